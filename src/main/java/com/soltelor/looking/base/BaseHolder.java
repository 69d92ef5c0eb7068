package com.soltelor.looking.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The view holder of the app's list adapters.
 */
public class BaseHolder extends BaseViewHolder {
    /**
     * Adds nothing to BaseViewHolder; the list adapters name it as their holder type.
     */
    public BaseHolder(View view) {
        super(view);
    }
}
