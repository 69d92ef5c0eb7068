/*
 * Draws its image cut to a circle centred in the view.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）
 */
public class ImageViewPlus extends AppCompatImageView {
    public Path clipPath = new Path();

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The circle's diameter is the shorter side, so a 200×100 view shows a 100 pixel circle in
        // its middle.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        // Clipping before super.onDraw cuts the drawable itself, and save/restore keeps the clip
        // from reaching later drawing on the canvas.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
