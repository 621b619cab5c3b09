// Stand-in for the unserved YouTube Android Player API: the player interface with its listeners and provider.
package com.google.android.youtube.player;

/**
 * Declares part of the real interface, which also has play, pause and cueVideo.
 */
public interface YouTubePlayer {

  void release();

  void loadVideo(String videoId, int timeMillis);

  void setFullscreen(boolean fullscreen);

  void setOnFullscreenListener(OnFullscreenListener listener);

  void setFullscreenControlFlags(int controlFlags);

  int getCurrentTimeMillis();

  boolean isPlaying();

  interface OnInitializedListener {
    void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

    void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
  }

  interface OnFullscreenListener {
    void onFullscreen(boolean isFullscreen);
  }

  interface Provider {
    void initialize(String developerKey, OnInitializedListener listener);
  }
}
