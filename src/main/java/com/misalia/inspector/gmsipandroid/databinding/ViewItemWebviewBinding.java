/*
 * Binds the view_item_webview layout, whose root is itself the only bound view, a WebView. bind
 * does no id lookup; it checks the given view for null and casts it, so rootView and webView refer
 * to the same object.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misalia.inspector.gmsipandroid.R;

/**
 * This class allows access to all the views present in `view_item_webview.xml` layout.
 */
public final class ViewItemWebviewBinding implements ViewBinding {

  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ViewItemWebviewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemWebviewBinding bind(@NonNull View rootView) {
    // The only guard against a null root: a cast of null would succeed, and no lookup runs that
    // could fail. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class throws ClassCastException here.
    WebView webView = (WebView) rootView;
    return new ViewItemWebviewBinding((WebView) rootView, webView);
  }
}
