package com.soltelor.looking.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * Tells a single click from a double click: a second click within DOUBLE_TIME ms is a double
 * click, otherwise the click counts once that time has passed.
 */
public abstract class MyClickListener implements View.OnClickListener {
    /**
     * Milliseconds. A second click within this window is a double click; the first click then
     * never counts as a single.
     */
    public static final long DOUBLE_TIME = 300;
    public long lastClickTime;
    public Runnable oneClick;
    public Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onOneClick(View view);

    public abstract void onDoubleClick(View view);

    @Override
    public void onClick(final View view) {
        // uptimeMillis is not affected by wall-clock changes.
        long now = SystemClock.uptimeMillis();
        // A pending oneClick means the first click is still waiting. For example, clicks at 0 and
        // 200 make a double click at 200; clicks at 0 and 400 give a single at 300, and the second
        // click starts a new wait.
        if (oneClick != null && now - lastClickTime < DOUBLE_TIME) {
            handler.removeCallbacks(oneClick);
            // Cleared so a third click starts a new single-click wait.
            oneClick = null;
            onDoubleClick(view);
            return;
        }
        lastClickTime = now;
        oneClick = new Runnable() {
            @Override
            public void run() {
                oneClick = null;
                onOneClick(view);
            }
        };
        // Runs on the main thread after DOUBLE_TIME unless a second click removes it.
        handler.postDelayed(oneClick, DOUBLE_TIME);
    }
}
