/*
 * Binds the view_item_temp_date layout: a value button, a title, an input layout, and a mistakes
 * container with its comment text, under a LinearLayout root. inflate builds the layout and hands
 * its root to bind, or callers pass an existing root to bind directly. bind finds each required
 * child by id and either returns a complete binding or throws, naming the first view it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class ViewItemTempDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnValue;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Set from the root view itself rather than from an id lookup, so it refers to the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTempDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnValue,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvMistakesComments,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValue = btnValue;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.tilContainer = tilContainer;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the returned view
    // is the layout root. When attachToParent is true, the root is added to parent before binding,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_item_temp_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in alphabetical field order, from btnValue through tvTitle, and id is
    // reassigned before each check. If both btnValue and tvTitle are missing, id still holds the
    // btnValue id at the first break, so the message names btnValue.
    missingId: {
      id = R.id.btnValue;
      Button btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, not with the missing-view error.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvMistakesComments;
      TextView tvMistakesComments = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakesComments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewItemTempDateBinding((LinearLayout) rootView, btnValue, llMistakesContainer,
          llViewContainer, tilContainer, tvMistakesComments, tvTitle);
    }
    // Runs only after a break, which leaves id holding the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
