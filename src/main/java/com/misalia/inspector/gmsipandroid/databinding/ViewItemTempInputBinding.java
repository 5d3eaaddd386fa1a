/*
 * Binds an input item layout with a title, a checkbox, a text field inside a `TextInputLayout`,
 * and a mistakes container with a comments text view, all under a `LinearLayout` root. `inflate`
 * creates the tree and passes it to `bind`. `bind` checks the six child ids in order and throws on
 * the first missing one, naming it. The root is stored twice: as `rootView` for `getRoot` and as
 * `llViewContainer`.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewItemTempInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbNA;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout llMistakesContainer;

  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that `bind` has already checked, and `bind` is its only caller.
   */
  private ViewItemTempInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbNA,
      @NonNull EditText etValue, @NonNull LinearLayout llMistakesContainer,
      @NonNull LinearLayout llViewContainer, @NonNull TextInputLayout tilContainer,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbNA = cbNA;
    this.etValue = etValue;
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
  public static ViewItemTempInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params a parentless inflate gives it, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` must be non-null when `attachToParent` is true, because it is then used for
    // `addView`.
    View root = inflater.inflate(R.layout.view_item_temp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run in field order. If both `cbNA` and `tvTitle` are missing, the error names
    // `cbNA`, because its lookup breaks out before `tvTitle` is tried.
    missingId: {
      id = R.id.cbNA;
      AppCompatCheckBox cbNA = ViewBindings.findChildViewById(rootView, id);
      if (cbNA == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // The root cast needs no check and does not touch `id`, so any later failure reports that
      // later view's id.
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

      // Reached only when all six lookups succeeded, so every `@NonNull` field gets a real view.
      return new ViewItemTempInputBinding((LinearLayout) rootView, cbNA, etValue,
          llMistakesContainer, llViewContainer, tilContainer, tvMistakesComments, tvTitle);
    }
    // The name is resolved from the root's resources, so the message shows the symbolic id rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
