/*
 * Shows one inspection as swipeable form tabs and drives its saving, uploading, sending and PDF
 * export. A launch helper packs ids, status, type and details into intent extras; onCreate reads
 * them, onPostCreate asks the presenter to load the inspection, and onLoadInspectionSuccessful
 * hands the pages to the inner pager adapter, which adds a deficiencies tab and an attachments
 * tab. Saving and sending first look for pending uploads in a fixed order: attachments, then
 * deficiency files, then deficiencies. Upload events from EventBus feed back into the same chain
 * until a draft is saved or the sign-in dialog opens. The status code sets read-only view mode and
 * the mistakes warning.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.AttachmentSentEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficienciesSentEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyFilesUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyUploadedEvent;
import com.misalia.inspector.gmsipandroid.app.events.DraftSavedEvent;
import com.misalia.inspector.gmsipandroid.app.events.InspectionDetailsLoadedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionMvpView;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.InspectionPresenter;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.sign_in.SignInFragmentDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content.InspectionTabContentFragment;
import com.misalia.inspector.gmsipandroid.app.screens.navigation.NavigationActivity;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.InternetConnectionUtil;
import com.misalia.inspector.gmsipandroid.app.utils.PDFUtils;
import com.misalia.inspector.gmsipandroid.app.utils.PermissionHelper;
import com.misalia.inspector.gmsipandroid.data.local.PreferencesHelper;
import com.misalia.inspector.gmsipandroid.data.model.Deficiency;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BasePageDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.OrganizationDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.VesselTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.CurrentReinspectionDetailUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DeficiencyUiModel;
import com.misalia.inspector.gmsipandroid.data.model.ui_model.DetailInspectionUiModel;
import com.github.clans.fab.FloatingActionButton;

import crl.android.pdfwriter.PDFWriter;
import crl.android.pdfwriter.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Inspection Activity.
 */

public class InspectionActivity extends BaseActivity implements InspectionMvpView {

    /**
     * Injected in onCreate by activityComponent().inject(this). The injection has to come before
     * attachView, and before any other presenter call.
     */
    @Inject
    InspectionPresenter inspectionPresenter;

    /**
     * Bound by ButterKnife.bind, which runs after setContentView, so this is null until that point
     * in onCreate.
     */
    @BindView(R.id.vpInspectionLists)
    ViewPager vpInspectionLists;

    /**
     * Hidden in view mode, so a read-only inspection can't be validated or sent from here.
     */
    @BindView(R.id.fabNext)
    FloatingActionButton fabNext;

    /**
     * Assigned in onCreateOptionsMenu. onPrepareOptionsMenu uses them without null checks, so it
     * relies on the menu having been created first.
     */
    private MenuItem menuSave, menuAddDeficiencies, menuAddAttachments;

    /**
     * Time of the last back-press warning. It starts at 0, so the first press is always warned: 0
     * + 2000 is less than any current clock value.
     */
    private long mBackPressed;
    /**
     * Milliseconds. Used both as the back-press window and as the delay before reacting to a
     * successful DeficienciesSentEvent.
     */
    private static final int TIME_INTERVAL = 2000;


    /**
     * Package-visible, so the PDF and field-collection code can read its inspectionPages list
     * directly.
     */
    CollectionPagerAdapter collectionPagerAdapter;

    private CurrentReinspectionDetailUiModel reinspectionDetails;
    /**
     * Comes from the intent extra when the launcher supplied it. Otherwise it is filled by the
     * first InspectionDetailsLoadedEvent. The PDF export and the mistakes dialog both need it.
     */
    private DetailInspectionUiModel inspectionDetails;
    /**
     * Comes from the reinspection or inspection extra. If still empty when pages load, it is taken
     * from the first page id. It prefixes every full field number and names the exported PDF.
     */
    private String inspectionId;
    private String inspectionCorrelationId;
    /**
     * Chooses which set of extra keys onCreate reads. It also hides the add-deficiency menu item
     * and keeps the reinspectionPage tab.
     */
    private boolean isReinsp;
    /**
     * Set to -1 when the extra is missing. 7 marks an inspection with mistakes; 4, 6, 8 and 17 to
     * 20 switch the screen to view mode.
     */
    private int inspectionStatus;
    /**
     * Set to -1 when the extra is absent. It is passed through to every tab fragment, the draft
     * save and the presenter dialogs.
     */
    private int inspectionType;
    /**
     * Part numbers of the synthetic tabs built in createInspectionView, and also tags telling the
     * upload dialog which kind of item is pending.
     */
    public final static String TAG_DEFICIENCY = "Deficiencies";
    public final static String TAG_DEFICIENCY_2 = "Deficiencies2";
    public final static String TAG_ATTACHMENTS = "Attachments";
    public final static String TAG_DEF_ATTACHMENTS = "DefAttachments";
    /**
     * Set only by the PDF menu item and cleared just before writing. Organization loads from any
     * other trigger therefore don't produce a file.
     */
    private boolean showPdf = false;
    /**
     * Filled in turn by the presenter's deficiencies and attachments callbacks, so both are ready
     * when organizations arrive and the PDF is written.
     */
    private List<FileDBModel> attachments;
    private List<DeficiencyUiModel> deficiencies;
    private String inspectionRequestId;
    /**
     * When true, the next onStop skips marking the inspection as updated offline. onStop resets it
     * to false every time, so it affects one stop only.
     */
    private boolean ignoreOnStop = false;
    private boolean history;

    /**
     * Request code for the alarm PendingIntent. Start and cancel use the same value so the cancel
     * matches the alarm that was started.
     */
    private final int pendingIntentId = 1;

    /**
     * Kept so onDestroy can dispose a pending delayed callback. A newer event replaces the
     * reference.
     */
    private Disposable deficienciesSentTimer;


