/*
 * Shows a dialog of editable email rows, seeded from a bracketed list of quoted addresses in the
 * arguments, and hands the edited list back to the target fragment as one string in the same
 * bracketed form. onCreateDialog binds the views and builds the rows. The add button and each
 * row's delete icon change the rows. The OK button validates every row and, only if all pass,
 * sends the joined string through sendResult. Presenter events reach the host only when it is an
 * InspectionActivity.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_extra_emails_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class AddExtraEmailsDialogFragment extends BaseDialogFragment implements AddExtraEmailsMvpView {
    public static final String TAG = AddExtraEmailsDialogFragment.class.getSimpleName();

    /**
     * Holds the addresses parsed from the arguments when the dialog opens; onSaveClick rebuilds it
     * row by row so each value can be checked against the ones before it.
     */
    private List<String> extraEmails = new ArrayList<>();
    private int idCounter = 0;
    private String extraEmailsValuesFromInspectionForm;
    /**
     * The string sendResult hands back: set by onSaveClick, or set to an empty string when the
     * last row is deleted.
     */
    private String allEmailsResultString;

    @Inject
    public AddExtraEmailsPresenter presenter;
    @BindView(R.id.llContainerForEEFields)
    LinearLayout llContainerForEEFields;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    public static AddExtraEmailsDialogFragment newInstance() {
        return new AddExtraEmailsDialogFragment();
    }

    /**
     * The error callbacks cast the host to InspectionActivity, so they act only when this returns
     * true.
     */
    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof InspectionActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, because the presenter field stays null until
        // then.
        dialogFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * Inflates one row filled with the given text and appends it. The row and its delete icon both
     * get the same new tag object, and the delete listener uses that tag to find the row.
     */
    private void addNewEditTextToContainer(String email) {
        if (idCounter <= 6) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View layoutFragment = inflater.inflate(R.layout.item_extra_email, null);
                layoutFragment.setId(idCounter + 10);
                EditText editText = layoutFragment.findViewById(R.id.etExtraEmail);
                ImageView ivDeleteExtraEmail = layoutFragment.findViewById(R.id.ivDeleteExtraEmail);
                Object rowTag = new Object();
                ivDeleteExtraEmail.setTag(rowTag);
                layoutFragment.setTag(rowTag);
                ivDeleteExtraEmail.setOnClickListener(onClickListener);
                editText.setText(email);
                llContainerForEEFields.addView(layoutFragment);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_add_extra_emails, null);
        builder.setView(view);

        // Binding must happen before any rows are added, because addNewEditTextToContainer appends
        // to llContainerForEEFields.
        ButterKnife.bind(this, view);

        AlertDialog dialog = builder.create();

        // Clearing these two flags after show lets the soft keyboard open for the row EditTexts.
        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        Bundle arguments = getArguments();
        if (arguments != null) {
            extraEmailsValuesFromInspectionForm = arguments.getString("string_all_emais");
            extraEmailsValuesFromInspectionForm = extraEmailsValuesFromInspectionForm.substring(1, extraEmailsValuesFromInspectionForm.length() - 1);

        } else {
            // With no arguments, the dialog starts with a single blank row.
            addNewEditTextToContainer("");
            extraEmails.add("");
        }

        // An empty list "[]" shrinks to an empty string above, so no rows are added.
        if (!TextUtils.isEmpty(extraEmailsValuesFromInspectionForm)) {
            fillAllExtraEmailsFieldsInDialog(extraEmailsValuesFromInspectionForm);
        }

        return dialog;
    }

    private void fillAllExtraEmailsFieldsInDialog(String extraEmailsValuesFromInspectionForm) {
        List<String> extraEmailsList = Arrays.asList(extraEmailsValuesFromInspectionForm.split(", "));

        for (String extraEmailFromInspectionForm : extraEmailsList) {
            extraEmails.add(extraEmailFromInspectionForm.substring(1, extraEmailFromInspectionForm.length() - 1));
        }
        for (String extraEmailFromList : extraEmails) {
            addNewEditTextToContainer(extraEmailFromList);
        }
    }

    @Override
    public void onInternetConnectError() {
        if (isActivityValid()) {
            ((InspectionActivity) getActivity()).hideProgressBar();
            ((InspectionActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isActivityValid()) {
            ((InspectionActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
        }
    }

    @Override
    public void onAddExtraEmailsSuccessful(List<String> addExtraEmailsResponse) {

    }

    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btnOk)
    void onSaveClick() {

        StringBuilder resultEmailsStingBuilder = new StringBuilder();
        int containerChildCount = llContainerForEEFields.getChildCount();
        boolean isAllEmailsValid = true;

        // Cleared so the duplicate check sees only the rows from this pass.
        extraEmails.clear();

        for (int i = 0; i < containerChildCount; i++) {
            if (i == 0) {
                resultEmailsStingBuilder.append("[");
            }
            View view = llContainerForEEFields.getChildAt(i);
            final TextInputLayout tilContainer = view.findViewById(R.id.tilContainer);
            tilContainer.setError(null);
            EditText etExtraEmail = view.findViewById(R.id.etExtraEmail);
            if (etExtraEmail != null) {
                String emailValue = etExtraEmail.getText().toString();
                extraEmails.add(emailValue);
                if (isEmailValid(emailValue)) {
                    // Compares against every earlier row, including rows that were themselves
                    // invalid. The current value was just added, so it is left out of the sublist.
                    if (!extraEmails.subList(0, extraEmails.size() - 1).contains(emailValue)) {
                        resultEmailsStingBuilder.append("\"" + emailValue + "\"");

                        if (i < containerChildCount - 1) {
                            resultEmailsStingBuilder.append(", ");
                        }
                        if (i == containerChildCount - 1) {
                            resultEmailsStingBuilder.append("]");
                        }
                    } else {
                        if (isActivityValid()) {
                            tilContainer.setErrorEnabled(true);
                            tilContainer.setError(getActivity().getResources().getString(R.string.duplicateValue));
                            isAllEmailsValid = false;
                        }
                    }

                } else {
                    if (isActivityValid()) {
                        tilContainer.setErrorEnabled(true);
                        tilContainer.setError(getActivity().getResources().getString(R.string.wrongEmailValue));
                        isAllEmailsValid = false;
                    }
                }
            }
        }

        // Any invalid row keeps the dialog open, with its errors shown.
        if (isAllEmailsValid) {
            extraEmails.clear();
            allEmailsResultString = resultEmailsStingBuilder.toString();
            sendResult(0);
            dismiss();
        }

    }

    /**
     * The count is checked before adding, so adding stops at seven rows: with seven present, 7 <=
     * 6 fails.
     */
    @OnClick(R.id.btnAddEmail)
    void onAddEditText() {
        if (llContainerForEEFields.getChildCount() <= 6) {
            addNewEditTextToContainer("");
        }
    }


    /**
     * Shared by every row's delete icon. The icon and its row hold the same tag object, and
     * findViewWithTag checks a parent before its children, so the match is the whole row. Deleting
     * the last row returns an empty string and closes the dialog.
     */
    private View.OnClickListener onClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int fieldsCount = llContainerForEEFields.getChildCount();

                    if (fieldsCount > 0) {
                        View container = llContainerForEEFields.findViewWithTag(view.getTag());
                        llContainerForEEFields.removeView(container);
                        if (llContainerForEEFields.getChildCount() == 0) {
                            allEmailsResultString = "";
                            sendResult(0);
                            dismiss();
                        }
                    }
                }
            };

    private boolean isEmailValid(String email) {
        boolean isValid = false;
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Calls the target fragment's onActivityResult directly, under the same key the arguments use,
     * so the caller must have set a target fragment.
     */
    private void sendResult(int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("string_all_emais", allEmailsResultString);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }
}
