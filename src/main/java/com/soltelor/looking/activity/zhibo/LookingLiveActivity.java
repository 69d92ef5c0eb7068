/*
 * Plays a live-stream room for a viewer and runs the room's chat, likes, audience count and
 * shopping from the same screen. Startup is a chain of asynchronous steps. Camera permission leads
 * to getVideo, which fetches the stream address and calls init to connect the IM SDK. The
 * connection then either joins the room group directly or first fetches a signature through
 * getSign and logs in. A successful join in joinRoom starts playback, registers the message
 * listeners and reports entry through getNum("1"). Chat, like and enter or leave notices travel as
 * custom group messages whose JSON carries a "data.cmd" code, and every path that shows one
 * appends it to the shared msgList. On destroy, getNum("2") reports the exit, leaves the group and
 * shuts the SDK down.
 */
package com.soltelor.looking.activity.zhibo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.adapter.ZbMsgAdapter;
import com.soltelor.looking.adapter.ZhiBoBrandAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.DataBean;
import com.soltelor.looking.bean.IMSigBean;
import com.soltelor.looking.bean.SendMessageBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.bean.ZBGoodsBean;
import com.soltelor.looking.bean.ZBListBean;
import com.soltelor.looking.bean.ZBPlayBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.pushbean.AddCarVo;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.pushbean.ZBCollectVo;
import com.soltelor.looking.pushbean.ZBPushVo;
import com.soltelor.looking.pushbean.ZBSign;
import com.soltelor.looking.utils.AndroidBug5497Workaround;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.IMManager;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.ChooseSizePop;
import com.soltelor.looking.view.FlowLikeView;
import com.soltelor.looking.view.ImageViewPlus;
import com.soltelor.looking.view.PopWindow;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import pub.devrel.easypermissions.AppSettingsDialog;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Most state lives in public fields shared between the UI handlers and the asynchronous HTTP and
 * IM callbacks, so each callback reads whatever the fields hold when it fires rather than when its
 * request was made.
 */
