/*
 * Binds the item_edit_deficiencies layout, which has a FrameLayout root, two CardViews, two
 * ImageViews and one text view. Unlike bindings that reuse the root as a field, every one of the
 * five fields here is looked up as a child by id. The inflate overloads inflate the layout and
 * hand the root to bind. bind either returns a full holder or throws naming the first missing id.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class ItemEditDeficienciesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewFile;

  @NonNull
  public final CardView cvActionDelete;

  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvDeficiencyFileName;

  private ItemEditDeficienciesBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewFile, @NonNull CardView cvActionDelete,
      @NonNull ImageView ivDeleteFile, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvDeficiencyFileName) {
    this.rootView = rootView;
    this.cardViewFile = cardViewFile;
    this.cvActionDelete = cvActionDelete;
    this.ivDeleteFile = ivDeleteFile;
    this.ivThumbnail = ivThumbnail;
    this.tvDeficiencyFileName = tvDeficiencyFileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDeficienciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDeficienciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false to the inflater is fixed. Attaching happens only through
    // addView, which keeps inflation and attaching as separate steps.
    View root = inflater.inflate(R.layout.item_edit_deficiencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDeficienciesBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the child view with the current id is missing.
    int id;
    missingId: {
      id = R.id.cardViewFile;
      // The lookup's generic return type is inferred from this assignment. A view with this id but
      // of another class throws ClassCastException here instead of yielding null.
      CardView cardViewFile = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFile == null) {
        break missingId;
      }

      id = R.id.cvActionDelete;
      CardView cvActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvActionDelete == null) {
        break missingId;
      }

      id = R.id.ivDeleteFile;
      ImageView ivDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFile == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyFileName;
      TextView tvDeficiencyFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyFileName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups succeed. A missing child is
      // therefore reported before a wrong root type would be.
      return new ItemEditDeficienciesBinding((FrameLayout) rootView, cardViewFile, cvActionDelete,
          ivDeleteFile, ivThumbnail, tvDeficiencyFileName);
    }
    // The exception is unchecked, so a layout that does not match these ids crashes the caller
    // unless it is caught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
