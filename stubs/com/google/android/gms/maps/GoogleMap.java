// Stand-in for Google Maps (com.google.android.gms.maps), which needs the Google Play services app.
// The map draws no tiles: each marker is a line of text (its title and snippet, in its hue) on the
// map's view. Tapping that line clicks the marker's info window; tapping the map elsewhere closes
// the open info window.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private final ViewGroup view;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private Marker openInfoWindow;

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    GoogleMap(ViewGroup view) {
        this.view = view;
        view.setOnClickListener(v -> closeInfoWindow());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        TextView line = new TextView(view.getContext());
        line.setText(options.getTitle() + "\n" + options.getSnippet());
        line.setTextColor(Color.HSVToColor(new float[]{options.getIcon().hue, 1f, 0.8f}));
        line.setPadding(32, 24, 32, 24);
        line.setOnClickListener(v -> {
            openInfoWindow = marker;
            if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
        });
        view.addView(line);
        return marker;
    }

    /** The map draws no tiles, so there is no camera to move. */
    public void animateCamera(CameraUpdate update) {
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        infoWindowCloseListener = listener;
    }

    private void closeInfoWindow() {
        Marker marker = openInfoWindow;
        openInfoWindow = null;
        if (marker != null && infoWindowCloseListener != null) infoWindowCloseListener.onInfoWindowClose(marker);
    }
}
