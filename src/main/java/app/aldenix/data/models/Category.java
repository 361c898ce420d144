/*
 * Realm-stored category record that Gson fills from JSON. It is keyed by a unique integer id and
 * holds a list of Video records.
 */
package app.aldenix.data.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Category extends RealmObject {

    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("picture")
    public String picture;

    @SerializedName("videos")
    public RealmList<Video> videos;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * Returns the field itself rather than a copy.
     */
    public RealmList<Video> getVideos() {
        return videos;
    }
}
