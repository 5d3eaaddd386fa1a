/*
 * Shows a section heading in the inspection form: a single localized title with no input. It has
 * no error or remark views, so the three container getters return null. isHasValue is always true,
 * so the field never counts as unfilled, and getValue hands back the model without changing it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempInspHeader extends BaseViewTempItem
{

    @BindView(R.id.tvTitle)
    TextView                                  tvTitle;
    private final BaseFieldDBModel currentField;
    private final  String                               emailsListString;


    public ViewTempInspHeader(Context context, BaseFieldDBModel currentField, LayoutInflater inflater)
    {
        super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(), currentField.getDispatcherComment(), currentField.isReadOnly());
        // Inflating with a null root leaves the view detached, and the caller places it using
        // getView.
        layout = inflater.inflate(R.layout.view_item_temp_header, null);
        bindViews(layout);
        this.currentField = currentField;
        this.emailsListString = currentField.getValue();
        fillViewByData();

        // Unlike the input fields, setMistakesError is never called here, because no mistakes
        // views exist.
        setEnabled(!isReadonly());
    }

    private void fillViewByData()
    {
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), mContext));
    }

    @Override
    public View getView()
    {
        return layout;
    }

    @Override
    public boolean isHasValue()
    {
        // A heading has nothing to fill in, so it always counts as filled.
        return true;
    }

    @Override
    public void setEnabled(boolean value)
    {
        // Read-only mode only changes the enabled state of the title text, which affects how it is
        // drawn.
        tvTitle.setEnabled(value);
    }

    @Override
    public BaseFieldDBModel getValue()
    {
       //No need to set value when title field
        return currentField;
    }

    public void setTitle(String title)
    {
        tvTitle.setText(title);
    }

    /**
     * Callers of these three getters must allow for null from this class.
     */
    @Override
    public LinearLayout getLlMistakesContainer() {
        return null;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return null;
    }

    @Override
    public TextView getTvMistakesComments() {
        return null;
    }
}
