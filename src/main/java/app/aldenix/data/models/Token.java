package app.aldenix.data.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The session token. The key never changes, so a new sign-in replaces the stored token.
 */
public class Token extends RealmObject {

    @PrimaryKey
    public int id = 0;

    public String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
