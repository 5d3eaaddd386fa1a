/*
 * Loads inspection templates and reports, either from the server through FlagApiManager or from
 * the local database, and stores them as page, field and deficiency records. It also validates
 * fields before saving them. Server JSON goes through InspectionJsonTemplateMapper into BasePage
 * lists, and BasePageMapper turns those into BasePageDBModel rows that the page manager writes.
 * Most public Observables then read the rows back by id prefix, so callers get the stored form
 * rather than the raw response. Validation runs the static validate on each BaseFieldDBModel,
 * records the result on the field and writes the fields back in one blocking call.
 */
package com.misalia.inspector.gmsipandroid.data.repository;

import static com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil.isRequiredAvailabilityShortFilled;
import static com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil.isRequiredFieldFilled;
import static com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil.isRequiredOrganizationFilled;
import static rx.Observable.defer;
import static rx.Observable.just;

import android.content.Context;
import android.text.TextUtils;

import com.misalia.inspector.gmsipandroid.AMPApp;
import com.misalia.inspector.gmsipandroid.app.mapper.BasePageMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.DeficiencyMapper;
import com.misalia.inspector.gmsipandroid.app.mapper.InspectionJsonTemplateMapper;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.app.utils.ValidationUtil;
import com.misalia.inspector.gmsipandroid.data.api.hosts.flag.FlagApiManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.DeficienciesLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBaseFieldLocalManager;
import com.misalia.inspector.gmsipandroid.data.local.data_base_managers.InspectionTemplateBasePageManager;
import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.BasePage;
import com.misalia.inspector.gmsipandroid.data.model.inspection.temporary_inspection.Validation;
import com.misalia.inspector.gmsipandroid.data.model.response.AllIInspectionResponse;
import com.google.gson.JsonObject;
import com.pushtorefresh.storio2.sqlite.operations.put.PutResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Keeps no mutable state of its own. The fire-and-forget server loaders and the Observable readers
 * meet only through rows in the local database behind the managers.
 */
public class InspectionTemplateRepository {

    private final InspectionJsonTemplateMapper inspectionJsonTemplateMapper;
    private final InspectionTemplateBasePageManager inspectionTemplateBasePageManager;
    private final InspectionTemplateBaseFieldLocalManager inspectionTemplateBaseFieldLocalManager;
    private final FlagApiManager flagApiManager;
    private final DeficiencyMapper deficiencyMapper;
    private final DeficienciesLocalManager deficienciesLocalManager;
    private final BasePageMapper basePageMapper;
    private final InspectionLocalManager inspectionLocalManager;

    @Inject
    InspectionTemplateRepository(FlagApiManager flagApiManager,
            InspectionJsonTemplateMapper inspectionJsonTemplateMapper,
            InspectionTemplateBasePageManager inspectionTemplateBasePageManager,
            DeficienciesLocalManager deficienciesLocalManager,
            InspectionTemplateBaseFieldLocalManager inspectionTemplateBaseFieldLocalManager,
            InspectionLocalManager inspectionLocalManager,
            BasePageMapper basePageMapper) {
        this.flagApiManager = flagApiManager;
        this.inspectionJsonTemplateMapper = inspectionJsonTemplateMapper;
        this.inspectionTemplateBasePageManager = inspectionTemplateBasePageManager;
        this.inspectionTemplateBaseFieldLocalManager = inspectionTemplateBaseFieldLocalManager;
        this.deficienciesLocalManager = deficienciesLocalManager;
        this.basePageMapper = basePageMapper;
        this.inspectionLocalManager = inspectionLocalManager;
        // DeficiencyMapper is built here rather than injected, and only saveReportData uses it.
        deficiencyMapper = new DeficiencyMapper();
    }

    /**
     * True only when the device is online and no pages for inspId are stored yet, so stored pages
     * are preferred over a new download. When offline with nothing stored it returns false, and
     * the caller falls back to the local query.
     */
    public boolean shouldUseAPIForInspection(String inspId) {
        return InternetConnectionUtil.isInternetOn(AMPApp.getInstance())
                && !inspectionTemplateBasePageManager.isLocalInspectionPagesExist(inspId);
    }

