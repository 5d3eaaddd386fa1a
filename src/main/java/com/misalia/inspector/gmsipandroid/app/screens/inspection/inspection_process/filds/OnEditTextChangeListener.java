/*
 * Callback for text edits in a form field, passing the input layout, the field's model and the new
 * text together.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds;

import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

public interface OnEditTextChangeListener {
    void onTextChanged(TextInputLayout textInputLayout, BaseFieldDBModel baseFieldDBModel, String text);
}
