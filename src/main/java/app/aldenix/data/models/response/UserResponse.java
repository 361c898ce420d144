/*
 * Sign-in response that pairs the session token string with its User.
 */
package app.aldenix.data.models.response;

import app.aldenix.data.models.User;

import com.google.gson.annotations.SerializedName;

public class UserResponse {
    @SerializedName("token")
    public String token;

    @SerializedName("user")
    public User user;

}
