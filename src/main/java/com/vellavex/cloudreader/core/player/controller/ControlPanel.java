/*
 * Drives the controls over a VideoView in two directions: the buttons and seek bar call start,
 * pause, seekTo and the full-screen methods on the view given to setVideoView, and the view
 * reports back through onPlayStateChanged and onFullScreenChanged, which switch what is visible.
 * While playing, progressUpdater polls position and length every 500 ms and bottomBarHider hides
 * the bar and button 3 s after they were last shown; pause, completion, reset and detaching cancel
 * both. A drag on the seek bar holds both back until release, when the seek is sent.
 */
package com.vellavex.cloudreader.core.player.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vellavex.cloudreader.R;
import com.vellavex.cloudreader.core.player.VideoView;

import java.util.Locale;

/**
 * The controls laid over a {@link VideoView} (layout video_control_panel): a cover image
 * (video_cover) shown until playback starts, a play/pause button in the middle, a spinner while
 * the video is opening, an error line that retries on a tap, and a bottom bar with the position,
 * a seek bar, the length and a full-screen toggle. A tap on the video shows or hides the bottom
 * bar; while playing it hides itself after a few seconds.
 */
public class ControlPanel extends FrameLayout {

    /**
     * Milliseconds between progress refreshes while playing.
     */
    private static final long PROGRESS_INTERVAL = 500;
    /**
     * Milliseconds the bottom bar and play button stay up after being shown.
     */
    private static final long HIDE_DELAY = 3000;

    private final ImageView coverImage;
    private final ImageView playButton;
    private final ProgressBar loadingView;
    private final TextView errorText;
    private final View bottomBar;
    private final TextView positionText;
    private final SeekBar seekBar;
    private final TextView durationText;
    private final TextView fullScreenButton;

