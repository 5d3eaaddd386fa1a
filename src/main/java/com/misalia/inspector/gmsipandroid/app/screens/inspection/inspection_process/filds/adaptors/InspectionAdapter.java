/*
 * Binds a list of inspection form fields to RecyclerView rows, choosing a view holder by each
 * field's numeric type and handing it the shared click, long-click, deficiency and text-change
 * listeners. updateData sorts the list by position, falling back to field number, and moves one
 * organization field next to another. It then runs the regulation pass, which marks dependent
 * fields read-only or editable from the values of controlling fields and writes those flags into
 * the shared models. Reinspection and fix-mistakes flags are read when holders are created, so
 * they should be set before rows appear; view mode and validation are read on every bind.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnBrutoNetoListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.OnDeficiencyListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.OnEditTextChangeListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.AvailabilityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.BaseInspectionViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CertificateViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CheckBoxViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CheckboxRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CommentAndFileViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DateRangeViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DropDownViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DropDownWithInputViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.ExtraEmailsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.HeaderViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.InputRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.InputViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.MotorTypeWithInputsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.OperativityWithQuantityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.QualityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.SurveyViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.ThreeRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.TwoRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.psc.ThreeCheckBoxViewHolder;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.CertificateTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings("unused")
public class InspectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getNotValidFieldPosition only when there is no field list, so callers can tell
     * it apart from null, which means every field is valid.
     */
    public final static int FIELDS_NOT_FILLED = -1;
    /**
     * Held by reference: updateData sorts and reorders the very list it is given, and the
     * regulation pass writes readOnly flags into these models.
     */
    private List<BaseFieldDBModel> fieldsToDisplay;
    private List<OrganizationDBModel> organizations;
    private List<VesselTypeDBModel> vesselTypes;
    private long startInspectionTimeMillis;
    private OnEditTextChangeListener editTextChangeListener;
    private OnDeficiencyListener onDeficiencyListener;
    private View.OnClickListener onClickListener;
    private View.OnLongClickListener onLongClickListener;
    private OnBrutoNetoListener onBrutoNetoListener;
    private List<CertificateTypeDBModel> certificateTypes;
    /**
     * Read only in onCreateViewHolder, so a change reaches only holders created afterwards.
     */
    private boolean isFixMistakes;
    private CertificateViewHolder.RemarkCalculatedCollector remarkCalculatedCollector;
    /**
     * Set through update(boolean); while true, every bind calls showError on the row.
     */
    private boolean validationOn = false;
    private boolean isViewInspectionMode = false;
    private Context context;
    private boolean addCertificados = false;
    private boolean reinspection = false;
    private int inspectionType = -1;

    /**
     * Lists are kept as given; certificate types, the remark collector and the gross/net listener
     * are supplied later through their setters.
     */
    public InspectionAdapter(Context context, List<BaseFieldDBModel> fieldsToDisplay,
                             List<OrganizationDBModel> organizations,
                             List<VesselTypeDBModel> vesselTypes,
                             long startInspectionTimeMillis,
                             View.OnClickListener onClickListener,
                             View.OnLongClickListener onLongClickListener,
                             OnDeficiencyListener onDeficiencyListener,
                             OnEditTextChangeListener editTextChangeListener) {
        this.context = context;
        this.fieldsToDisplay = fieldsToDisplay;
        this.organizations = organizations;
        this.vesselTypes = vesselTypes;
        this.startInspectionTimeMillis = startInspectionTimeMillis;
        this.editTextChangeListener = editTextChangeListener;
        this.onDeficiencyListener = onDeficiencyListener;
        this.onClickListener = onClickListener;
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Passed to survey holders at bind time, so rows already bound keep the earlier value until
     * they are rebound.
     */
    public void setCertificateTypes(List<CertificateTypeDBModel> certificateTypes) {
        this.certificateTypes = certificateTypes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is the field's type from getItemViewType, so the factory decides which holder
        // class each field type gets.
        RecyclerView.ViewHolder viewHolder = InspectionViewHolderFactory.createViewHolder(context, parent, viewType, reinspection);
        // The cast requires every holder the factory returns to extend BaseInspectionViewHolder;
        // any other class throws ClassCastException here.
        BaseInspectionViewHolder inspectionViewHolder = (BaseInspectionViewHolder) viewHolder;
        // Both flags are applied once at creation; recycled holders keep the values they were
        // created with.
        inspectionViewHolder.setReinspection(reinspection);
        inspectionViewHolder.setFixMistakes(isFixMistakes());
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so after updateData reorders the list an id refers to
        // whatever field now sits at that index.
        return position;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A null entry in the list leaves the row unbound.
        BaseFieldDBModel fieldDBModel = getItem(position);
        if (fieldDBModel == null) {
            return;
        }

        if (!TextUtils.isEmpty(fieldDBModel.getLocalizationKey()) && fieldDBModel.getLocalizationKey().contains("K.DATE_OF_LAST_ENTRY_STATE"))
            fieldDBModel.toString();

        // Each case casts the holder to the class the factory builds for that type; if they
        // disagree the cast throws ClassCastException.
        switch (fieldDBModel.getType()) {
            case 3: {
                DateRangeViewHolder dateRangeViewHolder = (DateRangeViewHolder) holder;
                dateRangeViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                // The inspection start time is handed over after init, unlike the survey and
                // certificate cases, where extra data goes in first.
                dateRangeViewHolder.setExtraData(startInspectionTimeMillis);
                break;
            }

            case 1:
            case 32: {
                InputViewHolder inputViewHolder = (InputViewHolder) holder;
                inputViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                break;
            }

            case 4: {
                DropDownViewHolder dropDownViewHolder = confDropDownHolder(holder, fieldDBModel);
                // Only the field with this exact key gets the organizations list; other type-4
                // dropdowns get at most the vessel types from confDropDownHolder.
                if ("AMP.INSPECTION.PAGE_ONE.CERT_ISS_ORG".equals(fieldDBModel.getLocalizationKey()))
                    dropDownViewHolder.setOrganizationsList(organizations);
                break;
            }

            case 23:
            case 24: {
                SurveyViewHolder surveyViewHolder = (SurveyViewHolder) holder;
                // Organizations, the deficiency listener and the certificate types are supplied
                // before init is called.
                surveyViewHolder.setExtraData(organizations, onDeficiencyListener, certificateTypes);
                surveyViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                break;
            }

            case 22:
            case 33: {
                CheckBoxViewHolder checkBoxViewHolder = (CheckBoxViewHolder) holder;
                checkBoxViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                break;
            }

            case 6:
            case 10:
            case 15:
            case 44: {
                ThreeRadioButtonsViewHolder threeRadioButtonsViewHolder = (ThreeRadioButtonsViewHolder) holder;
                threeRadioButtonsViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                threeRadioButtonsViewHolder.setListeners(onClickListener);
                break;
            }

            case 12: {
                // Types 12 and 14 share the two-button holder and differ only in the labels passed
                // as the true and false strings.
                confTwoButtonsViewHolder(holder, fieldDBModel, R.string.inspection_template_radio_buttons_operative,
                        R.string.inspection_template_radio_buttons_inoperative);
                break;

            }
            case 5:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21: {
                RegulationViewHolder regulationViewHolder = (RegulationViewHolder) holder;
                regulationViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                regulationViewHolder.setListeners(onClickListener, editTextChangeListener);
                break;
            }

            case 14: {
                confTwoButtonsViewHolder(holder, fieldDBModel, R.string.inspection_template_radio_buttons_update,
                        R.string.inspection_template_radio_buttons_not_update);
                break;
            }

            case 11: {
                OperativityWithQuantityViewHolder operativityWithQuantityViewHolder = (OperativityWithQuantityViewHolder) holder;
                operativityWithQuantityViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                operativityWithQuantityViewHolder.setListeners(onClickListener);
                break;
            }

            case 36: {
                InputRadioButtonsViewHolder inputRadioButtonsViewHolder = (InputRadioButtonsViewHolder) holder;
                inputRadioButtonsViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                inputRadioButtonsViewHolder.rbYes.setText(R.string.inspection_template_radio_buttons_operative);
                inputRadioButtonsViewHolder.rbNo.setText(R.string.inspection_template_radio_buttons_inoperative);
                inputRadioButtonsViewHolder.setListeners(editTextChangeListener, onClickListener);
                break;
            }

            case 37: {
                MotorTypeWithInputsViewHolder motorTypeWithInputsViewHolder = (MotorTypeWithInputsViewHolder) holder;
                motorTypeWithInputsViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                break;
            }

            case 13:
            case 30:
            case 42: {
                // These three types can be shown by three different holder classes, so the holder
                // is tested by instanceof and the first match binds and breaks.
                if (holder instanceof AvailabilityViewHolder) {
                    AvailabilityViewHolder availabilityViewHolder = (AvailabilityViewHolder) holder;
                    availabilityViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                    availabilityViewHolder.setListeners(onClickListener);
                    break;
                }

                if (holder instanceof CommentAndFileViewHolder) {
                    CommentAndFileViewHolder commentAndFileViewHolder = (CommentAndFileViewHolder) holder;
                    commentAndFileViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                    break;
                }
                if (holder instanceof ThreeCheckBoxViewHolder) {
                    ThreeCheckBoxViewHolder threeCheckBoxViewHolder = (ThreeCheckBoxViewHolder) holder;
                    threeCheckBoxViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                    break;
                }
            }
            // any other holder falls through to the certificate binding
            case 7: {
                CertificateViewHolder certificateViewHolder = (CertificateViewHolder) holder;
                // The remark collector is null until setRemarkCalculatedCollector is called, and
                // certificate rows bound before then receive null.
                certificateViewHolder.setExtraData(organizations, onDeficiencyListener, remarkCalculatedCollector);
                certificateViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);

                break;
            }

            case 31: {

                confTwoButtonsViewHolder(holder, fieldDBModel, R.string.btn_yes, R.string.btn_no);
                // Logs the localization key of every yes/no field at error level each time it is
                // bound.
                Log.e("ViewHolder", fieldDBModel.getLocalizationKey());
                break;
            }

            case 26:
            case 41: {
                QualityViewHolder qualityViewHolder = (QualityViewHolder) holder;
                qualityViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                qualityViewHolder.setListeners(onClickListener);
                break;
            }

            case 27: {
                confDropDownHolder(holder, fieldDBModel);
                break;
            }

            case 8: {
                ExtraEmailsViewHolder extraEmailsViewHolder = (ExtraEmailsViewHolder) holder;
                extraEmailsViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                extraEmailsViewHolder.setListeners(onClickListener);
                break;
            }

            case 35: {
                CheckboxRadioButtonsViewHolder checkboxRadioButtonsViewHolder = (CheckboxRadioButtonsViewHolder) holder;
                checkboxRadioButtonsViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                checkboxRadioButtonsViewHolder.rbYes.setText(R.string.inspection_template_radio_buttons_operative);
                checkboxRadioButtonsViewHolder.rbNo.setText(R.string.inspection_template_radio_buttons_inoperative);
                checkboxRadioButtonsViewHolder.setListeners(onClickListener);
                break;
            }

            case 29: {
                DropDownWithInputViewHolder dropDownWithInputViewHolder = (DropDownWithInputViewHolder) holder;
                dropDownWithInputViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
                if ("AMP.INSPECTION.PAGE_ONE.CERT_ISS_ORG".equals(fieldDBModel.getLocalizationKey()) ||
                        "AMP.INSPECTION.PAGE_ONE.FLAG_CERT_ISS_ORG".equals(fieldDBModel.getLocalizationKey()))
                    dropDownWithInputViewHolder.setOrganizationsList(organizations);
                break;
            }

            case 25: {
                // The holder's own labels: No ("1") is satisfactory, as the report reads the value.
                confTwoButtonsViewHolder(holder, fieldDBModel, R.string.not_satisfactory, R.string.satisfactory);
                break;
            }

            case 43: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Headers get no long-click listener.
                headerViewHolder.init(fieldDBModel, null, isViewInspectionMode);
                break;
            }
            default: {
                // A holder that is not a BaseInspectionViewHolder is left unbound for an unlisted
                // type.
                if (holder instanceof BaseInspectionViewHolder)
                    ((BaseInspectionViewHolder) holder).init(fieldDBModel, onLongClickListener, isViewInspectionMode);
            }
        }
        // Runs after the type-specific binding, so the error state is drawn from the data the
        // holder has just been given.
        if (validationOn) {
            if (holder instanceof BaseInspectionViewHolder) {
                ((BaseInspectionViewHolder) holder).showError();
            }
        }

        // Fields numbered 23, 24 and 25 get the gross/net hook, and only when they are shown in an
        // InputViewHolder.
        if ((fieldDBModel.getFieldNumber() == 23 || fieldDBModel.getFieldNumber() == 24 || fieldDBModel.getFieldNumber() == 25)
                && holder instanceof InputViewHolder) {
            // While forwarding, the wrapper removes itself from the holder, so any callback the
            // holder fires while the adapter-level listener runs finds no listener. It is put back
            // afterwards.
            OnBrutoNetoListener listener = new OnBrutoNetoListener() {
                @Override
                public void onBrutoNetoFieldsUpdated() {
                    // The adapter-level listener is read when the callback runs, so it may be set
                    // before or after binding; while it is null the callback does nothing.
                    if (onBrutoNetoListener != null) {
                        ((InputViewHolder) holder).setOnBrutoNetoListener(null);
                        onBrutoNetoListener.onBrutoNetoFieldsUpdated();
                        ((InputViewHolder) holder).setOnBrutoNetoListener(this);
                    }
                }
            };
            ((InputViewHolder) holder).setOnBrutoNetoListener(listener);
        }
    }

    /**
     * Shared by types 4 and 27: after init, the vessel type list is attached only for the four
     * keys below that name a vessel type or class.
     */
    private DropDownViewHolder confDropDownHolder(RecyclerView.ViewHolder holder, BaseFieldDBModel fieldDBModel) {
        DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) holder;
        dropDownViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);

        if ("AMP.INSPECTION.PART_A.VESSEL_TYPE".equals(fieldDBModel.getLocalizationKey()) ||
                "AMP.INSPECTION.ANNUAL.MAIN_INFO.TYPE_OF_VESSEL".equals(fieldDBModel.getLocalizationKey()) ||
                "AMP.INSPECTION.PAGE_ONE.VESSEL_TYPE".equals(fieldDBModel.getLocalizationKey()) ||
                "AMP.INSPECTION.ARQUEO.MAIN_INFO.CLASS".equals(fieldDBModel.getLocalizationKey())) {
            dropDownViewHolder.setExtraData(vesselTypes);
        }
        return dropDownViewHolder;
    }

    /**
     * The first string goes on rbYes and the second on rbNo, so each caller chooses which label
     * sits on which button.
     */
    private void confTwoButtonsViewHolder(RecyclerView.ViewHolder viewHolders,
                                          BaseFieldDBModel fieldDBModel,
                                          @StringRes int trueString,
                                          @StringRes int falseString) {

        TwoRadioButtonsViewHolder twoRadioButtonsViewHolder = (TwoRadioButtonsViewHolder) viewHolders;
        twoRadioButtonsViewHolder.init(fieldDBModel, onLongClickListener, isViewInspectionMode);
        twoRadioButtonsViewHolder.rbYes.setText(trueString);
        twoRadioButtonsViewHolder.rbNo.setText(falseString);
        twoRadioButtonsViewHolder.setListeners(onClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        // The field type doubles as the view type, which is what onCreateViewHolder hands to the
        // factory.
        return getItem(position).getType();
    }

    public BaseFieldDBModel getItem(int position) {
        return fieldsToDisplay.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of an exception.
        return fieldsToDisplay == null ? 0 : fieldsToDisplay.size();
    }

    /**
     * Clears the validation flag. Neither overload notifies the adapter, so visible rows change
     * only when they are next bound.
     */
    public void update() {
        update(false);
    }

    public void update(boolean validationOn) {
        this.validationOn = validationOn;
    }

    /**
     * @return position of first not valid field
     */
    @Nullable
    public Integer getNotValidFieldPosition() {
        // Returns the index of the first field whose isFieldValid is false, skipping null entries;
        // for example [valid, null, invalid] gives 2. Returns null if none fails, and
        // FIELDS_NOT_FILLED (-1) when there is no list.
        if (fieldsToDisplay != null) {
            for (int i = 0; i < fieldsToDisplay.size(); i++) {
                BaseFieldDBModel fieldDBModel = fieldsToDisplay.get(i);
                if (fieldDBModel == null) continue;
                if (!fieldDBModel.isFieldValid()) return i;
            }
            return null;
        } else {
            return FIELDS_NOT_FILLED;
        }
    }

    public void updateData(List<BaseFieldDBModel> fieldDBModels) {

        // The list is stored before sorting; because it is the same object, the sort and the move
        // below are visible both through the adapter and to the caller.
        this.fieldsToDisplay = fieldDBModels;

        // When both fields have position 0 they are ordered by field number, so numbers 5 and 2
        // give 2 first. Otherwise positions decide, so position 0 comes before position 3.
        Collections.sort(fieldDBModels, new Comparator<BaseFieldDBModel>() {
            @Override
            public int compare(BaseFieldDBModel lhs, BaseFieldDBModel rhs) {
                if (lhs.getPosition() == 0 && rhs.getPosition() == 0) {
                    // here, if item has no 'position', using field number
                    return Integer.compare(lhs.getFieldNumber(), rhs.getFieldNumber());
                } else {
                    return Integer.compare(lhs.getPosition(), rhs.getPosition());
                }
            }
        });

        // Each index stays -1 until its key is seen; since the loop overwrites, the last matching
        // index is kept.
        int certIssOrg = -1;
        int flagCertIssOrg = -1;
        int companyParticulars = -1;
        for (int i = 0; i < fieldsToDisplay.size(); i++) {
            // Logs any key for which the resource lookup returns an empty string, so missing
            // translations show up in the log.
            if (this.fieldsToDisplay.get(i) != null && !TextUtils.isEmpty(this.fieldsToDisplay.get(i).getLocalizationKey())
                    && TextUtils.isEmpty(ResourceUtil.getResourceStringWithPlaceHolder(this.fieldsToDisplay.get(i).getLocalizationKey(), context))) {
                Log.e("MISSING KEY", this.fieldsToDisplay.get(i).getLocalizationKey());
            }
            // Matches with contains rather than equals, so any longer key that includes this text
            // also counts.
            if (this.fieldsToDisplay.get(i) != null && this.fieldsToDisplay.get(i).getLocalizationKey() != null && this.fieldsToDisplay.get(i).getLocalizationKey().contains("AMP.INSPECTION.PAGE_ONE.CERT_ISS_ORG")) {
                certIssOrg = i;
            }
            if (this.fieldsToDisplay.get(i) != null && this.fieldsToDisplay.get(i).getLocalizationKey() != null && this.fieldsToDisplay.get(i).getLocalizationKey().equals("AMP.INSPECTION.PAGE_ONE.FLAG_CERT_ISS_ORG")) {
                flagCertIssOrg = i;
            }
            if (this.fieldsToDisplay.get(i) != null && this.fieldsToDisplay.get(i).getLocalizationKey() != null && this.fieldsToDisplay.get(i).getLocalizationKey().equals("AMP.INSPECTION.PAGE_ONE.COMPANY_PARTICULARS")) {
                companyParticulars = i;
            }
            fieldsToDisplay.get(i).getFullFieldNumber().endsWith("0.44");
        }
        // Moves the flag organization field only when all three keys were found and it sits after
        // the company particulars. With CERT_ISS_ORG at 3, COMPANY_PARTICULARS at 5 and FLAG at 8,
        // the field is removed from 8 and inserted at 4, straight after CERT_ISS_ORG.
        if (certIssOrg != -1 && flagCertIssOrg != -1 && companyParticulars != -1) {
            if (flagCertIssOrg > companyParticulars) {
                BaseFieldDBModel temp = this.fieldsToDisplay.get(flagCertIssOrg);
                this.fieldsToDisplay.remove(flagCertIssOrg);
                this.fieldsToDisplay.add(certIssOrg + 1, temp);
            }
        }
        // Null means every field is a candidate, so all regulation rules are applied to the fresh
        // data before the full refresh.
        updateDisableEnableFields(null, false);
        notifyDataSetChanged();
    }

    /**
     * Read at each bind; rows already on screen keep the old mode until they are rebound.
     */
    public void setViewInspectionMode(boolean viewInspectionMode) {
        isViewInspectionMode = viewInspectionMode;
    }

    /**
     * Linear scan that returns the first field whose full number matches, or null.
     */
    public BaseFieldDBModel getItemByFullFieldNumber(String fullFieldNumber) {
        for (BaseFieldDBModel baseFieldDBModel : fieldsToDisplay) {
            if (baseFieldDBModel.getFullFieldNumber().equals(fullFieldNumber)) {
                return baseFieldDBModel;
            }
        }
        return null;
    }

    /**
     * Same scan as getItemByFullFieldNumber, returning an index, with -1 for no match.
     */
    public int getFieldPosition(String fullFieldNumber) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getFullFieldNumber().equals(fullFieldNumber)) {
                return i;
            }
        }
        return -1;
    }

    public void updateItem(String fullFieldNumber) {
        int pos = getFieldPosition(fullFieldNumber);
        // Refreshes only the one row, and does nothing when the number is absent.
        if (pos != -1) notifyItemChanged(pos);
    }

    public List<BaseFieldDBModel> getBaseFieldsList() {
        return fieldsToDisplay;
    }

    public void setAddCertificados(boolean addCertificados) {
    }

    public void setReinspection(boolean reinspection) {
        this.reinspection = reinspection;
    }

    public void setInspectionType(int inspectionType) {
        this.inspectionType = inspectionType;
    }

    /**
     * Regulation pass: a field of a controlling type holds in getRegulation a comma-separated list
     * of the full field numbers it controls. Its value decides whether those targets become
     * editable or read-only. A null list checks every field; a non-null list checks only those
     * numbers, and an empty list checks none.
     */
    public void updateDisableEnableFields(List<String> fullFieldNumbers, boolean validate) {

        for (BaseFieldDBModel fieldDBModel : fieldsToDisplay) {
            if (fullFieldNumbers != null && !fullFieldNumbers.contains(fieldDBModel.getFullFieldNumber()))
                continue;

            // Only these seven types can control other fields; every other type is ignored by this
            // pass.
            if (Arrays.asList(new Integer[]{22, 26, 31, 30, 13, 25, 44})
                    .contains(fieldDBModel.getType())) {

                String regulation = fieldDBModel.getRegulation();
                if (!TextUtils.isEmpty(regulation)) {
                    // Where two full field numbers appear joined with no separator, a comma is
                    // inserted between them so the split below yields two entries.
                    regulation = regulation.replace("ae1906c2-42e5-4ae6-86c7-1900235a1a37.8.4" + "ae1906c2-42e5-4ae6-86c7-1900235a1a37.8." + "10",
                            "ae1906c2-42e5-4ae6-86c7-1900235a1a37.8.4," + "ae1906c2-42e5-4ae6-86c7-1900235a1a37.8." + "10");
                }

                // Fields with no regulation, a read-only flag or an empty value leave their
                // targets untouched. Because read-only fields stop here, the readOnly tests in the
                // switch always pass and the value alone decides.
                if (TextUtils.isEmpty(regulation) || fieldDBModel.isReadOnly() || TextUtils.isEmpty(fieldDBModel.getValue()))
                    continue;
                String[] regulations = regulation.split(",");

                // Any value other than one specific code per type enables the targets. For type
                // 31, a value of "1" enables them and "2" makes them read-only; for type 22,
                // anything but "true" enables them.
                boolean enable = false;
                switch (fieldDBModel.getType()) {
                    case 13:
                    case 25:
                    case 30:
                    case 44:
                        if (!fieldDBModel.getValue().equals("3") && !fieldDBModel.isReadOnly()) {
                            enable = true;
                        }
                        break;
                    case 31:
                        if (!fieldDBModel.getValue().equals("2") && !fieldDBModel.isReadOnly()) {
                            enable = true;
                        }
                        break;
                    case 26:
                        if (!fieldDBModel.getValue().equals("4") && !fieldDBModel.isReadOnly()) {
                            enable = true;
                        }
                        break;
                    case 22:
                        if (!fieldDBModel.getValue().equals("true") && !fieldDBModel.isReadOnly()) {
                            enable = true;
                        }
                        break;
                }
                if (fieldDBModel.getFullFieldNumber().equals("ae1906c2-42e5-4ae6-86c7-1900235a1a37.8.5"))
                    fieldDBModel.toString();
                // Passes true, so every controlling field that gets this far schedules its own
                // full refresh.
                updateRegulationFields(regulations, enable, true);
            }
        }
    }

    /**
     * Sets readOnly to the opposite of enable on every field whose full number is listed, matching
     * duplicates too. It then reruns the regulation pass for the newly enabled fields only, so an
     * enabled field that itself controls others applies its own rule. Disabled fields are not
     * re-evaluated, so their own targets keep their current state.
     */
    public void updateRegulationFields(String[] fullFieldnumbers, boolean enable, boolean notifyDataSetChange) {

        int changedR = 0;
        List<String> changedEnableRegulations = new ArrayList<>();
        for (String fullFieldNumber : fullFieldnumbers) {
            // Empty entries, such as the gap produced by two commas in a row, are skipped.
            if (TextUtils.isEmpty(fullFieldNumber)) continue;

            for (int i = 0; i < fieldsToDisplay.size(); i++) {
                BaseFieldDBModel fieldDBModel = fieldsToDisplay.get(i);
                if (fieldDBModel.getFullFieldNumber().equals(fullFieldNumber)) {
                    fieldDBModel.getReadOnly();
                    if (fieldDBModel.getFullFieldNumber().equals("ae1906c2-42e5-4ae6-86c7-1900235a1a37.8.5"))
                        fieldDBModel.toString();
                    // readOnly is always overwritten, even when the value was already correct, and
                    // the field still counts as changed.
                    fieldDBModel.setReadOnly(!enable);
                    if (enable)
                        changedEnableRegulations.add(fieldDBModel.getFullFieldNumber());
                    changedR++;
                }
            }
        }
        // An empty list here checks no fields, which ends the chain; passing null instead would
        // re-run every rule.
        updateDisableEnableFields(changedEnableRegulations, false);
        if (notifyDataSetChange) {
            // The refresh is posted: just(this) is subscribed on a new thread and observed on the
            // main thread, so notifyDataSetChanged runs later on the UI thread, once per call.
            // Errors are only printed.
            Observable.just(this).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<InspectionAdapter>() {
                        @Override
                        public void accept(InspectionAdapter inspectionAdapter) throws Exception {
                            notifyDataSetChanged();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }
        // The count includes every matched entry, enabled or disabled.
        Log.e("Updated", changedR + " regulation fields");
    }

    public List<VesselTypeDBModel> getVesselTypes() {
        return vesselTypes;
    }

    public boolean isFixMistakes() {
        return isFixMistakes;
    }

    public void setFixMistakes(boolean fixMistakes) {
        isFixMistakes = fixMistakes;
    }

    /**
     * Read by the wrappers built in onBindViewHolder only when they fire, so rows bound earlier
     * also pick up this listener.
     */
    public void setOnBrutoNetoListener(OnBrutoNetoListener onBrutoNetoListener) {
        this.onBrutoNetoListener = onBrutoNetoListener;
    }

    /**
     * Passed to certificate holders at bind time; rows bound before this call keep the collector
     * they were given, possibly null.
     */
    public void setRemarkCalculatedCollector(CertificateViewHolder.RemarkCalculatedCollector remarkCalculatedCollector) {
        this.remarkCalculatedCollector = remarkCalculatedCollector;
    }
}
