/*
 * A PopupWindow created with a content view, width and height, with nothing else added.
 */
package com.soltelor.looking.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The app's popup window.
 */
public class PopWindow extends PopupWindow {
    public PopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
