/*
 * Drives StreamingVideoActivity through its lifecycle with the stub player, reading its private
 * player field by reflection. Pausing the main looper keeps the player's queued ready state back,
 * so the buffering spinner can be seen; idling delivers it and hides the spinner. A full stop
 * releases the player, and the next start must build a new one at the position saved before the
 * stop.
 */
package app.aldenix;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.aldenix.features.Video.StreamingVideoActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StreamingVideoTest extends AppTestSupport {

    @Test
    public void playerShowsTheSpinnerWhileBufferingAndResumesWhereItStoppedAfterARestart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingVideoActivity.class)
                .putExtra("video_url_streaming", "http://localhost:8377/media/hivernage.mp4");
        ActivityController<StreamingVideoActivity> controller = Robolectric.buildActivity(StreamingVideoActivity.class, intent).create();
        View loading = controller.get().findViewById(R.id.loading);
        // Hidden first, so the VISIBLE check after start shows that start itself made it visible.
        loading.setVisibility(View.GONE);
        // While the looper is paused, the stub player's post of the ready state stays queued and
        // the activity has only seen buffering.
        shadowOf(Looper.getMainLooper()).pause();
        controller.start();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertNotNull(ReflectionHelpers.getField(controller.get(), "player"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());
        ((SimpleExoPlayer) ReflectionHelpers.getField(controller.get(), "player")).seekTo(0, 42000);
        // Stop releases the player and clears the field; since the stub position never advances,
        // 42000 after the restart can only come from the position kept across the stop.
        controller.resume().pause().stop();
        assertNull(ReflectionHelpers.getField(controller.get(), "player"));
        controller.start();
        assertEquals(42000, ((SimpleExoPlayer) ReflectionHelpers.getField(controller.get(), "player")).getCurrentPosition());
    }
}
