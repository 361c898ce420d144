/*
 * Realm-stored named group keyed by integer id. Its JSON key "swatches" maps to a list of
 * ColorChart records.
 */
package app.aldenix.data.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Swatch extends RealmObject {

    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("swatches")
    public RealmList<ColorChart> colorCharts;
}
