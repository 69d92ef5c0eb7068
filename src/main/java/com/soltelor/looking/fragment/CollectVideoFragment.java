/*
 * Shows a paged two-column grid of videos and lets the user open one or send a collect-cancel
 * request for it. newInstance stores from and search in the arguments. initData reads them back,
 * registers with EventBus, wires the adapter and listeners, and makes the first getVideo call.
 * getVideo sends a signed JSON request for the current page and merges the reply into mList, which
 * the adapter shares, clearing it only for page 1. A confirmed delete goes to collectGoods, which
 * on success reloads page 1. VideoListVo events, and String events when from is 2, also restart
 * the list at page 1.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CollectVideoInfoActivity;
import com.soltelor.looking.adapter.VideoCollectAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.bean.VideoIsFavBean;
import com.soltelor.looking.pushbean.GoodsCollectVo;
import com.soltelor.looking.pushbean.VideoListVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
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
 * 视频列表
 */
public class CollectVideoFragment extends BaseFragment {
    /**
     * Filled by CollectVideoFragment_ViewBinding from the rv_order, ll_nodata and refresh ids, and
     * set back to null by its unbind.
     */
    @BindView(R.id.rv_order)
    public RecyclerView rvVideo;
    @BindView(R.id.ll_nodata)
    public LinearLayout ll_nodata;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * The adapter uses this list itself, and getVideo changes it in place. The click handlers look
     * items up in it by adapter position, so it must match the rows on screen.
     */
    public ArrayList<VideoBean.Video> mList = new ArrayList<>();
    public VideoCollectAdapter videoAdapter;
    public DialogUtils dialogUtils;
    /**
     * from chooses the endpoint and the intent extras, and decides whether String events are
     * taken. page counts from 1, and pageSize is sent with every request as the page length.
     */
    public int from, page = 1, pageSize = 20;
    public String search;
    public LoadingUtils loadingUtils;

