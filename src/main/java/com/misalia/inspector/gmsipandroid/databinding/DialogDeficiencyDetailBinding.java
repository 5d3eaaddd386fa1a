/*
 * Gives typed, non-null access to the views of the dialog_deficiency_detail layout: a
 * RelativeLayout root with three buttons, a ContentLoadingProgressBar, a LinearLayout container, a
 * RecyclerView and seven TextViews. Both inflate paths end in bind. bind resolves the thirteen
 * child ids in declaration order and builds the binding only if all of them are present. After
 * that, the instance just hands out these references and the root through getRoot.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogDeficiencyDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that class, and getRoot
   * returns it with the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  /**
   * The binding sets no visibility on this bar and no adapter or layout manager on
   * rvDeficiencyFiles. Each view stays exactly as the layout inflated it.
   */
  @NonNull
  public final ContentLoadingProgressBar clpbLoadDeficiences;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvDeficiencyFiles;

  @NonNull
  public final TextView titleDefDetails;

  @NonNull
  public final TextView tvActionCodes;

  @NonNull
  public final TextView tvActionCodesTitle;

  @NonNull
  public final TextView tvAdditionActionCodes;

  @NonNull
  public final TextView tvAdditionActionCodesTitle;

  @NonNull
  public final TextView tvDeficiencyNotes;

  @NonNull
  public final TextView tvDeficiencyType;

  /**
   * Takes views that are already resolved. Only bind calls this, and the non-null annotations hold
   * because bind leaves on the first missing view instead of passing a null here.
   */
  private DialogDeficiencyDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDelete, @NonNull Button btnEdit,
      @NonNull ContentLoadingProgressBar clpbLoadDeficiences, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvDeficiencyFiles, @NonNull TextView titleDefDetails,
      @NonNull TextView tvActionCodes, @NonNull TextView tvActionCodesTitle,
      @NonNull TextView tvAdditionActionCodes, @NonNull TextView tvAdditionActionCodesTitle,
      @NonNull TextView tvDeficiencyNotes, @NonNull TextView tvDeficiencyType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.clpbLoadDeficiences = clpbLoadDeficiences;
    this.llContainer = llContainer;
    this.rvDeficiencyFiles = rvDeficiencyFiles;
    this.titleDefDetails = titleDefDetails;
    this.tvActionCodes = tvActionCodes;
    this.tvActionCodesTitle = tvActionCodesTitle;
    this.tvAdditionActionCodes = tvAdditionActionCodes;
    this.tvAdditionActionCodesTitle = tvAdditionActionCodesTitle;
    this.tvDeficiencyNotes = tvDeficiencyNotes;
    this.tvDeficiencyType = tvDeficiencyType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeficiencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeficiencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is always inflated unattached and
    // added afterwards, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.dialog_deficiency_detail, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeficiencyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rvDeficiencyFiles is absent, the first five lookups succeed and the sixth breaks out with
    // id set to R.id.rvDeficiencyFiles. The seven text views are then never searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.clpbLoadDeficiences;
      // findChildViewById returns the type of the variable it is assigned to. A view with this id
      // that is not a ContentLoadingProgressBar therefore fails with ClassCastException here, not
      // at the null check.
      ContentLoadingProgressBar clpbLoadDeficiences = ViewBindings.findChildViewById(rootView, id);
      if (clpbLoadDeficiences == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvDeficiencyFiles;
      RecyclerView rvDeficiencyFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvDeficiencyFiles == null) {
        break missingId;
      }

      id = R.id.titleDefDetails;
      TextView titleDefDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleDefDetails == null) {
        break missingId;
      }

      id = R.id.tvActionCodes;
      TextView tvActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCodes == null) {
        break missingId;
      }

      id = R.id.tvActionCodesTitle;
      TextView tvActionCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCodesTitle == null) {
        break missingId;
      }

      id = R.id.tvAdditionActionCodes;
      TextView tvAdditionActionCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionActionCodes == null) {
        break missingId;
      }

      id = R.id.tvAdditionActionCodesTitle;
      TextView tvAdditionActionCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionActionCodesTitle == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyNotes;
      TextView tvDeficiencyNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyNotes == null) {
        break missingId;
      }

      id = R.id.tvDeficiencyType;
      TextView tvDeficiencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeficiencyType == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another type is reported only after
      // every child id has been found.
      return new DialogDeficiencyDetailBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          btnEdit, clpbLoadDeficiences, llContainer, rvDeficiencyFiles, titleDefDetails,
          tvActionCodes, tvActionCodesTitle, tvAdditionActionCodes, tvAdditionActionCodesTitle,
          tvDeficiencyNotes, tvDeficiencyType);
    }
    // getResourceName maps the remembered id to its full resource name, so the exception text
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
