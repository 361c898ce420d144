/*
 * Returns the current token string, or an empty string when no token is held.
 */
package app.aldenix.util;

import app.aldenix.app.App;
import app.aldenix.data.models.Token;

public class UserUtil {

    public static String getToken() {
        Token token = App.getCurrentToken();
        if (token != null) {
            return token.getToken();
        } else {
            return "";
        }
    }
}
