/*
 * Realm-stored video record filled by Gson. It is keyed by integer id and holds a name, a file
 * reference and a YouTube id.
 */
package app.aldenix.data.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Video extends RealmObject {

    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("file")
    public String file;

    @SerializedName("youtube")
    public String youtube_video_id;

    /**
     * Has no SerializedName, so Gson reads it from the JSON key "position".
     */
    public int position;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;
}
