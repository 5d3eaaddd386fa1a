/*
 * Connects the dialog_search_deficiency layout, rooted at a LinearLayout, to a cancel Button, the
 * RecyclerView rvDeficiencyTypes, an AppCompat SearchView and a title TextView. Either inflate
 * overload inflates the layout and then calls bind. bind resolves each of the four views by id and
 * returns an instance only when all are present. Otherwise it throws a NullPointerException that
 * names the first view it could not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

/**
 * All four view fields are final and non-null once construction through bind has succeeded.
 */
public final class DialogSearchDeficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView rvDeficiencyTypes;

  @NonNull
  public final SearchView svDeficiency;

  @NonNull
  public final TextView tvTitle;

  private DialogSearchDeficiencyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull RecyclerView rvDeficiencyTypes, @NonNull SearchView svDeficiency,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvDeficiencyTypes = rvDeficiencyTypes;
    this.svDeficiency = svDeficiency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchDeficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here. Attaching is done separately so that
    // bind always receives the inflated root, and a null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.dialog_search_deficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchDeficiencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order btnCancel, rvDeficiencyTypes, svDeficiency, tvTitle decides which id is reported.
    // With both the SearchView and the title missing, the message names svDeficiency, because the
    // break happens there.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvDeficiencyTypes;
      RecyclerView rvDeficiencyTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvDeficiencyTypes == null) {
        break missingId;
      }

      id = R.id.svDeficiency;
      SearchView svDeficiency = ViewBindings.findChildViewById(rootView, id);
      if (svDeficiency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast still throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogSearchDeficiencyBinding((LinearLayout) rootView, btnCancel,
          rvDeficiencyTypes, svDeficiency, tvTitle);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
