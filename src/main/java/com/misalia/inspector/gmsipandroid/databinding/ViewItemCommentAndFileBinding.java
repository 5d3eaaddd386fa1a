/*
 * Holds the views of the view_item_comment_and_file layout: a title TextView, an EditText inside a
 * TextInputLayout, an attach Button and a LinearLayout for attachments, all under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves each child in a fixed order
 * and constructs the holder only when all five are found, so every public field is non-null once
 * an instance exists.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class ViewItemCommentAndFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attach;

  /**
   * Declared as LinearLayout, but the lookup does not check the type, so a different view class
   * under this ID surfaces as a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvTitle;

  private ViewItemCommentAndFileBinding(@NonNull LinearLayout rootView, @NonNull Button attach,
      @NonNull LinearLayout attachmentsContainer, @NonNull EditText etValue,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attach = attach;
    this.attachmentsContainer = attachmentsContainer;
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
  public static ViewItemCommentAndFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCommentAndFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_comment_and_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCommentAndFileBinding bind(@NonNull View rootView) {
    // Holds the ID of the first view found missing; it is read only after a break out of the block
    // below.
    int id;
    missingId: {
      Button attach = ViewBindings.findChildViewById(rootView, R.id.attach);
      if (attach == null) {
        id = R.id.attach;
        break missingId;
      }

      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, R.id.attachmentsContainer);
      if (attachmentsContainer == null) {
        id = R.id.attachmentsContainer;
        break missingId;
      }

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

      // Reached only when all five lookups succeed; the root itself is cast rather than looked up.
      return new ViewItemCommentAndFileBinding((LinearLayout) rootView, attach, attachmentsContainer,
          etValue, tilContainer, tvTitle);
    }
    // Example: if attach and attachmentsContainer are found but etValue is not, id holds
    // R.id.etValue and later lookups are never attempted. The message is the fixed prefix followed
    // by a resource name of the form package:id/etValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
