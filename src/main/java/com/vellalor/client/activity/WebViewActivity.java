/*
 * Takes the "title" and "url" extras, as ActivityJumpControl.gotoWebViewActivity and the agreement
 * screen's rows supply them. It puts the title in the header and loads the address in its WebView,
 * and the back view finishes the screen.
 */
package com.vellalor.client.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellalor.client.R;
import com.vellalor.client.presenter.BaseActivity;

/**
 * Shows the page at the "url" extra under the "title" extra.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview_title)
    TextView webviewTitle;
    @BindView(R.id.webview_web)
    WebView webviewWeb;

    @Override
    protected int bindLayout() {
        return R.layout.webview_activity;
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        webviewTitle.setText(getIntent().getStringExtra("title"));
        // A plain WebViewClient keeps pages opened from links inside this WebView instead of
        // handing them to another app.
        webviewWeb.setWebViewClient(new WebViewClient());
        webviewWeb.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.webview_back)
    public void onViewClicked(View view) {
        finish();
    }
}
