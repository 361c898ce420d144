/*
 * Opening screen with buttons to sign in, open the concessions map and play a YouTube video. A
 * contact dialog is also offered, and its confirm button opens the map as well.
 */
package app.aldenix.features.Open;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.aldenix.R;
import app.aldenix.features.Navigator;

public class OpenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
    }

    public void onClickSignIn(View v) {
        Navigator.openSignInView(this);
    }
    public void onClickMap(View v) {
        Navigator.openMapView(this);
    }
    public void onClickYoutube(View v) {
        // Both intents use the same video id: one uses the vnd.youtube scheme for the app, the
        // other is the web URL.
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + "EXAMPLEVID0"));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + "EXAMPLEVID0"));
        try {
            startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            // If no activity handles the vnd.youtube scheme, startActivity throws
            // ActivityNotFoundException and the web URL is opened instead.
            startActivity(webIntent);
        }
    }

    public void onClickBottom(View v) {
        // Only the search button opens the map; the abort button just closes the dialog.
        new AlertDialog.Builder(OpenActivity.this)
                .setTitle(getResources().getString(R.string.contact_us))
                .setMessage(getResources().getString(R.string.contact_us_text))
                .setPositiveButton(R.string.search, (dialog, which) -> Navigator.openMapView(this))
                .setNegativeButton(R.string.abort, (dialog, which) -> {
                })
                .show();

    }
}
