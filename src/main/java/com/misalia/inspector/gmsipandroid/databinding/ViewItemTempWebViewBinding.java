/*
 * Binds the inflated view_item_temp_web_view layout to its title TextView and WebView. Both
 * inflate overloads end in bind, which finds both children by id and builds the binding only if
 * both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ViewItemTempWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ViewItemTempWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewContainer, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llViewContainer = llViewContainer;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned and handed to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_temp_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempWebViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a lookup fails it holds that view's id for the
    // message.
    int id;
    missingId: {
      // The root itself is used as the container, so this cast runs before any lookup, and a
      // non-LinearLayout root fails with ClassCastException first.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both tvTitle and webView were found; llViewContainer and the rootView
      // argument are the same object.
      return new ViewItemTempWebViewBinding((LinearLayout) rootView, llViewContainer, tvTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
