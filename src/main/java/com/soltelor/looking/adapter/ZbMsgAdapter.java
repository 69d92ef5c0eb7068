/*
 * Renders chat and notice lines for a message list. Each SendMessageBean.Msg's cmd picks the text
 * and color of tv_msg: "1" is a user message in white, and "2" to "4" are yellow notices built
 * from the user name. Any other cmd sets nothing.
 */
package com.soltelor.looking.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.SendMessageBean;
import com.soltelor.looking.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ZbMsgAdapter extends BaseQuickAdapter<SendMessageBean.Msg, BaseHolder> {
    /**
     * Used only to resolve the white and yellow color resources while binding.
     */
    public final Context context;

    public ZbMsgAdapter(int layoutResId, @Nullable List<SendMessageBean.Msg> data, Context mcontext) {
        super(layoutResId, data);
        this.context = mcontext;
    }

    @Override
    public void convert(BaseHolder helper, SendMessageBean.Msg item) {
        // Returns before touching tv_msg when TextUtil.isNull flags the cmd.
        if (TextUtil.isNull(item.getCmd())) {
            return;
        }
        if (item.getCmd().equals("1")) {
            // Without a user name the bare message is shown. Otherwise it is prefixed as
            // name:message, so a name "A" and a message "hi" give "A:hi".
            if (TextUtil.isNull(item.getUserName())) {
                helper.setText(R.id.tv_msg, item.getMsg());
            } else {
                helper.setText(R.id.tv_msg, item.getUserName() + ":" + item.getMsg());
            }
            ((TextView) helper.getView(R.id.tv_msg)).setTextColor(context.getResources().getColor(R.color.white));
        } else if (item.getCmd().equals("2")) {
            // Commands 2, 3 and 4 prefix 通知： (notice) to the user name followed by joined the live
            // room, left the live room, or gave a like, and color the line yellow.
            helper.setText(R.id.tv_msg, "通知：" + item.getUserName() + "加入直播间");
            ((TextView) helper.getView(R.id.tv_msg)).setTextColor(context.getResources().getColor(R.color.yellow));
        } else if (item.getCmd().equals("3")) {
            helper.setText(R.id.tv_msg, "通知：" + item.getUserName() + "退出直播间");
            ((TextView) helper.getView(R.id.tv_msg)).setTextColor(context.getResources().getColor(R.color.yellow));
        } else if (item.getCmd().equals("4")) {
            helper.setText(R.id.tv_msg, "通知：" + item.getUserName() + "点了个赞");
            ((TextView) helper.getView(R.id.tv_msg)).setTextColor(context.getResources().getColor(R.color.yellow));
        }
    }
}
