// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2): the served versions lack this API.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
