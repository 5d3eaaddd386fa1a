/*
 * Holds typed references to the views of the view_item_temp_check_box layout: a checkbox, an input
 * layout, and a mistakes container with its comment text, all under a LinearLayout root. Both
 * inflate overloads end in bind, and callers can also pass an already inflated root straight to
 * bind. bind resolves every child before it calls the constructor, so a finished binding never
 * holds a null view.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewItemTempCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbValue;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * bind does not look this up by id; it assigns the root itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvMistakesComments;

  private ViewItemTempCheckBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbValue, @NonNull LinearLayout llMistakesContainer,
      @NonNull LinearLayout llViewContainer, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvMistakesComments) {
    this.rootView = rootView;
    this.cbValue = cbValue;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.tilContainer = tilContainer;
    this.tvMistakesComments = tvMistakesComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater use parent only for layout params and return the
    // inflated view itself, which is what bind needs; the view is attached by hand below. parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_temp_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempCheckBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the view that was missing. Lookups
    // run in field-name order: if cbValue and tilContainer are both absent, the message names
    // cbValue.
    missingId: {
      id = R.id.cbValue;
      AppCompatCheckBox cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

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

      return new ViewItemTempCheckBoxBinding((LinearLayout) rootView, cbValue, llMistakesContainer,
          llViewContainer, tilContainer, tvMistakesComments);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
