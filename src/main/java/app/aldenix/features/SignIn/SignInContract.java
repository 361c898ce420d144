package app.aldenix.features.SignIn;

import app.aldenix.base.BasePresenter;
import app.aldenix.base.BaseView;
import app.aldenix.data.models.User;
import app.aldenix.data.models.request.LoginData;

/**
 * Sign in contract.
 */
public interface SignInContract {

    /**
     * Implemented by SignInPresenter. Each request reports back through View.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * Does a sign in request.
         *
         * @param data user login data
         */
        void signIn(LoginData data);

        /**
         * Does a forgot password request.
         *
         * @param email email of the account
         */
        void forgotPassword(String email);

        /**
         * Persists logged user.
         *
         * @param user  new logged user
         * @param token session token
         */
        void saveUser(User user, String token);

        /**
         * Sets a cached user as current user.
         *
         * @param email    email of the cached user
         * @param password password of the cached user
         */
        void saveUserCache(String email, String password);
    }

    /**
     * Implemented by SignInActivity. Each request ends in either setUser, or hideLoadingAndShowMsg
     * after showLoading.
     */
    interface View extends BaseView {

        /**
         * Shows loading progress with a message.
         *
         * @param message message to show
         */
        void showLoading(String message);

        /**
         * Hides loading progress and shows a message.
         *
         * @param isSuccess if is message success
         * @param message   message to show
         */
        void hideLoadingAndShowMsg(boolean isSuccess, String message);

        /**
         * Called after a successful sign in with the user and its token.
         */
        void setUser(User user, String token);

        /**
         * Called after a password reset request succeeds, to return the screen to sign-in mode.
         */
        void setConnect(String email);
    }
}
