/*
 * Binds the field-attachment dialog layout, a LinearLayout root with add and confirm buttons, a
 * remarks EditText, a TextInputLayout, a RecyclerView of attachment files and two TextViews. Both
 * inflate overloads go through bind, which looks up the seven child views in a fixed order and
 * builds the binding only when all are found. A missing view stops bind with a
 * NullPointerException that carries that view's resource name, so a returned binding has no null
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddFieldAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAttachment;

  @NonNull
  public final Button btnConfirm;

  /**
   * Looked up separately from tilFieldComment, so bind requires both to exist even if one sits
   * inside the other.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final RecyclerView rvAttachmentFiles;

  @NonNull
  public final TextInputLayout tilFieldComment;

  @NonNull
  public final TextView tvRelatedFieldName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has passed its null check.
   */
  private DialogAddFieldAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAttachment, @NonNull Button btnConfirm, @NonNull EditText etRemarks,
      @NonNull RecyclerView rvAttachmentFiles, @NonNull TextInputLayout tilFieldComment,
      @NonNull TextView tvRelatedFieldName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnConfirm = btnConfirm;
    this.etRemarks = etRemarks;
    this.rvAttachmentFiles = rvAttachmentFiles;
    this.tilFieldComment = tilFieldComment;
    this.tvRelatedFieldName = tvRelatedFieldName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; it is the same object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFieldAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFieldAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_add_field_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFieldAttachmentsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its value survives a break and names the failed lookup.
    int id;
    missingId: {
      id = R.id.btnAddAttachment;
      Button btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachment == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // For example, if the layout lacked both etRemarks and tvTitle, bind would break here and
      // report etRemarks only.
      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.rvAttachmentFiles;
      RecyclerView rvAttachmentFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachmentFiles == null) {
        break missingId;
      }

      id = R.id.tilFieldComment;
      TextInputLayout tilFieldComment = ViewBindings.findChildViewById(rootView, id);
      if (tilFieldComment == null) {
        break missingId;
      }

      id = R.id.tvRelatedFieldName;
      TextView tvRelatedFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedFieldName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type,
      // even after every child was found.
      return new DialogAddFieldAttachmentsBinding((LinearLayout) rootView, btnAddAttachment,
          btnConfirm, etRemarks, rvAttachmentFiles, tilFieldComment, tvRelatedFieldName, tvTitle);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
