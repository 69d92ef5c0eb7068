/*
 * Binds the goods categories for a buy request: a center-cropped picture from thumb, shown with a
 * brand placeholder while it loads, and the category name from typename.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.FbBrandBean;

import java.util.List;

/**
 * 求购的商品类别：图片和类别名。
 */
public class FbBrandAdapter extends BaseQuickAdapter<FbBrandBean.FbBrand, BaseHolder> {
    public final Context context;

    public FbBrandAdapter(int layoutResId, @Nullable List<FbBrandBean.FbBrand> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, FbBrandBean.FbBrand item) {
        ImageView imageView = helper.getView(R.id.iv_pic);
        // brand_thumb_place shows until the thumbnail arrives; no error image is set, so a failed
        // load has no fallback drawable.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.brand_thumb_place);
        Glide.with(context).load(item.getThumb()).apply(options).into(imageView);
        // The label comes from typename, not a brand name field.
        helper.setText(R.id.tv_name, item.getTypename());
    }
}
