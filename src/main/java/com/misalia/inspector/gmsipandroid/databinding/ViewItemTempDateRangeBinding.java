/*
 * Binds the view_item_temp_date_range layout: start and finish buttons, each with its own input
 * layout, plus a title and a mistakes container with its comment text, under a LinearLayout root.
 * Callers get an instance from one of the inflate overloads, both of which finish in bind, or by
 * calling bind on a root they already have. bind resolves every required child first and
 * constructs the binding only after all lookups succeed. Each field is final and set once, so the
 * view references stay fixed for the life of the binding.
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
 * The only creation path is bind, because the constructor is private; inflate simply prepares a
 * root view and passes it to bind.
 */
public final class ViewItemTempDateRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinishTime;

  @NonNull
  public final Button btnStartTime;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Filled with the root itself, cast to LinearLayout, rather than with a child found by id; it
   * refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextInputLayout tilFinishTimeContainer;

  @NonNull
  public final TextInputLayout tilStartTimeContainer;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTempDateRangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinishTime, @NonNull Button btnStartTime,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull TextInputLayout tilFinishTimeContainer,
      @NonNull TextInputLayout tilStartTimeContainer, @NonNull TextView tvMistakesComments,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinishTime = btnFinishTime;
    this.btnStartTime = btnStartTime;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.tilFinishTimeContainer = tilFinishTimeContainer;
    this.tilStartTimeContainer = tilStartTimeContainer;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view and makes it return the layout root, with
    // parent used only for layout params. If attachToParent is true, the root is added to parent
    // manually, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.view_item_temp_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempDateRangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical field order, so the finish button is checked before the start
    // button. If both are missing, id still holds btnFinishTime at the first break, and that is
    // the view the exception names.
    missingId: {
      id = R.id.btnFinishTime;
      Button btnFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishTime == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      Button btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a root of another type throws ClassCastException
      // before the remaining lookups run.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      // The two input layouts are required separately, so a layout that has only one of them still
      // fails the binding.
      id = R.id.tilFinishTimeContainer;
      TextInputLayout tilFinishTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilFinishTimeContainer == null) {
        break missingId;
      }

      id = R.id.tilStartTimeContainer;
      TextInputLayout tilStartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilStartTimeContainer == null) {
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

      return new ViewItemTempDateRangeBinding((LinearLayout) rootView, btnFinishTime, btnStartTime,
          llMistakesContainer, llViewContainer, tilFinishTimeContainer, tilStartTimeContainer,
          tvMistakesComments, tvTitle);
    }
    // Only a break reaches this point; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
