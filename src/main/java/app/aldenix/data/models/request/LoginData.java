package app.aldenix.data.models.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for the sign-in call, serialized by Gson as {"email": "...", "password": "..."}.
 */
public class LoginData {
    @SerializedName("email")
    public String email;

    @SerializedName("password")
    public String password;

    public LoginData(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
