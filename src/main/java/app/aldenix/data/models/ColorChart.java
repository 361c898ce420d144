/*
 * Realm-stored color chart entry filled by Gson: an id-keyed record with a name, an ordering
 * value, one image URL and a list of gallery URLs.
 */
package app.aldenix.data.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ColorChart extends RealmObject{

    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Boxed Integer, so an order missing from the JSON stays null instead of becoming zero.
     */
    @SerializedName("order")
    public Integer order;

    @SerializedName("image")
    public String imageUrl;

    @SerializedName("gallery")
    public RealmList<String> galleryUrls;
}
