/*
 * Shows a paged list of comments for the goods whose id arrives in the "gid" intent extra, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. doBusiness sets up the list and the
 * gesture listener, then requests the first page. Each gesture adjusts the shared page counter
 * before calling getCommentList, which posts a signed JSON request. Its callback either appends
 * the results to mCommentList or, on failure, rolls the counter back. mCommentList is the one list
 * the adapter renders, so page 1 clears it and later pages add to it.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.CommentBean;
import com.soltelor.looking.pushbean.GoodsCommentVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.MediaType;
import okhttp3.Call;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

public class CommentMoreActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    public CommentAdapter mCommentAdapter;
    /**
     * Accumulates every loaded page; the adapter is built on this list and is handed it again
     * after each append.
     */
    public ArrayList<CommentBean.Comment> mCommentList = new ArrayList<>();


    public LoadingUtils loadingUtils;
    public String gid;
    /**
     * 1-based page number sent to the server; only the refresh and load-more handlers and the
     * error rollback change it, and getCommentList reads it when building the request.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_more;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);

        // Null if the starting intent did not carry the extra; it is sent unchanged as the goods
        // id.
        gid = getIntent().getStringExtra("gid");
        ActivityMethod.setTopbar(this, topbar, getString(R.string.comment));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        //设置是否自动测量
        layoutManager.setAutoMeasureEnabled(true);
        //将layoutManager添加到recyclerView
        rvComment.setLayoutManager(layoutManager);
        //设置固定大小
        rvComment.setHasFixedSize(true);
        //设置ScrollView嵌套到列表不能滑动的问题
        rvComment.setNestedScrollingEnabled(false);

        //初始化适配器
        mCommentAdapter = new CommentAdapter(R.layout.item_comment, mCommentList, this);
        //将适配器添加到recyclerView
        rvComment.setAdapter(mCommentAdapter);

        //设置监听器
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request and onError steps it back on failure,
                // e.g. page 2 becomes 3, the request fails, and page returns to 2 so the next pull
                // asks for 3 again.
                page++;
                getCommentList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onResponse drop the old rows before adding the fresh first
                // page.
                page = 1;
                getCommentList();
            }
        });

        // Initial load of page 1, made without any gesture.
        getCommentList();
    }


    private void getCommentList() {
        // One timestamp feeds both the signed text and the time field, so the two always agree.
        long nowTimeMillis = System.currentTimeMillis();
        // The signed text joins the inherited language value with the time, e.g. language 1 at
        // time 1000 gives "1&time=1000".
        String textData = language + "&time=" + nowTimeMillis;
        String sign = SignUtil.getSignaData(textData);
        GoodsCommentVo allDressVo = new GoodsCommentVo();
        allDressVo.setLType(language + "");
        allDressVo.setSign(sign);
        allDressVo.setTime("" + nowTimeMillis);
        allDressVo.setGid(gid);
        allDressVo.setPage(page + "");
        allDressVo.setPagesize(pageSize + "");


        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/goods/commentList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(allDressVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // Only an exception whose exact class is ConnectException counts as
                        // offline; subclasses and every other failure show the timeout message.
                        if (e.getClass().equals(ConnectException.class)) {//这里判断是否断网
                            ToastUtil.show(getResources().getString(R.string.noWify));

                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // Rolls back the advance made by onLoadMore; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Both indicators are stopped because the callback cannot tell which
                        // gesture started the request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                        // Page 1 means a fresh load, so old rows are cleared before parsing; if
                        // the server then returns a non-zero code, the list stays empty.
                        if (page == 1) {
                            mCommentList.clear();
                            mCommentAdapter.notifyDataSetChanged();
                        }

                        CommentBean base = JSON.parseObject(response, CommentBean.class);
                        if (base.getCode() == 0) {
                            // A missing or empty page leaves both the list and the page counter
                            // untouched and only tells the user there is no more data.
                            if (base.getData() != null && base.getData().size() > 0) {
                                mCommentList.addAll(base.getData());
                                mCommentAdapter.setNewInstance(mCommentList);
                                mCommentAdapter.notifyDataSetChanged();

                            } else {
                                showToast(getString(R.string.nodatamore));
                            }
                        } else {
                            // A non-zero code shows the server's own message.
                            ToastUtil.show(base.getMessage());
                        }
                    }
                });

    }
}
