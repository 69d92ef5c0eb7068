/*
 * Runs the anchor side of a live room: it loads the anchor profile, gets camera and microphone
 * permission, fetches an expiring RTMP push address, connects and logs in to the IM service,
 * creates or joins the room's chat group and then starts pushing the camera stream. Control moves
 * through callbacks in a fixed order: live, then getPushUrl, then init (with getSign and login
 * when not yet logged in), then joinRoom, which starts the push and reports room status "1"; exit
 * later reports "2" and dismisses the group. Incoming group messages feed the chat list and the
 * like animation, and member events keep a viewer count. A second pusher can send the screen to
 * the same address while a server recording task runs; one button toggles it, and mPushFlag tracks
 * its state.
 */
package com.soltelor.looking.activity.zhibo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ZbMsgAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.IMSigBean;
import com.soltelor.looking.bean.SendMessageBean;
import com.soltelor.looking.bean.ZBRoomBean;
import com.soltelor.looking.bean.ZbCreatTaskBean;
import com.soltelor.looking.bean.ZbPushBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.pushbean.ZBCreatTaskVo;
import com.soltelor.looking.pushbean.ZBPushVo;
import com.soltelor.looking.pushbean.ZBSign;
import com.soltelor.looking.pushbean.ZBStatusVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.IMManager;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.FlowLikeView;
import com.soltelor.looking.view.ImageViewPlus;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;
import com.tencent.live2.V2TXLivePusherObserver;
import com.tencent.live2.impl.V2TXLivePusherImpl;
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

