/*
 * Binds the view_item_temp_extra_emails layout: an image used as the value control, a container
 * named for adding extra emails, a text view for all emails, a title, an input layout, and a
 * mistakes container with its comment text, under a LinearLayout root. Both inflate overloads
 * create the layout and hand its root to bind, which is also the entry point for an existing root.
 * bind resolves each child by id and constructs the binding only when all of them exist.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private; every view field is final and
 * non-null once bind returns.
 */
public final class ViewItemTempExtraEmailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although the field is named btnValue, it is typed and looked up as an ImageView, so callers
   * only get ImageView methods through it.
   */
  @NonNull
  public final ImageView btnValue;

  @NonNull
  public final LinearLayout llContainerAddExtraEmail;

  @NonNull
  public final LinearLayout llMistakesContainer;

  /**
   * Set to the root view itself, not found by id, so this and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llViewContainer;

  @NonNull
  public final TextInputLayout tilContainer;

  @NonNull
  public final TextView tvAllEmails;

  @NonNull
  public final TextView tvMistakesComments;

  @NonNull
  public final TextView tvTitle;

  private ViewItemTempExtraEmailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnValue, @NonNull LinearLayout llContainerAddExtraEmail,
      @NonNull LinearLayout llMistakesContainer, @NonNull LinearLayout llViewContainer,
      @NonNull TextInputLayout tilContainer, @NonNull TextView tvAllEmails,
      @NonNull TextView tvMistakesComments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnValue = btnValue;
    this.llContainerAddExtraEmail = llContainerAddExtraEmail;
    this.llMistakesContainer = llMistakesContainer;
    this.llViewContainer = llViewContainer;
    this.tilContainer = tilContainer;
    this.tvAllEmails = tvAllEmails;
    this.tvMistakesComments = tvMistakesComments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTempExtraEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTempExtraEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated layout root and uses parent only for layout
    // params; the code attaches the view itself afterwards, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_temp_extra_emails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTempExtraEmailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical field order, and id is reassigned before each one. For example,
    // if llContainerAddExtraEmail and tvAllEmails are both missing, the first break happens at
    // llContainerAddExtraEmail, so the message names that view.
    missingId: {
      id = R.id.btnValue;
      ImageView btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.llContainerAddExtraEmail;
      LinearLayout llContainerAddExtraEmail = ViewBindings.findChildViewById(rootView, id);
      if (llContainerAddExtraEmail == null) {
        break missingId;
      }

      id = R.id.llMistakesContainer;
      LinearLayout llMistakesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMistakesContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view exception.
      LinearLayout llViewContainer = (LinearLayout) rootView;

      id = R.id.tilContainer;
      TextInputLayout tilContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilContainer == null) {
        break missingId;
      }

      id = R.id.tvAllEmails;
      TextView tvAllEmails = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEmails == null) {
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

      return new ViewItemTempExtraEmailsBinding((LinearLayout) rootView, btnValue,
          llContainerAddExtraEmail, llMistakesContainer, llViewContainer, tilContainer, tvAllEmails,
          tvMistakesComments, tvTitle);
    }
    // Only a break reaches this line, so id always names a child that could not be found;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
