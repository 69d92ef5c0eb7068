/*
 * Binds one country per row: its name, its area code prefixed with "+", and its flag loaded from
 * thumb. Rows whose canClick is not "1" are faded to 40% opacity.
 */
package com.soltelor.looking.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.CountryBean;

import java.util.List;

/**
 * One country per row: its flag, name and area code; a country that can't be chosen is greyed.
 */
public class CountryAdapter extends BaseQuickAdapter<CountryBean.Countrys, BaseHolder> {
    /**
     * No context is passed in, because convert uses the adapter's own getContext for Glide.
     */
    public CountryAdapter(int layoutResId, @Nullable List<CountryBean.Countrys> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseHolder helper, CountryBean.Countrys item) {
        helper.setText(R.id.tv_name, item.getCityname());
        // A code of 49 shows as "+49".
        helper.setText(R.id.tv_code, "+" + item.getAreaCode());
        // The alpha is set on every bind, so a recycled faded row is restored to full opacity when
        // its country can be clicked.
        helper.itemView.setAlpha("1".equals(item.getCanClick()) ? 1f : 0.4f);
        // Appending an empty string always hands Glide a String, even when thumb is null.
        Glide.with(getContext()).load(item.getThumb() + "").apply(new RequestOptions().centerCrop())
                .into((ImageView) helper.getView(R.id.iv_country));
    }
}
