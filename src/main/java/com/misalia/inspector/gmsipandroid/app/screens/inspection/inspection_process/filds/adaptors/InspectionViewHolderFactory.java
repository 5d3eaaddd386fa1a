/*
 * Turns an integer field-type code into the RecyclerView.ViewHolder that renders that kind of
 * inspection field, inflating its row layout. The codes have to match the item view types the
 * calling adapter reports, because any code not listed here silently becomes a header row. Several
 * codes map to one holder class, and several holder classes share one layout, so the holder class
 * decides how a row behaves. Every branch returns, so stacked case labels are the only
 * fall-through.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.R;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.AvailabilityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.BatteriesWithInputsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CertificateViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CheckBoxViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CheckboxRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.CommentAndFileViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DateRangeViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DateTimeViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DateViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DropDownViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.DropDownWithInputViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.ExtraEmailsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.GeneratorWithInputsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.HeaderViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.InputRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.InputViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.InvisibleViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.MotorTypeWithInputsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.OperativityWithQuantityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.QualityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationWithDateAndQuantityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationWithDateViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationWithInputViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationWithQuantityViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationWithServiceDatesViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.RegulationWithTypeViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.SurveyViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.ThreeRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.TwoRadioButtonsViewHolder;
import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.adaptors.view_holders.WebViewViewHolder;

/**
 * This class holds no state; its single static method is called without an instance.
 */
