/*
 * Custom LinearLayout that builds its dots once, in the constructor, from styled attributes, then
 * animates them with a single ValueAnimator. The animator's value runs linearly from 0 to
 * loopStartDelay + loopDuration milliseconds and repeats forever. On each frame every dot works
 * out its own jump progress from that shared time, offset by its index. Attach, detach and
 * visibility callbacks start and stop the animator. Both start and stop do nothing when the
 * animation is already in that state.
 */
package com.misalia.inspector.gmsipandroid.libraries;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.misalia.inspector.gmsipandroid.R;

/**
 * A row of round dots that jump one after another in a loop, as a small "in progress" sign.
 * Configured through the LoadingDots styleable attributes; it plays while shown when auto_play is
 * on (the default).
 */
public class LoadingDots extends LinearLayout {

    private boolean autoPlay;
    private int dotsCount;
    private int jumpHeight;
    private int jumpDuration;
    private int loopDuration;
    private int loopStartDelay;
    private ValueAnimator animator;

    public LoadingDots(Context context) {
        this(context, null);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingDots);
        autoPlay = a.getBoolean(R.styleable.LoadingDots_LoadingDots_auto_play, true);
        int dotsColor = a.getColor(R.styleable.LoadingDots_LoadingDots_dots_color, Color.GRAY);
        // At least one dot, so a zero or negative count still draws one.
        dotsCount = Math.max(1, a.getInt(R.styleable.LoadingDots_LoadingDots_dots_count, 3));
        int dotsSize = a.getDimensionPixelSize(R.styleable.LoadingDots_LoadingDots_dots_size,
                getResources().getDimensionPixelSize(R.dimen.LoadingDots_dots_size_default));
        int dotsSpace = a.getDimensionPixelSize(R.styleable.LoadingDots_LoadingDots_dots_space,
                getResources().getDimensionPixelSize(R.dimen.LoadingDots_dots_space_default));
        jumpHeight = a.getDimensionPixelSize(R.styleable.LoadingDots_LoadingDots_jump_height,
                getResources().getDimensionPixelSize(R.dimen.LoadingDots_jump_height_default));
        jumpDuration = a.getInt(R.styleable.LoadingDots_LoadingDots_jump_duration, 400);
        // Clamped to at least jumpDuration, so loopDuration - jumpDuration in the step is never
        // negative and the last jump fits inside the loop.
        loopDuration = Math.max(jumpDuration, a.getInt(R.styleable.LoadingDots_LoadingDots_loop_duration, 1000));
        loopStartDelay = a.getInt(R.styleable.LoadingDots_LoadingDots_loop_start_delay, 100);
        // recycle hands the TypedArray back, so every value must be read before this line.
        a.recycle();

        setOrientation(HORIZONTAL);
        // Bottom gravity plus a minimum height of dot size plus jump height leaves room above each
        // dot for its upward jump.
        setGravity(Gravity.BOTTOM);
        setMinimumHeight(dotsSize + jumpHeight);
        for (int i = 0; i < dotsCount; i++) {
            View dot = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(dotsColor);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(dotsSize, dotsSize);
            // Spacing goes only between dots, so n dots take n sizes plus n - 1 spaces.
            params.leftMargin = i == 0 ? 0 : dotsSpace;
            addView(dot, params);
        }
    }

    public void startAnimation() {
        // Repeated calls, such as several visibility changes, would otherwise stack a second
        // animator.
        if (animator != null) return;
        final int total = loopStartDelay + loopDuration;
        // the last dot starts so that its jump ends with the loop
        final float step = dotsCount > 1 ? (float) (loopDuration - jumpDuration) / (dotsCount - 1) : 0f;
        animator = ValueAnimator.ofFloat(0f, total);
        animator.setDuration(total);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // ofFloat produces Float values, so this cast holds.
            float time = (float) animation.getAnimatedValue();
            for (int i = 0; i < getChildCount(); i++) {
                // Runs from 0 to 1 across this dot's own jump window; outside that window the dot
                // rests at 0.
                float progress = (time - loopStartDelay - i * step) / jumpDuration;
                // The half sine lifts the dot up (negative Y) to jumpHeight at progress 0.5 and
                // back down. At 0.25, for example, it is about 0.71 of jumpHeight.
                getChildAt(i).setTranslationY(progress >= 0f && progress <= 1f
                        ? (float) (-jumpHeight * Math.sin(Math.PI * progress)) : 0f);
            }
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator == null) return;
        animator.cancel();
        // Clearing the field lets the next startAnimation build a fresh animator.
        animator = null;
        // cancel leaves the dots wherever the last frame put them, so they are reset to rest here.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Checks only this view's own visibility; hidden ancestors are handled later by
        // onVisibilityChanged.
        if (autoPlay && getVisibility() == VISIBLE) startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the infinite animator so it does not keep running for a view that is no longer in a
        // window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback can arrive before attachment, for example during inflation;
        // onAttachedToWindow covers that case.
        if (!isAttachedToWindow()) return;
        // isShown checks this view and every ancestor, so hiding a parent also stops the dots.
        if (autoPlay && isShown()) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }
}
