/*
 * Finds the WebView and the ProgressBar of a WebViewActivity by id and assigns them to the
 * activity's fields; unbind clears both fields and can run only once.
 */
package com.meldatia.selfhelpspot.function.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meldatia.selfhelpspot.R;

/**
 * The type Web view activity binding.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;
  
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this is
    // called.
    this(target, target.getWindow().getDecorView());
  }
  
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;
    
    target.wvWebView = Utils.findRequiredViewAsType(source, R.id.wvWebView, "field 'wvWebView'", WebView.class);
    target.pbWebView = Utils.findRequiredViewAsType(source, R.id.pbWebView, "field 'pbWebView'", ProgressBar.class);
  }
  
  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call throws instead of running again.
    this.target = null;
    
    target.wvWebView = null;
    target.pbWebView = null;
  }
}
