package team.pnx.forceupdate;

import android.util.Log;

public class BaseSettings {

    static String logTag = "FORCE UPDATE";
    static boolean enabled = true;

    /**
     * Prefixes abc's class name with no separator, so a null abc throws.
     */
    public static void loge(Object abc, String text) {
        if (enabled)
            Log.e(logTag, abc.getClass().getName() + text);
    }

}
