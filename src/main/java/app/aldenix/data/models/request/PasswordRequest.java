/*
 * Request body carrying an email address, serialized by Gson under "email".
 */
package app.aldenix.data.models.request;

import com.google.gson.annotations.SerializedName;

public class PasswordRequest {
    @SerializedName("email")
    public String email;
}
