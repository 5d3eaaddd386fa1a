/*
 * Shows a modal dialog for moving an inspection to a new date: the user picks a reason, chooses a
 * date in a separate date picker and adds a remark. On submit, an InspDateChangeEvent is posted on
 * the default EventBus. The date picker's listener stores the picked day in dateMillisValue and
 * writes it on the date button. onSubmit refuses to post while that field still holds 0 and shows
 * an error on tilContainer instead.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.InspDateChangeEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectionRescheduleDialogFragment extends BaseDialogFragment {

    public static final String TAG = "InspectionRescheduleDialogFragment";

    @BindView(R.id.spReasonName) Spinner spReasonName;
    @BindView(R.id.tilContainer) TextInputLayout tilContainer;
    @BindView(R.id.btnDate) Button btnDate;
    @BindView(R.id.etPort) EditText etPort;
    @BindView(R.id.etRemark) EditText etRemark;

    /**
     * Zero marks that no date has been picked yet; onSubmit checks for it before sending.
     */
    private long dateMillisValue = 0;

    public static InspectionRescheduleDialogFragment newInstance() {
        return new InspectionRescheduleDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_inspection_reschedule, null);
        builder.setView(view);

        ButterKnife.bind(this, view);

        // The port input exists in the layout but this dialog never reads it, so it is hidden.
        etPort.setVisibility(View.GONE);

        // The reason list reuses the inspection_reject_reason_asi array, so positions sent in the
        // event follow that array's order.
        List<String> dataList = Arrays.asList(getResources().getStringArray(R.array.inspection_reject_reason_asi));
        final SpinnerAdapter adapter = new SpinnerAdapter(getContext(), dataList);

        spReasonName.setAdapter(adapter);

        return builder.create();
    }

    @OnClick(R.id.btnDate)
    public void onDate() {
        // Calls the no-argument overload rather than onCreateDialog(Bundle), so a fresh
        // DatePickerDialog opens on top of this dialog on every click.
        Dialog dialog = onCreateDialog();
        dialog.show();
    }

    private DatePickerDialog.OnDateSetListener onDateChangedListener = (datePicker, year, monthOfYear, dayOfMonth) -> {
        Calendar myCalendar = Calendar.getInstance();
        // Only year, month and day are set, so hour, minute and second stay at the current time.
        // Picking today therefore yields the present instant, not midnight.
        myCalendar.set(year, monthOfYear, dayOfMonth);
        dateMillisValue = myCalendar.getTimeInMillis();

        btnDate.setText(DateConverterManager.convertFromMillisToUIDateFormat(myCalendar.getTimeInMillis()));
    };

    protected Dialog onCreateDialog() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        int mMonth = calendar.get(Calendar.MONTH);
        int mYear = calendar.get(Calendar.YEAR);

        DatePickerDialog dpd = new DatePickerDialog(getActivity(), onDateChangedListener, mYear, mMonth, mDay);
        // The minimum date is now, so the picker offers no days before today.
        dpd.getDatePicker().setMinDate(calendar.getTimeInMillis());
        return dpd;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmit() {
        if (dateMillisValue != 0) {
            sendResult();
            dismiss();
        } else {
            this.tilContainer.setError(getString(R.string.empty_radio_group));
        }
    }

    private void sendResult() {
        // The stored local millis are converted to a UTC string by DateConverterManager. The
        // reason goes out as its spinner index in string form; for example, the first entry sends
        // "0".
        String timeUtc = DateConverterManager.convertTimeMillisToUtc(dateMillisValue);
        int position = spReasonName.getSelectedItemPosition();
        String remark = etRemark.getText().toString();

        EventBus.getDefault().post(new InspDateChangeEvent(
                String.valueOf(position), remark, timeUtc));
    }
}
