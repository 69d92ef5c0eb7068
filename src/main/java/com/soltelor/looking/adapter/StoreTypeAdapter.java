/*
 * Binds store-type rows in a BaseQuickAdapter list, showing each type's name and a checkbox whose
 * state mirrors the item's choose flag.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.StoreTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class StoreTypeAdapter extends BaseQuickAdapter<StoreTypeBean.StoreType, BaseHolder> {


    public StoreTypeAdapter(int layoutResId, @Nullable List<StoreTypeBean.StoreType> data,Context context) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseHolder holder, final StoreTypeBean.StoreType detail) {

        holder.setText(R.id.tv_name, detail.getTypename());

        CheckBox cbBrand = (CheckBox) holder.getView(R.id.cb_brand);

        // The checkbox is set from the bean on every bind, so recycled rows never keep an earlier
        // row's tick.
        cbBrand.setChecked(detail.isChoose());

    }
}
