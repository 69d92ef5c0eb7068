/*
 * Binds one shipping address per row: the name, the mobile number, the full address text and a
 * default badge. The address text depends on the area code: "86" uses province, city, district and
 * street, and any other code uses state and town.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.utils.TextUtil;

import java.util.List;

/**
 * 收货地址: name, phone and the whole address; area code "86" writes province, city, district and
 * street, any other state and town.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean.Address, BaseHolder> {
    public final Context context;

    public AddressAdapter(int layoutResId, @Nullable List<AddressBean.Address> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, AddressBean.Address item) {
        helper.setText(R.id.tv_name, item.getFamilyName() + "  " + item.getFirstName());
        helper.setText(R.id.tv_phone, item.getMobile());
        // The country name always comes first, followed by two spaces, for example "China  ".
        StringBuilder builder = new StringBuilder(item.getCountryname() + "  ");
        if ("86".equals(item.getAreaCode())) {
            // Province and city are joined with no separator; the district and street are added
            // only when a district is present.
            builder.append(item.getProvincename()).append(item.getCityname());
            if (!TextUtil.isNull(item.getAreaname())) {
                // The street is added only after a district, and an empty street adds nothing, so
                // with area code "86", province P, city C and district D but no street the text
                // reads "P C D" run together as "PCD".
                builder.append(item.getAreaname()).append(TextUtil.isNull(item.getStreetname()) ? "" : item.getStreetname());
            }
        } else {
            // Other area codes show state and town split by a comma, for example "Bavaria,Munich".
            builder.append(item.getStatename()).append(",").append(item.getTownname());
        }
        builder.append("  ");
        if (item.getAddress() != null) {
            // The address lines are joined with no separator, and a null list adds nothing.
            for (String line : item.getAddress()) {
                builder.append(line);
            }
        }
        helper.setText(R.id.tv_address, builder.toString());
        // The default badge shows only when isdefault is exactly "1".
        helper.setGone(R.id.tv_default, !"1".equals(item.getIsdefault()));
    }
}
