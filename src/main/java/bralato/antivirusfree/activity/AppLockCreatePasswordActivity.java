package bralato.antivirusfree.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity;
import bralato.antivirusfree.adapter.StringSpinnerAdapter;

/**
 * First run of app lock: draws the pattern twice, then saves it with a security question and answer.
 */
public class AppLockCreatePasswordActivity extends SuperBarActivity {
    /**
     * Written under "password" by submit(); null until a pattern has been set.
     */
    String password;
    String passwordConfirm;
    SharedPreferences preferences;
    View la_question;
    View la_password;
    View la_password_again;
    Spinner spinner_question;
    EditText edt_answer;

    @Override
    public int getLayoutResId() {
        // Reuses the forgot-password layout, which already holds the pattern panels and the
        // question panel.
        return R.layout.activity_app_lock_forgot_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same file and keys that MainActivity reads: a non-null "password" there sends later
        // visits to the home screen instead of here.
        preferences = getSharedPreferences("App_Lock_Settings", MODE_PRIVATE);
        la_question = findViewById(R.id.la_question);
        la_password = findViewById(R.id.la_password);
        la_password_again = findViewById(R.id.la_password_again);
        spinner_question = (Spinner) findViewById(R.id.spinner_question);
        edt_answer = (EditText) findViewById(R.id.edt_answer);
        // Starts on the pattern step with the question panel hidden.
        la_question.setVisibility(View.GONE);
        la_password.setVisibility(View.VISIBLE);
        spinner_question.setAdapter(new StringSpinnerAdapter(this, getResources().getStringArray(R.array.question_arrays)));
        setupListeners();
    }

    void setupListeners() {
        ((Lock9View) findViewById(R.id.lock_view)).setCallBack(new AppLockPasswordListener(this));
        ((Lock9View) findViewById(R.id.lock_view_again)).setCallBack(new AppLockCreateConfirmListener(this));
        findViewById(R.id.done).setOnClickListener(new AppLockCreateOkListener(this));
        edt_answer.setOnEditorActionListener(new AppLockCreateEditorListener(this));
    }

    void submit() {
        String answer = edt_answer.getText().toString();
        // An empty answer is refused, so a saved pattern never lacks its answer.
        if (answer.length() == 0) {
            Snackbar.make(la_question, R.string.answer_is_not_empty, Snackbar.LENGTH_SHORT).show();
            return;
        }
        // One apply() writes all three keys, so the pattern, question and answer are stored
        // together.
        preferences.edit().putString("password", password)
                .putString("question", spinner_question.getSelectedItem().toString())
                .putString("answer", answer).apply();
        onPasswordSaved();
    }

    void onPasswordSaved() {
        startActivity(new Intent(this, AppLockHomeActivity.class));
        // Finished so that Back from the home screen does not return to setup.
        finish();
    }
}
