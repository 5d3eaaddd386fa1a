/*
 * Binds the view_item_temp_dropdown layout: a spinner and a text field, each inside its own input
 * layout, plus a title and a mistakes container with its comment text, all under a LinearLayout
 * root. Both inflate overloads create the layout and pass its root to bind, and callers can also
 * call bind on a root they already hold. bind resolves every child in a fixed order and constructs
 * the binding only if all of them are found; otherwise it throws, naming the first missing view.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The private constructor means every instance comes from bind, with all view fields set and
 * non-null.
 */
public final class ViewItemTempDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llMistakesContainer;

  @NonNull
  public final LinearLayout llViewContainer;

  /**
   * The spinner is bound as AppCompatSpinner, so the layout element with this id must be that type
   * or a subclass, not a plain Spinner.
   */
  @NonNull
  public final AppCompatSpinner spValue;

  @NonNull
  public final TextInputLayout tilContainer;

  /**
   * Distinct from tilContainer: bind looks up each one by its own id, and both must be present.
   */
  @NonNull
  public final TextInputLayout tilContainerInput;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTempDropdownBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull AppCompatSpinner spValue, @NonNull TextInputLayout tilContainer,
      @NonNull TextInputLayout tilContainerInput, @NonNull TextView tvMistakesComments,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.spValue = spValue;
    this.tilContainer = tilContainer;
    this.tilContainerInput = tilContainerInput;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, and parent only supplies
    // layout params. Attaching is done below when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_item_temp_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempDropdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks follow alphabetical field order: etInput, llMistakesContainer, spValue, tilContainer,
    // tilContainerInput, tvMistakesComments, tvTitle. id is reassigned before each one, so if both
    // spValue and tvTitle are missing, the break at spValue leaves its id for the message.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // Uses the root view itself instead of a lookup, so this step never triggers the
      // missing-view error; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.spValue;
      AppCompatSpinner spValue = ViewBindings.findChildViewById(rootView, id);
      if (spValue == null) {
        break missingId;
      }

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tilContainerInput;
      TextInputLayout tilContainerInput = ViewBindings.findChildViewById(rootView, id);
      if (tilContainerInput == null) {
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

      return new ViewItemTempDropdownBinding((LinearLayout) rootView, etInput, llMistakesContainer,
          llViewContainer, spValue, tilContainer, tilContainerInput, tvMistakesComments, tvTitle);
    }
    // Reached only through a break, with id naming the first child that was not found;
    // getResourceName makes that id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
