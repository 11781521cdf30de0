package com.vellalor.client.tools;

import android.app.Activity;
import android.content.Intent;

import com.vellalor.client.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live screens, so one screen can find another, and opens screens from the one it was
 * last handed.
 */
public class ActivityJumpControl {
    /**
     * Kept in creation order, with the newest screen last.
     */
    private static final List<Activity> activities = new ArrayList<>();
    private static ActivityJumpControl instance;
    private Activity activity;

    public static ActivityJumpControl getInstance(Activity activity) {
        if (instance == null) {
            instance = new ActivityJumpControl();
        }
        // Every call replaces the held screen, including the calls from BaseActivity. Call
        // getInstance with the current screen just before gotoWebViewActivity.
        instance.activity = activity;
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Matches by identity, since Activity keeps Object's equals.
        activities.remove(activity);
    }

    public static boolean isActivityExist(Class<? extends Activity> cls) {
        return getActivity(cls) != null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T getActivity(Class<T> cls) {
        // The newest first: a screen opened again stands above its older instance.
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Matches the exact class only; a subclass instance does not match.
            if (activities.get(i).getClass().equals(cls)) {
                return (T) activities.get(i);
            }
        }
        return null;
    }

    /**
     * 打开网页
     */
    public void gotoWebViewActivity(String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
