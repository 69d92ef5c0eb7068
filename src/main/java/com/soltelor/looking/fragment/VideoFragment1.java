/*
 * Shows a horizontally paged feed of videos, moves one shared player view into whichever page is
 * current, and attaches favourite, share, goods-popup and profile actions to each page. initData
 * builds the pager and adapter and calls getVideo, which either fills mList from the fragment
 * arguments (from 1 to 4) or pages it in from the server. Page events from PagerLayoutManager
 * drive startPlay and stopPlay and, when from is 0, a favourite-status lookup through getIsF. A
 * GestureDetector, shared with the host activity, turns vertical flings into the goods popup
 * (getProductLIst, then goodsPopu) or into VideoAllActivity, and locks paging until the goods
 * response or a VideoBean.Video event unlocks it. Network callbacks and EventBus handlers all act
 * on mCurrentPosition as it stands when they run, and EventBus events from other screens pause
 * playback, reload the list, refresh or clear the profile and count shares.
 */
package com.soltelor.looking.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CollectVideoInfoActivity;
import com.soltelor.looking.activity.FreeBuyActivity;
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
import com.soltelor.looking.bean.OrderNumBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.bean.UserBean;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.bean.VideoGoodsBean;
import com.soltelor.looking.bean.VideoIsFavBean;
import com.soltelor.looking.pushbean.AddCarVo;
import com.soltelor.looking.pushbean.GoodsCollectVo;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.pushbean.VideoGoodsVo;
import com.soltelor.looking.pushbean.VideoListVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.MyClickListener;
import com.soltelor.looking.utils.PagerLayoutManager;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.utils.WxShareUtils;
import com.soltelor.looking.view.ChooseSizePop;
import com.soltelor.looking.view.LittleVideoView;
import com.soltelor.looking.view.MyView;
import com.soltelor.looking.view.PopWindow;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.soltelor.looking.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Needs arguments from, p, search, video, uri and videoList; from 0 requires a HomeActivity host
 * and any other value a CollectVideoInfoActivity host, because both the touch-listener
 * registration and the teardown cast getActivity() to that type.
 */
public class VideoFragment1 extends Fragment {
    /**
     * Horizontal pager of video pages; the view holder at a layout position is looked up here
     * whenever a page's icons, counters or player container must change.
     */
    @BindView(R.id.rv_video)
    public RecyclerView rvVideo;
    /**
     * First-run guide overlay; while it is VISIBLE the fling handler, the child-click handler and
     * pull-to-refresh all do nothing.
     */
    @BindView(R.id.rl_guid)
    public RelativeLayout rlGuid;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    /**
     * Replaced by the "videoList" argument in onCreateView; getVideo reads it only when from is 3,
     * where its items follow the selected video.
     */
    public ArrayList<VideoBean.Video> videoList = new ArrayList<>();
    /**
     * Chooses the data source in getVideo (1, 2 and 4 append the passed video, 3 appends it plus
     * videoList, anything else pages from the server), the host activity type, and whether
     * down-flings and favourite lookups run (only for 0).
     */
    public int from;
    public String search;
    public HomeVideoAdapter homeVideoAdapter;
    public PagerLayoutManager mPagerLayoutManager;
    public LittleVideoView mVideoView;
    public GSYVideoOptionBuilder mGsySmallVideoHelperBuilder;
    /**
     * Index into mList of the page that owns the player; every network callback and event handler
     * reads it at the moment it runs, not when its request was sent.
     */
    public int mCurrentPosition;
    /**
     * Deep-link string from the arguments; its "gid" query parameter opens a goods page once,
     * after the first video is prepared.
     */
    public String uri = "";
    public Unbinder mUnbinder;
    public int language;
    public LoadingUtils loadingUtils;
    /**
     * One-based page of the video list; a failed request above page 1 steps it back so the next
     * load-more asks for the same page again.
     */
    public int page = 1;
    public PopupWindow mPopWindow;
    public int pageSize = 20;
    public int pageSizeGoods = 20;
    /**
     * One-based page of the goods list for the popup; reset to 1 whenever the popup is dismissed.
     */
    public int pageGoods = 1;
    /**
     * Backing list of homeVideoAdapter, handed to it again by setNewInstance after each change, so
     * positions in the pager and in this list agree.
     */
    public ArrayList<VideoBean.Video> mList = new ArrayList<>();
    public VideoGoodsAdapter adapter;
    /**
     * Horizontal refresh layout wrapping the pager; a pull at the end triggers load-more, a pull
     * at the start reloads page 1.
     */
    @BindView(R.id.refresh)
    public SmartRefreshHorizontal refresh1;
    /**
     * Load-more layout inside the goods popup; null until goodsPopu has run, which is why most
     * uses check it first.
     */
    public SmartRefreshLayout refresh;
    public VideoBean.Video video;
    /**
     * Set by a VideoIsFav event after the player was released; the next onResume or un-hide
     * rebuilds playback at mCurrentPosition and refetches favourite state.
     */
    public boolean inVideo = false;
    public boolean isLoading = false;
    public static final int GUID = 1;
    public PopupWindow mPopWindow1;
    public String head = "";
    public String name = "";
    /**
     * Index, within the first server page, of the video to move to the front of mList.
     */
    public int p;
    /**
     * Video id whose goods getProductLIst requests; set just before each call.
     */
    public int id;
    /**
     * Keeps the deep-link goods page from opening more than once.
     */
    public boolean first = true;
    public GoodsDetail goods;
    /**
     * Goods accumulated across goods pages; the popup adapter is built on this same list, so
     * addAll plus notify shows new items.
     */
    public ArrayList<GoodsDetail> list = new ArrayList<>();
    public OrderNumBean.OrderNum orderNum;
    public GestureDetector mGestureDetector;
    public HomeActivity.MyOnTouchListener myOnTouchListener;
    public CollectVideoInfoActivity.MyOnTouchListener myOnTouchListener1;
    /**
     * Tap overlay of the playing page; onDown makes it clickable and onFling makes it unclickable,
     * so a fling is not also read as a tap.
     */
    public View view_click;

