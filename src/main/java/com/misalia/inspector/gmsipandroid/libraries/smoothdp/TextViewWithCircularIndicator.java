/*
 * Draws a translucent disc behind the label's text while drawIndicator(true) is in force;
 * drawIndicator(false) removes it on the next redraw.
 */
package com.misalia.inspector.gmsipandroid.libraries.smoothdp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label that draws a filled circle behind its text while it is the selected entry.
 */
public class TextViewWithCircularIndicator extends TextView {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawCircle;

    public TextViewWithCircularIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.FILL);
        // The disc takes the text colour read at construction, at alpha 60 of 255; a later text
        // colour change does not recolour it.
        circlePaint.setColor(getCurrentTextColor());
        circlePaint.setAlpha(60);
    }

    public void drawIndicator(boolean drawIndicator) {
        drawCircle = drawIndicator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawCircle) {
            // The disc is centred, its diameter is the shorter side, and it is drawn before
            // super.onDraw so the text lands on top.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circlePaint);
        }
        super.onDraw(canvas);
    }
}
