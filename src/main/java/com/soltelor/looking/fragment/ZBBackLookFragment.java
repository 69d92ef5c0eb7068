/*
 * Lists recorded live-stream replays filtered by area, country and city in a two-column grid,
 * loading them page by page with a signed JSON POST. Tapping a card opens the replay player for
 * logged-in users and sends others to login. Tapping the room area opens the broadcaster's page.
 * initData sets up the grid and listeners and loads once, and onResume reloads from page 1 every
 * time the fragment resumes. Every request, whether it succeeds or fails, posts an empty
 * VideoBean.Video on EventBus, so subscribers to that type can tell a load has ended.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.zhibo.MyZhiBoActivity;
import com.soltelor.looking.activity.zhibo.ZbLookBackActivity;
import com.soltelor.looking.adapter.ZBLookBackAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.bean.ZbLookBackBean;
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

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ZBBackLookFragment extends BaseFragment {

    public ZBLookBackAdapter videoAdapter;
    public LoadingUtils loadingUtils;
    /**
     * Backing list for the adapter. Click handlers index into it by adapter position, so it must
     * stay the same list the adapter shows.
     */
    public ArrayList<ZbLookBackBean.ZbLookBack> mList = new ArrayList<>();
    public int page = 1, pageSize = 20;
    /**
     * Location filters taken from the arguments. areaid is sent to the server as the continent id.
     */
    public String areaid, countryid, cityid;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.rv_order)
    public RecyclerView rvVideo;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;

    /**
     * initData reads these Bundle keys back, so the fragment must carry arguments under them, or
     * getArguments() returns null and initData throws.
     */
    public static ZBBackLookFragment newInstance(String areaid, String countryid, String cityid) {
        ZBBackLookFragment fragment = new ZBBackLookFragment();
        Bundle args = new Bundle();
        args.putString("areaid", areaid);
        args.putString("countryid", countryid);
        args.putString("cityid", cityid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }


    @Override
    public void initData() {
        areaid = getArguments().getString("areaid");
        countryid = getArguments().getString("countryid");
        cityid = getArguments().getString("cityid");
        loadingUtils = new LoadingUtils(getActivity());
        // Grid with two cards per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);//用来标记是否使用平滑滚动的方式定位子view
        layoutManager.setAutoMeasureEnabled(true);
        rvVideo.setLayoutManager(layoutManager);
        rvVideo.setHasFixedSize(true);
        rvVideo.setNestedScrollingEnabled(false);
        videoAdapter = new ZBLookBackAdapter(R.layout.item_list_zb, mList, getActivity());
        rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Login state comes from the stored "isLogin" flag, which counts as false when it
                // has never been saved. The replay screen receives the card's media URL, avatar,
                // name, room, member, like state and record id, plus from = 1.
                boolean isLogin = (boolean) SPUtils.get(getActivity(), "isLogin", false);
                if (isLogin) {
                    Intent intent = new Intent();
                    intent.putExtra("url", mList.get(position).getMedia_url());
                    intent.putExtra("head", mList.get(position).getAvatar());
                    intent.putExtra("name", mList.get(position).getUsername());
                    intent.putExtra("roomId", mList.get(position).getRoomid()+"");
                    intent.putExtra("memberid", mList.get(position).getMemberid()+"");
                    intent.putExtra("islike",mList.get(position).getIslike());
                    intent.putExtra("reId",mList.get(position).getId());
                    intent.putExtra("from",1);
                    intent.setClass(getActivity(), ZbLookBackActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getString(R.string.pleaselogin));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        // Only ll_room is registered for child clicks. It opens the broadcaster page with the
        // member id as text and type 2.
        videoAdapter.addChildClickViewIds(R.id.ll_room);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_room:
                        startActivity(new Intent(getActivity(), MyZhiBoActivity.class)
                                .putExtra("id",mList.get(position).getMemberid()+"")
                                .putExtra("type",2));
                        break;
                }
            }
        });
        // Pull-to-refresh is disabled, so a refresh reaches onRefresh only if it is started some
        // other way. Loading happens through load-more, initData and onResume.
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getVideo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getVideo();
            }
        });
        getVideo();
    }

    /**
     * Resetting to page 1 on every resume means returning from the player or the login screen
     * shows a fresh first page instead of the pages already scrolled through.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getVideo();
    }


    /**
     * The signature covers "language&time=millis" with the same time sent in the body. page and
     * pageSize go out as text, for example "3" and "20".
     */
    private void getVideo() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String temp = language + "&time=" + time;
        String sign = SignUtil.getSignaData(temp);
        ZbCountryVo videoVo = new ZbCountryVo();
        videoVo.setLType(language + "");
        videoVo.setSign(sign);
        videoVo.setTime(time + "");
        videoVo.setPage(page + "");
        videoVo.setPagesize(pageSize + "");
        videoVo.setUserId(FinalDate.TOKEN);
        videoVo.setCountryid(countryid);
        videoVo.setContinentid(areaid);
        videoVo.setCityid(cityid);
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/live/getRecordList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(videoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The event goes out before any other handling, so subscribers hear about
                        // failures as well as successes.
                        EventBus.getDefault().post(new VideoBean.Video());
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // Undoes the increment from load-more so the next attempt asks for the
                        // same page again. Example: page 3 fails, page drops back to 2, and the
                        // next load-more requests 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        EventBus.getDefault().post(new VideoBean.Video());
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        ZbLookBackBean zbLookBackBean = JSON.parseObject(s, ZbLookBackBean.class);
                        int code = zbLookBackBean.getCode();
                        if (code == 0) {
                            ll_nodata.setVisibility(View.GONE);
                            ArrayList<ZbLookBackBean.ZbLookBack> List = zbLookBackBean.getData();
                            if (List != null && List.size() > 0) {
                                // The old rows are cleared only once a non-empty first page has
                                // arrived, so the previous list stays visible until its
                                // replacement is ready.
                                if (page == 1) {
                                    mList.clear();
                                }
                                mList.addAll(List);
                                videoAdapter.setNewInstance(mList);
                                videoAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page clears the list and shows the empty view. An
                                // empty later page leaves the list as it is and shows a "no more"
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
                            // On a server error code only page 1 shows the empty view. The
                            // existing rows are kept, and the server's message is shown as a
                            // toast.
                            if (page == 1) {
                                ll_nodata.setVisibility(View.VISIBLE);
                            }
                            ToastUtil.show(zbLookBackBean.getMessage());
                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_online;
    }



}
