/*
 * Checks which screen the launcher entry opens. launch resolves the package's launch intent,
 * asserts that it targets MainActivity, opens it, expects it to be finishing, and returns the
 * intent it started next. With no stored user that intent targets OpenActivity; after
 * User.setCurrentUser it targets DashboardActivity.
 */
package app.aldenix;

import android.content.Context;
import android.content.Intent;

import app.aldenix.app.App;
import app.aldenix.data.models.User;
import app.aldenix.features.Dashboard.DashboardActivity;
import app.aldenix.features.MainActivity;
import app.aldenix.features.Open.OpenActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestSupport {

    private static Intent launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // MainActivity shows no screen here: it is already finishing once it has started the next
        // activity.
        assertTrue(open(launch).isFinishing());
        return nextStarted();
    }

    @Test
    public void withoutStoredUserTheWelcomeScreenOpens() {
        assertNotNull(App.getAppComponent());
        assertEquals(OpenActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withStoredUserTheDashboardOpens() {
        User.setCurrentUser(new User(EMAIL, PASSWORD));
        assertEquals(DashboardActivity.class.getName(), launch().getComponent().getClassName());
    }
}
