/*
 * Swipe behaviour for the current-inspection list: items can be swiped toward the start edge but
 * never dragged or reordered. While a swipe is drawn, the card container inside each row is
 * shifted horizontally by the swipe offset, but only if the row's action panel is not GONE.
 * Completing a swipe does nothing here.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.current_inspection;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.libraries.touchhelper.ItemTouchHelperExtension;

public class InspectionItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {

    public InspectionItemTouchHelperCallback() {
        super();
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Drag flags of 0 turn reordering off; START is the only swipe direction allowed.
        int dragFlags = 0;
        int swipeFlags = ItemTouchHelper.START;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target1) {
        // Returning false tells the helper that no move took place, which matches the disabled
        // drag flags.
        return false;
    }



    /**
     * Left empty, so a finished swipe changes neither the adapter data nor the list.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder holder,
                         int direction) {
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Every ViewHolder in the attached RecyclerView must be a CurrentInspectionHolder; any
            // other holder type throws ClassCastException here. For example, with dX = -120 and a
            // visible action panel, the card container is drawn 120 px to the left.
            CurrentInspectionAdapter.CurrentInspectionHolder holder = (CurrentInspectionAdapter.CurrentInspectionHolder) viewHolder;
            // Only slide the card when its action panel is shown
            if (holder.cvAction.getVisibility() != View.GONE) {
                holder.cardViewContainer.setTranslationX(dX);
            }

    }



}
