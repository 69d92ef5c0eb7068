/*
 * Shows live rooms in a two-column grid, filtered by the area, country and city ids passed to
 * newInstance, and loads them page by page. getVideo sends the current page with a page size of
 * 20. Load-more raises page before calling it, onResume resets it to 1, and a failed request steps
 * it back. Page 1 results replace mList and later pages are appended. Tapping a room whose status
 * is 1 opens the viewer when logged in, and tapping the room area opens the anchor's page.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.zhibo.LookingLiveActivity;
import com.soltelor.looking.activity.zhibo.MyZhiBoActivity;
import com.soltelor.looking.adapter.ZBListAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.bean.ZBListBean;
import com.soltelor.looking.pushbean.ZbCountryVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 ** 在线
 */

public class ZBOnLineFragment extends BaseFragment {

    public LoadingUtils loadingUtils;
    @BindView(R.id.rv_order)
    public RecyclerView rvVideo;
    public ZBListAdapter videoAdapter;
    public ArrayList<ZBListBean.ZBList> mList = new ArrayList<>();
    /**
     * One-based page number; it rises by one per load-more and drops back after a failed request,
     * never below 1.
     */
    public int page = 1;
    public int pageSize = 20;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * These three ids are read from the arguments and sent as continentid, countryid and cityid.
     */
    public String areaid;
    public String countryid;
    public String cityid;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_online;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    public static ZBOnLineFragment newInstance(String aId, String countryId,String cId) {

        ZBOnLineFragment stayFragment = new ZBOnLineFragment();
        Bundle args = new Bundle();
        args.putString("areaid", aId);
        args.putString("countryid", countryId);
        args.putString("cityid", cId);
        stayFragment.setArguments(args);
        return stayFragment;
    }


    @Override
    public void initData() {
        areaid = getArguments().getString("areaid");
        countryid = getArguments().getString("countryid");
        cityid = getArguments().getString("cityid");

        loadingUtils = new LoadingUtils(getActivity());
        // A grid with two columns, despite the variable's name.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvVideo.setLayoutManager(linearLayoutManager);
        rvVideo.setHasFixedSize(true);
        rvVideo.setNestedScrollingEnabled(false);

        videoAdapter = new ZBListAdapter(R.layout.item_list_zb, mList, getActivity());
        rvVideo.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //1 正在直播中
                if (mList.get(i).getAnchorStatus() == 1) {
                    boolean isLogin = (boolean) SPUtils.get(getActivity(), "isLogin", false);
                    if (isLogin) {
                        Intent intent = new Intent();
                        intent.putExtra("roomid", mList.get(i).getId());
                        // The cast throws ClassCastException at run time unless ZBList implements
                        // Parcelable.
                        intent.putExtra("roommsg", (Parcelable) mList.get(i));
                        intent.putExtra("from", 1);
                        intent.putExtra("number", mList.get(i).getAudienceNum());
                        intent.setClass(getActivity(), LookingLiveActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.show(getString(R.string.pleaselogin));
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                }
            }
        });

        // The child listener fires only for ids registered here, so ll_room has to be added first.
        videoAdapter.addChildClickViewIds(R.id.ll_room);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.ll_room) {
                    // Opens the anchor's page with the member id as text and type 2.
                    startActivity(new Intent(getActivity(), MyZhiBoActivity.class).putExtra("id", mList.get(i).getMemberid() + "").putExtra("type",2));
                }
            }
        });
        // Pull-down is disabled, so the gesture can only trigger load-more; the onRefresh body
        // below stays wired to reset page to 1.
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, page 2 becomes 3 before the request; if that request fails, onError
                // sets it back to 2 so the next load-more retries page 3.
                page += 1;
                getVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getVideo();
            }
        });
        getVideo();
    }

    /**
     * Resets to page 1 and reloads each time the fragment resumes, replacing any pages that were
     * appended earlier.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getVideo();
    }

    /**
     * 获取直播列表
     */
    private void getVideo() {
        loadingUtils.showProgress();
        long timeLong = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + timeLong);
        ZbCountryVo vo = new ZbCountryVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(timeLong + "");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");
        // FinalDate.TOKEN is sent as the user id together with the paging and location filters.
        vo.setUserId(FinalDate.TOKEN);
        vo.setCountryid(countryid);
        vo.setContinentid(areaid);
        vo.setCityid(cityid);
        OkHttpUtils.postString().url("https://api.shop.example/app/live/getLiveList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An empty VideoBean.Video is posted on both outcomes, so any subscriber
                        // learns that the request has finished whatever the result.
                        EventBus.getDefault().post(new VideoBean.Video());
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));//网络连接失败
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));//服务器请求超时
                        }
                        // Undoes the increment from load-more so the failed page is requested
                        // again next time.
                        if (page > 1) {
                            page -= 1;
                        }
                        // Both animations are ended because either gesture could have started this
                        // request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EventBus.getDefault().post(new VideoBean.Video());
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        ZBListBean bean = JSON.parseObject(response, ZBListBean.class);
                        if (bean.getCode() == 0) {
                            ll_nodata.setVisibility(View.GONE);
                            ArrayList<ZBListBean.ZBList> list = bean.getData();
                            if (list != null && list.size() > 0) {
                                // Clearing on page 1 makes a first-page result replace the list,
                                // while later pages append.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(list);
                                videoAdapter.setNewInstance(mList);
                                videoAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page shows the no-data view and clears the grid.
                                // An empty later page keeps the list and shows a "no more data"
                                // toast.
                                if (page == 1) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    mList.clear();
                                    videoAdapter.setNewInstance(mList);
                                    videoAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(getString(R.string.nodatamore));
                                }
                            }

                        } else {
                            // On a non-zero code the no-data view appears only for page 1, mList
                            // is left unchanged, and the server's message is shown.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            ToastUtil.show(bean.getMessage());
                        }
                    }

                });
    }

}