    /**
     * Dismisses the guide, posts a HomeMineBean with canclick true so other screens accept clicks
     * again, and stores both first-run flags as false so onPageInitComplete will not show the
     * guide again.
     */
    @OnClick({R.id.rl_guid})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_guid:
                rlGuid.setVisibility(View.GONE);
                HomeMineBean homeMineBean = new HomeMineBean();
                homeMineBean.setCanclick(true);
                EventBus.getDefault().post(homeMineBean);
                SPUtils.put(getActivity(), "first_open", false);
                SPUtils.put(getActivity(), "first_open1", false);
                break;
        }
        if (rlGuid.getVisibility() == View.VISIBLE) {

        }
    }

    /**
     * Last value passed to onHiddenChanged; onResume resumes playback only while this is false.
     */
    public boolean hidden;

    /**
     * Builds the bottom share sheet once; later ll_share taps reshow the same mPopWindow1. Each of
     * the two targets dismisses the sheet and passes the current video's thumbnail to
     * initNetWorkImage with share set to 1 or 2, a value that is forwarded unchanged to
     * WxShareUtils.shareWeb.
     */
    private void sharePop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share1, null);
        LinearLayout llWx = contentView.findViewById(R.id.ll_wx);
        LinearLayout llCirle = contentView.findViewById(R.id.ll_cirle);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
            }
        });
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
                // Reads mList at mCurrentPosition at tap time, so the thumbnail belongs to
                // whichever page is current when the user picks a target.
                initNetWorkImage("" + mList.get(mCurrentPosition).getThumb(), getActivity(), 1);
            }
        });
        llCirle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
                initNetWorkImage("" + mList.get(mCurrentPosition).getThumb(), getActivity(), 2);
            }
        });
        //创建PopupWindow
        mPopWindow1 = new PopWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置各个参数
        mPopWindow1.setContentView(contentView);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.setFocusable(true);
        mPopWindow1.setTouchable(true);
        // On older Android versions a PopupWindow only dismisses on an outside touch when it has a
        // background, which the empty BitmapDrawable provides.
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setAnimationStyle(R.style.choose_goods_popuwindows);//添加弹出、弹入的动画
        // Anchored to the decor view at the bottom, so the sheet spans the full width above any
        // content.
        mPopWindow1.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reads the arguments, then attaches one GestureDetector twice: to the host activity through
     * its listener registry and directly to the pager through a touch listener, so flings over the
     * pager reach MyOnGestureListener by both paths. The host must match from (HomeActivity for 0,
     * CollectVideoInfoActivity otherwise) or the cast fails.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video1, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // getArguments must be set by the caller; all six keys are read unconditionally.
        Bundle bundle = getArguments();
        from = bundle.getInt("from");
        search = bundle.getString("search");
        p = bundle.getInt("p");
        video = bundle.getParcelable("video");
        uri = bundle.getString("uri");
        videoList = bundle.getParcelableArrayList("videoList");
        if (from == 0) {
            mGestureDetector = new GestureDetector(getActivity(), new MyOnGestureListener());
            myOnTouchListener = new HomeActivity.MyOnTouchListener() {
                @Override
                public boolean onTouch(MotionEvent ev) {
                    return mGestureDetector.onTouchEvent(ev);
                }
            };
            ((HomeActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener);
            // The pager's touch listener returns the detector's result, so whatever
            // MyOnGestureListener reports as handled is also reported back to the pager.
            view.findViewById(R.id.rv_video).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mGestureDetector.onTouchEvent(event);
                }
            });
        } else {
            mGestureDetector = new GestureDetector(getActivity(), new MyOnGestureListener());
            myOnTouchListener1 = new CollectVideoInfoActivity.MyOnTouchListener() {

                @Override
                public boolean onTouch(MotionEvent ev) {
                    return mGestureDetector.onTouchEvent(ev);
                }
            };
            ((CollectVideoInfoActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener1);
            view.findViewById(R.id.rv_video).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mGestureDetector.onTouchEvent(event);
                }
            });
        }
        return view;
    }

    /**
     * Fetches favourite status for the given video id and applies it to the page at
     * mCurrentPosition: icon, formatted follow count, and the cached Video's followNum and
     * isfavorite. It reuses VideoListVo with vid set; the signature covers only the language and
     * timestamp, for example language 1 signs the text "1&time=" followed by the millisecond time.
     */
    private void getIsF(String id) {
        long time = System.currentTimeMillis();
        String signStr = SignUtil.getSignaData(language + "&time=" + time);
        VideoListVo videoListVo = new VideoListVo();
        videoListVo.setLType("" + language);
        videoListVo.setSign(signStr);
        videoListVo.setTime("" + time);
        videoListVo.setPage("" + page);
        videoListVo.setPagesize("" + pageSize);
        videoListVo.setType("" + 0);
        videoListVo.setUserId(FinalDate.TOKEN);
        videoListVo.setVid("" + id);

        OkHttpUtils.postString().url("https://api.videoshop.example/app/Video/isfavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(videoListVo)).tag(this).build()
                .execute(new StringCallback() {


                    @Override
                    public void onResponse(String response, int id) {

                        VideoIsFavBean videoIsFavBean = JSON.parseObject(response, VideoIsFavBean.class);
                        // A non-zero code or missing data leaves both the view and the cached
                        // Video untouched; errors are ignored silently.
                        if (videoIsFavBean.getCode() == 0 && videoIsFavBean.getData() != null) {
                            BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                            // "0" shows the unfavourited icon; any other value is stored back as
                            // "1" with the favourited icon, so collectVideo later sees exactly "0"
                            // or "1".
                            if (videoIsFavBean.getData() != null && videoIsFavBean.getData().getIsfavorite().equals("0")) {
                                if (baseViewHolder != null) {
                                    ImageView iv_collect = baseViewHolder.getView(R.id.iv_collect);
                                    TextView textView = baseViewHolder.getView(R.id.tv_collect);
                                    if (iv_collect != null) {
                                        iv_collect.setImageResource(R.mipmap.iv_collect1);
                                    }
                                    textView.setText(ActivityMethod.formatNum(videoIsFavBean.getData().getFollowNum(), false));

                                }
                                // The cached Video is updated even when the page's holder is off
                                // screen, so rebinding shows the new state.
                                mList.get(mCurrentPosition).setFollowNum(videoIsFavBean.getData().getFollowNum());
                                mList.get(mCurrentPosition).setIsfavorite("0");
                            } else {
                                if (baseViewHolder != null) {
                                    ImageView iv_collect = baseViewHolder.getView(R.id.iv_collect);
                                    TextView textView = baseViewHolder.getView(R.id.tv_collect);
                                    if (iv_collect != null) {
                                        iv_collect.setImageResource(R.mipmap.iv_collectd1);
                                    }
                                    textView.setText(ActivityMethod.formatNum(videoIsFavBean.getData().getFollowNum(), false));

                                }
                                mList.get(mCurrentPosition).setFollowNum(videoIsFavBean.getData().getFollowNum());
                                mList.get(mCurrentPosition).setIsfavorite("1");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });

    }

    /**
     * Classifies flings as vertical when the finger travels over 100 px vertically and the path is
     * steeper than 60 degrees from horizontal; up-flings open goods, down-flings (from 0 only)
     * open VideoAllActivity, and other flings unlock paging.
     */
    public class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private MyOnGestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Each gesture starts by making the page tappable again, undoing the lock from a
            // previous fling.
            if (view_click != null) {
                view_click.setClickable(true);
            }
            // Returning true reports the down event as handled through the touch listeners that
            // return the detector's result.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent event2, float velocityX, float velocityY) {
            if (view_click != null) {
                // A fling disables the tap overlay so the same gesture is not also taken as a
                // single or double tap.
                view_click.setClickable(false);
            }
            float x = e1.getX() - event2.getX();
            float y = e1.getY() - event2.getY();
            double sqrt = Math.sqrt(x * x + y * y);
            // Angle of the drag from horizontal in degrees; for example dx 30, dy 200 gives length
            // 202.2 and acos(30/202.2) of about 81.5, a vertical fling, while dx 150, dy 120 gives
            // about 38.7 and falls to the else branch.
            double degrees = Math.acos(Math.abs(x) / sqrt) * (180 / Math.PI);
            // e1 is the down point, so a positive e1.y minus e2.y means the finger moved up.
            if (e1.getY() - event2.getY() > 100 && degrees > 60) {
                Log.d("========", "上滑");
                if (rlGuid.getVisibility() == View.VISIBLE) {

                } else {
                    // Snaps back to the current page and locks paging so the pager does not move
                    // while goods load; getProductLIst unlocks it in both of its callbacks.
                    mPagerLayoutManager.scrollToPosition(mCurrentPosition);
                    mPagerLayoutManager.setCanScroll(false);
                    // The goods request always targets the page being played, not the one under
                    // the finger.
                    id = mList.get(mCurrentPosition).getId();
                    getProductLIst();
                }
                return true;
            } else if (event2.getY() - e1.getY() > 100 && degrees > 60) {
                Log.d("========", "下滑");
                if (from == 0) {
                    if (rlGuid.getVisibility() == View.VISIBLE) {

                    } else {
                        mPagerLayoutManager.scrollToPosition(mCurrentPosition);
                        mPagerLayoutManager.setCanScroll(false);
                        // Passes the screen width as "x"; the result comes back with request code
                        // 1.
                        startActivityForResult(new Intent(getActivity(), VideoAllActivity.class).putExtra("x", getActivity().getWindowManager().getDefaultDisplay().getWidth()), 1);
                    }
                }
                return true;
            } else {
                // A horizontal or short fling unlocks paging that an earlier vertical fling may
                // have locked.
                mPagerLayoutManager.setCanScroll(true);
            }
            return false;
        }
    }

    /**
     * Loads one page of goods for the video id in id. On page 1 list is cleared; the first
     * non-empty page with no popup open builds goodsPopu, while later pages only refresh the
     * adapter. Both callbacks unlock paging and end the popup's loading states, and a failed
     * load-more steps pageGoods back so the next pull retries that page.
     */
    public void getProductLIst() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String signStr = SignUtil.getSignaData(language + "&time=" + time);
        VideoGoodsVo videoGoodsVo = new VideoGoodsVo();
        videoGoodsVo.setLType("" + language);
        videoGoodsVo.setSign(signStr);
        videoGoodsVo.setTime("" + time);
        videoGoodsVo.setPage("" + pageGoods);
        videoGoodsVo.setPagesize("" + pageSizeGoods);
        videoGoodsVo.setVid("" + id);
        OkHttpUtils.postString().url("https://api.videoshop.example/app/Video/getVideoGoods")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(videoGoodsVo)).tag(this).build()
                .execute(new StringCallback() {


                    @Override
                    public void onResponse(String response, int id) {
                        // Unlocks paging locked by the up-fling, whether or not the response is
                        // usable.
                        mPagerLayoutManager.setCanScroll(true);
                        loadingUtils.dissDialog();
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                        VideoGoodsBean videoGoodsbean = JSON.parseObject(response, VideoGoodsBean.class);
                        if (videoGoodsbean.getCode() == 0) {
                            if (pageGoods == 1) {
                                list.clear();
                            }
                            ArrayList<GoodsDetail> goodsList = videoGoodsbean.getData();
                            if (goodsList != null && goodsList.size() > 0) {
                                list.addAll(goodsList);
                                // mPopWindow is null before the first popup and after each
                                // dismiss, so a fresh popup is built per opening while later pages
                                // reuse the existing adapter.
                                if (pageGoods == 1 && mPopWindow == null) {
                                    goodsPopu();
                                } else {
                                    adapter.setNewInstance(list);
                                    adapter.notifyDataSetChanged();
                                }
                                // Compared with the literal 20, which equals pageSizeGoods.
                                if (goodsList.size() < 20) {
                                    refresh.setNoMoreData(false);
                                }
                            } else {
                                // On an empty page 1, list stays cleared and no popup is built;
                                // only the no-data toast appears.
                                if (refresh != null) {
                                    refresh.setNoMoreData(false);
                                }
                                ToastUtil.show(getString(R.string.nodata));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPagerLayoutManager.setCanScroll(true);
                        // Exact class comparison: only ConnectException itself gets the no-network
                        // text; every other exception, subclasses included, gets the timeout text.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // A failed load-more rolls pageGoods back; page 1 is left at 1.
                        if (pageGoods > 1) {
                            pageGoods--;
                        }
                        loadingUtils.dissDialog();
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }
                });


    }

    /**
     * Builds and shows the two-column goods popup over list: item taps open GoodsInfoActivity,
     * taps on the close icon or the empty area run a shrinking circular reveal and then dismiss,
     * and load-more calls getProductLIst. It also sets refresh, which getProductLIst uses to end
     * loading and set the no-more state.
     */
    public void goodsPopu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popugoods, null);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        LinearLayout ll_pop = contentView.findViewById(R.id.ll_pop);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_goods);
        refresh = contentView.findViewById(R.id.refresh);
        LinearLayout good_emptypart = contentView.findViewById(R.id.good_emptypart);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds the field list, the same list getProductLIst clears and appends to.
        adapter = new VideoGoodsAdapter(R.layout.item_goods_new, list, getActivity(), language);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                // Passes the goods id as "cId" and its index in the popup as "posi".
                intent.putExtra("cId", list.get(position).getId());
                intent.putExtra("posi", position);
                intent.setClass(getActivity(), GoodsInfoActivity.class);
                startActivity(intent);
            }
        });
        good_emptypart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewAnimationUtils exists only from API 21, so older devices dismiss at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Animator animator = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Circle centred at x 0, y equal to the screen height, shrinking from a
                        // radius of ll_pop's height to 0; with an 800 px panel that is 800 px down
                        // to nothing over 800 ms.
                        animator = ViewAnimationUtils.createCircularReveal(ll_pop, 0, getActivity().getWindowManager().getDefaultDisplay().getHeight(), ll_pop.getHeight(), 0);
                    }
                    animator.setDuration(800);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());

                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        // The panel is hidden before dismissing so it does not flash back after
                        // the reveal collapses it.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ll_pop.setVisibility(View.INVISIBLE);
                            mPopWindow.dismiss();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    animator.start();
                } else {
                    mPopWindow.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Animator animator = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Same close animation as the empty-area tap: the panel collapses toward
                        // the bottom-left, then the popup is dismissed.
                        animator = ViewAnimationUtils.createCircularReveal(ll_pop, 0, getActivity().getWindowManager().getDefaultDisplay().getHeight(), ll_pop.getHeight(), 0);
                    }
                    animator.setDuration(800);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());

                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ll_pop.setVisibility(View.INVISIBLE);
                            mPopWindow.dismiss();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    animator.start();
                } else {
                    mPopWindow.dismiss();
                }
            }
        });

        // Pull-down refresh is off, so within the popup only the load-more path normally fires.
        refresh.setEnableRefresh(false);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the goods page before the request; getProductLIst rolls it back on
                // failure.
                pageGoods++;
                getProductLIst();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageGoods = 1;
                getProductLIst();
                refresh.setNoMoreData(true);
            }
        });

        //创建PopupWindow
        mPopWindow = new PopWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置各个参数
        mPopWindow.setContentView(contentView);
        mPopWindow.setOutsideTouchable(true);
        // Unlike the share sheet, this popup is not focusable.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);//添加弹出、弹入的动画

        // Clearing mPopWindow lets the next page-1 goods load build a new popup; resetting
        // pageGoods makes that load start from the first page.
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

        // Posted so it runs after layout, when ll_pop.getHeight() is known; the reveal then grows
        // from radius 0 to the panel height.
        ll_pop.post(new Runnable() {
            @Override
            public void run() {
                Animator animator = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    animator = ViewAnimationUtils.createCircularReveal(ll_pop, 0, getActivity().getWindowManager().getDefaultDisplay().getHeight(), 0, ll_pop.getHeight());
                }
                animator.setDuration(800);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });
    }

    /**
     * initData runs here, after the host activity exists, because it uses getActivity for the
     * loading dialog, the player view and preferences.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Registers for EventBus, reads the language, creates the player (initVideo must come before
     * the pager, since onPageInitComplete calls startPlay), wires the pager, adapter, scroll
     * effect, child clicks and horizontal refresh, then loads the first videos and, for a
     * logged-in user, the profile.
     */
    public void initData() {
        EventBus.getDefault().register(this);
        // Language defaults to 1 when never stored; it feeds every request body and signature.
        language = (int) SPUtils.get(getContext(), "language", 1);
        loadingUtils = new LoadingUtils(getActivity());
        initVideo();
        mPagerLayoutManager = new PagerLayoutManager(getActivity());
        mPagerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mPagerLayoutManager.setOnPageChangedListener(new PagerLayoutManager.OnPageChangedListener() {
            @Override
            public void onPageInitComplete() {
                // Called after the first layout; -1 means nothing is laid out yet, and
                // mCurrentPosition then keeps its earlier value.
                int position = mPagerLayoutManager.findFirstVisibleItemPosition();
                if (position != -1) {
                    mCurrentPosition = position;
                }
                // Both flags default to true, so on first launch the guide shows and a
                // HomeMineBean with canclick false blocks clicks elsewhere until the guide is
                // tapped.
                if ((boolean) SPUtils.get(getActivity(), "first_open", true) == true || (boolean) SPUtils.get(getActivity(), "first_open1", true) == true) {
                    rlGuid.setVisibility(View.VISIBLE);
                    HomeMineBean homeMineBean = new HomeMineBean();
                    homeMineBean.setCanclick(false);
                    EventBus.getDefault().post(homeMineBean);
                }
                // startPlay checks the index against the adapter data, so an empty list plays
                // nothing.
                startPlay(mCurrentPosition);
                if (from == 0) {
                    if (mList.size() > 0) {
                        getIsF("" + mList.get(mCurrentPosition).getId());
                    }
                }
            }

            @Override
            public void onPageRelease(int position, boolean isNext) {
                // Only releasing the playing page stops the player; the placeholder is shown again
                // so the page shows its still image instead of a blank frame.
                if (mCurrentPosition == position) {
                    stopPlay();
                    BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                    if (baseViewHolder != null) {
                        ImageView ivPlaceholder = baseViewHolder.getView(R.id.iv_placeholder);
                        if (ivPlaceholder != null) {
                            ivPlaceholder.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Reselecting the current page does nothing, so the player is not restarted.
                if (mCurrentPosition == position) return;
                // startPlay receives the new index before mCurrentPosition changes; its click
                // handlers capture that index.
                startPlay(position);
                mCurrentPosition = position;
                if (from == 0) {
                    getIsF("" + mList.get(mCurrentPosition).getId());
                }
                // Prefetch trigger: with 20 videos loaded, landing on index 17 requests the next
                // page.
                if (mCurrentPosition == mList.size() - 3) {
                    page = page + 1;
                    getVideo();
                }
            }
        });
        // head is usually still empty here; getNum pushes the avatar into the adapter when it
        // arrives.
        homeVideoAdapter = new HomeVideoAdapter(R.layout.item_video_pager1, mList, getActivity(), head, from);
        rvVideo.setLayoutManager(mPagerLayoutManager);
        rvVideo.setAdapter(homeVideoAdapter);
        rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tilt and fade each page by its horizontal offset
                int count = recyclerView.getChildCount();
                for (int i = 0; i < count; i++) {
                    View card = recyclerView.getChildAt(i);
                    // Horizontal offset in page widths; for a 1080 px page at left -540, left is
                    // -0.5, giving a rotation of -15 degrees, alpha 0.5 and a pivot on the right
                    // edge.
                    float left = card.getLeft() * 1.0f / card.getWidth();
                    float rotateY = 30 * left * 1.0f;
                    // Pages at or beyond 0.98 of a width are almost fully off screen and are drawn
                    // flat rather than rotated by nearly 30 degrees.
                    if (left > 0.98 || left < -0.98) {
                        rotateY = 0 * left * 1.0f;
                    }
                    float alpha = 1 - Math.abs(left) * 1.0f;
                    // Pages to the left turn about their right edge and pages to the right about
                    // their left edge, so each hinges on the edge nearest the centre.
                    card.setPivotX(left < 0 ? card.getWidth() : 0);
                    card.setPivotY(card.getHeight() / 2f);
                    card.setRotationY(rotateY);
                    card.setAlpha(alpha);
                }
            }
        });
        homeVideoAdapter.addChildClickViewIds(R.id.iv_search, R.id.iv_goodsnew, R.id.iv_goods, R.id.ll_collect, R.id.ll_share, R.id.iv_goods1, R.id.iv_mine);
        homeVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Child clicks are swallowed while the guide is up.
                if (rlGuid.getVisibility() == View.VISIBLE) {

                } else {
                    switch (view.getId()) {
                        case R.id.iv_search:
                            startActivityForResult(new Intent(getActivity(), VideoAllActivity.class).putExtra("x", getActivity().getWindowManager().getDefaultDisplay().getWidth()), 1);
                            break;
                        case R.id.iv_goodsnew:
                            // Goods for the tapped page's video; the popup opens from the response
                            // as with an up-fling.
                            id = mList.get(position).getId();
                            getProductLIst();
                            break;
                        case R.id.iv_goods:
                            startActivity(new Intent(getActivity(), SortActivity.class));
                            break;
                        case R.id.iv_mine:
                            // name and head come from getNum and are empty until it succeeds.
                            startActivity(new Intent(getActivity(), MineActivity.class).putExtra("name", name).putExtra("head", head));
                            break;
                        case R.id.ll_collect:
                            // The first check guards against a missing stored value before the
                            // cast to boolean.
                            if (SPUtils.get(getActivity(), "isLogin", false) != null && (boolean) SPUtils.get(getActivity(), "isLogin", false) == true) {
                                // collectVideo receives the current state and sends it to the
                                // server, which toggles it; the heart animation plays only when
                                // favouriting. collectVideo itself reads mCurrentPosition, not
                                // position.
                                if (mList.get(position).getIsfavorite().equals("1")) {
                                    collectVideo("1");
                                } else {
                                    collectVideo("0");
                                    BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                                    if (baseViewHolder != null) {
                                        MyView myView = baseViewHolder.getView(R.id.myview);
                                        if (myView != null) {
                                            myView.start();
                                        }
                                    }
                                }
                            } else {
                                ToastUtil.show(getString(R.string.pleaselogin));
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                            break;
                        case R.id.ll_share:
                            // Reuses the share sheet once built; sharePop builds and shows it the
                            // first time.
                            PopupWindow mPopWindow = VideoFragment1.this.mPopWindow1;
                            if (mPopWindow != null) {
                                VideoFragment1.this.mPopWindow1.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            } else {
                                sharePop();
                            }
                            break;
                        case R.id.iv_goods1:
                            // The FreeBuyActivity screen is only opened for a logged-in user;
                            // otherwise the login screen is opened.
                            if (SPUtils.get(getActivity(), "isLogin", false) != null && (boolean) SPUtils.get(getActivity(), "isLogin", false) == true) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), FreeBuyActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.show(getString(R.string.pleaselogin));
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            }
                            break;
                    }
                }
            }
        });
        // Overscroll bounce and drag are off, so the horizontal layout moves only for refresh and
        // load-more gestures.
        refresh1.setEnableOverScrollBounce(false);
        refresh1.setEnableOverScrollDrag(false);
        refresh1.setRefreshHeader(new FalsifyHeader(getActivity()));
        refresh1.setNoMoreData(true);
        refresh1.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances the list page before requesting; getVideo steps it back on failure.
                page++;
                getVideo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (rlGuid.getVisibility() == View.VISIBLE) {

                } else {
                    // Pull-to-refresh restarts at page 1 unless the guide is showing.
                    page = 1;
                    refresh1.setNoMoreData(true);
                    getVideo();
                }
            }
        });
        // For the argument-driven sources auto load-more is disabled and the no-more-data flag
        // cleared, so a further page is requested only by an explicit pull.
        if (from == 1 || from == 2 || from == 3 || from == 4) {
            refresh1.setEnableAutoLoadMore(false);
            refresh1.setNoMoreData(false);
        }
        getVideo();
        // The profile request needs a logged-in user; UserBean events also trigger it later.
        if (SPUtils.get(getActivity(), "isLogin", false) != null && (boolean) SPUtils.get(getActivity(), "isLogin", false) == true) {
            getNum();
        }
    }

    /**
     * Fills mList from one of three sources chosen by from. For 1, 2 and 4 it appends the passed
     * video; for 3 it appends that video and then videoList without it, removed by equals. Any
     * other value posts a signed paged request and, on page 1, moves the item at index p to the
     * front.
     */
    private void getVideo() {
        if (from == 1 || from == 2 || from == 4) {
            mList.add(video);
            homeVideoAdapter.setNewInstance(mList);
            homeVideoAdapter.notifyDataSetChanged();
        } else if (from == 3) {
            mList.add(video);
            // Removing the selected video from videoList keeps it from appearing twice once the
            // rest are appended.
            videoList.remove(video);
            mList.addAll(videoList);
            homeVideoAdapter.setNewInstance(mList);
            homeVideoAdapter.notifyDataSetChanged();
        } else {
            isLoading = true;
            // The blocking spinner shows only for page 1; load-more relies on the refresh footer.
            if (page == 1) {
                loadingUtils.showProgress();
            }
            long time = System.currentTimeMillis();
            String signStr = SignUtil.getSignaData(language + "&time=" + time);
            VideoListVo videoListVo = new VideoListVo();
            videoListVo.setLType("" + language);
            videoListVo.setSign(signStr);
            videoListVo.setTime("" + time);
            videoListVo.setPage("" + page);
            videoListVo.setPagesize("" + pageSize);
            videoListVo.setType("" + 0);
            videoListVo.setUserId(FinalDate.TOKEN);
            // search may be null when the caller passed no "search" argument.
            videoListVo.setKeywords(search);
            String path = "";
            if (from == 1) {
                path = "https://api.videoshop.example/app/video/favoriteVideo";
            } else {
                path = "https://api.videoshop.example/app/Video/getVideoList";
            }

            OkHttpUtils.postString().url(path)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(videoListVo)).tag(this).build()
                    .execute(new StringCallback() {


                        @Override
                        public void onResponse(String response, int id) {

                            loadingUtils.dissDialog();
                            refresh1.finishRefresh();
                            refresh1.finishLoadMore();
                            isLoading = false;
                            VideoBean videoBean = JSON.parseObject(response, VideoBean.class);
                            if (videoBean.getCode() == 0) {
                                ArrayList<VideoBean.Video> videoList = videoBean.getData();
                                if (videoList != null && videoList.size() > 0) {
                                    if (page == 1) {
                                        mList.clear();
                                        // With p 2 and a server page of A, B, C, D, mList becomes
                                        // C, A, B, D; p must be smaller than the first page's
                                        // size.
                                        mList.add(videoList.get(p));
                                        videoList.remove(p);
                                    }
                                    mList.addAll(videoList);
                                    homeVideoAdapter.setNewInstance(mList);
                                    homeVideoAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page clears the feed and toasts; an empty
                                    // later page leaves the list as it is.
                                    if (page == 1) {
                                        mList.clear();
                                        homeVideoAdapter.setNewInstance(mList);
                                        homeVideoAdapter.notifyDataSetChanged();
                                        ToastUtil.show(getString(R.string.nodata));
                                    }
                                }
                            } else {
                                // Non-zero codes show the server's message text from getMst.
                                ToastUtil.show(videoBean.getMst());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            loadingUtils.dissDialog();
                            // The dialog is closed first, then the handler stops if the fragment
                            // is no longer attached, since getResources would fail without a host.
                            if (!isAdded()) return;
                            if (e.getClass().equals(ConnectException.class)) {
                                ToastUtil.show(getResources().getString(R.string.noWify));
                            } else {
                                ToastUtil.show(getResources().getString(R.string.timeout));
                            }
                            // Only pages above 1 are rolled back, so a failed first load retries
                            // page 1.
                            if (page > 1) {
                                page--;
                            }
                            refresh1.finishRefresh();
                            refresh1.finishLoadMore();
                            isLoading = false;
                        }
                    });
        }
    }


    /**
     * Creates the single player view reused by every page and the option builder startPlay applies
     * per page: looping, caching while playing, and no touch controls so page taps and gestures
     * reach this fragment.
     */
    private void initVideo() {
        IjkPlayerManager.setLogLevel(8);
        mVideoView = new LittleVideoView(getActivity());
        mVideoView.setBackground(getResources().getDrawable(R.drawable.bg_blackdp8));
        // 0 is the library's default display type.
        GSYVideoType.setShowType(0);
        mGsySmallVideoHelperBuilder = new GSYVideoOptionBuilder();

        mGsySmallVideoHelperBuilder.setLooping(true).setCacheWithPlay(true) // 开启缓存视频
                .setIsTouchWiget(false).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // After 200 ms, hides the current page's placeholder and pause icon and clears its
                // paused flag so onResume and un-hide resume it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mList.get(mCurrentPosition).setOnPause(false);
                        BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                        if (baseViewHolder != null) {
                            ImageView ivPlaceholder = baseViewHolder.getView(R.id.iv_placeholder);
                            if (ivPlaceholder != null) {
                                ivPlaceholder.setVisibility(View.INVISIBLE);
                            }
                            ImageView ivPause = baseViewHolder.getView(R.id.iv_pause);
                            // getView here is not null-checked the way iv_placeholder is.
                            ivPause.setVisibility(View.GONE);
                        }
                        // On the first prepared video only, a deep link with a gid opens
                        // GoodsInfoActivity; first becomes false even when gid is missing, so the
                        // link is consumed once.
                        if (!TextUtil.isNull(uri)) {
                            if (first) {
                                String cId = Uri.parse(uri).getQueryParameter("gid");
                                if (!TextUtil.isNull(cId)) {
                                    Intent intent = new Intent();
                                    intent.putExtra("cId", cId);
                                    intent.setClass(getActivity(), GoodsInfoActivity.class);
                                    startActivity(intent);
                                }
                                first = false;
                            }
                        }
                    }
                }, 200);
            }
        });
    }

    /**
     * Plays the video at position by moving the shared player into that page. Positions outside
     * the adapter data return at once; a page not yet laid out gets no player and keeps the
     * previous tap overlay. Otherwise the player is detached, inserted at index 0 of the page's
     * container so it is drawn beneath the page's overlays, given the page's URL and started, and
     * the page's tap overlay is wired for single and double taps.
     */
    private void startPlay(int position) {
        if (position < 0 || position >= homeVideoAdapter.getData().size())
            return;
        BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(position);
        ViewParent parent = mVideoView.getParent();
        // A view can have only one parent, so the player is removed from the previous page before
        // it is added here.
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(mVideoView);
        }
        if (baseViewHolder != null) {
            FrameLayout listItemContainer = baseViewHolder.getView(R.id.fl_content_item);
            listItemContainer.addView(mVideoView, 0);
            mGsySmallVideoHelperBuilder.setUrl("" + homeVideoAdapter.getData().get(position).getVideourl());
            mGsySmallVideoHelperBuilder.build(mVideoView);
            mVideoView.startPlayLogic();
        }
        if (baseViewHolder == null) {
            return;
        }
        view_click = baseViewHolder.getView(R.id.view_click);
        // For from 0 the overlay's clickability is left to onDown and onFling; other hosts make it
        // clickable at once.
        if (from != 0) {
            view_click.setClickable(true);
        }
        view_click.setOnClickListener(new MyClickListener() {
            @Override
            public void onDoubleClick(View view) {
                if (SPUtils.get(getActivity(), "isLogin", false) != null && (boolean) SPUtils.get(getActivity(), "isLogin", false) == true) {
                    if (mList.get(position).getIsfavorite().equals("1")) {
                        collectVideo("1");
                    } else {
                        collectVideo("0");
                        BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                        if (baseViewHolder != null) {
                            MyView myView = baseViewHolder.getView(R.id.myview);
                            if (myView != null) {
                                myView.start();
                            }
                        }
                    }
                } else {
                    ToastUtil.show(getString(R.string.pleaselogin));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }

            @Override
            public void onOneClick(View view) {
                if (mVideoView.getGSYVideoManager().isPlaying()) {
                    mVideoView.getGSYVideoManager().pause();
                    baseViewHolder.setGone(R.id.iv_pause, false);
                    mList.get(position).setOnPause(true);
                } else {
                    mVideoView.getGSYVideoManager().start();
                    baseViewHolder.setGone(R.id.iv_pause, true);
                    mList.get(position).setOnPause(false);
                }
            }
        });
    }

    /**
     * Releases the player before detaching it, so a later startPlay must build it again with the
     * builder.
     */
    private void stopPlay() {
        mVideoView.release();
        ViewParent parent = mVideoView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mVideoView);
        }
    }


    /**
     * Fetches the member profile; on success name is stored and, when an avatar exists, head is
     * pushed into the adapter and all pages rebind. A null avatar keeps the previous head.
     */
    private void getNum() {
        long time = System.currentTimeMillis();
        String signStr = SignUtil.getSignaData(language + "&time=" + time);
        UserVo user = new UserVo();
        user.setLType("" + language);
        user.setSign(signStr);
        user.setTime("" + time);
        user.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString().url("https://api.videoshop.example/app/Member/getMemberBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(user)).tag(this).build()
                .execute(new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {

                        OrderNumBean ordernumbean = JSON.parseObject(response, OrderNumBean.class);
                        final int code = ordernumbean.getCode();
                        String msg = ordernumbean.getMessage();

                        if (code == 0) {
                            orderNum = ordernumbean.getData();
                            name = orderNum.getUsername();
                            if (orderNum.getAvatar() != null) {
                                head = orderNum.getAvatar();
                                if (homeVideoAdapter != null) {
                                    homeVideoAdapter.setHead("" + head);
                                    homeVideoAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }
                });

    }


    /**
     * Posted elsewhere when user data changes; reloads name and avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserBean event) {
        getNum();
    }

    /**
     * Unlocks paging that a vertical fling locked, for cases where no goods response arrives to do
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoBean.Video event) {
        mPagerLayoutManager.setCanScroll(true);
    }

    /**
     * Pauses rather than releases, so onResume can continue from the same point.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.getGSYVideoManager().pause();
        }
    }

    /**
     * Resumes playback on return unless the list is empty or the fragment is hidden. After a
     * VideoIsFav event (inVideo) the player was released, so it is rebuilt at mCurrentPosition and
     * favourite state refetched; otherwise the existing player restarts unless the user paused it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mList.size() == 0) {
            return;
        }
        if (mVideoView != null && hidden == false) {
            if (inVideo) {
                startPlay(mCurrentPosition);
                inVideo = false;
                getIsF("" + mList.get(mCurrentPosition).getId());
            } else {
                if (mList.get(mCurrentPosition).isOnPause() == true) {
                } else {
                    mVideoView.getGSYVideoManager().start();
                }
            }
        }
    }

    /**
     * Hiding pauses playback and unregisters the activity-level touch listener so a hidden
     * fragment no longer reacts to flings; showing again restores playback by the same rules as
     * onResume and registers the listener again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            if (mVideoView != null) {
                mVideoView.getGSYVideoManager().pause();
            }
            if (from == 0) {
                ((HomeActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener);
            } else {
                ((CollectVideoInfoActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener1);
            }
        } else {
            if (mVideoView != null) {
                // After a release, playback is rebuilt before the paused check below runs.
                if (inVideo && mList.size() > 0) {
                    startPlay(mCurrentPosition);
                    inVideo = false;
                    getIsF("" + mList.get(mCurrentPosition).getId());
                }
                if (mList.size() > 0) {
                    if (mList.get(mCurrentPosition).isOnPause() == true) {
                    } else {
                        mVideoView.getGSYVideoManager().start();
                    }
                }
            }
            if (from == 0) {
                ((HomeActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener);
            } else {
                ((CollectVideoInfoActivity) getActivity()).registerMyOnTouchListener(myOnTouchListener1);
            }
        }
    }

    /**
     * Releases the player and marks it for rebuilding at the current page on the next resume or
     * un-hide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoIsFavBean.VideoIsFav event) {
        inVideo = true;
        stopPlay();
    }

    /**
     * Reloads page 1 of the server feed when this fragment is on the home host; other hosts ignore
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsCollectVo event) {
        if (from == 0) {
            page = 1;
            getVideo();
        }
    }

    /**
     * Clears the profile name and avatar and rebinds all pages without them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoBean event) {
        name = "";
        head = "";
        homeVideoAdapter.setHead(head);
        homeVideoAdapter.notifyDataSetChanged();
    }

    /**
     * Records a share for the current video when this event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityBean event) {
        shareAdd();
    }

    /**
     * Sends the current favourite state isf ("1" favourited, "0" not) for the video at
     * mCurrentPosition; the server toggles it. On success it posts a VideoListVo event, flips the
     * icon, moves the count by one (for example "12" becomes "13" when favouriting) and stores the
     * flipped flag. Icon and count change only when the page's holder is visible, while the flag
     * flips either way.
     */
    private void collectVideo(String isf) {
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsCollectVo collectVo = new GoodsCollectVo();
        collectVo.setLType("" + language);
        collectVo.setSign(sign);
        collectVo.setTime("" + time);
        collectVo.setVid("" + mList.get(mCurrentPosition).getId());
        collectVo.setUserId(FinalDate.TOKEN);
        collectVo.setIsfavorite("" + isf);
        OkHttpUtils.postString().url("https://api.videoshop.example/app/video/toFavorite").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(collectVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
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
                        // An empty VideoListVo is posted to other subscribers after each
                        // successful change.
                        EventBus.getDefault().post(new VideoListVo());
                        if (mList.get(mCurrentPosition).getIsfavorite().equals("1")) {
                            BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                            if (baseViewHolder != null) {
                                ImageView ivCollect = baseViewHolder.getView(R.id.iv_collect);
                                TextView tvCollect = baseViewHolder.getView(R.id.tv_collect);
                                if (ivCollect != null) {
                                    ivCollect.setImageResource(R.mipmap.iv_collect1);
                                }
                                if (tvCollect != null) {
                                    // The count is parsed as an integer, so followNum must hold
                                    // plain digits here.
                                    mList.get(mCurrentPosition).setFollowNum("" + (Integer.parseInt(mList.get(mCurrentPosition).getFollowNum()) - 1));
                                    tvCollect.setText(mList.get(mCurrentPosition).getFollowNum());
                                }
                            }
                            mList.get(mCurrentPosition).setIsfavorite("0");
                        } else {
                            BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                            if (baseViewHolder != null) {
                                ImageView ivCollect = baseViewHolder.getView(R.id.iv_collect);
                                TextView tvCollect = baseViewHolder.getView(R.id.tv_collect);
                                if (ivCollect != null) {
                                    ivCollect.setImageResource(R.mipmap.iv_collectd1);
                                }
                                if (tvCollect != null) {
                                    mList.get(mCurrentPosition).setFollowNum("" + (Integer.parseInt(mList.get(mCurrentPosition).getFollowNum()) + 1));
                                    tvCollect.setText(mList.get(mCurrentPosition).getFollowNum());
                                }
                            }
                            mList.get(mCurrentPosition).setIsfavorite("1");
                        }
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
     * Adds one unit of goods, with option id as the chosen specification, to the cart; goods must
     * already be set or the id lookup fails before any request.
     */
    private void addCar(String id) {
        loadingUtils.showProgress();

        long time = System.currentTimeMillis();
        String signStr = SignUtil.getSignaData(language + "&time=" + time);
        AddCarVo addCarVo = new AddCarVo();
        addCarVo.setLType("" + language);
        addCarVo.setSign(signStr);
        addCarVo.setTime("" + time);
        addCarVo.setGid("" + goods.getId());
        addCarVo.setUserId(FinalDate.TOKEN);
        addCarVo.setOptionid(id);
        addCarVo.setTotal("1");
        OkHttpUtils.postString().url("https://api.videoshop.example/app/cart/addCart").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(addCarVo)).tag(this).build().execute(new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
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
     * Fetches the specification list for goods id and shows ChooseSizePop for goods. A choice by a
     * logged-in user either goes straight to OrderAddActivity with a single-item list (i equal to
     * 2) or adds the option to the cart (any other i); logged-out users are sent to login. The
     * popup closes after every choice.
     */
    private void getSize(String id) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType("" + language);
        goodsInfoVo.setSign(sign);
        goodsInfoVo.setTime("" + time);
        goodsInfoVo.setGid(id);
        OkHttpUtils.postString().url("https://api.videoshop.example/app/Goods/getSpecList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(goodsInfoVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                SizeBean sizeBean = JSON.parseObject(response, SizeBean.class);
                if (sizeBean != null) {
                    if (sizeBean.getCode() == 0) {
                        ArrayList<SizeBean.Size> sizes = sizeBean.getData();
                        ChooseSizePop chooseSizePop = new ChooseSizePop(getActivity(), goods, language, sizes, 0);
                        chooseSizePop.setListener(new ChooseSizePop.onChooseListener() {
                            @Override
                            public void onChooseListener(SizeChooseBean.SizeChoose sizeChoose, int i) {
                                if (SPUtils.get(getActivity(), "isLogin", false) != null && (boolean) SPUtils.get(getActivity(), "isLogin", false) == true) {
                                    if (i == 2) {
                                        // One unit of the chosen option; goodsid copies the goods'
                                        // own id for the order screen.
                                        goods.setTotal(1);
                                        goods.setOptionid(sizeChoose.getId());
                                        goods.setGoodsid(goods.getId());
                                        // A new local list so the popup's field list is left
                                        // unchanged.
                                        ArrayList<GoodsDetail> list = new ArrayList<>();
                                        list.add(goods);
                                        Intent intent = new Intent(getActivity(), OrderAddActivity.class);
                                        intent.putParcelableArrayListExtra("goods", list);
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                    } else {
                                        addCar(sizeChoose.getId());
                                    }
                                } else {
                                    ToastUtil.show(getString(R.string.pleaselogin));
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                }
                                chooseSizePop.close();
                            }
                        });
                        chooseSizePop.show();
                    } else {
                        ToastUtil.show(sizeBean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });

    }


    /**
     * Reports a share of the video at mCurrentPosition and, on success, adds one to its share
     * count, updating the cached number and the visible text only while the page's holder is laid
     * out.
     */
    private void shareAdd() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsCollectVo collectVo = new GoodsCollectVo();
        collectVo.setLType("" + language);
        collectVo.setSign(sign);
        collectVo.setTime("" + time);
        collectVo.setVid("" + mList.get(mCurrentPosition).getId());
        OkHttpUtils.postString().url("https://api.videoshop.example/app/video/share").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(collectVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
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
                    if (baseBean.getCode() == 0) {
                        BaseViewHolder baseViewHolder = (BaseViewHolder) rvVideo.findViewHolderForLayoutPosition(mCurrentPosition);
                        if (baseViewHolder != null) {
                            TextView tvShare = baseViewHolder.getView(R.id.tv_share);
                            if (tvShare != null) {
                                mList.get(mCurrentPosition).setNumber("" + (Integer.parseInt(mList.get(mCurrentPosition).getNumber()) + 1));
                                tvShare.setText(mList.get(mCurrentPosition).getNumber());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Unbinds the views, cancels requests tagged with this fragment so their callbacks stop, and
     * unregisters from EventBus, which initData registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        OkHttpUtils.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dismisses both popups, releases every player the video library tracks, and unregisters the
     * touch listener from the host matching from.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPopWindow != null) {
            mPopWindow.dismiss();
            mPopWindow = null;
        }
        if (mPopWindow1 != null) {
            mPopWindow1.dismiss();
            mPopWindow1 = null;
        }
        GSYVideoManager.releaseAllVideos();
        if (from == 0) {
            ((HomeActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener);
        } else {
            ((CollectVideoInfoActivity) getActivity()).unregisterMyOnTouchListener(myOnTouchListener1);
        }
    }

    /**
     * Loads the image off the main thread, because Glide's blocking get() may not run on the UI
     * thread, then shares the current video's page with its name, its description plus a fixed
     * suffix, and the bitmap. A failed load leaves the bitmap null, and that null is passed on to
     * shareWeb.
     */
    public void initNetWorkImage(String image, Activity context, int share) {
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    /**
                     * glide 获取图片的时候要求是在异步线程中获取
                     */
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(image)
                            .submit(360, 480)
                            .get();


                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                // Reads the video at mCurrentPosition when the load completes, so it is whichever
                // page is current at that moment.
                String id = "" + mList.get(mCurrentPosition).getId();
                String name = mList.get(mCurrentPosition).getName();
                String description = mList.get(mCurrentPosition).getDescription();
                // An empty description is replaced by the suffix alone; otherwise the suffix is
                // appended.
                if (TextUtil.isNull(description)) {
                    description = "" + "发现属于您的欧美风尚。";
                } else {
                    description = "" + description + "发现属于您的欧美风尚。";
                }

                String url = "https://api.videoshop.example/app/share/video?vid=" + id;

                WxShareUtils.shareWeb(getActivity(), "YOUR_WECHAT_APP_ID", url, name, description, bitmap, share);
            }
        }.execute();
    }
}
