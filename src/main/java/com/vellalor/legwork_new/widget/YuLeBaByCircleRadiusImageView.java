/*
 * Clips the view's drawing to the largest circle centred in the view before the ImageView draws
 * its picture. The clip is undone afterwards.
 */
package com.vellalor.legwork_new.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that shows its picture clipped to a circle (the drawer's avatar).
 */
public class YuLeBaByCircleRadiusImageView extends AppCompatImageView {

    /**
     * Reused on every draw instead of allocating a new Path per frame.
     */
    private final Path mClip = new Path();

    public YuLeBaByCircleRadiusImageView(Context context) {
        this(context, null);
    }

    public YuLeBaByCircleRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        // The radius is half the smaller side: a 100×60 view gets a circle of radius 30 centred at
        // (50,30).
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the circular clip from affecting anything drawn after onDraw.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
