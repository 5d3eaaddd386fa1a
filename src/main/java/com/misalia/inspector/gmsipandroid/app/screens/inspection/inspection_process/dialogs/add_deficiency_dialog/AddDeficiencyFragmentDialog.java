/*
 * Shows a dialog in which the inspector records a deficiency against one inspection field: a
 * required note, a deficiency type picked in a separate search dialog, and image or video
 * attachments. onCreate reads the inspection and field ids from the arguments, then injects and
 * attaches the presenter. The presenter loads the field and action codes, saves the deficiency and
 * its files, and answers through the view callbacks. The chosen type arrives over EventBus,
 * registered in onCreateDialog and unregistered in onDismiss. If the dialog closes without a
 * successful save, the presenter clears the field's deficiency value, and the host hears of a
 * confirm or cancel through OnCancelListener.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.add_deficiency_dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyTypeSelectedEvent;
import com.misalia.inspector.gmsipandroid.app.events.NaCheckedChangedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.InspectionActivity;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.OnFileViewClickListener;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog.DeficiencySearchDialog;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.MultiSpinner;
import com.misalia.inspector.gmsipandroid.app.utils.BaseEnum;
import com.misalia.inspector.gmsipandroid.app.utils.ErrorUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FilePathUtils;
import com.misalia.inspector.gmsipandroid.app.utils.FileUtils;
import com.misalia.inspector.gmsipandroid.app.utils.IntentUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.ActionCodeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeConventionDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.FileDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class AddDeficiencyFragmentDialog extends BaseDialogFragment implements AddDeficiencyMvpView {

	/**
	 * Host callback. onConfirmDeficiencyAdd runs right after confirm hands a built deficiency to
	 * the presenter. onCancel runs when the dialog is cancelled. Both receive the field id and the
	 * type number kept in selectedCode, which stays null if confirm never succeeded or no type was
	 * chosen.
	 */
	public interface OnCancelListener {
		void onCancel(String baseFieldId, String code);

		void onConfirmDeficiencyAdd(String baseFieldId, String code, DeficiencyDBModel deficiencyDBModel);

	}

	public static final String TAG = AddDeficiencyFragmentDialog.class.getSimpleName();
	@BindView(R.id.etNote)
	EditText etNote;
	@BindView(R.id.tvDeficiencyTitle)
	TextView tvDeficiencyTitle;
	@BindView(R.id.tvDeficiencyName)
	TextView tvDeficiencyName;
	@BindView(R.id.tilNotesAddDeficiency)
	TextInputLayout tilNotesAddDeficiency;
	@BindView(R.id.msActionCodes)
	MultiSpinner msActionCodes;
	@BindView(R.id.msAdditionalActionCodes)
	MultiSpinner msAdditionalActionCodes;
	@BindView(R.id.rvDeficiencyFiles)
	RecyclerView rvDeficiencyFiles;
	@BindView(R.id.tvDeficiencyRiskArea)
	TextView tvDeficiencyRiskArea;
	@BindView(R.id.tvDeficiencySubArea)
	TextView tvDeficiencySubArea;
	@BindView(R.id.tvDeficiencyConventions)
	TextView tvDeficiencyConventions;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.titleDefCon1)
	TextView titleDefCon1;
	@BindView(R.id.titleDefCon2)
	TextView titleDefCon2;
	@BindView(R.id.titleDefCon3)
	TextView titleDefCon3;
	@BindView(R.id.tvActionCodesTitle)
	TextView tvActionCodesTitle;
	@BindView(R.id.tvAdditionalActionCodesTitle)
	TextView tvAdditionalActionCodesTitle;
	private OnCancelListener onCancelListener;

	private ArrayAdapter<String> actionCodeAdapter;
	private ArrayAdapter<String> additionalActionCodeAdapter;
	@Inject
	AddDeficiencyDialogFragmentPresenter deficiencyDialogFragmentPresenter;

	private DeficiencyFilesAdapter deficiencyFilesAdapter;
	/**
	 * Camera output target for the chooser. It is saved in onSaveInstanceState and restored in
	 * onCreate so onActivityResult can still read the capture after the fragment is recreated.
	 */
	private Uri fileUri;
	private String deficiencyRelatedFieldId,selectedCode,mInspectionId;
	private int inspectionType;
	/**
	 * Info mode: no deficiency type is required, and the type row is hidden.
	 */
	private boolean isInfo;
	private boolean updateRemarkCalculated = false;

	/**
	 * The same list instance is passed to DeficiencyFilesAdapter, so adding to it and calling
	 * updateData is enough to show a new file.
	 */
	private List<FileDBModel> deficiencyFiles = new ArrayList<>();
	private BaseFieldDBModel baseFieldDBModel;
	/**
	 * Set only on a successful save; onDismiss reads it to decide whether the field's deficiency
	 * value must be cleared.
	 */
	private boolean isDeficiencyAdded = false;
	private DeficiencyTypeDBModel selectedDeficiencyType;

	/**
	 * Each spinner listener replaces these lists wholesale, while actionCodes holds every code the
	 * presenter loaded.
	 */
	private List<ActionCodeDBModel> selectedActionCodes = new ArrayList<>();
	private List<ActionCodeDBModel> selectedAdditionalActionCodes = new ArrayList<>();
	private List<ActionCodeDBModel> actionCodes = new ArrayList<>();

	public static AddDeficiencyFragmentDialog newInstance() {
		return new AddDeficiencyFragmentDialog();
	}

	/**
	 * Only files with a local path can be opened; every file added in this dialog has one.
	 */
	private OnFileViewClickListener onFileClickListener = model -> {
		if (getActivity() != null) {
			if (model.getLocalUrl() != null) {
				deficiencyDialogFragmentPresenter.openDeficiencyAttachmentFile(getActivity(), model.getLocalUrl());
			}
		}
	};

	/**
	 * Stores the new selection and shows its titles in the spinner.
	 */
	private MultiSpinner.MultiSpinnerListener actionCodeListener = new MultiSpinner.MultiSpinnerListener() {
		@Override
		public void onItemsSelected(List<ActionCodeDBModel> actionCodes) {
			selectedActionCodes = actionCodes;
			msActionCodes.setText(getTitle(actionCodes));
		}
	};

	/**
	 * Puts each title on its own line, so ["A", "B"] gives "A\nB\n" and an empty list gives "".
	 */
	private String getTitle(List<ActionCodeDBModel> codeDBModels) {
		StringBuilder builder = new StringBuilder();
		for (ActionCodeDBModel code:codeDBModels){
			builder.append(code.getTitle());
			builder.append("\n");
		}
		return builder.toString();
	}

	private MultiSpinner.MultiSpinnerListener additionalActionCodeListener = new MultiSpinner.MultiSpinnerListener() {
		@Override
		public void onItemsSelected(List<ActionCodeDBModel> actionCodes) {
			selectedAdditionalActionCodes = actionCodes;
			msAdditionalActionCodes.setText(getTitle(actionCodes));
		}
	};

	/**
	 * Guards every cast of the host to InspectionActivity made in the error callbacks.
	 */
	private boolean isActivityValid() {
		return getActivity() != null && getActivity() instanceof InspectionActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inspection type defaults to -1, which isPSCReinspection treats as not type 2.
		Bundle args = getArguments();
		if (args != null) {
			mInspectionId = args.getString("inspectionId");
			inspectionType = args.getInt("extra.key.inspection_type", -1);
			isInfo = args.getBoolean("extra.key.inspection_info", false);
			deficiencyRelatedFieldId = args.getString("extra.key.deficiency_related_field_id");
			updateRemarkCalculated = args.getBoolean("extra.key.update_remark_calculated");
		}
		if (savedInstanceState != null) {
			fileUri = savedInstanceState.getParcelable("state.key.file_uri");
		}
		// Injection must come first, because the presenter field is null until Dagger fills it.
		dialogFragmentComponent().inject(this);
		deficiencyDialogFragmentPresenter.attachView(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("state.key.file_uri", fileUri);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.dialog_add_deficiency, null);
		// The loaded field is only stored by onLoadBaseFieldSuccessful, and onDismiss later needs
		// it to clear the value.
		deficiencyDialogFragmentPresenter.loadLocalBaseField(deficiencyRelatedFieldId);

		alertDialogBuilder.setView(dialogView);
		// Binds the annotated views; every view access below depends on this call.
		ButterKnife.bind(this, dialogView);

		tilNotesAddDeficiency.clearFocus();

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		rvDeficiencyFiles.setLayoutManager(layoutManager);
		deficiencyFilesAdapter = new DeficiencyFilesAdapter(getActivity(), deficiencyFiles);
		deficiencyFilesAdapter.setOnFileViewClickListener(onFileClickListener);
		rvDeficiencyFiles.setAdapter(deficiencyFilesAdapter);
		tvTitle.requestFocus();

		// Opens the search dialog with this field's id. Its target is the fragment in
		// contentFrame, and the chosen type comes back as a DeficiencyTypeSelectedEvent handled by
		// deficienciesSent.
		tvDeficiencyName.setOnClickListener(v -> {
			DeficiencySearchDialog deficiencySearchDialog = new DeficiencySearchDialog();
			deficiencySearchDialog.setTargetFragment(getFragmentManager().findFragmentById(R.id.contentFrame), 0);
			Bundle bundle = new Bundle();
			bundle.putString("extra.key.deficiency_related_field_id", deficiencyRelatedFieldId);
			deficiencySearchDialog.setArguments(bundle);
			deficiencySearchDialog.show(getFragmentManager(), DeficiencySearchDialog.TAG);
		});

		// Pairs with the unregister in onDismiss, so each shown dialog receives the selection
		// events only while it is open.
		EventBus.getDefault().register(this);

		// The action code lists and the risk area, sub-area and conventions rows start hidden.
		// Info mode also hides the deficiency type title and name.
		tvActionCodesTitle.setVisibility(View.GONE);
		tvAdditionalActionCodesTitle.setVisibility(View.GONE);
		msActionCodes.setVisibility(View.GONE);
		msAdditionalActionCodes.setVisibility(View.GONE);
		if(isInfo) {
				tvDeficiencyTitle.setVisibility(View.GONE);
				tvDeficiencyName.setVisibility(View.GONE);
		}
		tvDeficiencyRiskArea.setVisibility(View.GONE);
		tvDeficiencySubArea.setVisibility(View.GONE);
		tvDeficiencyConventions.setVisibility(View.GONE);
		titleDefCon1.setVisibility(View.GONE);
		titleDefCon2.setVisibility(View.GONE);
		titleDefCon3.setVisibility(View.GONE);

		return alertDialogBuilder.create();
	}

	/**
	 * Only inspection type 2 lets the additional action code list refresh in
	 * onLoadActionCodesSuccessful.
	 */
	private boolean isPSCReinspection() {
		return inspectionType == 2;
	}

	@Override
	public void onError(Throwable error) {
		if (isActivityValid()) {
			((InspectionActivity) getActivity()).showToast(ErrorUtils.getErrorMessage(getActivity(), error));
		}
	}

	/**
	 * Refills the adapter with the title of every loaded code, marks the given selection on the
	 * spinner, and shows the selected titles.
	 */
	private void updateDataSet(ArrayAdapter<String> adapter, List<ActionCodeDBModel> selectedCodes, MultiSpinner msSpinner) {
		adapter.clear();
		for (ActionCodeDBModel actionCode : actionCodes) {
			adapter.add(actionCode.getTitle());
		}
		msSpinner.setChecked(actionCodes, selectedCodes);
		setActionCodesText(selectedCodes, msSpinner);
	}

	/**
	 * Each list refreshes only when its adapter exists; the additional list also requires type 2.
	 * Focus is cleared from the note field afterwards.
	 */
	@Override
	public void onLoadActionCodesSuccessful(List<ActionCodeDBModel> actionCodeDBModels) {
		actionCodes = actionCodeDBModels;
		if (actionCodeAdapter != null) {
			updateDataSet(actionCodeAdapter, selectedActionCodes, msActionCodes);
			msActionCodes.setChecked(actionCodes, selectedActionCodes);
			setActionCodesText(selectedActionCodes, msActionCodes);
		}
		if (additionalActionCodeAdapter != null && isPSCReinspection()) {
			updateDataSet(additionalActionCodeAdapter, selectedAdditionalActionCodes, msAdditionalActionCodes);
		}

		tilNotesAddDeficiency.clearFocus();
	}

	private void setActionCodesText(List<ActionCodeDBModel> selectedCodes, MultiSpinner msSpinner) {
		msSpinner.setText(getTitle(selectedCodes));
	}


	@Override
	public void onLoadBaseFieldSuccessful(BaseFieldDBModel baseFieldDBModel) {
		this.baseFieldDBModel = baseFieldDBModel;
	}

	/**
	 * The flag must be set before dismiss so that onDismiss keeps the field value.
	 */
	@Override
	public void onSaveDeficiencySuccessful() {
		isDeficiencyAdded = true;
		dismiss();
	}

	/**
	 * The failure toast appears only if no save has succeeded. The flag is then reset so onDismiss
	 * clears the field value.
	 */
	@Override
	public void onSaveDeficiencyError(Throwable error) {
		if (isActivityValid() && !isDeficiencyAdded) {
			((InspectionActivity) getActivity()).showToast(R.string.def_added_failed);
		}
		isDeficiencyAdded = false;
		dismiss();
	}

	/**
	 * Non-OK results are ignored, and the request code is not checked. A Uri in the result intent
	 * (a picked file) is used; otherwise the camera output in fileUri is read. A null MIME type or
	 * an image or video type is accepted, for example "video/mp4", while "application/pdf" is
	 * rejected with a toast.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != Activity.RESULT_OK) {
			return;
		}

		String fileType = null;
		String filePath = null;
		if (data != null && data.getData() != null) {
			Uri resultUri = data.getData();
			if (resultUri != null) {
				fileType = FileUtils.getMimeType(getActivity(), data.getData());
				filePath = FilePathUtils.getPath(getActivity(), resultUri, fileType);
			}
		} else {
			fileType = FileUtils.getMimeType(getActivity(), fileUri);
			filePath = FilePathUtils.getPath(getActivity(), fileUri, fileType);
		}
		if (filePath == null) {
			((BaseActivity) getActivity()).showToast(R.string.pick_local_file);
			return;
		}
		if (fileType == null || fileType.startsWith("image") || fileType.startsWith("video")) {
			FileUtils.addMediaToGallery(getActivity(), filePath, fileType);
			addDeficiencyFile(filePath, fileType);
		} else {
			((BaseActivity) getActivity()).showToast(R.string.pick_image_or_video_file);
		}
	}

	/**
	 * Builds an in-memory file record with a random UUID id, the file name, the DEFICIENCY ordinal
	 * and the local path. Nothing is saved until confirm.
	 */
	private void addDeficiencyFile(String filePath, String fileType) {
		if (filePath != null) {
			FileDBModel fileDBModel = new FileDBModel(UUID.randomUUID().toString(), FileUtils.getFileNameByPath(filePath), BaseEnum.FileType.DEFICIENCY.ordinal(), fileType, null, null, null, filePath, 0, null, null);
			deficiencyFiles.add(fileDBModel);
			deficiencyFilesAdapter.updateData();
		}else{
			Toast.makeText(getActivity(), R.string.no_file_path_error, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Tells the host to ignore its next onStop before the chooser opens. A fresh output file URI
	 * is created for each launch and sent with request code 1.
	 */
	@OnClick(R.id.ivAddDeficiencyDialogAttachment)
	public void addAttachment() {
		((InspectionActivity) getActivity()).setIgnoreOnStop(true);
		fileUri = FileUtils.getUriForFile(getActivity(), FileUtils.createDeficiencyImageFileName(getActivity()));
		Intent intent = IntentUtils.getImageAndVideoChooser(fileUri);
		startActivityForResult(intent, 1);
	}

	/**
	 * The input is valid when the note is non-empty and either a type was chosen or info mode is
	 * on. If it is invalid, the note error takes priority over the name error and nothing is
	 * saved. The NaCheckedChangedEvent at the end is posted in every case.
	 */
	@OnClick(R.id.ibAddDeficiencyDialogConfirm)
	public void confirm() {
		Log.e("#$", "confirm: ");
		DeficiencyDBModel deficiencyDBModel = null;
		if ((selectedDeficiencyType != null || isInfo) && !etNote.getText().toString().isEmpty()) {
			// In info mode without a chosen type, the code passed to the listener is null.
			selectedCode = selectedDeficiencyType != null ? selectedDeficiencyType.getNumber() : null;
			if(isInfo) {
				// In info mode a blank type is substituted, so the deficiency takes its type id
				// from that new object.
				selectedDeficiencyType = new DeficiencyTypeDBModel();
			}else{
				List<String> codes = new ArrayList<>();
				codes.add(selectedDeficiencyType.getNumber());
				Log.e(TAG, "confirm: "+selectedDeficiencyType.getNumber());
				if (codes.isEmpty()) {
					baseFieldDBModel.setAvailableDeficienciesCodes(codes);
				}
			}
			// The note becomes both the deficiency text and the type's description.
			deficiencyDBModel = new DeficiencyDBModel(selectedDeficiencyType.getId(), deficiencyRelatedFieldId, mInspectionId, etNote.getText().toString());
			selectedDeficiencyType.setDescription(etNote.getText().toString());
			Timber.e(selectedActionCodes.toString());
		} else {
			if (etNote.getText().toString().isEmpty()) {
				etNote.setError(getString(R.string.insp_view_field_is_required));
			}else if(tvDeficiencyName.getText().toString().isEmpty()){
				tvDeficiencyName.setError(getString(R.string.insp_view_field_is_required));
			}
		}

		// Files are saved under the new deficiency's id before the deficiency itself. The listener
		// is notified right after the save request is made, without waiting for
		// onSaveDeficiencySuccessful.
		if (!deficiencyFiles.isEmpty() && deficiencyDBModel != null) {
			deficiencyDialogFragmentPresenter.saveDeficiencyFiles(deficiencyFiles, deficiencyDBModel.getId());
		}

		if (deficiencyDBModel != null) {
			deficiencyDialogFragmentPresenter.saveDeficiency(deficiencyDBModel);
			if (onCancelListener != null) {
				onCancelListener.onConfirmDeficiencyAdd(deficiencyRelatedFieldId,selectedCode, deficiencyDBModel);
			}
		}

		EventBus.getDefault().post(new NaCheckedChangedEvent(null, true));

	}

	/**
	 * After a dismiss without a save, clearing happens only once the field has loaded; otherwise
	 * nothing is cleared.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		if (!isDeficiencyAdded) {
			if (baseFieldDBModel != null) {
				deficiencyDialogFragmentPresenter.clearDeficiencyValue(baseFieldDBModel);
			}
		}
		EventBus.getDefault().unregister(this);
		super.onDismiss(dialog);
	}

	/**
	 * The framework calls this only for a true cancel, such as back or an outside tap, not for the
	 * dismiss that follows a successful save.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (onCancelListener != null) {
			onCancelListener.onCancel(deficiencyRelatedFieldId,selectedCode);
		}
	}

	@Override
	public void onClearDeficiencyValueSuccessful() {

	}

	/**
	 * Pairs with attachView in onCreate, so presenter callbacks stop once the views are gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		deficiencyDialogFragmentPresenter.detachView();
	}


	@Override
	public void onInternetConnectError() {
		if (isActivityValid()) {
			((InspectionActivity) getActivity()).hideProgressBar();
			((InspectionActivity) getActivity()).showSingleToast(R.string.error_no_internet_toast_massage);
		}
	}


	/**
	 * Runs on the main thread. A type with number "12" and name "Fire" shows as "12 Fire"; the
	 * text is skipped when the views are not yet bound.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void deficienciesSent(DeficiencyTypeSelectedEvent event) {
		selectedDeficiencyType = event.getDeficiencyType();
		if (tvDeficiencyName != null) {
			tvDeficiencyName.setText(String.format("%s %s", selectedDeficiencyType.getNumber(),
					selectedDeficiencyType.getNameLocalized()));
		}
	}

	public void setOnCancelListener(OnCancelListener onCancelListener) {
		this.onCancelListener = onCancelListener;
	}

	/**
	 * The presenter answers through onLoadDeficiencyTypes.
	 */
	private void updateConventionsAreas(String categoryId) {
		deficiencyDialogFragmentPresenter.getDeficiencyTypeByActionCode(categoryId);
	}

	/**
	 * Only the first type is shown. A null or empty list returns without touching the views.
	 * Conventions are joined as code-name pairs separated by commas, so (A, X) and (B, Y) give
	 * "A-X,B-Y".
	 */
	@Override
	public void onLoadDeficiencyTypes(List<DeficiencyTypeDBModel> deficiencyTypes) {
		StringBuilder conventions = new StringBuilder();
		if(deficiencyTypes == null || deficiencyTypes.isEmpty()) return;
		if (deficiencyTypes.get(0).getConventions()!=null) {
			for (int i =0; i<deficiencyTypes.get(0).getConventions().size();i++) {
				DeficiencyTypeConventionDBModel def = deficiencyTypes.get(0).getConventions().get(i);
				conventions.append(def.getCode());
				conventions.append("-");
				conventions.append(def.getName());
				if(i != deficiencyTypes.get(0).getConventions().size() - 1){
					conventions.append(",");
				}
			}
		}

		tvDeficiencyConventions.setText(conventions.toString());
		tvDeficiencyRiskArea.setText(deficiencyTypes.get(0).getRiskArea());
		tvDeficiencySubArea.setText(deficiencyTypes.get(0).getSubArea());
	}
}
