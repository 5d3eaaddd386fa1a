/*
 * Binds the view_item_temp_date_na layout: a radio button, a value button, a title, an input
 * layout, and a mistakes container with its comment text, all under a LinearLayout root. Either
 * inflate overload creates the layout, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up every child by id, in a fixed order, and either returns a complete binding
 * or throws for the first child it could not find. Every field is final and set once, in the
 * private constructor.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewItemTempDateNaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the layout id btn_n_a, not from an id that matches the field name, so renaming
   * that id in the layout means changing the lookup in bind too.
   */
  @NonNull
  public final AppCompatRadioButton btnNA;

  @NonNull
  public final Button btnValue;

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

  private ViewItemTempDateNaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton btnNA, @NonNull Button btnValue,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvMistakesComments,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNA = btnNA;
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
  public static ViewItemTempDateNaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempDateNaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root and uses parent only for
    // layout params. Any attaching happens on the next line, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_item_temp_date_na, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempDateNaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block, id names the child
    // that was missing. The radio button comes first: if btn_n_a and tvTitle are both missing, the
    // exception reports btn_n_a.
    missingId: {
      id = R.id.btn_n_a;
      AppCompatRadioButton btnNA = ViewBindings.findChildViewById(rootView, id);
      if (btnNA == null) {
        break missingId;
      }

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

      // This uses the root view itself instead of a child lookup, so there is nothing here to fail
      // with the missing-view error; a root that is not a LinearLayout throws ClassCastException
      // instead.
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

      return new ViewItemTempDateNaBinding((LinearLayout) rootView, btnNA, btnValue,
          llMistakesContainer, llViewContainer, tilContainer, tvMistakesComments, tvTitle);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