    /**
     * Takes the server path or the local path by calling shouldUseAPIForInspection. On the server
     * path, the downloaded pages are written first and then re-read from the database, so both
     * paths emit BasePageDBModel lists from the same query.
     */
    public Observable<List<BasePageDBModel>> getInspectionProcess(String correlationId, String inspId) {

        Observable<List<BasePageDBModel>> objectObservable =
                shouldUseAPIForInspection(inspId)
                        ? getTemplateByIdFromServer(correlationId, inspId)
                        .flatMap(list -> {
                            // The blocking write must finish before the query below, or the
                            // re-read would not see the new pages.
                            inspectionTemplateBasePageManager.addOrUpdateListBlock(basePageMapper.mapList(list));
                            // With no inspId, the id is the first page's partId up to its first
                            // dot. For example, partId "abc.3.1" gives "abc", which is then used
                            // as the prefix for the query.
                            String id = TextUtils.isEmpty(inspId) ? list.get(0).getPartId().substring(0, list.get(0)
                                    .getPartId().indexOf(".")) : inspId;

                            return inspectionTemplateBasePageManager.getInspectionBasePageListLikeIdRx(id);
                        })
                        : inspectionTemplateBasePageManager.getInspectionBasePageListLikeIdRx(inspId);

        // Null and empty lists are dropped, and first() ends the stream after the first non-empty
        // list. In RxJava 1, first() signals NoSuchElementException if the source completes
        // without emitting one.
        return objectObservable
                .filter(basePageDBModels1 -> basePageDBModels1 != null && !basePageDBModels1.isEmpty())
                .first()
                ;

    }

    /**
     * Tries the stored pages first. Because first() unsubscribes after one non-empty list, concat
     * moves on to the server report only when the local source completes without one. The server
     * branch saves the report, then queries pages by the inspection id that saveReportData reads
     * from the JSON.
     */
    public Observable<List<BasePageDBModel>> getReportProcess(String inspId) {
        return Observable
                .concat(
                        defer(() -> inspectionTemplateBasePageManager
                                .getInspectionBasePageListLikeIdRx(inspId)),
                        getReport(inspId)
                                .flatMap(jsonObject ->
                                        inspectionTemplateBasePageManager
                                                .getInspectionBasePageListLikeIdRx(saveReportData(jsonObject)))
                )
                .filter(basePageDBModels1 -> basePageDBModels1 != null && !basePageDBModels1.isEmpty())
                .first();
    }

    public Observable<List<BasePageDBModel>> getLocalBasePageList(String inspId) {
        return inspectionTemplateBasePageManager.getInspectionBasePageListLikeIdRx(inspId);
    }

    /**
     * Unlike the other process methods, there is no first() here. A subscriber can receive the
     * stored list and then, after the local source completes, the freshly downloaded list. Only
     * null is filtered out, so empty lists reach the subscriber.
     */
    public Observable<List<BasePageDBModel>> getReinspectionProcess(Context context, String inspId) {

        return Observable.concat(
                defer(() -> inspectionTemplateBasePageManager.getInspectionBasePageListLikeIdRx
                        (inspId)),
                getTemplateReinspByIdFromServer(inspId)
                        .flatMap(listBasePages -> {
                            // The server list is mapped, written, and emitted as mapped in memory;
                            // it is not re-read from the database.
                            final List<BasePageDBModel> basePageDBModels = basePageMapper
                                    .mapList(listBasePages);
                            inspectionTemplateBasePageManager.addOrUpdateListBlock(basePageDBModels);
                            return just(basePageDBModels);
                        })
        ).filter(basePageDBModels -> basePageDBModels != null);


    }

    /**
     * Fire-and-forget download of the reinspection template on the io scheduler. Nothing is
     * returned to the caller: failures are only logged, and success shows up only as stored pages
     * that later local reads pick up.
     */
    void getReInspectionTemplateFromServer(String inspectionId) {
        getTemplateReinspByIdFromServer(inspectionId).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new rx.Subscriber<List<BasePage>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getTemplateReinspByIdFromServer has called onError" + e);
                    }

