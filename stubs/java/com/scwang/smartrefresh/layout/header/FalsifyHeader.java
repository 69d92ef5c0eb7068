/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: the
 * served 2.x FalsifyHeader under its 1.x name.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class FalsifyHeader extends com.scwang.smart.refresh.header.FalsifyHeader {
    public FalsifyHeader(Context context) {
        super(context);
    }
}
