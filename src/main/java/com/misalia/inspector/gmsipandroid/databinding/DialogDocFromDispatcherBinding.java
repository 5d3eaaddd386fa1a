/*
 * Wraps the dialog_doc_from_dispatcher layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves
 * every child by resource ID in a fixed order and only then calls the private constructor, so an
 * instance either holds all eight views or is never created. The root must be a RelativeLayout
 * because bind casts it, and getRoot hands back that same root.
 */
package com.misalia.inspector.gmsipandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misalia.inspector.gmsipandroid.R;

public final class DialogDocFromDispatcherBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as a RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnDownloadDetentionResolution;

    @NonNull
    public final AppCompatButton btnDownloadLiberationResolution;

    @NonNull
    public final AppCompatButton btnDownloadResolution;

    @NonNull
    public final ContentLoadingProgressBar clpbLoadDoc;

    @NonNull
    public final RecyclerView rvDocs;

    @NonNull
    public final TextView tvNoDocAvailable;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever left null; the
     * parameter order matches the argument order at bind's return.
     */
    private DialogDocFromDispatcherBinding(@NonNull RelativeLayout rootView,
                                           @NonNull AppCompatButton btnCancel,
                                           @NonNull AppCompatButton btnDownloadDetentionResolution,
                                           @NonNull AppCompatButton btnDownloadLiberationResolution,
                                           @NonNull AppCompatButton btnDownloadResolution,
                                           @NonNull ContentLoadingProgressBar clpbLoadDoc,
                                           @NonNull RecyclerView rvDocs,
                                           @NonNull TextView tvNoDocAvailable,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDownloadDetentionResolution = btnDownloadDetentionResolution;
        this.btnDownloadLiberationResolution = btnDownloadLiberationResolution;
        this.btnDownloadResolution = btnDownloadResolution;
        this.clpbLoadDoc = clpbLoadDoc;
        this.rvDocs = rvDocs;
        this.tvNoDocAvailable = tvNoDocAvailable;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDocFromDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, and
        // nothing is attached; callers add getRoot themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDocFromDispatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the call returns the layout root rather
        // than the parent, while a given parent still supplies layout params; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_doc_from_dispatcher, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with a NullPointerException before any
            // binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDocFromDispatcherBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when the labeled block is left early it still
        // holds the ID of the first view that was not found.
        int id;
        missingId: {
            id = R.id.btnCancel;
            // findChildViewById searches below rootView and yields null when no view has this ID;
            // a view of another class than the local's type surfaces as a ClassCastException at
            // this assignment instead.
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnDownloadDetentionResolution;
            AppCompatButton btnDownloadDetentionResolution = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadDetentionResolution == null) {
                break missingId;
            }

            id = R.id.btnDownloadLiberationResolution;
            AppCompatButton btnDownloadLiberationResolution = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadLiberationResolution == null) {
                break missingId;
            }

            id = R.id.btnDownloadResolution;
            AppCompatButton btnDownloadResolution = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadResolution == null) {
                break missingId;
            }

            id = R.id.clpbLoadDoc;
            ContentLoadingProgressBar clpbLoadDoc = ViewBindings.findChildViewById(rootView, id);
            if (clpbLoadDoc == null) {
                break missingId;
            }

            id = R.id.rvDocs;
            RecyclerView rvDocs = ViewBindings.findChildViewById(rootView, id);
            if (rvDocs == null) {
                break missingId;
            }

            id = R.id.tvNoDocAvailable;
            TextView tvNoDocAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDocAvailable == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new DialogDocFromDispatcherBinding((RelativeLayout) rootView, btnCancel,
                    btnDownloadDetentionResolution, btnDownloadLiberationResolution,
                    btnDownloadResolution, clpbLoadDoc, rvDocs, tvNoDocAvailable, tvTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name; for example, a
        // missing rvDocs gives a message ending in id/rvDocs, because btnCancel through
        // clpbLoadDoc were found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
