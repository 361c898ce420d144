/*
 * Tests the training screens after sign-in, against the stub API data: categories with their video
 * counts, and the video rows of one category. The download test enqueues through the shadowed
 * DownloadManager, then plays the completion by hand (status, file, broadcast) and checks that
 * only the matching row changes. It then plays the file through a content URI and deletes it via
 * the confirmation dialog. The last test covers a video that is not downloaded, which streams, and
 * one without a URL, which cannot be downloaded.
 */
package app.aldenix;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.aldenix.features.Category.CategoryActivity;
import app.aldenix.features.Video.StreamingVideoActivity;
import app.aldenix.features.Video.VideoActivity;
import app.aldenix.features.Video.VideoAdapter;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TrainingTest extends AppTestSupport {

    /** Signs in, loads the categories, and opens the videos of category id. */
    private static VideoActivity videos(int id) {
        signIn();
        list(open(CategoryActivity.class));
        // The category id travels as a string extra, the same form CategoryActivity sends, as the
        // "1" checked in the category test shows.
        Intent intent = new Intent().setClassName("app.aldenix", VideoActivity.class.getName())
                .putExtra("video_category", String.valueOf(id));
        return open(intent);
    }

    /**
     * Returns the resource id the ImageView's current drawable was created from, so icon states
     * compare with R.drawable constants.
     */
    private static int drawable(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoriesShowTheirVideoCountAndOpenTheirVideos() throws Exception {
        signIn();
        CategoryActivity categories = open(CategoryActivity.class);
        RecyclerView list = list(categories);
        text(categories, "Installation");
        // Each category shows its video count as text, 2 vidéos for Installation.
        text(categories, "2 vidéos");
        click(list.getChildAt(0));
        Intent videos = nextStarted();
        assertEquals(VideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("1", videos.getStringExtra("video_category"));
        // Entretien is still expected when no server answers, after the categories have loaded
        // once above.
        withServer(null, () -> text(open(CategoryActivity.class), "Entretien"));
    }

    @Test
    public void downloadCompletesOnItsOwnRowThenPlaysLocallyAndCanBeDeleted() {
        VideoActivity videos = videos(1);
        View row = list(videos).getChildAt(0);
        text(videos, "Mise en eau");
        click(row.findViewById(R.id.loading_status));
        DownloadManager manager = (DownloadManager) videos.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        Cursor enqueued = manager.query(new DownloadManager.Query());
        assertTrue(enqueued.moveToFirst());
        long id = enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        // The destination is the app's external Downloads folder, with the video title plus .mp4
        // as the file name.
        File file = new File(videos.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Pose du liner.mp4");
        assertEquals(file.getPath(), shadowOf(request).getDestination().getPath());
        assertEquals(View.VISIBLE, row.findViewById(R.id.progressBar_download).getVisibility());
        // A second row starts its own download, so the completion below must reach only the row
        // whose download id matches.
        View other = list(videos).getChildAt(1);
        click(other.findViewById(R.id.loading_status));

        // Completion is simulated by hand: mark the request successful, create the file at its
        // destination, then broadcast DOWNLOAD_COMPLETE with that id.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        assertTrue(writeFile(file));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitFor(() -> "Téléchargement terminé".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, row.findViewById(R.id.progressBar_download).getVisibility());
        assertEquals(R.drawable.more_btn, drawable(row, R.id.loading_status));
        assertEquals(R.drawable.play_btn_yellow, drawable(row, R.id.play_button));
        assertEquals(View.VISIBLE, other.findViewById(R.id.progressBar_download).getVisibility());
        // Two pending downloads still leave one registered receiver for the completion broadcast.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
        VideoAdapter adapter = (VideoAdapter) list(videos).getAdapter();
        // Rebinding the first row's holder to position 1, the second video, which is not
        // downloaded, switches it to the download icons, so the icons follow the bound item.
        // Binding back to 0 restores the row for the steps below.
        adapter.onBindViewHolder(list(videos).getChildViewHolder(row), 1);
        assertEquals(R.drawable.download_btn, drawable(row, R.id.loading_status));
        assertEquals(R.drawable.play_btn, drawable(row, R.id.play_button));
        adapter.onBindViewHolder(list(videos).getChildViewHolder(row), 0);

        click(row.findViewById(R.id.play_button));
        Intent play = nextStarted();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The space in the file name is encoded as %20 in the content URI of the app's provider.
        assertEquals("content://app.aldenix.provider/downloads/Pose%20du%20liner.mp4", play.getDataString());

        // On a downloaded row the status icon opens a confirmation dialog; its positive button
        // deletes the file and brings back both download icons.
        click(row.findViewById(R.id.loading_status));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(file.exists());
        assertEquals(R.drawable.download_btn, drawable(row, R.id.loading_status));
        assertEquals(R.drawable.play_btn, drawable(row, R.id.play_button));
    }

    @Test
    public void notDownloadedPlaysByStreamingAndWithoutUrlNothingDownloads() {
        // In category 2 the first video has not been downloaded, so play streams its URL; the
        // second has no URL, so download only shows a toast and enqueues nothing.
        VideoActivity videos = videos(2);
        RecyclerView list = list(videos);
        click(list.getChildAt(0).findViewById(R.id.play_button));
        Intent stream = nextStarted();
        assertEquals(StreamingVideoActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals("http://localhost:8377/media/hivernage.mp4", stream.getStringExtra("video_url_streaming"));
        click(list.getChildAt(1).findViewById(R.id.loading_status));
        assertEquals("La video n'est pas disponible pour le moment", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf((DownloadManager) videos.getSystemService(Activity.DOWNLOAD_SERVICE)).getRequestCount());
    }

    /**
     * Creates the empty file the download would have left; false when the Downloads folder does
     * not exist or the file already does, and an IOException fails the test.
     */
    private static boolean writeFile(File file) {
        try {
            return file.getParentFile().isDirectory() && file.createNewFile();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
