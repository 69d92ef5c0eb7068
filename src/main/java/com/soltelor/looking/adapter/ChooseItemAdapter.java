/*
 * Shows one plain text choice per row, such as a language or an area code, in tv_name.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;

import java.util.List;

/**
 * One choice per row (a language, an area code) in the choose popups.
 */
public class ChooseItemAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public Context context;

    public ChooseItemAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, String item) {
        // The row shows the string as given, with no formatting or selection state.
        helper.setText(R.id.tv_name, item);
    }
}
