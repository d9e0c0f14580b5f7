package bralato.antivirusfree.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.takwolf.android.lock9.Lock9View;

import bralato.antivirusfree.R;
import bralato.antivirusfree.activity.base.SuperBarActivity_ViewBinding;

/**
 * Binds the forgot-password views into the activity's fields after the superclass has bound its
 * own.
 */
public class AppLockForgotPasswordActivity_ViewBinding<T extends AppLockForgotPasswordActivity> extends SuperBarActivity_ViewBinding<T> {

    public AppLockForgotPasswordActivity_ViewBinding(T target, View source) {
        // The superclass goes first, so its views are set before these.
        super(target, source);
        // Each lookup throws if the id is missing from the layout and names the field in the
        // message, so a layout change fails at bind time instead of as a later null.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.title_again = Utils.findRequiredViewAsType(source, R.id.title_again, "field 'title_again'", TextView.class);
        target.title_1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title_1'", TextView.class);
        target.title_2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title_2'", TextView.class);
        target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
        // These three are bound as plain View, with no type check.
        target.la_question = Utils.findRequiredView(source, R.id.la_question, "field 'la_question'");
        target.la_password = Utils.findRequiredView(source, R.id.la_password, "field 'la_password'");
        target.la_password_again = Utils.findRequiredView(source, R.id.la_password_again, "field 'la_password_again'");
        target.spinner_question = Utils.findRequiredViewAsType(source, R.id.spinner_question, "field 'spinner_question'", Spinner.class);
        target.edt_answer = Utils.findRequiredViewAsType(source, R.id.edt_answer, "field 'edt_answer'", EditText.class);
        target.lock_view = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'lock_view'", Lock9View.class);
        target.lock_view_again = Utils.findRequiredViewAsType(source, R.id.lock_view_again, "field 'lock_view_again'", Lock9View.class);
    }
}
