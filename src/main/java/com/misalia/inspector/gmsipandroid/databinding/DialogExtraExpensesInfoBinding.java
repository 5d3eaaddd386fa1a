/*
 * Holds typed references to the five child views of the dialog_extra_expenses_info layout, rooted
 * at a LinearLayout. Each inflate overload inflates that layout and passes its root to bind. bind
 * looks up btnOk, loadingProgressBar, rvExtraExpenses, tvEmptyField and tvTitle in that order. The
 * first one not found aborts with a NullPointerException naming it; otherwise the private
 * constructor stores all five.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogExtraExpensesInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final ContentLoadingProgressBar loadingProgressBar;

    @NonNull
    public final RecyclerView rvExtraExpenses;

    @NonNull
    public final TextView tvEmptyField;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, with every view already checked to be non-null.
     */
    private DialogExtraExpensesInfoBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppCompatButton btnOk,
                                           @NonNull ContentLoadingProgressBar loadingProgressBar,
                                           @NonNull RecyclerView rvExtraExpenses,
                                           @NonNull TextView tvEmptyField,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.loadingProgressBar = loadingProgressBar;
        this.rvExtraExpenses = rvExtraExpenses;
        this.tvEmptyField = tvEmptyField;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExtraExpensesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExtraExpensesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not the parent; a
        // given parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_extra_expenses_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExtraExpensesInfoBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up, so the error path after the block can report
        // it.
        int id;
        missingId: {
            id = R.id.btnOk;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.rvExtraExpenses;
            RecyclerView rvExtraExpenses = ViewBindings.findChildViewById(rootView, id);
            if (rvExtraExpenses == null) {
                break missingId;
            }

            id = R.id.tvEmptyField;
            TextView tvEmptyField = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyField == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if bind was given a root of
            // another type.
            return new DialogExtraExpensesInfoBinding((LinearLayout) rootView, btnOk,
                    loadingProgressBar, rvExtraExpenses, tvEmptyField, tvTitle);
        }
        // If only tvEmptyField is absent, btnOk, loadingProgressBar and rvExtraExpenses resolve
        // first, id is R.id.tvEmptyField at the break, and tvTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
