/*
 * Pages horizontally through a RecyclerView of videos and plays one at a time in a single shared
 * player view, which is moved into whichever page is current. The from argument picks the source:
 * 0 and 1 request pages from the server (0 also shows search and routes gestures through the
 * HomeActivity host), while 2, 3 and 4 add the one video passed in and make no list request.
 * PagerLayoutManager callbacks drive startPlay, stopPlay and, for from 0, a favourite-state
 * request; mCurrentPosition indexes mList, and the favourite, share-count and prepare callbacks
 * all write to the item and view holder at that index. The goods icon opens a goods popup, a buy
 * or add-to-cart tap there loads sizes, and the size popup then opens order entry or posts to the
 * cart. EventBus messages reload the list, count a share or pause for another screen; initData
 * registers and onDestroyView unregisters, so the two must stay paired.
 */
package com.soltelor.looking.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.activity.HomeActivity;
import com.soltelor.looking.activity.LoginActivity;
import com.soltelor.looking.activity.MineActivity;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.activity.SortActivity;
import com.soltelor.looking.activity.VideoAllActivity;
import com.soltelor.looking.adapter.HomeVideoAdapter;
import com.soltelor.looking.adapter.VideoGoodsAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.CityBean;
import com.soltelor.looking.bean.HomeMineBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.bean.VideoGoodsBean;
import com.soltelor.looking.bean.VideoIsFavBean;
import com.soltelor.looking.pushbean.AddCarVo;
import com.soltelor.looking.pushbean.GoodsCollectVo;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.pushbean.VideoGoodsVo;
import com.soltelor.looking.pushbean.VideoListVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.MyClickListener;
import com.soltelor.looking.utils.PagerLayoutManager;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.WxShareUtils;
import com.soltelor.looking.view.ChooseSizePop;
import com.soltelor.looking.view.LittleVideoView;
import com.soltelor.looking.view.MyView;
import com.soltelor.looking.view.PopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.zhy.http.okhttp.callback.StringCallback;

/**
 * Description：视频
 */
public class VideoFragment extends Fragment {
    public static final int GUID = 1;
    /**
     * Pull layout inside the goods popup; it stays null until goodsPopu first builds that popup,
     * which is why the goods callbacks check it before finishing a load.
     */
    public SmartRefreshLayout refresh;
    /**
     * page/pageSize page the video list and pageGoods/pageSizeGoods page the goods popup;
     * load-more raises the page and a failed request lowers it again, so the same page is asked
     * for next time.
     */
    public int pageSize = 20, page = 1,pageSizeGoods = 20, pageGoods = 1;
    public Unbinder mUnbinder;
    //视频
    public PagerLayoutManager mPagerLayoutManager;
    /**
     * The one player view shared by every page: startPlay removes it from its old FrameLayout and
     * adds it to the current item, and stopPlay releases it and detaches it.
     */
    public LittleVideoView mVideoView;
    public HomeVideoAdapter homeVideoAdapter;
    /**
     * mCurrentPosition is the index into mList of the page that plays; language comes from
     * preferences (default 1) and goes into every request both as LType and as the first part of
     * the signed string.
     */
    public int mCurrentPosition, language;
    public LoadingUtils loadingUtils;
    /**
     * Set by the VideoIsFav event after stopPlay; on resume or unhide it makes the fragment
     * rebuild the player for the current page and clear the flag.
     */
    public boolean inVideo = false;
    public GestureDetector mGestureDetector;
    /**
     * mPopWindow is the goods popup and is set to null when dismissed, so the next goods load
     * builds a new one; mPopWindow1 is the share popup, built once and shown again on later share
     * taps.
     */
    public PopupWindow mPopWindow, mPopWindow1;
    /**
     * The tap layer of the page that last started playing; startPlay sets it and the gesture
     * listener turns its clickability on at touch-down and off on a fling.
     */
    public View view_click;
    /**
     * Goods in the popup; the same instance is handed to VideoGoodsAdapter, so additions appear
     * after a notify.
     */
    public ArrayList<GoodsDetail> list = new ArrayList<>();
    public VideoGoodsAdapter adapter;
    /**
     * Set from the tapped item before getProductLIst runs and sent there as vid.
     */
    public int id;//视频Id
    /**
     * The goods row whose buy or add-to-cart button was tapped; getSize's popup and addCar both
     * read it.
     */
    public GoodsDetail goods;

    /**
     * Mirrors the last onHiddenChanged value so onResume does not start playback behind another
     * fragment.
     */
    public boolean hidden;
    /**
     * Backing list of homeVideoAdapter; getVideo passes this same instance to setNewInstance, and
     * most callbacks read it at mCurrentPosition.
     */
    public ArrayList<VideoBean.Video> mList = new ArrayList<>();
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh1;
    /**
     * Selects the data source and behaviour: 0 adds search, gestures and favourite checks, 1 uses
     * its own list endpoint, and 2, 3 and 4 show the single video field.
     */
    public int from;
    /**
     * Sent as the keywords filter of the list request.
     */
    public String search;
    @BindView(R.id.rv_video)
    public RecyclerView rvVideo;
    /**
     * The item shown alone when from is 2, 3 or 4; getVideo appends it to mList.
     */
    public VideoBean.Video video;
    /**
     * Index into the first server page of the item that must be shown first; with p = 3 and a page
     * of 20, the order becomes item 3, then 0, 1, 2, 4 … 19.
     */
    public int p;

