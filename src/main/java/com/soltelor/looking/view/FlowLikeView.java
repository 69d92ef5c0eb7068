/*
 * Floats a heart from the bottom centre each time addLikeView is called. Each heart is a new
 * tinted ImageView that rises, drifts sideways and fades over two seconds, then is removed from
 * the layout. Hearts added in quick succession animate independently.
 */
package com.soltelor.looking.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soltelor.looking.R;

import java.util.Random;

/**
 * 直播间点赞：每次 addLikeView 从底部中间飘起一颗心，向上飘时渐隐，飘完后移除。
 */
public class FlowLikeView extends RelativeLayout {
    /**
     * One of these tints is picked at random for each heart.
     */
    public static final int[] COLORS = {Color.RED, Color.MAGENTA, Color.YELLOW, Color.CYAN, 0xFFFF8800};
    public Random random = new Random();

    public FlowLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeView() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.bg_like_heart);
        heart.setColorFilter(COLORS[random.nextInt(COLORS.length)]);
        // 30dp in pixels; at density 2 this is 60.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);

        // The heart travels at least five of its own heights even in a short view: with size 60
        // and height 300, max(300, 360) - 60 = 300 pixels.
        float rise = Math.max(getHeight(), size * 6) - size;
        AnimatorSet set = new AnimatorSet();
        // The sideways drift lands anywhere from -size to just under +size, so at size 60 it ends
        // between -60 and 60 pixels.
        set.playTogether(ObjectAnimator.ofFloat(heart, "translationY", 0, -rise),
                ObjectAnimator.ofFloat(heart, "translationX", 0, (random.nextFloat() - 0.5f) * size * 2),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(2000);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the heart when it finishes keeps finished hearts from piling up as
                // children.
                removeView(heart);
            }
        });
        set.start();
    }
}
