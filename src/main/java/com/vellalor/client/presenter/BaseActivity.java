/*
 * Each screen subclass supplies a layout id and initDatas. onCreate sets the shared context,
 * activity and TAG fields, then shows the layout and binds the views. It registers the screen and
 * only then calls initDatas, so bound views are ready there. onDestroy closes any loading dialog
 * and then undoes the registration.
 */
package com.vellalor.client.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.vellalor.client.tools.ActivityJumpControl;

/**
 * Base of every screen: sets the layout, binds the views, registers the screen with
 * ActivityJumpControl while it lives, and offers the message and loading helpers.
 */
public abstract class BaseActivity extends Activity {
    protected Context context;
    protected Activity activity;
    /**
     * The subclass's simple class name, for example "MainActivity", used as the log tag.
     */
    protected String TAG;
    private ProgressDialog loadingDialog;

    protected abstract int bindLayout();

    protected abstract void initDatas(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        TAG = getClass().getSimpleName();
        setContentView(bindLayout());
        // Binding must follow setContentView, since the bound views come from that layout.
        ButterKnife.bind(this);
        // getInstance also makes this screen the one ActivityJumpControl opens new screens from.
        ActivityJumpControl.getInstance(this).addActivity(this);
        initDatas(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Closing a still-showing dialog before the screen goes avoids a leaked window. Removal
        // keeps getActivity from returning a destroyed screen.
        dismissloading();
        ActivityJumpControl.getInstance(this).removeActivity(this);
        super.onDestroy();
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showloading() {
        // One dialog is made on first use and reused, so repeated calls show the same one.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中…");
        }
        loadingDialog.show();
    }

    public void dismissloading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
