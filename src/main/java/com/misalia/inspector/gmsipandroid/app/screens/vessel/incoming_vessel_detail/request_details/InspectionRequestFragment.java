/*
 * Shows the inspection-request form for one vessel and submits it through the injected presenter.
 * On view creation the presenter is asked for country data, and its onPortsLoaded callback fills
 * the country spinner. Choosing a country rebuilds the port spinner, whose adapter records the
 * chosen port. Seven day buttons hold today and the next six days as millisecond tags. Submit
 * needs a checked day and a selected port, then a confirmation dialog sends the parameters built
 * by prepareRequestParams. Extra expenses arrive through an EventBus subscription held between
 * onStart and onStop.
 */
package com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.request_details;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.ExtraExpenseEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.dialogs.ExtraExpensesCallback;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.dialogs.ExtraExpensesDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.VesselIncomingDetailsActivity;
import com.misalia.inspector.gmsipandroid.app.screens.vessel.incoming_vessel_detail.vessel_details.SpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.ImageLoadUtil;
import com.misalia.inspector.gmsipandroid.data.model.ExtraExpense;
import com.misalia.inspector.gmsipandroid.data.model.Photos;
import com.misalia.inspector.gmsipandroid.data.model.inspection.PortCountry;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Port;
import com.misalia.inspector.gmsipandroid.data.model.request_params.InspectionVerifyRequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the MVP view callbacks that the presenter reports to. It also implements
 * ExtraExpensesCallback, so the extra-expenses dialog can hand its result back through
 * onDataSaved.
 */
public class InspectionRequestFragment extends BaseFragment implements InspectionRequestMvpView, ExtraExpensesCallback {

    /**
     * Read from the fragment arguments in onCreate. Each stays null when its key is absent or no
     * arguments were given.
     */
    private String vesselId;
    private String vesselName;
    private Photos vesselPhoto;


