/*
 * Shows one inspection field as a date button that opens a date picker and holds the chosen day as
 * epoch milliseconds. The constructor inflates and binds the layout, reads the model's stored
 * value into valueDateMiliseconds, and labels the button when that value is non-zero. A tap calls
 * onCreateDialog, and myCallBack replaces the held value with the picked day. getValue writes the
 * value back into the same model object it was built from.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.ResourceUtil;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class ViewTempInspDate extends BaseViewTempItem {

    @NonNull
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @NonNull
    @BindView(R.id.btnValue)
    Button btnValue;

    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    @BindView(R.id.llMistakesContainer)
    LinearLayout llMistakesContainer;

    @BindView(R.id.tvMistakesComments)
    TextView tvMistakesComments;

    /**
     * Epoch milliseconds of the chosen date. 0 stands for "not set", which both the constructor
     * and isHasValue test.
     */
    private long valueDateMiliseconds = 0;

    /**
     * The model passed to the constructor. getValue changes and returns this same object.
     */
    private BaseFieldDBModel currentField;

    @OnClick(R.id.btnValue)
    public void onClick() {
        // Opens the picker at the held date, or at today when nothing is set yet.
        Dialog d = onCreateDialog(valueDateMiliseconds);
        d.show();
    }


    public ViewTempInspDate(Context context, BaseFieldDBModel itemValue, LayoutInflater inflater) {
        super(context, itemValue.getValidation(), itemValue.getFieldNumber(),
                itemValue.getDispatcherFoundMistake(), itemValue.getDispatcherComment(),
                itemValue.isReadOnly());
        // The layout must be inflated and bound before any view field below is used.
        layout = inflater.inflate(R.layout.view_item_temp_date, null);

        bindViews(layout);

        currentField = itemValue;

        long currentTime = DateConverterManager.convertFromUtcToMillis(itemValue.getValue());

        valueDateMiliseconds = currentTime;
        // When the conversion yields 0, the button keeps its layout text.
        if (valueDateMiliseconds != 0) {
            String dateStr = DateConverterManager.convertFromMillisToUIDateFormat(valueDateMiliseconds);
            btnValue.setText(dateStr);
        }

        setTitle(ResourceUtil.getResourceStringWithPlaceHolder(itemValue.getLocalizationKey(), context));
        setEnabled(!isReadonly());
        setMistakesError();
    }

    /**
     * Despite its name, id is epoch milliseconds, and 0 falls back to the current day.
     * Calendar.MONTH is zero-based, and DatePickerDialog takes the same zero-based month, so the
     * value passes through unchanged; for example, the fourth month arrives as 3.
     */
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(long id) {
        Calendar cal = Calendar.getInstance();
        if (id != 0) {
            cal.setTimeInMillis(id);
        }

        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        return new DatePickerDialog(mContext, myCallBack, year, month, day);
    }

    DatePickerDialog.OnDateSetListener myCallBack = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Starts from the current moment and replaces only the year, month and day, so the
            // stored value carries the present time of day. Picking day 15 while the clock reads
            // 14:30 gives day 15 at 14:30 plus the current seconds.
            Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            valueDateMiliseconds = c.getTimeInMillis();
            btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(valueDateMiliseconds));
        }
    };


    @NonNull
    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void setEnabled(boolean isEnable) {
        btnValue.setEnabled(isEnable);
    }

    @Override
    public boolean isHasValue() {
        // A value counts as present only if it was loaded or picked, that is, when it is non-zero.
        return valueDateMiliseconds != 0;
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

    @Override
    public BaseFieldDBModel getValue() {
        // The model reflects the picker only after this call converts the held milliseconds back
        // into its stored form.
        currentField.setValue(DateConverterManager.convertTimeMillisToUtc(valueDateMiliseconds));
        return currentField;
    }

    public void setTitle(String title) {
        // The title passes through TextViewUtils with the context before it is shown.
        tvTitle.setText(TextViewUtils.getTextForTextView(mContext, title));
    }

}
