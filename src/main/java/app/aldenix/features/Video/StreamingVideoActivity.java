/*
 * Plays one remote video in an ExoPlayer view, showing a progress bar while the player buffers.
 * onCreate reads the URL and finds the views. onStart builds a new player and media source each
 * time the activity becomes visible. releasePlayer saves the position, window and play-when-ready
 * flag into fields before freeing the player, and onStart seeks back to them. Release runs from
 * onPause or from onStop, depending on the API level, so that the two lifecycle calls pair with
 * one creation per start.
 */
package app.aldenix.features.Video;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.aldenix.R;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class StreamingVideoActivity extends AppCompatActivity {

    private int mCurrentPosition = 0;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    /**
     * Carried across player rebuilds: it starts true so the first start plays once ready, and
     * later holds whatever releasePlayer read from the old player.
     */
    private boolean playWhenReady = true;
    /**
     * Window index and position in milliseconds saved by releasePlayer and consumed by the seek at
     * the end of onStart.
     */
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private String videoUrl;
    private ProgressBar loading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_streaming_video);


        // Read once per activity instance; onStart parses it again every time it rebuilds the
        // player.
        videoUrl = getIntent().getStringExtra("video_url_streaming");

        playerView = findViewById(R.id.video_view);
        loading = findViewById(R.id.loading);

    }


    @Override
    public void onStart() {

        super.onStart();

        // The track selector adapts quality using its own bandwidth meter, separate from the one
        // given to the data source below.
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(this), new DefaultTrackSelector(videoTrackSelectionFactory), new DefaultLoadControl());
        playerView.setPlayer(player);


        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The user agent is built from the "aldenix" label plus app and library details.
        // DefaultDataSourceFactory serves http(s), file, asset and content URIs from one factory.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "aldenix"), bandwidthMeter);


        Uri videoUri = Uri.parse(videoUrl);
        // An extractor source reads progressive container files such as MP4 directly, not DASH or
        // HLS manifests.
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);


        player.prepare(videoSource);
        // Uses the saved flag, so a video that was paused before release stays paused after the
        // rebuild.
        player.setPlayWhenReady(playWhenReady);


        // Only onPlayerStateChanged has a body; every other callback is an empty override of the
        // listener interface.
        player.addListener(new Player.EventListener() {



            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {


            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // Buffering shows the spinner and ready hides it. STATE_IDLE and STATE_ENDED leave
                // the spinner as it was last set.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        loading.setVisibility(View.VISIBLE);
                        break;

                    case Player.STATE_READY:
                        loading.setVisibility(View.GONE);
                        break;
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

        });



        // The window and position come from the last releasePlayer. Both are 0 on the first start.
        // resetPosition is false, so the prepare keeps this seek.
        player.seekTo(currentWindow, playbackPosition);
        player.prepare(videoSource, false, false);
    }
    /**
     * The null check and the reset to null make a second call a no-op, so releasing twice in one
     * cycle does no harm. State must be read before release(), because the player cannot be
     * queried afterwards.
     */
    private void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // API 23 and lower have no multi-window mode, so a paused activity is not visible and can
        // free the decoder early.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // From API 24 a paused activity can still be visible in multi-window mode, so release
        // waits for onStop.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

}
