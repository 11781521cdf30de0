/*
 * Writes an error-level log line only when BuildConfig.LOG_DEBUG is true, and drops it otherwise.
 */
package com.vellalor.client.tools;

import android.util.Log;

import com.vellalor.client.BuildConfig;

public class LogUtil {
    public static void showELog(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, msg);
        }
    }
}