                    @Override
                    public void onNext(List<BasePage> templateTemporaryResponses) {
                        if (templateTemporaryResponses != null) {
                            Timber.i("getTemplateReinspByIdFromServer successful templateTemporaryResponses:  " + templateTemporaryResponses.toString());
                            inspectionTemplateBasePageManager.addOrUpdateListBlock(basePageMapper.mapList(templateTemporaryResponses));
                        }
                    }
                });

    }

    /**
     * Skips the download for statuses 8, 9 and 10, and for historical inspections. Boolean.valueOf
     * on the string treats null and anything other than "true" (case-insensitive) as not
     * historical.
     */
    void getTemplateFromServer(AllIInspectionResponse inspectionResponse) {
        if (inspectionResponse.getStatus() != 9
                && !Boolean.valueOf(inspectionResponse.getIsHistorical())
                && inspectionResponse.getStatus() != 8
                && inspectionResponse.getStatus() != 10) {
            // Same fire-and-forget pattern as getReInspectionTemplateFromServer: results go to the
            // database through addOrUpdateListBlock, and errors are only logged.
            getTemplateByIdFromServer(inspectionResponse.getRequestCorrelationId(), inspectionResponse.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new rx.Subscriber<List<BasePage>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e("getTemplateByIdFromServer has called onError" + e);
                        }

                        @Override
                        public void onNext(List<BasePage> templateTemporaryResponses) {
                            if (templateTemporaryResponses != null) {
                                Timber.i("getTemplateByIdFromServer successful templateTemporaryResponses:  " + templateTemporaryResponses.toString());
                                inspectionTemplateBasePageManager.addOrUpdateListBlock(basePageMapper.mapList(templateTemporaryResponses));
                            }
                        }
                    });
        }
    }

    /**
     * Downloads the report in the background and stores it through saveReportData. The returned
     * inspection id is discarded here.
     */
    void getReportFromServer(String inspectionId) {
        getReport(inspectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new rx.Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("getReportFromServer has called onError" + e);
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        if (jsonObject != null) {
                            Timber.i("getReportFromServer successful templateTemporaryResponses:  " + jsonObject.toString());
                            saveReportData(jsonObject);
                        }
                    }
                });
    }

    /**
     * Reads the inspection id from the report JSON and writes the report pages. It then writes the
     * report's deficiencies tagged with that same id, so they can be matched to the inspection
     * later. Both writes are blocking and finish before the id is returned to getReportProcess,
     * which queries the pages by it.
     */
    private String saveReportData(JsonObject jsonObject) {
        final String inspectionId = inspectionJsonTemplateMapper.getInspectionId(jsonObject);

        inspectionTemplateBasePageManager.addOrUpdateListBlock(basePageMapper.mapList(inspectionJsonTemplateMapper.transformReportWithInspectionToCollection(jsonObject)));

        deficienciesLocalManager.addOrUpdateListBlock(deficiencyMapper
                .mapDeficiencyList(inspectionJsonTemplateMapper
                        .transformReportToDeficiencyCollection(jsonObject), inspectionId));

        return inspectionId;
    }

    /**
     * Maps each server JSON response to a list of template pages. The flatMap over just acts as a
     * plain map, one list per response.
     */
    Observable<List<BasePage>> getTemplateByIdFromServer(String correlationId, String insId) {

        return flagApiManager.getTemplateByIdFromServer(correlationId, insId)
                .flatMap(jsonObject -> Observable
                        .just(inspectionJsonTemplateMapper
                                .transformTemplateCollection(jsonObject)));
    }

    /**
     * Returns the raw report JSON. Parsing and storing it is left to saveReportData.
     */
    Observable<JsonObject> getReport(String insId) {

        return flagApiManager.getReportById(insId);
    }

    /**
     * Fetches from the reinspection endpoint but parses with the same transformTemplateCollection
     * as normal templates, so both produce BasePage lists of the same shape.
     */
    public Observable<List<BasePage>> getTemplateReinspByIdFromServer(String inspId) {
        return flagApiManager.getReinspectionTemplateById(inspId).flatMap(jsonObject -> Observable
                .just(inspectionJsonTemplateMapper.transformTemplateCollection(jsonObject)));
    }

    public Observable<BasePageDBModel> subscribeToInspectionPage(String id) {
        return inspectionTemplateBasePageManager.getBasePageLikeIdRx(id);
    }

    /**
     * Each list emitted by the field query is validated field by field before it reaches the
     * subscriber. The valid flag is set only on the in-memory objects and is not written back.
     * toList gathers the fields of one emission into one list, so every database emission gives
     * exactly one validated list.
     */
    public Observable<List<BaseFieldDBModel>> subscribeToInspectionFieldsByPage(String id) {
        return inspectionTemplateBaseFieldLocalManager
                .getBaseFieldsByLikeIdRx(id)
                .flatMap(list -> {
                    return Observable.from(list)
                            .map(baseFieldDBModel -> {
                                baseFieldDBModel.setIsFieldValid(validate(baseFieldDBModel));
                                return baseFieldDBModel;
                            }).toList();
                });
    }

    public List<BaseFieldDBModel> getInspectionFieldsByPage(String id) {
        return inspectionTemplateBaseFieldLocalManager.getBaseFieldsByLikeIdBlock(id);
    }

    public BaseFieldDBModel getBaseFieldsById(String id) {
        return inspectionTemplateBaseFieldLocalManager.getBaseFieldByIdBlock(id);
    }

    /**
     * Blocking write of pages. The caller's thread waits for the database.
     */
    public void saveInspectionToDb(List<BasePageDBModel> list) {
        inspectionTemplateBasePageManager.addOrUpdateListBlock(list);
    }

    /**
     * Rx variant: the write goes through the manager's Observable and its PutResults are emitted
     * to the subscriber.
     */
    public Observable<PutResults<BaseFieldDBModel>> saveInspectionBaseFieldList
            (List<BaseFieldDBModel> list) {
        return inspectionTemplateBaseFieldLocalManager.addOrUpdateListRx(list);
    }

    /**
     * Blocking variant of saveInspectionBaseFieldList that returns the PutResults directly.
     */
    public PutResults<BaseFieldDBModel> saveInspectionBaseFieldListBlock
            (List<BaseFieldDBModel> list) {
        return inspectionTemplateBaseFieldLocalManager.addOrUpdateListBlock(list);
    }

    /**
     * This method combine fields from db with deficiency data,
     * which is stored separately from all fields.
     */
    public void updateBaseFieldsDeficiencies(Map<String, List<Deficiency>> map) {

        // Each map key is a field id. The stored field is loaded, its deficiency list is replaced
        // by the entry's list, and the field is written back. That is one blocking read and one
        // blocking write per entry.
        for (Map.Entry<String, List<Deficiency>> entry : map.entrySet()) {
            BaseFieldDBModel dbModel = inspectionTemplateBaseFieldLocalManager
                    .getBaseFieldByIdBlock(entry.getKey());
            dbModel.setDeficiencyDBModelList(entry.getValue());
            inspectionTemplateBaseFieldLocalManager.addOrUpdateBlock(dbModel);
        }
    }

    /**
     * defer runs the blocking query only when subscribed, so each subscription reads the current
     * rows and emits them once.
     */
    public Observable<List<BaseFieldDBModel>> getInspectionBaseFields(String inspId) {

        return defer(() -> just(
                inspectionTemplateBaseFieldLocalManager
                        .getBaseFieldsByLikeIdBlock(inspId)));
    }

    /**
     * Behaves the same as getInspectionBaseFields: a deferred blocking read emitted once per
     * subscription.
     */
    public Observable<List<BaseFieldDBModel>> getInspectionBaseFieldsBlock(String inspId) {
        return defer(() -> just(
                inspectionTemplateBaseFieldLocalManager
                        .getBaseFieldsByLikeIdBlock(inspId)));
    }

    /**
     * <p>
     * This method use for validation and save template.
     * </p>
     */
    public Observable<Boolean> validateInspection(ArrayList<BaseFieldDBModel> regulations, int type) {
        // defer moves the blocking validation and write to subscription time, so they run on
        // whatever scheduler the caller subscribes on. The stream emits one Boolean: whether every
        // remaining field passed.
        return defer(() -> just(regulations)).flatMap(preLoadedFromDb -> {
            boolean allValidAmp = validateInspectionBlock(regulations, type);
            return Observable.just(allValidAmp);
        });

    }

    /**
     * <p>
     * This method use for validation and save template. Fields linked from a failed
     * regulation are removed from the list before validation.
     * </p>
     */
    public boolean validateInspectionBlock(ArrayList<BaseFieldDBModel> regulations, int type) {
        // First pass: collects the field numbers listed in the regulation of every field whose
        // answer counts as failing.
        List<String> linkedRegulationNumber = new ArrayList<>();
        List<BaseFieldDBModel> linkedRegulations = new ArrayList<>();
        for (BaseFieldDBModel f : regulations) {
            // Only fields that carry a regulation can trigger linked removal.
            if (!TextUtils.isEmpty(f.getRegulation())) {
                boolean valid = true;
                // An empty value keeps valid true, so unanswered fields never remove linked
                // fields.
                if (!TextUtils.isEmpty(f.getValue())) {
                    // Which value counts as failing depends on the field type. For example, type
                    // 31 fails on "2", type 26 on "4", type 22 on "true", and types 13, 44, 25 and
                    // 30 on "3". Other types never fail here.
                    switch (f.getType()) {
                        case 13:
                        case 44:
                            valid = !f.getValue().equals("3");
                            break;
                        case 31:
                            valid = !f.getValue().equals("2");
                            break;
                        case 25:
                            valid = !f.getValue().equals("3");
                            break;
                        case 30:
                            valid = !f.getValue().equals("3");
                            break;
                        case 26:
                            valid = !f.getValue().equals("4");
                            break;
                        case 22:
                            valid = !f.getValue().equals("true");
                            break;
                        default:
                            break;
                    }
                }
                // The regulation string is treated as a comma-separated list of full field
                // numbers.
                if (!valid) {

                    /* Separates two linked regulation ids that come concatenated without a comma */
                    String s = f.getRegulation().replace("ae1906c2-42e5-4ae6-86c7-1900235a1a37.8" +
                            ".4ae1906c2-42e5-4ae6-86c7-1900235a1a37.8.10", "ae1906c2-42e5-4ae6-86c7-1900235a1a37.8.4,ae1906c2-42e5-4ae6-86c7-1900235a1a37.8.10");

                    // For example, a regulation of "x.1,x.2" adds "x.1" and "x.2" to the list.
                    linkedRegulationNumber.addAll(Arrays.asList(s.split(",")));
                }

            }
        }

        // Second pass: matches each collected number against every field's full field number. A
        // field named by several regulations is added more than once, which removeAll tolerates.
        for (String linkedNumber : linkedRegulationNumber) {
            if (!TextUtils.isEmpty(linkedNumber)) {
                for (BaseFieldDBModel linked : regulations) {
                    if (!TextUtils.isEmpty(linked.getFullFieldNumber()) && linked.getFullFieldNumber().equals(linkedNumber)) {
                        linkedRegulations.add(linked);
                    }
                }
            }
        }
        // This mutates the caller's list. The linked fields are dropped from it and are neither
        // validated nor saved below.
        regulations.removeAll(linkedRegulations);

        // allValidAmp becomes false if any remaining field fails validate, but the loop still
        // visits every field so each one gets its flag and timestamp.
        boolean allValidAmp = true;
        for (BaseFieldDBModel field : regulations) {
            if (!validate(field)) {
                allValidAmp = false;
            }

            // Type 3 fields get the current time as a UTC string with "Z" appended, stored through
            // setTo at each validation.
            if (field.getType() == 3) {
                String date = DateConverterManager.convertTimeMillisToUtc(System.currentTimeMillis());
                field.setTo(date + "Z");
            }
            field.setIsFieldValid(validate(field));
        }

        // Writes only the fields left after removal, including their new valid flags and
        // timestamps.
        inspectionTemplateBaseFieldLocalManager.addOrUpdateListBlock(regulations);
        return allValidAmp;
    }

    /**
     * Same validate, timestamp and save loop as validateInspectionBlock, but without removing
     * linked fields, so every field in masterList is checked and written. The loop runs at
     * subscription time, inside flatMap.
     */
    public Observable<Boolean> validateAndSaveInspection(List<BaseFieldDBModel> masterList) {
        return just(masterList).flatMap(baseFieldDBModels -> {
            boolean allValid = true;
            for (BaseFieldDBModel field : baseFieldDBModels) {
                if (!validate(field)) {
                    allValid = false;
                }

                // Type 3 fields receive the current UTC time plus "Z", as in
                // validateInspectionBlock.
                if (field.getType() == 3) {
                    String date = DateConverterManager.convertTimeMillisToUtc(System
                            .currentTimeMillis());
                    field.setTo(date + "Z");
                }

                field.setIsFieldValid(validate(field));
            }
            inspectionTemplateBaseFieldLocalManager.addOrUpdateListBlock(baseFieldDBModels);
            return just(allValid);
        });
    }

    /**
     * Returns true when the field has no Validation at all. Otherwise the field type picks the
     * rule, and types -1 and 43 always pass.
     */
    public static boolean validate(BaseFieldDBModel field) {

        Validation question = field.getValidation();
        boolean isValidField = true;
        if (question != null) {
            switch (field.getType()) {
                case -1:
                case 43:
                    break;
                case 5:
                case 6:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 25:
                case 26:

                    // Choice-style types pass when read-only, when not required, or when the value
                    // parses to a non-zero integer.
                    isValidField = isRequiredRadioButtonFieldFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired());
                    break;
                case 42:
                    isValidField = isRequiredAvailabilityShortFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired());
                    break;
                case 7:
                    // Type 7 is checked as a certificate: issuer, issuance date and the issuance
                    // date range.
                    isValidField = isCertificateValid(field.isReadOnly(), field.getValidation(),
                            field.isNotApplicable(), field.getIssuedBy(), field.getIssuanceDate(),
                            field.getExpirationDate(), field.getEndorsementDate());
                    break;
                case 16:
                    // Types 16 to 21 are checked only when isRegulationValidationEnable allows it.
                    // For example, type 16 with value "3" is valid without any date check. With
                    // value "1" it must also have a required date inside the issuance range.
                    isValidField = isRegulationValidationEnable(field.getValue())
                            ? isRequiredRadioButtonFieldFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired())
                            && isRegulationWithDateValid
                                    (field.isReadOnly(), field.getValue(), field.getValidation(), field.getDate())
                            : true;
                    break;
                case 17:
                    isValidField = isRegulationValidationEnable(field.getValue())
                            ? isRequiredRadioButtonFieldFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired())
                            && isRequiredFieldFilled(field.getQuantity(), field.isReadOnly(),
                                    field.getValidation().isQuantityRequired())
                            : true;
                    break;
                case 18:
                    isValidField = isRegulationValidationEnable(field.getValue())
                            ? isRequiredRadioButtonFieldFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired())
                            && isRequiredFieldFilled(field.getDate(), field.isReadOnly(),
                                    field.getValidation().isDateRequired())
                            && isRequiredFieldFilled(field.getQuantity(),
                                    field.isReadOnly(), field.getValidation().isQuantityRequired())
                            && isRegulationWithDateValid(field.isReadOnly(), field.getValue(),
                                    field.getValidation(), field.getDate())
                            : true;
                    break;
                case 19:
                    // Type 19 passes the read-only flag before the specific type, an argument
                    // order unlike the other isRequiredFieldFilled calls here.
                    isValidField = isRegulationValidationEnable(field.getValue())
                            ? isRequiredRadioButtonFieldFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired())
                            && isRequiredFieldFilled(field.isReadOnly(), field.getSpecificType(),
                                    field.getValidation().isSpecificTypeRequired())
                            : true;

                    break;
                case 20:
                    isValidField = isRegulationValidationEnable(field.getValue())
                            ? isRequiredRadioButtonFieldFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired())
                            && isRequiredFieldFilled(field.getInput(), field.isReadOnly()
                                    , field.getValidation().isInputRequired())
                            : true;
                    break;
                case 21:
                    // Type 21 needs both service dates filled when required, and both inside the
                    // same min and max range.
                    isValidField = isRegulationValidationEnable(field.getValue())
                            ? isRequiredRadioButtonFieldFilled(field.getValue(), field.isReadOnly(),
                            field.getValidation().isRequired())
                            && isRequiredFieldFilled(field.getInitialDate(), field.isReadOnly(),
                                    field.getValidation().isServiceDatesRequired())
                            && isRequiredFieldFilled(field.getLastDate(), field.isReadOnly(),
                                    field.getValidation().isServiceDatesRequired()) &&
                            isServiceDatesValid
                                    (field.getValidation(), field.getInitialDate(), field.getLastDate())
                            : true;
                    break;
                default:
                    // Any other type only needs its value filled when required and not read-only.
                    isValidField = isRequiredFieldFilled
                            (field.getValue(), field.isReadOnly(), field.getValidation().isRequired());
                    break;
            }
        }

        if (!isValidField) {
            field.toString();
        }

        return isValidField;
    }

    /**
     * An empty or null value enables the checks, and only the exact value "3" disables them.
     */
    private static boolean isRegulationValidationEnable(String value) {
        return TextUtils.isEmpty(value) ? true : !value.equals("3");

    }

    /**
     * For example, value "2" parses to 2 and passes. A required, editable field with value null,
     * "0" or "abc" keeps typeInt at 0 and fails. A null isRequired counts as not required.
     */
    private static boolean isRequiredRadioButtonFieldFilled(String value, boolean readOnly, Boolean isRequired) {
        int typeInt = 0;
        if (value != null) {
            try {
                typeInt = Integer.parseInt(value);
            } catch (NumberFormatException _e) {
                // a non-numeric value counts as not selected
            }
        }

        return readOnly || (isRequired == null || !isRequired) || typeInt != 0;

    }

    /**
     * Both the initial and the last service date are checked against the same minimum and maximum
     * from the Validation.
     */
    private static boolean isServiceDatesValid(Validation question, String initialDate, String lastServiceDate) {
        return ValidationUtil.isDateRangeValid(initialDate, question.getMinDate(), question.getMaxDate())
                && ValidationUtil.isDateRangeValid(lastServiceDate, question.getMinDate(), question.getMaxDate());
    }

    /**
     * Passes at once when there is no Validation or the certificate is marked not applicable.
     * Otherwise the issuer, a required issuance date and the issuance date range must all hold.
     */
    private static boolean isCertificateValid(Boolean readOnly, Validation question, Boolean isNotApplicable,
                                              String issuedBy, String issuanceDate, String expirationDate, String endorsementDate) {
        return question == null || isNotApplicable
                || (isRequiredOrganizationFilled(readOnly, issuedBy, question.isRequired())
                && isRequiredFieldFilled(issuanceDate, readOnly, question.isIssuanceDateRequired())
                && ValidationUtil.isDateRangeValid(issuanceDate, question.getMinIssuanceDate(), question.getMaxIssuanceDate()));
    }

    /**
     * The value and date must each be filled when required, and the date must lie inside the
     * issuance min/max range of the Validation.
     */
    private static boolean isRegulationWithDateValid(Boolean readOnly, String value,
                                                     Validation question, String date) {
        return
                isRequiredFieldFilled(value, readOnly, question.isRequired())
                        && isRequiredFieldFilled(date, readOnly,
                        question.isDateRequired())
                        && ValidationUtil.isDateRangeValid(date,
                        question.getMinIssuanceDate(), question.getMaxIssuanceDate());
    }

    /**
     * Reads the stored IWS request for the inspection, then asks the server to start it using that
     * request's id. The stream emits whatever startRequest emits.
     */
    public Observable<Void> startIwsRequest(String inspId) {
        return inspectionLocalManager
                .getInspectionIwsRequest(inspId)
                .flatMap(iwsRequests -> flagApiManager
                        .startRequest(inspId, iwsRequests.getId()));
    }
}
