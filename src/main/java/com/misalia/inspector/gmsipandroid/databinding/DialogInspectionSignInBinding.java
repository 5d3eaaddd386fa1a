/*
 * Connects the views of the dialog_inspection_sign_in layout, rooted at a RelativeLayout, to five
 * final fields: a submit Button, a ContentLoadingProgressBar, an EditText, an ImageButton and a
 * TextView. Inflation always passes through bind, which looks up each view by id in order. bind
 * fails with a NullPointerException naming the first missing id, so a returned instance holds all
 * five views.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogInspectionSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ContentLoadingProgressBar clpbSendOnVerification;

  @NonNull
  public final EditText etSignInFilePassword;

  @NonNull
  public final ImageButton ibtnDigitalSign;

  @NonNull
  public final TextView tvInspectionDate;

  /**
   * Only bind reaches this constructor, and only with non-null views.
   */
  private DialogInspectionSignInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ContentLoadingProgressBar clpbSendOnVerification,
      @NonNull EditText etSignInFilePassword, @NonNull ImageButton ibtnDigitalSign,
      @NonNull TextView tvInspectionDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clpbSendOnVerification = clpbSendOnVerification;
    this.etSignInFilePassword = etSignInFilePassword;
    this.ibtnDigitalSign = ibtnDigitalSign;
    this.tvInspectionDate = tvInspectionDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectionSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params. Attaching getRoot() is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params. Attaching happens on the
    // next lines, so bind always gets the root itself.
    View root = inflater.inflate(R.layout.dialog_inspection_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If, say, etSignInFilePassword is absent, id is R.id.etSignInFilePassword when the break
    // happens. ibtnDigitalSign and tvInspectionDate are then never searched for.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clpbSendOnVerification;
      ContentLoadingProgressBar clpbSendOnVerification = ViewBindings.findChildViewById(rootView, id);
      if (clpbSendOnVerification == null) {
        break missingId;
      }

      id = R.id.etSignInFilePassword;
      EditText etSignInFilePassword = ViewBindings.findChildViewById(rootView, id);
      if (etSignInFilePassword == null) {
        break missingId;
      }

      id = R.id.ibtnDigitalSign;
      ImageButton ibtnDigitalSign = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDigitalSign == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a root that is not a RelativeLayout.
      return new DialogInspectionSignInBinding((RelativeLayout) rootView, btnSubmit,
          clpbSendOnVerification, etSignInFilePassword, ibtnDigitalSign, tvInspectionDate);
    }
    // Only a failed lookup reaches here. The id is resolved to its resource name so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
