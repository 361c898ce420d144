package app.aldenix.features;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.aldenix.data.models.User;

/**
 * Launcher: a stored user goes to the dashboard, anyone else to the welcome screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (User.getCurrentUser() != null) {
            Navigator.openDashboardView(this);
        } else {
            Navigator.openOpenView(this);
        }
        finish();
    }
}
