/*
 * Shows a paged vertical list of order items for the comment screens, filtered by the type
 * argument. initData reads type, registers with EventBus, attaches the adapter to mList, and makes
 * the first getComment call. Pull-to-refresh resets to page 1, and load-more moves to the next
 * page. getComment sends a signed JSON request and merges the reply into mList, clearing it for
 * page 1. A row tap opens the goods page, the evaluate and look buttons open the comment editor or
 * viewer, and any OrderBean event reloads page 1.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CommentAddActivity;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.activity.LookCommentActivity;
import com.soltelor.looking.adapter.MineCommentAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.CommentGoodsBean;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.pushbean.CommentListVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.MediaType;
import okhttp3.Call;

import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.Gson;

/**
 * 评论列表
 */
public class CommentFragment extends BaseFragment {
    /**
     * Filled by CommentFragment_ViewBinding from the rv_order, ll_nodata and refresh ids, and set
     * back to null by its unbind.
     */
    @BindView(R.id.rv_order)
    public RecyclerView rvOrder;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * The adapter uses this list itself. All three click handlers look rows up in it by adapter
     * position.
     */
    public ArrayList<CommentGoodsBean.CommentGoods> mList = new ArrayList<>();
    public MineCommentAdapter orderAdapter;
    public int page = 1, pageSize = 20;
    public LoadingUtils loadingUtils;
    /**
     * type is handed to the adapter and also sent to the server as the isevaluated filter.
     */
    public int type;

    public static CommentFragment newInstance(int type) {
        CommentFragment fragment = new CommentFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        Bundle b = getArguments();
        // getInt gives 0 when "type" is absent, and 0 is then sent as the filter.
        type = b.getInt("type");
        // Paired with the unregister call in onDestroyView. The OrderBean handler receives events
        // only between these two calls.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager mNewsRvManager = new LinearLayoutManager(getActivity());
        mNewsRvManager.setSmoothScrollbarEnabled(true);
        mNewsRvManager.setAutoMeasureEnabled(true);
        rvOrder.setLayoutManager(mNewsRvManager);
        rvOrder.setHasFixedSize(true);
        rvOrder.setNestedScrollingEnabled(false);
        orderAdapter = new MineCommentAdapter(R.layout.item_mine_comment, mList, getActivity(), type);
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // The goods id is sent as a string under "cId", and the row position under "posi".
                intent.putExtra("cId", mList.get(position).getGoodsid() + "");
                intent.putExtra("posi", position);
                intent.setClass(getActivity(), GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        // Only tv_evaluate and tv_look report child clicks. Both cases read the order and goods
        // ids from the same row.
        orderAdapter.addChildClickViewIds(R.id.tv_evaluate, R.id.tv_look);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                switch (view.getId()) {
                    case R.id.tv_evaluate:
                        intent.putExtra("oid", mList.get(position).getOid() + "");
                        intent.putExtra("gid", mList.get(position).getGoodsid() + "");
                        intent.setClass(getActivity(), CommentAddActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tv_look:
                        intent.putExtra("oid", mList.get(position).getOid() + "");
                        intent.putExtra("gid", mList.get(position).getGoodsid() + "");
                        // The whole row object is added as an extra, so
                        // CommentGoodsBean.CommentGoods must be a type putExtra accepts.
                        intent.putExtra("goods", mList.get(position));
                        intent.setClass(getActivity(), LookCommentActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. onError lowers it again if the request fails.
                page++;
                getComment();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears the refresh layout's no-more-data state, so load-more can fire again
                // after going back to page 1.
                refresh.setNoMoreData(false);
                getComment();
            }
        });
        getComment();
    }

    /*******************************评论列表******************/
    private void getComment() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Signed the same way as the video list: only the language value and the millisecond time,
        // with the time also sent in the body.
        final String sign = SignUtil.getSignaData(language + "&time=" + time);
        CommentListVo vo = new CommentListVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setUserId(FinalDate.TOKEN);
        vo.setIsevaluated("" + type);
        vo.setPage("" + page);
        vo.setPagesize("" + pageSize);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Order/commentList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The no-network text is shown only when the exception's class is exactly
                        // ConnectException. All other exceptions show the timeout text.
                        if (e.getClass().equals(ConnectException.class)) {
                            //将Toast封装到工具类中
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        loadingUtils.dissDialog();
                        // After a failed later page, page steps back so it can be retried. After a
                        // failed first page, the empty view is shown and mList is left as it was.
                        if (page > 1) {
                            page--;
                        } else {
                            ll_nodata.setVisibility(View.VISIBLE);
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        loadingUtils.dissDialog();
                        CommentGoodsBean bean = JSON.parseObject(response, CommentGoodsBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                // Page 1 clears mList and hides the empty view before the data
                                // check. If the reply is empty, the branch below shows the empty
                                // view again.
                                if (page == 1) {
                                    mList.clear();
                                    ll_nodata.setVisibility(View.GONE);
                                }
                                if (bean.getData() != null && bean.getData().size() > 0) {
                                    // Later pages append. Example: 20 rows plus an 8-row page 2
                                    // gives 28.
                                    mList.addAll(bean.getData());
                                    orderAdapter.setNewInstance(mList);
                                    orderAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page shows the empty view and tells the
                                    // adapter that the list was cleared.
                                    if (page == 1) {
                                        orderAdapter.notifyDataSetChanged();
                                        ll_nodata.setVisibility(View.VISIBLE);
                                    } else {
                                        ToastUtil.show(getString(R.string.nodatamore));
                                    }
                                }
                            } else {
                                // A non-zero code shows the server message, and also the empty
                                // view on page 1 only.
                                if (page == 1) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                }
                                ToastUtil.show(bean.getMessage());
                            }
                        } else {
                            // A null parse result shows the generic error text, and also the empty
                            // view on page 1 only.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * Any OrderBean posted on the bus reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderBean bean) {
        page = 1;
        getComment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration made in initData, after the parent class has torn down
        // the view.
        EventBus.getDefault().unregister(this);
    }
}
