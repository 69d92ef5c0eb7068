package com.soltelor.looking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The heart shown over a video when it is collected: start() lets it grow and fade out.
 */
public class MyView extends AppCompatImageView {
    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Resets scale and alpha first, so a restart during a running animation begins again from
        // full size.
        setVisibility(View.VISIBLE);
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
        animate().scaleX(2f).scaleY(2f).alpha(0f).setDuration(600).withEndAction(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE rather than GONE, so the surrounding layout does not shift.
                setVisibility(View.INVISIBLE);
            }
        }).start();
    }
}
