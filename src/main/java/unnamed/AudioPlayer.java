package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The one audio player of the app, on android.media.MediaPlayer: setSource and prepare load an
 * address, play and pause start and stop it (a play asked for while it prepares starts it once it
 * is ready), reset drops the source. Listeners hear of every state and, while it plays, of the
 * position twice a second, on the main thread.
 */
public class AudioPlayer {

    public interface PlayerListener {
        /** progress: the position in percent of the length; the times in milliseconds. */
        void onProgress(int progress, int currentTime, int totalTime);

        void onStateChanged(PlayState state);

        void onBufferProgress(int bufferProgress);
    }

    public static AudioPlayer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PlayerListener> listeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private String source;
    private PlayState state = PlayState.IDLE;
    private boolean playWhenPrepared;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (state != PlayState.PLAYING) return;
            int total = mediaPlayer.getDuration();
            int current = mediaPlayer.getCurrentPosition();
            int progress = total > 0 ? (int) (100L * current / total) : 0;
            for (PlayerListener l : new ArrayList<>(listeners)) {
                l.onProgress(progress, current, total);
            }
            handler.postDelayed(this, 500);
        }
    };

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public void addListener(PlayerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public PlayState getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == PlayState.PLAYING;
    }

    /** The address to play next; headers are not sent by this player (its callers pass none). */
    public void setSource(String url, Map<String, String> headers) {
        source = url;
    }

    /** Loads the source set; it is ready (PREPARED) once MediaPlayer has it. */
    public void prepare() {
        if (source == null) return;
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setState(PlayState.PREPARED);
                if (playWhenPrepared) play();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(PlayState.COMPLETED);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(PlayState.ERROR);
                return true;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                for (PlayerListener l : new ArrayList<>(listeners)) {
                    l.onBufferProgress(percent);
                }
            }
        });
        try {
            mediaPlayer.setDataSource(source);
            setState(PlayState.PREPARING);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            setState(PlayState.ERROR);
        }
    }

    public void play() {
        switch (state) {
            case PREPARING:
                playWhenPrepared = true;
                break;
            case PREPARED:
            case PAUSED:
            case COMPLETED:
                playWhenPrepared = false;
                mediaPlayer.start();
                setState(PlayState.PLAYING);
                handler.post(progressTicker);
                break;
            case ERROR:
                // After prepare, whose release clears the flag.
                prepare();
                playWhenPrepared = true;
                break;
            default:
                break;
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (state == PlayState.PLAYING) {
            mediaPlayer.pause();
            setState(PlayState.PAUSED);
        }
    }

    /** Stops and drops the source; the player is idle until a new one is set and prepared. */
    public void reset() {
        release();
        source = null;
        setState(PlayState.IDLE);
    }

    private void release() {
        playWhenPrepared = false;
        handler.removeCallbacks(progressTicker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setState(PlayState newState) {
        state = newState;
        for (PlayerListener l : new ArrayList<>(listeners)) {
            l.onStateChanged(newState);
        }
    }
}
