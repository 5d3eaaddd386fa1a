/*
 * Shows one inspection form field whose value is a single text of e-mail addresses, read from a
 * BaseFieldDBModel and written back into it. The constructor inflates the layout, binds the
 * annotated views, puts the localized title and any stored text on screen, and hands taps on the
 * add-e-mail container to the caller's listener. The text view is both what the user sees and
 * where getValue reads from. Whatever changes that text must do so before getValue is called.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspExtraEmails extends BaseViewTempItem
{
    private final Context                     context;
    @BindView(R.id.tvTitle)
    TextView                                  tvTitle;
    @BindView(R.id.tvAllEmails)
    TextView                                  tvAllEmails;
    @BindView(R.id.llContainerAddExtraEmail)
    LinearLayout                              llContainerForExtraEmails;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;
    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;
    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;
    private View.OnClickListener              onClickListener;
    private final BaseFieldDBModel currentField;
    /**
     * Taken once in the constructor, so later changes to the model's value are not shown here.
     */
    private final  String                               emailsListString;

    public ViewTempInspExtraEmails(Context context, BaseFieldDBModel currentField, LayoutInflater inflater,
                                   View.OnClickListener l)
    {
        super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(), currentField.getDispatcherComment(), currentField.isReadOnly());
        this.context = context;
        onClickListener = l;
        // bindViews must run right after inflation, because every @BindView field stays null until
        // then and fillViewByData reads them.
        layout = inflater.inflate(R.layout.view_item_temp_extra_emails, null);
        bindViews(layout);
        this.currentField = currentField;
        this.emailsListString = currentField.getValue();
        // currentField and emailsListString are set just above, because fillViewByData reads both.
        fillViewByData();

        // The caller's listener handles the tap, and setEnabled only switches whether the
        // container is clickable.
        llContainerForExtraEmails.setOnClickListener(l);

        setEnabled(!isReadonly());
        setMistakesError();
    }

    private void fillViewByData()
    {
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), mContext));

        // A null or empty value leaves the text view with whatever the layout gives it.
        if (!TextUtils.isEmpty(emailsListString))
            tvAllEmails.setText(emailsListString);

    }

    @Override
    public View getView()
    {
        return layout;
    }

    @Override
    public boolean isHasValue()
    {
        // True as soon as the text view holds any character, so a single space counts as a value.
        return !TextUtils.isEmpty(tvAllEmails.getText().toString());
    }

    @Override
    public void setEnabled(boolean value)
    {
        // Read-only mode makes only the add container unclickable, and the text view itself is
        // unchanged.
        llContainerForExtraEmails.setClickable(value);
    }
    @Override
    public BaseFieldDBModel getValue()
    {
        // Writes the shown text into the same model object it was built from and returns that
        // object, so the caller's model changes too.
        currentField.setValue(tvAllEmails.getText().toString());
        return currentField;
    }



    public void setTitle(String title)
    {
        tvTitle.setText(title);
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    @Override
    public LinearLayout getLlMistakesContainer() {
        return llMistakesContainer;
    }

    @Override
    public TextView getTvMistakesComments() {
        return tvMistakesComments;
    }


}
