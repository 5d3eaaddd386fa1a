/*
 * Approves an inspection request for one chosen day. pickDate rereads the range arguments on each
 * call and opens a date picker bounded by them. The chosen day is kept only in
 * inspectionDateMillis. approve checks that field, posts the day converted back to a UTC string,
 * and closes the dialog.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.request_vessel_details.approve_request_dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.ApproveRequestEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.request_params.ApproveRequestParams;
import com.misalia.inspector.gmsipandroid.databinding.DialogApproveRequestBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * Approving an inspection request: the inspector picks the inspection day within the requested
 * range (UTC strings "from" and "to"), and Approve posts ApproveRequestEvent with that day.
 */
public class ApproveRequestFragmentDialog extends BaseDialogFragment {

    private static final String FROM_DATE = "extra.key.from_date";
    private static final String TO_DATE = "extra.key.to_date";

    private DialogApproveRequestBinding binding;
    /**
     * Zero until a day has been picked.
     */
    private long inspectionDateMillis = 0;

    public static ApproveRequestFragmentDialog newInstance(String fromDate, String toDate) {
        ApproveRequestFragmentDialog dialog = new ApproveRequestFragmentDialog();
        Bundle args = new Bundle();
        args.putString(FROM_DATE, fromDate);
        args.putString(TO_DATE, toDate);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DialogApproveRequestBinding.inflate(getActivity().getLayoutInflater());
        binding.loadingProgressBarForgotPassword.setVisibility(View.GONE);
        binding.btnDate.setOnClickListener(v -> pickDate());
        binding.btnApprove.setOnClickListener(v -> approve());
        binding.btnCancel.setOnClickListener(v -> dismiss());
        return new AlertDialog.Builder(getActivity()).setView(binding.getRoot()).create();
    }

    private void pickDate() {
        long from = DateConverterManager.convertFromUtcToMillis(getArguments().getString(FROM_DATE));
        long to = DateConverterManager.convertFromUtcToMillis(getArguments().getString(TO_DATE));
        Calendar shown = Calendar.getInstance();
        // The picker starts on the last picked day if there is one. Otherwise it starts on today,
        // moved up to the range start when today is earlier; when today is already inside or past
        // the range, it opens on today.
        if (inspectionDateMillis != 0) {
            shown.setTimeInMillis(inspectionDateMillis);
        } else if (from != 0 && shown.getTimeInMillis() < from) {
            shown.setTimeInMillis(from);
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Only the date is set here. The hour and minute stay those of the moment of picking,
            // so the stored millis carry the current time of day.
            picked.set(year, month, day);
            inspectionDateMillis = picked.getTimeInMillis();
            binding.btnDate.setText(DateConverterManager.convertFromMillisToUIDateFormat(inspectionDateMillis));
            // Clears the missing-date error that approve may have shown.
            binding.tilContainer.setError(null);
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (from != 0) dialog.getDatePicker().setMinDate(from);
        // The maximum is set only when to is nonzero and not before from. An inverted range
        // therefore leaves the picker without an upper limit.
        if (to != 0 && to >= from) dialog.getDatePicker().setMaxDate(to);
        dialog.show();
    }

    private void approve() {
        // Zero means no day has been picked yet. The error shown here stays until the picker
        // callback clears it.
        if (inspectionDateMillis == 0) {
            binding.tilContainer.setError(getString(R.string.choose_convenient_date));
            return;
        }
        ApproveRequestParams params = new ApproveRequestParams();
        params.setInspectionDate(DateConverterManager.convertTimeMillisToUtc(inspectionDateMillis));
        // The event goes to the default EventBus, and the dialog closes without waiting for any
        // answer.
        EventBus.getDefault().post(new ApproveRequestEvent(params));
        dismiss();
    }
}
