// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the served versions lack this API.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * The media at a URI; the stand-in player reads nothing from it.
 */
public class ExtractorMediaSource {
    private ExtractorMediaSource() {
    }

    public static class Factory {
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource();
        }
    }
}
