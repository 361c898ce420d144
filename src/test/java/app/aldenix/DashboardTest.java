/*
 * Checks the dashboard: each labelled button starts its screen or a view intent, and the
 * disconnect button asks for confirmation before clearing the user and token and going back to the
 * opening screen.
 */
package app.aldenix;

import android.app.AlertDialog;
import android.content.Intent;

import app.aldenix.app.App;
import app.aldenix.data.models.User;
import app.aldenix.features.Category.CategoryActivity;
import app.aldenix.features.Colors.ColorsActivity;
import app.aldenix.features.Dashboard.DashboardActivity;
import app.aldenix.features.Open.OpenActivity;
import app.aldenix.features.Pump.PumpActivity;
import app.aldenix.features.treatment.TreatmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DashboardTest extends AppTestSupport {

    @Test
    public void buttonsOpenTheirScreens() {
        // The buttons are checked without signing in, since they only start intents.
        DashboardActivity dashboard = open(DashboardActivity.class);
        String[][] buttons = {
                {"Nuanciers", ColorsActivity.class.getName()},
                {"Calcul de pompe", PumpActivity.class.getName()},
                {"Traitement de l'eau", TreatmentActivity.class.getName()},
                {"Formations", CategoryActivity.class.getName()}};
        // Each click queues one started intent, which is read at once, so the next button's intent
        // is the next one in line.
        for (String[] button : buttons) {
            click(dashboard, button[0]);
            assertEquals(button[1], nextStarted().getComponent().getClassName());
        }
        // The channel button starts a view intent for a web address rather than a screen of the
        // app.
        click(dashboard, "Notre chaîne YouTube");
        Intent youtube = nextStarted();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertTrue(youtube.getDataString().startsWith("https://www.youtube.com/channel/"));
    }

    @Test
    public void disconnectAsksThenLogsOut() {
        DashboardActivity dashboard = signIn();
        click(dashboard, "Déconnexion");
        // The negative button only closes the dialog: the dashboard stays open and the token is
        // kept.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dashboard.isFinishing());
        assertNotNull(App.getCurrentToken());

        click(dashboard, "Déconnexion");
        // The positive button logs out, which clears the stored user and token and leaves for the
        // opening screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(User.getCurrentUser());
        assertNull(App.getCurrentToken());
        assertEquals(OpenActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        // Retrofit no longer sends the old token: the swatches are refused.
        assertTrue(App.getAppComponent().retrofitHelper().getSwatches().materialize().blockingFirst().isOnError());
    }
}
