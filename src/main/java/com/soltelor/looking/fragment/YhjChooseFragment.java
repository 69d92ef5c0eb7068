/*
 * Shows the coupons a user can apply to one goods item and option, loads them with a signed JSON
 * POST, and hands the chosen coupon back to the caller over EventBus. initData reads the arguments
 * that newInstance stored, builds the list and adapter, and starts the first load. getYhj fills
 * the shared mList from either coupon1 or coupon2, depending on type. Item taps toggle each
 * coupon's check flag on those same objects, and the choose button later reads those flags. When
 * type is 0 the fragment uses item_chooseyhj and shows the choose button; any other type uses
 * item_chooseyhj1 and hides it.
 */
package com.soltelor.looking.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.YhjChooseAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.YhjAvailBean;
import com.soltelor.looking.pushbean.AvailYhjVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class YhjChooseFragment extends BaseFragment {

    /**
     * Picks three things at once: the row layout, whether tvChoose is visible, and which response
     * list is shown (0 reads coupon1, any other value reads coupon2).
     */
    public int type;
    public YhjChooseAdapter yhjAdapter;
    public LoadingUtils loadingUtils;
    /**
     * Backing list handed to the adapter. Each item's check flag is the only record of the user's
     * selection, and click() reads it when the user confirms.
     */
    public ArrayList<YhjAvailBean.Coupon1> mList = new ArrayList<>();
    public int page = 1, pageSize = 20;
    /**
     * checkid is the coupon to pre-select after a load. It is compared as text against each loaded
     * item's id.
     */
    public String goodsId,optionid,checkids,checkid;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_yhj)
    public RecyclerView rvYhj;
    @BindView(R.id.tv_choose)
    public TextView tvChoose;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;

    /**
     * initData reads these exact Bundle keys back. The fragment must therefore carry arguments
     * under these keys, or getArguments() returns null and initData throws.
     */
    public static YhjChooseFragment newInstance(int type,String goodsId,String optionid,String checkids,String checkid) {
        YhjChooseFragment fragment = new YhjChooseFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("goodsId",goodsId);
        args.putString("optionid",optionid);
        args.putString("checkids",checkids);
        args.putString("checkid",checkid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }


    @Override
    public void initData() {
        type = getArguments().getInt("type");
        goodsId = getArguments().getString("goodsId");
        optionid = getArguments().getString("optionid");
        checkids = getArguments().getString("checkids");
        checkid = getArguments().getString("checkid");
        loadingUtils = new LoadingUtils(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);//用来标记是否使用平滑滚动的方式定位子view
        layoutManager.setAutoMeasureEnabled(true);
        rvYhj.setLayoutManager(layoutManager);
        rvYhj.setHasFixedSize(true);
        rvYhj.setNestedScrollingEnabled(false);
        int layout = R.layout.item_chooseyhj;
        // The layout variable is set again in both branches, so the value it was given above never
        // reaches the adapter.
        if (type == 0) {
            layout = R.layout.item_chooseyhj;
            tvChoose.setVisibility(View.VISIBLE);
        } else {
            layout = R.layout.item_chooseyhj1;
            tvChoose.setVisibility(View.GONE);
        }
        yhjAdapter = new YhjChooseAdapter(layout, mList,getActivity());
        rvYhj.setAdapter(yhjAdapter);
        // Only views registered here send their taps to the child-click listener below.
        yhjAdapter.addChildClickViewIds(R.id.ll_content, R.id.ll_time);
        yhjAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_content:
                        // Single-choice selection that can also be cleared. If the tapped item was
                        // unchecked, every item is cleared first and then the tapped one is
                        // checked; if it was checked, only that item is unchecked. Example: A
                        // checked, tap B, so A becomes false and B true; tap B again and nothing
                        // is checked.
                        boolean isCheck = mList.get(position).isCheck();
                        if (isCheck == false) {
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setCheck(false);
                            }
                        }
                        mList.get(position).setCheck(!isCheck);
                        yhjAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_time:
                        // The remark toggle changes only the bound views (remark visibility, arrow
                        // icon, background); mList does not record whether a row is expanded.
                        TextView tvRemark = (TextView) adapter.getViewByPosition(position, R.id.tv_remark);
                        ImageView ivOpen = (ImageView) adapter.getViewByPosition(position, R.id.iv_open);
                        LinearLayout llContent = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_content);
                        if (tvRemark.getVisibility() == View.GONE) {
                            tvRemark.setVisibility(View.VISIBLE);
                            ivOpen.setImageResource(R.mipmap.close_all);
                            llContent.setBackgroundResource(R.mipmap.yhjbg2);
                        } else {
                            tvRemark.setVisibility(View.GONE);
                            ivOpen.setImageResource(R.mipmap.open_all);
                            llContent.setBackgroundResource(R.mipmap.yhjbg);
                        }
                        break;
                }
            }
        });

        // Load-more moves to the next page number before fetching. Refresh goes back to page 1.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getYhj();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refresh.setNoMoreData(true);
                getYhj();
            }
        });
        refresh.setNoMoreData(false);
        // First load as soon as the views and listeners are ready.
        getYhj();

    }

    /**
     * Shows the progress dialog, then signs the text "language&time=millis" and posts the request.
     * Example: language 2 at 1700000000000 signs "2&time=1700000000000", and that same time is
     * sent in the body.
     */
    private void getYhj() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String temp = language + "&time=" + time;
        String sign = SignUtil.getSignaData(temp);
        AvailYhjVo availYhjVo = new AvailYhjVo();
        availYhjVo.setLType(language + "");
        availYhjVo.setSign(sign);
        availYhjVo.setTime(time + "");
        availYhjVo.setUserId(FinalDate.TOKEN);
        // Appending an empty string turns a null argument into the text "null" rather than leaving
        // the field out.
        availYhjVo.setCheckids(checkids+"");
        availYhjVo.setGoodsid(goodsId+"");
        availYhjVo.setOptionid(optionid+"");
        availYhjVo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/coupon/availableCounpon")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(availYhjVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The check compares exact classes, so only a plain ConnectException shows
                        // the no-network text. Every other failure, including ConnectException
                        // subclasses, shows the timeout text.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // The dialog and both refresh indicators are stopped on the error path as
                        // well as the success path, so the UI never stays in a loading state.
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        YhjAvailBean yhjAvailBean = JSON.parseObject( s, YhjAvailBean.class);
                        int code = yhjAvailBean.getCode();
                        if (code == 0) {
                            ArrayList<YhjAvailBean.Coupon1> List;
                            if (type==0){
                                List = yhjAvailBean.getData().getCoupon1();
                            }else {
                                List = yhjAvailBean.getData().getCoupon2();
                            }
                            // On page 1 the old rows are cleared and the empty view hidden before
                            // anything is added. Later pages append to what is already there.
                            if (page == 1) {
                                mList.clear();
                                ll_nodata.setVisibility(View.GONE);
                            }
                            if (List != null && List.size() > 0) {
                                mList.addAll(List);
                                yhjAdapter.setNewInstance(mList);
                                yhjAdapter.notifyDataSetChanged();
                                // Re-applies the caller's current choice. Each item whose id text
                                // equals checkid is marked checked. Example: checkid "15" matches
                                // an item whose id is 15, because 15 + "" gives "15".
                                for (int j = 0; j < mList.size(); j++) {
                                    String availid = mList.get(j).getId()+"";
                                    if (availid.equals(checkid)){
                                        mList.get(j).setCheck(true);
                                        yhjAdapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // With no coupons, page 1 shows the empty view over the now-empty
                                // list. Later pages only show a "no more" toast.
                                if (page == 1) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    yhjAdapter.setNewInstance(mList);
                                    yhjAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(getString(R.string.nodatamore));
                                }
                            }
                        } else {
                            // On a non-zero code the server message is shown. On page 1 the empty
                            // view also appears, but mList is not cleared here.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                                yhjAdapter.setNewInstance(mList);
                                yhjAdapter.notifyDataSetChanged();
                            }
                            ToastUtil.show(yhjAvailBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhjchoose;
    }

    @OnClick({R.id.tv_choose})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // Starts from a new empty Coupon1 and replaces it with each checked item in turn.
                // The last checked item wins, and if none is checked the empty object is posted.
                // The host activity closes either way.
                YhjAvailBean.Coupon1 coupon1 = new YhjAvailBean.Coupon1();
                for (int k = 0; k < mList.size(); k++) {
                    if (mList.get(k).isCheck()==true){
                        coupon1 = mList.get(k);
                    }
                }
                EventBus.getDefault().post(coupon1);
                getActivity().finish();
                break;
        }
    }

}
