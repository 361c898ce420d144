/*
 * Runs the sign-in screen, which switches between a sign-in mode and a password-reset mode,
 * telling them apart only by whether the title reads "Bienvenue". A click on the connect button
 * starts Saripaar validation of the annotated email and password fields. On success the activity
 * sends either a sign-in or a reset request to the injected presenter, which later calls back
 * setUser or setConnect.
 */
package app.aldenix.features.SignIn;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.aldenix.R;
import app.aldenix.base.BaseActivity;
import app.aldenix.data.models.User;
import app.aldenix.data.models.request.LoginData;
import app.aldenix.features.Navigator;

import butterknife.BindView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.orhanobut.logger.Logger;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class SignInActivity extends BaseActivity<SignInPresenter> implements SignInContract.View, Validator.ValidationListener {
    @BindView(R.id.main_title) TextView title;
    @BindView(R.id.sub_title) TextView subTitle;

    @NotEmpty(messageResId = R.string.error_email_empty)
    @Email(messageResId = R.string.error_email)
    @BindView(R.id.email) EditText email;

    @NotEmpty(messageResId = R.string.error_password_empty)
    @Password(min = 6, messageResId = R.string.error_password_size)
    @BindView(R.id.password) EditText password;

    @BindView(R.id.connect_button) TextView connectButton;
    @BindView(R.id.forgot) TextView forgot;

    /**
     * Created in initEventAndData, so onClickSignIn relies on that having run first.
     */
    private Validator validator;
    /**
     * Reused for every sign-in attempt; onValidationSucceeded overwrites both fields before each
     * request.
     */
    LoginData loginData = new LoginData("", "");

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initEventAndData() {

        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    protected void initInject() {

        getActivityComponent().inject(this);
    }


    public void onClickSignIn(View v) {

        validator.validate();
    }

    public void onClickPassword(View v) {

        // Toggles mode by comparing the title text: from "Bienvenue" it switches to reset mode and
        // hides the password field, and any other title returns to sign-in mode.
        // onValidationSucceeded reads the same title to choose the request, so these strings must
        // stay in step.
        if (title.getText().toString().equals("Bienvenue")) {
            title.setText("Réinitialisation du mot de passe");
            subTitle.setText("Saisissez votre email pour recevoir la procédure de réinitialisation.");
            password.setVisibility(View.GONE);
            connectButton.setText("Envoyer");
            forgot.setText("Se connecter");
        } else {
            title.setText("Bienvenue");
            subTitle.setText("Connectez-vous à votre compte Aldenix");
            password.setVisibility(View.VISIBLE);
            connectButton.setText("Connectez-vous");
            forgot.setText("Mot de passe oublié?");
        }
    }

    @Override
    public void setConnect(String email) {

        // Restores the same texts and visibility as the sign-in branch of onClickPassword.
        title.setText("Bienvenue");
        subTitle.setText("Connectez-vous à votre compte Aldenix");
        password.setVisibility(View.VISIBLE);
        connectButton.setText("Connectez-vous");
        forgot.setText("Mot de passe oublié?");
    }

    @Override
    public void setUser(User user, String token) {

        Logger.d(user);

        // Waits 500 ms, then dismisses the loading dialog, saves the user and token through the
        // presenter, opens the dashboard and finishes; the handler uses the looper of the calling
        // thread.
        new Handler().postDelayed(() -> {
            if (hud != null) {
                hud.dismiss();
            }
            mPresenter.saveUser(user, token);
            Navigator.openDashboardView(this);
            finish();
        }, 500);
    }

    @Override
    public void onValidationSucceeded() {

        // Same title check as onClickPassword: sign-in mode sends email and password, reset mode
        // sends only the email.
        if (title.getText().toString().equals("Bienvenue")){
            loginData.setPassword(password.getText().toString());
            loginData.setEmail(email.getText().toString());

            mPresenter.signIn(loginData);
        } else {
            mPresenter.forgotPassword(email.getText().toString());
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Only the first error is shown, as a long error toast.
        if (errors.size() > 0) {
            Toasty.error(this, errors.get(0).getCollatedErrorMessage(this), Toast.LENGTH_LONG, true).show();
        }
    }

    public void onClickClose(View v) {
        finish();
    }
}
