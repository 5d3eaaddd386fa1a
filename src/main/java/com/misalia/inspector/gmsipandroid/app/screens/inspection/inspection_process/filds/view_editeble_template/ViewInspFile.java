/*
 * File field with a label, an image button and a text view for the file. Its value is a file URI
 * string, and isHasValue is true only when that string is non-empty. It offers no error container,
 * so required errors are never displayed for it.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInspFile extends BaseViewItem {
    private String valueUriOfFile;
    private String title;

    @BindView(R.id.tvDownloadedFile)
    TextView tvDownloadedFile;
    @BindView(R.id.ibtnValue)
    ImageButton imageButton;
    @BindView(R.id.tvTitle)
    TextView textView;

    public ViewInspFile(Context mContext, Settings fieldSettings, LayoutInflater inflater) {
        super(mContext, fieldSettings);
        layout = inflater.inflate(R.layout.view_item_upload_file, null);
        bindViews(layout);
        setTitle(fieldSettings.getLabel());
    }

    @OnClick(R.id.ibtnValue)
    public void onClick() {
        tvDownloadedFile.setText("Download ");

    }


    @Override
    public String getValue() {
        return valueUriOfFile;
    }

    @Override
    public boolean isHasValue() {
        return !TextUtils.isEmpty(valueUriOfFile);
    }

    @Override
    public View getView() {
        return layout;
    }

    /**
     * Returning null makes setRequiredError and unsetRequiredError no-ops for this field.
     */
    @Override
    public TextInputLayout getTIlContainer() {
        return null;
    }

    public void setTitle(String title) {
        textView.setText(title);
    }
}
