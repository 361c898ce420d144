/*
 * Gson response wrapper that reads the "categories" JSON array straight into a Realm list of
 * Category.
 */
package app.aldenix.data.models.response;

import app.aldenix.data.models.Category;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class CategoriesResponse {
    @SerializedName("categories")
    public RealmList<Category> categories;
}