public class TxLiveOnLineActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 124;
    /**
     * Both permissions are checked together; every permission check in this class tests the whole
     * array, so live() needs both.
     */
    public String[] permsStrings = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    @BindView(R.id.iv_header)
    public ImageViewPlus ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_copy)
    public ImageView tvCopy;
    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.pusher_tx_cloud_view)
    public TXCloudVideoView mPusherView;
    @BindView(R.id.flowlikeview)
    public FlowLikeView flowLikeView;
    /**
     * Backing list shared with zbMsgAdapter; chat messages are only appended to it, so it grows
     * for the life of the screen.
     */
    public ArrayList<SendMessageBean.Msg> msgList = new ArrayList<>();
    public ZbMsgAdapter zbMsgAdapter;
    public User user;
    public DbController mDbController;
    public LoadingUtils loadingUtils;
    /**
     * IM user id, "realmode" plus the login token; it is also sent to the signature endpoint, so
     * the returned signature is requested for this same id.
     */
    public String imUserId;
    public String groupId;
    /**
     * Running viewer count, raised by the size of each enter batch and lowered by one per leave;
     * it starts at zero each time the screen opens.
     */
    public int number = 0;
    /**
     * Current exit confirmation dialog; close replaces it on every call.
     */
    public DialogUtils dialogUtils;
    /**
     * True only while the screen pusher is live: set when startScreenPush gets 0 from startPush,
     * cleared after stopTask's server call succeeds, and used by the copy button to choose between
     * starting and stopping.
     */
    public boolean mPushFlag = false;
    // 直播推流SDK
    public V2TXLivePusher mLivePusher;
    /**
     * Second pusher for screen capture; a new one is built on each successful creatTask and set
     * back to null by stopScreenPush.
     */
    public V2TXLivePusher mLivePusherScreen;
    /**
     * Refetches the push address when it expires; onDestroy cancels it so no request fires after
     * the screen is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Room id from the launching intent, defaulting to 1; it serves as group id, group name and
     * room field in every request.
     */
    public int roomid;
    /**
     * IM login signature filled by getSign; login stops and closes the screen while it is empty.
     */
    public String usersign = "";
    /**
     * Latest push address from getPushUrl; both pushers send to it, and it is replaced each time
     * the expiry timer runs out.
     */
    public String rtmpURL = "";
    /**
     * Recording task id returned by createRecordTask and sent back to stopRecordTask.
     */
    public String taskId;
    public ZBRoomBean.ZBRoom zbRoom;
    public static final String TAG = "TxLiveOnLineActivity";

    @Override
    public int bindLayout() {
        return R.layout.activity_tx_live_on_line;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        mDbController = DbController.getInstance(this);
        // Only a logged-in state reads the first stored user; otherwise user stays null.
        if ((boolean) SPUtils.get(TxLiveOnLineActivity.this, "isLogin", false)) {
            user = mDbController.searchAll().get(0);
        }
        loadingUtils = new LoadingUtils(this);
        Intent intent = getIntent();
        roomid = intent.getIntExtra("id", 1);
        // For roomid 7 the group id becomes "realmode7"; the IM user id puts the same prefix on
        // the token.
        groupId = "realmode" + roomid;
        imUserId = "realmode" + FinalDate.TOKEN;
        // The camera pusher is built in RTMP mode and bound to the preview view before any
        // permission check, so live() can start camera and microphone on it at once.
        mLivePusher = new V2TXLivePusherImpl(this, V2TXLiveDef
                .V2TXLiveMode.TXLiveMode_RTMP);
        mLivePusher.setRenderView(mPusherView);
        // getRoom only fills the header name and avatar; the push chain started by the permission
        // check does not wait for it.
        getRoom();
        //判断是否有摄像头和录音权限
        requestPermissionFirst();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvMsg.setLayoutManager(layoutManager);
        rvMsg.setHasFixedSize(true);
        rvMsg.setNestedScrollingEnabled(false);
        zbMsgAdapter = new ZbMsgAdapter(R.layout.item_msg_zhibo, msgList, this);
        rvMsg.setAdapter(zbMsgAdapter);
        // Listeners are registered here, before any IM connection exists; the viewer label starts
        // at 0.
        getMessage();
    }

    @Override
    public void setListener() {

    }

    /**
     * Fetches the IM login signature for imUserId. Every request in this class signs the string
     * language + "&time=" + time, where language comes from the base class; e.g. language 1 and
     * time 5000 give "1&time=5000", and the same time value goes into the body. On code 0 the
     * signature is stored and login runs; any other code shows the server message.
     */
    private void getSign() {
        long time = System.currentTimeMillis();
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        ZBSign zbSign = new ZBSign();
        zbSign.setLType(language + "");
        zbSign.setSign(sign);
        zbSign.setTime(time + "");
        zbSign.setLiveUserID(imUserId);
        OkHttpUtils.postString().url("https://api.live-demo.example/app/live/genSig").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson
                ().toJson(zbSign)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Exact class match: only a plain ConnectException shows the no-network text, and
                // every other failure, subclasses included, shows the timeout text. The other
                // request callbacks use the same rule.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // A null parse result shows the generic error toast, and a non-zero code shows the
                // server's message.
                IMSigBean imSigBean = JSON.parseObject(response, IMSigBean.class);
                if (imSigBean != null) {
                    if (imSigBean.getCode() == 0) {
                        IMSigBean.IMSig imSig = imSigBean.getData();
                        usersign = imSig.getSig();
                        login();
                    } else {
                        ToastUtil.show(imSigBean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }

    /**
     * 获取信息
     */
    private void getMessage() {
        // Shows the current count at once, before any member event arrives.
        tvNum.setText("当前观看人数:" + number);
        IMManager.memberChangeCallBack(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupID, memberList);
                // One enter event can carry several members, so the count grows by the batch size;
                // e.g. 0 plus a batch of 3 gives 3, and a single leave then gives 2.
                number = number + memberList.size();
                if (tvNum != null) {
                    tvNum.setText("当前观看人数:" + number);
                }
            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                super.onMemberLeave(groupID, member);
                number--;
                if (tvNum != null) {
                    tvNum.setText("当前观看人数:" + number);
                }
            }
        });
        IMManager.receiveMsg(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID,
                                                 V2TIMGroupMemberInfo sender, byte[]
                                                         customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                // Payload bytes are decoded with the platform default charset and parsed as JSON;
                // only messages whose outer cmd is "CustomCmdMsg" are handled.
                String msgDataJson = new String(customData);
                Log.i("腾讯云即时通信IM", "接收成功" + msgDataJson);
                SendMessageBean sendMessageBean = JSON.parseObject(msgDataJson,
                        SendMessageBean.class);
                if (sendMessageBean.getCmd().equals("CustomCmdMsg")) {
                    // Inner cmd "4" plays one floating like animation and is not added to the chat
                    // list; any other inner cmd is appended as a chat line.
                    if (sendMessageBean.getData().getCmd().equals("4")) {
                        if (flowLikeView != null) {
                            flowLikeView.addLikeView();
                        }
                    } else {
                        msgList.add(sendMessageBean.getData());
                        // Sets the same list on the adapter again and refreshes every row, then
                        // scrolls to the last index so the newest message stays in view.
                        zbMsgAdapter.setNewInstance(msgList);
                        zbMsgAdapter.notifyDataSetChanged();
                        if (rvMsg != null) {
                            if (msgList != null) {
                                rvMsg.smoothScrollToPosition(msgList.size() - 1);
                            }
                        }
                    }
                }
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo
                    sender, String text) {
                // Plain text group messages go only to the superclass and are not shown.
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }
        });
    }

    /**
     * 登录
     */
    public void login() {
        // Without a signature the login cannot proceed, so a toast is shown and the screen closes
        // instead.
        if (TextUtil.isNull(usersign)) {
            ToastUtil.show("请求失败,请稍后重试");
            finish();
            return;
        }
        IMManager.login(imUserId, usersign, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // A failed login is only logged; joinRoom is never reached, so the camera push
                // does not start.
                Log.i("腾讯云即时通信IM", "登录失败，错误码为" + code + "，原因为：" +
                        desc);
            }

            @Override
            public void onSuccess() {
                Log.i("腾讯云即时通信IM", "登录成功，即將加入房间");
                // The room id is both group id and group name; joinRoom runs whether creation
                // succeeds or fails, so joining is attempted in both cases.
                IMManager.createLiveRoom("AVChatRoom", roomid + "", roomid + "",
                        new V2TIMValueCallback<String>() {
                            @Override
                            public void onError(int code, String desc) {
                                Log.i("腾讯云即时通信IM", "创建房间失败" + code + "，错误信息为：" + desc);
                                joinRoom();
                            }

                            @Override
                            public void onSuccess(String roomId) {
                                Log.i("腾讯云即时通信IM", "创建房间成功");
                                joinRoom();
                            }
                        });
            }
        });
    }

    /**
     * Joins the group and then starts the camera push to rtmpURL; this path starts only after
     * getPushUrl succeeded, so rtmpURL has been set by then.
     */
    private void joinRoom() {
        IMManager.joinToLiveRoom(roomid + "", "11111", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.i("腾讯云即时通信IM", "加入房间失败。错误码为：" + code + "，错误信息为：" + desc);
            }

            @Override
            public void onSuccess() {

                Log.i("腾讯云即时通信IM", "加入房间成功");
                // The address is trimmed of surrounding whitespace before pushing; the return code
                // is checked after the observer is attached.
                int ret = mLivePusher.startPush(rtmpURL.trim());
                // The observer turns only a few error and warning codes into toasts; all other
                // codes go only to the superclass.
                mLivePusher.setObserver(new V2TXLivePusherObserver() {
                    @Override
                    public void onError(int code, String msg, Bundle extraInfo) {
                        super.onError(code, msg, extraInfo);
                        if (code == -6) {
                            ToastUtil.show("请求服务器超时");
                        }
                    }

                    @Override
                    public void onWarning(int code, String msg, Bundle extraInfo) {
                        super.onWarning(code, msg, extraInfo);
                        if (code == 1101) {
                            ToastUtil.show("网络比较弱，观众端可能卡顿");
                        } else if (code == -1319) {
                            ToastUtil.show("麦克风被占用");
                        } else if (code == -1317) {
                            ToastUtil.show("麦克风未授权");
                        } else if (code == -1308) {
                            ToastUtil.show("权限被用户拒绝");
                        } else if (code == -1316) {
                            ToastUtil.show("摄像头被占用");
                        }
                    }
                });
                // -5: license 校验失败
                if (ret == -5) {
                    Log.i(TAG, "startRTMPPush: license 校验失败");
                    finish();
                } else {
                    // Any return value other than -5 reports status "1" to the server; exit
                    // reports "2" later.
                    updata("1");
                }
            }
        });
    }


    /**
     * 点击事件的处理
     */
    @OnClick({R.id.iv_close, R.id.tv_close, R.id.tv_copy})
    public void click(View view) {
        // Both close controls open the exit confirmation, and the copy button toggles screen
        // recording.
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.tv_close) {
            close();
        } else if (id == R.id.tv_copy) {
            // The flag follows the screen pusher, so the same button starts recording when it is
            // off and stops it when it is on.
            if (mPushFlag) {
                stopTask();
            } else {
                creatTask();
            }
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Runs at startup and again from EasyPermissions once a request ends with every permission
     * granted; when both are already held it goes straight to live().
     */
    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE_PERM)
    public void requestPermissionFirst() {
        //判断是否有摄像头和录音权限
        if (EasyPermissions.hasPermissions((Context) TxLiveOnLineActivity.this, permsStrings)) {
            // 已有权限，开始直播
            live();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.premiss),
                    RC_WRITE_EXTERNAL_STORAGE_PERM, permsStrings);
        }
    }


    /**
     * Forwarding the system result lets EasyPermissions call onPermissionsGranted or
     * onPermissionsDenied and the annotated requestPermissionFirst.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Starts camera preview and microphone, then fetches the push address; the push itself starts
     * later, in joinRoom.
     */
    private void live() {
        //开启摄像头和麦克风
        mLivePusher.startCamera(true);
        mLivePusher.startMicrophone();
        getPushUrl();
    }

    /**
     * For request code 16061 both permissions are checked again: if held, live() starts; if not,
     * the screen closes. Other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16061) {
            if (EasyPermissions.hasPermissions((Context) TxLiveOnLineActivity.this, permsStrings)) {
                // 从设置页返回后已有权限，开始直播
                live();
            } else {
                finish();
            }
        }
    }

    /**
     * Nothing is needed here, because the annotated requestPermissionFirst starts the live chain
     * after a full grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * A denial that is not permanent, with permissions still missing, finishes the screen. A
     * permanent denial opens a settings dialog whose text adds one phrase per denied camera or
     * audio permission, so denying both puts the phrase in twice.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms) && !EasyPermissions.hasPermissions((Context) this, permsStrings)) {
            finish();
        }
        String content = "";
        for (int i = 0; i < perms.size(); i++) {
            if (perms.get(i).equals(Manifest.permission.RECORD_AUDIO) || perms.get(i).equals(Manifest.permission.CAMERA)) {
                content += "相机、录音权限";
            }
        }
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("为了保证您正常使用直播功能，请打开" + content).setTitle("权限申请").setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build().show();
        }
    }

    /**
     * Stops the camera push, camera and microphone, reports room status "2", then dismisses the
     * room's group; the IM SDK is uninitialised whether dismissal succeeds or fails.
     */
    public void exit() {
        mLivePusher.stopPush();
        mLivePusher.stopCamera();
        mLivePusher.stopMicrophone();
        updata("2");
        IMManager.dismissGroup(roomid + "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                //不向用户提示
                Log.d("腾讯云即时通信IM", "群组解散失败错误码为：" + code + "，错误信息为：" + desc);
                IMManager.unInitIMSDk();
            }

            @Override
            public void onSuccess() {
                Log.d("腾讯云即时通信IM", "群组解散成功");
                IMManager.unInitIMSDk();
            }
        });
    }

    /**
     * 请求推流地址
     */
    private void getPushUrl() {
        // Shows a loading dialog that both callbacks dismiss.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        ZBPushVo zbPushVo = new ZBPushVo();
        zbPushVo.setLType(language + "");
        zbPushVo.setSign(sign);
        zbPushVo.setTime(time + "");
        zbPushVo.setRoomid(roomid + "");
        // Sends the signed room id; a code 0 reply carries the push address and its expiry time.
        OkHttpUtils.postString().url("https://api.live-demo.example/app/live/getPushUrl").mediaType(MediaType.parse
                ("application/json; charset=utf-8")).content(new Gson().toJson
                (zbPushVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
                ZbPushBean zbPushBean = JSON.parseObject(response, ZbPushBean
                        .class);
                if (zbPushBean != null) {
                    if (zbPushBean.getCode() == 0) {
                        ZbPushBean.ZbPush zbPush = zbPushBean.getData();
                        // expireTime goes to CountDownTimer as milliseconds; e.g. 60000 means a
                        // refetch after 60 seconds. onTick fires each second but does nothing.
                        // When the timer finishes, getPushUrl runs again, replacing rtmpURL and
                        // starting a new timer.
                        rtmpURL = zbPush.getUrl();
                        countDownTimer = new CountDownTimer(zbPush.getExpireTime
                                (), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                // 失效,继续请求
                                getPushUrl();
                            }
                        };
                        countDownTimer.start();
                        // init runs after every successful fetch, including the refetches started
                        // by the timer, so the connect-and-join chain repeats each time.
                        init();
                    } else {
                        ToastUtil.show(zbPushBean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }


    /**
     * Initialises the IM SDK with a fixed numeric id and log level, then drives login from the
     * connection callbacks. On connect, a logged-in user goes straight to createLiveRoom and then
     * joinRoom; otherwise the user is logged out and getSign starts a fresh login. Being kicked
     * offline or an expired signature also restarts getSign.
     */
    private void init() {
        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        v2TIMSDKConfig.setLogLevel(4);
        IMManager.initConnectTXService(this, 1400553529, v2TIMSDKConfig, new V2TIMSDKListener() {
            @Override
            public void onConnectFailed(int code, String error) {
                super.onConnectFailed(code, error);
                Log.i("腾讯云即时通信IM", "连接腾讯云服务器失败");
            }

            /**
             * 连接成功：已登录则创建并加入房间，否则重新获取签名登录
             */
            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                Log.i("腾讯云即时通信IM", "连接腾讯云服务器成功");
                if (IMManager.isLoginIMService()) {
                    IMManager.createLiveRoom("AVChatRoom", roomid + "", roomid + "",
                            new V2TIMValueCallback<String>() {
                                @Override
                                public void onError(int code, String desc) {
                                    Log.i("腾讯云即时通信IM", "创建房间失败" + code + "，错误信息为：" + desc);
                                    joinRoom();
                                }

                                @Override
                                public void onSuccess(String roomId) {
                                    Log.i("腾讯云即时通信IM", "创建房间成功");
                                    joinRoom();
                                }
                            });
                } else {
                    IMManager.userLogout();
                    getSign();
                }
            }

            @Override
            public void onConnecting() {
                super.onConnecting();
                Log.i("腾讯云即时通信IM", "正在连接腾讯云服务器");
            }

            /**
             * 收到被踢下线通知，重新获取签名登录
             */
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                Log.i("腾讯云即时通信IM", "当前用户被踢下线");
                getSign();
            }

            /**
             * 收到 userSig 过期的通知，重新获取签名登录
             */
            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                Log.i("腾讯云即时通信IM", "登录票据已经过期");
                getSign();
            }

        });
    }

    /**
     * Loads the anchor profile for the current token. On code 0 the name is set when it is
     * non-empty, and the avatar is loaded into the header when the cover field is non-empty;
     * request errors show a toast, a non-zero code changes nothing, and neither stops the live
     * chain.
     */
    private void getRoom() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        UserVo userVo = new UserVo();
        userVo.setLType(language + "");
        userVo.setSign(sign);
        userVo.setTime(time + "");
        userVo.setUserId(FinalDate.TOKEN);
        OkHttpUtils.postString().url("https://api.live-demo.example/app/live/getAnchorBase")
                .mediaType(MediaType.parse
                        ("application/json; charset=utf-8")).content(new Gson().toJson(userVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
                if (zbRoomBean != null) {
                    if (zbRoomBean.getCode() == 0) {
                        zbRoom = zbRoomBean.getData();
                        if (!TextUtil.isNull(zbRoom.getUsername())) {
                            tvName.setText(zbRoom.getUsername());
                        }
                        if (!TextUtil.isNull(zbRoom.getAnchorCover())) {
                            Glide.with(TxLiveOnLineActivity.this).load(zbRoom.getAvatar()).into(ivHeader);
                        }
                    }
                }
            }
        });
    }

    /**
     * 创建任务
     */
    private void creatTask() {
        // Creates a server recording task for this room, then starts the screen push once the task
        // id comes back.
        loadingUtils.showProgress();
        //直播回看
        long time = System.currentTimeMillis();
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        ZBCreatTaskVo zbCreatTaskVo = new ZBCreatTaskVo();
        zbCreatTaskVo.setLType(language + "");
        zbCreatTaskVo.setSign(sign);
        zbCreatTaskVo.setTime(time + "");
        zbCreatTaskVo.setRoomid(roomid + "");
        // Times are sent in seconds with a one-day window; e.g. time 5,000,123 ms gives startTime
        // 5000 and endTime 5000 + 86400 = 91400.
        long startTime = time / 1000;
        zbCreatTaskVo.setStartTime(startTime + "");
        long endTime = startTime + 24 * 60 * 60;
        zbCreatTaskVo.setEndTime(endTime + "");
        Log.d("========", time + "=====" + endTime);

        OkHttpUtils.postString().url("https://api.live-demo.example/app/live/createRecordTask").mediaType(MediaType.parse
                ("application/json; charset=utf-8")).content(new Gson().toJson
                (zbCreatTaskVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
                ZbCreatTaskBean zbCreatTaskBean = JSON.parseObject(response,
                        ZbCreatTaskBean.class);
                if (zbCreatTaskBean != null) {
                    if (zbCreatTaskBean.getCode() == 0) {
                        // The task id is kept for stopTask before the screen push starts.
                        taskId = zbCreatTaskBean.getData().getTaskId();
                        Log.d("======", taskId);
                        startScreenPush();
                    } else {
                        ToastUtil.show(zbCreatTaskBean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });

    }


    /**
     * Builds a new pusher on every call, captures the screen and microphone, and pushes to the
     * same rtmpURL as the camera stream.
     */
    private void startScreenPush() {
        mLivePusherScreen = new V2TXLivePusherImpl(this, V2TXLiveDef
                .V2TXLiveMode.TXLiveMode_RTMP);
        mLivePusherScreen.setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality
                .V2TXLiveAudioQualityDefault);
        // 开启麦克风
        mLivePusherScreen.startMicrophone();
        // 启动屏幕分享
        mLivePusherScreen.startScreenCapture();
        //开始直播
        int ret = mLivePusherScreen.startPush(rtmpURL);
        // Same toast mapping as the camera pusher's observer.
        mLivePusherScreen.setObserver(new V2TXLivePusherObserver() {
            @Override
            public void onError(int code, String msg, Bundle extraInfo) {
                super.onError(code, msg, extraInfo);
                if (code == -6) {
                    ToastUtil.show("请求服务器超时");
                }
            }

            @Override
            public void onWarning(int code, String msg, Bundle extraInfo) {
                super.onWarning(code, msg, extraInfo);
                if (code == 1101) {
                    ToastUtil.show("网络比较弱，观众端可能卡顿");
                } else if (code == -1319) {
                    ToastUtil.show("麦克风被占用");
                } else if (code == -1317) {
                    ToastUtil.show("麦克风未授权");
                } else if (code == -1308) {
                    ToastUtil.show("权限被用户拒绝");
                } else if (code == -1316) {
                    ToastUtil.show("摄像头被占用");
                }
            }
        });
        // Only a zero return marks the screen push as running and switches the button icon; any
        // other return leaves mPushFlag false, so the next tap creates another task.
        if (ret == 0) {
            mPushFlag = true;
            tvCopy.setImageResource(R.mipmap.zb_finishedcopy);
        }
        Log.i(TAG, "startPush return: " + ret);
    }

    /**
     * Stops the recording task on the server with the stored taskId; the screen push is torn down
     * only after the server replies with code 0.
     */
    private void stopTask() {
        loadingUtils.showProgress();
        //直播回看
        long time = System.currentTimeMillis();
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        ZBCreatTaskVo zbCreatTaskVo = new ZBCreatTaskVo();
        zbCreatTaskVo.setLType(language + "");
        zbCreatTaskVo.setSign(sign);
        zbCreatTaskVo.setTime(time + "");
        zbCreatTaskVo.setRoomid(roomid + "");
        zbCreatTaskVo.setTaskId(taskId + "");
        OkHttpUtils.postString().url("https://api.live-demo.example/app/live/stopRecordTask").mediaType(MediaType.parse
                ("application/json; charset=utf-8")).content(new Gson().toJson
                (zbCreatTaskVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
                ZbCreatTaskBean zbCreatTaskBean = JSON.parseObject(response,
                        ZbCreatTaskBean.class);
                if (zbCreatTaskBean != null) {
                    if (zbCreatTaskBean.getCode() == 0) {
                        // stopScreenPush acts only while mPushFlag is still true, so the flag has
                        // to be cleared after this call, not before.
                        stopScreenPush();
                        mPushFlag = false;
                    } else {
                        ToastUtil.show(zbCreatTaskBean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });

    }

    private void stopScreenPush() {
        // The pusher is torn down only while the flag is set and the pusher exists; the icon is
        // reset to the idle image every time, even when nothing was running.
        if (mPushFlag == true) {
            if (mLivePusherScreen != null) {
                mLivePusherScreen.stopMicrophone();
                // 停止屏幕分享
                mLivePusherScreen.stopScreenCapture();
                mLivePusherScreen.stopPush();
                mLivePusherScreen = null;
            }
        }
        if (tvCopy != null) {
            tvCopy.setImageResource(R.mipmap.zb_copy);
        }
    }


    /**
     * 退出按钮
     */
    private void close() {
        // The dialog is rebuilt on each call; confirming calls finish, which leads to onDestroy
        // and the full teardown.
        dialogUtils = null;
        dialogUtils = new DialogUtils(this, "当前正在直播，是否退出？", 2, getString(R.string.sure),
                getString(R.string.cancel));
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
                finish();
            }
        });
        dialogUtils.createDialog();
        dialogUtils.showDialog();
    }

    /**
     * After the superclass call, the expiry timer is cancelled so no new address request or init
     * pass starts during teardown; then exit stops the camera push and IM group, and
     * stopScreenPush ends any screen push.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        exit();
        stopScreenPush();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //BACK键的值是4
        try {
            // A back press opens the confirmation instead of leaving; returning false skips the
            // superclass handling for this key.
            if (keyCode == 4 && event.getAction() == KeyEvent.ACTION_DOWN) {
                close();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 修改房间状态
     */
    public void updata(String status) {
        // Reports the room status to the server: "1" once the camera push starts and "2" from
        // exit, using the same signed body as the other requests.
        long time = System.currentTimeMillis();
        String token = language + "&time=" + time;
        String sign = SignUtil.getSignaData(token);
        ZBStatusVo zbRoomVo = new ZBStatusVo();
        zbRoomVo.setLType(language + "");
        zbRoomVo.setSign(sign);
        zbRoomVo.setTime(time + "");
        zbRoomVo.setRoomid(roomid + "");
        zbRoomVo.setStatus(status);
        OkHttpUtils.postString().url("https://api.live-demo.example/app/live/upadateStatus")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(zbRoomVo)).tag(this).build().execute(new StringCallback() {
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
                // Closes any loading dialog still showing; the parsed code does not change the
                // screen.
                loadingUtils.dissDialog();
                DataStringBean dataStringBean = JSON.parseObject(response,
                        DataStringBean.class);
                if (dataStringBean != null) {
                    dataStringBean.getCode();
                }
            }
        });
    }
}
