/*
 * Loads a web page in a WebView and ties a ProgressBar to it. The chrome client feeds load
 * progress into the bar, and the web client shows the bar when a page starts and hides it when the
 * page finishes. Back walks the page history before it leaves the screen.
 */
package com.meldatia.selfhelpspot.function.ui.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.meldatia.selfhelpspot.R;
import com.meldatia.selfhelpspot.base.BaseActivity;

/**
 * Shows the page of the "url" extra, with a progress bar until it has loaded.
 */
public class WebViewActivity extends BaseActivity {

    WebView wvWebView;
    ProgressBar pbWebView;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        wvWebView.getSettings().setJavaScriptEnabled(true);
        wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWebView.setProgress(newProgress);
            }
        });
        wvWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for every navigation, including links followed inside the view, so the bar
                // reappears for each new page after onPageFinished has hidden it.
                pbWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pbWebView.setVisibility(View.GONE);
            }
        });
        wvWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages visited inside the WebView; only when no history is left
        // does the activity handle it and close.
        if (wvWebView.canGoBack()) {
            wvWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web_view;
    }
}
