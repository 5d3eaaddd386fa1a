/*
 * Holds typed references to the item_spiner_dd_deficiency_type layout: a LinearLayout root and
 * three text views. Both inflate methods inflate that layout and pass the root to bind. bind
 * treats the root as llContainer and checks the three text views in order. It throws on the first
 * missing view.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemSpinerDdDeficiencyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRegulation;

  private ItemSpinerDdDeficiencyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRegulation) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRegulation = tvRegulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinerDdDeficiencyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinerDdDeficiencyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root LinearLayout for bind. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_spiner_dd_deficiency_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinerDdDeficiencyTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Because this is the root, it is never reported missing; only the text views below can
      // trigger the exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRegulation;
      TextView tvRegulation = ViewBindings.findChildViewById(rootView, id);
      if (tvRegulation == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llContainer.
      return new ItemSpinerDdDeficiencyTypeBinding((LinearLayout) rootView, llContainer, tvName,
          tvNumber, tvRegulation);
    }
    // id names the view whose lookup failed; for example, a layout lacking tvNumber reports that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
