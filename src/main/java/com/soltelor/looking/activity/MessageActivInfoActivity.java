/*
 * Loads one activity message by the id passed in the "id" intent extra and shows its details.
 * doBusiness reads that id, creates the loading dialog and calls getMessageInfo. That method posts
 * a signed JSON request and, on a code of 0, fills the top bar with the title, the first text view
 * with the description, the second with HTML-rendered content, and the image view with the first
 * listed image.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.MessageActivInfoBean;
import com.soltelor.looking.pushbean.MessageInfoVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

import com.zhy.http.okhttp.OkHttpUtils;

//活动消息 详情
public class MessageActivInfoActivity extends BaseActivity {



    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    /**
     * Read from the "id" extra. It is null if the extra is absent, and it is sent as it is.
     */
    public String id;

    public LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_message_activ_info;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        id = getIntent().getStringExtra("id");
        loadingUtils = new LoadingUtils(this);
        getMessageInfo();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取消息详情
     */
    private void getMessageInfo() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Same signing input as the list screen: the language value, "&time=" and the current
        // milliseconds, with that time also sent as a field.
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        MessageInfoVo vo = new MessageInfoVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setId(id);
        vo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Message/activityInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // Only an exact ConnectException shows the no-network text. Every other
                        // exception shows the timeout text.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // A code of 0 means success. data is then used without a null check.
                        MessageActivInfoBean bean = JSON.parseObject(response, MessageActivInfoBean.class);
                        if (bean.getCode() == 0) {
                            MessageActivInfoBean.MessageActiv data = bean.getData();

                            // The top bar carries the title, while tvTitle shows the description
                            // rather than the title.
                            ActivityMethod.setTopbar(MessageActivInfoActivity.this, topbar, data.getTitle());
                            tvTitle.setText(data.getDescription());
                            // Content arrives as HTML markup and is rendered into styled text.
                            tvContent.setText(Html.fromHtml(data.getContent()));
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.pic_loading)
                                    .centerCrop();
                            // The image field may list several addresses separated by commas, and
                            // only the first is loaded. For example, "a.jpg,b.jpg" loads "a.jpg",
                            // and a value with no comma is loaded whole. A placeholder shows until
                            // it arrives, and the image is centre-cropped.
                            Glide.with(MessageActivInfoActivity.this)
                                    .load("" + data.getImage().split(",")[0])
                                    .apply(options).into(ivPic);
                        } else {
                            // On a non-zero code only the server's message is shown, and the
                            // detail views stay unfilled.
                            showToast(bean.getMessage());
                        }
                    }
                });
    }
}
