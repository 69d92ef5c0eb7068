/*
 * Glide image target that shows a loaded bitmap and resizes the ImageView's height so the image
 * keeps its aspect ratio at the view's current width.
 */
package com.soltelor.looking.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public ImageView target;

    public TransformationUtils(ImageView view) {
        super(view);
        this.target =view;
    }
    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        int w = resource.getWidth();
        int h = resource.getHeight();
        // The two 0.1 factors cancel, so the ratio is view width over bitmap width; for example, a
        // 1080 px wide view and a 540×300 bitmap give a height of 300 × 2 = 600.
        double x = (double) target.getWidth() * 0.1;
        double y = (double) w * 0.1;
        //按图片的比例设置高度
        ViewGroup.LayoutParams para;
        para = target.getLayoutParams();
        para.height = (int) (h * ((float) x / (float) y));
        target.setLayoutParams(para);
    }
}
