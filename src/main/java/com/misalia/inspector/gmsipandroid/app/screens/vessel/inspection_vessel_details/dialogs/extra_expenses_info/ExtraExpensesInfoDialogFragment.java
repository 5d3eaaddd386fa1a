/*
 * Shows a modal dialog listing an inspection's extra expenses and their state, loaded through an
 * injected ExtraExpensesInfoPresenter. onCreate reads inspectionId from the arguments, injects the
 * presenter and attaches this view. onCreateDialog binds the layout, shows the progress bar,
 * starts the load and installs an empty adapter. The presenter then calls
 * onLoadExtraExpensesSuccessful, onError or onInternetConnectError; each hides the progress bar
 * and shows the empty text when the list has no rows.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs.extra_expenses_info;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.data.model.response.ExtraExpenseResponse;

import java.util.ArrayList;

import javax.inject.Inject;

public class ExtraExpensesInfoDialogFragment extends BaseDialogFragment implements ExtraExpensesInfoMvpView {

    public static final String TAG = "ExtraExpensesInfoDialogFragment";

    @Inject
    ExtraExpensesInfoPresenter presenter;
    @BindView(R.id.rvExtraExpenses) RecyclerView rvExtraExpenses;
    @BindView(R.id.tvEmptyField) TextView tvEmptyField;
    @BindView(R.id.loadingProgressBar) ContentLoadingProgressBar loadingProgressBar;

    private ExtraExpensesAdapter adapter;
    private String inspectionId;

    public ExtraExpensesInfoDialogFragment() {
    }

    public static ExtraExpensesInfoDialogFragment newInstance() {
        return new ExtraExpensesInfoDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // newInstance sets no arguments, so the caller has to supply an "inspectionId"
            // argument before showing the dialog; otherwise the id stays null.
            inspectionId = getArguments().getString("inspectionId");
        }

        dialogFragmentComponent().inject(this);
        // Injection must come before attachView, because presenter is null until the component
        // assigns it.
        presenter.attachView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_extra_expenses_info, null);
        builder.setView(view);

        ButterKnife.bind(this, view);

        loadingProgressBar.setVisibility(View.VISIBLE);
        presenter.extraExpensesState(inspectionId);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvExtraExpenses.setLayoutManager(mLayoutManager);
        // The adapter starts empty, so showOrHideEmptyField always has a list to count, even when
        // the load fails.
        adapter = new ExtraExpensesAdapter(getActivity(), new ArrayList<>());
        rvExtraExpenses.setAdapter(adapter);

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onDestroy() {
        // Detaching here ends the presenter's link to this view when the fragment is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btnOk)
    public void onOk() {
        dismiss();
    }

    @Override
    public void onInternetConnectError() {
        loadingProgressBar.setVisibility(View.GONE);
        showOrHideEmptyField();
    }

    @Override
    public void onError(Throwable throwable) {
        loadingProgressBar.setVisibility(View.GONE);
        showOrHideEmptyField();
    }

    @Override
    public void onLoadExtraExpensesSuccessful(ExtraExpenseResponse extraExpensesResponse) {
        loadingProgressBar.setVisibility(View.GONE);
        // A null response or a null expense list leaves the current rows untouched, and the empty
        // text then reflects whatever the adapter already holds.
        if (extraExpensesResponse != null && extraExpensesResponse.getExtraExpenses() != null)
            adapter.update(extraExpensesResponse.getExtraExpenses());
        showOrHideEmptyField();
    }

    private void showOrHideEmptyField() {
        if (adapter.getItemCount() == 0) {
            tvEmptyField.setVisibility(View.VISIBLE);
        } else {
            tvEmptyField.setVisibility(View.GONE);
        }
    }
}
