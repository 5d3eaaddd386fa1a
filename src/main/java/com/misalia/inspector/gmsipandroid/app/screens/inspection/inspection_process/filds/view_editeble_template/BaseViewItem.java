/*
 * Base for one inspection form field. A subclass inflates its layout and passes it to bindViews,
 * then exposes the entered value, whether a value exists, the root view, and an optional
 * TextInputLayout for showing errors. The required flag comes from the field settings during init.
 * The error helpers act only when a subclass supplies a container.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseViewItem {
    protected final Context mContext;
    protected View layout;

    private boolean isRequired;
    protected Settings fieldSettings;

    public BaseViewItem(Context mContext, Settings fieldSettings) {
        this.mContext = mContext;
        this.fieldSettings = fieldSettings;
    }

    /**
     * The caller picks T, so the result is an unchecked cast; each subclass narrows it to its own
     * concrete type instead.
     */
    public abstract <T> T getValue();

    public abstract boolean isHasValue();

    public abstract View getView();

    public abstract TextInputLayout getTIlContainer();

    /**
     * Call only after the subclass has inflated its view. ButterKnife fills the annotated fields
     * first, and init then reads the required flag, so an overriding init already sees bound
     * views.
     */
    public void bindViews(View view){
        layout = view;
        ButterKnife.bind(this,layout);
        init();
    }

    public void init(){
        setRequired(fieldSettings.getIsRequired());
    };


    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    /**
     * Fields whose getTIlContainer returns null, such as rich text and file, show no error here.
     */
    public void setRequiredError(){
        if(getTIlContainer() != null ){
            getTIlContainer().setErrorEnabled(true);
            getTIlContainer().setError(mContext.getResources().getString(R.string.insp_view_field_is_required));
        }
    };

    public void unsetRequiredError(){
        if(getTIlContainer() != null ){
            getTIlContainer().setErrorEnabled(false);
        }
    }
}
