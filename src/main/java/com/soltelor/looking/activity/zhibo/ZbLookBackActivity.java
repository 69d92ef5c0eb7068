/*
 * Plays back a recorded live-stream video whose URL, host avatar, host name, room id, host member
 * id and recording id all arrive as Intent extras. While it plays, viewers can tap to pause, drag
 * a seek bar to jump, like or unlike the recording, open the host's page, and browse the room's
 * goods in a bottom popup. Choosing a product there fetches its spec list and opens a size
 * chooser, which either adds the choice to the cart or starts an order. Playback state is kept in
 * step by a one-second Timer that feeds the main-thread Handler, and by the inVideo flag that the
 * EventBus subscriber sets and onResume reads.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.adapter.ZhiBoBrandAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.bean.VideoIsFavBean;
import com.soltelor.looking.bean.ZBGoodsBean;
import com.soltelor.looking.pushbean.AddCarVo;
import com.soltelor.looking.pushbean.DeleteVideoVo;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.ChooseSizePop;
import com.soltelor.looking.view.ImageViewPlus;
import com.soltelor.looking.view.LittleVideoView;
import com.soltelor.looking.view.MySeekBar;
import com.soltelor.looking.view.PopWindow;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import okhttp3.MediaType;
import okhttp3.Call;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import com.bumptech.glide.Glide;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.zhy.http.okhttp.OkHttpUtils;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;

public class ZbLookBackActivity extends BaseActivity {

    @BindView(R.id.video_view)
    public LittleVideoView mVideoView;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_header)
    public ImageViewPlus ivHeader;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.iv_pause)
    public ImageView ivPause;
    @BindView(R.id.seek_progress)
    public MySeekBar mSeekBar;
    @BindView(R.id.view_click)
    public View viewClick;
    /**
     * Video address from the "url" extra; startPlay hands it to the player builder.
     */
    public String url;
    public String roomId;
    public String reId;
    public String memberid;
    public int islike;//是否点赞1是0否
    /**
     * Origin flag from the "from" extra, defaulting to 1; only the value 1 lets a tap on the
     * avatar or name open the host's page, any other value closes this screen instead.
     */
    public int from;
    public String head;
    public String name;
    /**
     * Like state, 1 liked and 0 not; it picks the collect icon and which endpoint the next tap
     * calls, and it only changes after the server answers with code 0.
     */
    public int isFav;
    public LoadingUtils loadingUtils;
    public PopupWindow mPopWindow;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, so the progress bubble shows
     * while the user drags and not when the timer moves the bar.
     */
    public boolean isTouchSeeked = false;
    public GSYVideoOptionBuilder mGsySmallVideoHelperBuilder;

    /**
     * Set by the VideoIsFav event; when true, the next onResume restarts playback from scratch
     * instead of resuming.
     */
    public boolean inVideo=false;

    private Timer timer;

    /**
     * Created on the thread that builds the activity, so its messages run on the main looper,
     * where touching the seek bar is allowed.
     */
    public Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (mVideoView != null && mVideoView.getGSYVideoManager() != null) {
                    long position = mVideoView.getGSYVideoManager().getPlayer().getCurrentPosition();

                    long duration = mVideoView.getGSYVideoManager().getPlayer().getDuration();
                    // Skipped while the duration is still 0, before the media reports its length,
                    // so the ratio is never divided by zero.
                    if (duration != 0) {
                        double curr = position;
                        double totalDuration = duration;
                        // Converts milliseconds to a 0–100 bar value, e.g. position 45000 of
                        // duration 180000 gives 0.25 * 100 = 25.
                        int progress = (int)( (curr / totalDuration) * 100);

                        mSeekBar.setProgress(progress);
                    }
                }
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_zb_look_back;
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
        // Registered before the post below so this instance's own subscriber also gets the
        // VideoIsFav event; any other registered instance of this activity gets it too, and each
        // one then restarts its video on its next onResume.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);

        EventBus.getDefault().post(new VideoIsFavBean.VideoIsFav());

        url = getIntent().getStringExtra("url");
        head = getIntent().getStringExtra("head");
        name = getIntent().getStringExtra("name");
        roomId = getIntent().getStringExtra("roomId");
        memberid = getIntent().getStringExtra("memberid");
        reId = getIntent().getStringExtra("reId");
        from = getIntent().getIntExtra("from", 1);
        // The like state is read from the "islike" extra into isFav, so the icon matches the
        // server before any tap.
        isFav = getIntent().getIntExtra("islike", 0);
        if (isFav == 1) {
            ivCollect.setImageResource(R.mipmap.zb_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.zb_fav);
        }
        Glide.with(this).load("" + head).into(ivHeader);
        tvName.setText(name);

        // The builder must be configured before startPlay, which only adds the URL and applies the
        // options.
        initVideo();
        //视频开始播放
        startPlay();

        // Full-screen overlay that toggles pause and play, because the player's own touch gestures
        // are switched off in initVideo; ivPause is shown only while paused.
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoView.getGSYVideoManager().isPlaying()) {
                    mVideoView.getGSYVideoManager().pause();
                    ivPause.setVisibility(View.VISIBLE);
                } else {
                    mVideoView.getGSYVideoManager().start();
                    ivPause.setVisibility(View.GONE);
                }
            }
        });

        mSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
        // The TimerTask runs on the timer's background thread, so it only posts message 0; the
        // Handler does the view update. It fires at once and then every 1000 ms until onDestroy
        // cancels it.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                mHandler.sendMessage(msg);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Builds the shared option builder: looping playback, caching while playing, and no touch
     * gestures on the player view.
     */
    private void initVideo() {
        IjkPlayerManager.setLogLevel(8);
        // 封面
        mVideoView.setBackground(getResources().getDrawable(R.drawable.bg_blackdp8));
        // 设置播放类型
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mGsySmallVideoHelperBuilder = new GSYVideoOptionBuilder();
        mGsySmallVideoHelperBuilder
                .setLooping(true)
                .setCacheWithPlay(true)
                // 是否支持全屏播放效果拖动
                .setIsTouchWiget(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        },200);
                    }
                });
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        // Applies the saved options and the current url to the view, then starts loading; onResume
        // calls this again after release to restart the recording.
        mGsySmallVideoHelperBuilder.setUrl(url);
        mGsySmallVideoHelperBuilder.build(mVideoView);
        mVideoView.startPlayLogic();
    }

    @OnClick({R.id.iv_close, R.id.iv_header, R.id.iv_collect, R.id.tv_name, R.id.iv_car})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_header:
            case R.id.tv_name:
                // from == 1 opens the host's page as type 2 with the member id; otherwise finish()
                // returns to the previous screen.
                if (from == 1) {
                    startActivity(new Intent(this, MyZhiBoActivity.class).putExtra("id", "" + memberid).putExtra("type", 2));
                } else {
                    finish();
                }
                break;
            case R.id.iv_collect:
                // isFav 0 sends type 1 (like), any other value sends type 2 (cancel like).
                if (isFav == 0) {
                    collect(1);
                } else {
                    collect(2);
                }
                break;
            case R.id.iv_car:
                getProductList();
                // Loads the room's goods; the popup opens only if the list comes back non-empty.
                break;


        }
    }

    /**
     * @param type 1点赞2取消点赞
     */
    private void collect(final int type) {
        // The same millisecond timestamp goes into both the signed string and the time field, so
        // the sign and time fields carry the same value; every request in this activity is signed
        // this way.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        DeleteVideoVo video = new DeleteVideoVo();
        video.setLType("" + language);
        video.setSign(sign);
        video.setTime("" + time);
        // The recording id comes from the "reId" extra; the user is identified by the global
        // token.
        video.setRecordId("" + reId);
        video.setUserId(FinalDate.TOKEN);
        String url = "";
        if (type == 1) {
            url = "https://api.shop.example/app/live/addLike";
        } else {
            url = "https://api.shop.example/app/live/cancelLike";
        }
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(video)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call request, Exception e, int i) {
                // Only an exact ConnectException shows the no-network message; every other
                // failure, subclasses included, shows the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String result, int i) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);

                // A null parse result shows a generic error, a non-zero code shows the server
                // message, and only code 0 changes the icon and isFav.
                if (baseBean != null) {
                    if (baseBean.getCode() == 0) {

                        if (type == 1) {
                            ivCollect.setImageResource(R.mipmap.zb_collect);
                            isFav = 1;
                        } else {
                            ivCollect.setImageResource(R.mipmap.zb_fav);
                            isFav = 0;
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
     * 加入购物车
     */
    private void addCar(String id) {
        // A loading dialog is shown before the request and dismissed first in both callbacks, so
        // it closes on success and on failure.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        AddCarVo videoListVo = new AddCarVo();
        videoListVo.setLType("" + language);
        videoListVo.setSign(sign);
        videoListVo.setTime("" + time);
        // The product id comes from the goods field set by onBuy in the goods popup, so this only
        // runs after getSize has been reached through that path.
        videoListVo.setGid("" + goods.getId());
        videoListVo.setUserId(FinalDate.TOKEN);
        // The id is the spec option picked in the size chooser; the quantity is always one.
        videoListVo.setOptionid(id);
        videoListVo.setTotal("1");
        OkHttpUtils.postString().url("https://api.shop.example/app/cart/addCart").
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(videoListVo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call request, Exception e, int i) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String result, int i) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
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
     * Product picked with Buy in the goods popup; addCar and the buy-now branch of the size
     * chooser both read it.
     */
    public GoodsDetail goods;

    /**
     * 获取规格商品信息
     */
    private void getSize(String productId) {
        // Fetches the spec groups for one product, preselects the first item of each group, and
        // opens the size chooser over the goods field.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsInfoVo video = new GoodsInfoVo();
        video.setLType("" + language);
        video.setSign(sign);
        video.setTime("" + time);
        video.setGid(productId);
        String url = "https://api.shop.example/app/Goods/getSpecList";
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(video)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call request, Exception e, int i) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String result, int i) {
                loadingUtils.dissDialog();
                SizeBean baseBean = JSON.parseObject(result, SizeBean.class);
                if (baseBean != null) {
                    if (baseBean.getCode() == 0) {
                        ArrayList<SizeBean.Size> mList = baseBean.getData();
                        // Marks item 0 of every group as chosen, so each group starts with one
                        // selection, e.g. the first size and the first colour.
                        if (mList != null && mList.size() > 0) {
                            for (int n = 0; n < mList.size(); n++) {
                                mList.get(n).getItems().get(0).setChoose(true);
                            }
                        }
                        ChooseSizePop popup = new ChooseSizePop(ZbLookBackActivity.this, goods, language,
                                mList, 0);
                        popup.setClickListener(new ChooseSizePop.onClickListener() {
                            @Override
                            public void onClickListener(ArrayList<SizeBean.SizeItem> list) {
                                StringBuilder text = new StringBuilder();
                                for (int n = 0; n < list.size(); n++) {
                                    text.append("  " + list.get(n).getTitle());
                                }
                            }
                        });
                        popup.setListener(new ChooseSizePop.onChooseListener() {
                            @Override
                            public void onChooseListener(SizeChooseBean.SizeChoose choose, int type) {
                                // Actions only run when the "isLogin" preference is true; the
                                // chooser is closed in every case, logged in or not.
                                if ((boolean) SPUtils.get(ZbLookBackActivity.this, "isLogin", false)) {
                                    //1加入购物车2立即购买

                                    if (type == 2) {
                                        // Buy now: the product goes to the order screen as a
                                        // one-element list, with quantity 1, the chosen option id
                                        // and goodsid copied from its own id, and type 1.
                                        goods.setTotal(1);
                                        goods.setOptionid(choose.getId());
                                        goods.setGoodsid(goods.getId());
                                        ArrayList<GoodsDetail> mList = new ArrayList<>();
                                        mList.add(goods);
                                        Intent it = new Intent(ZbLookBackActivity.this, OrderAddActivity.class);
                                        it.putParcelableArrayListExtra("goods", mList);
                                        it.putExtra("type", 1);
                                        startActivity(it);
                                    } else {
                                        addCar(choose.getId());
                                    }
                                }
                                popup.close();
                            }
                        });
                        popup.show();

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
     * Goods of the current room, replaced by each getProductList response and handed to the popup
     * adapter.
     */
    public ArrayList<ZBGoodsBean.ZBBrand> mList = new ArrayList<>();
    public ZhiBoBrandAdapter adapter;


    /**
     * 获取直播商品列表
     */
    public void getProductList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsListVo goodsListVo = new GoodsListVo();
        goodsListVo.setLType("" + language);
        goodsListVo.setSign(sign);
        goodsListVo.setTime("" + time);
        // The room id from the Intent selects which live room's goods are listed.
        goodsListVo.setRoomid("" + roomId);
        Log.d("=====", goodsListVo.toString());
        OkHttpUtils.postString().url("https://api.shop.example/app/live/liveGoodsList").
                mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsListVo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call request, Exception e, int i) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String result, int i) {
                loadingUtils.dissDialog();
                ZBGoodsBean videoBean = JSON.parseObject(result, ZBGoodsBean.class);
                if (videoBean.getCode() == 0) {
                    // The server list replaces the field before goodsPopu builds its adapter from
                    // it.
                    mList = videoBean.getData();


                    if (mList.size() > 0) {

                        goodsPopu();
                    } else {
                        ToastUtil.show("暂无商品");
                    }

                } else {
                    ToastUtil.show(videoBean.getMessage());
                }
            }
        });
    }


    /**
     * Builds a new bottom popup each time it is called, listing mList. Tapping an item opens its
     * detail screen, and Buy stores the product and starts getSize. Each path closes the popup.
     */
    public void goodsPopu() {
        View root = LayoutInflater.from(this).inflate(
                R.layout.popup_zhi_bo_goods, null);

        ImageView iv_close = (ImageView) root.findViewById(R.id.iv_close);
        RecyclerView rv_brand = (RecyclerView) root.findViewById(R.id.rv_brand);
        LinearLayout good_emptypart = (LinearLayout) root.findViewById(R.id.good_emptypart);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rv_brand.setLayoutManager(layoutManager);
        // Fixed size and no nested scrolling let the list scroll on its own inside the popup.
        rv_brand.setHasFixedSize(true);
        rv_brand.setNestedScrollingEnabled(false);

        adapter = new ZhiBoBrandAdapter(R.layout.item_zb_brand, mList, ZbLookBackActivity.this);
        rv_brand.setAdapter(adapter);
        adapter.setClickListener(new ZhiBoBrandAdapter.onClickListener() {
            @Override
            public void onClickListener(String id) {
                startActivity(new Intent(ZbLookBackActivity.this, ZhiBoGoodsInfoActivity.class).putExtra("cId", id));
                mPopWindow.dismiss();
            }

            @Override
            public void onBuy(GoodsDetail item) {
                // goods must be set before getSize, because the chooser and addCar both read this
                // field.
                goods = item;
                getSize("" + goods.getId());
                mPopWindow.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check matters because the dismiss listener clears mPopWindow after the
                // first dismiss.
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
            }
        });
        good_emptypart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
            }
        });

        // The window spans the full width and wraps its height; a new window replaces the field
        // each time the popup opens.
        mPopWindow = new PopWindow(root,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mPopWindow.setContentView(root);
        mPopWindow.setOutsideTouchable(true);
        // Not focusable, so the activity keeps key events while the popup is shown; outside
        // touches still reach the popup because outsideTouchable is true.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);
        // Clearing the field on dismiss marks that no goods popup is open; the close handlers then
        // find it null.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mPopWindow != null) {
                    mPopWindow = null;
                }
            }
        });
        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    //拖动进度条
    public SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Shows the 0–100 value in a bubble only during a user drag; timer-driven changes hide
            // it.
            if (isTouchSeeked) {
                mSeekBar.showSeekDialog("" + progress);
            } else {
                mSeekBar.hideSeekDialog();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

            isTouchSeeked = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Maps the released bar value back to milliseconds, e.g. progress 25 of duration
            // 180000 gives 0.25 * 180000 = 45000, then seeks there.
            double duration = mVideoView.getGSYVideoManager().getPlayer().getDuration();
            double prog = seekBar.getProgress();
            double av = prog / 100;
            int seekTime = (int) (duration * av);
            mVideoView.getGSYVideoManager().getPlayer().seekTo(seekTime);
            isTouchSeeked = false;
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled and pending messages cleared before the player is released, so no
        // queued update reads a released player.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it only raises inVideo, and onResume reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoIsFavBean.VideoIsFav videoIsFav) {
        inVideo = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whenever the screen is left, so audio stops while another screen is on top.
        mVideoView.getGSYVideoManager().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a VideoIsFav event the view is released and playback restarts from the saved url;
        // otherwise the paused player just resumes.
        if (inVideo) {
            mVideoView.release();
            startPlay();
            inVideo = false;
        } else if (mVideoView.getGSYVideoManager() != null) {
            mVideoView.getGSYVideoManager().start();
        }
    }
}
