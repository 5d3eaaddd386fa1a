/*
 * Binds the add-deficiency dialog layout, a LinearLayout root holding two buttons, an EditText, a
 * TextInputLayout, two MultiSpinner views, a RecyclerView and a set of TextViews. Each inflate
 * overload builds the tree from R.layout.dialog_add_deficiency and hands it to bind. bind resolves
 * all eighteen child views by id and calls the private constructor only when every one is present,
 * so a returned binding never has a null field. The object holds only these view references, and
 * callers read the public fields once bind or inflate has returned.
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
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.MultiSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddDeficiencyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAttachment;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNote;

  /**
   * Typed as the app's own MultiSpinner class, so the assignment in bind throws ClassCastException
   * if the view under this id is of another type.
   */
  @NonNull
  public final MultiSpinner msActionCodes;

  @NonNull
  public final MultiSpinner msAdditionalActionCodes;

  @NonNull
  public final RecyclerView rvDeficiencyFiles;

  @NonNull
  public final TextInputLayout tilNotesAddDeficiency;

  @NonNull
  public final TextView titleDefCon1;

  @NonNull
  public final TextView titleDefCon2;

  @NonNull
  public final TextView titleDefCon3;

  @NonNull
  public final TextView tvActionCodesTitle;

  @NonNull
  public final TextView tvAdditionalActionCodesTitle;

  @NonNull
  public final TextView tvDeficiencyConventions;

  @NonNull
  public final TextView tvDeficiencyName;

  @NonNull
  public final TextView tvDeficiencyRiskArea;

  @NonNull
  public final TextView tvDeficiencySubArea;

  @NonNull
  public final TextView tvDeficiencyTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, which guarantees every argument has already been
   * checked for null.
   */
  private DialogAddDeficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAttachment, @NonNull Button btnConfirm, @NonNull EditText etNote,
      @NonNull MultiSpinner msActionCodes, @NonNull MultiSpinner msAdditionalActionCodes,
      @NonNull RecyclerView rvDeficiencyFiles, @NonNull TextInputLayout tilNotesAddDeficiency,
      @NonNull TextView titleDefCon1, @NonNull TextView titleDefCon2,
      @NonNull TextView titleDefCon3, @NonNull TextView tvActionCodesTitle,
      @NonNull TextView tvAdditionalActionCodesTitle, @NonNull TextView tvDeficiencyConventions,
      @NonNull TextView tvDeficiencyName, @NonNull TextView tvDeficiencyRiskArea,
      @NonNull TextView tvDeficiencySubArea, @NonNull TextView tvDeficiencyTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAttachment = btnAddAttachment;
    this.btnConfirm = btnConfirm;
    this.etNote = etNote;
    this.msActionCodes = msActionCodes;
    this.msAdditionalActionCodes = msAdditionalActionCodes;
    this.rvDeficiencyFiles = rvDeficiencyFiles;
    this.tilNotesAddDeficiency = tilNotesAddDeficiency;
    this.titleDefCon1 = titleDefCon1;
    this.titleDefCon2 = titleDefCon2;
    this.titleDefCon3 = titleDefCon3;
    this.tvActionCodesTitle = tvActionCodesTitle;
    this.tvAdditionalActionCodesTitle = tvAdditionalActionCodesTitle;
    this.tvDeficiencyConventions = tvDeficiencyConventions;
    this.tvDeficiencyName = tvDeficiencyName;
    this.tvDeficiencyRiskArea = tvDeficiencyRiskArea;
    this.tvDeficiencySubArea = tvDeficiencySubArea;
    this.tvDeficiencyTitle = tvDeficiencyTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as LinearLayout rather than the plain View that ViewBinding declares, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // returned tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachment happens below so that bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.dialog_add_deficiency, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeficiencyBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // Lookups run in a fixed order and stop at the first one that fails. For example, if both
    // etNote and tvTitle were absent, the exception would name only etNote.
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

      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // Both MultiSpinner lookups depend on the layout using that exact widget class under these
      // ids.
      id = R.id.msActionCodes;
      MultiSpinner msActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (msActionCodes == null) {
        break missingId;
      }

      id = R.id.msAdditionalActionCodes;
      MultiSpinner msAdditionalActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (msAdditionalActionCodes == null) {
        break missingId;
      }

      id = R.id.rvDeficiencyFiles;
      RecyclerView rvDeficiencyFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeficiencyFiles == null) {
        break missingId;
      }

      id = R.id.tilNotesAddDeficiency;
      TextInputLayout tilNotesAddDeficiency = ViewBindings.findChildViewById(rootView, id);
      if (tilNotesAddDeficiency == null) {
        break missingId;
      }

      // The three titleDefCon views are looked up separately; each is required, so losing any one
      // fails the whole bind.
      id = R.id.titleDefCon1;
      TextView titleDefCon1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDefCon1 == null) {
        break missingId;
      }

      id = R.id.titleDefCon2;
      TextView titleDefCon2 = ViewBindings.findChildViewById(rootView, id);
      if (titleDefCon2 == null) {
        break missingId;
      }

      id = R.id.titleDefCon3;
      TextView titleDefCon3 = ViewBindings.findChildViewById(rootView, id);
      if (titleDefCon3 == null) {
        break missingId;
      }

      id = R.id.tvActionCodesTitle;
      TextView tvActionCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCodesTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionalActionCodesTitle;
      TextView tvAdditionalActionCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalActionCodesTitle == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyConventions;
      TextView tvDeficiencyConventions = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyConventions == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyName;
      TextView tvDeficiencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyName == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyRiskArea;
      TextView tvDeficiencyRiskArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyRiskArea == null) {
        break missingId;
      }

      id = R.id.tvDeficiencySubArea;
      TextView tvDeficiencySubArea = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencySubArea == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyTitle;
      TextView tvDeficiencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes it throw
      // ClassCastException even after all children were found.
      return new DialogAddDeficiencyBinding((LinearLayout) rootView, btnAddAttachment, btnConfirm,
          etNote, msActionCodes, msAdditionalActionCodes, rvDeficiencyFiles, tilNotesAddDeficiency,
          titleDefCon1, titleDefCon2, titleDefCon3, tvActionCodesTitle, tvAdditionalActionCodesTitle,
          tvDeficiencyConventions, tvDeficiencyName, tvDeficiencyRiskArea, tvDeficiencySubArea,
          tvDeficiencyTitle, tvTitle);
    }
    // Converts the failing numeric id into its readable resource name, in package:type/entry form,
    // such as one ending in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field that would only surface later, when some
    // caller touched the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
