/*
 * Carries out the network side of the sign-in screen: signIn and forgotPassword each show loading
 * on the view, send a request through RetrofitHelper with the shared scheduler transformer, and
 * map the outcome to a view callback or an error message. saveUser and saveUserCache set the
 * current user, the first also storing the token through RealmHelper, and both then reinitialise
 * the app's Retrofit instance. Subscriptions go to addSubscribe from the RxPresenter base class.
 */
package app.aldenix.features.SignIn;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.base.RxPresenter;
import app.aldenix.data.models.Token;
import app.aldenix.data.models.User;
import app.aldenix.data.models.request.LoginData;
import app.aldenix.data.models.request.PasswordRequest;
import app.aldenix.data.realm.RealmHelper;
import app.aldenix.data.retrofit.RetrofitHelper;
import app.aldenix.util.RxUtil;

import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * SignIn Presenter implementation.
 */
public class SignInPresenter extends RxPresenter<SignInContract.View> implements SignInContract.Presenter {

    private RetrofitHelper retrofitHelper;
    private RealmHelper mRealmHelper;

    @Inject
    public SignInPresenter(RetrofitHelper retrofitHelper, RealmHelper realmHelper) {
        this.retrofitHelper = retrofitHelper;
        mRealmHelper = realmHelper;
    }

    @Override
    public void signIn(LoginData data) {

        // The loading shown here is not hidden by this method when a user comes back; the view's
        // setUser dismisses it.
        mView.showLoading(App.appComponent.getContext().getString(R.string.connection));

        addSubscribe(retrofitHelper.signIn(data)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(response -> {

                    Logger.d(response);

                    // A response without a user counts as a failure and shows the unknown-error
                    // message.
                    if (response.user != null) {
                        mView.setUser(response.user, response.token);

                    } else {
                        mView.hideLoadingAndShowMsg(false, App.appComponent.getContext().getString(R.string.error_unknown));
                    }

                }, e -> {
                    // Errors map as follows: HTTP 401 means bad credentials, any other HTTP status
                    // gives the unknown-error message, and anything that is not an HttpException,
                    // such as a failed connection, shows the network-error text.
                    if (e instanceof HttpException){

                        HttpException error = (HttpException)e;

                        if (error.code() == 401) {
                            mView.hideLoadingAndShowMsg(false, "Email ou mot de passe incorrect.");
                        } else {
                            mView.hideLoadingAndShowMsg(false, App.appComponent.getContext().getString(R.string.error_unknown));
                        }
                    } else {
                        mView.hideLoadingAndShowMsg(false, "Erreur réseau");
                    }

                    Logger.d(e);
                }));
    }

    @Override
    public void saveUser(User user, String token) {

        // set current user
        User.setCurrentUser(user);

        // save Token in realm
        Token tokenClass = new Token();
        tokenClass.setToken(token);
        // The token is stored after the current user is set and before Retrofit is reinitialised.
        mRealmHelper.createOrUpdateToken(tokenClass);

        // init Retrofit
        App.initRetrofitInstance();
    }

    @Override
    public void saveUserCache(String user, String password) {

        // Builds a user holding only an email and password; unlike saveUser, no token is stored.
        User userCache = new User();
        userCache.email = user;
        userCache.password = password;
        User.setCurrentUser(userCache);

        // init Retrofit
        App.initRetrofitInstance();
    }

    @Override
    public void forgotPassword(String email){

        // Shows loading with no message, unlike signIn.
        mView.showLoading(null);

        PasswordRequest passwordRequest = new PasswordRequest();
        passwordRequest.email = email;

        addSubscribe(retrofitHelper.forgotPassword(passwordRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(response -> {
                    mView.hideLoadingAndShowMsg(true, App.appComponent.getContext().getString(R.string.new_password_sent));
                    // After success, setConnect switches the view back to sign-in mode.
                    mView.setConnect(email);
                }, e -> {

                    if (e instanceof HttpException){
                        HttpException error = (HttpException)e;

                        // Here a 401 means no account matches the email; other cases follow the
                        // same mapping as signIn.
                        if (error.code() == 401) {
                            mView.hideLoadingAndShowMsg(false, "Aucun compte ne correspond à cette adresse email");
                        } else {
                            mView.hideLoadingAndShowMsg(false, App.appComponent.getContext().getString(R.string.error_unknown));
                        }
                    } else {
                        mView.hideLoadingAndShowMsg(false, "Erreur réseau");
                    }
                }));
    }
}
