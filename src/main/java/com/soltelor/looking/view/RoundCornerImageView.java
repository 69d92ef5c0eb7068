/*
 * Draws its image cut to a rectangle with rounded corners.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片（8dp）
 */
public class RoundCornerImageView extends AppCompatImageView {
    public Path clipPath = new Path();
    public float radius;

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp in pixels, worked out once: at density 3 the radius is 24 pixels.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The rectangle is rebuilt on each draw from the current size, so the corners follow a
        // resized view.
        clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // save/restore keeps the clip to this view's own drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
