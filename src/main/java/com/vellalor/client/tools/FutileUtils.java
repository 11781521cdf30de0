/*
 * Reads the string stored under key in the private preferences file BuildConfig.SP_NAME, giving an
 * empty string when the key is absent.
 */
package com.vellalor.client.tools;

import android.content.Context;

import com.vellalor.client.BuildConfig;

/**
 * The app's stored values.
 */
public class FutileUtils {
    public static String getValue(Context context, String key) {
        return context.getSharedPreferences(BuildConfig.SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