    /**
     * Launcher for a regular inspection. It is the only launcher that sets the historical flag;
     * the others leave it at false. FLAG_ACTIVITY_NEW_TASK allows calling it with a non-activity
     * context.
     */
    public static void startInspectionActivity(Context context, String inspectionId, Integer status,
                                               DetailInspectionUiModel inspection, boolean isHistorical) {

        Intent intent = new Intent(context, InspectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.key.historical", isHistorical);
        intent.putExtra("extra.key.start_inspection_id", inspectionId);
        intent.putExtra("extra.key.start_inspection_status", status);
        intent.putExtra("extra.key.start_inspection_details", inspection);
        context.startActivity(intent);
    }

    /**
     * Launcher that adds a correlation id and an inspection type. onCreate reads these only on the
     * non-reinspection path.
     */
    public static void startIwsInspectionActivity(Context context, String inspectionId,
                                                  String inspectionCorrelationId, int status,
                                                  int type, DetailInspectionUiModel inspection) {
        Intent intent = new Intent(context, InspectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.key.start_inspection_id", inspectionId);
        intent.putExtra("extra.key.inspection_correlation_id", inspectionCorrelationId);
        intent.putExtra("extra.key.start_inspection_status", status);
        intent.putExtra("extra.key.inspection_type", type);
        intent.putExtra("extra.key.start_inspection_details", inspection);
        context.startActivity(intent);
    }

    /**
     * Sets is_reinsp and uses the reinspection id and status keys, which onCreate reads instead of
     * the inspection keys. No correlation id is passed, so it stays null.
     */
    public static void startReinspectionActivity(Context context, String reinspectionId, Integer status, int type, DetailInspectionUiModel inspection) {
        Intent intent = new Intent(context, InspectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("is_reinsp", true);
        intent.putExtra("extra.key.start_reinspection_id", reinspectionId);
        intent.putExtra("extra.key.start_reinspection_status", status);
        intent.putExtra("extra.key.inspection_type", type);
        intent.putExtra("extra.key.start_inspection_details", inspection);
        context.startActivity(intent);
    }

    /**
     * Passes a request id but no inspection id or details. inspectionId therefore stays null and
     * onPostCreate skips the load; details can only arrive later through
     * InspectionDetailsLoadedEvent.
     */
    public static void startIwsRequestInspectionActivity(Context context, String requestId,
                                                         String inspectionCorrelationId,
                                                         int status, int type) {
        Intent intent = new Intent(context, InspectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra.key.start_request_id", requestId);
        intent.putExtra("extra.key.inspection_correlation_id", inspectionCorrelationId);
        intent.putExtra("extra.key.start_inspection_status", status);
        intent.putExtra("extra.key.inspection_type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after setContentView, and the view is attached to the presenter
        // only after injection. Reordering these calls would leave nulls.
        super.onCreate(savedInstanceState);
        Log.e("erefghjk", "onCreate: " );
        setContentView(R.layout.activity_inspection);
        activityComponent().inject(this);
        inspectionPresenter.attachView(this);
        ButterKnife.bind(this);

        // Subscribers can run at any time from here until onDestroy unregisters them.
        EventBus.getDefault().register(this);

        // The progress bar stays up until a load or save callback calls hideProgress.
        showProgressBar();
        // Static flag shared by all tab fragments, so it is reset for each new screen. It is
        // switched on only when the next button is pressed while online.
        InspectionTabContentFragment.showFieldValidation(false);

        setupToolbar();


        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);


            setToolbarTitle(getBaseContext().getString(R.string.inspection_toolbar));
        }

        if (getIntent().getExtras() != null) {
            isReinsp = getIntent().getExtras().getBoolean("is_reinsp", false);
            history = getIntent().getExtras().getBoolean("extra.key.historical", false);
            // A reinspection reads only the id and status. The correlation and request ids keep
            // their null defaults.
            if (isReinsp) {
                inspectionId = getIntent().getExtras().getString("extra.key.start_reinspection_id", null);
                inspectionStatus = getIntent().getExtras().getInt("extra.key.start_reinspection_status", -1);
            } else {
                inspectionId = getIntent().getExtras().getString("extra.key.start_inspection_id", null);
                inspectionStatus = getIntent().getExtras().getInt("extra.key.start_inspection_status", -1);
                inspectionCorrelationId = getIntent().getExtras().getString("extra.key.inspection_correlation_id", null);
                inspectionRequestId = getIntent().getExtras().getString("extra.key.start_request_id", null);
            }
            inspectionType = getIntent().getExtras().getInt("extra.key.inspection_type", -1);
            // May be null, for example for a request launch. onDetailsInspectionLoaded fills it
            // later.
            inspectionDetails = getIntent().getExtras().getParcelable("extra.key.start_inspection_details");
        }

        // The adapter starts with no pages. Real pages arrive through updateDataList once the
        // presenter reports the inspection.
        collectionPagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager(), Collections.emptyList());
        vpInspectionLists.setAdapter(collectionPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so their fragments and the
        // data entered in them are not destroyed while swiping.
        vpInspectionLists.setOffscreenPageLimit(2);
        // Static switch read by every tab fragment, so it is set on both branches to clear the
        // value left by an earlier screen.
        if (isViewInspectionMode()) {
            fabNext.setVisibility(View.GONE);
            InspectionTabContentFragment.enableViewInspectionMode(true);
        } else {
            InspectionTabContentFragment.enableViewInspectionMode(false);
        }

        // Shows the mistakes dialog now if details came in the intent. When they are null, the
        // event handler calls this again once details arrive.
        checkMistakesMessage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the delayed callback so sendInspection or saveDraft does not run after the
        // activity has been destroyed.
        EventBus.getDefault().unregister(this);
        if (deficienciesSentTimer != null) {
            deficienciesSentTimer.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_btn_save, menu);

        menuSave = menu.findItem(R.id.btnToolbarSave);
        menuAddDeficiencies = menu.findItem(R.id.btnToolbarAddDeficienciesOrAttachments);
        menuAddAttachments = menu.findItem(R.id.btnToolbarAddAttachments);

        // The attachments item is hidden from the start; onPrepareOptionsMenu hides it again on
        // every refresh.
        menuAddAttachments.setVisible(false);

        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        //Set menu item visibility
        if (isReinsp) {
            menuAddDeficiencies.setVisible(false);
        }
        menuAddAttachments.setVisible(false);
        menuAddAttachments.setTitle(R.string.toolbar_add_attachment);

        // Checked last, so view mode overrides the visibility set above and leaves no save or add
        // item.
        if (isViewInspectionMode()) {
            menuSave.setVisible(false);
            menuAddDeficiencies.setVisible(false);
            menuAddAttachments.setVisible(false);
        }
        return true;
    }

    @Subscribe
    public void onDetailsInspectionLoaded(InspectionDetailsLoadedEvent event) {
        // Only the first event is used. Details passed in the intent always take precedence, and
        // the mistakes dialog can appear at most once from the two paths.
        if (inspectionDetails == null) {
            inspectionDetails = event.getInspection();
            checkMistakesMessage();
        }
    }

    private boolean isViewInspectionMode() {
        // Any of these status codes makes the inspection read-only. Any other value, including -1,
        // leaves the screen editable.
        return inspectionStatus == 4 || inspectionStatus == 6 || inspectionStatus == 8 ||
                inspectionStatus == 17 || inspectionStatus == 18 || inspectionStatus == 19 || inspectionStatus == 20;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate, so the adapter and views exist before the presenter loads. Both
        // branches make the same continueInspectionEvent call, so the load happens whenever an id
        // is present.
        if (!TextUtils.isEmpty(inspectionId)) {
            if (isInspectionInHasMistakesStatus(inspectionStatus)
                    || new PreferencesHelper(this).isInspectionUpdatedOffline(inspectionId)) {
                inspectionPresenter.continueInspectionEvent(InspectionActivity.this,
                        inspectionId, inspectionCorrelationId, isReinsp);
            } else {
                inspectionPresenter.continueInspectionEvent(InspectionActivity.this,
                        inspectionId, inspectionCorrelationId, isReinsp);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.toPDF:
                // Starts the export chain. The file is written later in
                // onLoadOrganizationsSuccessful, after the presenter has reported deficiencies,
                // then attachments, then organizations.
                showPdf = true;
                inspectionPresenter.subscribeToDeficiencyPage(inspectionId);
                return super.onOptionsItemSelected(menuItem);

            case R.id.btnToolbarSave:
                saveButtonClicked();
                return true;

            case R.id.btnToolbarAddAttachments:
                return true;
            case R.id.btnToolbarAddDeficienciesOrAttachments:
                // Stores the visible tab's values first, so the add-deficiency dialog works on
                // current data.
                saveDataInCurrentFragment();
                inspectionPresenter.showAddDeficiencyDialog(inspectionId, inspectionType, getSupportFragmentManager());
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }

    }

    private void saveButtonClicked() {
        // Checks run in a fixed order, and only the first pending kind gets a dialog. For example,
        // with unsent attachments and unsent deficiencies, only the attachments dialog opens. The
        // deficiency-files event later re-runs this method, which moves on to the next kind or
        // saves the draft. true marks this as the save path rather than the send path.
        saveDataInCurrentFragment();
        showProgressBar();
        if (inspectionPresenter.isAttachmentsExists(inspectionId) && !isAttachmentsUploaded()) {
            showUploadDialog(true, TAG_ATTACHMENTS);
        } else if (inspectionPresenter.isDeficienciesExists(inspectionId) && !isDeficienciesAttachmentsUploaded()) {
            showUploadDialog(true, TAG_DEF_ATTACHMENTS);
        } else if (inspectionPresenter.isDeficienciesExists(inspectionId) && !isDeficienciesUploaded()) {
            showUploadDialog(true, TAG_DEFICIENCY);
        } else {
            saveDraft();
        }
    }

    private void saveToPDF(List<DeficiencyUiModel> deficiencies,
                           List<FileDBModel> attachments,
                           List<OrganizationDBModel> organizations) {
        int pageWidth = 612, pageHeight = 936;
        PDFWriter writer = new PDFWriter(pageWidth, pageHeight);
        if (inspectionDetails != null && collectionPagerAdapter.inspectionPages.size() > 0) {
            PDFUtils.firstPart(this, writer, inspectionDetails, collectionPagerAdapter.inspectionPages.get(0), organizations);
            writer.newPage();
            PDFUtils.secondPart(this, writer, collectionPagerAdapter.inspectionPages.get(1));
            writer.newPage();
            PDFUtils.thirdPart(this, writer, inspectionDetails, collectionPagerAdapter.inspectionPages.get(2));
            writer.newPage();

            PDFUtils.fourthPart(this, writer, inspectionDetails, deficiencies);
            writer.newPage();

            PDFUtils.fifthPart(this, writer, inspectionDetails, deficiencies);

            BasePageDBModel finalRemarks = null;
            for (BasePageDBModel basePageDBModel : collectionPagerAdapter.inspectionPages) {
                if (basePageDBModel.getPartName().equalsIgnoreCase("remarksPage")) {
                    finalRemarks = basePageDBModel;
                }
            }

            if (finalRemarks != null) {
                writer.newPage();
                PDFUtils.comments(this, writer, finalRemarks);
            }

            List<FileDBModel> fileDBModels = new ArrayList<>();
            //adding deficiencies pictures
            for (DeficiencyUiModel deficiencyUiModel : deficiencies) {
                for (FileDBModel file : deficiencyUiModel.getDeficiencyFiles()) {
                    if ((file.getExtensionMimeType() != null && file.getExtensionMimeType().startsWith("image/"))
                            || file.getFileName().endsWith(".jpeg") || file.getFileName().endsWith(".jpg")
                            || file.getFileName().endsWith(".png")) {
                        fileDBModels.add(file);
                    }
                }
            }
            //adding attachments
            for (FileDBModel file : attachments) {
                if ((file.getExtensionMimeType() != null && file.getExtensionMimeType().startsWith("image/"))
                        || file.getFileName().endsWith(".jpeg") || file.getFileName().endsWith(".jpg")
                        || file.getFileName().endsWith(".png")) {
                    fileDBModels.add(file);
                }
            }
            if (fileDBModels.size() > 0) {
                writer.newPage();
                PDFUtils.attachments(writer, fileDBModels);
            }

            writer.newPage();
            PDFUtils.sixthPartNew(this, writer, inspectionDetails, deficiencies);
            writer.newPage();

            PDFUtils.seventhPartNew(this, writer, inspectionDetails, deficiencies);

            PDFUtils.addPages(writer);

            String fileName = inspectionId + ".pdf";
            if (PermissionHelper.hasAccessToExternalStorage(this)) {
                outputToFile(fileName, writer.asString(), StandardCharsets.ISO_8859_1.name());
            } else {
                PermissionHelper.requestAccessToExternalStorage(this);
            }
        } else {
            if (inspectionDetails == null) {
                Toast.makeText(this, "Inspection details not loaded yet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean shouldPerformNetoBrutoCalc() {
        return isIwsArqueoInspection();
    }

    private void iwsSaveArqueoToPDF(List<DeficiencyUiModel> deficiencies,
                                    List<FileDBModel> attachments,
                                    List<OrganizationDBModel> organizations, List<VesselTypeDBModel> vesselTypes) {
        int pageWidth = 612, pageHeight = 936;
        PDFWriter writer = new PDFWriter(pageWidth, pageHeight);
        if (inspectionDetails != null && collectionPagerAdapter.inspectionPages.size() > 0) {

            PDFUtils.iwsArqeoFirstPage(this, writer, inspectionDetails, collectionPagerAdapter.inspectionPages.get(0),
                    organizations, vesselTypes);


            PDFUtils.addPages(writer);

            List<FileDBModel> files = new ArrayList<>();
            List<FileDBModel> fileDBModels = new ArrayList<>();

            if (attachments != null) {
                files.addAll(attachments);
            }
            if (deficiencies != null) {
                //adding deficiencies pictures
                for (DeficiencyUiModel deficiencyUiModel : deficiencies) {
                    for (FileDBModel file : deficiencyUiModel.getDeficiencyFiles()) {
                        if ((file.getExtensionMimeType() != null && file.getExtensionMimeType().startsWith("image/"))
                                || file.getFileName().endsWith(".jpeg") || file.getFileName().endsWith(".jpg")
                                || file.getFileName().endsWith(".png")) {
                            fileDBModels.add(file);
                        }
                    }
                }
            }

            if (files.size() > 0) {
                writer.newPage();
                PDFUtils.attachments(writer, files);
            }

            if (fileDBModels.size() > 0) {
                writer.newPage();
                PDFUtils.attachments(writer, fileDBModels);
            }

            String fileName = inspectionId + ".pdf";
            if (PermissionHelper.hasAccessToExternalStorage(this)) {
                outputToFile(fileName, writer.asString(), StandardCharsets.ISO_8859_1.name());
            } else {
                PermissionHelper.requestAccessToExternalStorage(this);
            }
        } else {
            if (inspectionDetails == null) {
                Toast.makeText(this, "Inspection details not loaded yet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void asiSaveToPDF(List<DeficiencyUiModel> deficiencies,
                              List<FileDBModel> attachments,
                              List<OrganizationDBModel> organizations, List<VesselTypeDBModel> vesselTypes) {
        // 612 by 936 PDF units, which at the standard 72 units per inch is 8.5 by 13 inches.
        int pageWidth = 612, pageHeight = 936;
        PDFWriter writer = new PDFWriter(pageWidth, pageHeight);
        // Needs both loaded details and at least one page. If details are loaded but no pages
        // exist yet, nothing is written and no message is shown.
        if (inspectionDetails != null && collectionPagerAdapter.inspectionPages.size() > 0) {

            // All content pages are built from every loaded page in one call. addPages runs after
            // that, once the content is complete.
            PDFUtils.asiPages(this, writer, inspectionDetails, collectionPagerAdapter.inspectionPages, organizations, vesselTypes, deficiencies);


            PDFUtils.addPages(writer);

            String fileName = inspectionId + ".pdf";
            // Without storage access, the permission is only requested and nothing is written, so
            // the user has to export again after granting it.
            if (PermissionHelper.hasAccessToExternalStorage(this)) {
                // ISO-8859-1 maps each character from 0 to 255 to exactly one byte, so the
                // writer's string becomes the PDF bytes unchanged.
                outputToFile(fileName, writer.asString(), StandardCharsets.ISO_8859_1.name());
            } else {
                PermissionHelper.requestAccessToExternalStorage(this);
            }
        } else {
            if (inspectionDetails == null) {
                Toast.makeText(this, "Inspection details not loaded yet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void iwsSaveAnnualToPDF(List<DeficiencyUiModel> deficiencies,
                                    List<FileDBModel> attachments,
                                    List<OrganizationDBModel> organizations, List<VesselTypeDBModel> vesselTypes) {
        int pageWidth = 612, pageHeight = 936;
        PDFWriter writer = new PDFWriter(pageWidth, pageHeight);
        if (inspectionDetails != null && collectionPagerAdapter.inspectionPages.size() > 0) {

            PDFUtils.iwsAnnualPages(this, writer, inspectionDetails, collectionPagerAdapter.inspectionPages, organizations, vesselTypes, deficiencies);


            PDFUtils.addPages(writer);

            List<FileDBModel> files = new ArrayList<>();
            List<FileDBModel> fileDBModels = new ArrayList<>();

            if (attachments != null) {
                files.addAll(attachments);
            }
            if (deficiencies != null) {
                //adding deficiencies pictures
                for (DeficiencyUiModel deficiencyUiModel : deficiencies) {
                    for (FileDBModel file : deficiencyUiModel.getDeficiencyFiles()) {
                        if ((file.getExtensionMimeType() != null && file.getExtensionMimeType().startsWith("image/"))
                                || file.getFileName().endsWith(".jpeg") || file.getFileName().endsWith(".jpg")
                                || file.getFileName().endsWith(".png")) {
                            fileDBModels.add(file);
                        }
                    }
                }
            }

            if (files.size() > 0) {
                writer.newPage();
                PDFUtils.attachments(writer, files);
            }

            if (fileDBModels.size() > 0) {
                writer.newPage();
                PDFUtils.attachments(writer, fileDBModels);
            }

            String fileName = inspectionId + ".pdf";
            if (PermissionHelper.hasAccessToExternalStorage(this)) {
                outputToFile(fileName, writer.asString(), StandardCharsets.ISO_8859_1.name());
            } else {
                PermissionHelper.requestAccessToExternalStorage(this);
            }
        } else {
            if (inspectionDetails == null) {
                Toast.makeText(this, "Inspection details not loaded yet", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void outputToFile(String fileName, String content, String encoding) {
        File folderPath;
        // On Android 11 and later, the file goes into the app's own Downloads folder under AMP.
        // Older versions use an AMP folder at the root of shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            folderPath = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/AMP");
        } else {
            folderPath = new File(Environment.getExternalStorageDirectory() + "/AMP");
        }

        if (!folderPath.exists()) folderPath.mkdirs();
        File file = new File(folderPath, fileName);
        try {
            // FileOutputStream truncates an existing file, so exporting the same inspection again
            // overwrites the earlier PDF.
            if (!file.exists()) {
                file.createNewFile();
            }
            try {
                // try-with-resources closes the stream before openFile runs, so the viewer opens a
                // complete file.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(content.getBytes(encoding));
                }
                FileUtils.openFile(this, file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Reads the status from the inspection-status extra, not from the field. A reinspection
        // launch stores its status under another key, so here it is -1 and no warning is shown.
        // Example: a warning at 10000 ms lets a press at 11500 leave, because 12000 is greater
        // than 11500. A press at 12500 warns again.
        int inspectionStatus = getIntent().getIntExtra("extra.key.start_inspection_status", -1);
        // First press on an inspection with mistakes only shows a warning
        if (isInspectionInHasMistakesStatus(inspectionStatus) && mBackPressed + TIME_INTERVAL <= System.currentTimeMillis()) {
            showToast(getString(R.string.toast_info_inspection_mas_mistakes_on_back));
            mBackPressed = System.currentTimeMillis();
            return;
        }

        // canGoBackAutosave always returns true, so any press that gets past the warning leaves
        // the screen. It is asked first: a text toast has no view on Android 11+ (getView() is null).
        if (canGoBackAutosave() || (getToast() != null && getToast().getView().getWindowVisibility() == View.VISIBLE)
                || !InternetConnectionUtil.isInternetOn(this)) {
            super.onBackPressed();
        } else {
            showToast(R.string.toast_info_inspection_mas_mistakes_on_back_def_att_exist);
        }
    }

    private boolean canGoBackAutosave() {
        return true;
    }

    private boolean isInspectionInHasMistakesStatus(int status) {
        // 7 is the status of an inspection that came back with mistakes. isFixMistakes tests the
        // same value.
        return status == 7;
    }

    private void saveDraft() {
        saveDraft(false);
    }

    private void saveDraft(boolean isFinishSuccess) {
        // Gathers the fields of all tabs, after renumbering and the regulation pass.
        // isFinishSuccess is true only when a draft follows a successful DeficienciesSentEvent.
        ArrayList<BaseFieldDBModel> list = getCurrentInspectionFields();
        inspectionPresenter.saveDraft(inspectionId, getSupportFragmentManager(), true, inspectionType, list, isFinishSuccess);
    }

    public ArrayList<BaseFieldDBModel> getCurrentInspectionFields() {
        // Gathers fields from every page in tab order. The list is new, but it holds the page's
        // own field objects, so the renumbering below changes them in place.
        ArrayList<BaseFieldDBModel> list = new ArrayList<>();

        for (int i = 0; i < collectionPagerAdapter.inspectionPages.size(); i++) {
            list.addAll(collectionPagerAdapter.getFieldsAtPage(i));
        }

        // Only the first field is checked. If it already starts with the inspection id, none of
        // the fields are renumbered.
        if (list.size() > 0 && !list.get(0).getFullFieldNumber().startsWith(inspectionId)) {
            for (BaseFieldDBModel baseFieldDBModel : list) {
                // Replaces everything before the first dot with the current id. Example: id 987
                // turns 123.2.5 into 987.2.5.
                baseFieldDBModel.setFullFieldNumber(inspectionId + baseFieldDBModel.getFullFieldNumber().substring(baseFieldDBModel.getFullFieldNumber().indexOf(".")));
                if (baseFieldDBModel.getFullFieldNumber().endsWith("0.44")) {
                }
            }
        }
        return updateRegulation(list);
    }


    /**
     * Sets the read-only state of regulation fields depending on the value of the field that controls them.
     *
     * @param list
     */
    public ArrayList<BaseFieldDBModel> updateRegulation(ArrayList<BaseFieldDBModel> list) {
        // For each controlling field of type 22, 26, 31, 30, 13, 25 or 44, with both a regulation
        // list and a value, it decides whether its listed fields are editable. Fields with no
        // value are skipped, and their targets keep their current state. Example: a type 26 field
        // with value 4 and regulation 987.2.1,987.2.2 makes both targets read-only; any other
        // value makes them editable. When two controllers list the same target, the later one in
        // the list wins.
        boolean enable = false;
        for (BaseFieldDBModel field : list) {
            if (Arrays.asList(22, 26, 31, 30, 13, 25, 44).contains(field.getType())) {
                String regulations = field.getRegulation();
                if (TextUtils.isEmpty(regulations)) continue;
                if (!TextUtils.isEmpty(field.getValue())) {

                    String[] regulationFields = regulations.split(",");
                    switch (field.getType()) {
                        case 22:
                            // Type 22 keeps its targets editable unless its value is exactly the
                            // text true.
                            enable = !field.getValue().equals("true");
                            break;
                        case 26:
                            enable = !field.getValue().equals("4");
                            break;
                        case 13:
                        case 25:
                        case 44:
                            enable = !field.getValue().equals("3");
                            break;
                        case 31:
                            enable = !field.getValue().equals("2");
                            break;
                        case 30:
                            enable = !field.getValue().equals("3");
                            break;
                        default:
                            enable = false;
                            break;
                    }

                    updateRegulationFields(list, regulationFields, enable);
                }
            }
        }
        return list;
    }

    /**
     * Marks the fields whose full field number is listed in regulationFields as editable or read-only.
     *
     * @param list
     * @param regulationFields
     * @param enable
     */
    public void updateRegulationFields(List<BaseFieldDBModel> list, String[] regulationFields, boolean enable) {
        int fieldCount = 0;
        // Each listed number is matched against every field, so all fields sharing that number
        // change. Numbers are compared exactly and are not trimmed, so a space after a comma
        // prevents a match.
        for (String fullFieldNumber : regulationFields) {
            if (TextUtils.isEmpty(fullFieldNumber)) continue;

            for (int i = 0; i < list.size(); i++) {
                BaseFieldDBModel regulationField = list.get(i);
                if (regulationField.getFullFieldNumber().equals(fullFieldNumber)) {
                    regulationField.setReadOnly(!enable);
                    fieldCount++;
                }
            }
        }
        Log.e("Updated", fieldCount + " regulation fields");
    }

    @OnClick(R.id.fabNext)
    public void onClickFabNext() {
        Log.e("$#@", "onClickFabNext: ");
        // When online, validation markers are turned on for all tabs and the visible tab saves and
        // validates. When offline, the draft is saved locally and the inspection is marked as
        // updated offline.
        if (InternetConnectionUtil.isInternetOn(this)) {
            InspectionTabContentFragment.showFieldValidation(true);
            saveDataInCurrentFragmentAndValidate();
        } else {
            savedCurrentTabDoSaveToWeb();
        }
    }

    private void saveDataInCurrentFragmentAndValidate() {
        // The fragment is asked to save and validate; its result comes back through
        // savedCurrentTabIsValid to isInspectionValid, which hides the progress bar.
        showProgressBar();
        if (getCurrentFragment() != null) {
            getCurrentFragment().saveCurrentTabDataAndValidate();
        }
    }

    void saveDataInCurrentFragment() {
        if (getCurrentFragment() != null) getCurrentFragment().saveCurrentTabData();
    }

    public void saveDataInCurrentFragmentAndSendToWeb() {
        if (getCurrentFragment() != null) {
            getCurrentFragment().saveCurrentTabDataAndSaveToWeb();
        }
    }

    InspectionTabContentFragment getCurrentFragment() {
        // Returns a fragment only when the pager's current index lies inside the adapter's cache.
        // Example: with three cached slots and the pager on index 4, the result is null, and
        // callers skip saving without a message.
        if (vpInspectionLists.getCurrentItem() < collectionPagerAdapter.getFragmentListCount()) {
            return (InspectionTabContentFragment) collectionPagerAdapter.getItem(vpInspectionLists.getCurrentItem());

        }
        return null;
    }

    @Override
    public void onInternetConnectError() {
        hideProgress();
        // Before the no-internet toast is shown, asks the presenter for the has-mistakes process
        // of this inspection, passing true.
        inspectionPresenter.getInspectionHasMistakesProcess(inspectionId, true);
        showSingleToast(R.string.error_no_internet_toast_massage);
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();
        showToast(ErrorUtils.getErrorMessage(this, e));
        e.printStackTrace();
    }

    @Override
    public void onLoadInspectionSuccessful(List<BasePageDBModel> pages) {
        if (pages != null) {
            Timber.d("onLoadInspectionSuccessful : " + pages.toString());
            // Takes the id from the first page id, up to its first dot. Example: page id 987.1
            // gives 987.
            if (TextUtils.isEmpty(inspectionId)) {
                inspectionId = pages.get(0).getPageId().substring(0, pages.get(0).getPageId().indexOf("."));
            }
            createInspectionView(pages);
        }
        hideProgress();
    }

    private void checkMistakesMessage() {
        if (inspectionDetails != null && isInspectionInHasMistakesStatus(inspectionStatus)) {
            Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_bug_report_white);
            // The icon is tinted with the accent color. The dialog shows the remark from the
            // loaded details.
            icon.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent), PorterDuff.Mode.ADD);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dispatcher_found_mistakes)
                    .setMessage(inspectionDetails.getRemark())
                    .setIcon(icon)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    private void createInspectionView(List<BasePageDBModel> pages) {
        if (pages != null) {
            // Works on a copy so that adding the synthetic tabs, and the later removal of
            // reinspectionPage, don't change the list the presenter delivered.
            List<BasePageDBModel> mutablePages = new ArrayList<>();
            mutablePages.addAll(pages);

            // isIwsArqueoInspection always returns false, so the deficiencies tab is always added.
            // Tab order is: loaded pages, deficiencies, attachments.
            if (!isIwsArqueoInspection()) {
                BasePageDBModel deficienciesTab = new BasePageDBModel();
                deficienciesTab.setPartNumber(TAG_DEFICIENCY);
                deficienciesTab.setPartName("Def. unrect.");
                mutablePages.add(deficienciesTab);
            }

            // The synthetic tabs have no page id. updateReinspectionPageId therefore gives them
            // the reinspection page id of a real page.
            BasePageDBModel attachmentsTab = new BasePageDBModel();
            attachmentsTab.setPartNumber(TAG_ATTACHMENTS);
            attachmentsTab.setPartName("Attachments");
            mutablePages.add(attachmentsTab);

            collectionPagerAdapter.updateDataList(mutablePages);
        }
        hideProgress();


    }

    public void savedCurrentTabIsSuccessful() {
        hideProgress();
    }

    public void savedCurrentTabIsValid(Boolean isValid) {
        isInspectionValid(isValid);
    }

    /**
     * The offline flag is cleared again in onSavedDraftToServerSuccessful, but only if the device
     * is online at that point.
     */
    public void savedCurrentTabDoSaveToWeb() {
        saveDraft();
        if (!InternetConnectionUtil.isInternetOn(this)) {
            new PreferencesHelper(this).setInspectionUpdatedOffline(inspectionId, true);
        }
    }


    private void sendInspection() {
        // Same checks and order as the save button, but with false for the send path. When nothing
        // is pending, the sign-in dialog opens instead of a draft save. It is reached after
        // validation, after upload events and when the start event succeeds.
        hideProgress();
        if (inspectionPresenter.isAttachmentsExists(inspectionId) && !isAttachmentsUploaded()) {
            showUploadDialog(false, TAG_ATTACHMENTS);
        } else if (inspectionPresenter.isDeficienciesExists(inspectionId) && !isDeficienciesAttachmentsUploaded()) {
            showUploadDialog(false, TAG_DEF_ATTACHMENTS);
        } else if (inspectionPresenter.isDeficienciesExists(inspectionId) && !isDeficienciesUploaded()) {
            showUploadDialog(false, TAG_DEFICIENCY);
        } else {
            setSignFragment();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // When uploads are still pending, the inspection is marked as updated offline. That mark
        // makes the presenter load run through the first branch in onPostCreate next time. Both
        // branches save the visible tab.
        if (!ignoreOnStop) {
            if ((inspectionPresenter.isDeficienciesExists(inspectionId) && !isDeficienciesUploaded())
                    ||
                    (inspectionPresenter.isAttachmentsExists(inspectionId) && !isAttachmentsUploaded())) {
                new PreferencesHelper(this).setInspectionUpdatedOffline(inspectionId, true);
            }
            saveDataInCurrentFragment();
        } else {
            saveDataInCurrentFragment();
        }
        // The skip applies to one stop only. Callers set it just before a finish they expect.
        ignoreOnStop = false;
    }

    private boolean isDeficienciesUploaded() {
        // The three upload checks all come from the presenter and are keyed by inspection id. This
        // screen keeps no upload state of its own.
        return inspectionPresenter.isDeficienciesLoaded(inspectionId);
    }

    private boolean isAttachmentsUploaded() {
        return inspectionPresenter.isAttachmentsUploaded(inspectionId);
    }

    private boolean isDeficienciesAttachmentsUploaded() {

        return inspectionPresenter.isDeficienciesAttachmentsUploaded(inspectionId);
    }

    void setSignFragment() {
        hideProgress();
        addSignInFragmentDialog(inspectionId);
    }


    private void addSignInFragmentDialog(String inspectionId) {
        SignInFragmentDialog signInFragmentDialog = SignInFragmentDialog.newInstance();

        Bundle bundle = new Bundle();
        // The dialog gets every field after renumbering and the regulation pass, so it sees the
        // same numbering that the draft saves use.
        bundle.putParcelableArrayList("extra.key.base_field", getCurrentInspectionFields());
        bundle.putString("extra.key.start_inspection_id", inspectionId);
        signInFragmentDialog.setArguments(bundle);
        // The target is whatever fragment sits in R.id.contentFrame in this activity's fragment
        // manager.
        signInFragmentDialog.setTargetFragment(getSupportFragmentManager().findFragmentById(R.id.contentFrame), 0);
        signInFragmentDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onStartInspectionEventSuccess() {
        sendInspection();
    }

    @Override
    public void hideProgress() {
        hideProgressBar();
    }

    @Override
    public void startAlarmNotifications() {
        // The same request code is used as for cancelAlarmNotifications, so cancelling finds this
        // alarm.
        inspectionPresenter.startAlarmNotifications(InspectionActivity.this, pendingIntentId);
    }

    @Override
    public void cancelAlarmNotifications() {
        inspectionPresenter.cancelAlarmNotifications(InspectionActivity.this, pendingIntentId);
    }

    private void showUploadDialog(boolean isSaved, String tag) {
        // isSaved is true from the save button and false from sendInspection. The presenter gets
        // the tag that names which kind is pending.
        inspectionPresenter.showUploadDialog(inspectionId, getSupportFragmentManager(),
                isSaved, tag, inspectionType);
    }

    @Override
    public String getInspectionId() {
        return inspectionId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deficienciesSent(final DeficienciesSentEvent event) {

        // A successful event waits 2000 ms on a new thread, then returns to the main thread to
        // continue the send or to save the draft with isFinishSuccess true. A newer event replaces
        // the stored Disposable without disposing the older one.
        if (event.getError() == null) {
            deficienciesSentTimer = Observable.timer(TIME_INTERVAL, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!event.isDraft()) {
                                sendInspection();
                            } else {
                                saveDraft(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            showToast("2131821736 :" + event.getError());
        }

    }

    @Subscribe
    public void onDeficiencyUploaded(DeficiencyUploadedEvent event) {
        // Swaps a deficiency's local id for the id the server assigned. Only the first match is
        // changed, and the search stops there. Building the field list also runs renumbering and
        // the regulation pass as a side effect.
        for (BaseFieldDBModel baseField : getCurrentInspectionFields()) {
            if (baseField.getDeficiencyDBModelList() == null) continue;

            for (Deficiency deficiency : baseField.getDeficiencyDBModelList()) {
                if (deficiency.getId().equals(event.getOldId())) {
                    deficiency.setId(event.getDeficiency().getId());

                    //save to db baseField
                    if (!event.isDbUpdated()) {
                        inspectionPresenter.saveInspectionBaseFieldsList(Collections.singletonList((baseField)));
                    }
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void attachmentSent(AttachmentSentEvent event) {
        // Unlike the deficiency event, this continues at once, without a delay: a non-draft send
        // goes back into sendInspection, a draft goes to saveDraft.
        if (!event.isDraft()) {
            sendInspection();
        } else {
            saveDraft();
        }
    }

    @Subscribe
    public void deficiencyFilesSent(DeficiencyFilesUploadedEvent event) {
        // After one second, re-runs the save-button checks, which go on to the next pending upload
        // kind or save the draft. This subscription's Disposable is not kept.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        saveButtonClicked();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    public void isInspectionValid(Boolean isValid) {
        hideProgress();
        Log.e(getClass().getSimpleName(), "1");

        // An invalid inspection only gets a long toast. A valid one moves on to the upload checks
        // and, once nothing is pending, to signing.
        if (!isValid) {
            showLongToast(R.string.errore_inspection_finisg_requred_fields);
        } else {
            Log.e(getClass().getSimpleName(), "2");
            sendInspection();
        }
    }

    @Override
    public void onSavedDraftToServerSuccessful() {
        showToast(R.string.toast_saved_inspection_web);
        inspectionPresenter.unsubscribeDraftToServer();
        // The offline mark is removed only when the device is online now. EventBus then tells
        // other subscribers that the draft was saved.
        if (InternetConnectionUtil.isInternetOn(this)) {
            new PreferencesHelper(this).setInspectionUpdatedOffline(inspectionId, false);
        }
        EventBus.getDefault().post(new DraftSavedEvent());
    }

    @Override
    public void onLoadDeletedDeficiencies(List<DeficiencyDBModel> deficiencyDBModels) {
        for (DeficiencyDBModel deficiencyDbModel : deficiencyDBModels) {
            if (deficiencyDbModel != null) {
                // A deficiency with a server id is deleted through the presenter's call that takes
                // the inspection id. One with no server id exists only locally and is deleted from
                // the database. Null entries are skipped.
                if (!TextUtils.isEmpty(deficiencyDbModel.getServerId())) {
                    inspectionPresenter.deleteDeficiency(deficiencyDbModel.getInspectionId(), deficiencyDbModel.getId());
                } else {
                    inspectionPresenter.deleteDeficiencyFromDB(deficiencyDbModel.getId());
                }
            }
        }
    }

    @Override
    public void onSavedDraftToServerFailed(String message) {
        // Set before the dialog so that the onStop caused by either button's navigation doesn't
        // mark the inspection as updated offline.
        setIgnoreOnStop(true);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Warning!");
        // The dialog can't be cancelled, so the user has to choose. Refresh finishes this screen
        // and restarts it with the same intent, which reloads the inspection. Return goes to
        // NavigationActivity with CLEAR_TOP.
        alertDialogBuilder.setMessage(R.string.newer_insp_version_exist)
                .setCancelable(false)
                .setPositiveButton("Refresh",
                        (dialog, id) -> {
                            Log.i(getClass().getSimpleName(), "Inspection id:" + inspectionId);
                            if (!TextUtils.isEmpty(inspectionId)) {
                                ignoreOnStop = true;
                                finish();
                                startActivity(getIntent());
                            }
                            dialog.dismiss();

                        })
                .setNegativeButton("Return",
                        (dialog, id) -> {
                            Intent intent = new Intent(getApplicationContext(), NavigationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            dialog.dismiss();
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        inspectionPresenter.unsubscribeDraftToServer();
    }

    @Override
    public void onLoadDeficienciesSuccessful(List<DeficiencyUiModel> deficiencies) {
        // Second step of the export chain: it stores the deficiencies and asks for this
        // inspection's attachments.
        this.deficiencies = deficiencies;
        inspectionPresenter.subscribeAttachmentsByInspectionId(inspectionId);
    }

    @Override
    public void onLoadAttachmentsSuccessful(List<FileDBModel> files) {
        this.attachments = files;
        // Third step: it stores the attachments and asks for the local organizations.
        inspectionPresenter.loadLocalOrganizations();
    }

    @Override
    public void onLoadOrganizationsSuccessful(List<OrganizationDBModel> organizations) {
        // Ends the deficiency-page subscription every time organizations arrive, even when no PDF
        // was requested.
        inspectionPresenter.unsubscribeToDeficiencyPage();
        if (showPdf) {
            showPdf = false;

            // Vessel types come from the fragment at tab position 1.
            asiSaveToPDF(deficiencies, attachments, organizations, getVesselTypes());
        }

    }

    public void setIgnoreOnStop(boolean ignoreOnStop) {
        this.ignoreOnStop = ignoreOnStop;
    }

    public boolean isFixMistakes() {
        return inspectionStatus == 7;
    }


    /**
     * Keeps its own position-indexed cache of tab fragments, separate from the state kept by
     * FragmentStatePagerAdapter. getItemPosition returns POSITION_NONE, so every page is rebuilt
     * after notifyDataSetChanged.
     */
    public class CollectionPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragmentList = new ArrayList<>();

        /**
         * Pages in tab order, including the synthetic deficiency and attachment tabs. The PDF
         * export and the field collection read it directly.
         */
        List<BasePageDBModel> inspectionPages;


        public CollectionPagerAdapter(FragmentManager fragmentManager, List<BasePageDBModel> pages) {
            super(fragmentManager);
            inspectionPages = pages;
            updateReinspectionPageId(pages);
        }

        /**
         * Finds the first page that has both a page id and a reinspection page id. It copies that
         * reinspection page id to every page without a page id, stores it in preferences under the
         * current inspection id, and stops. An empty list, as at construction, does nothing.
         */
        private void updateReinspectionPageId(List<BasePageDBModel> pages) {
            for (BasePageDBModel page : pages) {
                if (!TextUtils.isEmpty(page.getReinspectionPageId()) && !TextUtils.isEmpty(page.getPageId())) {
                    for (BasePageDBModel pageForAdd : pages) {
                        if (TextUtils.isEmpty(pageForAdd.getPageId())) {
                            pageForAdd.setReinspectionPageId(page.getReinspectionPageId());
                        }
                    }
                    new PreferencesHelper(InspectionActivity.this).setInspectionReinspectionPageId(inspectionId, page.getReinspectionPageId());
                    break;
                }
            }

        }

        @Override
        public Fragment getItem(int position) {

            // A fragment is created only when the position is not yet cached. Gaps before a
            // position past the end are filled with null, so a list index equals its position.
            if (mFragmentList.isEmpty() || mFragmentList.size() <= position || mFragmentList.get(position) == null) {
                Bundle b = new Bundle();
                b.putString("extra.key.start_inspection_id", inspectionId);
                b.putInt("extra.key.inspection_type", inspectionType);
                b.putBoolean("Tab_reinsp", isReinsp);
                // Each tab gets its page's part number as its tag, its page id, the page itself
                // and its position. The synthetic tabs pass a null page id.
                b.putString("Tab_tag", inspectionPages.get(position).getPartNumber());
                b.putString("Page_Id", inspectionPages.get(position).getPageId());
                b.putParcelable("TAB", inspectionPages.get(position));
                b.putInt("extra.key.inspection_tab_position", position);
                InspectionTabContentFragment inspectionTabContentFragment = InspectionTabContentFragment.newInstance(b);
                Log.e("#@", "CollectionPagerAdapter: ");

                // A slot inside the cache is overwritten; it may hold null padding. Past the end,
                // nulls are added first. Example: with one cached slot and position 3, nulls go
                // into slots 1 and 2, then the fragment goes into slot 3.
                if (position < getFragmentListCount()) {
                    mFragmentList.set(position, inspectionTabContentFragment);
                } else {
                    while (mFragmentList.size() < position) {
                        mFragmentList.add(null);
                    }
                    mFragmentList.add(inspectionTabContentFragment);
                }

                return inspectionTabContentFragment;
            } else {
                return mFragmentList.get(position);
            }
        }

        public int getFragmentListCount() {
            return mFragmentList != null ? mFragmentList.size() : 0;
        }

        @Override
        public int getCount() {
            return inspectionPages != null ? inspectionPages.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The key is lowercased, known words are replaced with localized headers, and the
            // result is uppercased. Example: the key Part 2 becomes the localized part header
            // followed by 2, in capitals.
            return inspectionPages.get(position).getKey()
                    .toLowerCase()
                    .replace("part", getString(R.string.part_title_header))
                    .replace("deficiencies", getString(R.string.deficiencies_title_header))
                    .replace("attachments", getString(R.string.attachments_title_header))
                    .replace("main info", getString(R.string.main_title_header))
                    .toUpperCase();
        }

        public void updateDataList(List<BasePageDBModel> pages) {

            // Removes only the first reinspectionPage, and only outside a reinspection. The break
            // stops the loop right after the removal, so no index past the removed item is used.
            // The caller's list itself is changed.
            for (int i = 0; i < pages.size(); i++) {
                if (pages.get(i).getPartName().equals("reinspectionPage") && !isReinsp) {
                    pages.remove(i);
                    break;
                }
            }


            inspectionPages = pages;
            updateReinspectionPageId(pages);
            notifyDataSetChanged();
        }

        public List<BaseFieldDBModel> getFieldsAtPage(int i) {
            // Returns a new list but the same field objects, so callers can add to it without
            // changing the page's own list.
            return new ArrayList<>(inspectionPages.get(i).getBaseFieldList());
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    private List<VesselTypeDBModel> getVesselTypes() {
        // Uses the fragment at position 1. getItem creates it if it is not cached yet.
        if (collectionPagerAdapter != null && collectionPagerAdapter.getCount() > 0) {
            return ((InspectionTabContentFragment) collectionPagerAdapter.getItem(1)).getInspectionAdapter().getVesselTypes();
        } else return null;
    }

    /**
     * The three attachment lookups pass straight to the presenter; the screen stores no attachment
     * index of its own.
     */
    public FileDBModel getAttachmentById(String id) {
        return inspectionPresenter.getAttachmentById(id);
    }


    public FileDBModel getAttachmentByServerUrl(String serverUrl) {
        return inspectionPresenter.getAttachmentByServerUrl(serverUrl);
    }

    public FileDBModel getAttachmentByLocalUrl(String localUrl) {
        return inspectionPresenter.getAttachmentByLocalUrl(localUrl);
    }


    public boolean isActiveFragment(int position) {
        // Lets a tab fragment check whether it is the page the pager is currently showing.
        return vpInspectionLists.getCurrentItem() == position;
    }

    private boolean isIwsArqueoInspection() {
        // Always false, so the deficiencies tab is always created.
        return false;
    }
}
