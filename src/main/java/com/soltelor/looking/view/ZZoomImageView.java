/*
 * Shows an image that can be zoomed and panned. The view starts in its layout scale type and
 * switches to a MATRIX scale type on the first zoom or pan, keeping one matrix that pinch, double
 * tap and drag all change. scale holds the total zoom relative to the starting fit. Returning to
 * 1× drops the matrix and goes back to fit-centre.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：双指缩放（1 到 4 倍），双击在原大和 2 倍之间切换，放大后单指拖动。
 */
public class ZZoomImageView extends AppCompatImageView {
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 4f;
    public final Matrix zoomMatrix = new Matrix();
    /**
     * Total zoom, always between MIN_SCALE and MAX_SCALE.
     */
    public float scale = 1f;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public ZZoomImageView(Context context) {
        this(context, null);
    }

    public ZZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms about the point between the fingers.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, the factor 1 / scale brings the image back to 1×; at 1× the
                // factor is 2, zooming to 2× at the tapped point.
                zoomBy((scale > MIN_SCALE ? MIN_SCALE : 2f) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags pan only while zoomed, so at 1× a parent can take the swipe.
                if (scale > MIN_SCALE) {
                    startZoom();
                    zoomMatrix.postTranslate(-dx, -dy);
                    setImageMatrix(zoomMatrix);
                }
                return scale > MIN_SCALE;
            }
        });
    }

    /**
     * 以 (x, y) 为中心缩放 factor 倍，总倍数限制在 MIN_SCALE 到 MAX_SCALE；回到原大时恢复原来的显示方式
     */
    public void zoomBy(float factor, float x, float y) {
        // With scale 3 and factor 2, the result of 6 is clamped to 4, and the matrix then scales
        // by 4 / 3 about (x, y).
        float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        if (next == MIN_SCALE) {
            scale = MIN_SCALE;
            // Resetting also drops any pan, so the image returns to the fitted view.
            zoomMatrix.reset();
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        startZoom();
        zoomMatrix.postScale(next / scale, next / scale, x, y);
        scale = next;
        setImageMatrix(zoomMatrix);
    }

    /**
     * 第一次缩放时从当前显示的矩阵开始，改用 MATRIX 方式显示
     */
    private void startZoom() {
        if (getScaleType() != ScaleType.MATRIX) {
            // Starting from the image matrix already on screen means the first zoom does not jump
            // away from the fitted layout.
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so pinch, double tap and drag are all recognised from
        // the same stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > MIN_SCALE && getParent() != null) {
            // 放大时不让外层翻页抢走拖动
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true claims the whole gesture, so later move and up events keep arriving.
        return true;
    }
}
