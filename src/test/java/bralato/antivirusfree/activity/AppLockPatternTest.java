package bralato.antivirusfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.takwolf.android.lock9.Lock9View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import bralato.antivirusfree.R;

/** App lock jobs 1-4 of issue 5: open, create, change and recover the pattern. */
@RunWith(RobolectricTestRunner.class)
public class AppLockPatternTest {

    static SharedPreferences prefs() {
        // This file name must match the one the app's lock screens use, or the tests read empty
        // preferences.
        return RuntimeEnvironment.getApplication().getSharedPreferences("App_Lock_Settings", Context.MODE_PRIVATE);
    }

    /** Draws a pattern through the callback the Lock9View holds, as a finished gesture does. */
    static void draw(Activity activity, int id, String pattern) {
        Lock9View view = (Lock9View) activity.findViewById(id);
        // Reads the private field "callBack" by name, so this breaks if Lock9View renames it. The
        // pattern is passed as the string a finished gesture would give.
        ReflectionHelpers.<Lock9View.CallBack>getField(view, "callBack").onFinish(pattern);
        // The callback's screen changes and Snackbars are posted, so they apply only after idling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** True when a view on screen (such as a Snackbar) shows the string. */
    static boolean shows(Activity activity, int stringId) {
        // Idle first so a Snackbar posted by the last action is attached before the search.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    private static boolean find(View view, String text) {
        // Only an exact match of the whole text counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String nextActivity(Activity activity) {
        // Takes the intent off the queue, so a second call returns the next start or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mainScreenOpensCreateScreenThenLockList() {
        AppLockListTest.serveScanService(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_applock).performClick();
        // With no pattern stored, the card opens the create screen.
        assertEquals(AppLockCreatePasswordActivity.class.getName(), nextActivity(main));
        shadowOf(Looper.getMainLooper()).idle();
        prefs().edit().putString("password", "1235").commit();
        main.findViewById(R.id.main_applock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once a pattern is saved, the same card opens the lock list instead.
        assertEquals(AppLockHomeActivity.class.getName(), nextActivity(main));
    }

    @Test
    public void createScreenSavesPatternQuestionAndAnswer() {
        AppLockCreatePasswordActivity activity = Robolectric.buildActivity(AppLockCreatePasswordActivity.class).setup().get();
        assertTrue(shown(activity, R.id.la_password));
        // The drawing step comes before repeating the pattern, and a matching repeat is needed
        // before the question step appears.
        draw(activity, R.id.lock_view, "1235");
        assertTrue(shown(activity, R.id.la_password_again));
        draw(activity, R.id.lock_view_again, "1235");
        assertTrue(shown(activity, R.id.la_question));
        ((Spinner) activity.findViewById(R.id.spinner_question)).setSelection(2);
        ((EditText) activity.findViewById(R.id.edt_answer)).setText("Paris");
        activity.findViewById(R.id.done).performClick();

        assertEquals("1235", prefs().getString("password", null));
        // The text of the chosen question is stored, not its index.
        assertEquals(activity.getResources().getStringArray(R.array.question_arrays)[2], prefs().getString("question", null));
        assertEquals("Paris", prefs().getString("answer", null));
        assertEquals(AppLockHomeActivity.class.getName(), nextActivity(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultCreateScreenSavesOnImeDoneAndReturns() {
        ResultAppLockCreatePasswordActivity activity = Robolectric.buildActivity(ResultAppLockCreatePasswordActivity.class).setup().get();
        draw(activity, R.id.lock_view, "7415");
        draw(activity, R.id.lock_view_again, "7415");
        EditText answer = (EditText) activity.findViewById(R.id.edt_answer);
        answer.setText("Rex");
        // On this screen the keyboard's done action saves, with no question picked.
        answer.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertEquals("7415", prefs().getString("password", null));
        assertEquals("Rex", prefs().getString("answer", null));
        // No new screen starts. It finishes and returns to its caller.
        assertNull(nextActivity(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondPatternThatDiffersOrEmptyAnswerIsRefused() {
        AppLockCreatePasswordActivity activity = Robolectric.buildActivity(AppLockCreatePasswordActivity.class).setup().get();
        draw(activity, R.id.lock_view, "1235");
        draw(activity, R.id.lock_view_again, "1236");
        // On a mismatch the message shows and the screen stays on the repeat step.
        assertTrue(shows(activity, R.string.patterns_do_not_match));
        assertFalse(shown(activity, R.id.la_question));
        assertTrue(shown(activity, R.id.la_password_again));

        draw(activity, R.id.lock_view_again, "1235");
        activity.findViewById(R.id.done).performClick();
        assertTrue(shows(activity, R.string.answer_is_not_empty));
        // Preferences are empty at the start of each test, so null means the empty answer stopped
        // the save.
        assertNull(prefs().getString("password", null));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changePatternChecksOldOneThenSavesNewOne() {
        prefs().edit().putString("password", "1235").commit();
        AppLockEditPasswordActivity activity = Robolectric.buildActivity(AppLockEditPasswordActivity.class).setup().get();
        draw(activity, R.id.lock_view_old, "1478");
        // A wrong old pattern is refused, and the screen stays on the old-pattern step.
        assertTrue(shows(activity, R.string.patterns_do_not_match));
        assertTrue(shown(activity, R.id.la_old_password));
        draw(activity, R.id.lock_view_old, "1235");
        assertTrue(shown(activity, R.id.la_password));
        draw(activity, R.id.lock_view, "3698");
        draw(activity, R.id.lock_view_again, "3698");
        // A new pattern drawn twice is saved with no question step.
        assertEquals("3698", prefs().getString("password", null));
        assertTrue(activity.isFinishing());
    }

    static AppLockForgotPasswordActivity forgotScreen() {
        // The stored question is the text at index 1, matching how the create screen saves it.
        String question = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.question_arrays)[1];
        prefs().edit().putString("password", "1235").putString("question", question).putString("answer", "Rex").commit();
        return Robolectric.buildActivity(AppLockForgotPasswordActivity.class).setup().get();
    }

    static void answer(AppLockForgotPasswordActivity activity, int question, String answer) {
        ((Spinner) activity.findViewById(R.id.spinner_question)).setSelection(question);
        ((EditText) activity.findViewById(R.id.edt_answer)).setText(answer);
        activity.findViewById(R.id.done).performClick();
    }

    @Test
    public void forgotScreenChecksAnswerThenSavesNewPattern() {
        AppLockForgotPasswordActivity activity = forgotScreen();
        assertTrue(shown(activity, R.id.la_question));
        answer(activity, 1, "");
        assertTrue(shows(activity, R.string.answer_is_not_empty));
        answer(activity, 1, "Rex");
        assertTrue(shown(activity, R.id.la_password));
        // A three-point pattern is accepted on this path.
        draw(activity, R.id.lock_view, "159");
        draw(activity, R.id.lock_view_again, "159");
        assertEquals("159", prefs().getString("password", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongAnswerOrQuestionIsRefused() {
        AppLockForgotPasswordActivity activity = forgotScreen();
        // The answer must match exactly, including case, so "rex" is refused.
        answer(activity, 1, "rex");
        assertTrue(shows(activity, R.string.question_or_answer_do_not_match));
        // The right answer to a different question is refused too, whether confirmed by the button
        // or by the keyboard action.
        answer(activity, 0, "Rex");
        ((EditText) activity.findViewById(R.id.edt_answer)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(shown(activity, R.id.la_question));
        assertFalse(shown(activity, R.id.la_password));
        assertEquals("1235", prefs().getString("password", null));
    }
}
