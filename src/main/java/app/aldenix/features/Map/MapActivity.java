/*
 * Shows a full-screen map of concessions, with a detail panel for the one the user picks.
 * initEventAndData binds the views and asks the presenter for data. The presenter answers through
 * setConcessions with a fetched list, or through setConcessionsNoConnection, which reads the list
 * stored in Realm. Both callbacks store the list before requesting the map, so onMapReady always
 * has a list to place. Tapping a marker's info window fills the panel and wires its call and
 * directions buttons; closing the info window hides the panel.
 */
package app.aldenix.features.Map;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.base.BaseActivity;
import app.aldenix.data.models.Concession;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class MapActivity extends BaseActivity<MapPresenter> implements MapContract.View,
        OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowCloseListener {

    /**
     * The concessions to plot; it is assigned by one of the two presenter callbacks and read only
     * in onMapReady.
     */
    List<Concession> concessionsAll;
    ConstraintLayout info;
    ImageView closeInfo;
    TextView address1;
    TextView address2;
    TextView title;
    TextView horaire;
    Button call;
    Button chemin;
    /**
     * Request code sent with the CALL_PHONE permission request.
     */
    private static final int REQUEST_PHONE_CALL = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void initEventAndData() {
        // The same flag is used as value and mask, so only the full-screen bit changes and the
        // status bar is hidden.
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        info = findViewById(R.id.info);
        closeInfo = findViewById(R.id.close_info);
        address1 = findViewById(R.id.address);
        address2 = findViewById(R.id.address_two);
        title = findViewById(R.id.title);
        horaire = findViewById(R.id.horaire);
        call = findViewById(R.id.call);
        chemin = findViewById(R.id.chemin);
        // The result comes back through the view callbacks, which use the bound views later, so
        // the views are bound before this call.
        mPresenter.getConcessions();

    }

    @Override
    public void setConcessions(List<Concession> list) {
        concessionsAll = list;
        // getMapAsync calls onMapReady later, and concessionsAll is already assigned on the line
        // above.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void setConcessionsNoConnection() {
        concessionsAll =  App.getAppComponent().realmHelper().getConcessions();
        // Same path as setConcessions, but the list comes from local storage when the network call
        // failed.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;
        for(Concession concession : concessionsAll){
            // Concessions with no latitude or no longitude get no marker and do not count toward
            // the camera bounds.
            if (concession.latitude != null &&  concession.longitude != null ) {
                LatLng latLng = new LatLng(concession.latitude, concession.longitude);
                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .title(concession.name)
                        .snippet(concession.city)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
                 // The Concession is kept as the marker tag so onInfoWindowClick can read it back
                 // without a lookup.
                 googleMap.addMarker(options).setTag(concession);
                builder.include(latLng);
                hasMarker = true;
            }
        }
        // Bounds can only be built when at least one point was included
        if (hasMarker) {
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Screen width and height are passed as the map size, with padding set to 10% of the
            // width; a 1080 px wide screen gives 108 px.
            int padding = (int) (width * 0.10);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
        }
        // The info window listeners are set even when no marker was added.
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setOnInfoWindowCloseListener(this);
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {
        // Every marker added in onMapReady carries a Concession tag, so the cast holds for markers
        // from this list.
        Concession infoWindowData = (Concession) marker.getTag();
        address1.setText(infoWindowData.address);
        // The postal code and city are joined with one space, so 75001 and Paris show as "75001
        // Paris".
        address2.setText(infoWindowData.postalCode + " " + infoWindowData.city);
        title.setText(infoWindowData.name);
        horaire.setText(infoWindowData.opening_time);
        //Call concession
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+infoWindowData.phone));
                // When the permission is missing, this click only requests it and no call starts;
                // the dial intent is sent only when the permission is already granted.
                if (ActivityCompat.checkSelfPermission(MapActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MapActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE},
                            REQUEST_PHONE_CALL);
                } else {
                    startActivity(intent);
                }
            }
        });

        //Get map directions
        chemin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The destination is the concession's coordinates as "lat,lng"; 48.85 and 2.35
                // give daddr=48.85,2.35.
                String directionsUrl = "http://maps.google.com/maps?daddr=" + infoWindowData.latitude +"," + infoWindowData.longitude;
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(directionsUrl));
                // setPackage limits the intent to the Google Maps app rather than any handler of
                // the URL.
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);
            }
        });

        // The panel and its close icon are shown together and hidden together in
        // onInfoWindowClose.
        info.setVisibility(View.VISIBLE);
        closeInfo.setVisibility(View.VISIBLE);

    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        info.setVisibility(View.GONE);
        closeInfo.setVisibility(View.GONE);
    }

    public void onClickClose(View v) {
        // Closes the whole map screen.
        finish();
    }
    public void onClickModal(View v) {

    }
}
