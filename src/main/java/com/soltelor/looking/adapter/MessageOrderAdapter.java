/*
 * Binds each order or system message row from the fixed item_message_order layout: title, content,
 * creation time and an unread dot.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.MessageOrderBean;

import java.util.List;

/**
 * 订单消息（及系统消息）列表：标题、内容和时间；未读（looking 为 0）的显示红点。
 */
public class MessageOrderAdapter extends BaseQuickAdapter<MessageOrderBean.MessageOrder, BaseHolder> {

    public final Context context;

    public MessageOrderAdapter(@Nullable List<MessageOrderBean.MessageOrder> data, Context context) {
        super(R.layout.item_message_order, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, MessageOrderBean.MessageOrder item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // looking 0 shows the dot and any other value hides it. Both cases set the visibility
        // because a recycled row would otherwise keep the previous row's dot.
        helper.getView(R.id.v_dot).setVisibility(item.getLooking() == 0 ? View.VISIBLE : View.GONE);
    }
}
