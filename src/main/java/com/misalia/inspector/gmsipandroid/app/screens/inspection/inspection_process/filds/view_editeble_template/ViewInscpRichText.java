/*
 * Read-only field that renders HTML content from the field settings in a WebView. It contributes
 * no value: getValue is always null, and with no error container the required-error helpers do
 * nothing. isHasValue only reports whether any content was configured.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

public class ViewInscpRichText extends BaseViewItem {
    String webContent;

    @BindView(R.id.webView)
    WebView webView;

    public ViewInscpRichText(Context mContext, Settings fieldSettings, LayoutInflater inflater) {
        super(mContext, fieldSettings);
        layout = inflater.inflate(R.layout.view_item_webview, null);
        bindViews(layout);

        // Content is read after bindViews, so webView is already bound when setContentToWebView
        // runs.
        webContent = fieldSettings.getContent();
        setContentToWebView();
    }

    private void setContentToWebView() {
        // Null or empty content leaves the WebView blank rather than loading anything.
        if(!TextUtils.isEmpty(webContent)){
            webView.loadData(webContent,"text/html; charset=utf-8", "UTF-8");
        }
    }

    @Override
    public <T> T getValue() {
        return null;
    }

    @Override
    public boolean isHasValue() {
        return !TextUtils.isEmpty(webContent);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return null;
    }
}
