/*
 * Lists the entries of a size category's right-hand list one per row, writing each RightDTO's
 * getCatename text into tv_name; the Context argument is ignored.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.SizeSort;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SizeItemAdapter extends BaseQuickAdapter<SizeSort.SizeSortChid.RightDTO, BaseHolder> {
    public SizeItemAdapter(int layoutResId, @Nullable List<SizeSort.SizeSortChid.RightDTO> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseHolder helper, SizeSort.SizeSortChid.RightDTO item) {
        helper.setText(R.id.tv_name,item.getCatename());
    }
}
