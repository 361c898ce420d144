/*
 * Shared base for the Robolectric tests. It keeps one API server on ApiServer.PORT between test
 * methods, lets a test replace it with another handler or with nothing, and drives screens by
 * their visible texts. Screens are opened from the intents the app itself starts. Network answers
 * are awaited by idling the main looper in a polling loop, so helpers such as openNext and list
 * return only after the asynchronous work has reached the screen.
 */
package app.aldenix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in API server once, opens screens from the intents the app sends, and waits on
 * the main looper for the answers of the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /**
     * The credentials that signIn types; tests also use them to build a stored user directly.
     */
    static final String EMAIL = "jean.dupont@example.com";
    static final String PASSWORD = "piscine66";

    /**
     * Kept between test methods, so startApi starts a server only when none is running yet.
     */
    private static HttpServer api;

    @Before
    public void startApi() throws IOException {
        if (api == null) api = ApiServer.start(ApiServer.PORT);
    }

    /** Runs body with the API server replaced by handler, or with no server when handler is null. */
    static void withServer(HttpHandler handler, Runnable body) throws IOException {
        // The port has to be released before another server can bind it; a delay of 0 stops
        // without waiting for open exchanges.
        api.stop(0);
        HttpServer other = null;
        try {
            // With a null handler nothing listens on the port, so requests fail to connect and the
            // app's offline path runs.
            if (handler != null) {
                other = HttpServer.create(new InetSocketAddress("localhost", ApiServer.PORT), 0);
                other.createContext("/", handler);
                other.start();
            }
            body.run();
        } finally {
            // Runs even when body throws, so the next test finds the normal server on the port
            // again.
            if (other != null) other.stop(0);
            api = ApiServer.start(ApiServer.PORT);
        }
    }

    static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, because the server answers on real threads that the
        // looper's fake clock does not drive.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            // Runs main-looper tasks due within the next 50 ms, which delivers results posted back
            // to the main thread, then checks the condition; the short sleep gives background
            // threads time before the next round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next screen the app starts and opens it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openNext() {
        Intent[] next = new Intent[1];
        // The one-slot array carries the found intent out of the lambda, which cannot assign a
        // local; each poll consumes one started intent, so intents started earlier and never read
        // would be returned first.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return open(next[0]);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // Loads the class named in the intent's component and runs it through create, start
            // and resume with that intent, so the screen sees the same extras the app sent.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The shown view whose text is text. */
    static TextView text(Activity activity, String text) {
        // Walks the whole window from the decor view; the first visible match in depth-first order
        // wins.
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        return view;
    }

    static void click(Activity activity, String text) {
        click(text(activity, text));
    }

    static void click(View view) {
        view.performClick();
        // Idling runs what the click posted to the main thread, such as a started screen or a
        // shown dialog, before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View view, String text) {
        // A view that is not visible hides its whole subtree, so text inside a gone layout is
        // never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The match is on the exact full text, so a label with a line break, such as a map marker,
        // must be given whole.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String label(Activity activity, int id) {
        // Throws ClassCastException when the id is not a TextView and NullPointerException when
        // the screen lacks that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen's list, once it shows its first rows. */
    static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for both an adapter and at least one laid-out row, so callers see the rows that
        // the screen's data request produced.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Signs in through the sign-in screen and returns the dashboard it opens. */
    static <T extends Activity> T signIn() {
        Activity signIn = open(app.aldenix.features.SignIn.SignInActivity.class);
        type(signIn, R.id.email, EMAIL);
        type(signIn, R.id.password, PASSWORD);
        // The button is found by its shown text, so changing that label breaks every test that
        // signs in.
        click(signIn, "Connectez-vous");
        // The screen started once the sign-in request has answered; callers receive it as the
        // dashboard type they expect.
        return openNext();
    }
}