    /**
     * Arguments travel in a Bundle so the fragment can be recreated with them. initData reads them
     * back under the same "from" and "search" keys.
     */
    public static CollectVideoFragment newInstance(int from, String search) {
        CollectVideoFragment fragment = new CollectVideoFragment();
        Bundle b = new Bundle();
        b.putString("search", search);
        b.putInt("from", from);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_collect;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        Bundle b = getArguments();
        // getInt gives 0 when "from" is absent, and 0 falls into the else branches of both the
        // click handler and getVideo.
        from = b.getInt("from");
        search = b.getString("search");
        Log.d("from========", "" + from);
        // Paired with the unregister call in onDestroyView. Both @Subscribe methods below receive
        // events only between these two calls.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(getActivity());
        // Two columns per row.
        GridLayoutManager mNewsRvManager = new GridLayoutManager(getActivity(), 2);
        mNewsRvManager.setSmoothScrollbarEnabled(true);
        mNewsRvManager.setAutoMeasureEnabled(true);
        rvVideo.setLayoutManager(mNewsRvManager);
        rvVideo.setHasFixedSize(true);
        rvVideo.setNestedScrollingEnabled(false);
        // The adapter is handed mList itself rather than a copy, so later clear and addAll calls
        // in getVideo act on its data.
        videoAdapter = new VideoCollectAdapter(R.layout.item_video_collect, mList, getActivity(), from);
        rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A VideoIsFav event goes out to other subscribers before the detail screen is
                // started.
                EventBus.getDefault().post(new VideoIsFavBean.VideoIsFav());
                Intent intent = new Intent();
                intent.putExtra("from", from);
                intent.putExtra("search", search);
                // from 1 sends the tapped position. from 3 sends position 0 together with every
                // loaded video. Any other value sends position 0 and only the tapped video.
                // Example: tapping the fifth cell (position 4) with from 1 sends 4; with from 3 it
                // sends 0 plus all of mList.
                if (from == 1) {
                    intent.putExtra("position", position);
                    intent.putExtra("video", mList.get(position));
                } else if (from==3){
                    intent.putExtra("position", 0);
                    intent.putExtra("video", mList.get(position));
                    // putParcelableArrayListExtra only compiles because VideoBean.Video is
                    // Parcelable. The extra holds all of mList at the moment of the tap.
                    intent.putParcelableArrayListExtra("videoList", mList);
                } else {
                    intent.putExtra("position", 0);
                    intent.putExtra("video", mList.get(position));
                }
                intent.setClass(getActivity(), CollectVideoInfoActivity.class);
                startActivity(intent);
            }
        });
        // iv_delete is the only child view registered here, so the switch below needs just that
        // one case.
        videoAdapter.addChildClickViewIds(R.id.iv_delete);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        final VideoBean.Video video = mList.get(position);
                        // Each tap builds a new dialog. The field then points at it, so the yes
                        // and no listeners close the dialog that was just shown.
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(getActivity(), getString(R.string.delegoods), 2, getString(R.string.sure), getString(R.string.cancel));
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override
                            public void clickNo() {
                                dialogUtils.closeDialog();
                            }
                        });
                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override
                            public void clickYes() {
                                dialogUtils.closeDialog();
                                // The video was taken when the dialog opened, so a refresh while
                                // the dialog is open does not change which one is removed.
                                collectGoods(video.getId()+"");
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                }
            }
        });
        // Pull-to-refresh is turned off, so the grid goes back to page 1 only through events or
        // collectGoods. Load-more still works.
        refresh.setEnableRefresh(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. onError lowers it again, so a failed
                // load-more asks for the same page next time.
                page++;
                getVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getVideo();
            }
        });
        // Loads page 1 when the view is first set up.
        getVideo();
    }

    /*******************************视频列表******************/
    private void getVideo() {
        // The progress dialog shown here is dismissed at the start of both callbacks.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only the inherited language value and the millisecond time. The
        // same time string is also sent in the body next to the signature.
        final String sign = SignUtil.getSignaData(language + "&time=" + time);
        VideoListVo vo = new VideoListVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setPage("" + page);
        vo.setPagesize("" + pageSize);
        vo.setUserId(FinalDate.TOKEN);
        vo.setKeywords(search);
        String url;
        // from 1 posts to one endpoint. Every other value, 2 and 3 included, posts to the other.
        // Both get the same body, keywords included.
        if (from == 1) {
            url = "https://api.shop.example/app/video/favoriteVideo";
        } else {
            url = "https://api.shop.example/app/Video/getVideoList";
        }
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An empty VideoBean.Video is posted on both the error path and the
                        // response path.
                        EventBus.getDefault().post(new VideoBean.Video());
                        loadingUtils.dissDialog();
                        // The no-network text is shown only when the exception's class is exactly
                        // ConnectException. Subclasses and every other exception show the timeout
                        // text.
                        if (e.getClass().equals(ConnectException.class)) {
                            //将Toast封装到工具类中
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                        // Undoes the load-more step. Example: a failure while loading page 3 puts
                        // page back to 2, so the next load-more asks for 3 again. Page 1 stays at
                        // 1.
                        if (page > 1) {
                            page--;
                        }
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EventBus.getDefault().post(new VideoBean.Video());
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        VideoBean bean = JSON.parseObject(response, VideoBean.class);
                        // A null parse result leaves the list and the empty view as they were, and
                        // no toast is shown.
                        if (bean != null) {
                            // Code 0 counts as success. Any other code shows getMst as a toast
                            // and, on page 1 only, shows the empty view over whatever mList still
                            // holds.
                            if (bean.getCode() == 0) {
                                ll_nodata.setVisibility(View.GONE);
                                ArrayList<VideoBean.Video> mlist = bean.getData();
                                if (mlist != null && mlist.size() > 0) {
                                    // Page 1 replaces the contents and later pages append.
                                    // Example: with 20 items loaded, a 15-item page 2 makes 35,
                                    // while a 20-item reply for page 1 leaves exactly 20.
                                    if (page == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(mlist);
                                    // setNewInstance receives the same mList, and
                                    // notifyDataSetChanged redraws the whole grid.
                                    videoAdapter.setNewInstance(mList);
                                    videoAdapter.notifyDataSetChanged();
                                } else {
                                    // An empty first page clears the grid and shows the empty
                                    // view. An empty later page only shows the no-more-data toast.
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
                                if (page == 1) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                }
                                ToastUtil.show(bean.getMst());
                            }
                        }
                    }
                });
    }

    /**
     * Any VideoListVo posted on the bus reloads this grid from page 1 on the main thread, whatever
     * its from value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoListVo vo) {
        page = 1;
        getVideo();
    }

    /**
     * A String event carries new search text. Only a fragment built with from 2 stores it, resets
     * to page 1 and reloads. Other fragments ignore it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String search) {
        if (from == 2) {
            this.search = search;
            page = 1;
            getVideo();
        }
    }

    /*********************商品收藏取消****************/
    private void collectGoods(String gid) {
        // Sends the collect-cancel request for video id gid. It is signed the same way as
        // getVideo, and isfavorite is fixed at "1".
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsCollectVo vo = new GoodsCollectVo();
        vo.setLType("" + language);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setVid(gid);
        vo.setUserId(FinalDate.TOKEN);
        vo.setIsfavorite("1");
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/video/toFavorite")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // Same exact-class check as in getVideo: only ConnectException itself gets
                        // the no-network text.
                        if (e.getClass().equals(ConnectException.class)) {
                            //将Toast封装到工具类中
                            ToastUtil.show(getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        if (bean != null) {
                            // On success the grid reloads from page 1 so it matches the server's
                            // list, and a GoodsCollectVo is posted for other subscribers.
                            if (bean.getCode() == 0) {
                                ToastUtil.show(getString(R.string.collectcancel));
                                page = 1;
                                getVideo();
                                EventBus.getDefault().post(new GoodsCollectVo());
                            } else {
                                // A non-zero code shows the server's getMessage text. A null parse
                                // result shows the generic error string instead.
                                ToastUtil.show(bean.getMessage());
                            }
                        } else {
                            ToastUtil.showRes(R.string.erro);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration made in initData, after the parent class has torn down
        // the view.
        EventBus.getDefault().unregister(this);
    }
}
