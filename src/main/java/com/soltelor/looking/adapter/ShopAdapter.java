/*
 * Binds each shop row with its name, address and cover image, and adds a distance label when the
 * coordinates are available. The device position comes from the static FinalDate.LATITUDE and
 * FinalDate.LONGITUDW strings. BDDistenceUtils.getDistanceS formats the distance between that
 * point and the shop's point as Baidu LatLng values.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.utils.BDDistenceUtils;
import com.soltelor.looking.utils.FinalDate;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

public class ShopAdapter extends BaseQuickAdapter<ShopBean.Shop, BaseHolder> {

    public final Context context;

    public ShopAdapter(int layoutResId, @Nullable List<ShopBean.Shop> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    public void convert(BaseHolder helper, ShopBean.Shop item) {
        helper.setText(R.id.tv_name,item.getStorename());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        // The same loading image serves as placeholder and error image, so a failed load looks the
        // same as one still in progress.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_loading).error(R.mipmap.pic_loading).centerCrop();
        Glide.with(context).load("" + item.getStorethumb()).apply(options).into(imageView);
        helper.setText(R.id.tv_address,item.getAddress());
        // The distance is written only when the shop latitude and the stored longitude are
        // non-null; otherwise tv_distance keeps its previous text. All four coordinate strings go
        // through Double.parseDouble, which throws on non-numeric input.
        if(item.getLat() != null) {
            String longitude = FinalDate.LONGITUDW;
            if(longitude!= null) {
                LatLng sourceLatLng = new LatLng(Double.parseDouble(FinalDate.LATITUDE), Double.parseDouble(longitude));
                LatLng endLatLng = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
                helper.setText(R.id.tv_distance, context.getString(R.string.distancetome)+BDDistenceUtils.getDistanceS(sourceLatLng, endLatLng));
            }
        }
    }
}
