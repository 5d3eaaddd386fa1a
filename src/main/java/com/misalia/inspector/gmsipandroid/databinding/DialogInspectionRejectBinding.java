/*
 * Gives typed access to the three children of the dialog_inspection_reject layout: a submit
 * button, a remark EditText and a reason spinner, under a LinearLayout root. Both inflate
 * overloads lead to bind, which looks up the three IDs in that order and constructs the object
 * only when all are present, so the fields are never null.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogInspectionRejectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final AppCompatSpinner spReasonName;

    /**
     * Private; bind is the only caller.
     */
    private DialogInspectionRejectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
                                          @NonNull EditText etRemark,
                                          @NonNull AppCompatSpinner spReasonName) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.spReasonName = spReasonName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInspectionRejectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInspectionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // attaching, if requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_inspection_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInspectionRejectBinding bind(@NonNull View rootView) {
        // id is updated before each lookup; for example, a missing spReasonName leaves id at
        // R.id.spReasonName after btnSubmit and etRemark resolved.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.spReasonName;
            AppCompatSpinner spReasonName = ViewBindings.findChildViewById(rootView, id);
            if (spReasonName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DialogInspectionRejectBinding((LinearLayout) rootView, btnSubmit, etRemark,
                    spReasonName);
        }
        // The exception message carries the missing view's full resource name rather than its
        // numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
