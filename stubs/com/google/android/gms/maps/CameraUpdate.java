// Stand-in for Google Maps (com.google.android.gms.maps), which needs the Google Play services app.
package com.google.android.gms.maps;

public class CameraUpdate {
}
