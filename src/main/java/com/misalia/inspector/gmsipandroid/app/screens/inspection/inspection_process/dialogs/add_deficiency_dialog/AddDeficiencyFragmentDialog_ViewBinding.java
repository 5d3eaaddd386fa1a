/*
 * Wires the add-deficiency dialog's fields to views found under a given root view, and hooks two
 * buttons to the dialog's addAttachment and confirm methods; unbind later undoes both. The
 * constructor must run on the UI thread against a fully inflated layout, because every lookup is
 * required and a missing ID fails at once. The target and the two button references are kept as
 * state so unbind can null every bound field and detach both listeners. Unbind may be called only
 * once per instance.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.MultiSpinner;
import com.google.android.material.textfield.TextInputLayout;

public class AddDeficiencyFragmentDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here is what marks the bindings as
     * cleared.
     */
    private AddDeficiencyFragmentDialog target;

    /**
     * Kept only so unbind can remove the click listener from the attachment button; the next field
     * holds the confirm button for the same purpose.
     */
    private View view7f09006a;
    private View view7f090071;

    @UiThread
    public AddDeficiencyFragmentDialog_ViewBinding(final AddDeficiencyFragmentDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field if the layout
        // lacks the ID or the view has another type. A layout change that drops or retypes one of
        // these views therefore breaks the dialog as soon as it binds.
        target.tvDeficiencyName = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyName, "field 'tvDeficiencyName'", TextView.class);
        target.tvActionCodesTitle = Utils.findRequiredViewAsType(source, R.id.tvActionCodesTitle, "field 'tvActionCodesTitle'", TextView.class);
        target.msActionCodes = Utils.findRequiredViewAsType(source, R.id.msActionCodes, "field 'msActionCodes'", MultiSpinner.class);
        target.tvAdditionalActionCodesTitle = Utils.findRequiredViewAsType(source, R.id.tvAdditionalActionCodesTitle, "field 'tvAdditionalActionCodesTitle'", TextView.class);
        target.msAdditionalActionCodes = Utils.findRequiredViewAsType(source, R.id.msAdditionalActionCodes, "field 'msAdditionalActionCodes'", MultiSpinner.class);
        target.rvDeficiencyFiles = Utils.findRequiredViewAsType(source, R.id.rvDeficiencyFiles, "field 'rvDeficiencyFiles'", RecyclerView.class);
        target.tilNotesAddDeficiency = Utils.findRequiredViewAsType(source, R.id.tilNotesAddDeficiency, "field 'tilNotesAddDeficiency'", TextInputLayout.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.etNote, "field 'etNote'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDeficiencyConventions = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyConventions, "field 'tvDeficiencyConventions'", TextView.class);
        target.tvDeficiencyRiskArea = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyRiskArea, "field 'tvDeficiencyRiskArea'", TextView.class);
        target.tvDeficiencySubArea = Utils.findRequiredViewAsType(source, R.id.tvDeficiencySubArea, "field 'tvDeficiencySubArea'", TextView.class);
        target.tvDeficiencyTitle = Utils.findRequiredViewAsType(source, R.id.tvDeficiencyTitle, "field 'tvDeficiencyTitle'", TextView.class);
        target.titleDefCon1 = Utils.findRequiredViewAsType(source, R.id.titleDefCon1, "field 'titleDefCon1'", TextView.class);
        target.titleDefCon2 = Utils.findRequiredViewAsType(source, R.id.titleDefCon2, "field 'titleDefCon2'", TextView.class);
        target.titleDefCon3 = Utils.findRequiredViewAsType(source, R.id.titleDefCon3, "field 'titleDefCon3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnAddAttachment, "method 'addAttachment'");
        view7f09006a = view;
        // The debouncing listener ignores further clicks that arrive before the main thread
        // re-enables clicks, so a fast double tap calls addAttachment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addAttachment();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'confirm'");
        view7f090071 = view;
        // Confirm gets the same debounced dispatch; the lock is shared by all debouncing
        // listeners, so a tap here right after the attachment tap can also be dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeficiencyFragmentDialog target = this.target;
        // A second call lands here because the first one set target to null; callers must not
        // unbind twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeficiencyName = null;
        target.tvActionCodesTitle = null;
        target.msActionCodes = null;
        target.tvAdditionalActionCodesTitle = null;
        target.msAdditionalActionCodes = null;
        target.rvDeficiencyFiles = null;
        target.tilNotesAddDeficiency = null;
        target.etNote = null;
        target.tvTitle = null;
        target.tvDeficiencyConventions = null;
        target.tvDeficiencyRiskArea = null;
        target.tvDeficiencySubArea = null;
        target.tvDeficiencyTitle = null;
        target.titleDefCon1 = null;
        target.titleDefCon2 = null;
        target.titleDefCon3 = null;

        // Removing the listeners drops the anonymous classes that capture the dialog, so the
        // detached views no longer reach it.
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
    }
}
