package team.pnx.forceupdate;

import android.util.Log;

public class BaseSettings {

    static String logTag = "FORCE UPDATE";
    static boolean enabled = true;

    /**
     * Prefixes caller's class name with no separator, so a null caller throws.
     */
    public static void loge(Object caller, String text) {
        if (enabled)
            Log.e(logTag, caller.getClass().getName() + text);
    }

}
