/*
 * Checks the welcome screen: its buttons start the sign-in screen, the map and a video, a web page
 * is opened when nothing handles the video app's intent, and the contact dialog either opens the
 * map or closes without starting anything.
 */
package app.aldenix;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.aldenix.features.Map.MapActivity;
import app.aldenix.features.Open.OpenActivity;
import app.aldenix.features.SignIn.SignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class OpenActivityTest extends AppTestSupport {

    @Test
    public void buttonsOpenSignInMapAndYoutube() {
        OpenActivity open = open(OpenActivity.class);
        click(open, "Se connecter");
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(open, "Trouver un concessionnaire");
        assertEquals(MapActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(open, "Nos vidéos YouTube");
        Intent youtube = nextStarted();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        // Activity checks are off here, so the intent for the video app's scheme is recorded as
        // started even though nothing handles it.
        assertEquals("vnd.youtube:EXAMPLEVID0", youtube.getDataString());
    }

    @Test
    public void withoutYoutubeAppTheWebPageOpens() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=EXAMPLEVID0"));
        // Only the web intent gets a handler, so once activities are checked the intent for the
        // video app's scheme has none.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // With checks on, starting an intent that nothing handles throws
        // ActivityNotFoundException, and the test expects the web address to be started instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(open(OpenActivity.class), "Nos vidéos YouTube");
        assertEquals(web.getData(), nextStarted().getData());
    }

    @Test
    public void contactDialogSearchOpensTheMapAndAbortCloses() {
        OpenActivity open = open(OpenActivity.class);
        click(open, "Nous contacter");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        // Aborting starts no screen.
        assertNull(nextStarted());
        click(open, "Nous contacter");
        // The positive button starts the map.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(MapActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