    private VideoView videoView;
    /**
     * True while a finger is on the seek bar; it stops updateProgress from moving the thumb and
     * the hider from closing the bar under the finger.
     */
    private boolean trackingTouch;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reposts itself only while playing, so the loop ends on its own after pause,
            // completion or error.
            if (videoView != null && videoView.isPlaying()) {
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private final Runnable bottomBarHider = new Runnable() {
        @Override
        public void run() {
            // Checked again when it runs: a paused video or an active drag keeps the controls
            // visible.
            if (videoView != null && videoView.isPlaying() && !trackingTouch) {
                bottomBar.setVisibility(GONE);
                playButton.setVisibility(GONE);
            }
        }
    };

    public ControlPanel(Context context) {
        this(context, null);
    }

    public ControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_control_panel, this, true);
        coverImage = (ImageView) findViewById(R.id.video_cover);
        playButton = (ImageView) findViewById(R.id.video_play);
        loadingView = (ProgressBar) findViewById(R.id.video_loading);
        errorText = (TextView) findViewById(R.id.video_error);
        bottomBar = findViewById(R.id.video_bottom);
        positionText = (TextView) findViewById(R.id.video_position);
        seekBar = (SeekBar) findViewById(R.id.video_seek);
        durationText = (TextView) findViewById(R.id.video_duration);
        fullScreenButton = (TextView) findViewById(R.id.video_fullscreen);

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                // In STATE_PREPARING isPlaying is false, so a tap calls start(), which VideoView
                // ignores in that state.
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        errorText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView != null) {
                    // start() from STATE_ERROR builds a new player, so this tap retries the
                    // address.
                    videoView.start();
                }
            }
        });
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                if (videoView.isFullScreen()) {
                    videoView.exitFullScreen();
                } else {
                    videoView.enterFullScreen();
                }
            }
        });
        // A tap on the panel outside its own controls shows or hides the bars.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBars();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags update the time text here; updateProgress writes it itself when it
                // moves the bar.
                if (fromUser) {
                    positionText.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                trackingTouch = true;
                removeCallbacks(bottomBarHider);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                trackingTouch = false;
                if (videoView != null) {
                    // The seek is sent once, on release; the value is in milliseconds because the
                    // bar's max is the duration.
                    videoView.seekTo(bar.getProgress());
                }
                // Re-arms the hider that onStartTrackingTouch cancelled.
                scheduleHide();
            }
        });
        // The panel starts in the pre-playback look before any VideoView is attached.
        reset();
    }

    /** Called by the VideoView this panel is set on. */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /** Back to the state before playing: cover and play button shown, no progress. */
    public void reset() {
        // Queued runs are cancelled first, so none can show progress again after the reset.
        removeCallbacks(progressUpdater);
        removeCallbacks(bottomBarHider);
        coverImage.setVisibility(VISIBLE);
        playButton.setVisibility(VISIBLE);
        playButton.setImageResource(R.mipmap.reader_video_play);
        loadingView.setVisibility(GONE);
        errorText.setVisibility(GONE);
        bottomBar.setVisibility(GONE);
        seekBar.setProgress(0);
        // Max and progress 0 leave an empty bar until updateProgress sets the real duration.
        seekBar.setMax(0);
        positionText.setText(formatTime(0));
        durationText.setText(formatTime(0));
    }

    /** Called by the VideoView on each change of its state (VideoView.STATE_...). */
    public void onPlayStateChanged(int state) {
        switch (state) {
            case VideoView.STATE_IDLE:
                reset();
                break;
            // The spinner takes the play button's place while the player prepares; the cover stays
            // up.
            case VideoView.STATE_PREPARING:
                playButton.setVisibility(GONE);
                errorText.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                coverImage.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                errorText.setVisibility(GONE);
                playButton.setImageResource(R.mipmap.reader_video_pause);
                playButton.setVisibility(VISIBLE);
                bottomBar.setVisibility(VISIBLE);
                // Removed before posting, so a repeated STATE_PLAYING doesn't start a second
                // polling loop.
                removeCallbacks(progressUpdater);
                post(progressUpdater);
                scheduleHide();
                break;
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_COMPLETED:
                removeCallbacks(progressUpdater);
                removeCallbacks(bottomBarHider);
                // One last refresh, so the bar shows where playback stopped.
                updateProgress();
                playButton.setImageResource(R.mipmap.reader_video_play);
                playButton.setVisibility(VISIBLE);
                bottomBar.setVisibility(VISIBLE);
                break;
            // The error line is shown for the retry tap; the bottom bar keeps its visibility, and
            // the hider leaves it alone since the video is not playing.
            case VideoView.STATE_ERROR:
                removeCallbacks(progressUpdater);
                loadingView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                errorText.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /** Called by the VideoView when it enters or leaves full screen. */
    public void onFullScreenChanged(boolean fullScreen) {
        // The label switches between two fixed texts, the first while in full screen.
        fullScreenButton.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private void toggleBars() {
        // No toggling before a view is set or while the cover is up, that is before STATE_PLAYING
        // is first reached after a reset.
        if (videoView == null || coverImage.getVisibility() == VISIBLE) {
            return;
        }
        boolean show = bottomBar.getVisibility() != VISIBLE;
        bottomBar.setVisibility(show ? VISIBLE : GONE);
        playButton.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            scheduleHide();
        }
    }

    private void scheduleHide() {
        removeCallbacks(bottomBarHider);
        postDelayed(bottomBarHider, HIDE_DELAY);
    }

    private void updateProgress() {
        // Skipped during a drag so the thumb follows the finger, not the player.
        if (videoView == null || trackingTouch) {
            return;
        }
        int duration = videoView.getDuration();
        int position = videoView.getCurrentPosition();
        // The seek bar counts milliseconds: max is the duration and progress the position, with a
        // negative duration clamped to 0.
        seekBar.setMax(Math.max(0, duration));
        seekBar.setProgress(position);
        positionText.setText(formatTime(position));
        durationText.setText(formatTime(duration));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending runnables are dropped so neither touches the panel after it leaves the window.
        removeCallbacks(progressUpdater);
        removeCallbacks(bottomBarHider);
        super.onDetachedFromWindow();
    }

    /**
     * Example: 3,725,000 ms is 3725 s, giving "1:02:05", while 65,000 ms gives "01:05"; negative
     * input counts as 0, and Locale.US keeps ASCII digits in every locale.
     */
    private static String formatTime(int millis) {
        int totalSeconds = Math.max(0, millis) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
