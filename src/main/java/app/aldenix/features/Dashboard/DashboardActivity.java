/*
 * Shows the dashboard screen and sends each button click to another screen through Navigator, or
 * to a YouTube channel in an external viewer. The disconnect button asks for confirmation in a
 * dialog first. Only a yes answer clears the stored user and token, rebuilds the Retrofit instance
 * and returns to the opening screen.
 */
package app.aldenix.features.Dashboard;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.aldenix.R;
import app.aldenix.app.App;
import app.aldenix.features.Navigator;

import com.pixplicity.easyprefs.library.Prefs;

public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
    }

    /**
     * The token is deleted before App.initRetrofitInstance() runs, so the Retrofit instance is
     * rebuilt only after the stored credentials are gone.
     */
    private void logout(){
        Prefs.remove("user");
        App.getAppComponent().realmHelper().deleteToken();
        App.initRetrofitInstance();
        Navigator.openOpenView(this);
        // finish() takes the dashboard off the back stack, so pressing Back on the opening screen
        // does not return to it.
        finish();
    }

    public void onClickDisconnect(View v){
        new AlertDialog.Builder(DashboardActivity.this)
                .setTitle(getResources().getString(R.string.logout))
                .setMessage(getResources().getString(R.string.logout_text))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> logout())
                .setNegativeButton(android.R.string.no, (dialog, which) -> {})
                .show();
    }

    public void onClickColor(View v){
        Navigator.openColorsView(this);
    }

    public void onClickPump(View v){
        Navigator.openPumpView(this);
    }

    public void onClickTreat(View v){
        Navigator.openTreatmentView(this);
    }

    public void onClickYoutube(View v) {
        // The channel URL is opened with ACTION_VIEW, so whichever installed app handles that link
        // shows it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.youtube.com/channel/UCexampleChannel000000000"));
        startActivity(intent);
    }

    public void onClickFormation(View v){
        Navigator.openCategoriesView(this);
    }
}
