/*
 * Holds a user's profile as a Realm object and keeps the signed-in user as a JSON string under the
 * preference key "user". setCurrentUser serialises the user with Gson, and getCurrentUser parses
 * that string back into a new, unmanaged User on each call.
 */
package app.aldenix.data.models;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.Date;

public class User extends RealmObject {

    //UTILS
    public static void setCurrentUser(User user) {
        // Calls user.getClass(), so passing null throws a NullPointerException rather than
        // clearing the stored user.
        String userJson = new GsonBuilder().create().toJson(user, user.getClass());
        Prefs.putString("user", userJson);
    }

    public static User getCurrentUser() {
        String user = Prefs.getString("user", null);
        if (user != null) {
            try {
                return new GsonBuilder().create().fromJson(user, User.class);
            } catch (Exception e) {
                // Unreadable stored JSON is treated the same as having no signed-in user.
                return null;
            }
        }
        return null;
    }

    public User(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public User() {
    }

    public int id;

    @Ignore
    public String imagePath;

    public String title;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("address_line1")
    public String address;

    @SerializedName("address_line2")
    public String addressAdditional;

    @SerializedName("postal_code")
    public String postalCode;

    @SerializedName("city")
    public String city;

    /**
     * Marked for Realm to ignore, so the password is not stored in the Realm database.
     */
    @Ignore
    public String password;

    @SerializedName("language")
    public String language;

    @SerializedName("birthday")
    public Date birthday;

    /**
     * Has no SerializedName, so Gson uses the field name cgu_accepted as the JSON key.
     */
    public boolean cgu_accepted;

    public boolean optin_sms;

    public boolean optin_email;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;
}
