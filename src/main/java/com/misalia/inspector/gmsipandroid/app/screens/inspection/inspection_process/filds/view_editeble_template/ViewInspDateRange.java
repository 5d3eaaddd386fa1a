/*
 * Date-range field. Tapping the button shows a SmoothDateRangePickerFragment, whose listener
 * stores the start and end as epoch milliseconds and writes both onto the button, joined by a
 * dash. It reuses the single-date layout and its view ids. getValue returns both ends as a Pair,
 * and isHasValue requires both to be nonzero.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.utils.DateConverterManager;
import com.misalia.inspector.gmsipandroid.app.utils.TextViewUtils;
import com.misalia.inspector.gmsipandroid.data.model.inspection.Settings;
import com.misalia.inspector.gmsipandroid.libraries.smoothdp.SmoothDateRangePickerFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class ViewInspDateRange extends BaseViewItem {
    /**
     * Shadows the base class field of the same name; the constructor sets both to the same
     * context.
     */
    Context mContext;
    @BindView(R.id.tvTitle)
    TextView titleView;
    @BindView(R.id.btnValue)
    Button btnValue;
    @BindView(R.id.tilContainer)
    TextInputLayout tilContainer;

    private long startValueDateMilis = 0;
    private long endValueDateMilis = 0;

    /**
     * Created during field initialisation, after the base constructor but before the constructor
     * body binds views. The listener touches btnValue only when a range is set, and by then the
     * button is bound.
     */
    private SmoothDateRangePickerFragment smoothDateRangePickerFragment = SmoothDateRangePickerFragment.newInstance(
            new SmoothDateRangePickerFragment.OnDateRangeSetListener() {
                @Override
                public void onDateRangeSet(SmoothDateRangePickerFragment view, int yearStart, int monthStart, int dayStart, int yearEnd, int monthEnd, int dayEnd) {
                    Calendar calendarSelectedDateStart = Calendar.getInstance();
                    calendarSelectedDateStart.set(yearStart, monthStart, dayStart);
                    startValueDateMilis = calendarSelectedDateStart.getTimeInMillis();

                    // The same Calendar is reused for the end date. set alters only year, month
                    // and day, so both ends carry the same current time of day.
                    calendarSelectedDateStart.set(yearEnd, monthEnd, dayEnd);
                    endValueDateMilis = calendarSelectedDateStart.getTimeInMillis();

                    btnValue.setText(DateConverterManager.convertFromMillisToUIDateFormat(startValueDateMilis) + " - " + DateConverterManager.convertFromMillisToUIDateFormat(endValueDateMilis));
                }
            });

    public ViewInspDateRange(Context mContext, Settings fieldSettings, LayoutInflater inflater) {
        super(mContext,fieldSettings);
        this.mContext = mContext;
        layout = inflater.inflate(R.layout.view_item_date_picker, null);
        bindViews(layout);
        setTitle(fieldSettings.getLabel());
    }

    @OnClick(R.id.btnValue)
    public void onClick() {
        // mContext must be an Activity, or this cast throws ClassCastException.
        smoothDateRangePickerFragment.show(((Activity) mContext).getFragmentManager(), "smoothDateRangePicker");
    }


    @Override
    public View getView() {
        return layout;
    }

    @Override
    public TextInputLayout getTIlContainer() {
        return tilContainer;
    }

    @Override
    public boolean isHasValue() {
        return startValueDateMilis != 0 && endValueDateMilis != 0;
    }

    /**
     * Ends that were never set come back as 0, so check isHasValue before using the pair.
     */
    @Override
    public Pair getValue() {
        return new Pair<>(startValueDateMilis, endValueDateMilis);
    }

    public void setTitle(String title) {
        titleView.setText(TextViewUtils.getTextForTextView(mContext,title));
    }

}