    @Inject
    InspectionRequestPresenter inspectionRequestPresenter;
    @BindView(R.id.tvVesselName)
    TextView tvVesselName;
    @BindView(R.id.ivVesselImage)
    ImageView ivVesselImage;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rgExtraExpenses)
    RadioGroup rgExtraExpenses;
    @BindView(R.id.etRemarkText)
    EditText etRemarkText;
    @BindView(R.id.btnCreateInspectionSubmit)
    Button btnCreateInspectionSubmit;
    @BindView(R.id.etCountryOfInspection)
    Spinner etCountryOfInspection;
    @BindView(R.id.etPortOfInspection)
    Spinner etPortOfInspection;
    @BindView(R.id.sInspectionType)
    AppCompatSpinner sInspectionType;
    @BindView(R.id.sInspectionReason)
    AppCompatSpinner sInspectionReason;
    @BindView(R.id.tvExtraExpenses)
    TextView tvExtraExpenses;
    @BindView(R.id.btnOnAddExtraExp)
    Button btnOnAddExtraExp;

    /**
     * Together with extraExpenseRemark, these are the expense values that prepareRequestParams
     * sends. They are filled from the EventBus event, and the list is reset to empty each time the
     * view is created.
     */
    protected ArrayList<ExtraExpense> extraExpenseList;
    /**
     * Receives every ExtraExpenseEvent forwarded by onExtraExpenseEvent. It must be set before
     * such an event is delivered, because the forward is called directly.
     */
    private ExtraExpensesCallback extraExpensesCallback;

    public void setExtraExpensesCallback(ExtraExpensesCallback extraExpensesCallback) {
        this.extraExpensesCallback = extraExpensesCallback;
    }

    /**
     * Filled by onDataSaved and passed back into the dialog as its starting arguments, so
     * reopening the dialog shows what was saved last.
     */
    private ArrayList<ExtraExpense> extraExpenses = new ArrayList<>();
    private String remark;
    private String extraExpenseRemark = null;

    /**
     * Index n is today plus n days, so btn_week_0 is today. Each button holds that date's epoch
     * millis under radio_button_date_tag.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.btn_week_0)
    RadioButton btn_week_0;
    @BindView(R.id.btn_week_1)
    RadioButton btn_week_1;
    @BindView(R.id.btn_week_2)
    RadioButton btn_week_2;
    @BindView(R.id.btn_week_3)
    RadioButton btn_week_3;
    @BindView(R.id.btn_week_4)
    RadioButton btn_week_4;
    @BindView(R.id.btn_week_5)
    RadioButton btn_week_5;
    @BindView(R.id.btn_week_6)
    RadioButton btn_week_6;

    /**
     * Weekday labels for the day buttons, filled in the same order by setTextViewDayText.
     */
    @BindView(R.id.tv_week_0)
    TextView tv_week_0;
    @BindView(R.id.tv_week_1)
    TextView tv_week_1;
    @BindView(R.id.tv_week_2)
    TextView tv_week_2;
    @BindView(R.id.tv_week_3)
    TextView tv_week_3;
    @BindView(R.id.tv_week_4)
    TextView tv_week_4;
    @BindView(R.id.tv_week_5)
    TextView tv_week_5;
    @BindView(R.id.tv_week_6)
    TextView tv_week_6;

    @BindView(R.id.tvDateTimeSelectedHolder)
    TextView tvDateTimeSelectedHolder;

    /**
     * Null until a country has been chosen and its ports loaded, and submit treats null as no port
     * chosen. The adapter is replaced each time a country is picked.
     */
    private PortsAdapter portsAdapter;
    private CountryAdapter countryAdapter;

    private String inspectionType;

    /**
     * Arguments are attached only when params is non-null. With null, onCreate leaves the vessel
     * fields null.
     */
    public static InspectionRequestFragment newInstance(Bundle params) {

        InspectionRequestFragment fragment = new InspectionRequestFragment();
        if (params != null) {
            fragment.setArguments(params);
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onCreateView calls attachView on the presenter.
        fragmentComponent().inject(this);

        if (getArguments() != null) {
            vesselId = getArguments().getString("extra.key.vessel_id", null);
            vesselName = getArguments().getString("extra.key.vessel_name", null);
            vesselPhoto = getArguments().getParcelable("extra.key.vessel_photo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspection_request_main, container, false);
        ButterKnife.bind(this, view);
        // The view is attached before onViewCreated issues the presenter requests, so their
        // callbacks have a target.
        inspectionRequestPresenter.attachView(this);

        setHasOptionsMenu(true);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inspectionRequestPresenter.getCountryPorts();
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). setTextViewDayText turns it
        // into an index.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        inspectionRequestPresenter.getPortOfInspector();
        tvVesselName.setText(vesselName);

        if (vesselPhoto != null) {
            ImageLoadUtil.loadImageByUrl(getActivity(), ivVesselImage, vesselPhoto.getLink());
        }
        setTextViewDayText(dayOfWeek);
        setButtonDayDateText();

        extraExpenseList = new ArrayList<>();

        // The checked button's tag holds an autoboxed Long, which is cast back to long for
        // formatting.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = group.findViewById(checkedId);
            tvDateTimeSelectedHolder.setText(getString(R.string.insp_request_selected_date) + " " + DateConverterManager.convertFromMillisToUIDateFormat((long) rb.getTag(R.id.radio_button_date_tag)));


        });
        // Starting state: only the add-expenses button is shown, while the inspection type, reason
        // and expense radio group stay hidden.
        btnOnAddExtraExp.setVisibility(View.VISIBLE);
        sInspectionType.setVisibility(View.GONE);
        tvExtraExpenses.setVisibility(View.GONE);
        rgExtraExpenses.setVisibility(View.GONE);
        sInspectionReason.setVisibility(View.GONE);
    }

    private void configurePsc() {
        btnOnAddExtraExp.setVisibility(View.GONE);
        sInspectionType.setVisibility(View.VISIBLE);
        List<String> spinnerStrings = Arrays.asList(getResources().getStringArray(R.array.inspection_inspection_types));
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getActivity(), spinnerStrings);
        sInspectionType.setAdapter(spinnerAdapter);

        sInspectionReason.setVisibility(View.VISIBLE);
        List<String> reasonStrings = Arrays.asList(getResources().getStringArray(R.array.request_inspection_reason_psc));
        SpinnerAdapter reasonSpinnerAdapter = new SpinnerAdapter(getActivity(), reasonStrings);
        sInspectionReason.setAdapter(reasonSpinnerAdapter);

        rgExtraExpenses.setVisibility(View.VISIBLE);
        tvExtraExpenses.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up closes the host activity. The item is still passed to super, so the return value
        // comes from the base implementation.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }



    @OnClick(R.id.btnCreateInspectionSubmit)
    public void onSubmitRequest() {


        // Blocks submit unless a day is checked and a port passes isSelected. If the port is fine,
        // the missing piece must be the date. For example, port chosen but no day gives the
        // no-date toast, while no port gives the country-and-port toast. Toasts appear only inside
        // VesselIncomingDetailsActivity.
        if (radioGroup.getCheckedRadioButtonId() == -1 ||  portsAdapter == null || portsAdapter.getSelectedPort() == null || !portsAdapter.getSelectedPort().isSelected(getActivity())) {
            if (isActivityValid() && portsAdapter != null && portsAdapter.getSelectedPort() != null && portsAdapter.getSelectedPort().isSelected(getActivity())) {
                showToast(R.string.extra_exp_submit_no_date_piked);
            } else if (isActivityValid()) {
                showToast(R.string.please_select_country_and_port);
            }
            return;
        }
        createSubmitDialog(vesselName).show();
    }

    /**
     * True only when the fragment is attached to VesselIncomingDetailsActivity. It guards the
     * casts to that class below.
     */
    private boolean isActivityValid() {
        return getActivity() != null && getActivity() instanceof VesselIncomingDetailsActivity;
    }


    private AlertDialog createSubmitDialog(final String vesselName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogBtn);
        builder.setTitle(getContext().getString(R.string.dialog_insp_requesr_submit_title));
        builder.setMessage(getContext().getString(R.string.dialog_insp_requesr_submit_message, vesselName));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        // Disabling submit on confirm prevents a second request while one is running. onError,
        // onInternetConnectError and onCreateInspectionSuccess enable it again. The photo save is
        // issued to the presenter before the request itself.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            btnCreateInspectionSubmit.setEnabled(false);
            inspectionRequestPresenter.saveVesselPhoto(vesselPhoto, vesselId);
            inspectionRequestPresenter.createInspectionRequest(prepareRequestParams());
        });
        return builder.create();
    }

    @OnClick(R.id.btnOnAddExtraExp)
    public void onClickAddExtraExp() {
        setExtraExpensesDialogFragment();

    }

    /**
     * Gives the dialog the last saved expenses and remark, and registers this fragment as its
     * callback. The content-frame fragment becomes the dialog's target, and the dialog is shown
     * with the activity's fragment manager. The fragment must be attached when this runs.
     */
    void setExtraExpensesDialogFragment() {
        DialogFragment extraExpensesDialog = ExtraExpensesDialogFragment.newInstance();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_expenses", extraExpenses);
        args.putString("remark", remark);
        extraExpensesDialog.setArguments(args);
        ((ExtraExpensesDialogFragment) extraExpensesDialog).setCallback(this);
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        extraExpensesDialog.setTargetFragment(fragment, 0);
        extraExpensesDialog.show(getActivity().getSupportFragmentManager(), "dialog");

    }

    /**
     * The inspector's port result is not used here. The port comes only from the spinner
     * selection.
     */
    @Override
    public void getInspectorPortSuccess(String port) {

    }

    @Override
    public void callSuccessful() {
        hideProgress();
        showToast(R.string.successful);
        getActivity().finish();
    }

    @Override
    public void onPortsLoaded(ArrayList<PortCountry> countries) {
        // The placeholder is inserted at index 0 of the presenter's list itself, so spinner
        // positions match list indices. For example, three countries become four rows, and row 0
        // reads "please select".
        countries.add(0, new PortCountry(getString(R.string.please_select)));
        String[] countryNames = new String[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            countryNames[i] = countries.get(i).getName();
        }

        countryAdapter = new CountryAdapter(getActivity(), R.layout.view_item_spinner_row, countryNames);
        countryAdapter.setCountries(countries);
        etCountryOfInspection.setAdapter(countryAdapter);
        // The listener reads the PortCountry from the row tag set in getCustomView. A selection,
        // including the initial one, rebuilds the port spinner for that country.
        etCountryOfInspection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PortCountry selectedCountry = (PortCountry) view.getTag();
                initPortsAdapter(selectedCountry);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Row 0 is always the placeholder, so a country with two ports gives three rows. A country
     * whose port list is null gives only the placeholder. Replacing portsAdapter drops the
     * previously selected port.
     */
    private void initPortsAdapter(PortCountry selectedCountry) {
        ArrayList<Port> ports = new ArrayList<>();
        ports.add(new Port(getString(R.string.please_select)));
        if (selectedCountry.getPorts() != null) {
            ports.addAll(selectedCountry.getPorts());
        }
        String[] portNames = new String[ports.size()];
        for (int i = 0; i < ports.size(); i++) {
            portNames[i] = ports.get(i).getName();
        }
        portsAdapter = new PortsAdapter(getActivity(), R.layout.view_item_spinner_row, portNames);
        portsAdapter.setPorts(ports);
        etPortOfInspection.setAdapter(portsAdapter);
        etPortOfInspection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tagged Port, including the placeholder at row 0. Submit's isSelected
                // check then decides whether it counts as a chosen port.
                Port selectedPort = (Port) view.getTag();
                portsAdapter.setSelectedPort(selectedPort);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDataSaved(ExtraExpenseEvent extraExpenseEvent) {
        extraExpenses = extraExpenseEvent.getExtraExpenseList();
        remark = extraExpenseEvent.getExtraExpensRemark();
    }

    /**
     * Builds the request from the checked day's tag, the remark, the selected port and the expense
     * list from the event. It must run only after onSubmitRequest's checks, because with no
     * checked button findViewById gives no button to read.
     */
    private InspectionVerifyRequestParams prepareRequestParams() {
        InspectionVerifyRequestParams params = new InspectionVerifyRequestParams();
        params.setVesselId(vesselId);

        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = radioGroup.findViewById(selectedId);
        // The tag is a Long: toString followed by parseLong round-trips it, for example 86400000L
        // to "86400000" and back. convertTimeMillisToUtc then formats it.
        String millis = radioButton.getTag(R.id.radio_button_date_tag).toString();
        if (!TextUtils.isEmpty(millis)) {
            params.setInspectionDate(DateConverterManager.convertTimeMillisToUtc(Long.parseLong(millis)));
        } else {
            params.setInspectionDate(null);
        }

        // The remark set here is replaced by setRemark(getRemark()) below, which already includes
        // the same typed text.
        if (!TextUtils.isEmpty(etRemarkText.getText())) {
            params.setRemark(etRemarkText.getText().toString());
        }

        if (portsAdapter != null && portsAdapter.getSelectedPort() != null && portsAdapter.getSelectedPort().isSelected(getActivity())) {
            params.setPort(portsAdapter.getSelectedPort().getName());
            params.setPortFullCode(portsAdapter.getSelectedPort().getFullCode());
        }
        // Sends the list from the last EventBus event, or the empty list created in onViewCreated
        // if no event has arrived.
        params.setExtraExpenses(extraExpenseList);
        params.setRemark(getRemark());
        return params;
    }

    /**
     * Puts the dialog's expense remark on its own line before the typed remark when present. For
     * example, expense remark "A" and typed "B" give "A\nB"; with no expense remark the result is
     * just "B".
     */
    private String getRemark() {
        return !TextUtils.isEmpty(extraExpenseRemark) ? extraExpenseRemark + "\n" + etRemarkText.getText().toString() : etRemarkText.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop's unregister, so events arrive only while the
        // fragment is started. EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();
        btnCreateInspectionSubmit.setEnabled(true);
        if (portsAdapter != null && portsAdapter.getSelectedPort() != null && portsAdapter.getSelectedPort().isSelected(getActivity())) {
            if (isActivityValid()) {
                ((VesselIncomingDetailsActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getContext(), e));
            }
        } else if (isActivityValid()) {
            ((VesselIncomingDetailsActivity) getActivity()).showToast(R.string.empty_port_of_inspection);
            ((VesselIncomingDetailsActivity) getActivity()).hideProgressBar();
        }

    }

    @Override
    public void onCreateInspectionSuccess() {
        btnCreateInspectionSubmit.setEnabled(true);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * Moves one Calendar forward a day at a time, so month and year roll over correctly, for
     * example the 30th, 31st, then the 1st. Every tag keeps the current time of day; only the date
     * changes.
     */
    private void setButtonDayDateText() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);

        setDateAndTag(btn_week_0, calendar);

        calendar.add(Calendar.DATE, 1);
        setDateAndTag(btn_week_1, calendar);

        calendar.add(Calendar.DATE, 1);
        setDateAndTag(btn_week_2, calendar);

        calendar.add(Calendar.DATE, 1);
        setDateAndTag(btn_week_3, calendar);

        calendar.add(Calendar.DATE, 1);
        setDateAndTag(btn_week_4, calendar);

        calendar.add(Calendar.DATE, 1);
        setDateAndTag(btn_week_5, calendar);

        calendar.add(Calendar.DATE, 1);
        setDateAndTag(btn_week_6, calendar);


    }

    void setDateAndTag(RadioButton radioButton, Calendar calendar) {
        radioButton.setTag(R.id.radio_button_date_tag, calendar.getTimeInMillis());
        // The button shows only the day of the month, while the full instant lives in the tag.
        radioButton.setText(calendar.get(Calendar.DATE) + "");
    }

    /**
     * Maps Calendar's 1 to 7 (Sunday first) to indexes 0 to 6 and wraps at 7. For example, Friday
     * (6) gives 5, 6, 0, 1, 2, 3, 4. The string array therefore needs seven names in Sunday-first
     * order.
     */
    void setTextViewDayText(int dayOfWeek) {
        List<String> days = Arrays.asList(getResources().getStringArray(R.array.day_of_week_short));

        int currentDay = dayOfWeek - 1;
        if (currentDay == 7) {
            currentDay = 0;
        }
        tv_week_0.setText(days.get(currentDay));

        currentDay = currentDay + 1;
        if (currentDay == 7) {
            currentDay = 0;
        }
        tv_week_1.setText(days.get(currentDay));

        currentDay = currentDay + 1;
        if (currentDay == 7) {
            currentDay = 0;
        }
        tv_week_2.setText(days.get(currentDay));

        currentDay = currentDay + 1;
        if (currentDay == 7) {
            currentDay = 0;
        }
        tv_week_3.setText(days.get(currentDay));

        currentDay = currentDay + 1;
        if (currentDay == 7) {
            currentDay = 0;
        }
        tv_week_4.setText(days.get(currentDay));

        currentDay = currentDay + 1;
        if (currentDay == 7) {
            currentDay = 0;
        }
        tv_week_5.setText(days.get(currentDay));

        currentDay = currentDay + 1;
        if (currentDay == 7) {
            currentDay = 0;
        }
        tv_week_6.setText(days.get(currentDay));
    }


    @Override
    public void onInternetConnectError() {
        btnCreateInspectionSubmit.setEnabled(true);
        if (isActivityValid()) {
            hideProgress();
            ((VesselIncomingDetailsActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExtraExpenseEvent(ExtraExpenseEvent event) {
        extraExpenseList = event.getExtraExpenseList();
        extraExpenseRemark = event.getExtraExpensRemark();

        extraExpensesCallback.onDataSaved(event);
    }

    /**
     * The title array and the countries list must be parallel, with the same size and order. Each
     * row is tagged with its PortCountry for the selection listener. setCountries must be called
     * before the spinner draws, because getCustomView indexes countries directly.
     */
    public class CountryAdapter extends ArrayAdapter<String> {
        private String[] countryTitles;
        private ArrayList<PortCountry> countries;

        public CountryAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
            super(context, resource, objects);
            this.countryTitles = objects;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call and convertView is ignored, so the tag always
            // matches the position.
            View row = getLayoutInflater().inflate(R.layout.view_item_spinner_row, parent, false);
            TextView label = (TextView) row.findViewById(R.id.text);
            PortCountry country = countries.get(position);
            row.setTag(country);
            label.setText(countryTitles[position]);
            return row;
        }

        public void setCountries(ArrayList<PortCountry> countries) {
            this.countries = countries;
        }
    }

    /**
     * Uses the same parallel-array layout as CountryAdapter, and also holds the port last reported
     * by the spinner listener.
     */
    public class PortsAdapter extends ArrayAdapter<String> {
        private String[] portTitles;
        private ArrayList<Port> ports;


        public Port getSelectedPort() {
            return selectedPort;
        }

        public void setSelectedPort(Port selectedPort) {
            this.selectedPort = selectedPort;
        }

        private Port selectedPort;

        public PortsAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
            super(context, resource, objects);
            this.portTitles = objects;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            View row = getLayoutInflater().inflate(R.layout.view_item_spinner_row, parent, false);
            TextView label = (TextView) row.findViewById(R.id.text);
            Port port = ports.get(position);
            row.setTag(port);
            label.setText(portTitles[position]);
            return row;
        }

        /**
         * A null list is replaced by one holding only a placeholder, so position 0 still resolves.
         * initPortsAdapter always passes a non-null list.
         */
        public void setPorts(ArrayList<Port> ports) {
            if(ports == null){
                ports = new ArrayList<>();
                ports.add(new Port(getString(R.string.please_select)));
            }
            this.ports = ports;
        }
    }

    /**
     * These helpers do nothing while the fragment is detached. The cast requires the host to
     * extend BaseActivity.
     */
    protected void hideProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
    }

    protected void showProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    protected void showToast(String message) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(message);
        }
    }

    protected void showToast(int messageRes) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(messageRes);
        }
    }
}
