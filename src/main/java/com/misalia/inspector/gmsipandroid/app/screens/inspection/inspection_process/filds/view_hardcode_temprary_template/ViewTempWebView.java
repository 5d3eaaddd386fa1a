/*
 * Shows an HTML field of an inspection form: the field's stored value is rendered in a WebView
 * under a localized title, and it is written back into the same model when the form collects
 * values. The constructor must inflate the layout and bind views before it loads content or sets
 * the title, because both of those steps use the bound views. The mistakes container, text input
 * container and mistakes comment getters all return null, because this layout has none of those
 * views.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

public class ViewTempWebView extends BaseViewTempItem {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private BaseFieldDBModel currentField;
    /**
     * HTML taken from the field at construction; getValue writes it back into the model and
     * isHasValue tests it.
     */
    String webContent;

    public ViewTempWebView(Context context, BaseFieldDBModel currentField, LayoutInflater inflater) {
        super(context, currentField.getValidation(), currentField.getFieldNumber(), currentField.getDispatcherFoundMistake(), currentField.getDispatcherComment(), currentField.isReadOnly());
        // Inflated without a parent, so it is not attached to anything here; getView returns it
        // for the caller to place.
        layout = inflater.inflate(R.layout.view_item_temp_web_view, null);
        bindViews(layout);
        this.currentField = currentField;
        webContent = currentField.getValue();
        setContentToWebView();
        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(currentField.getLocalizationKey(), context));
        // Read-only fields get a disabled WebView.
        setEnabled(!isReadonly());
    }

    private void setContentToWebView() {
        // A null or empty value leaves the WebView blank; any other value is loaded as HTML with
        // UTF-8 encoding.
        if (!TextUtils.isEmpty(webContent))
            webView.loadData(webContent, "text/html; charset=utf-8", "UTF-8");
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        webView.setEnabled(isEnabled);
    }

    @Override
    public boolean isHasValue() {
        // A null or empty value counts as no answer.
        return !TextUtils.isEmpty(webContent);
    }

    @Override
    public BaseFieldDBModel getValue() {
        // Updates and returns the model instance passed to the constructor, not a new object.
        currentField.setValue(webContent);
        return currentField;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public LinearLayout getLlMistakesContainer() {
        // Returns null because this widget has no mistakes area.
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
