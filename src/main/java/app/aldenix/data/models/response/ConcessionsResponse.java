/*
 * Gson response wrapper that maps the "concessions" JSON array into a Realm list of Concession
 * objects.
 */
package app.aldenix.data.models.response;

import app.aldenix.data.models.Concession;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ConcessionsResponse {
    @SerializedName("concessions")
    public RealmList<Concession> concessions;
}
