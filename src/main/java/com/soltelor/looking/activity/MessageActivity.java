/*
 * Shows the message-center entry screen. Three rows open the order, activity and system message
 * lists, and tvNum shows the unread count. doBusiness wires the views and clicks once. onResume
 * calls getNum each time the screen becomes visible. getNum posts a signed JSON request and shows
 * or hides tvNum from the reply, so the count is fetched again after the user returns from any
 * list.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.MessageNumBean;
import com.soltelor.looking.pushbean.MessageOrderVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 消息中心（从“我的”打开）：订单消息、活动消息、系统消息三个入口，和未读消息数；未读数每次回到本页重新获取，
 * 所以读过的消息回来就不再算在内。
 */
public class MessageActivity extends BaseActivity {
    public Topbar topbar;
    public TextView tvNum;//未读消息数

    @Override
    public int bindLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        // Returning null leaves the layout to bindLayout's resource id.
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        // Views are looked up by hand here, not through ButterKnife annotations.
        topbar = (Topbar) findViewById(R.id.common_topbar);
        tvNum = (TextView) findViewById(R.id.tv_num);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.message_center));
        // The activity itself is the listener, and onClick routes on the view id.
        findViewById(R.id.rl_order).setOnClickListener(this);
        findViewById(R.id.rl_activ).setOnClickListener(this);
        findViewById(R.id.rl_system).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is fetched here rather than in doBusiness, so it runs on first show and again
        // after each return from a message list.
        getNum();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_order:
                startActivity(MessageOrderActivity.class);
                break;
            case R.id.rl_activ:
                startActivity(MessageActivActivity.class);
                break;
            case R.id.rl_system:
                startActivity(MessageNoticeActivity.class);
                break;
        }
    }

    /**
     * 获取未读消息数
     */
    private void getNum() {
        long time = System.currentTimeMillis();
        // The signature covers only the language and the same millisecond timestamp that is sent
        // in the time field, so both must come from one currentTimeMillis call.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        MessageOrderVo vo = new MessageOrderVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        // The user id field carries the stored login token.
        vo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/message/messageNum")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The comparison is on the exact class, so only a plain ConnectException
                        // shows the no-network text. Subclasses and every other failure show the
                        // timeout text.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MessageNumBean bean = JSON.parseObject(response, MessageNumBean.class);
                        // Code 0 means success; any other code shows the server's message and
                        // leaves tvNum as it was.
                        if (bean.getCode() == 0) {
                            String unread = bean.getData().getUnread();
                            // An empty value or "0" hides the badge. For example, "3" is passed
                            // into the message_unread format string and the badge is made visible.
                            if (!TextUtil.isNull(unread) && !unread.equals("0")) {
                                tvNum.setText(getString(R.string.message_unread, unread));
                                tvNum.setVisibility(View.VISIBLE);
                            } else {
                                tvNum.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }
}
