/*
 * Read-only accessors for two values in the default preferences: the language code, which defaults
 * to en, and the isNotify flag, which defaults to false.
 */
package util;

import android.content.Context;

import prefs.DefaultPrefs;

public final class SettingsPrefs {
    public static String getLanguage(Context context) {
        return DefaultPrefs.get(context).getString("language", "en");
    }

    public static boolean isNotifyEnabled(Context context) {
        return DefaultPrefs.get(context).getBoolean("isNotify", false);
    }
}
