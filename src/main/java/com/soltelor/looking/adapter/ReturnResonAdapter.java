/*
 * Shows each reason string from the list in the row's tv_name view, one string per row; the
 * Context argument is accepted but never stored or used.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReturnResonAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public ReturnResonAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseHolder helper, String item) {
        helper.setText(R.id.tv_name,item);
    }
}
