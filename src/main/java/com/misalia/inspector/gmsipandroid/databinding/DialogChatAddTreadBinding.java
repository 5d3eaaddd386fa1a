/*
 * Gives typed, non-null access to the views of the dialog_chat_add_tread layout: a LinearLayout
 * root with two buttons, two EditText fields, two TextInputLayout containers, a spinner and a
 * title TextView. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind builds an instance only after it has found every child, so
 * holding a binding means all eight fields are set.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogChatAddTreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreateNewThread;

  @NonNull
  public final EditText etFirstMessage;

  @NonNull
  public final EditText etThreadName;

  @NonNull
  public final AppCompatSpinner spUsersList;

  @NonNull
  public final TextInputLayout tilFirstMassageContainer;

  @NonNull
  public final TextInputLayout tilThreadNameContainer;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so every instance comes from bind, which passes a reference here only after its null
   * check has passed.
   */
  private DialogChatAddTreadBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCreateNewThread, @NonNull EditText etFirstMessage,
      @NonNull EditText etThreadName, @NonNull AppCompatSpinner spUsersList,
      @NonNull TextInputLayout tilFirstMassageContainer,
      @NonNull TextInputLayout tilThreadNameContainer, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreateNewThread = btnCreateNewThread;
    this.etFirstMessage = etFirstMessage;
    this.etThreadName = etThreadName;
    this.spUsersList = spUsersList;
    this.tilFirstMassageContainer = tilFirstMassageContainer;
    this.tilThreadNameContainer = tilThreadNameContainer;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatAddTreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached, and its layout parameters are not
    // resolved against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatAddTreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build matching layout parameters. Attaching is left
    // to the next step, so the same bind call runs whether or not the view gets added.
    View root = inflater.inflate(R.layout.dialog_chat_add_tread, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatAddTreadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it searches, so a break leaves id holding the id of the
    // view that was absent. For example, a layout without etThreadName exits here with id equal to
    // R.id.etThreadName, and the spinner and later views are never looked up.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreateNewThread;
      Button btnCreateNewThread = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewThread == null) {
        break missingId;
      }

      id = R.id.etFirstMessage;
      EditText etFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (etFirstMessage == null) {
        break missingId;
      }

      id = R.id.etThreadName;
      EditText etThreadName = ViewBindings.findChildViewById(rootView, id);
      if (etThreadName == null) {
        break missingId;
      }

      id = R.id.spUsersList;
      AppCompatSpinner spUsersList = ViewBindings.findChildViewById(rootView, id);
      if (spUsersList == null) {
        break missingId;
      }

      id = R.id.tilFirstMassageContainer;
      TextInputLayout tilFirstMassageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstMassageContainer == null) {
        break missingId;
      }

      id = R.id.tilThreadNameContainer;
      TextInputLayout tilThreadNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (tilThreadNameContainer == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed. It throws
      // ClassCastException if the bound root is some other type.
      return new DialogChatAddTreadBinding((LinearLayout) rootView, btnCancel, btnCreateNewThread,
          etFirstMessage, etThreadName, spUsersList, tilFirstMassageContainer,
          tilThreadNameContainer, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
