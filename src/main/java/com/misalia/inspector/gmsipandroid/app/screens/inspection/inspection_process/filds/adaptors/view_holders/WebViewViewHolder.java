/*
 * Shows a field's stored value as HTML in a WebView and hides the view when the value is null or
 * empty. init() copies the value into webContent, and both the rendering and isHasValue() read
 * from that copy.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

public class WebViewViewHolder extends BaseInspectionViewHolder {
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The value captured at init(); it is not refreshed until the next init().
     */
    private String webContent;

    public WebViewViewHolder(View itemView, Context context) {
        super(itemView, context);
        ButterKnife.bind(itemView);
    }

    @Override
    public void init(BaseFieldDBModel field, View.OnLongClickListener onLongClickListener, boolean isReadOnly) {
        super.init(field, onLongClickListener, isReadOnly);
        webContent = field.getValue();
        setContentToWebView();
    }

    private void setContentToWebView(){
        if (!TextUtils.isEmpty(webContent)) {
            webView.setVisibility(View.VISIBLE);
            // The content is passed as an HTML string with UTF-8 declared both in the MIME type
            // and as the encoding.
            webView.loadData(webContent, "text/html; charset=utf-8", "UTF-8");
        } else {
            // An empty or null value hides the WebView so the row takes no space for it.
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        webView.setEnabled(enabled);
    }

    @Override
    public boolean isHasValue() {
        // Follows webContent from the last init(), so it is false exactly when the view was
        // hidden.
        return !TextUtils.isEmpty(webContent);
    }
}
