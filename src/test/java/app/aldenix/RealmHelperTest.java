/*
 * Checks the local store against the server's own data file. Lists saved through one RealmHelper
 * must come back from a second helper on the same context, the colour charts nested in swatches
 * must be found on their own, and each save must replace what was stored, including a second save
 * of the token.
 */
package app.aldenix;

import app.aldenix.data.models.Category;
import app.aldenix.data.models.ColorChart;
import app.aldenix.data.models.Concession;
import app.aldenix.data.models.Swatch;
import app.aldenix.data.models.Token;
import app.aldenix.data.realm.RealmHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class RealmHelperTest extends AppTestSupport {

    /** The server's data, decoded as Retrofit decodes it. */
    private static <T> RealmList<T> data(String key, Type type) throws IOException {
        Gson gson = new Gson();
        // The path is relative to the working directory, so the test must run from the folder that
        // holds stubs.
        String json = new String(Files.readAllBytes(Paths.get("stubs/apiserver/data.json")), StandardCharsets.UTF_8);
        // Only the value under key is decoded, straight into the given list type.
        return gson.fromJson(gson.fromJson(json, JsonObject.class).get(key), type);
    }

    private static List<String> names(List<ColorChart> charts) {
        List<String> names = new ArrayList<>();
        for (ColorChart chart : charts) names.add(chart.name);
        return names;
    }

    @Test
    public void savedDataIsReadBackAlsoAfterARestart() throws IOException {
        // All saves go through this first helper; the checks read through a second one.
        RealmHelper realm = new RealmHelper(RuntimeEnvironment.getApplication());
        realm.SaveSwatches(data("swatches", new TypeToken<RealmList<Swatch>>() { }.getType()));
        realm.SaveCategories(data("categories", new TypeToken<RealmList<Category>>() { }.getType()));
        realm.SaveConcessions(data("concessions", new TypeToken<RealmList<Concession>>() { }.getType()));
        Token token = new Token();
        token.setToken("first");
        realm.createOrUpdateToken(token);

        // A new helper on the same context must read everything the first one wrote, as after a
        // restart.
        RealmHelper restarted = new RealmHelper(RuntimeEnvironment.getApplication());
        assertEquals(2, restarted.getSwatch().size());
        // The first swatch holds two colour charts.
        assertEquals(2, restarted.getSwatch().get(0).colorCharts.size());
        // The colour charts saved inside the swatches are found on their own, ordered by "order".
        assertEquals("Sable", restarted.getColor(12).name);
        // Three charts across both swatches, with Sable, id 12, first.
        assertEquals(List.of("Sable", "Bleu France", "Mosaïque"), names(restarted.getColor()));
        assertEquals("Mise en eau", restarted.getVideos(1).get(1).name);
        // An unknown category id gives null rather than an empty list.
        assertNull(restarted.getVideos(99));
        assertEquals(3, restarted.getConcessions().size());
        assertEquals("first", restarted.getToken().getToken());
    }

    @Test
    public void savesReplaceWhatWasStored() throws IOException {
        RealmHelper realm = new RealmHelper(RuntimeEnvironment.getApplication());
        RealmList<Swatch> swatches = data("swatches", new TypeToken<RealmList<Swatch>>() { }.getType());
        realm.SaveSwatches(swatches);
        // Saving the shortened list must drop the first swatch and, with it, its chart 11.
        swatches.remove(0);
        realm.SaveSwatches(swatches);
        assertEquals(1, realm.getSwatch().size());
        assertNull(realm.getColor(11));

        Token token = new Token();
        token.setToken("first");
        realm.createOrUpdateToken(token);
        token.setToken("second");
        // Both saves use the fixed key 0, so the second overwrites the first instead of adding a
        // row.
        realm.createOrUpdateToken(token);
        assertEquals("second", realm.getToken().getToken());
        // After deleting, no token is stored, which getToken reports as null.
        realm.deleteToken();
        assertNull(realm.getToken());
    }
}
