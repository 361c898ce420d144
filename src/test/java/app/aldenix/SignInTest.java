/*
 * Robolectric tests of the sign-in screen in both its modes, sign-in and password reset, against
 * the stub API server. submit fills the form on a fresh SignInActivity, and each test then checks
 * the toast, the started activity or the stored user. Error cases run inside withServer: with
 * BROKEN every reply is a 500, and with null no server answers. The last test records request
 * headers before and after a sign-in to compare the token the client sends.
 */
package app.aldenix;

import android.view.View;

import app.aldenix.app.App;
import app.aldenix.data.models.User;
import app.aldenix.features.Dashboard.DashboardActivity;
import app.aldenix.features.SignIn.SignInActivity;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SignInTest extends AppTestSupport {

    /**
     * Answers every request with status 500 and, because the length is -1, with no body; the app
     * is expected to show its generic unknown-error toast for it.
     */
    private static final HttpHandler BROKEN = exchange -> {
        exchange.sendResponseHeaders(500, -1);
        exchange.close();
    };

    /**
     * With reset true it first taps the forgotten-password link, so the same form sends a reset
     * request and the button to tap is Envoyer instead of Connectez-vous. The password is typed in
     * both modes; reset callers pass an empty string.
     */
    private static SignInActivity submit(boolean reset, String email, String password) {
        SignInActivity signIn = open(SignInActivity.class);
        if (reset) click(signIn, "Mot de passe oublié?");
        type(signIn, R.id.email, email);
        type(signIn, R.id.password, password);
        click(signIn, reset ? "Envoyer" : "Connectez-vous");
        return signIn;
    }

    /**
     * Toasts caused by network replies appear later, so this polls through waitFor until the
     * latest toast equals text rather than reading it once.
     */
    private static void assertToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signInStoresUserAndTokenAndOpensTheDashboard() {
        assertTrue(signIn() instanceof DashboardActivity);
        assertEquals(EMAIL, User.getCurrentUser().email);
        // The re-initialised client sends the stored token: the swatches need it.
        assertEquals(2, App.getAppComponent().retrofitHelper().getSwatches().blockingFirst().size());
    }

    @Test
    public void invalidFieldsShowTheFirstErrorAndSendNothing() {
        // Validation runs before any request, so each toast is read at once after submit, with no
        // waiting.
        submit(false, "", PASSWORD);
        // Saripaar collates every failed rule of the field: empty is not an email either.
        assertEquals("Veuillez saisir votre email\nAdresse email invalide", ShadowToast.getTextOfLatestToast());
        submit(false, "jean.dupont", PASSWORD);
        assertEquals("Adresse email invalide", ShadowToast.getTextOfLatestToast());
        submit(false, EMAIL, "");
        assertEquals("Veuillez saisir votre mot de passe\nLe mot de passe doit contenir au moins 6 caractères",
                ShadowToast.getTextOfLatestToast());
        submit(false, EMAIL, "12345");
        assertEquals("Le mot de passe doit contenir au moins 6 caractères", ShadowToast.getTextOfLatestToast());
        // None of the four invalid submissions started another screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void signInErrors() throws Exception {
        submit(false, EMAIL, "wrong-password");
        assertToast("Email ou mot de passe incorrect.");
        withServer(BROKEN, () -> {
            submit(false, EMAIL, PASSWORD);
            assertToast("Une erreur inconnue est survenue");
        });
        // With no server the call fails below HTTP, which the app reports as a network error
        // rather than an unknown one.
        withServer(null, () -> {
            submit(false, EMAIL, PASSWORD);
            assertToast("Erreur réseau");
        });
        // None of the three failed attempts stored a user.
        assertEquals(null, User.getCurrentUser());
    }

    @Test
    public void passwordResetSendsAndReturnsToSignIn() {
        SignInActivity signIn = submit(true, EMAIL, "");
        // Reset mode hides the password field; once the screen is back on sign-in, marked by
        // Bienvenue, the field shows again.
        assertEquals(View.GONE, signIn.findViewById(R.id.password).getVisibility());
        assertToast("Un nouveau mot de passe vous a été envoyé par email");
        text(signIn, "Bienvenue");
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.password).getVisibility());
    }

    @Test
    public void passwordResetErrors() throws Exception {
        // An address missing from the server's users gets the server's own message as the toast.
        submit(true, "inconnu@example.com", "");
        assertToast("Aucun compte ne correspond à cette adresse email");
        withServer(BROKEN, () -> {
            submit(true, EMAIL, "");
            assertToast("Une erreur inconnue est survenue");
        });
        withServer(null, () -> {
            submit(true, EMAIL, "");
            assertToast("Erreur réseau");
        });
    }

    @Test
    public void requestsCarryTheVersionAndTheTokenOnceSignedIn() throws Exception {
        // Each entry holds the headers of one request, in arrival order.
        List<Headers> seen = new ArrayList<>();
        HttpHandler recorder = exchange -> {
            seen.add(exchange.getRequestHeaders());
            BROKEN.handle(exchange);
        };
        // Both outcomes are ignored: the recorder always answers 500, and only the headers it
        // captured matter.
        Runnable request = () -> App.getAppComponent().retrofitHelper().getConcessions().blockingSubscribe(response -> { }, error -> { });
        withServer(recorder, request);
        signIn();
        withServer(recorder, request);
        // seen[0] was sent before sign-in, so its token header is empty; seen[1] was sent after
        // and carries the token App now holds.
        assertEquals("Android-1.1.2", seen.get(0).getFirst("X-App-Version"));
        assertEquals("", seen.get(0).getFirst("X-Aldenix-Token"));
        assertEquals(App.getCurrentToken().getToken(), seen.get(1).getFirst("X-Aldenix-Token"));
    }
}
