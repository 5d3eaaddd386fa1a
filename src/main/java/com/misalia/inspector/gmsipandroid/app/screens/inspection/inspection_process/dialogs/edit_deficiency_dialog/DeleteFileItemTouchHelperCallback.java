/*
 * Gives each file row in the edit-deficiency list a leftward swipe that slides the row's card
 * aside, with no drag-and-drop and no removal on swipe. Drawing moves only the inner card, not the
 * whole item view, and only while the row's delete action card is not GONE.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.dialogs.edit_deficiency_dialog;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misalia.inspector.gmsipandroid.libraries.touchhelper.ItemTouchHelperExtension;

public class DeleteFileItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions are allowed; swiping works only toward START, which is left in
        // left-to-right layouts.
        return makeMovementFlags(0,ItemTouchHelper.START);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState,
                            boolean isCurrentlyActive) {
        EditDeficiencyFilesAdapter.DeficiencyFilesHolder itemViewHolder =  (EditDeficiencyFilesAdapter.DeficiencyFilesHolder) viewHolder;
        if(itemViewHolder.cvAction.getVisibility() != View.GONE) {
            itemViewHolder.cardViewContainer.setTranslationX(dX);
        }
    }
}
