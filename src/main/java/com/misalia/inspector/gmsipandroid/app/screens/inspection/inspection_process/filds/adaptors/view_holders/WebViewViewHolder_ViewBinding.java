/*
 * Binds the single WebView of the web content row to the WebViewViewHolder after the base binding
 * has run. unbind() clears it once and then calls the base unbind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

public class WebViewViewHolder_ViewBinding extends BaseInspectionViewHolder_ViewBinding {
  private WebViewViewHolder target;

  public WebViewViewHolder_ViewBinding(WebViewViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewViewHolder target = this.target;
    // A repeated unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
