/*
 * Binds the extra-emails dialog layout: a LinearLayout root with add, cancel and OK buttons, a
 * bottom button row, a ScrollView, an inner LinearLayout container and a title. inflate produces
 * the tree and bind checks all seven ids in order, building the binding only when each one
 * resolves. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogAddExtraEmailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddEmail;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout buttonsBottom;

  /**
   * Exposed as a LinearLayout so callers can add or remove child rows in it directly; the binding
   * itself adds nothing.
   */
  @NonNull
  public final LinearLayout llContainerForEEFields;

  @NonNull
  public final ScrollView svExtraEmails;

  @NonNull
  public final TextView tvTitle;

  private DialogAddExtraEmailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddEmail,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull LinearLayout buttonsBottom,
      @NonNull LinearLayout llContainerForEEFields, @NonNull ScrollView svExtraEmails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddEmail = btnAddEmail;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.buttonsBottom = buttonsBottom;
    this.llContainerForEEFields = llContainerForEEFields;
    this.svExtraEmails = svExtraEmails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddExtraEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddExtraEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added to parent below if requested, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_add_extra_emails, parent, false);
    // A true flag with a null parent throws here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddExtraEmailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was missing.
    missingId: {
      id = R.id.btnAddEmail;
      Button btnAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmail == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // buttonsBottom and llContainerForEEFields are both LinearLayouts, but each is matched by
      // its own id, so swapping their ids in the layout would not be detected.
      id = R.id.buttonsBottom;
      LinearLayout buttonsBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBottom == null) {
        break missingId;
      }

      id = R.id.llContainerForEEFields;
      LinearLayout llContainerForEEFields = ViewBindings.findChildViewById(rootView, id);
      if (llContainerForEEFields == null) {
        break missingId;
      }

      id = R.id.svExtraEmails;
      ScrollView svExtraEmails = ViewBindings.findChildViewById(rootView, id);
      if (svExtraEmails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast still requires the layout
      // root to be a LinearLayout.
      return new DialogAddExtraEmailsBinding((LinearLayout) rootView, btnAddEmail, btnCancel, btnOk,
          buttonsBottom, llContainerForEEFields, svExtraEmails, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message, such as one
    // ending in id/svExtraEmails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
