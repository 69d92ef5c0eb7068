/*
 * Shows an anchor's profile header and a paged list of their recorded live sessions, with entry to
 * the live screen, playback of a record and deletion. Loading is chained: initData calls getRoom,
 * which stores the anchor record in zbRoom, fills the header and then calls getVideo. getVideo and
 * deleteVideo both read zbRoom's id, so neither may run before getRoom succeeds. Pull-to-refresh,
 * onResume and a successful delete reset page to 1 before reloading, while load-more advances it.
 * Each request is a signed JSON POST carrying the language and current time, and the loading
 * dialog stays up until its callback closes it.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.zhibo.LookingLiveActivity;
import com.soltelor.looking.activity.zhibo.ZbLookBackActivity;
import com.soltelor.looking.adapter.ZBLookingBackAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.VideoBean;
import com.soltelor.looking.bean.ZBListBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.bean.ZbLookBackBean;
import com.soltelor.looking.pushbean.DeleteVideoVo;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.pushbean.ZbCountryVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.ImageViewPlus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ZBDynamicFragment extends BaseFragment {

    @BindView(R.id.iv_header)
    public ImageViewPlus ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    @BindView(R.id.rv_video)
    public RecyclerView rvVideo;
    @BindView(R.id.ll_zhibo)
    public LinearLayout llZhibo;
    @BindView(R.id.ll_back_look)
    public LinearLayout llBackLook;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    /**
     * 1-based page index sent with each list request. A value of 1 makes the response replace
     * mList; higher values append to it.
     */
    public int page = 1;
    /**
     * Rows per page; for example, page 2 with 20 rows asks for rows 21 to 40.
     */
    public int pageSize = 20;
    public LoadingUtils loadingUtils;
    /**
     * The adapter is handed this same list instance, so getVideo edits it in place and then
     * notifies the adapter.
     */
    public ArrayList<ZbLookBackBean.ZbLookBack> mList = new ArrayList<>();
    public ZBLookingBackAdapter videoAdapter;
    /**
     * Anchor record from getRoom. It stays null until that request succeeds, and onRefresh and
     * onResume check it before reloading.
     */
    public ZBRoomBean.ZBRoom zbRoom;
    /**
     * Holds the most recent delete dialog; its yes and no listeners read this field to close it.
     */
    public DialogUtils dialogUtils;
    /**
     * 1 loads the room for the FinalDate.TOKEN user. Any other value loads it for id, and only 2
     * lets the live-entry layout show.
     */
    public int type;
    public String id;

    /**
     * Packs the arguments into a Bundle so they survive fragment recreation; initData reads type
     * and id back from it.
     */
    public static ZBDynamicFragment newInstance(int type, String roomId, String id) {

        ZBDynamicFragment fragment = new ZBDynamicFragment();

        //通过bundle传递自定义参数
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("roomId", roomId);
        bundle.putString("id", id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_dynamic;
    }

    /**
     * Opens the live screen for the loaded anchor, passing the room id and a list entry built from
     * zbRoom with isfollow 0 and from 2. It reads zbRoom, which is filled only after getRoom
     * succeeds.
     */
    @OnClick({R.id.ll_zhibo})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_zhibo:
                Intent intent = new Intent();
                intent.putExtra("roomid",zbRoom.getId());
                ZBListBean.ZBList zbList = new ZBListBean.ZBList();
                zbList.setUsername(zbRoom.getUsername());
                zbList.setAvatar(zbRoom.getAvatar());
                zbList.setMemberid(zbRoom.getMemberid());
                zbList.setIsfollow(0);
                intent.putExtra("roommsg",zbList);
                intent.putExtra("from",2);
                intent.setClass(getActivity(), LookingLiveActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        // type falls back to 1 when absent, which makes getRoom ask for the current user's own
        // room.
        type = getArguments().getInt("type",1);
        id = getArguments().getString("id");

        // The request is asynchronous, so its callback, which goes on to use videoAdapter, is
        // handled apart from the setup below.
        getRoom();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvVideo.setLayoutManager(linearLayoutManager);

        // Fixed size lets the RecyclerView skip re-measuring itself when items change. With nested
        // scrolling off, it does not join a parent's nested scroll.
        rvVideo.setHasFixedSize(true);
        rvVideo.setNestedScrollingEnabled(false);

        videoAdapter = new ZBLookingBackAdapter(R.layout.item_zb_back, mList, getActivity(), type);
        rvVideo.setAdapter(videoAdapter);


        // Opens the playback screen for the tapped record. roomId and memberid are turned into
        // strings by concatenation with an empty string, while islike and reId keep their own
        // types.
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("url", mList.get(position).getMedia_url());
                intent.putExtra("head", mList.get(position).getAvatar());
                intent.putExtra("name", mList.get(position).getUsername());
                intent.putExtra("roomId", "" + mList.get(position).getRoomid());
                intent.putExtra("memberid", "" + mList.get(position).getMemberid());
                intent.putExtra("islike", mList.get(position).getIslike());
                intent.putExtra("reId", mList.get(position).getId());
                intent.putExtra("from", 2);
                intent.setClass(getActivity(), ZbLookBackActivity.class);
                startActivity(intent);
            }
        });

        // Only the delete view is registered for child clicks, so the listener below sees taps on
        // it alone; the id check guards this a second time.
        videoAdapter.addChildClickViewIds(R.id.tv_delete);
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    final ZbLookBackBean.ZbLookBack video = mList.get(position);
                    // A new dialog replaces any earlier one, so the listeners always close the one
                    // currently held in the field.
                    dialogUtils = null;
                    dialogUtils = new DialogUtils(getActivity(), "确定删除该视频吗？"
                            , 2, getString(R.string.sure), getString(R.string.cancel));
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
                            // The video is taken when the delete button is tapped, so a reload
                            // before confirming does not change which one is deleted.
                            deleteVideo("" + video.getId());
                        }
                    });
                    dialogUtils.createDialog();
                    dialogUtils.showDialog();
                }
            }
        });

        // Load-more is switched off at this point, so only pull-to-refresh is active unless
        // setEnableLoadMore(true) is called later.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. getVideo's error path steps it back, so
                // a failed page 3 leaves page at 2 and the next load-more asks for 3 again.
                page++;
                getVideo();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Without a room there is no id for the list request, so the spinner is stopped at
                // once and getRoom is retried. Its success then calls getVideo with page already
                // reset to 1.
                if (zbRoom == null) {
                    refreshLayout.finishRefresh();
                    getRoom();
                    return;
                }
                getVideo();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume once the room is known. Before that, the first list load
        // comes from getRoom's success.
        if(zbRoom != null){
            page = 1;
            getVideo();
        }


    }

    /**
     * Deletes one record of the current room. reId is the record's id as a string, and the room id
     * comes from zbRoom, which must already be set.
     */
    private void deleteVideo(String reId) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the language and the timestamp joined by "&time=", and the same
        // timestamp is sent in the time field.
        String str = SignUtil.getSignaData(language + "&time=" + time);
        DeleteVideoVo deleteVideoVo = new DeleteVideoVo();
        deleteVideoVo.setLType("" + language);
        deleteVideoVo.setSign(str);
        deleteVideoVo.setTime("" + time);
        deleteVideoVo.setRecordId(reId);
        deleteVideoVo.setRoomid("" + zbRoom.getId());
        Log.d("========", deleteVideoVo.toString());
        OkHttpUtils.postString().url("https://api.shop.example/app/live/delRecord")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(deleteVideoVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed delete only closes the loading dialog; the list stays as it is and no
                // message is shown.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean dataBean = JSON.parseObject(response, DataStringBean.class);
                if (dataBean != null) {
                    // Code 0 means success, and the list is reloaded from page 1 so the removed
                    // row disappears without patching mList locally.
                    if (dataBean.getCode() == 0) {
                        ToastUtil.show("删除成功");
                        page = 1;
                        getVideo();
                    } else {
                        ToastUtil.show(dataBean.getMessage());
                    }
                } else {
                    // A null bean shows the generic error message.
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }

    private void getRoom() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String str = SignUtil.getSignaData(language + "&time=" + time);
        UserVo userVo = new UserVo();
        userVo.setLType("" + language);
        userVo.setSign(str);
        userVo.setTime("" + time);
        // type 1 asks for the current user's own anchor record through FinalDate.TOKEN; any other
        // type asks for the anchor given by id.
        if (type == 1) {
            userVo.setUserId(FinalDate.TOKEN);
        } else {
            userVo.setUserId(id);
        }
        OkHttpUtils.postString().url("https://api.shop.example/app/live/getAnchorBase")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(userVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only an exact ConnectException counts as no network. Any other exception,
                // including subclasses of ConnectException, is reported as a timeout.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ZBRoomBean zbRoomBean = JSON.parseObject(response, ZBRoomBean.class);
                // A null bean or a non-zero code leaves zbRoom and the header untouched and shows
                // nothing, so the list is not requested. Pull-to-refresh then retries getRoom
                // while zbRoom is still null.
                if (zbRoomBean != null) {
                    if (zbRoomBean.getCode() == 0) {
                        zbRoom = zbRoomBean.getData();
                        tvName.setText(zbRoom.getUsername());
                        tvTitle.setText(zbRoom.getAnchorTitle());
                        Glide.with(getActivity()).load(zbRoom.getAvatar()).into(ivHeader);
                        Glide.with(getActivity()).load(zbRoom.getAnchorCover()).into(ivVideo);
                        // The live-entry layout shows only when type is 2 and the anchor status is
                        // 1; every other case hides it.
                        if(type == 2 && zbRoom.getAnchorStatus() == 1){
                            llZhibo.setVisibility(View.VISIBLE);
                        }else {
                            llZhibo.setVisibility(View.GONE);
                        }

                        getVideo();

                    }
                }
            }
        });
    }

    /**
     * Requests one page of records for zbRoom's room and merges it into mList according to page.
     * The user id sent is always FinalDate.TOKEN whatever type is, and zbRoom must be non-null.
     */
    private void getVideo() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String str = SignUtil.getSignaData(language + "&time=" + time);
        ZbCountryVo zbCountryVo = new ZbCountryVo();
        zbCountryVo.setLType("" + language);
        zbCountryVo.setSign(str);
        zbCountryVo.setTime("" + time);
        zbCountryVo.setPage("" + page);
        zbCountryVo.setPagesize("" + pageSize);
        zbCountryVo.setUserId(FinalDate.TOKEN);
        zbCountryVo.setRoomid("" + zbRoom.getId());

        OkHttpUtils.postString().url("https://api.shop.example/app/live/getRecordList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(zbCountryVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An empty event is posted on both failure and success, so subscribers learn that
                // a list request has ended whatever its result.
                EventBus.getDefault().post(new VideoBean.Video());
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }

                // page never drops below 1, so a failed refresh stays on page 1.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because the request may have come from either a
                // pull or a load-more.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                EventBus.getDefault().post(new VideoBean.Video());
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ZbLookBackBean zbLookBackBean = JSON.parseObject(response, ZbLookBackBean.class);
                // A response that does not parse leaves the bean null and shows an error toast.
                if (zbLookBackBean == null) {
                    ToastUtil.showRes(R.string.erro);
                } else if (zbLookBackBean.getCode() == 0) {
                    ArrayList<ZbLookBackBean.ZbLookBack> pindaoList = zbLookBackBean.getData();
                    // An empty first page hides the recordings section and clears the list. An
                    // empty later page keeps the existing rows and only reports that there is no
                    // more data.
                    if (pindaoList == null || pindaoList.size() <= 0) {
                        if (page == 1) {
                            llBackLook.setVisibility(View.GONE);
                            mList.clear();
                            videoAdapter.setNewInstance(mList);
                            videoAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(getString(R.string.nodatamore));
                        }
                    } else {
                        // When rows are present the section is shown. Page 1 replaces the list, so
                        // a refresh returning 5 rows leaves exactly 5, while page 2 appends its
                        // rows after those already there.
                        llBackLook.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            mList.clear();
                        }
                        mList.addAll(pindaoList);
                        videoAdapter.setNewInstance(mList);
                        videoAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero code shows the server's message and keeps the current rows.
                    ToastUtil.show(zbLookBackBean.getMessage());
                }
            }
        });
    }
}