public class LookingLiveActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.video_view)
    public TXCloudVideoView mView;
    @BindView(R.id.iv_header)
    public ImageViewPlus ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.root)
    public FrameLayout root;
    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.et_speak)
    public EditText etSpeak;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.iv_car)
    public ImageView ivCar;
    @BindView(R.id.flowlikeview)
    public FlowLikeView flowLikeView;
    @BindView(R.id.tv_num)
    public TextView tvNum;

    /**
     * Used only in doBusiness, to load the stored user when the "isLogin" preference is true.
     */
    public DbController mDbController;
    /**
     * Stays null for a guest, and userName and userAvatar then return empty strings, so outgoing
     * messages carry blank sender fields.
     */
    public User user;

    /**
     * Room summary passed in the "roommsg" extra; it supplies the host's name, avatar, follow flag
     * and member id, and doBusiness reads it without a null check, so the extra is required.
     */
    public ZBListBean.ZBList roommsg;

    /**
     * Taken from the "from" extra and defaulting to 1; it decides whether tapping the host's name
     * or avatar opens the host's page (1) or just closes this screen.
     */
    public int from;

    public LoadingUtils loadingUtils;
    /**
     * Room number from the "roomid" extra, defaulting to 1; it is sent as a string in every
     * request body and also serves as the IM group id when joining, sending and leaving.
     */
    public int roomid;
    /**
     * Running audience count kept only from IM member events received after getMessage registers
     * its listener, so it starts at 0 rather than at the server's count.
     */
    public int number;

    public static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 124;
    //腾讯云IM应用ID
    private static final int IM_SDK_APP_ID = 0;
    /**
     * Only CAMERA is requested; the same array is used for the initial check, the recheck after
     * the settings screen and the denial handling.
     */
    public String[] permsStrings = new String[]{
            Manifest.permission.CAMERA,
    };
    /**
     * Points at the goods popup while it is showing; the dismiss listener sets it back to null,
     * which is why the close handlers check it first.
     */
    public PopupWindow mPopWindow;

    public ZbMsgAdapter zbMsgAdapter;

    /**
     * Single list shared by the chat adapter and every path that adds a message (local send, local
     * follow notice, entry notice and received messages); each of them appends to it and then
     * refreshes the adapter.
     */
    public ArrayList<SendMessageBean.Msg> msgList = new ArrayList<>();

    public String groupId;
    //当前用户ID
    public String imUserId;
    //上一次记录的可视区域高度
    public int rootViewVisibleHeight;
    //存储直播拉流RTMP地址
    public String flvUrl = "";
    /**
     * Created in doBusiness with the video view as its render target, started only in joinRoom,
     * and paused or resumed by the lifecycle and EventBus handlers.
     */
    public V2TXLivePlayer mLivePlayer;
    /**
     * IM login signature filled by getSign; login refuses to run while it is empty.
     */
    public String usersign = "";
    public ZhiBoBrandAdapter adapter;
    /**
     * Replaced wholesale by the product-list response and then handed to a new ZhiBoBrandAdapter
     * each time the goods popup opens.
     */
    public ArrayList<ZBGoodsBean.ZBBrand> mList = new ArrayList<>();
    /**
     * 1 when the viewer follows this host, as first read from roommsg and then set by collect;
     * only a value of 0 lets the collect button trigger a follow request.
     */
    public int isFav;

    @Override
    public int bindLayout() {
        return R.layout.activity_looking_live;
    }

    @Override
    public View bindView() {
        return null;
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

    /**
     * Called once the layout is bound. It sets up the stored user, the room fields and the player,
     * and the chain toward playback starts only through requestPermissionFirst, so nothing plays
     * or connects to IM before the camera check.
     */
    @Override
    public void doBusiness(final Context mContext) {
        tvNum.setVisibility(View.VISIBLE);
        // Called before the other views are set up; it is a project helper applied to this
        // activity, whose behaviour is not shown here.
        AndroidBug5497Workaround.assistActivity(this);
        // Registration is needed for the two @Subscribe handlers that pause and resume playback;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mDbController = DbController.getInstance(this);
        // Takes the first stored user only when the login flag is set; on a guest session user
        // stays null.
        if ((boolean) SPUtils.get(this, "isLogin", false)) {
            ArrayList<User> results = (ArrayList<User>) mDbController.searchAll();
            user = results.get(0);
        }
        roommsg = getIntent().getParcelableExtra("roommsg");
        from = getIntent().getIntExtra("from", 1);
        tvName.setText(roommsg.getUsername());
        Glide.with(this).load(roommsg.getAvatar()).into(ivHeader);
        // The follow flag from the room data chooses the starting icon; collect changes the icon
        // and flag later.
        isFav = roommsg.getIsfollow();
        if (isFav == 1) {
            ivCollect.setImageResource(R.mipmap.zb_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.zb_fav);
        }
        loadingUtils = new LoadingUtils(this);
        roomid = getIntent().getIntExtra("roomid", 1);
        // Both ids are built from the same prefix; imUserId, made from the prefix and the login
        // token, is the identity used for the signature request and for the IM login.
        groupId = "realmode" + roomid;
        imUserId = "realmode" + FinalDate.TOKEN;
        mLivePlayer = new V2TXLivePlayerImpl(this);
        mLivePlayer.setRenderView(mView);
        // Any player error shows its message and closes the screen, while a warning only shows its
        // message and playback goes on.
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onError(player, code, msg, extraInfo);
                ToastUtil.showToast(msg);
                finish();
            }

            @Override
            public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                super.onWarning(player, code, msg, extraInfo);
                ToastUtil.showToast(msg);
            }
        });
        // Starts the chain that leads to getVideo, the IM connection and finally playback in
        // joinRoom.
        requestPermissionFirst();

        LinearLayoutManager managerss = new LinearLayoutManager(this);
        managerss.setSmoothScrollbarEnabled(true);           //设置平滑滚动
        managerss.setAutoMeasureEnabled(true);
        rvMsg.setLayoutManager(managerss);
        // Shares its settings with the goods list in goodsPopu; the adapter is bound to msgList
        // itself, so later appends show after a refresh.
        rvMsg.setHasFixedSize(true);
        rvMsg.setNestedScrollingEnabled(false);
        zbMsgAdapter = new ZbMsgAdapter(R.layout.item_msg_zhibo, msgList, this);
        rvMsg.setAdapter(zbMsgAdapter);


        // Detects the soft keyboard by watching the visible height of the window; with the
        // keyboard up the send button shows and the cart and collect buttons hide, and the reverse
        // happens once it closes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                // 获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(r);

                int srollHeight = r.height();
                System.out.println("" + srollHeight);

                // 首次记录可视高度
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = srollHeight;
                    return;
                }

                // 如果两次高度一致
                if (rootViewVisibleHeight == srollHeight) {
                    return;
                }

                // 将以前的可视高度与现在可视高度对比，若大于200则判定为显示软键盘
                if (rootViewVisibleHeight - srollHeight > 200) {
                    tvSend.setVisibility(View.VISIBLE);
                    ivCar.setVisibility(View.GONE);
                    ivCollect.setVisibility(View.GONE);
                    rootViewVisibleHeight = srollHeight;
                    return;
                }

                // 将现在的可视高度与以前可视高度对比，若大于200则判定为键盘隐藏
                if (srollHeight - rootViewVisibleHeight > 200) {
                    tvSend.setVisibility(View.GONE);
                    ivCar.setVisibility(View.VISIBLE);
                    ivCollect.setVisibility(View.VISIBLE);
                    rootViewVisibleHeight = srollHeight;
                    return;
                }

            }
        });
    }

    /**
     * 获取直播商品列表
     */

    public void getProductList() {
        // Fetches the goods on sale in this room and opens the goods popup only when the list is
        // non-empty; the progress dialog is closed on both the error and response paths.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Every request in this class signs the language value with the same millisecond timestamp
        // that it also sends in the body, so the sign and time fields must come from one call to
        // currentTimeMillis.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsListVo vo = new GoodsListVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setRoomid(roomid + "");
        Log.d("=====", vo.toString());
        OkHttpUtils.postString().url("https://api.shop.example/app/live/liveGoodsList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // The class is compared exactly, so only a plain ConnectException counts as a lost
                // connection; every other failure, subclasses of ConnectException included, shows
                // the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.showToast(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ZBGoodsBean bean = JSON.parseObject(response, ZBGoodsBean.class);
                // Code 0 means success; any other code shows the server's message and opens
                // nothing.
                if (bean.getCode() == 0) {
                    mList = bean.getData();
                    if (mList.size() > 0) {
                        goodsPopu();
                    } else {
                        ToastUtil.showToast("暂无商品");
                    }
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }
        });

    }

    /**
     * Builds a new popup and a new adapter over mList each time it is called; buying starts the
     * spec selection in getSize, and tapping an item opens its detail screen.
     */
    public void goodsPopu() {
        View popu = LayoutInflater.from(this).inflate(R.layout.popup_zhi_bo_goods, null);
        ImageView iv_close = popu.findViewById(R.id.iv_close);
        RecyclerView rv = popu.findViewById(R.id.rv_brand);
        LinearLayout lay = popu.findViewById(R.id.good_emptypart);
        LinearLayoutManager managerss = new LinearLayoutManager(this);
        managerss.setSmoothScrollbarEnabled(true);           //设置平滑滚动
        managerss.setAutoMeasureEnabled(true);
        rv.setLayoutManager(managerss);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        adapter = new ZhiBoBrandAdapter(R.layout.item_zb_brand, mList, this);
        rv.setAdapter(adapter);
        // Both item actions close the popup through mPopWindow without a null check; they rely on
        // the popup still showing when its own list is tapped.
        adapter.setClickListener(new ZhiBoBrandAdapter.onClickListener() {

            @Override
            public void onBuy(GoodsDetail goodsDetail) {
                // The chosen item is kept in goods before getSize runs, because the spec popup and
                // both purchase paths read it from that field once the spec list arrives.
                goods = goodsDetail;
                //去购买
                getSize(goodsDetail.getId() + "");
                mPopWindow.dismiss();
            }

            @Override
            public void onClickListener(String cId) {
                // Clearing the static flag keeps onPause from pausing the stream while the detail
                // screen opens, so playback continues behind it; onResume sets the flag back to
                // true.
                isPause = false;
                //跳转到详情
                startActivity(new Intent(LookingLiveActivity.this, ZhiBoGoodsInfoActivity.class)
                        .putExtra("cId", cId));
                mPopWindow.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
            }
        });
        lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null)
                    mPopWindow.dismiss();
            }
        });
        // -1 and -2 are the layout constants for match-parent width and wrap-content height,
        // giving a full-width sheet sized to its content.
        mPopWindow = new PopWindow(popu, -1, -2);
        mPopWindow.setContentView(popu);
        mPopWindow.setOutsideTouchable(true);
        // With the popup not focusable, the window below keeps input focus, so the chat field and
        // the other controls stay usable while the sheet is open.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        // A background drawable is set so that outside-touch dismissal takes effect on platform
        // versions that need one.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);

        // Clearing the field on dismiss is what lets the next tap on the cart build a fresh popup
        // and lets the close handlers tell that nothing is showing.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mPopWindow != null) {
                    mPopWindow = null;
                }
            }
        });
        // Anchored to the decor view at the bottom with no offset, so the sheet rises from the
        // screen's lower edge with the style's animation.
        mPopWindow.showAtLocation(LookingLiveActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }


    /**
     * One handler serves all six bound views, branching on the id of the view that was clicked.
     */
    @OnClick({R.id.iv_close, R.id.tv_send, R.id.iv_car, R.id.iv_header, R.id.tv_name, R.id.iv_collect})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_send:    //发送
                // A message that is empty once trimmed is ignored without any feedback; non-empty
                // text is sent untrimmed.
                if (TextUtil.isNull(etSpeak.getText().toString().trim())) {

                    return;
                }
                // Outgoing messages share one envelope: a top-level cmd of "CustomCmdMsg" and a
                // data object with the sender's name and avatar, a cmd code and the text. Code "1"
                // is chat, "2" entry, "3" exit and "4" a like, and getMessage parses the same
                // shape on arrival.
                JsonObject param = new JsonObject();
                param.addProperty("cmd", "CustomCmdMsg");

                JsonObject data = new JsonObject();
                data.addProperty("userName", userName());
                data.addProperty("userAvatar", userAvatar());
                data.addProperty("cmd", "1");
                data.addProperty("msg", etSpeak.getText().toString());
                param.add("data", data);

                // The sender does not receive its own group message through the listener, so the
                // local copy is added to msgList only once sending succeeds; on failure the text
                // stays in the field.
                IMManager.sendMessage(param.toString().getBytes(), roomid + "", 1, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        SendMessageBean.Msg msgs = new SendMessageBean.Msg();
                        msgs.setMsg(etSpeak.getText().toString());
                        msgs.setUserName(userName());
                        msgs.setUserAvatar(userAvatar());
                        msgs.setCmd("1");

                        // After appending, the adapter gets the same list again and a full
                        // refresh, and the list scrolls to the last index, so with 5 entries it
                        // scrolls to position 4.
                        msgList.add(msgs);
                        zbMsgAdapter.setNewInstance(msgList);
                        zbMsgAdapter.notifyDataSetChanged();
                        etSpeak.setText("");

                        if (rvMsg != null && msgList != null) {
                            rvMsg.smoothScrollToPosition(msgList.size() - 1);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
                break;

            case R.id.iv_collect:    //收藏
                // The floating heart is shown locally at once, whether or not the like message or
                // the follow request then succeeds.
                flowLikeView.addLikeView();
                JsonObject param1 = new JsonObject();
                param1.addProperty("cmd", "CustomCmdMsg");

                JsonObject data1 = new JsonObject();
                data1.addProperty("userName", userName());
                data1.addProperty("userAvatar", userAvatar());
                data1.addProperty("cmd", "4");
                data1.addProperty("msg", "");
                param1.add("data", data1);

                IMManager.sendMessage(param1.toString().getBytes(), roomid + "", 1, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
                // Only an unfollowed viewer triggers the follow request; once isFav is 1, further
                // taps just send likes, and the cancel branch of collect is never reached from
                // here.
                if (isFav == 0) {
                    collect(1);
                }
                break;
            case R.id.iv_car:    //购物车
                getProductList();
                break;
            case R.id.tv_name:
            case R.id.iv_header:    //名字和头像
                // With from left at its default of 1 the host's page opens with that host's member
                // id and type 2; any other value just closes the live screen.
                if (from == 1) {
                    startActivity(new Intent(this, MyZhiBoActivity.class).putExtra("id", roommsg.getMemberid() + "")
                            .putExtra("type", 2)
                    );
                } else {
                    finish();
                }
                break;

            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }


    /** The logged-in user's name for the room's messages; a guest has none. */
    private String userName() {
        return user != null ? user.getName() : "";
    }

    /**
     * Same rule as userName: an empty string when no user is logged in.
     */
    private String userAvatar() {
        return user != null ? user.getAvatar() : "";
    }

    /**
     * Sends a follow (i == 1) or unfollow (any other value) request for this room, and on success
     * updates the icon and isFav to match.
     */
    private void collect(final int i) {

        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ZBCollectVo vo = new ZBCollectVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setRoomid(roomid + "");
        vo.setUserId(FinalDate.TOKEN);
        String url;
        // Only 1 selects the follow address; every other value, including 0, goes to the cancel
        // address.
        if (i == 1) {
            url = "https://api.shop.example/app/live/addFollow";
        } else {
            url = "https://api.shop.example/app/live/cancelFollow";
        }

        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.showToast(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        // A successful follow also broadcasts a like (cmd "4") and, once sent,
                        // appends a local cmd "4" entry whose text is whatever is in the chat
                        // field at that moment.
                        if (i == 1) {
                            ivCollect.setImageResource(R.mipmap.zb_collect);
                            isFav = 1;
                            JsonObject param = new JsonObject();
                            param.addProperty("cmd", "CustomCmdMsg");

                            JsonObject data = new JsonObject();
                            data.addProperty("userName", userName());
                            data.addProperty("userAvatar", userAvatar());
                            data.addProperty("cmd", "4");
                            data.addProperty("msg", "");
                            param.add("data", data);

                            // Because of this, a first collect tap that leads to a follow sends
                            // two cmd "4" messages: one at the tap and this one after the server
                            // confirms.
                            IMManager.sendMessage(param.toString().getBytes(), roomid + "", 1, new V2TIMValueCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    SendMessageBean.Msg msgs = new SendMessageBean.Msg();
                                    msgs.setMsg(etSpeak.getText().toString());
                                    msgs.setUserName(userName());
                                    msgs.setUserAvatar(userAvatar());
                                    msgs.setCmd("4");

                                    msgList.add(msgs);
                                    zbMsgAdapter.setNewInstance(msgList);
                                    zbMsgAdapter.notifyDataSetChanged();

                                    if (rvMsg != null && msgList != null) {
                                        rvMsg.smoothScrollToPosition(msgList.size() - 1);
                                    }
                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        } else {
                            ivCollect.setImageResource(R.mipmap.zb_fav);
                            // Unfollowing changes only the icon and flag; no room message is sent.
                            isFav = 0;
                        }

                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    ToastUtil.showToast(R.string.erro);
                }
            }
        });

    }


    /**
     * 消息接收监听
     */
    private void getMessage() {
        // Registers the group-member and message listeners through IMManager; it is called from
        // joinRoom once the group join succeeds, so events from before the join are not counted.
        IMManager.memberChangeCallBack(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupID, memberList);
                // Entry events can carry several members, so the count grows by the list size and
                // a leave lowers it by one. For example, starting at 0, a batch of two arrivals
                // makes 2 and one departure makes 1.
                number = number + memberList.size();
                if (tvNum != null) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText("当前观看人数:" + number);
                }
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                super.onMemberLeave(groupID, member);
                number = number - 1;
                if (tvNum != null) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText("当前观看人数:" + number);
                }
            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
                // A dismissed group means the host has ended the stream, so a notice is shown and
                // the screen closes.
                ToastUtil.showToast("主播已下播");
                finish();
            }
        });
        //接收群组自定义消息
        IMManager.receiveMsg(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                // The bytes are turned into a string with the platform's default charset and then
                // parsed into SendMessageBean with the envelope built by click and getNum.
                String strMsg = new String(customData);
                Log.i("腾讯云即时通信IM", "接收成功" + strMsg);
                SendMessageBean message = JSON.parseObject(strMsg, SendMessageBean.class);
                // Envelopes with any other top-level cmd are dropped. A received cmd "4" only
                // floats a heart; codes "1", "2" and "3" are appended to the chat list as the
                // sender wrote them.
                if (message.getCmd().equals("CustomCmdMsg")) {

                    if (message.getData().getCmd().equals("4")) {
                        if (flowLikeView != null) {
                            flowLikeView.addLikeView();
                        }
                    } else {
                        msgList.add(message.getData());
                        zbMsgAdapter.setNewInstance(msgList);
                        zbMsgAdapter.notifyDataSetChanged();

                        if (rvMsg != null && msgList != null) {
                            rvMsg.smoothScrollToPosition(msgList.size() - 1);
                        }
                    }


                }
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (EasyPermissions.hasPermissions(this, permsStrings)) {
                //相机权限已获取
                getVideo();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Closes the screen when the denial is not permanent and the camera is still not granted.
        // After a permanent denial the screen stays open and instead offers the settings dialog
        // below, whose result comes back through onActivityResult.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !EasyPermissions.hasPermissions(this, permsStrings)) {
            finish();
        }
        String a = "";
        for (int i = 0; i < perms.size(); i++) {
            // The permission label is added once for each denied entry that is the camera or audio
            // permission, so the rationale lists what was refused.
            if (perms.get(i).equals(Manifest.permission.RECORD_AUDIO) || perms.get(i).equals(Manifest.permission.CAMERA)) {
                a = a + "相机、录音权限";
            }
        }

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("为了保证您正常使用直播功能，请打开" + a)
                    .setTitle("权限申请")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }


    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exit reporting happens after unregistering and after the activity is destroyed; getNum's
        // callbacks then send the exit notice and leave the IM group once the server answers.
        EventBus.getDefault().unregister(this);
        //通知退出房间
        getNum("2");

        // The player is stopped only here; playback started in joinRoom continues until the screen
        // is destroyed.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
        }
    }

    /**
     * Static, so one flag serves every instance. It is true by default and after each onResume,
     * and false only while a product detail screen is opened from the goods popup.
     */
    public static boolean isPause = true;

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses both audio and video unless the detail screen cleared the flag
        // first.
        if (mLivePlayer != null && isPause) {
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
        }
    }

    /**
     * An EventBus post of a ZBRoomBean pauses playback and a post of ZBRoomBean.ZBRoom resumes it;
     * both are delivered on the main thread because they touch the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ZBRoomBean roomMessage) {
        if (mLivePlayer != null) {
            mLivePlayer.pauseAudio();
            mLivePlayer.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = true;
        if (mLivePlayer != null) {
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ZBRoomBean.ZBRoom roomMessage) {
        if (mLivePlayer != null) {
            mLivePlayer.resumeAudio();
            mLivePlayer.resumeVideo();
        }
    }

    /**
     * 请求相机权限
     */
    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE_PERM)
    public void requestPermissionFirst() {
        // Runs at startup and again through @AfterPermissionGranted after a grant; either way,
        // holding the camera permission leads straight to getVideo.
        if (EasyPermissions.hasPermissions(this, permsStrings)) {
            //相机权限已获取
            getVideo();
        } else {
            // 未获取权限
            EasyPermissions.requestPermissions(this, getString(R.string.premiss),
                    RC_WRITE_EXTERNAL_STORAGE_PERM, permsStrings);
        }
    }

    /**
     * 观看人数
     */
    private void getNum(final String type) {
        // Reports entry (type "1") or exit (type "2") to the audience endpoint and, on code 0,
        // broadcasts the matching room notice. Network errors are ignored, and so is a non-zero
        // code, so no notice is sent then and, for an exit, the IM group is not left.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ZBPushVo vo = new ZBPushVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setRoomid(roomid + "");
        vo.setType(type);
        vo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString().url("https://api.shop.example/app/live/updateAudienceNum")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                DataBean bean = JSON.parseObject(response, DataBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        JsonObject param = new JsonObject();
                        param.addProperty("cmd", "CustomCmdMsg");

                        JsonObject data = new JsonObject();
                        data.addProperty("userName", userName());
                        data.addProperty("userAvatar", userAvatar());
                        // Entry sends code "2" with a welcome line naming the viewer and exit
                        // sends code "3" with a leaving line; a guest's empty name leaves those
                        // lines without one.
                        if (type.equals("1")) {
                            data.addProperty("cmd", "2");
                            data.addProperty("msg", "欢迎" + userName() + "进入直播间");
                        } else {
                            data.addProperty("cmd", "3");
                            data.addProperty("msg", userName() + "退出直播间");
                        }

                        param.add("data", data);
                        IMManager.sendMessage(param.toString().getBytes(), roomid + "", 1, new V2TIMValueCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                SendMessageBean.Msg msgs = new SendMessageBean.Msg();
                                // The local entry added for the viewer is a fixed system tip
                                // naming the host, not the welcome text that was broadcast to the
                                // room.
                                msgs.setMsg("系统提示：您已进入主播" + roommsg.getUsername() + "的直播间，请遵守直播规则，文明发表言论，感谢配合！");
                                msgs.setUserName(userName());
                                msgs.setUserAvatar(userAvatar());
                                // Only entry adds a local chat line; on exit nothing is shown, and
                                // after the notice is sent the group is left and the SDK is shut
                                // down once leaving succeeds.
                                if (type.equals("1")) {
                                    msgs.setCmd("2");

                                    msgList.add(msgs);
                                    zbMsgAdapter.setNewInstance(msgList);
                                    zbMsgAdapter.notifyDataSetChanged();
                                } else {
                                    msgs.setCmd("3");
                                    IMManager.exitLiveRoom(roomid + "", new V2TIMCallback() {
                                        @Override
                                        public void onSuccess() {
                                            IMManager.unInitIMSDk();
                                        }

                                        @Override
                                        public void onError(int i, String s) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * Connects the IM SDK with info-level logging; the listener continues the chain on connection
     * and signs in again when the session is lost.
     */
    private void init() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO); // 日志相关
        IMManager.initConnectTXService(this, IM_SDK_APP_ID, config, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                Log.i("腾讯云即时通信IM", "正在连接腾讯云服务器");
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                Log.i("腾讯云即时通信IM", "连接腾讯云服务器成功");
                // A session that is still logged in goes straight to the group join; otherwise any
                // stale login is cleared and a fresh signature is fetched, and login then joins.
                if (IMManager.isLoginIMService()) {
                    joinRoom();
                } else {
                    IMManager.userLogout();
                    getSign();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                Log.i("腾讯云即时通信IM", "连接腾讯云服务器失败");
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                Log.i("腾讯云即时通信IM", "当前用户被踢下线");
                // Being kicked offline or having an expired signature both fetch a new signature,
                // and the login that follows runs joinRoom again.
                getSign();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Log.i("腾讯云即时通信IM", "登录票据已经过期");
                getSign();
            }
        });
    }

    /**
     * 获取视频url
     */
    private void getVideo() {
        // Fetches the stream address for the room; only on code 0 is the IM connection started, so
        // a failed request leaves the screen without a player or chat.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        ZBPushVo vo = new ZBPushVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setRoomid(roomid + "");
        OkHttpUtils.postString().url("https://api.shop.example/app/live/getPlayUrl")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.showToast(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ZBPlayBean bean = JSON.parseObject(response, ZBPlayBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        // The address is stored in flvUrl for joinRoom, which passes it to
                        // startPlay only after the IM steps that init starts have completed
                        // asynchronously.
                        init();
                        flvUrl = bean.getData().getRTMP();
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    ToastUtil.showToast(R.string.erro);
                }
            }
        });
    }

    /**
     * 请求签名
     */
    private void getSign() {
        // Requests the IM signature for imUserId; on code 0 it stores the signature and calls
        // login, and on failure it only shows a message, so the chain stops there.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);

        ZBSign bean = new ZBSign();
        bean.setLType(language + "");
        bean.setSign(sign);
        bean.setTime(time + "");
        bean.setLiveUserID(imUserId);
        OkHttpUtils.postString().url("https://api.shop.example/app/live/genSig")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.showToast(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                IMSigBean bean = JSON.parseObject(response, IMSigBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        IMSigBean.IMSig imSig = bean.getData();
                        usersign = imSig.getSig();
                        login();
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    ToastUtil.showToast(R.string.erro);
                }
            }
        });
    }

    /**
     * Logs in as imUserId with the signature from getSign and then joins the room. An empty
     * signature closes the screen, and a login error is only logged, leaving the screen without
     * playback.
     */
    public void login() {
        if (TextUtil.isNull(usersign)) {
            ToastUtil.showToast("请求失败,请稍后重试");
            finish();
            return;
        }
        IMManager.login(imUserId, usersign, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("腾讯云即时通信IM", "登录成功，即將加入房间");
                joinRoom();
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("腾讯云即时通信IM", "登录失败，错误码为" + code + "，原因为：" + msg);

            }
        });
    }

    /**
     * Joins the room's IM group and only then starts the stream, so video waits for the chat
     * connection; the listeners and the entry report follow the same success.
     */
    private void joinRoom() {
        // The second argument is a fixed string passed on to IMManager unchanged.
        IMManager.joinToLiveRoom(roomid + "", "11111", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("腾讯云即时通信IM", "加入房间成功");
                // flvUrl is the address that getVideo stored; if it is still empty here, startPlay
                // receives an empty string.
                mLivePlayer.startPlay(flvUrl);
                // getMessage registers new listeners each time the join succeeds, including
                // rejoins after a fresh login.
                getMessage();
                //请求加入房间成功 加入房间
                getNum("1");
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("腾讯云即时通信IM", "加入房间失败。错误码为：" + code + "，错误信息为：" + msg);
            }
        });
    }

    /**
     * Loads the spec list for one product and shows the spec popup for the goods that onBuy
     * stored; the progress dialog is closed on both the error and response paths.
     */
    private void getSize(String gid) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsInfoVo vo = new GoodsInfoVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(gid);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getSpecList")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.showToast(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                SizeBean bean = JSON.parseObject(response, SizeBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        ArrayList<SizeBean.Size> list = bean.getData();
                        //设置所有规格默认选择第一项
                        if (list != null && list.size() > 0) {
                            // Marks the first option of every spec group as chosen so the popup
                            // opens with a complete default choice; with two groups of sizes and
                            // colours, the first size and first colour start selected.
                            for (int i = 0; i < list.size(); i++) {
                                ArrayList<SizeBean.SizeItem> itemList = list.get(i).getItems();
                                itemList.get(0).setChoose(true);
                            }
                        }
                        // The popup is given the stored goods, the language value and the list
                        // with its defaults set; what the final 0 selects is decided inside
                        // ChooseSizePop.
                        ChooseSizePop newSpecPopWindows = new ChooseSizePop(LookingLiveActivity.this,
                                goods, language, list, 0);
                        // This listener builds a string of the selected titles and then discards
                        // it; choices take effect only through onChooseListener below.
                        newSpecPopWindows.setClickListener(new ChooseSizePop.onClickListener() {
                            @Override
                            public void onClickListener(ArrayList<SizeBean.SizeItem> list) {
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < list.size(); i++) {
                                    builder.append("  " + list.get(i).getTitle());
                                }
                            }
                        });
                        newSpecPopWindows.setListener(new ChooseSizePop.onChooseListener() {
                            @Override
                            public void onChooseListener(SizeChooseBean.SizeChoose choose, int aType) {
                                // A guest's choice does nothing beyond closing the popup. For a
                                // logged-in user, aType 2 buys one unit at once and any other
                                // value adds one unit to the cart.
                                if ((boolean) SPUtils.get(LookingLiveActivity.this, "isLogin", false)) {
                                    if (aType == 2) {
                                        //立即购买
                                        goods.setTotal(1);
                                        // The stored goods object itself is changed to quantity 1
                                        // with the chosen option and its own id as goods id, then
                                        // sent as a one-item list with type 1 to the order screen.
                                        goods.setOptionid(choose.getId());
                                        goods.setGoodsid(goods.getId());
                                        ArrayList<GoodsDetail> listss = new ArrayList<>();
                                        listss.add(goods);
                                        startActivity(new Intent(LookingLiveActivity.this, OrderAddActivity.class).putParcelableArrayListExtra("goods", listss).putExtra("type", 1));
                                    } else {
                                        //添加进入购物车
                                        addCar(choose.getId());
                                    }
                                }
                                // Runs after both purchase branches and for guests as well, so any
                                // choice closes the popup.
                                newSpecPopWindows.close();
                            }
                        });
                        //商品详情规格列表请求成功
                        newSpecPopWindows.show();
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    ToastUtil.showToast(R.string.erro);
                }
            }
        });
    }

    /**
     * Item picked in the goods popup; set by onBuy and read by getSize and addCar, so it must be
     * set before either runs.
     */
    public GoodsDetail goods;

    /**
     * 添加购物车
     *
     * @param optionid
     */

    private void addCar(String optionid) {
        // Adds one unit of the stored goods with the chosen option to the logged-in user's cart,
        // using the login token as user id.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        AddCarVo vo = new AddCarVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setGid(goods.getId() + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setOptionid(optionid);
        // Quantity is fixed at one per add; choosing the same option again sends another request
        // for one more.
        vo.setTotal("1");
        OkHttpUtils.postString().url("https://api.shop.example/app/cart/addCart")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.showToast(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean != null) {
                    // Only code 0 confirms the add; any other code shows the server's message, and
                    // a body that does not parse shows the generic error.
                    if (bean.getCode() == 0) {
                        ToastUtil.showToast(R.string.addcarsuccess);
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    ToastUtil.showToast(R.string.erro);
                }
            }
        });
    }
}
