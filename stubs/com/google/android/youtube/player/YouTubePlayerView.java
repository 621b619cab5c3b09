// Stand-in for the unserved YouTube Android Player API: a plain player that keeps the position and playing state.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Gives any non-empty developer key a player that plays no video and only counts uptime since
 * loadVideo; its fullscreen calls do nothing, unlike the real API.
 */
public final class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
    if (TextUtils.isEmpty(developerKey)) {
      listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
    } else {
      listener.onInitializationSuccess(this, new Player(), false);
    }
  }

  private static final class Player implements YouTubePlayer {
    private int startMillis;
    private long playingSince;
    private boolean playing;

    @Override
    public void release() {
      playing = false;
    }

    @Override
    public void loadVideo(String videoId, int timeMillis) {
      startMillis = timeMillis;
      playingSince = SystemClock.uptimeMillis();
      playing = true;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
    }

    @Override
    public void setFullscreenControlFlags(int controlFlags) {
    }

    @Override
    public int getCurrentTimeMillis() {
      return playing ? startMillis + (int) (SystemClock.uptimeMillis() - playingSince) : startMillis;
    }

    @Override
    public boolean isPlaying() {
      return playing;
    }
  }
}
