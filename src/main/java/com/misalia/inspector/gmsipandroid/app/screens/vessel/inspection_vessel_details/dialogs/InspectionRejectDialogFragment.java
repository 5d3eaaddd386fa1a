/*
 * Shows a modal dialog where the user picks a rejection reason from a spinner and types a remark.
 * On submit it posts an InspRejectEvent on the default EventBus and closes. onCreateDialog
 * inflates the layout and binds the views before filling the spinner, so onSubmit can read both
 * fields only after that has run.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.inspection_vessel_details.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.InspRejectEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectionRejectDialogFragment extends BaseDialogFragment {

    @BindView(R.id.spReasonName) Spinner spReasonName;
    @BindView(R.id.etRemark) EditText etRemark;

    public static InspectionRejectDialogFragment newInstance() {
        return new InspectionRejectDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_inspection_reject, null);
        builder.setView(view);

        // Binding has to come before the spinner is touched, because spReasonName stays null until
        // this call assigns it.
        ButterKnife.bind(this, view);

        List<String> dataList = Arrays.asList(getResources().getStringArray(R.array.inspection_reject_reason_asi));
        final SpinnerAdapter adapter = new SpinnerAdapter(getContext(), dataList);

        spReasonName.setAdapter(adapter);

        return builder.create();
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmit() {
        // The reason is sent as its zero-based position in inspection_reject_reason_asi, turned
        // into a string; for example, the third entry gives "2". Subscribers have to map it back
        // using the same array order.
        int position = spReasonName.getSelectedItemPosition();
        String remark = etRemark.getText().toString();

        EventBus.getDefault().post(new InspRejectEvent(
                String.valueOf(position), remark));
        dismiss();
    }
}
