/*
 * Binds the six views of SignInActivity for ButterKnife by looking each one up by id under a root
 * view and assigning it to the activity field, and clears those fields again in unbind.
 */
package app.aldenix.features.SignIn;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.aldenix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignInActivity_ViewBinding implements Unbinder {

    private SignInActivity target;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // With no explicit root, the window's decor view is searched, so the content view must
        // already hold these ids.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.connectButton = Utils.findRequiredViewAsType(source, R.id.connect_button, "field 'connectButton'", TextView.class);
        target.forgot = Utils.findRequiredViewAsType(source, R.id.forgot, "field 'forgot'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // A second unbind throws, since target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.email = null;
        target.password = null;
        target.connectButton = null;
        target.forgot = null;
    }
}
