/*
 * Plays a video address in a view: a MediaPlayer draws into a TextureView inside a black
 * container, and a ControlPanel laid on top hears of every state change through setState. setUp
 * stores the address, then start builds the player and prepares it asynchronously, and onPrepared
 * begins playback; pause, seekTo and the getters act only in states the MediaPlayer accepts. The
 * SurfaceTexture outlives detaching, so enterFullScreen and exitFullScreen can move the view into
 * the activity's content view and back without losing the picture. release frees the player, the
 * TextureView, the texture and the surface and returns to STATE_IDLE.
 */
package com.vellavex.cloudreader.core.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellavex.cloudreader.core.player.controller.ControlPanel;

import java.io.IOException;

import unnamed.PlayerManager;

/**
 * A video player view: a TextureView showing an android.media.MediaPlayer, with a
 * {@link ControlPanel} laid over it. setUp gives the address; start() opens it the first time and
 * plays, pause() pauses, release() frees the player. The control panel is told of every change of
 * state. enterFullScreen() moves the view onto the whole activity in landscape, exitFullScreen()
 * puts it back.
 */
public class VideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Playback states kept in state and passed on to ControlPanel.onPlayStateChanged.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_COMPLETED = 4;

    /**
     * Black backdrop that shows around the texture when the video's aspect ratio differs from the
     * view's.
     */
    private final FrameLayout container;
    private TextureView textureView;
    /**
     * Set by the first onSurfaceTextureAvailable and kept until release, so a reattached
     * TextureView can be pointed back at it.
     */
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private ControlPanel controlPanel;

    private String url;
    private int state = STATE_IDLE;
    /**
     * The video's size from onVideoSizeChanged; 0 until the player reports it, which makes
     * fitTextureView do nothing.
     */
    private int videoWidth;
    private int videoHeight;

    private boolean fullScreen;
    /**
     * Where the view sat before enterFullScreen (parent, index, layout params, requested
     * orientation), used by exitFullScreen to put it back.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private int normalOrientation;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets the address to play and returns to the idle state, releasing any earlier player. */
    public void setUp(String url) {
        // The old player and surface are dropped first, so the new address always starts from
        // STATE_IDLE.
        release();
        this.url = url;
        if (controlPanel != null) {
            controlPanel.reset();
        }
    }

    /** Lays the panel over the video, replacing an earlier one. */
    public void setControlPanel(ControlPanel panel) {
        if (controlPanel != null) {
            removeView(controlPanel);
        }
        controlPanel = panel;
        if (panel != null) {
            if (panel.getParent() != null) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            // The panel is added after the container, so it draws above the video; it gets the
            // current state at once, so a panel set during playback shows the matching controls.
            addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            panel.setVideoView(this);
            panel.onPlayStateChanged(state);
        }
    }

    /** Plays: opens the address the first time, resumes when paused, restarts when finished. */
    public void start() {
        PlayerManager.getInstance().setCurrent(this);
        switch (state) {
            // Idle or failed: a new player is built and prepared, and playback begins in
            // onPrepared, not here. Preparing and playing fall to default, so repeated taps while
            // opening don't open twice.
            case STATE_IDLE:
            case STATE_ERROR:
                openMediaPlayer();
                break;
            case STATE_PAUSED:
            case STATE_COMPLETED:
                mediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            default:
                break;
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** The length in milliseconds, 0 while it is not known. */
    public int getDuration() {
        // MediaPlayer reports length and position only once prepared, so before that and after an
        // error 0 is returned without asking it.
        if (mediaPlayer == null || state == STATE_IDLE || state == STATE_PREPARING || state == STATE_ERROR) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    /** The playing position in milliseconds. */
    public int getCurrentPosition() {
        if (mediaPlayer == null || state == STATE_IDLE || state == STATE_PREPARING || state == STATE_ERROR) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int millis) {
        if (mediaPlayer != null && (state == STATE_PLAYING || state == STATE_PAUSED || state == STATE_COMPLETED)) {
            mediaPlayer.seekTo(millis);
        }
    }

    /** Frees the player and the video surface; a later start() opens the address again. */
    public void release() {
        // Full screen is left first, so the view is back in its own parent before the texture is
        // removed.
        if (fullScreen) {
            exitFullScreen();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Removing the TextureView calls onSurfaceTextureDestroyed while surfaceTexture is still
        // set, so it returns false and the texture is released below, after the Surface made from
        // it.
        if (textureView != null) {
            container.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        setState(STATE_IDLE);
    }

    private void openMediaPlayer() {
        if (url == null) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback starts as soon as preparation ends, so one start() from idle both opens and
        // plays.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                setState(STATE_PLAYING);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                fitTextureView();
            }
        });
        // The texture arrives asynchronously: if it exists already the surface is set just below,
        // otherwise onSurfaceTextureAvailable hands it to the player once ready.
        addTextureView();
        try {
            mediaPlayer.setDataSource(url);
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            setState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            setState(STATE_ERROR);
        }
    }

    private void addTextureView() {
        if (textureView != null) {
            return;
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        // Index 0 keeps the texture beneath anything else in the container, and centering splits
        // the black bars evenly.
        container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sizes the texture to the video's aspect ratio inside the container. */
    private void fitTextureView() {
        if (textureView == null || videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        int width = container.getWidth();
        int height = container.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        // Compares aspect ratios by cross-multiplying: a 1920x1080 video in a 1080x1080 container
        // gives 1920*1080 > 1080*1080, so the width fills and the height is 1080*1080/1920 = 607;
        // a 720x1280 video in 1080x608 fills the height instead, with width 608*720/1280 = 342.
        if (videoWidth * height > width * videoHeight) {
            params.width = width;
            params.height = width * videoHeight / videoWidth;
        } else {
            params.width = height * videoWidth / videoHeight;
            params.height = height;
        }
        params.gravity = Gravity.CENTER;
        textureView.setLayoutParams(params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted because the container gets its new size only in the layout pass after this
        // callback; fitting now would read the old size.
        post(new Runnable() {
            @Override
            public void run() {
                fitTextureView();
            }
        });
    }

    private void setState(int newState) {
        state = newState;
        // The screen is kept on only while playing and may sleep in every other state.
        setKeepScreenOn(newState == STATE_PLAYING);
        if (controlPanel != null) {
            controlPanel.onPlayStateChanged(newState);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // First texture: it is wrapped in a Surface and given to the player if one exists already.
        if (surfaceTexture == null) {
            surfaceTexture = texture;
            surface = new Surface(texture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } else if (textureView != null) {
            // Back from a move (full screen and back): keep showing the same picture.
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    /**
     * While a texture is kept this returns false, so TextureView leaves it alive when the view
     * leaves the window, as during a full-screen move.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Kept for reattachment; release() frees it.
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves this view onto the whole activity window, in landscape. */
    public void enterFullScreen() {
        // Gives up when already full screen, when no Activity is found in the context chain, or
        // when there is no parent to return to.
        Activity activity = findActivity(getContext());
        if (fullScreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalOrientation = activity.getRequestedOrientation();
        // The view must leave its parent before it can join the content view; this detach and
        // reattach is what the kept SurfaceTexture survives.
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Hides the status and navigation bars; the sticky immersive flag lets a swipe show them
        // briefly before they hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        fullScreen = true;
        if (controlPanel != null) {
            controlPanel.onFullScreenChanged(true);
        }
    }

    /** Puts this view back where it was before enterFullScreen(). */
    public void exitFullScreen() {
        Activity activity = findActivity(getContext());
        if (!fullScreen) {
            return;
        }
        fullScreen = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (normalParent != null) {
            // The index is clamped to the child count, since addView throws for an index beyond
            // it, for instance when the old parent lost children meanwhile.
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (activity != null) {
            activity.setRequestedOrientation(normalOrientation);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // The saved parent and params are dropped so they aren't held after the view is back.
        normalParent = null;
        normalParams = null;
        if (controlPanel != null) {
            controlPanel.onFullScreenChanged(false);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; a chain with no Activity, such
        // as the application context, yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
