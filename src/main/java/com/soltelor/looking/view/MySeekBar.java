/*
 * A seek bar that can show a small popup with the current percentage above its thumb while the
 * user drags. The caller passes the progress text to showSeekDialog on each change and calls
 * hideSeekDialog when the drag ends.
 */
package com.soltelor.looking.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.soltelor.looking.R;

/**
 * 回放进度条：拖动时在滑块上方显示当前进度。
 */
public class MySeekBar extends AppCompatSeekBar {
    public PopupWindow seekDialog;
    public TextView tvSeek;

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showSeekDialog(String progress) {
        // The popup and its text view are built on first use and reused afterwards.
        if (seekDialog == null) {
            tvSeek = new TextView(getContext());
            tvSeek.setTextColor(Color.WHITE);
            tvSeek.setBackgroundResource(R.drawable.bg_blackdp4);
            int padding = (int) (6 * getResources().getDisplayMetrics().density);
            tvSeek.setPadding(padding, padding / 2, padding, padding / 2);
            seekDialog = new PopupWindow(tvSeek, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tvSeek.setText(progress + "%");
        // The thumb's left edge, so the label follows the thumb.
        int x = getThumb() == null ? 0 : getThumb().getBounds().left;
        // showAsDropDown places the popup under the anchor; a negative offset of three bar heights
        // lifts it above the bar.
        int y = -getHeight() * 3;
        if (seekDialog.isShowing()) {
            // While the popup is showing it is moved in place rather than shown again.
            seekDialog.update(this, x, y, -1, -1);
        } else {
            seekDialog.showAsDropDown(this, x, y);
        }
    }

    public void hideSeekDialog() {
        if (seekDialog != null && seekDialog.isShowing()) {
            seekDialog.dismiss();
        }
    }
}