    @OnClick({R.id.iv_search, R.id.ll_mine})
    public void click(View v) {
        // While the first-run guide overlay is showing, the search and mine buttons do nothing.
        if (rlGuid.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SortActivity.class));
                break;
            case R.id.ll_mine:
                startActivity(new Intent(getActivity(), MineActivity.class));
                break;
        }
    }

    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.ll_mine)
    public LinearLayout llMine;
    @BindView(R.id.iv_guid)
    public LinearLayout ivGuid;
    @BindView(R.id.iv_g)
    public LottieAnimationView ivG;
    @BindView(R.id.rl_guid)
    public RelativeLayout rlGuid;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;

    /**
     * Reused for every page: startPlay only changes the URL and calls build on the shared player
     * view.
     */
    public GSYVideoOptionBuilder mGsySmallVideoHelperBuilder;

    /**
     * Stores the values in fields and also in the arguments Bundle, from which onCreate reads them
     * back.
     */
    public VideoFragment(int from,String search,int p,VideoBean.Video video) {
        this.from = from;
        this.search = search;
        this.p=p;
        this.video = video;
        // The same values, for the system to build the fragment again after a restart.
        Bundle args = new Bundle();
        args.putInt("from", from);
        args.putString("search", search);
        args.putInt("p", p);
        args.putParcelable("video", video);
        setArguments(args);
    }

    /** The system's restart, which reads the fields back from the arguments in onCreate. */
    public VideoFragment() {
    }

    /**
     * Reads from, search, p and video back from the arguments on every creation, whether the
     * fragment came from the four-argument constructor or was rebuilt by the system.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getArguments().getInt("from");
        search = getArguments().getString("search");
        p = getArguments().getInt("p");
        video = getArguments().getParcelable("video");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Gesture routing is only set up for from 0, and the cast means that mode needs a
        // HomeActivity host.
        if (from == 0) {
            mGestureDetector = new GestureDetector(getActivity(), new MyOnGestureListener());
            //注册Activity的onTouch方法
            myOnTouchListener = new HomeActivity.MyOnTouchListener() {
                @Override
                public boolean onTouch(MotionEvent ev) {
                    //此处是将onTouch事件作为手势识别
                    return mGestureDetector.onTouchEvent(ev);
                }
            };
            ((HomeActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener);
            // The list also feeds its own touches to the detector, so swipes are seen through the
            // view as well as through the activity's listener.
            View layout = view.findViewById(R.id.rv_video);
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //此处是将onTouch事件作为手势识别
                    return mGestureDetector.onTouchEvent(event);
                }
            });
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data setup runs here because it needs the views bound in onCreateView.
        initData();
    }

    public void initData() {
        if (from == 0) {
            ivSearch.setVisibility(View.VISIBLE);
        } else {
            ivSearch.setVisibility(View.GONE);
        }
        // Must match the unregister in onDestroyView; a second register on the same instance
        // without that unregister would fail in EventBus.
        EventBus.getDefault().register(this);
        language = (int) SPUtils.get(getContext(), "language", 1);
        loadingUtils = new LoadingUtils(getActivity());
        // The player and its option builder must exist before the pager's first callback calls
        // startPlay.
        initVideo();

        mPagerLayoutManager = new PagerLayoutManager(getActivity());
        // Pages move left and right; a fling to the left that the detector sees also opens
        // VideoAllActivity.
        mPagerLayoutManager.setOrientation(PagerLayoutManager.HORIZONTAL);
        mPagerLayoutManager.setOnPageChangedListener(new PagerLayoutManager.OnPageChangedListener() {
            @Override
            public void onPageInitComplete() {
                // findFirstVisibleItemPosition gives -1 when nothing is laid out; mCurrentPosition
                // then keeps its old value, 0 on first load.
                int position = mPagerLayoutManager.findFirstVisibleItemPosition();
                if (position != -1) {
                    mCurrentPosition = position;
                }
                // First run only: plays the looping guide animation, shows the overlay and posts
                // canclick false so other screens hold back clicks until the guide is cleared in
                // onPageSelected.
                if ((boolean) SPUtils.get(getActivity(), "first_open", true)) {
                    ivG.setImageAssetsFolder("images");
                    ivG.setAnimation("g.json");
                    ivG.loop(true);
                    ivG.playAnimation();
                    rlGuid.setVisibility(View.VISIBLE);
                    ivGuid.setVisibility(View.VISIBLE);
                    HomeMineBean bean = new HomeMineBean();
                    bean.setCanclick(false);
                    EventBus.getDefault().post(bean);
                }
                // Safe on an empty list, because startPlay returns at once for an index outside
                // the adapter's data.
                startPlay(mCurrentPosition);
                // For from 0 the favourite icon and count of the first page are fetched from the
                // server; the size check stops a get on an empty list.
                if (from == 0 && mList.size() > 0)
                    getIsF(mList.get(mCurrentPosition).getId() + "");

            }

            @Override
            public void onPageRelease(int i, boolean b) {
                // Only the release of the playing page stops the player; the placeholder is shown
                // again so the item shows its thumbnail rather than an empty frame.
                if (mCurrentPosition == i) {
                    stopPlay();
                    BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                    if (holder != null) {
                        ImageView ivP = holder.getView(R.id.iv_placeholder);
                        if (ivP != null)
                            ivP.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the page that already plays does nothing, so the video is not
                // restarted.
                if (mCurrentPosition == position) return;
                startPlay(position);
                mCurrentPosition = position;
                // Reaching any page past the first dismisses the guide, allows clicks again and
                // writes first_open false so the guide does not return on later starts.
                if (mCurrentPosition > 0) {
                    rlGuid.setVisibility(View.GONE);
                    ivG.cancelAnimation();
                    HomeMineBean bean = new HomeMineBean();
                    bean.setCanclick(true);
                    EventBus.getDefault().post(bean);
                    SPUtils.put(getActivity(), "first_open", false);
                }

                // getIsF writes its result at mCurrentPosition, which is why the index is updated
                // before this request is sent.
                if (from == 0)
                    getIsF(mList.get(mCurrentPosition).getId() + "");


            }

        });

        rvVideo.setLayoutManager(mPagerLayoutManager);
        // The adapter gets mList itself; later setNewInstance calls pass the same list.
        homeVideoAdapter = new HomeVideoAdapter(R.layout.item_video_pager, mList, getActivity(), "", from);
        rvVideo.setAdapter(homeVideoAdapter);
        homeVideoAdapter.addChildClickViewIds(R.id.iv_goods, R.id.ll_collect, R.id.ll_share);
        // Child clicks are ignored while the guide overlay is visible, like the top buttons.
        homeVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (rlGuid.getVisibility() == View.VISIBLE) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_goods:
                        // Stores the tapped video's id for the goods request; pageGoods stays at 1
                        // here because dismissing the goods popup resets it.
                        id = mList.get(position).getId();
                        getProductLIst();
                        break;
                    case R.id.ll_share:
                        // The share popup is built on the first tap and only shown again on later
                        // taps.
                        if (mPopWindow1 != null) {
                            mPopWindow1.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        } else {
                            sharePop();
                        }
                        break;
                    case R.id.ll_collect:
                        // Sends the item's current state ("1" if already favourited, else "0");
                        // collectVideo reads the item at mCurrentPosition and flips the local flag
                        // and count only after the server answers with code 0.
                        if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
                            if (mList.get(position).getIsfavorite().equals("1")) {
                                collectVideo("1");
                            } else {
                                collectVideo("0");
                                // The heart animation plays only when the video was not yet
                                // favourited, and only if the current page's holder and its MyView
                                // exist.
                                BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                                if (holder != null) {
                                    MyView myView = holder.getView(R.id.myview);
                                    if (myView != null)
                                        myView.start();
                                }
                            }
                        } else {
                            ToastUtil.show(getString(R.string.pleaselogin));
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                        break;
                }
            }
        });


        // In the single-video modes the list does not load more pages by itself.
        if (from == 2 || from == 3 || from == 4) {
            refresh1.setEnableAutoLoadMore(false);
            refresh1.setNoMoreData(false);
        }
        refresh1.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page goes up before the request; onError lowers it again if the request
                // fails.
                page++;
                getVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh is ignored while the guide overlay shows.
                if (rlGuid.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Refresh starts from page 1 and clears the no-more-data state so load-more works
                // again.
                page = 1;
                refresh1.setNoMoreData(false);
                getVideo();
            }
        });
        // First load; for from 2, 3 and 4 this only adds the passed-in video.
        getVideo();
    }

    private void initVideo() {
        IjkPlayerManager.setLogLevel(8);
        mVideoView = new LittleVideoView(getActivity());
        GSYVideoType.setShowType(4);
        mGsySmallVideoHelperBuilder = new GSYVideoOptionBuilder();
        // Loops the video, caches while playing and turns off the player's own touch handling, so
        // taps fall through to the page's view_click layer.
        mGsySmallVideoHelperBuilder.setLooping(true)
                .setCacheWithPlay(true)
                .setIsTouchWiget(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // 200 ms after the player reports prepared, the current item is marked not
                        // paused and its placeholder and pause icon are hidden; the index is read
                        // when the delay ends, not when prepare fired.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mList.get(mCurrentPosition).setOnPause(false);
                                BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                                if (holder != null) {
                                    ImageView ivP = holder.getView(R.id.iv_placeholder);
                                    if (ivP != null)
                                        ivP.setVisibility(View.INVISIBLE);
                                    ImageView ivPause = holder.getView(R.id.iv_pause);
                                    ivPause.setVisibility(View.GONE);
                                }

                            }
                        }, 200);
                    }
                });

    }

    private void getVideo() {
        // Single-video modes add the stored video to mList and rebind, with no network call.
        if (from == 2 || from == 3 || from == 4) {
            mList.add(video);
            homeVideoAdapter.setNewInstance(mList);
            homeVideoAdapter.notifyDataSetChanged();
        } else {
            loadingUtils.showProgress();
            // Every request signs language + "&time=" + millis, e.g. language 1 at time 12345
            // gives "1&time=12345", and sends the same time so the server can check the sign.
            long timeStamp = System.currentTimeMillis();
            String str = language + "" + "&time=" + timeStamp;
            String sign = SignUtil.getSignaData(str);
            VideoListVo videoListVo = new VideoListVo();
            videoListVo.setLType(language + "");
            videoListVo.setSign(sign);
            videoListVo.setTime(timeStamp + "");
            videoListVo.setPage(page + "");
            videoListVo.setPagesize(pageSize + "");
            videoListVo.setType("0");
            videoListVo.setUserId(FinalDate.TOKEN);
            videoListVo.setKeywords(search);
            String url = "";
            // from 1 requests its own list endpoint; every other networked mode uses the general
            // list.
            if (from == 1) {
                url = "https://api.shop.example/app/video/favoriteVideo";
            } else {
                url = "https://api.shop.example/app/Video/getVideoList";
            }
            OkHttpUtils
                    .postString()
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(videoListVo))
                    .tag(this)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            loadingUtils.dissDialog();
                            // The class must equal ConnectException exactly; any other exception,
                            // including a subclass, shows the timeout text.
                            if (e.getClass().equals(ConnectException.class)) {//没有网络
                                ToastUtil.show(getResources().getString(R.string.noWify));
                            } else {
                                ToastUtil.show(getResources().getString(R.string.timeout));
                            }
                            // Undoes the load-more increment so the next load-more asks for the
                            // same page again; page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            refresh1.finishRefresh();
                            refresh1.finishLoadMore();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            loadingUtils.dissDialog();
                            // Both the refresh and load-more spinners are stopped whatever the
                            // result, before the body is parsed.
                            refresh1.finishRefresh();
                            refresh1.finishLoadMore();
                            VideoBean listBeanVo = JSON.parseObject(response, VideoBean.class);
                            if (listBeanVo.getCode() == 0) {
                                ArrayList<VideoBean.Video> list = listBeanVo.getData();
                                if (list != null && list.size() > 0) {
                                    // On page 1 the list is rebuilt with item p moved to the
                                    // front, so the page the user chose plays first; later pages
                                    // are appended as they come.
                                    if (page == 1) {
                                        mList.clear();
                                        mList.add(list.get(p));
                                        list.remove(p);
                                    }
                                    mList.addAll(list);
                                    // Passes mList itself again, so the adapter and the fragment
                                    // keep sharing one list.
                                    homeVideoAdapter.setNewInstance(mList);
                                    homeVideoAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page leaves mList as it was and shows no
                                    // data; an empty later page only shows that there is no more.
                                    if (page == 1) {
                                        homeVideoAdapter.setNewInstance(mList);
                                        homeVideoAdapter.notifyDataSetChanged();
                                        ToastUtil.show(getString(R.string.nodata));
                                    } else {
                                        ToastUtil.show(getString(R.string.nodatamore));
                                    }

                                }
                            } else {
                                // A nonzero code shows the server's message, and mList is left
                                // unchanged.
                                ToastUtil.show(listBeanVo.getMst());
                            }

                        }
                    });
        }

    }

    //商品列表
    public void getProductLIst() {
        // Loads one page of the goods tied to the video in id; page 1 opens the popup, later pages
        // fill it.
        loadingUtils.showProgress();
        long timeStamp = System.currentTimeMillis();
        String str = language + "" + "&time=" + timeStamp;
        String sign = SignUtil.getSignaData(str);
        VideoGoodsVo den = new VideoGoodsVo();
        den.setLType(language + "");
        den.setSign(sign);
        den.setTime(timeStamp + "");
        den.setPage(pageGoods + "");
        den.setPagesize(pageSizeGoods + "");
        den.setVid(id + "");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Video/getVideoGoods")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(den))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {//没有网络
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // Undoes the load-more increment on failure, as the video list does.
                        if (pageGoods > 1) {
                            pageGoods--;
                        }
                        loadingUtils.dissDialog();
                        // refresh is null until the popup has been built, so the spinners are only
                        // stopped once it exists.
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }

                        VideoGoodsBean listBeanVo = JSON.parseObject(response, VideoGoodsBean.class);
                        if (listBeanVo.getCode() == 0) {
                            // Page 1 clears the field list; this runs before the local list below
                            // is declared, so it still refers to the field.
                            if (pageGoods == 1) {
                                list.clear();
                            }
                            ArrayList<GoodsDetail> list = listBeanVo.getData();
                            if (list != null && list.size() > 0) {
                                // The local list hides the field, so the qualified name is needed
                                // to append to the popup's list.
                                VideoFragment.this.list.addAll(list);
                                // The popup is built only for a non-empty first page when none is
                                // open; in any other case the existing adapter is refreshed.
                                if (pageGoods == 1 && mPopWindow == null) {
                                    goodsPopu();
                                } else {
                                    adapter.setNewInstance(VideoFragment.this.list);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.show(getString(R.string.nodata));
                            }
                        }

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the ButterKnife views of this view so they are not kept after it is gone.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Cancels all requests tagged with this fragment before the view goes away.
        OkHttpUtils.getInstance().cancelTag(this);
        // Pairs with the register in initData, which runs again if the view is created again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Releases playback before detaching, so the view leaves its page already stopped.
        mVideoView.release();
        ViewParent parent = mVideoView.getParent();
        if (parent instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) parent;
            frameLayout.removeView(mVideoView);
        }
    }

    private void startPlay(final int position) {
        // Returns for an index outside the adapter's data, which covers an empty list and the -1
        // of no visible item.
        if (position < 0 || position >= homeVideoAdapter.getData().size()) return;

        BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(position);
        // A view can have only one parent, so the shared player must leave its old page before it
        // can be added to the new one.
        ViewParent parent = mVideoView.getParent();
        if (parent instanceof FrameLayout) {
            ViewGroup itemView = (ViewGroup) parent;
            itemView.removeView(mVideoView);
        }
        if (holder != null) {
            FrameLayout container = holder.getView(R.id.fl_content_item);
            // Index 0 puts the player under the other children of the item's FrameLayout, which
            // are drawn above it in order.
            container.addView(mVideoView, 0);
            mGsySmallVideoHelperBuilder.setUrl(homeVideoAdapter.getData().get(position).getVideourl() + "");
            // build applies the builder's looping, cache and callback settings with the new URL to
            // the shared view before playback starts.
            mGsySmallVideoHelperBuilder.build(mVideoView);
            mVideoView.startPlayLogic();


        }

        // The click layer is wired up from the holder, so nothing more is done when the item is
        // not laid out at that point.
        if (holder == null) return;
        // The tap layer of this page; the gesture listener later toggles the last one stored here.
        view_click = holder.getView(R.id.view_click);
        // Outside from 0 there is no gesture listener to make the layer clickable at touch-down,
        // so it is made clickable here.
        if (from != 0) {
            view_click.setClickable(true);
        }
        // MyClickListener tells single from double taps: one tap pauses or resumes, two taps act
        // like the favourite button.
        view_click.setOnClickListener(new MyClickListener() {
            @Override
            public void onOneClick(View v) {
                // Toggles playback and the pause icon together, and stores the pause in the item
                // so onResume and onHiddenChanged do not restart a video the user paused.
                if (mVideoView.getGSYVideoManager().isPlaying()) {
                    mVideoView.getGSYVideoManager().pause();
                    holder.setGone(R.id.iv_pause, false);
                    mList.get(position).setOnPause(true);
                } else {
                    mVideoView.getGSYVideoManager().start();
                    holder.setGone(R.id.iv_pause, true);
                    mList.get(position).setOnPause(false);
                }
            }

            @Override
            public void onDoubleClick(View v) {
                // Same favourite logic as the collect button: logged-out users are sent to login,
                // logged-in users toggle the state.
                if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
                    if (mList.get(position).getIsfavorite().equals("1")) {
                        collectVideo("1");
                    } else {
                        collectVideo("0");
                        BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                        if (holder != null) {
                            MyView myView = holder.getView(R.id.myview);
                            if (myView != null)
                                myView.start();
                        }
                    }
                } else {
                    ToastUtil.show(getString(R.string.pleaselogin));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });

    }

    //商品
    public void goodsPopu() {
        // Builds the bottom goods popup around the shared list and adapter; getProductLIst calls
        // it only for a non-empty first page when none is open.
        View conentView = LayoutInflater.from(getActivity()).inflate(R.layout.popugoods, null);
        ImageView ivClose = conentView.findViewById(R.id.iv_close);
        RecyclerView rvGoods = conentView.findViewById(R.id.rv_goods);
        refresh = conentView.findViewById(R.id.refresh);
        LinearLayout emptypart = conentView.findViewById(R.id.good_emptypart);


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(manager);
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        // The adapter is given the field list, so getProductLIst's later addAll and notify update
        // this popup.
        adapter = new VideoGoodsAdapter(R.layout.item_video_goods, list, getActivity(), language);
        rvGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // Opens the goods detail screen with the row's id and its position in the list.
                intent.putExtra("cId", list.get(position).getId());
                intent.putExtra("posi", position);
                intent.setClass(getActivity(), GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        adapter.addChildClickViewIds(R.id.tv_buy, R.id.rl_addcar);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Both buttons load the sizes first; the flag that the size popup reports then
                    // decides between buying and adding to the cart.
                    case R.id.rl_addcar:
                    case R.id.tv_buy:
                        goods = list.get(position);
                        getSize(goods.getId());
                        break;
                }
            }
        });
        // Taps on the empty area or the close icon dismiss the popup, which then runs the dismiss
        // listener.
        emptypart.setOnClickListener(v -> mPopWindow.dismiss());
        ivClose.setOnClickListener(v -> mPopWindow.dismiss());

        // Pulling down is off, so this popup only loads more pages.
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next goods page is asked for; onError lowers it again if the request fails.
                pageGoods++;
                getProductLIst();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageGoods = 1;
                getProductLIst();

            }
        });


        // Full width and wrapped height, shown at the bottom of the window.
        mPopWindow = new PopWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(conentView);
        mPopWindow.setOutsideTouchable(true);
        // Unlike the share popup, this one is not focusable.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);
        // Clears the field so the next goods tap builds a new popup, and resets paging so that
        // request asks for page 1, which also clears the old goods.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mPopWindow != null) {
                    mPopWindow = null;
                }
                pageGoods = 1;

            }
        });
        mPopWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    //点赞 收藏视频
    private void collectVideo(String select) {
        // Sends the favourite toggle for the video at mCurrentPosition; select is the state before
        // the tap, and the local state is flipped only on success.
        long timeStamp = System.currentTimeMillis();
        String str = language + "" + "&time=" + timeStamp;
        String sign = SignUtil.getSignaData(str);
        GoodsCollectVo goodsDetailVo = new GoodsCollectVo();
        goodsDetailVo.setLType(language + "");
        goodsDetailVo.setSign(sign);
        goodsDetailVo.setTime(timeStamp + "");
        // The video id comes from mCurrentPosition, not from the position of the tap that led
        // here.
        goodsDetailVo.setVid(mList.get(mCurrentPosition).getId() + "");
        goodsDetailVo.setUserId(FinalDate.TOKEN);
        goodsDetailVo.setIsfavorite(select);
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/video/toFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsDetailVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {//没有网络
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getCode() == 0) {

                                // Posts an empty VideoListVo on success for other subscribers.
                                EventBus.getDefault().post(new VideoListVo());

                                // Flips the local state: e.g. a favourited item with followNum
                                // "12" becomes "11" with the plain icon and flag "0"; an item not
                                // favourited with "12" becomes "13", the filled icon and "1".
                                if (mList.get(mCurrentPosition).getIsfavorite().equals("1")) {
                                    BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                                    if (holder != null) {
                                        ImageView ivCollect = holder.getView(R.id.iv_collect);
                                        TextView tvCollect = holder.getView(R.id.tv_collect);
                                        if (ivCollect != null) {
                                            ivCollect.setImageResource(R.mipmap.video_collect);
                                        }
                                        if (tvCollect != null) {
                                            mList.get(mCurrentPosition).setFollowNum(Integer.parseInt(mList.get(mCurrentPosition).getFollowNum()) - 1 + "");
                                            tvCollect.setText(mList.get(mCurrentPosition).getFollowNum());
                                        }
                                    }

                                    // The flag is flipped even when no holder is laid out, so a
                                    // later toggle sends the right state.
                                    mList.get(mCurrentPosition).setIsfavorite("0");
                                } else {
                                    BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                                    if (holder != null) {
                                        ImageView ivCollect = holder.getView(R.id.iv_collect);
                                        TextView tvCollect = holder.getView(R.id.tv_collect);
                                        if (ivCollect != null) {
                                            ivCollect.setImageResource(R.mipmap.video_collected);
                                        }
                                        if (tvCollect != null) {
                                            mList.get(mCurrentPosition).setFollowNum(Integer.parseInt(mList.get(mCurrentPosition).getFollowNum()) + 1 + "");
                                            tvCollect.setText(mList.get(mCurrentPosition).getFollowNum());
                                        }

                                    }
                                    mList.get(mCurrentPosition).setIsfavorite("1");

                                }

                            } else {
                                // A nonzero code shows the server's message and leaves the local
                                // state as it was.
                                ToastUtil.show(baseBean.getMessage());
                            }
                        } else {
                            // Shown when the response does not parse to an object.
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    //获取尺码
    private void getSize(String gid) {
        // Loads the size options for the selected goods and opens the size popup with them.
        loadingUtils.showProgress();
        long timeStamp = System.currentTimeMillis();
        String str = language + "" + "&time=" + timeStamp;
        String sign = SignUtil.getSignaData(str);
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType(language + "");
        goodsInfoVo.setSign(sign);
        goodsInfoVo.setTime(timeStamp + "");
        goodsInfoVo.setGid(gid);
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Goods/getSpecList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsInfoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {//没有网络
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        SizeBean baseBean = JSON.parseObject(response, SizeBean.class);
                        if (baseBean != null) {
                            if (baseBean.getCode() == 0) {
                                ArrayList<SizeBean.Size> list = baseBean.getData();
                                // The popup gets the goods stored in the field, which addCar and
                                // the buy branch also read.
                                ChooseSizePop chooseSizePop1 = new ChooseSizePop(getActivity(), goods, language, (ArrayList<SizeBean.Size>) list, 0);
                                chooseSizePop1.setListener(new ChooseSizePop.onChooseListener() {
                                    @Override
                                    public void onChooseListener(SizeChooseBean.SizeChoose sc, int flag) {
                                        if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
                                            // Flag 2 buys now: the goods go to order entry as a
                                            // one-item list with total 1 and the chosen size as
                                            // optionid; any other flag adds that size to the cart.
                                            if (flag == 2) {//购买
                                                goods.setTotal(1);
                                                goods.setOptionid(sc.getId());
                                                goods.setGoodsid(goods.getId());
                                                ArrayList<GoodsDetail> goodslist = new ArrayList<>();
                                                goodslist.add(goods);
                                                Intent intent = new Intent(getActivity(), OrderAddActivity.class);
                                                intent.putParcelableArrayListExtra("goods", goodslist);
                                                intent.putExtra("type", 1);
                                                startActivity(intent);
                                            } else {
                                                addCar(sc.getId());
                                            }
                                        } else {
                                            ToastUtil.show(getString(R.string.pleaselogin));
                                            startActivity(new Intent(getActivity(), LoginActivity.class));
                                        }
                                        // The popup closes after any choice, including when the
                                        // user is sent to log in.
                                        chooseSizePop1.close();
                                    }
                                });
                                chooseSizePop1.setClickListener(items -> { }); // the popup reports each pick; nothing here shows it
                                chooseSizePop1.show();
                            } else {
                                ToastUtil.show(baseBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }

                    }
                });
    }

    //加入购物车
    private void addCar(String sizeId) {
        // Adds one unit of the stored goods, in the chosen size, to the logged-in user's cart.
        loadingUtils.showProgress();
        long timeStamp = System.currentTimeMillis();
        String str = language + "" + "&time=" + timeStamp;
        String sign = SignUtil.getSignaData(str);
        AddCarVo addCarVo = new AddCarVo();
        addCarVo.setLType(language + "");
        addCarVo.setSign(sign);
        addCarVo.setTime(timeStamp + "");
        addCarVo.setGid(goods.getId() + "");
        addCarVo.setUserId(FinalDate.TOKEN);
        addCarVo.setOptionid(sizeId);
        addCarVo.setTotal("1");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/cart/addCart")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(addCarVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {//没有网络
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean != null) {
                            // Success only shows a toast; nothing in the fragment's lists changes.
                            if (baseBean.getCode() == 0) {
                                ToastUtil.showRes(R.string.addcarsuccess);
                            } else {
                                ToastUtil.show(baseBean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    /**
     * Created in onCreateView only when from is 0; onHiddenChanged registers and unregisters it as
     * the fragment is shown and hidden, and onDestroy unregisters it.
     */
    public HomeActivity.MyOnTouchListener myOnTouchListener;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both popups are dismissed and dropped so they do not outlive the fragment.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
        if (mPopWindow1 != null) {
            mPopWindow1.dismiss();
            mPopWindow1 = null;
        }
        // Releases every player of the video manager, including the shared view.
        GSYVideoManager.releaseAllVideos();
        // The host keeps the touch listener until it is unregistered here.
        if (from == 0)
            ((HomeActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            if (mVideoView != null) {
                mVideoView.getGSYVideoManager().pause();
            }
            if (from == 0)
                ((HomeActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener);
        } else {
            if (mVideoView != null) {
                // After the VideoIsFav event the player was stopped and detached, so it is rebuilt
                // for the current page and its favourite state fetched again.
                if (inVideo) {
                    startPlay(mCurrentPosition);
                    inVideo = false;
                    getIsF(mList.get(mCurrentPosition).getId() + "");

                }
                // Playback resumes only if the list has items and the current one was not paused
                // by a tap.
                if (mList.size() > 0 && !mList.get(mCurrentPosition).isOnPause()) {
                    mVideoView.getGSYVideoManager().start();
                }
            }
            if (from == 0)
                ((HomeActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.getGSYVideoManager().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no items there is nothing at mCurrentPosition to resume.
        if (mList.size() == 0) return;

        // A hidden fragment stays paused; onHiddenChanged resumes it when it is shown.
        if (mVideoView != null && !hidden) {
            if (inVideo) {
                startPlay(mCurrentPosition);
                inVideo = false;
                getIsF(mList.get(mCurrentPosition).getId() + "");
            } else {
                if (!mList.get(mCurrentPosition).isOnPause()) {
                    mVideoView.getGSYVideoManager().start();
                }
            }
        }

    }


    //左右滑动监听
    public class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Only created inside this fragment, for the from 0 gesture routing.
         */
        private MyOnGestureListener() {
        }

        /**
         * 用户按下屏幕就会触发；
         *
         * @param e 事件
         */
        @Override
        public boolean onDown(MotionEvent e) {
            // Makes the tap layer clickable at each touch-down; returning true keeps the later
            // events of the gesture coming to the detector.
            if (view_click != null)
                view_click.setClickable(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling turns the tap layer off so lifting the finger after a swipe is not taken as
            // a tap.
            if (view_click != null)
                view_click.setClickable(false);
            // A left swipe needs more than 300 px of travel and more than 200 px/s of speed; e.g.
            // from x = 800 to x = 400 gives 400, enough to open VideoAllActivity with request code
            // 1.
            if ((e1.getX() - e2.getX()) > 300 && Math.abs(velocityX) > 200) {
                Log.d("========", "左滑");
                //左滑
                if (rlGuid.getVisibility() != View.VISIBLE) {
                    // The screen does not open while the guide overlay shows, but the fling is
                    // still reported as handled.
                    startActivityForResult(new Intent(getActivity(), VideoAllActivity.class), 1);
                    getActivity().overridePendingTransition(R.anim.slide_right_in,
                            R.anim.slide_right_out);
                }
                return true;
            } else if (e2.getX() - e1.getX() > 300 && Math.abs(velocityX) > 200) {
                //右滑
                Log.d("========", "右滑");
                // A right swipe is only logged and reported as handled.
                return true;
            }
            return false;
        }
    }

    //微信分享
    public void initNetWorkImage(String url, Activity context, int type) {
        // Loads the thumbnail as a 360×480 bitmap on a background thread, then shares on the main
        // thread; if the load throws, the share still goes out with a null bitmap.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // The blocking get is fine here because doInBackground runs off the main
                    // thread.
                    bitmap = (Bitmap)
                            Glide.with(context).asBitmap().load(url).submit(360, 480).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // The shared link, title and text come from the item at mCurrentPosition when
                // loading ends, and this url hides the method's thumbnail parameter.
                String url = mList.get(mCurrentPosition).getVideourl();
                String title = mList.get(mCurrentPosition).getName();
                String content = mList.get(mCurrentPosition).getDescription();
                // type is 1 or 2, from the two targets in sharePop.
                WxShareUtils.shareWeb(getActivity(), "YOUR_WX_APP_ID", url + "", title, content, bitmap, type);
            }
        }.execute();
    }

    //分享
    private void shareAdd() {
        // Reports a share of the current video and, on success, adds one to its share count, e.g.
        // "7" becomes "8" on the laid-out holder.
        loadingUtils.showProgress();
        long timeStamp = System.currentTimeMillis();
        String str = language + "" + "&time=" + timeStamp;
        String sign = SignUtil.getSignaData(str);
        GoodsCollectVo goodsDetailVo = new GoodsCollectVo();
        goodsDetailVo.setLType(language + "");
        goodsDetailVo.setSign(sign);
        goodsDetailVo.setTime(timeStamp + "");
        goodsDetailVo.setVid(mList.get(mCurrentPosition).getId() + "");
        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/video/share")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsDetailVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {//没有网络
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        if (baseBean != null) {
                            // Only code 0 changes the count, and only when the holder and its text
                            // view exist; other results show nothing.
                            if (baseBean.getCode() == 0) {
                                BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                                if (holder != null) {
                                    TextView tvShare = holder.getView(R.id.tv_share);
                                    if (tvShare != null) {
                                        mList.get(mCurrentPosition).setNumber(Integer.parseInt(mList.get(mCurrentPosition).getNumber()) + 1 + "");
                                        tvShare.setText(mList.get(mCurrentPosition).getNumber());
                                    }
                                }
                            }
                        }


                    }
                });
    }

    /**
     * Builds the share popup once; its two targets each close it and share the current video's
     * thumbnail with their own type.
     */
    private void sharePop() {
        View conentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share1, null);
        LinearLayout llWx = conentView.findViewById(R.id.ll_wx);
        LinearLayout llCircle = conentView.findViewById(R.id.ll_cirle);
        ImageView ivClose1 = conentView.findViewById(R.id.iv_close);
        ivClose1.setOnClickListener(v -> mPopWindow1.dismiss());
        llWx.setOnClickListener(v -> {
            mPopWindow1.dismiss();
            initNetWorkImage(mList.get(mCurrentPosition).getThumb() + "", getActivity(), 1);
        });
        llCircle.setOnClickListener(v -> {
            mPopWindow1.dismiss();
            initNetWorkImage(mList.get(mCurrentPosition).getThumb() + "", getActivity(), 2);
        });
        mPopWindow1 = new PopWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setContentView(conentView);
        mPopWindow1.setOutsideTouchable(true);
        // Unlike the goods popup, this one is focusable.
        mPopWindow1.setFocusable(true);
        mPopWindow1.setTouchable(true);
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow1.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * For from 0 a GoodsCollectVo event reloads page 1, which moves item p to the front again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsCollectVo bean) {
        if (from == 0){
            page = 1;
            getVideo();
        }
    }

    /**
     * A CityBean event counts a share of the current video on the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityBean bean) {
        shareAdd();
    }

    /**
     * Marks that the player was given up and stops it; onResume or onHiddenChanged then rebuilds
     * it for the current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoIsFavBean.VideoIsFav event) {
        inVideo = true;
        stopPlay();
    }

    /**
     * Fetches the favourite flag and count of one video and writes them into the item at
     * mCurrentPosition and its holder; failures are dropped with no message.
     */
    private void getIsF(String id) {
        long timeStamp = System.currentTimeMillis();
        String str = language + "" + "&time=" + timeStamp;
        String sign = SignUtil.getSignaData(str);
        VideoListVo videoListVo = new VideoListVo();
        videoListVo.setLType(language + "");
        videoListVo.setSign(sign);
        videoListVo.setTime(timeStamp + "");
        videoListVo.setPage(page + "");
        videoListVo.setPagesize(pageSize + "");
        videoListVo.setType("0");
        videoListVo.setUserId(FinalDate.TOKEN);
        videoListVo.setVid(id + "");

        OkHttpUtils
                .postString()
                .url("https://api.shop.example/app/Video/isfavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(videoListVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        VideoIsFavBean listBeanVo = JSON.parseObject(response, VideoIsFavBean.class);

                        // Only a code 0 response with data updates anything.
                        if (listBeanVo.getCode() == 0 && listBeanVo.getData() != null) {
                            BaseViewHolder holder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                            // Any value other than "0" takes the favorited branch.
                            if (listBeanVo.getData() != null && listBeanVo.getData().getIsfavorite().equals("0")) {
                                if (holder != null) {
                                    ImageView ivCollect = holder.getView(R.id.iv_collect);
                                    TextView tvCollect = holder.getView(R.id.tv_collect);
                                    if (ivCollect != null) {
                                        ivCollect.setImageResource(R.mipmap.video_collect);
                                    }
                                    // The text shows the count formatted by
                                    // ActivityMethod.formatNum, while mList keeps the raw value
                                    // from the server.
                                    tvCollect.setText(ActivityMethod.formatNum(listBeanVo.getData().getFollowNum(), false));

                                }
                                // The item's count and flag are updated even when no holder is
                                // laid out, so the next collect toggle sends the server's state.
                                mList.get(mCurrentPosition).setFollowNum(listBeanVo.getData().getFollowNum());
                                mList.get(mCurrentPosition).setIsfavorite("0");
                            } else {
                                if (holder != null) {
                                    ImageView ivCollect = holder.getView(R.id.iv_collect);
                                    TextView tvCollect = holder.getView(R.id.tv_collect);
                                    if (ivCollect != null) {
                                        ivCollect.setImageResource(R.mipmap.video_collected);
                                    }
                                    tvCollect.setText(ActivityMethod.formatNum(listBeanVo.getData().getFollowNum(), false));
                                }
                                // Any value other than "0" stores "1", so the item's flag only
                                // ever holds "0" or "1".
                                mList.get(mCurrentPosition).setFollowNum(listBeanVo.getData().getFollowNum());
                                mList.get(mCurrentPosition).setIsfavorite("1");

                            }

                        }
                    }
                });
    }


}
