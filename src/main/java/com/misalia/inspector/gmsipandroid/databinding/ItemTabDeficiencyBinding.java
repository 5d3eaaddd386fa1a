/*
 * Wraps the item_tab_deficiency layout, a LinearLayout root with one TextView for a deficiency ID,
 * behind a typed field. Callers either inflate, which builds the view and passes it to bind, or
 * call bind on a view they already hold. bind returns a binding only if the TextView is present;
 * otherwise it throws with that view's resource name.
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

public final class ItemTabDeficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeficiencyId;

  private ItemTabDeficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeficiencyId) {
    this.rootView = rootView;
    this.tvDeficiencyId = tvDeficiencyId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabDeficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView runs only when asked,
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_tab_deficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabDeficiencyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDeficiencyId;
      // The search covers rootView's children rather than the root itself, so the TextView must
      // sit inside the LinearLayout.
      TextView tvDeficiencyId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyId == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException here, after the child
      // has already been found.
      return new ItemTabDeficiencyBinding((LinearLayout) rootView, tvDeficiencyId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
