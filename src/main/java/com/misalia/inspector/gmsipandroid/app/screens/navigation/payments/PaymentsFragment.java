/*
 * Hosts two tabs, one listing unpaid inspections for invoice creation and one listing invoice
 * history, each with its own RecyclerView and adapter over a list field this fragment owns. The
 * presenter's callbacks refill those lists in place, notify the adapters and toggle the
 * empty-state text. A date range from the picker dialog sets lFrom and lTo and writes the two
 * buttons' text, and that text change re-filters the list of the active tab. The create button
 * asks the presenter for an invoice number, then opens a creation dialog whose dismiss callback
 * may reload the unpaid list.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.payments;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.payments.dialog.invoice_creation_dialog.InvoiceCreationFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.data.model.response.InvoiceHistoryResponse;
import com.misalia.inspector.gmsipandroid.data.model.response.UnpaidInspectionResponse;
import com.misalia.inspector.gmsipandroid.libraries.smoothdp.SmoothDateRangePickerFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class PaymentsFragment extends BaseFragment implements PaymentsMvpView, OnDismissListener{

    @BindView(R.id.fabCreateInvoice)
    FloatingActionButton fabCreateInvoice;

    @BindView(R.id.btnValueFrom)
    Button btnValueFrom;

    @BindView(R.id.btnValueTo)
    Button btnValueTo;

    @BindView(R.id.rvInvoiceGeneration)
    RecyclerView rvInvoiceGeneration;

    @BindView(R.id.rvPaymentsHistory)
    RecyclerView rvPaymentsHistory;

    @BindView(R.id.tabHost)
    TabHost tabHost;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @Inject
    PaymentsPresenter presenter;

    private LinearLayoutManager linearLayoutManager;

    private InvoiceGenerationAdapter invoiceGenerationAdapter;

    private LinearLayoutManager linearLayoutPaymentsHistoryManager;

    private PaymentsHistoryAdapter paymentsHistoryAdapter;

    /**
     * Full unpaid list from the last load; the adapter holds this same object until a filter or
     * update hands it another list.
     */
    private ArrayList<UnpaidInspectionResponse> unpaidInspections = new ArrayList<>();

    private List<InvoiceHistoryResponse> invoiceHistories = new ArrayList<>();

    /**
     * Start of the chosen range in epoch millis at local midnight; 0 means no lower bound.
     */
    private long lFrom;

    /**
     * End of the chosen range at 23:59:59.999 local time; 0 means no upper bound.
     */
    private long lTo;

    /**
     * Which tab is shown; decides the list used for filtering, for the empty view and for the
     * picker's max date.
     */
    private boolean isInvoiceGeneration = true;

    public static PaymentsFragment newInstance() {
        PaymentsFragment paymentsFragment = new PaymentsFragment();
        return paymentsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here so presenter exists before onCreateView attaches it.
        fragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_payments, container, false);
        ButterKnife.bind(this, view);
        // Attached after the views are bound; detachView in onDestroyView undoes it.
        presenter.attachView(this);

        return view;
    }

    /**
     * Shows the no-data text only when the current tab's adapter has no rows.
     */
    private void showOrHideEmptyView() {
        if (isCurrentListFilled()) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    private boolean isCurrentListFilled() {
        if (isInvoiceGeneration && invoiceGenerationAdapter!= null && invoiceGenerationAdapter.getItemCount() > 0) {
            return true;
        }

        if (!isInvoiceGeneration && paymentsHistoryAdapter != null && paymentsHistoryAdapter.getItemCount() > 0) {
            return true;
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // createTabsLayout runs here and again at the end; each run builds new layout managers and
        // adapters over the same list fields.
        createTabsLayout();
        super.onViewCreated(view, savedInstanceState);

        ((NavigationActivity) getActivity()).showProgressBar();
        // On a first view both lists are still empty, so the no-internet message shows until a
        // callback hides it.
        if (!isCurrentListFilled()) {
            ((NavigationActivity) getActivity()).showNoInternetMassage();
        }
        tabHost.setCurrentTab(0);
        presenter.loadUnpaidInspections();
        createTabs();
        createTabsLayout();
    }

    @Override
    public void onError(Throwable e) {
        // Re-enables the button that onCreateInvoice disabled, so a failed request does not leave
        // it off.
        fabCreateInvoice.setEnabled(true);
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        showOrHideEmptyView();
    }

    @Override
    public void onLoadUnpaidInspectionSuccessful(List<UnpaidInspectionResponse> unpaidInspectionResponses) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        // Refilled in place rather than replaced, so the adapter that holds this object sees the
        // new rows.
        unpaidInspections.clear();
        unpaidInspections.addAll(unpaidInspectionResponses);
        invoiceGenerationAdapter.notifyDataSetChanged();
        showOrHideEmptyView();
    }

    @Override
    public void onLoadInvoiceHistorySuccessful(List<InvoiceHistoryResponse> invoiceHistoryResponses) {
        ((NavigationActivity) getActivity()).hideProgressBar();
        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        invoiceHistories.clear();
        invoiceHistories.addAll(invoiceHistoryResponses);
        paymentsHistoryAdapter.notifyDataSetChanged();
        showOrHideEmptyView();
    }

    @Override
    public void onGetNewInvoiceNumberSuccessful(String invoiceNumber) {
        // Rechecks the list now shown, which may be a date-filtered subset, and re-enables the
        // button if it is empty.
        ArrayList<UnpaidInspectionResponse> selectedItems = invoiceGenerationAdapter.getUnpaidInspections();
        if(selectedItems == null || selectedItems.isEmpty()){
            fabCreateInvoice.setEnabled(true);
            return;
        }

        openCreateInvoiceDialog(invoiceNumber);
    }

    @Override
    public void onGetNewInvoiceNumberFailed() {
        fabCreateInvoice.setEnabled(true);
        ((NavigationActivity) getActivity()).showToast(R.string.create_invoice_failed);
    }

    /**
     * The dialog reports back through onDismiss; it is shown with the activity's support fragment
     * manager and targets whatever fragment sits in contentFrame.
     */
    private void openCreateInvoiceDialog(String invoiceNumber){
        InvoiceCreationFragmentDialog invoiceCreationFragmentDialog = InvoiceCreationFragmentDialog.newInstance();
        invoiceCreationFragmentDialog.setOnDismissListener(this);
        invoiceCreationFragmentDialog.setArguments(createArgs(invoiceNumber));
        invoiceCreationFragmentDialog.setTargetFragment(
                getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame), 0);
        invoiceCreationFragmentDialog.show(getActivity().getSupportFragmentManager(), InvoiceCreationFragmentDialog.TAG);
    }

    /**
     * Packs the shown unpaid inspections, the pay-to date and the invoice number under fixed
     * string keys.
     */
    private Bundle createArgs(String invoiceNumber){
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(
                "extra.key.unpaid_inspections",
                invoiceGenerationAdapter.getUnpaidInspections());

        String payTo = btnValueTo.getText().toString();

        // With no chosen end date, the latest inspection date in the full unpaid list becomes the
        // pay-to date; inspections on two days give the later day.
        if(payTo.isEmpty()){
            payTo = DateConverterManager.convertFromUtcToUiFormat(getMaxDate().getInspectionDate());
        }
        bundle.putString("extra.key.pay_to", payTo);

        bundle.putString("extra.key.invoice_number", invoiceNumber);
        return bundle;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ((NavigationActivity) getActivity()).hideNoInternetMessage();
        presenter.detachView();
    }

    private void createTabsLayout() {
        // Adapters wrap the fragment's own list objects, so clear, addAll and a notify call are
        // enough to refresh them.
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvInvoiceGeneration.setLayoutManager(linearLayoutManager);

        invoiceGenerationAdapter = new InvoiceGenerationAdapter(getContext(), unpaidInspections);
        rvInvoiceGeneration.setAdapter(invoiceGenerationAdapter);

        linearLayoutPaymentsHistoryManager = new LinearLayoutManager(getContext());
        rvPaymentsHistory.setLayoutManager(linearLayoutPaymentsHistoryManager);
        paymentsHistoryAdapter = new PaymentsHistoryAdapter(getContext(), invoiceHistories);
        rvPaymentsHistory.setAdapter(paymentsHistoryAdapter);
    }

    private void createTabs() {
        tabHost.setup();
        TabHost.TabSpec spec;
        // The listener below matches these tags with contains, so a renamed tag has to change in
        // both places.
        spec = tabHost.newTabSpec("payments_invoice_generation");
        spec.setContent(R.id.tabInvoiceGeneration);
        spec.setIndicator(getContext().getString(R.string.tab_title_payments_invoice_generation));
        tabHost.addTab(spec);

        spec = tabHost.newTabSpec("payments_history");
        spec.setContent(R.id.tabPaymentHistory);
        spec.setIndicator(getContext().getString(R.string.tab_title_payments_history));
        tabHost.addTab(spec);

        // Each switch resets the date range and asks the presenter for the new tab's list.
        tabHost.setOnTabChangedListener(tabId -> {
            ((NavigationActivity) getActivity()).showProgressBar();
            tvNoData.setVisibility(View.GONE);
            if (tabId.contains("payments_invoice_generation")) {
                isInvoiceGeneration = true;
                fabCreateInvoice.setVisibility(View.VISIBLE);
                // isInvoiceGeneration is set first, so the re-filter that clearing the text
                // triggers applies to this tab and, with both bounds 0, restores the full list.
                clearDates();
                presenter.loadUnpaidInspections();
            } else if (tabId.contains("payments_history")) {
                isInvoiceGeneration = false;
                fabCreateInvoice.setVisibility(View.GONE);
                presenter.loadInvoiceHistory();
                clearDates();
            }

            if (!isCurrentListFilled()) {
                ((NavigationActivity) getActivity()).showNoInternetMassage();
            }
        });
    }

    /**
     * Each bound is zeroed before its text is cleared because setText fires onToTextChanged, which
     * reads the bounds; empty buttons are left alone and fire nothing.
     */
    private void clearDates() {
        if (!btnValueFrom.getText().toString().isEmpty()) {
            lFrom = 0;
            btnValueFrom.setText("");
        }

        if (!btnValueTo.getText().toString().isEmpty()) {
            lTo = 0;
            btnValueTo.setText("");
        }
    }

    @Override
    public void onInternetConnectError() {
        // The activity may be gone when this arrives, so its calls are guarded; the toast shows
        // only when the current tab has no rows.
        if (getActivity() != null) {
            ((NavigationActivity) getActivity()).hideProgressBar();
            ((NavigationActivity) getActivity()).hideNoInternetMessage();
            if (!isCurrentListFilled()) {
                ((NavigationActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
            }
        }
        fabCreateInvoice.setEnabled(true);
        showOrHideEmptyView();
    }


    @OnClick({R.id.btnValueFrom, R.id.btnValueTo})
    public void showDialog(View v) {
        // Uses the platform android.app fragment manager, not the support one used for the invoice
        // dialog.
        FragmentManager fm = getActivity().getFragmentManager();
        SmoothDateRangePickerFragment smoothDateRangePickerFragment = getSmoothDateRangePickerFragment();
        smoothDateRangePickerFragment.setTargetFragment(fm.findFragmentById(R.id.contentFrame), 0);
        smoothDateRangePickerFragment.show(fm, "smoothDateRangePicker");
    }

    /**
     * Fires on any text change of either date button, both when clearDates empties them and when
     * the picker fills them.
     */
    @OnTextChanged(value = {R.id.btnValueTo, R.id.btnValueFrom},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onToTextChanged() {
        if (isInvoiceGeneration) {
            invoiceGenerationAdapter.update(filterUnpaidInspections());
        } else {
            paymentsHistoryAdapter.update(filterInvoiceHistories());
        }

        showOrHideEmptyView();
    }

    /**
     * Keeps inspections whose date lies within lFrom and lTo, a 0 bound meaning open: lFrom alone
     * keeps dates at or after it, both keep the closed range.
     */
    private ArrayList<UnpaidInspectionResponse> filterUnpaidInspections() {
        ArrayList<UnpaidInspectionResponse> newUnpaidInspectionResponses = new ArrayList<>();
        if (lTo == 0 && lFrom == 0) {
            // Returns the shared list itself, so the adapter is back on the object the load
            // callbacks refill.
            return unpaidInspections;
        }

        for (UnpaidInspectionResponse unpaidInspectionResponse : unpaidInspections) {
            if (unpaidInspectionResponse != null) {
                long inspectionDateMillis = DateConverterManager.convertFromUtcToMillis(unpaidInspectionResponse.getInspectionDate());
                // With 1 March 00:00 to 3 March 23:59:59.999, an inspection at noon on 3 March is
                // kept and one on 4 March is dropped.
                if (lTo != 0 && lFrom != 0 && lFrom <= inspectionDateMillis && inspectionDateMillis <= lTo) {
                    newUnpaidInspectionResponses.add(unpaidInspectionResponse);
                } else if (lTo != 0 && lFrom == 0 && inspectionDateMillis <= lTo) {
                    newUnpaidInspectionResponses.add(unpaidInspectionResponse);
                } else if (lFrom != 0 && lTo == 0 && lFrom <= inspectionDateMillis) {
                    newUnpaidInspectionResponses.add(unpaidInspectionResponse);
                }
            }
        }

        return newUnpaidInspectionResponses;
    }

    /**
     * Same bound rules as filterUnpaidInspections, applied to the invoice date.
     */
    private List<InvoiceHistoryResponse> filterInvoiceHistories() {
        List<InvoiceHistoryResponse> newInvoiceHistoryResponses = new ArrayList<>();
        if (lTo == 0 && lFrom == 0) {
            // As above, the shared list itself goes back to the adapter when no range is set.
            return invoiceHistories;
        }

        for (InvoiceHistoryResponse invoiceHistoryResponse : invoiceHistories) {
            if (invoiceHistoryResponse != null) {
                long inspectionDateMillis = DateConverterManager.convertFromUtcToMillis(invoiceHistoryResponse.getInvoiceDate());
                if (lTo != 0 && lFrom != 0 && lFrom <= inspectionDateMillis && inspectionDateMillis <= lTo) {
                    newInvoiceHistoryResponses.add(invoiceHistoryResponse);
                } else if (lTo != 0 && lFrom == 0 && inspectionDateMillis <= lTo) {
                    newInvoiceHistoryResponses.add(invoiceHistoryResponse);
                } else if (lFrom != 0 && lTo == 0 && lFrom <= inspectionDateMillis) {
                    newInvoiceHistoryResponses.add(invoiceHistoryResponse);
                }
            }
        }

        return newInvoiceHistoryResponses;
    }

    @OnClick(R.id.fabCreateInvoice)
    public void onCreateInvoice() {
        // Checks the list now shown, so a date filter with no matches blocks creation with a
        // toast.
        ArrayList<UnpaidInspectionResponse> selectedItems = invoiceGenerationAdapter.getUnpaidInspections();
        if(selectedItems == null || selectedItems.isEmpty()){
            if(getActivity() != null) {
                ((NavigationActivity) getActivity()).showToast(R.string.no_records);
            }
            return;
        }

        // Stays off until the dialog's onDismiss or a failure callback turns it back on, so a
        // second request cannot start meanwhile.
        fabCreateInvoice.setEnabled(false);

        presenter.getNewInvoiceNumber();
    }

    private SmoothDateRangePickerFragment getSmoothDateRangePickerFragment() {
        SmoothDateRangePickerFragment smoothDateRangePickerFragment = SmoothDateRangePickerFragment
                .newInstance(new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
                    @Override
                    public void onDateRangeSet(SmoothDateRangePickerFragment view,
                                               int yearStart, int monthStart,
                                               int dayStart, int yearEnd,
                                               int monthEnd, int dayEnd) {

                        Calendar calendar = Calendar.getInstance();
                        calendar.set(yearStart, monthStart, dayStart);

                        calendar.set(yearStart, monthStart, dayStart);
                        // The start day is set to 00:00:00.000 and the end day below to
                        // 23:59:59.999 local time, so the inclusive filter covers both whole days.
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        lFrom = calendar.getTimeInMillis();

                        calendar.set(yearEnd, monthEnd, dayEnd);
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 59);
                        calendar.set(Calendar.SECOND, 59);
                        calendar.set(Calendar.MILLISECOND, 999);
                        lTo = calendar.getTimeInMillis();

                        // Setting the From text re-filters with both new bounds already stored;
                        // the To text then re-filters again with the same values.
                        btnValueFrom.setText(DateConverterManager.convertFromMillisToUIDateFormat(lFrom));
                        btnValueTo.setText(DateConverterManager.convertFromMillisToUIDateFormat(lTo));
                    }
                });

        // On the unpaid tab the picker cannot go past the latest inspection date; the history tab
        // gets no limit.
        Calendar cal = Calendar.getInstance();
        if (isInvoiceGeneration) {
            if (unpaidInspections != null && !unpaidInspections.isEmpty()) {
                cal.setTimeInMillis(DateConverterManager.convertFromUtcToMillis(getMaxDate().getInspectionDate()));
                smoothDateRangePickerFragment.setMaxDate(cal);
            }
        }

        return smoothDateRangePickerFragment;
    }

    // Orders inspections from latest to earliest
    static class CompareUnpaidInspection implements Comparator<UnpaidInspectionResponse> {
        @Override
        public int compare(UnpaidInspectionResponse firstElem, UnpaidInspectionResponse secondElem) {
            long firstDateInMillis = DateConverterManager.convertFromUtcToMillis(firstElem.getInspectionDate());
            long secondDateInMillis = DateConverterManager.convertFromUtcToMillis(secondElem.getInspectionDate());

            if (firstDateInMillis > secondDateInMillis) {
                return -1;
            } else if (firstDateInMillis == secondDateInMillis) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Collections.min throws NoSuchElementException on an empty list; the date picker setup checks
     * for emptiness before calling this.
     */
    private UnpaidInspectionResponse getMaxDate() {
        // The comparator is descending, so its minimum is the latest inspection
        return Collections.min(unpaidInspections, new CompareUnpaidInspection());
    }

    /**
     * When isUpdateGrid is true, switches to the first tab, empties the shared list and reloads
     * it; the create button is re-enabled either way.
     */
    @Override
    public void onDismiss(boolean isUpdateGrid) {
        if(isUpdateGrid){
            ((NavigationActivity) getActivity()).showProgressBar();
            if (!isCurrentListFilled()) {
                ((NavigationActivity) getActivity()).showNoInternetMassage();
            }
            // If the history tab was open, this switch fires the tab listener, which itself
            // reloads unpaid inspections.
            tabHost.setCurrentTab(0);
            unpaidInspections.clear();
            // Hands the adapter the shared list again, dropping any filtered subset it held,
            // before the reload refills that list.
            invoiceGenerationAdapter.update(unpaidInspections);
            presenter.loadUnpaidInspections();
        }

        fabCreateInvoice.setEnabled(true);
    }
}
