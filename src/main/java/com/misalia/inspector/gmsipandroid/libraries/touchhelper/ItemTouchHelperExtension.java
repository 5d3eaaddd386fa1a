package com.misalia.inspector.gmsipandroid.libraries.touchhelper;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reveal on top of androidx's ItemTouchHelper: a swiped row is never swiped away, it
 * stops at its holder's action width (Extension) and stays open until closeOpened() is called,
 * another row is swiped or it is dragged back. Released less than half open, it slides back shut.
 */
public class ItemTouchHelperExtension {

    private final Callback callback;
    private final ItemTouchHelper itemTouchHelper;
    private RecyclerView recyclerView;

    private RecyclerView.ViewHolder opened;
    private float openedOffset;

    // offset of the row being dragged
    private float lastOffset;
    // settle state (releaseDx, releaseOffset, targetOffset) of each row settling after release
    private final Map<RecyclerView.ViewHolder, float[]> settlingRows = new HashMap<>();

    public ItemTouchHelperExtension(Callback callback) {
        this.callback = callback;
        this.itemTouchHelper = new ItemTouchHelper(new Delegate());
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Slides the open row, if any, back shut.
     */
    public void closeOpened() {
        if (opened == null) return;
        final RecyclerView.ViewHolder holder = opened;
        opened = null;
        ValueAnimator animator = ValueAnimator.ofFloat(openedOffset, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> callback.onChildDraw(null, recyclerView, holder,
                (float) animation.getAnimatedValue(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false));
        animator.start();
        openedOffset = 0f;
    }

    private static float actionWidth(RecyclerView.ViewHolder holder) {
        return holder instanceof Extension ? ((Extension) holder).getActionWidth() : 0f;
    }

    /**
     * The callback the app's rows implement; the same contract as androidx's, whose onChildDraw
     * here receives the clamped offset of the row.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {
    }

    private class Delegate extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int flags = callback.getMovementFlags(recyclerView, viewHolder);
            // an open row may also be dragged back shut
            return viewHolder == opened
                    ? flags | makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) : flags;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            return callback.onMove(recyclerView, viewHolder, target);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            callback.onSwiped(viewHolder, direction);
        }

        // A row is never swiped away: it only slides as far as its action.
        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return Float.MAX_VALUE;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            return Float.MAX_VALUE;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                if (opened != null && opened != viewHolder) closeOpened();
                settlingRows.remove(viewHolder);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            float width = actionWidth(viewHolder);
            float offset;
            if (isCurrentlyActive) {
                // an open row moves between open and shut, a shut one up to its action width
                offset = viewHolder == opened
                        ? Math.max(Math.min(openedOffset, 0f), Math.min(Math.max(openedOffset, 0f), openedOffset + dX))
                        : Math.max(-width, Math.min(width, dX));
                lastOffset = offset;
                settlingRows.remove(viewHolder);
            } else {
                float[] settle = settlingRows.get(viewHolder);
                if (settle == null) {
                    // first frame after release: decide whether the row stays open
                    float targetOffset = Math.abs(lastOffset) > width / 2 ? Math.signum(lastOffset) * width : 0f;
                    settle = new float[]{dX, lastOffset, targetOffset};
                    settlingRows.put(viewHolder, settle);
                    if (targetOffset != 0f) {
                        opened = viewHolder;
                        openedOffset = targetOffset;
                    } else if (opened == viewHolder) {
                        opened = null;
                        openedOffset = 0f;
                    }
                }
                // ItemTouchHelper animates dX from releaseDx to 0; follow it from the release
                // position to the target
                float releaseDx = settle[0], releaseOffset = settle[1], targetOffset = settle[2];
                offset = releaseDx == 0f ? targetOffset
                        : targetOffset + (releaseOffset - targetOffset) * (dX / releaseDx);
            }
            callback.onChildDraw(c, recyclerView, viewHolder, offset, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            settlingRows.remove(viewHolder);
            callback.onChildDraw(null, recyclerView, viewHolder, viewHolder == opened ? openedOffset : 0f,
                    0f, ItemTouchHelper.ACTION_STATE_SWIPE, false);
        }
    }
}
