/*
 * Lists past search entries one per row, writing each HistorySearchBean's getHistoryName text into
 * the row's tv_content view; no other view in the row is touched.
 */
package com.soltelor.looking.adapter;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.HistorySearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<HistorySearchBean, BaseHolder> {
    public SearchHistoryAdapter(int layoutResId, @Nullable List<HistorySearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseHolder helper, HistorySearchBean item) {
        helper.setText(R.id.tv_content,item.getHistoryName());
    }
}
