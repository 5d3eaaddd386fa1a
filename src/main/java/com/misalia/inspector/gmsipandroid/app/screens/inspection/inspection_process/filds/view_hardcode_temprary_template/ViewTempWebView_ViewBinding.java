/*
 * Binds the WebView and title TextView of the web-view field from its layout into the target.
 * unbind clears both references and rejects a second call.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class ViewTempWebView_ViewBinding implements Unbinder {
  private ViewTempWebView target;

  public ViewTempWebView_ViewBinding(ViewTempWebView target, View source) {
    this.target = target;

    // A missing or wrongly typed view id throws here, so construction fails before the widget is
    // used.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewTempWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
  }
}
