/*
 * Binds brands, or other filter options, as a name with an optional check box and an optional
 * letter header. A letter header is shown only when the adapter's type is 1 and the row is the
 * first of its initial letter in the current data order. Both optional views are looked up with
 * getViewOrNull, so one adapter can serve layouts with or without them.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.BrandBean;

import java.util.List;

/**
 * 品牌（及筛选项）列表：名称和勾选；type 1 时每个首字母的第一行显示字母
 */
public class BrandAdapter extends BaseQuickAdapter<BrandBean.Brand, BaseHolder> {
    public Context context;
    public int type;

    public BrandAdapter(int layoutResId, @Nullable List<BrandBean.Brand> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder holder, BrandBean.Brand item) {
        holder.setText(R.id.tv_name, item.getBrandname());
        // The check box mirrors the item's choose flag and is skipped when the layout has none.
        CheckBox cbBrand = (CheckBox) holder.getViewOrNull(R.id.cb_brand);
        if (cbBrand != null) {
            cbBrand.setChecked(item.isChoose());
        }
        if (holder.getViewOrNull(R.id.tv_letter) != null) {
            // The row's index is found in the data list, and its letter is compared with the
            // previous row's letter.
            int position = getItemPosition(item);
            // Given letters A, A, B, rows 0 and 2 are first of their letter and row 1 is not; row
            // 0 is always first.
            boolean first = position == 0 || !String.valueOf(item.getFirstLetter())
                    .equals(getData().get(position - 1).getFirstLetter());
            holder.setText(R.id.tv_letter, item.getFirstLetter());
            // The header is hidden for any type other than 1, and for rows that repeat the letter
            // above them.
            holder.setGone(R.id.tv_letter, type != 1 || !first);
        }
    }
}
