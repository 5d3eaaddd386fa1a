/*
 * Lets reinspection rows be swiped only toward the start edge, with no drag reordering. During a
 * swipe it slides the card container by the swipe offset to uncover the row's action view.
 */
package com.misalia.inspector.gmsipandroid.app.screens.navigation.reinspections;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.libraries.touchhelper.ItemTouchHelperExtension;

public class ItemReinspTouchHelperCallback extends ItemTouchHelperExtension.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.START);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every drag move.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //This method is called when the item is gone from the group
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The cast assumes every row in this RecyclerView is a CurrentReinspectionHolder; any
        // other holder type throws ClassCastException.
        CurrentReinspectionAdapter.CurrentReinspectionHolder holder = (CurrentReinspectionAdapter.CurrentReinspectionHolder) viewHolder;

        // When the action view is GONE, the card is not moved, so a row without an action cannot
        // be slid open.
        if(holder.cvAction.getVisibility()!=View.GONE)
            holder.cardViewContainer.setTranslationX(dX);
    }

}
