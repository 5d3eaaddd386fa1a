/*
 * Binds the deficiency detail dialog's views onto its fragment and routes the edit, delete and
 * cancel buttons to the fragment's onEdit, onDelete and onCancel handlers. The constructor does
 * all lookups at once and fails if any required view id is missing from the source layout. The
 * three button views are kept in this object's own fields so that unbind can later detach their
 * listeners. unbind must run only once: it clears the fragment's view fields and the click
 * listeners, and a second call throws.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_detail_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;

/**
 * Holds the fragment until unbind sets this to null; that null is the marker that unbind already
 * ran.
 */
public class DeficiencyDetailDialogFragment_ViewBinding implements Unbinder {
  private DeficiencyDetailDialogFragment target;

  /**
   * Kept so unbind can remove the listener even after the fragment's btnEdit field has been
   * cleared.
   */
  private View btnEditView;

  private View btnDeleteView;

  private View btnCancelView;

  public DeficiencyDetailDialogFragment_ViewBinding(final DeficiencyDetailDialogFragment target,
      View source) {
    this.target = target;

    // Reused for each button lookup, because each button needs both a cast field and a click
    // listener from the same view.
    View view;
    target.clpb = Utils.findRequiredViewAsType(source, R.id.clpbLoadDeficiences, "field 'clpb'", ContentLoadingProgressBar.class);
    target.tvDefTypeName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyType, "field 'tvDefTypeName'", TextView.class);
    target.tvDefTypeCode = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyNotes, "field 'tvDefTypeCode'", TextView.class);
    target.tvActionCodesTitle = Utils.findRequiredViewAsType(source, R.id.tvActionCodesTitle, "field 'tvActionCodesTitle'", TextView.class);
    target.tvActionCodes = Utils.findRequiredViewAsType(source, R.id.tvActionCodes, "field 'tvActionCodes'", TextView.class);
    target.tvAdditionActionCodesTitle = Utils.findRequiredViewAsType(source, R.id.tvAdditionActionCodesTitle, "field 'tvAdditionActionCodesTitle'", TextView.class);
    target.tvAdditionActionCodes = Utils.findRequiredViewAsType(source, R.id.tvAdditionActionCodes, "field 'tvAdditionActionCodes'", TextView.class);
    target.rvDeficiencyFiles = Utils.findRequiredViewAsType(source, R.id.rvDeficiencyFiles, "field 'rvDeficiencyFiles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onEdit'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    // The debouncing listener from Butter Knife drops repeated taps that arrive before the first
    // one is handled, so onEdit is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onDelete'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    // The cancel button has no field on the fragment, only a handler, so it is looked up as a
    // plain View and never cast.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DeficiencyDetailDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled button view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clpb = null;
    target.tvDefTypeName = null;
    target.tvDefTypeCode = null;
    target.tvActionCodesTitle = null;
    target.tvActionCodes = null;
    target.tvAdditionActionCodesTitle = null;
    target.tvAdditionActionCodes = null;
    target.rvDeficiencyFiles = null;
    target.btnEdit = null;
    target.btnDelete = null;

    // Listeners are detached before the view references are dropped, so the detached views no
    // longer hold the anonymous listeners and, through them, the fragment.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
