/*
 * Plays one YouTube video full-screen with the YouTube Android Player API. onCreate reads the
 * video id and start position from intent extras and starts asynchronous player initialization,
 * with this activity as listener. On success the player is forced full-screen and the video is
 * loaded. Pressing back or leaving full-screen goes through finishWithResult, which hands the
 * current position and playing state back to the caller. Application tracking is started, stopped
 * and ended alongside onResume, onPause and onDestroy.
 */
package dk.velrotor.youtube.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.velrotor.reader.R;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.tracking.AbstractTracker;
import com.velrotor.reader.base.tracking.ApplicationTrackerHelper;

import youtuberes.YoutubeLayoutIds;
import youtuberes.YoutubeStringKeys;
import youtuberes.YoutubeViewIds;

public class YoutubeDialogActivity extends YouTubeBaseActivity implements YouTubePlayer.OnFullscreenListener, YouTubePlayer.OnInitializedListener {

    /**
     * This stays null until onInitializationSuccess, and it stays null for good if initialization
     * fails.
     */
    private YouTubePlayer player;
    private String videoId;
    private int timestamp;
    private AppResources resources;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = ContextHolder.Companion.getInstance().appResources;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(YoutubeLayoutIds.dialogLayout);
        overridePendingTransition(0, 0);
        // The launching intent must carry extras, since a null bundle throws here. A missing
        // timestamp reads as 0, so playback starts at the beginning.
        Bundle extras = getIntent().getExtras();
        videoId = extras.getString("YOUTUBE_VIDEO_ID_DIALOG");
        timestamp = extras.getInt("YOUTUBE_TIMESTAMP_DIALOG");

        String youtubeKey = resources.getString(YoutubeStringKeys.apiKey);
        YouTubePlayerView playerView = findViewById(YoutubeViewIds.playerView);
        // This returns at once; the result arrives later through onInitializationSuccess or
        // onInitializationFailure.
        playerView.initialize(youtubeKey, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApplicationTrackerHelper.getInstance().startTracking(AbstractTracker.StartingMethods.User);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ApplicationTrackerHelper.getInstance().stopTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApplicationTrackerHelper.getInstance().endTracking();
    }

    @Override
    public void onBackPressed() {
        // super is not called. Finishing goes through finishWithResult so the caller receives the
        // playback state.
        finishWithResult();
    }

    /**
     * If the player never initialized, the result is still RESULT_OK but carries no timestamp or
     * playing-state extras.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        if (player != null) {
            intent.putExtra("YOUTUBE_TIMESTAMP_DIALOG", player.getCurrentTimeMillis());
            intent.putExtra("YOUTUBE_VIDEO_PLAYING_STATE", player.isPlaying());
            // The player is released only after its position and playing state have been read,
            // because a released player can no longer report them.
            player.release();
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {

        player = youTubePlayer;

        player.setFullscreen(true);
        // With this listener set, any exit from full-screen closes the activity through
        // onFullscreen.
        player.setOnFullscreenListener(this);

        player.setFullscreenControlFlags(2);

        // A null or empty id leaves the player idle and loads nothing.
        if (!TextUtils.isEmpty(videoId)) {
            player.loadVideo(videoId, timestamp);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {

        if (errorReason.isUserRecoverableError()) {
            // Recoverable failures show the library's error dialog
            errorReason.getErrorDialog(this, 1).show();
        } else {
            // For errors the user cannot recover from, a long toast shows the formatted
            // youtube_error text with the failure reason.
            Toast.makeText(this, resources.getFormattedString(R.string.youtube_error, errorReason.toString()), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        // Entering full-screen is ignored. Only leaving it ends the activity.
        if (!isFullscreen) {
            finishWithResult();
        }
    }

}
