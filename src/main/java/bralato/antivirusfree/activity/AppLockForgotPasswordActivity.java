/*
 * Lets a user who forgot the app-lock pattern prove who they are with the saved security question
 * and answer before choosing a new pattern. onCreate styles the titles, loads the
 * "App_Lock_Settings" preferences and then attaches listeners to the done button, the answer field
 * and both pattern views. submit checks the chosen question and the typed answer against the
 * stored "question" and "answer" entries. On a match it hides the question panel and shows the
 * new-pattern panel; otherwise it shows a Snackbar.
 */
package bralato.antivirusfree.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity;
import bralato.antivirusfree.adapter.StringSpinnerAdapter;
import bralato.antivirusfree.util.FontUtils;

public class AppLockForgotPasswordActivity extends SuperBarActivity {

    String savedQuestion;
    String password;
    SharedPreferences settings;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_again)
    TextView title_again;
    @BindView(R.id.title_1)
    TextView title_1;
    @BindView(R.id.title_2)
    TextView title_2;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.la_question)
    View la_question;
    @BindView(R.id.la_password)
    View la_password;
    @BindView(R.id.la_password_again)
    View la_password_again;
    @BindView(R.id.spinner_question)
    Spinner spinner_question;
    @BindView(R.id.edt_answer)
    EditText edt_answer;
    @BindView(R.id.lock_view)
    Lock9View lock_view;
    @BindView(R.id.lock_view_again)
    Lock9View lock_view_again;

    private void setupTitles() {
        FontUtils.applyFont(this, title);
        FontUtils.applyFont(this, title_again);
        FontUtils.applyFont(this, title_1);
        FontUtils.applyFont(this, title_2);
        FontUtils.applyFont(this, done);
    }

    private void setupListeners() {
        // The spinner's entries are the raw strings of the question_arrays resource, so the
        // selected entry's text must equal the stored "question" string exactly for submit to
        // succeed.
        String[] questions = getResources().getStringArray(R.array.question_arrays);
        spinner_question.setAdapter(new StringSpinnerAdapter(this, questions));
        done.setOnClickListener(new AppLockForgotClickListener(this));

        edt_answer.setOnEditorActionListener(new AppLockForgotEditorListener(this));

        lock_view.setCallBack(new AppLockForgotNewPasswordListener(this));

        lock_view_again.setCallBack(new AppLockForgotConfirmListener(this));
    }

    final void submit() {
        // An empty answer is rejected before any preference lookup. Without this check, an empty
        // field would match a missing "answer" entry, which reads here as the empty-string
        // default.
        if (edt_answer.getText().toString().length() == 0) {
            Snackbar.make(la_password_again, R.string.answer_is_not_empty, Snackbar.LENGTH_SHORT).show();
        } else {
            // Both comparisons are exact and case-sensitive. A missing "question" entry reads as
            // the empty string, so it fails to match any non-empty spinner entry.
            boolean questionMatches = settings.getString("question", "").equals(spinner_question.getSelectedItem().toString());
            boolean answerMatches = settings.getString("answer", "").equals(edt_answer.getText().toString());
            if (questionMatches && answerMatches) {
                la_question.setVisibility(View.GONE);
                la_password.setVisibility(View.VISIBLE);
            } else {
                Snackbar.make(la_password_again, R.string.question_or_answer_do_not_match, Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_lock_forgot_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitles();
        // The preferences must be loaded before listeners are set, since submit reads them
        // from the click and editor callbacks.
        settings = getSharedPreferences("App_Lock_Settings", MODE_PRIVATE);
        setupListeners();
    }
}
