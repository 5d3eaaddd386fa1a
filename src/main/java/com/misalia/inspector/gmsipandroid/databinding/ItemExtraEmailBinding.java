/*
 * Binds the item_extra_email layout, which has a LinearLayout root, an EditText, an ImageView and
 * a Material TextInputLayout. Inflating goes through bind, which resolves the three children in
 * order. bind returns the holder or throws naming the first id it could not find.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemExtraEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExtraEmail;

  @NonNull
  public final ImageView ivDeleteExtraEmail;

  @NonNull
  public final TextInputLayout tilContainer;

  private ItemExtraEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etExtraEmail,
      @NonNull ImageView ivDeleteExtraEmail, @NonNull TextInputLayout tilContainer) {
    this.rootView = rootView;
    this.etExtraEmail = etExtraEmail;
    this.ivDeleteExtraEmail = ivDeleteExtraEmail;
    this.tilContainer = tilContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from a container. It must be added
    // to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extra_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraEmailBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    missingId: {
      // etExtraEmail is checked first. If it and any later view are both missing, only
      // etExtraEmail appears in the message.
      id = R.id.etExtraEmail;
      EditText etExtraEmail = ViewBindings.findChildViewById(rootView, id);
      if (etExtraEmail == null) {
        break missingId;
      }

      id = R.id.ivDeleteExtraEmail;
      ImageView ivDeleteExtraEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteExtraEmail == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      // TextInputLayout is looked up like any other child by its id. The EditText lookup above
      // does not depend on it, so lookup order is unaffected by nesting.
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails only after all
      // three children are found.
      return new ItemExtraEmailBinding((LinearLayout) rootView, etExtraEmail, ivDeleteExtraEmail,
          tilContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
