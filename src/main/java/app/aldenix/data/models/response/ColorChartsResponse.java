/*
 * Gson response wrapper that maps the "color_charts" JSON array into a Realm list of ColorChart
 * objects.
 */
package app.aldenix.data.models.response;

import app.aldenix.data.models.ColorChart;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class ColorChartsResponse {
    @SerializedName("color_charts")
    public RealmList<ColorChart> colorCharts;
}
