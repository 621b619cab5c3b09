// Stand-in for the unserved YouTube Android Player API: a plain player that keeps the video, position and state.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

  public YouTubePlayerView(Context context) {
    super(context);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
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
    private String videoId;
    private int startMillis;
    private long playingSince;
    private boolean playing;
    private boolean fullscreen;
    private boolean released;
    private int controlFlags;
    private OnFullscreenListener fullscreenListener;

    private void checkNotReleased() {
      if (released) {
        throw new IllegalStateException("This YouTubePlayer has been released");
      }
    }

    @Override
    public void release() {
      playing = false;
      released = true;
    }

    @Override
    public void loadVideo(String videoId, int timeMillis) {
      checkNotReleased();
      this.videoId = videoId;
      startMillis = Math.max(0, timeMillis);
      playingSince = SystemClock.uptimeMillis();
      playing = true;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
      checkNotReleased();
      if (this.fullscreen != fullscreen) {
        this.fullscreen = fullscreen;
        if (fullscreenListener != null) {
          fullscreenListener.onFullscreen(fullscreen);
        }
      }
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
      checkNotReleased();
      fullscreenListener = listener;
    }

    @Override
    public void setFullscreenControlFlags(int controlFlags) {
      checkNotReleased();
      this.controlFlags = controlFlags;
    }

    @Override
    public int getCurrentTimeMillis() {
      checkNotReleased();
      if (videoId == null) {
        return 0;
      }
      return playing ? startMillis + (int) (SystemClock.uptimeMillis() - playingSince) : startMillis;
    }

    @Override
    public boolean isPlaying() {
      checkNotReleased();
      return playing;
    }
  }
}
