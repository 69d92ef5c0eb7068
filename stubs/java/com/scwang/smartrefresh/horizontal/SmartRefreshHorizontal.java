/*
 * Stand-in for SmartRefreshHorizontal (com.scwang.smartrefresh.horizontal), which no registry
 * serves: the SmartRefreshLayout stand-in; the pull runs vertically.
 */
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartRefreshHorizontal extends SmartRefreshLayout {
    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
