/*
 * Shows a dialog that lists deficiency types from local storage, lets the user narrow the list
 * with a search box, and posts the tapped type on the EventBus. onCreate reads the optional
 * related-field id and attaches the presenter. onCreateDialog binds the views, wires the adapter
 * and the search listener, and starts the first load. The presenter answers through
 * onLoadRelatedFieldByIdSuccessful or onLoadDeficiencyTypesSuccessful, and the second one refills
 * the adapter. When a related-field id is given, the list is limited to that field's available
 * deficiency codes if it has any; otherwise all types are shown.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.deficiency_search_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.events.DeficiencyTypeSelectedEvent;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseActivity;
import com.misalia.inspector.gmsipandroid.app.screens.base.BaseDialogFragment;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.misalia.inspector.gmsipandroid.data.model.db_model.DeficiencyTypeDBModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeficiencySearchDialog extends BaseDialogFragment implements DeficiencySearchMvpView,
        SearchView.OnQueryTextListener, View.OnClickListener {

    public static final String TAG = DeficiencySearchDialog.class.getSimpleName();

    /**
     * Null until dialogFragmentComponent().inject(this) runs in onCreate, so nothing may use it
     * before that point.
     */
    @Inject
    DeficiencySearchDialogFragmentPresenter presenter;

    @BindView(R.id.svDeficiency)
    SearchView svDeficiency;
    @BindView(R.id.rvDeficiencyTypes)
    RecyclerView rvDeficiencyTypes;

    /**
     * Comes from the fragment arguments. Null or empty means the dialog starts with every
     * deficiency type instead of the field's subset.
     */
    private String deficiencyRelatedFieldId;

    private DeficiencyTypeAdapter adapter;
    /**
     * Each successful load clears this list and refills it, so it always mirrors the result most
     * recently handed to the adapter.
     */
    private List<DeficiencyTypeDBModel> deficiencyTypesDBModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            deficiencyRelatedFieldId = args.getString("extra.key.deficiency_related_field_id");
        }

        // Injection has to come before attachView, because presenter is null until this call fills
        // it.
        dialogFragmentComponent().inject(this);
        // attachView also subscribes to the error stream, so error callbacks can reach this dialog
        // from here on.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Detaching first nulls the presenter's view reference, so results that arrive after this
        // point are dropped instead of touching a destroyed fragment.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // No parent is passed, because the AlertDialog built below hosts the view.
        final View view = inflater.inflate(R.layout.dialog_search_deficiency, null);
        builder.setView(view);
        // svDeficiency and rvDeficiencyTypes stay null until this bind, so all the setup below
        // depends on it running first.
        ButterKnife.bind(this, view);


        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvDeficiencyTypes.setLayoutManager(layoutManager);

        // The adapter starts with an empty list and gets this dialog as its click listener, so row
        // taps arrive in onClick. Data comes later through updateData.
        adapter = new DeficiencyTypeAdapter(getActivity(), new ArrayList<DeficiencyTypeDBModel>(), this);
        rvDeficiencyTypes.setAdapter(adapter);

        svDeficiency.setOnQueryTextListener(this);

        // Example: with id "f1", loadRelatedFieldById("f1") runs, and its result comes back in
        // onLoadRelatedFieldByIdSuccessful, which picks the next load. With a null or empty id,
        // every type is loaded directly.
        if (!TextUtils.isEmpty(deficiencyRelatedFieldId)) {
            presenter.loadRelatedFieldById(deficiencyRelatedFieldId);
        } else {
            presenter.loadLocalDeficiencyTypes();
        }

        return builder.create();
    }

    @Override
    public void onError(Throwable e) {
        // The activity can be gone when a late callback arrives, so the progress bar is hidden
        // only while one is attached.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
    }

    @Override
    public void onInternetConnectError() {

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A non-empty query shows the progress bar, which onLoadDeficiencyTypesSuccessful or
        // onError hides again. Submitting an empty query restores the full list instead.
        if (!TextUtils.isEmpty(query)) {
            ((BaseActivity) getActivity()).showProgressBar();
            presenter.loadLocalDeficiencyTypesByQuery(query);
        } else {
            presenter.loadLocalDeficiencyTypes();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing does not filter by itself; only clearing the text to empty reloads every type.
        // Filtering waits for onQueryTextSubmit.
        if (TextUtils.isEmpty(newText)) {
            presenter.loadLocalDeficiencyTypes();
        }
        return true;
    }

    @Override
    public void onLoadDeficiencyTypesSuccessful(List<DeficiencyTypeDBModel> deficiencyTypes) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
        deficiencyTypesDBModels.clear();
        deficiencyTypesDBModels.addAll(deficiencyTypes);
        // adapter is created in onCreateDialog, so the check covers a result delivered before that
        // ran.
        if (adapter != null) {
            adapter.updateData(deficiencyTypes);
        }
    }

    @Override
    public void onLoadRelatedFieldByIdSuccessful(BaseFieldDBModel baseFieldDBModel) {
        // A null field, null codes or an empty code list all fall back to every type. Example:
        // codes ["A","B"] load only the types matching those two codes.
        if (baseFieldDBModel != null) {
            List<String> availableDeficienciesCodes = baseFieldDBModel.getAvailableDeficienciesCodes();
            if (availableDeficienciesCodes != null && availableDeficienciesCodes.size() > 0) {
                presenter.loadLocalDeficiencyTypesByCodes(availableDeficienciesCodes);
            } else {
                presenter.loadLocalDeficiencyTypes();
            }
        } else {
            presenter.loadLocalDeficiencyTypes();
        }
    }

    @Override
    public void onClick(View v) {
        // The cast expects the adapter to store the row's DeficiencyTypeDBModel in the clicked
        // view's tag.
        DeficiencyTypeDBModel deficiencyTypeDBModel = (DeficiencyTypeDBModel) v.getTag();
        // The event is posted before dismiss, so subscribers get the choice even though the dialog
        // then closes.
        EventBus.getDefault().post(new DeficiencyTypeSelectedEvent(deficiencyTypeDBModel));
        dismiss();
    }
}
