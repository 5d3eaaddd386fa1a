/*
 * Shows a spinner-backed field and picks its item source from the field's localization key. Index
 * fields take items from string resources or the shared arqueoActivities array and store the
 * spinner position as the value. Vessel-type and organization fields store an id instead. init
 * records the stored id, and the spinner is filled later when setExtraData or setOrganizationsList
 * is called. The selection listener, installed at the end of init, writes each choice back to the
 * field.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.ArqueoClassChangedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.DropDownOrganizationSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.DropDownTempSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.DropDownVesselTypeSpinnerAdapter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DropDownViewHolder extends BaseInspectionViewHolder {
    public static final String FIELD_TYPE_OF_INSPECTION = "AMP.INSPECTION.MAIN_INFO.TYPE_OF_INSPECTION";
    public static final String FIELD_TYPE_OF_INSPECTION_IWS = "AMP.INSPECTION.ANNUAL.MAIN_INFO.TYPE_OF_INSPECTION";
    public static final String FIELD_CLASS_ARQUEO = "AMP.INSPECTION.ARQUEO.MAIN_INFO.CLASS";
    public static final String FIELD_VESSEL_ACTIVITIES_IWS = "AMP.INSPECTION.ANNUAL.MAIN_INFO.VESSEL_ACTIVITIES";
    public static final String FIELD_VESSEL_ACTIVITIES_IWS_2 = "AMP.INSPECTION.ARQUEO.MAIN_INFO.ACTIVITY";
    public static final String FIELD_VESSEL_TYPE = "AMP.INSPECTION.PART_A.VESSEL_TYPE";
    public static final String FIELD_VESSEL_OF_TYPE = "AMP.INSPECTION.ANNUAL.MAIN_INFO.TYPE_OF_VESSEL";
    public static final String FIELD_VESSEL_TYPE_PSC = "AMP.INSPECTION.PAGE_ONE.VESSEL_TYPE";
    public static final String FIELD_DEDICATED_SERVICE = "AMP.INSPECTION.ARQUEO.MAIN_INFO.DEDICATED_SERVICE";
    public static final String FIELD_SHELL = "AMP.INSPECTION.ARQUEO.MAIN_INFO.SHELL";
    public static final String FIELD_POWER_SOURCE = "AMP.INSPECTION.ANNUAL.PART_G.POWER_SOURCE";
    public static final String FIELD_ACTIVITY = "AMP.INSPECTION.ARQUEO.MAIN_INFO.ACTIVITY";
    public static final String FIELD_CERT_ISS_ORG_PSC = "AMP.INSPECTION.PAGE_ONE.CERT_ISS_ORG";

    @BindView(R.id.spValue)
    Spinner spValue;
    private List<String> itemsList;
    /**
     * Spinner position for index-based fields; it is set from the stored value in init and from
     * the chosen position in the listener.
     */
    private int selectedItemCounter = 0;
    /**
     * Stored id for vessel-type and organization fields, used to find the spinner position once
     * their list arrives.
     */
    private String selectedItemId;
    private List<VesselTypeDBModel> vesselTypesList;
    private List<OrganizationDBModel> organizationsList;

    /**
     * Handles three kinds of field: index fields store a number, vessel-type fields store the
     * vessel type id, and the organization field stores the organization id.
     */
    private final AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (field != null) {
                String localizationKey = field.getLocalizationKey();

                if (FIELD_TYPE_OF_INSPECTION.equals(localizationKey)
                        || FIELD_TYPE_OF_INSPECTION_IWS.equals(localizationKey)
                        || FIELD_DEDICATED_SERVICE.equals(localizationKey)
                        || FIELD_SHELL.equals(localizationKey)
                        || FIELD_POWER_SOURCE.equals(localizationKey)
                        || FIELD_ACTIVITY.equals(localizationKey)
                        || FIELD_VESSEL_ACTIVITIES_IWS.equals(localizationKey)
                        || FIELD_VESSEL_ACTIVITIES_IWS_2.equals(field.getLocalizationKey())) {
                    // The value is written as text. On an activity field, choosing position 3
                    // stores "2" and position 0 stores "-1"; on the other index fields, position 3
                    // stores "3".
                    selectedItemCounter = position;
                    // activity values are stored one below the spinner position
                    field.setValue(((FIELD_VESSEL_ACTIVITIES_IWS.equals(localizationKey) || FIELD_VESSEL_ACTIVITIES_IWS_2.equals(localizationKey)) ? selectedItemCounter - 1 : selectedItemCounter) + "");
                } else if (FIELD_VESSEL_TYPE.equals(localizationKey) || FIELD_VESSEL_OF_TYPE.equals(localizationKey) || FIELD_VESSEL_TYPE_PSC.equals(localizationKey) || FIELD_CLASS_ARQUEO.equals(localizationKey)) {
                    // The position indexes vesselTypesList because updateVesselTypesSet builds the
                    // adapter from that same list.
                    VesselTypeDBModel vesselType = vesselTypesList.get(position);
                    if (vesselType != null) {
                        selectedItemId = vesselType.getVesselTypeId();
                        field.setValue(selectedItemId);
                        // The class field also posts the chosen type's localization key on the
                        // default EventBus so that subscribers can react to the change.
                        if (field.getLocalizationKey().equals(FIELD_CLASS_ARQUEO))
                            EventBus.getDefault().post(new ArqueoClassChangedEvent(vesselType.getTypeLocalizationKey()));
                    }
                } else if (FIELD_CERT_ISS_ORG_PSC.equals(localizationKey)) {
                    // Relies on the adapter having been built from organizationsList in
                    // updateOrganizationsSet, so adapter positions and list indexes match.
                    OrganizationDBModel organizationDBModel = organizationsList.get(position);
                    if (organizationDBModel != null) {
                        selectedItemId = organizationDBModel.getId();
                        field.setValue(selectedItemId);
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public DropDownViewHolder(View parent, Context context) {
        super(parent, context);
        ButterKnife.bind(parent);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isFilled) {
        super.init(field, onLongClickListener, isFilled);

        // These two lists are reset on each bind so a recycled holder does not keep items from the
        // field it showed before; organizationsList is not reset here.
        itemsList = new ArrayList<>();
        vesselTypesList = new ArrayList<>();

        if (FIELD_VESSEL_TYPE.equals(field.getLocalizationKey())
                || FIELD_VESSEL_OF_TYPE.equals(field.getLocalizationKey())
                || FIELD_VESSEL_TYPE_PSC.equals(field.getLocalizationKey())
                || FIELD_CLASS_ARQUEO.equals(field.getLocalizationKey())) {
            // Id-based fields only remember the stored id here. Their adapter and selection are
            // set when the matching list is passed in.
            selectedItemId = field.getValue();
        } else if (FIELD_CERT_ISS_ORG_PSC.equals(field.getLocalizationKey())) {
            selectedItemId = field.getValue();
        } else {

            if (FIELD_TYPE_OF_INSPECTION.equals(field.getLocalizationKey()) || FIELD_TYPE_OF_INSPECTION_IWS.equals(field.getLocalizationKey())) {
                itemsList = Arrays.asList(context.getResources().getStringArray(R.array.inspection_types));
            } else if (FIELD_DEDICATED_SERVICE.equals(field.getLocalizationKey())) {
                itemsList = Arrays.asList(context.getResources().getStringArray(R.array.inspection_dedicated_service_type));
            } else if (FIELD_POWER_SOURCE.equals(field.getLocalizationKey())) {
                itemsList = Arrays.asList(context.getResources().getStringArray(R.array.inspection_power_source));
            } else if (FIELD_SHELL.equals(field.getLocalizationKey())) {
                itemsList = Arrays.asList(context.getResources().getStringArray(R.array.inspection_shell_type));
            } else if (FIELD_ACTIVITY.equals(field.getLocalizationKey())) {
                // Reads a static array held by InspectionTabContentFragment; when it is null the
                // list stays empty and the spinner is left as it was.
                itemsList = InspectionTabContentFragment.arqueoActivities == null ? new ArrayList<>() : Arrays.asList(InspectionTabContentFragment.arqueoActivities);
            } else if (FIELD_VESSEL_ACTIVITIES_IWS.equals(field.getLocalizationKey()) || FIELD_VESSEL_ACTIVITIES_IWS_2.equals(field.getLocalizationKey())) {
                itemsList = Arrays.asList(context.getResources().getStringArray(R.array.inspection_activity_type));
            }

            // When no item source matched, the adapter is not replaced.
            if (itemsList != null && !itemsList.isEmpty()) {
                // An empty value selects position 0. On activity fields the position is raised by
                // one, so a stored "2" selects position 3, which is the reverse of the listener's
                // mapping.
                selectedItemCounter = (!TextUtils.isEmpty(field.getValue())) ? Integer.parseInt(field.getValue()) : 0;
                if (FIELD_VESSEL_ACTIVITIES_IWS.equals(field.getLocalizationKey()) || FIELD_VESSEL_ACTIVITIES_IWS_2.equals(field.getLocalizationKey()))
                    selectedItemCounter++;

                updateDataSet(itemsList);
            }
        }

        // The listener is installed after setSelection in updateDataSet.
        spValue.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Replaces the adapter with the string items and moves to the position worked out in init.
     */
    private void updateDataSet(List<String> itemsList) {
        DropDownTempSpinnerAdapter adapter = new DropDownTempSpinnerAdapter(context, itemsList);
        spValue.setAdapter(adapter);
        spValue.setSelection(selectedItemCounter);
    }

    /**
     * Must follow init, because the selection is looked up by selectedItemId, which init sets from
     * the current field.
     */
    public void setExtraData(List<VesselTypeDBModel> vesselTypes) {
        vesselTypesList = vesselTypes;
        updateVesselTypesSet(vesselTypesList);
    }

    /**
     * Like setExtraData, this should be called after init so that selectedItemId belongs to the
     * bound field.
     */
    public void setOrganizationsList(List<OrganizationDBModel> organizationsList) {
        this.organizationsList = organizationsList;
        updateOrganizationsSet(organizationsList);
    }

    private void updateVesselTypesSet(List<VesselTypeDBModel> vesselTypesList2) {
        DropDownVesselTypeSpinnerAdapter adapter = new DropDownVesselTypeSpinnerAdapter(context, vesselTypesList2);
        spValue.setAdapter(adapter);
        // The adapter maps the stored id to its position in the list.
        spValue.setSelection(adapter.getPositionById(selectedItemId));
    }

    private void updateOrganizationsSet(List<OrganizationDBModel> organizationsList) {
        DropDownOrganizationSpinnerAdapter adapter = new DropDownOrganizationSpinnerAdapter(context, organizationsList);
        spValue.setAdapter(adapter);
        spValue.setSelection(adapter.getPositionById(selectedItemId));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        spValue.setEnabled(isEnabled);
    }

    @Override
    public boolean isHasValue() {
        // True only when the spinner has a selected item and at least one of the three item
        // sources is non-empty.
        return spValue.getSelectedItem() != null && (!itemsList.isEmpty() || !vesselTypesList.isEmpty()
                || (organizationsList != null && !organizationsList.isEmpty()));
    }
}
