// Replacement for a preferences library that no registry serves: one static store over Android's
// SharedPreferences, set up by the builder a_3.
package c.h.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a_2 {
    private static SharedPreferences store;

    public static boolean b(String key) {
        return store.contains(key);
    }

    public static String d(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        store.edit().putString(key, value).apply();
    }

    public static final class a_3 {
        private Context context;
        private int mode;
        private String name;
        private boolean useDefault;

        public void b(Context context) {
            this.context = context;
        }

        public void c(int mode) {
            this.mode = mode;
        }

        public void d(String name) {
            this.name = name;
        }

        public void e(boolean useDefault) {
            this.useDefault = useDefault;
        }

        public void a() {
            store = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                    : context.getSharedPreferences(name, mode);
        }
    }
}
