/*
 * Holds the views of the view_item_edittext layout: title TextView, EditText etValue and
 * TextInputLayout tilContainer, with a LinearLayout root. inflate creates the tree, optionally
 * adds it to a parent, and delegates to bind. bind returns a holder only when all three children
 * are found; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public final class ViewItemEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind rejects a null lookup before this field is ever set.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewItemEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tilContainer = tilContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemEdittextBinding bind(@NonNull View rootView) {
    // Example: with etValue found and tilContainer absent, id becomes R.id.tilContainer. The break
    // then skips the tvTitle lookup and the constructor, and the code after the block throws with
    // that ID's resource name.
    int id;
    missingId: {
      EditText etValue = ViewBindings.findChildViewById(rootView, R.id.etValue);
      if (etValue == null) {
        id = R.id.etValue;
        break missingId;
      }

      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, R.id.tilContainer);
      if (tilContainer == null) {
        id = R.id.tilContainer;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ViewItemEdittextBinding((LinearLayout) rootView, etValue, tilContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