public class InspectionViewHolderFactory {
    /**
     * Each branch inflates with attachToRoot set to false because RecyclerView adds the row to
     * parent itself, and a view that already has a parent cannot be added again. Passing parent
     * still lets the layout root's width and height parameters be resolved against it.
     */
    public static RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent,
                                                           int viewType, boolean isReadonly) {
        // The inflater is built from context rather than parent.getContext(), so rows are styled
        // by that context's theme. The same context is handed to every holder.
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            // -1 is the only negative code handled here; any other negative value reaches default
            // and shows a header.
            case -1:
                return new InvisibleViewHolder(inflater.inflate(R.layout.view_item_invisible,
                        parent, false), context);
            case 0:
                return new WebViewViewHolder(inflater.inflate(R.layout.view_item_temp_web_view,
                        parent, false), context);
            // Codes 1 and 32 build identical holders. The holder receives only the view and the
            // context, so it cannot tell which code produced it.
            case 1:
            case 32:
                return new InputViewHolder(inflater.inflate(R.layout.view_item_temp_input,
                        parent, false), context);
            // Codes 2 and 34 give DateViewHolder. Code 28 below inflates the same date layout but
            // wraps it in DateTimeViewHolder.
            case 2:
            case 34:
                return new DateViewHolder(inflater.inflate(R.layout.view_item_temp_date,
                        parent, false), context);
            case 3:
                return new DateRangeViewHolder(inflater.inflate(R.layout.view_item_temp_date_range,
                        parent, false), context);
            // Code 4 and code 27 below produce identical DropDownViewHolder rows. Code 29 reuses
            // this layout with DropDownWithInputViewHolder.
            case 4:
                return new DropDownViewHolder(inflater.inflate(R.layout.view_item_temp_dropdown,
                        parent, false), context);
            // view_item_temp_regulation is shared by eight holder classes: code 5 here, 13 and 42
            // for availability, and 16 to 21 for the regulation variants.
            case 5:
                return new RegulationViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            // ThreeRadioButtonsViewHolder takes two layouts: view_item_temp_radio_btns for code 6,
            // and view_item_temp_mainability for codes 10, 15 and 44.
            case 6:
                return new ThreeRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns,
                        parent, false), context);
            case 7:
                return new CertificateViewHolder(inflater.inflate(R.layout.view_item_temp_certificate,
                        parent, false), context);
            case 8:
                return new ExtraEmailsViewHolder(inflater.inflate(R.layout.view_item_temp_extra_emails,
                        parent, false), context);
            // This branch builds the same header holder as the default branch.
            case 9:
                return new HeaderViewHolder(inflater.inflate(R.layout.view_item_temp_header,
                        parent, false), context);
            // Code 15 is a separate case further down that returns the same result.
            case 10:
            case 44:
                return new ThreeRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_mainability,
                        parent, false), context);
            // Inflates the same radio_btns layout that code 6 uses, but wraps it in
            // OperativityWithQuantityViewHolder, which decides the row's behavior.
            case 11:
                return new OperativityWithQuantityViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns,
                        parent, false), context);
            // Codes 12, 14, 25, 31 and 40 each build a TwoRadioButtonsViewHolder on
            // view_item_temp_radio_btns_two in separate cases, so changing one code means editing
            // only its own case.
            case 12:
                return new TwoRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns_two,
                        parent, false), context);
            case 14:
                return new TwoRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns_two,
                        parent, false), context);
            case 15:
                return new ThreeRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_mainability,
                        parent, false), context);
            // Codes 16 to 21 each inflate the regulation layout with a different Regulation
            // holder; the layout is the same and only the holder class differs.
            case 16:
                return new RegulationWithDateViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            case 17:
                return new RegulationWithQuantityViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            case 18:
                return new RegulationWithDateAndQuantityViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            case 19:
                return new RegulationWithTypeViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            case 20:
                return new RegulationWithInputViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            case 21:
                return new RegulationWithServiceDatesViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            // Codes 13 and 42 sit out of numeric order; the order of case labels does not change
            // which branch a code reaches.
            case 13:
            case 42:
                return new AvailabilityViewHolder(inflater.inflate(R.layout.view_item_temp_regulation,
                        parent, false), context);
            // Codes 22 and 33 give identical checkbox rows.
            case 22:
            case 33:
                return new CheckBoxViewHolder(inflater.inflate(R.layout.view_item_temp_check_box,
                        parent, false), context);
            // Codes 23 and 24 both give SurveyViewHolder on the survey layout.
            case 23:
            case 24:
                return new SurveyViewHolder(inflater.inflate(R.layout.view_item_temp_survey,
                        parent, false), context);
            case 25:
                return new TwoRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns_two,
                        parent, false), context);
            // Codes 26 and 41 give identical quality rows.
            case 26:
            case 41:
                return new QualityViewHolder(inflater.inflate(R.layout.view_item_temp_quality,
                        parent, false), context);
            case 27:
                return new DropDownViewHolder(inflater.inflate(R.layout.view_item_temp_dropdown,
                        parent, false), context);
            // This uses the date layout shared with codes 2 and 34; DateTimeViewHolder is the only
            // difference.
            case 28:
                return new DateTimeViewHolder(inflater.inflate(R.layout.view_item_temp_date,
                        parent, false), context);
            // This reuses the dropdown layout of codes 4 and 27 with a holder that also handles an
            // input.
            case 29:
                return new DropDownWithInputViewHolder(inflater.inflate(R.layout.view_item_temp_dropdown,
                        parent, false), context);
            case 30:
                return new CommentAndFileViewHolder(inflater.inflate(R.layout.view_item_comment_and_file,
                        parent, false), context);
            case 31:
                return new TwoRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns_two,
                        parent, false), context);
            // Codes 35 to 39 each have their own layout, used by no other code here.
            case 35:
                return new CheckboxRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns_two_whith_checkbox
                        , parent, false), context);
            case 36:
                return new InputRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_input_radio_buttons
                        , parent, false), context);
            case 37:
                return new MotorTypeWithInputsViewHolder(inflater.inflate(R.layout.view_item_temp_motor_type_with_inputs
                        , parent, false), context);
            case 38:
                return new GeneratorWithInputsViewHolder(inflater.inflate(R.layout.view_item_temp_generator_with_inputs
                        , parent, false), context);
            case 39:
                return new BatteriesWithInputsViewHolder(inflater.inflate(R.layout.view_item_temp_baterries_with_inputs
                        , parent, false), context);
            case 40:
                return new TwoRadioButtonsViewHolder(inflater.inflate(R.layout.view_item_temp_radio_btns_two,
                        parent, false), context);
            // Any code not listed, such as 43, 45 or -2, gets a header row instead of an
            // exception. A wrong code therefore shows up as a stray header rather than a crash.
            default:
                return new HeaderViewHolder(inflater.inflate(R.layout.view_item_temp_header,
                        parent, false), context);
        }
    }

}
