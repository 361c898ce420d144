/*
 * Realm-stored location record filled by Gson. It is keyed by integer id and holds a name, two
 * address lines, postal code, city, phone, opening-time text and coordinates.
 */
package app.aldenix.data.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Concession extends RealmObject {

    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("address_line1")
    public String address;

    @SerializedName("address_line2")
    public String addressAdditional;

    @SerializedName("postal_code")
    public String postalCode;

    @SerializedName("city")
    public String city;

    @SerializedName("phone")
    public String phone;

    @SerializedName("opening_time")
    public String opening_time;

    /**
     * Boxed Double, so absent coordinates stay null instead of reading as 0.0, which is a real
     * point on the map.
     */
    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;
}
