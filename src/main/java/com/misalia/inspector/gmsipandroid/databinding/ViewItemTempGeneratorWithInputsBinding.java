/*
 * Wraps one inflated item layout and exposes eight child views as typed public fields, alongside
 * the root. You can create an instance through `inflate`, which builds the view tree and passes it
 * to `bind`, or call `bind` directly on a tree you already have. `bind` looks up seven child ids
 * in a fixed order and either builds the instance or throws, naming the first id it could not
 * find. `getRoot` and `llViewContainer` return the same `LinearLayout` object.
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

public final class ViewItemTempGeneratorWithInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKWValue;

  @NonNull
  public final EditText etTypeValue;

  @NonNull
  public final LinearLayout llMistakesContainer;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextInputLayout tilKWContainer;

  @NonNull
  public final TextInputLayout tilTypeContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after `bind` has found every required view.
   */
  private ViewItemTempGeneratorWithInputsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKWValue, @NonNull EditText etTypeValue,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull TextInputLayout tilKWContainer, @NonNull TextInputLayout tilTypeContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etKWValue = etKWValue;
    this.etTypeValue = etTypeValue;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.tilKWContainer = tilKWContainer;
    this.tilTypeContainer = tilTypeContainer;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempGeneratorWithInputsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempGeneratorWithInputsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent type, and attaching is left to the next step. When `attachToParent` is true, `parent`
    // must be non-null because `addView` is called on it.
    View root = inflater.inflate(R.layout.view_item_temp_generator_with_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempGeneratorWithInputsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and reaches the
    // exception below. For example, if `etKWValue` is found but `etTypeValue` is not, `id` still
    // holds `R.id.etTypeValue` and the message names that view.
    missingId: {
      id = R.id.etKWValue;
      EditText etKWValue = ViewBindings.findChildViewById(rootView, id);
      if (etKWValue == null) {
        break missingId;
      }

      id = R.id.etTypeValue;
      EditText etTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (etTypeValue == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check and leaves `id`
      // unchanged. A root that is not a `LinearLayout` fails here with a `ClassCastException`.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.tilKWContainer;
      TextInputLayout tilKWContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilKWContainer == null) {
        break missingId;
      }

      id = R.id.tilTypeContainer;
      TextInputLayout tilTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilTypeContainer == null) {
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

      return new ViewItemTempGeneratorWithInputsBinding((LinearLayout) rootView, etKWValue,
          etTypeValue, llMistakesContainer, llViewContainer, tilKWContainer, tilTypeContainer,
          tvMistakesComments, tvTitle);
    }
    // `getResourceName` turns the integer id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
