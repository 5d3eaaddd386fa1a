/*
 * Looks up the fragment's views in the inflated source hierarchy and assigns them to the
 * fragment's fields, then attaches debounced click listeners to the attachments and next buttons
 * that forward to the fragment's showAttachments and onClickFabNext. The binding keeps the target
 * and both clickable views so that unbind can null every bound field and detach both listeners.
 * The constructor is meant to run once against the fragment's layout, and unbind can succeed only
 * once, because a second call finds the target already cleared and throws.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.reinspection_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misalia.inspector.gmsipandroid.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class DetailReinspectionVesselFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as already cleared.
     */
    private DetailReinspectionVesselFragment target;

    /**
     * Kept only so unbind can remove the attachments button's click listener.
     */
    private View view2131362506;

    /**
     * Kept only so unbind can remove the next button's click listener.
     */
    private View view2131362460;

    public DetailReinspectionVesselFragment_ViewBinding(final DetailReinspectionVesselFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw IllegalStateException,
        // with the quoted field description in the message, so layout and field types must stay in
        // step.
        target.rvVesselDetails = Utils.findRequiredViewAsType(source, R.id.rvVesselDetails, "field 'rvVesselDetails'", RecyclerView.class);
        target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
        // The field name and the layout id are spelled differently, so renaming one side alone
        // breaks the lookup.
        target.rvDetailInspHistory = Utils.findRequiredViewAsType(source, R.id.rvDetailIncpHistory, "field 'rvDetailInspHistory'", RecyclerView.class);
        target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
        target.tvVesselName = Utils.findRequiredViewAsType(source, R.id.tvVesselName, "field 'tvVesselName'", TextView.class);
        target.ivVesselImage = Utils.findRequiredViewAsType(source, R.id.ivVesselImage, "field 'ivVesselImage'", ImageView.class);
        target.tvInspectionDate = Utils.findRequiredViewAsType(source, R.id.tvInspectionDate, "field 'tvInspectionDate'", TextView.class);
        // Found as a plain View first because the same instance is both cast into the field and
        // given a listener; the description names the field and the method so a failure points at
        // both.
        view = Utils.findRequiredView(source, R.id.fabAttachments, "field 'fabAttachments' and method 'showAttachments'");
        target.fabAttachments = Utils.castView(view, R.id.fabAttachments, "field 'fabAttachments'", FloatingActionButton.class);
        view2131362506 = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // calls showAttachments once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the final constructor parameter rather than this.target, so the call does
                // not depend on the binding's own field.
                target.showAttachments();
            }
        });
        view = Utils.findRequiredView(source, R.id.fabNext, "field 'fabNext' and method 'onClickFabNext'");
        target.fabNext = Utils.castView(view, R.id.fabNext, "field 'fabNext'", FloatingActionButton.class);
        view2131362460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFabNext();
            }
        });
        target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionMenu.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the fragment's fields are
        // nulled.
        DetailReinspectionVesselFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVesselDetails = null;
        target.tabHost = null;
        target.rvDetailInspHistory = null;
        target.tvNoHistory = null;
        target.tvVesselName = null;
        target.ivVesselImage = null;
        target.tvInspectionDate = null;
        target.fabAttachments = null;
        target.fabNext = null;
        target.fabMenu = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the fragment, from the views.
        view2131362506.setOnClickListener(null);
        view2131362506 = null;
        view2131362460.setOnClickListener(null);
        view2131362460 = null;
    }
}
