/*
 * Stacks field controllers vertically in one LinearLayout, built on the first getListInspLayout
 * call and cached in currentLL. Controllers added later through concatControllers go into both the
 * list and the existing layout, each followed by a one-pixel themed divider. getAllFields then
 * collects each controller's value in list order. A tag string can be attached so callers can tell
 * layouts apart.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_editeble_template;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.filds.view_hardcode_temprary_template.BaseViewTempItem;
import com.misalia.inspector.gmsipandroid.data.model.db_model.BaseFieldDBModel;

import java.util.ArrayList;
import java.util.List;

public class ListInspLayout {
    private String viewTag;

    private List<BaseViewTempItem> itemControllers = new ArrayList<>();
    private LinearLayout currentLL = null;
    private final Context mContext;
    public ListInspLayout(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Adds views only for controllers already in the list at this point, and adds no dividers
     * between them.
     */
    public void createListInspLayout(){
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout viewListTemplate = new LinearLayout(mContext);
        llp.gravity = Gravity.CENTER ;
        viewListTemplate.setLayoutParams(llp);
        viewListTemplate.setOrientation(LinearLayout.VERTICAL);
        for(BaseViewTempItem item:itemControllers){
            viewListTemplate.addView(item.getView());
        }
        currentLL = viewListTemplate;
    }

    public View getListInspLayout(){
        if(currentLL == null){
            createListInspLayout();
        }
        return currentLL;
    }

    public List<BaseViewTempItem> getItemControllers() {
        return itemControllers;
    }

    /**
     * currentLL must already exist, so call getListInspLayout first; otherwise addView runs on
     * null and throws.
     */
    public void concatControllers(List<BaseViewTempItem> viewTempItem1){
        for(BaseViewTempItem view:viewTempItem1){
            itemControllers.add(view);
            currentLL.addView(view.getView());


            View v = new View(mContext);

            // Full width and one pixel high: the divider line drawn below each appended field.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);

            int[] attrs = new int[] { android.R.attr.listDivider };

            // Reads the theme's listDivider drawable. The TypedArray is recycled as soon as the
            // drawable has been taken out of it.
            TypedArray ta = mContext.getTheme().obtainStyledAttributes(attrs);

            Drawable divider = ta.getDrawable(0);

            ta.recycle();

            v.setBackgroundDrawable(divider);

            v.setLayoutParams(params);

            currentLL.addView(v);
        }
    }

    public List<BaseFieldDBModel> getAllFields(){
        List<BaseFieldDBModel> fields = new ArrayList<>();
        for(BaseViewTempItem item : itemControllers){
            // Every controller's getValue must yield a BaseFieldDBModel, or this cast throws
            // ClassCastException.
            fields.add((BaseFieldDBModel) item.getValue());
        }
        return fields;
    }


    public void setTag(String tag) {
        this.viewTag = tag;
    }

    public String getTag() {
        return viewTag;
    }
}
