/*
 * Checks the dealer map. Concessions with coordinates become blue text markers inside the map
 * fragment's view, so counting that view's children counts markers. A click on a marker fills the
 * info panel, the panel's buttons start a call or a directions request, and a click on the map
 * hides the panel again.
 */
package app.aldenix;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.aldenix.features.Map.MapActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapTest extends AppTestSupport {

    /** The map's view, once it shows the markers. */
    private static ViewGroup map(MapActivity activity) {
        ViewGroup map = (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // Markers appear only once the concession data is in, so waiting for a first child waits
        // for that load.
        waitFor(() -> map.getChildCount() > 0);
        return map;
    }

    @Test
    public void concessionsWithCoordinatesGetBlueMarkersThatFillThePanel() {
        MapActivity activity = open(MapActivity.class);
        ViewGroup map = map(activity);
        // Two markers, although three concessions are stored: only those with coordinates get one.
        assertEquals(2, map.getChildCount());
        // A marker's text is the name and the city on two lines.
        TextView marker = text(activity, "Aldenix Perpignan\nPerpignan");
        int colour = marker.getCurrentTextColor();
        // Blue must be the strongest channel of the marker's text colour.
        assertTrue(Color.blue(colour) > Color.red(colour) && Color.blue(colour) > Color.green(colour));

        click(marker);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.info).getVisibility());
        assertEquals("Aldenix Perpignan", label(activity, R.id.title));
        assertEquals("25 avenue de Prades", label(activity, R.id.address));
        assertEquals("66000 Perpignan", label(activity, R.id.address_two));
        assertEquals("Lun-Sam 9h-12h / 14h-19h", label(activity, R.id.horaire));

        // Without the call permission the click asks for it and starts no call.
        click(activity.findViewById(R.id.call));
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The system's permission screen opens, not the call.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // Once the permission is granted the same click starts the call directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(activity.findViewById(R.id.call));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0468000001", call.getDataString());

        // Directions open in the maps app with the concession's latitude and longitude as
        // destination.
        click(activity.findViewById(R.id.chemin));
        Intent directions = nextStarted();
        assertEquals("http://maps.google.com/maps?daddr=42.6976,2.8954", directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());

        // A click on the map itself closes the panel.
        click(map);
        assertEquals(View.GONE, activity.findViewById(R.id.info).getVisibility());
    }

    @Test
    public void withoutServerTheStoredConcessionsShow() throws Exception {
        // The first load stores the concessions that the run without a server then shows.
        map(open(MapActivity.class));
        withServer(null, () -> {
            MapActivity activity = open(MapActivity.class);
            assertEquals(2, map(activity).getChildCount());
            text(activity, "Aldenix Montpellier\nMontpellier");
        });
    }
}
