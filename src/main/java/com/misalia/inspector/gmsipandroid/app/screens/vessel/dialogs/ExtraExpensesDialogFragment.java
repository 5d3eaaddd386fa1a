/*
 * Dialog for entering extra expense sums for fare, food, accommodation and other, plus a remark.
 * onCreate reads any earlier values from the "extra_expenses" and "remark" arguments.
 * onCreateDialog inflates the layout, binds the views and calls configureUI to fill them in. On
 * submit, isValidData checks each filled sum with ValidationUtil.isSumValid. If all pass,
 * sendResult builds a new list keyed by type codes and posts an ExtraExpenseEvent on the default
 * EventBus before the dialog is dismissed.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.ExtraExpenseEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.VesselIncomingDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil;
import com.misalia.inspector.gmsipandroid.data.model.ExtraExpense;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ExtraExpensesDialogFragment extends BaseDialogFragment {

    @BindView(R.id.etFare)
    EditText etFare;
    @BindView(R.id.etFood)
    EditText etFood;
    @BindView(R.id.etAccommodation)
    EditText etAccommodation;
    @BindView(R.id.etOther)
    EditText etOther;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tilContainerFare)
    TextInputLayout tilContainerFare;
    @BindView(R.id.tilContainerFood)
    TextInputLayout tilContainerFood;
    @BindView(R.id.tilContainerAccommodation)
    TextInputLayout tilContainerAccommodation;
    @BindView(R.id.tilContainerOther)
    TextInputLayout tilContainerOther;
    @BindView(R.id.tilContainerRemark)
    TextInputLayout tilContainerRemark;

    private ExtraExpensesCallback callback;
    /**
     * Comes from the "extra_expenses" argument; configureUI loops over it, so without that
     * argument it stays null and the loop throws NullPointerException.
     */
    private ArrayList<ExtraExpense> extraExpenses;
    /**
     * The remark passed in through the arguments; it is only used to fill etRemark when the dialog
     * opens.
     */
    private String remark;

    /**
     * No arguments are set here, so the caller has to supply a bundle with "extra_expenses" before
     * the dialog is shown.
     */
    public static ExtraExpensesDialogFragment newInstance() {
        return new ExtraExpensesDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getParcelableArrayList returns null when the key is absent.
            extraExpenses = getArguments().getParcelableArrayList("extra_expenses");
            remark = getArguments().getString("remark");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.dialog_inspection_request_extra_expenses, null);
        builder.setView(view);
        // Binding has to come before configureUI, which writes into the bound EditText fields.
        ButterKnife.bind(this, view);
        configureUI();
        return builder.create();
    }

    public void configureUI() {
        // Type codes map to fields as "1" fare, "0" food, "2" accommodation and "3" other, the
        // same codes that sendResult writes. If two entries share a type, the later one overwrites
        // the field. A null type throws.
        for (ExtraExpense extraExpense : extraExpenses) {
            if (extraExpense.getType().equals("1")) {
                etFare.setText(extraExpense.getSum());
            }

            if (extraExpense.getType().equals("0")) {
                etFood.setText(extraExpense.getSum());
            }

            if (extraExpense.getType().equals("2")) {
                etAccommodation.setText(extraExpense.getSum());
            }

            if (extraExpense.getType().equals("3")) {
                etOther.setText(extraExpense.getSum());
            }
        }

        // A null or empty remark leaves etRemark as it is in the layout.
        if (remark != null && !remark.isEmpty()) {
            etRemark.setText(remark);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btnCancel)
    public void onCancel() {
        dismiss();
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmit() {
        // When any sum is invalid, the dialog stays open and shows the errors set by isValidData.
        if (isValidData()) {
            sendResult();
            dismiss();
        }
    }

    /**
     * Passing null both clears the message and turns off the error state, so a field that was
     * corrected loses its earlier error.
     */
    private void setError(TextInputLayout textInputLayout, String message) {
        if (message != null) {
            textInputLayout.setErrorEnabled(true);
        } else {
            textInputLayout.setErrorEnabled(false);
        }
        textInputLayout.setError(message);
    }

    /**
     * Each field is checked on its own instead of stopping at the first failure, so every wrong
     * field shows its error at once. Empty fields count as valid and the remark is not checked.
     * Example: if isSumValid rejects the fare and food is empty, fare gets errorText, food's error
     * is cleared, and the result is false.
     */
    public boolean isValidData() {
        boolean result = false;
        String errorText = getString(R.string.error_msg_wrong_info_type);
        boolean isFareValid = true;
        if (!TextUtils.isEmpty(etFare.getText().toString())) {
            if (!ValidationUtil.isSumValid(etFare.getText().toString())) {
                isFareValid = false;
                setError(tilContainerFare, errorText);
            } else {
                setError(tilContainerFare, null);
            }
        } else {
            setError(tilContainerFare, null);
        }

        boolean isFoodValid = true;
        if (!TextUtils.isEmpty(etFood.getText().toString())) {
            if (!ValidationUtil.isSumValid(etFood.getText().toString())) {
                isFoodValid = false;
                setError(tilContainerFood, errorText);
            } else {
                setError(tilContainerFood, null);
            }
        } else {
            setError(tilContainerFood, null);
        }

        boolean isAccommodationValid = true;
        if (!TextUtils.isEmpty(etAccommodation.getText().toString())) {
            if (!ValidationUtil.isSumValid(etAccommodation.getText().toString())) {
                isAccommodationValid = false;
                setError(tilContainerAccommodation, errorText);
            } else {
                setError(tilContainerAccommodation, null);
            }
        } else {
            setError(tilContainerAccommodation, null);
        }

        boolean isOtherValid = true;
        if (!TextUtils.isEmpty(etOther.getText().toString())) {
            if (!ValidationUtil.isSumValid(etOther.getText().toString())) {
                isOtherValid = false;
                setError(tilContainerOther, errorText);
            } else {
                setError(tilContainerOther, null);
            }
        } else {
            setError(tilContainerOther, null);
        }

        if (isFareValid && isFoodValid && isAccommodationValid && isOtherValid) {
            result = true;
        }
        return result;
    }

    private void sendResult() {
        String fare = etFare.getText().toString();
        String food = etFood.getText().toString();
        String other = etOther.getText().toString();
        String accommodation = etAccommodation.getText().toString();
        String remark = etRemark.getText().toString();
        
        // The list is built from scratch on each submit, in the order fare, food, accommodation,
        // other. A field left empty adds no entry.
        ArrayList<ExtraExpense> extraExpenses = new ArrayList<>();
        if (!TextUtils.isEmpty(fare)) {
            ExtraExpense extraExpense = new ExtraExpense();
            extraExpense.setSum(fare);
            extraExpense.setType("1");
            extraExpenses.add(extraExpense);
        }

        if (!TextUtils.isEmpty(food)) {
            ExtraExpense extraExpense = new ExtraExpense();
            extraExpense.setSum(food);
            extraExpense.setType("0");
            extraExpenses.add(extraExpense);
        }

        if (!TextUtils.isEmpty(accommodation)) {
            ExtraExpense extraExpense = new ExtraExpense();
            extraExpense.setSum(accommodation);
            extraExpense.setType("2");
            extraExpenses.add(extraExpense);
        }

        if (!TextUtils.isEmpty(other)) {
            ExtraExpense extraExpense = new ExtraExpense();
            extraExpense.setSum(other);
            extraExpense.setType("3");
            extraExpenses.add(extraExpense);
        }

        // An empty remark is sent as null rather than as an empty string.
        if (TextUtils.isEmpty(remark)) {
            remark = null;
        }

        // If all four sums and the remark are empty, no event is posted and no toast appears, but
        // onSubmit still dismisses the dialog.
        if (!fare.isEmpty() || !food.isEmpty() || !other.isEmpty() || !accommodation.isEmpty() || !TextUtils.isEmpty(remark)) {
            EventBus.getDefault().post(new ExtraExpenseEvent(extraExpenses, remark));
            // The confirmation toast is shown only when the host activity is a
            // VesselIncomingDetailsActivity; in any other host, the event is posted without a
            // toast.
            if (getActivity() != null && getActivity() instanceof VesselIncomingDetailsActivity) {
                ((VesselIncomingDetailsActivity) getActivity()).showToast(R.string.extra_expenses_added);
            }
        }
    }

    public void setCallback(ExtraExpensesCallback callback) {
        this.callback = callback;
    }
}
