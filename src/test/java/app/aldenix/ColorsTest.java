/*
 * Covers the colour chart screens: the grid that mixes swatch headers with colour cells, the
 * detail screen that a cell opens, the fallback to stored data when no server answers, and the
 * logout that follows a refused token. Every test but the last signs in first, so the requests
 * carry an accepted token.
 */
package app.aldenix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.app.App;
import app.aldenix.data.models.Token;
import app.aldenix.data.models.User;
import app.aldenix.features.ColorInfo.ColorInfoActivity;
import app.aldenix.features.Colors.ColorsActivity;
import app.aldenix.features.Open.OpenActivity;

import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ColorsTest extends AppTestSupport {

    @Test
    public void swatchesShowAsHeadersAndCellsAndOpenTheirDetail() {
        signIn();
        ColorsActivity colors = open(ColorsActivity.class);
        RecyclerView grid = list(colors);
        // Two swatch headers plus three colour cells give five items in one adapter.
        assertEquals(5, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // A header spans all three grid columns, while a cell takes one.
        assertEquals(3, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        text(colors, "Liners unis");
        // The click goes to the label's parent, the cell view, not to the label itself.
        click((View) text(colors, "Bleu France").getParent());
        Intent detail = nextStarted();
        assertEquals(ColorInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the colour id as a string extra, here 11.
        assertEquals("11", detail.getStringExtra("color"));
    }

    @Test
    public void colourDetailShowsNameAndOneSlidePerGalleryImage() {
        signIn();
        // The list is loaded first, as in the app, so the colours are stored before the detail
        // screen opens.
        list(open(ColorsActivity.class));
        // Built by hand with colour id 21, whose gallery holds three images and so three slides.
        Intent intent = new Intent().setClassName("app.aldenix", ColorInfoActivity.class.getName()).putExtra("color", "21");
        ColorInfoActivity detail = open(intent);
        assertEquals("Mosaïque", label(detail, R.id.text_color));
        assertEquals(3, ((SliderView) detail.findViewById(R.id.imageSlider)).getAdapter().getCount());
    }

    @Test
    public void withoutServerTheStoredSwatchesShow() throws Exception {
        signIn();
        list(open(ColorsActivity.class));
        // With nothing listening on the port, the screen must show the rows saved by the previous
        // load.
        withServer(null, () -> {
            ColorsActivity colors = open(ColorsActivity.class);
            assertEquals(5, list(colors).getAdapter().getItemCount());
            text(colors, "Mosaïque");
        });
    }

    @Test
    public void refusedTokenLogsOut() {
        // A stored user whose token the server refuses, then Retrofit rebuilt so that it sends
        // this token.
        User.setCurrentUser(new User(EMAIL, PASSWORD));
        Token token = new Token();
        token.setToken("expired");
        App.getAppComponent().realmHelper().createOrUpdateToken(token);
        App.initRetrofitInstance();
        ColorsActivity colors = open(ColorsActivity.class);
        // The refused request sends the user back to the opening screen, finishes the colours
        // screen and clears both the user and the token.
        assertEquals(OpenActivity.class.getName(), ((Activity) openNext()).getClass().getName());
        assertTrue(colors.isFinishing());
        assertNull(User.getCurrentUser());
        assertNull(App.getCurrentToken());
    }
}
