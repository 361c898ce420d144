// Stand-in for Google Maps (com.google.android.gms.maps), which needs the Google Play services app.
package com.google.android.gms.maps.model;

/**
 * A marker icon: here only its hue, in degrees.
 */
public class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
