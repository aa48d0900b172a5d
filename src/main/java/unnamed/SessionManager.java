/*
 * Lazily creates one shared SessionManager over the application context and wraps typed reads and
 * writes of a private SharedPreferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellavex.cloudreader.core.BaseApplication;

/**
 * The app's small key/value store (SharedPreferences "session"): the logged-in member id
 * (key_member_id), study time (key_study_time), practice positions and counts.
 */
public class SessionManager {

    public static volatile SessionManager instance;

    public final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static SessionManager getInstance() {
        // This is double-checked locking: the outer check skips the lock once the instance is set,
        // and volatile makes the fully built instance visible to other threads.
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    instance = new SessionManager(BaseApplication.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * null when the key has never been set.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void clear() {
        // Removes every key, the member id included.
        preferences.edit().clear().apply();
    }
}
