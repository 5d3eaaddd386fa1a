/*
 * Shows a non-cancelable dialog that lists the unpaid inspections passed in its arguments and sums
 * their costs. Its create button asks the presenter to create one invoice for all of them.
 * onCreate injects and attaches the presenter and reads the arguments before onCreateDialog
 * inflates, binds and fills the layout, so the fields are set by the time the views use them. The
 * presenter reports back through the view methods, and each of them re-enables the create button.
 * A successful creation or a cancel tells the OnDismissListener and closes the dialog.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.InvoiceGenerationAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.OnDismissListener;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.data.model.request_params.CreateInvoiceRequestParam;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class InvoiceCreationFragmentDialog extends BaseDialogFragment implements InvoiceCreationMvpView {
    public static final String TAG = "InvoiceCreationFragmentDialog";

    /**
     * Injected in onCreate through dialogFragmentComponent, attached to this view there and
     * detached in onDestroy.
     */
    @Inject
    InvoiceCreationPresenter presenter;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.tvValueTotalInsNumber)
    TextView tvValueTotalInsNumber;

    @BindView(R.id.tvValueTotalAmount)
    TextView tvValueTotalAmount;

    @BindView(R.id.tvValuePayTo)
    TextView tvValuePayTo;

    @BindView(R.id.rvInvoiceGeneration)
    RecyclerView rvInvoiceGeneration;

    @BindView(R.id.btnCreateInvoice)
    Button btnCreateInvoice;

    /**
     * Read from the arguments in onCreate. configureUI and createRequestParam both iterate it, so
     * the arguments must carry this list before the dialog is built or the create button is
     * clicked.
     */
    private ArrayList<UnpaidInspectionResponse> unpaidInspections;

    private OnDismissListener onDismissListener;

    /**
     * Both stay null unless the arguments hold a pay-to string. When null, the pay-to view and the
     * message keep their layout text, and the request carries a null unique number.
     */
    private String payTo;
    private String invoiceNumber;

    private InvoiceGenerationAdapter adapter;

    public static InvoiceCreationFragmentDialog newInstance() {
        return new InvoiceCreationFragmentDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogFragmentComponent().inject(this);
        presenter.attachView(this);
        if (getArguments() != null) {
            unpaidInspections = getArguments().getParcelableArrayList("extra.key.unpaid_inspections");
            // The invoice number is read only when a pay-to value exists, so arguments with a
            // number but no pay-to leave invoiceNumber null.
            if (getArguments().getString("extra.key.pay_to") != null) {
                payTo = getArguments().getString("extra.key.pay_to");
                invoiceNumber = getArguments().getString("extra.key.invoice_number");
            }
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_invoice_creation, null);

        builder.setView(view);

        // Binding must come before the append and configureUI, because both use the bound views.
        ButterKnife.bind(this, view);

        if (invoiceNumber != null) {
            // Appends to the text the layout already gives tvMessage, so the number follows that
            // text.
            tvMessage.append(invoiceNumber);
        }

        configureUI();

        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            // With cancelable off, the back button and touches outside do not close the dialog.
            // Only the cancel button or a successful creation calls dismiss.
            getDialog().setCancelable(false);
        }
    }

    private void configureUI() {
        rvInvoiceGeneration.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new InvoiceGenerationAdapter(getActivity(), unpaidInspections);
        rvInvoiceGeneration.setAdapter(adapter);
        tvValueTotalInsNumber.setText(String.valueOf(unpaidInspections.size()));

        // Null costs are skipped, and each cost is truncated by intValue before it is added. So
        // costs of 12.7, null and 3.9 give 15, not 16.6.
        int totalAmount = 0;

        for (UnpaidInspectionResponse inspectionResponse : unpaidInspections) {
            if (inspectionResponse.getCost() != null) {
                totalAmount += inspectionResponse.getCost().intValue();
            }
        }

        tvValueTotalAmount.setText(String.valueOf(totalAmount));

        if (payTo != null) {
            tvValuePayTo.setText(payTo);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onInternetConnectError() {
        // Every outcome callback re-enables the button that onCreateInvoice disabled, so the user
        // can try again.
        btnCreateInvoice.setEnabled(true);
        // The toast helpers live on NavigationActivity, so they are used only while the dialog is
        // attached to one.
        if (isActivityValid()) {
            ((NavigationActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    @Override
    public void onError(Throwable error) {
        btnCreateInvoice.setEnabled(true);
        if (isActivityValid()) {
            ((NavigationActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
        }
    }

    @Override
    public void onCreateInvoiceSuccessful(Response<ResponseBody> response) {
        btnCreateInvoice.setEnabled(true);
        // A null response does nothing, which leaves the dialog open.
        if (response != null) {
            if (isActivityValid()) {
                ((NavigationActivity) getActivity()).showToast(R.string.invoice_generated_successful);
            }
            if (onDismissListener != null) {
                // true tells the listener that an invoice was created; onCancel passes false.
                onDismissListener.onDismiss(true);
            }
            dismiss();
        }
    }

    @Override
    public void onCreateInvoiceFailed() {
        btnCreateInvoice.setEnabled(true);
        if (isActivityValid()) {
            ((NavigationActivity) getActivity()).showToast(R.string.create_invoice_failed);
        }
    }

    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof NavigationActivity;
    }

    @OnClick(R.id.btnCreateInvoice)
    public void onCreateInvoice() {
        // The button stays disabled until a presenter callback arrives, so repeated taps cannot
        // send duplicate invoice requests while one is in flight.
        btnCreateInvoice.setEnabled(false);
        presenter.createInvoice(createRequestParam());
    }

    private CreateInvoiceRequestParam createRequestParam() {
        CreateInvoiceRequestParam requestParam = new CreateInvoiceRequestParam();
        // Sends every listed inspection id with the invoice number and an empty file list. An
        // empty inspection list yields a request with no ids.
        requestParam.setUniqueNumber(invoiceNumber);
        List<String> ids = new ArrayList<>();
        for (UnpaidInspectionResponse response : unpaidInspections) {
            ids.add(response.getId());
        }
        requestParam.setIncludedInspections(ids);
        requestParam.setFiles(new ArrayList<>());
        return requestParam;
    }

    @OnClick(R.id.btnCancel)
    public void onCancel() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(false);
        }
        dismiss();
    }
}
