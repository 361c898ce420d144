/*
 * Response wrapper for Swatch items; the field has no annotation, so Gson reads the "colorCharts"
 * key.
 */
package app.aldenix.data.models.response;

import app.aldenix.data.models.Swatch;

import io.realm.RealmList;

public class SwatchesResponse {
    public RealmList<Swatch> colorCharts;
}
