package com.misalia.inspector.gmsipandroid.app.screens.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.clans.fab.FloatingActionButton;

/**
 * Floating action button that can be dragged within its parent. A touch that moves less than
 * CLICK_DRAG_TOLERANCE on both axes counts as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private float dX;
    private float dY;

    private float downRawX;
    private float downRawY;

    private static final float CLICK_DRAG_TOLERANCE = 10; // Often, there will be a slight, unintentional, drag when the user taps the FAB, so we need to account for this.

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Offset between the view and the finger, kept so the button does not jump under
                // the finger while dragging. For example, view x 300 and touch raw x 320 give dX
                // -20.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;

                return true; // Consumed

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View)view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = event.getRawX() + dX;
                newX = Math.max(50, newX); // Don't allow the FAB past the left hand side of the parent
                // The upper bound is applied last. If the parent is narrower than 50 plus the
                // button width, the right-edge limit wins.
                newX = Math.min(parentWidth - viewWidth, newX); // Don't allow the FAB past the right hand side of the parent

                float newY = event.getRawY() + dY;
                newY = Math.max(50, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY); // Don't allow the FAB past the bottom of the parent

                // Zero duration moves the view at once on every move event.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true; // Consumed

            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Both axes must stay under 10 px from the down point. For example, 8 px right and
                // 12 px down counts as a drag, not a click.
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE
                        &&
                        Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {

                    return performClick();

                } else { // A drag
                    
                    // The listener is optional and is told only about drags, never about clicks.
                    if (onButtonMovedListener != null) {
                        onButtonMovedListener.onButtonMoved();
                    }
                    
                    return true; // Consumed

                }

            // Other actions, such as cancel, go to the normal touch handling.
            default:
                return super.onTouchEvent(event);
        }
    }

    private OnButtonMovedListener onButtonMovedListener;

    public interface OnButtonMovedListener {
        void onButtonMoved();
    }

    public void setOnButtonMovedListener(final OnButtonMovedListener onButtonMovedListener) {
        this.onButtonMovedListener = onButtonMovedListener;
    }
}
