/*
 * Hosts the app's main screen: four tab fragments share one FrameLayout, and switching tabs hides
 * every known fragment and then adds or shows the chosen one, while the bottom labels are
 * recoloured to mark it. On creation it applies the saved language, loads the login token from the
 * local database when logged in, reuses fragments by tag and opens tab 0. It then checks a
 * previously downloaded APK and posts a signed version query. When the server reports a newer
 * versionCode, a confirm dialog starts the download, and the CheckerDownloadListener callbacks
 * drive the progress and retry dialogs. EventBus events toggle whether tab switching is allowed,
 * and a static instance plus a touch-listener list let other code reach this activity and observe
 * every touch.
 */
package com.soltelor.looking.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.bean.HomeMineBean;
import com.soltelor.looking.bean.UpdateBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.fragment.FavoritFragment;
import com.soltelor.looking.fragment.MineFragment;
import com.soltelor.looking.fragment.SortFragment;
import com.soltelor.looking.fragment.VideoFragment1;
import com.soltelor.looking.pushbean.UpDateVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LangUtils;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LogUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.checkversionlibrary.core.VersionParams;
import com.zhy.autolayout.AutoLayoutActivity;

import androidx.appcompat.app.AlertDialog;

import okhttp3.Call;
import okhttp3.MediaType;

import java.io.File;
import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.fragment.app.FragmentTransaction;
import com.checkversionlibrary.helper.DefaultHttpAdapter;

import com.checkversionlibrary.callback.CheckerDownloadListener;
import com.checkversionlibrary.core.VersionChecker;

import com.google.gson.Gson;

import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Implements CheckerDownloadListener so that VersionChecker.downloadApk, called with this as its
 * listener, reports start, progress, success and failure back through the four callbacks further
 * down.
 */
public class HomeActivity extends AutoLayoutActivity implements CheckerDownloadListener {
    /**
     * Assigned in doBusiness so other classes can reach the running home screen without holding
     * their own reference.
     */
    public static HomeActivity instance;
    @BindView(R.id.bottom_video)
    public TextView bottomVideo;
    @BindView(R.id.bottom_sort)
    public TextView bottomSort;
    @BindView(R.id.bottom_favorit)
    public TextView bottomFavorit;
    @BindView(R.id.bottom_mine)
    public TextView bottomMine;
    @BindView(R.id.content_layout)
    public FrameLayout content_layout;

    public FragmentTransaction transaction;
    /**
     * Holds every fragment added or restored; onTabSelected hides each entry before showing one,
     * so a fragment that is not in this list would stay visible under the selected tab.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public VideoFragment1 videoFragment;
    public SortFragment sortFragment;
    public FavoritFragment favoritFragment;
    public MineFragment mineFragment;
    public DbController mDbController;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first back
     * press always toasts.
     */
    public long exitTime;
    public Unbinder mUnbinder;
    /**
     * Saved language index (default 0), used both to switch resources and as the language field
     * and signature input of the version request.
     */
    public int language;
    public Dialog loadingDialog;
    public AlertDialog failDialog;
    public LoadingUtils loadingUtils;
    public static final int LOGIN = 1;
    /**
     * Tab most recently requested by a click; after a successful login, onActivityResult reopens
     * this tab.
     */
    public int type = 0;
    /**
     * While false (set by HomeMineBean events), onTabSelected returns at once and leaves the
     * current tab and colours unchanged.
     */
    public boolean canclick = true;
    /**
     * Replaced by the launch intent's "uri" extra, which is null when the extra is absent; it only
     * reaches the video fragment when that fragment is first created.
     */
    public String uri = "";
    public DialogUtils dialogUtils;
    public String url;
    /**
     * Built in verfiyAndDeleteAPK before getCode runs, so it is set by the time any download is
     * started.
     */
    public VersionParams versionParams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language has to be applied before setContentView so the layout inflates with strings
        // for the chosen language.
        language = (int) SPUtils.get(HomeActivity.this, "language", 0);
        LangUtils.changeResLanguage(HomeActivity.this, language);
        setContentView(R.layout.activity_home);
        mUnbinder = ButterKnife.bind(this);
        uri = getIntent().getStringExtra("uri");
        doBusiness();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login returns here without switching, so the previous tab stays visible even
        // though type already holds 2.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {

            case LOGIN:
                // For example, pressing the favourites tab while logged out sets type to 2, and a
                // successful login lands here and opens tab 2.
                onTabSelected(type);
                break;
        }
    }

    @OnClick({R.id.bottom_video, R.id.bottom_sort, R.id.bottom_favorit,
            R.id.bottom_mine})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.bottom_video:
                type = 0;
                onTabSelected(0);
                break;
            case R.id.bottom_sort:
                type = 1;
                onTabSelected(1);
                break;
            case R.id.bottom_favorit:
                type = 2;
                // The favourites tab needs a login; otherwise LoginActivity is started with from=1
                // and request code LOGIN, and the switch waits for onActivityResult.
                if (!(boolean) SPUtils.get(HomeActivity.this, "isLogin", false)) {
                    startActivityForResult(
                            new Intent(HomeActivity.this, LoginActivity.class).putExtra("from", 1),
                            LOGIN);
                } else {
                    onTabSelected(2);
                }
                break;
            case R.id.bottom_mine:
                type = 3;
                onTabSelected(3);
                break;
        }
    }

    public void doBusiness() {
        instance = this;
        // Registered here and unregistered in onDestroy, so HomeMineBean events reach this
        // activity only while it exists.
        EventBus.getDefault().register(this);
        mDbController = DbController.getInstance(this);
        if ((boolean) SPUtils.get(this, "isLogin", false)) {
            ArrayList<User> users = (ArrayList<User>) mDbController.searchAll();
            // The token is the first stored user's perNo turned into a string.
            FinalDate.TOKEN = users.get(0).getPerNo() + "";
        }
        // The tags used here ("video", "sort", "favorit", "mine") match the tags onTabSelected
        // passes to transaction.add.
        videoFragment = ActivityMethod.restoreFragment(this, "video", fragments);
        sortFragment = ActivityMethod.restoreFragment(this, "sort", fragments);
        favoritFragment = ActivityMethod.restoreFragment(this, "favorit", fragments);
        mineFragment = ActivityMethod.restoreFragment(this, "mine", fragments);
        onTabSelected(0);
        // Runs before getCode so versionParams exists before a newer-version response can lead to
        // dealAPK.
        verfiyAndDeleteAPK();
        getCode();
    }

    public void onTabSelected(int position) {
        if (!canclick) {
            return;
        }
        // A new transaction is needed on every call; hiding all known fragments first means only
        // the one shown below is visible after commit.
        transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            transaction.hide(f);
        }
        switch (position) {
            case 0:
                // Created lazily on first selection, with an empty search, from 0, position 0, no
                // video or list, and the launch uri; later selections only show it.
                if (videoFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("search", "");
                    bundle.putInt("from", 0);
                    bundle.putInt("p", 0);
                    bundle.putParcelable("video", null);
                    bundle.putParcelableArrayList("videoList", null);
                    bundle.putString("uri", uri);
                    videoFragment = new VideoFragment1();
                    videoFragment.setArguments(bundle);
                    transaction.add(R.id.content_layout, videoFragment, "video");
                    fragments.add(videoFragment);
                } else {
                    transaction.show(videoFragment);
                }
                // The selected label turns white and the other three use the grey text707070
                // colour; every case follows this same pattern.
                bottomVideo.setTextColor(getResources().getColor(R.color.white));
                bottomSort.setTextColor(getResources().getColor(R.color.text707070));
                bottomFavorit.setTextColor(getResources().getColor(R.color.text707070));
                bottomMine.setTextColor(getResources().getColor(R.color.text707070));
                break;
            case 1:
                if (sortFragment == null) {
                    sortFragment = SortFragment.newInstance();
                    transaction.add(R.id.content_layout, sortFragment, "sort");
                    fragments.add(sortFragment);

                } else {
                    transaction.show(sortFragment);
                }
                bottomSort.setTextColor(getResources().getColor(R.color.white));
                bottomVideo.setTextColor(getResources().getColor(R.color.text707070));
                bottomFavorit.setTextColor(getResources().getColor(R.color.text707070));
                bottomMine.setTextColor(getResources().getColor(R.color.text707070));
                break;
            case 2:
                if (favoritFragment == null) {
                    favoritFragment = FavoritFragment.newInstance(1, "");
                    transaction.add(R.id.content_layout, favoritFragment, "favorit");
                    fragments.add(favoritFragment);
                } else {
                    transaction.show(favoritFragment);
                }
                bottomFavorit.setTextColor(getResources().getColor(R.color.white));
                bottomSort.setTextColor(getResources().getColor(R.color.text707070));
                bottomVideo.setTextColor(getResources().getColor(R.color.text707070));
                bottomMine.setTextColor(getResources().getColor(R.color.text707070));
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.content_layout, mineFragment, "mine");
                    fragments.add(mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                bottomMine.setTextColor(getResources().getColor(R.color.white));
                bottomSort.setTextColor(getResources().getColor(R.color.text707070));
                bottomFavorit.setTextColor(getResources().getColor(R.color.text707070));
                bottomVideo.setTextColor(getResources().getColor(R.color.text707070));
                break;
        }
        // commit schedules the transaction instead of running it immediately, so the fragment
        // changes appear after this method returns.
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Double back press: with exitTime 0, a press at 10000 ms gives 10000 > 2000, so
                // it toasts and stores 10000; a press at 11500 gives 1500, so the task moves to
                // the background without finishing the activity. A press more than 2000 ms later
                // toasts again.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    ToastUtil.show(getText(R.string.exit));
                    exitTime = System.currentTimeMillis();
                } else {
                    moveTaskToBack(true);
                }
                // Returns without calling super, so super.onKeyDown's default back handling does
                // not run for this press.
                return false;
            }
            // The menu key sends the task to the background at once, with no confirmation toast.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                moveTaskToBack(true);
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Must match the registration in doBusiness; otherwise EventBus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMineBean homeMine) {
        // Other screens post HomeMineBean to lock or unlock tab switching; the handler runs on the
        // main thread, the same thread as onTabSelected.
        canclick = homeMine.isCanclick();
    }

    /**
     * Either dialog may never have been created, so each one is null-checked and only dismissed
     * while it is showing.
     */
    private void dismissAllDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (failDialog != null && failDialog.isShowing()) {
            failDialog.dismiss();
        }
    }

    private void getCode() {
        long ts = System.currentTimeMillis();
        // The signature covers the language and the same timestamp that is sent as the time field;
        // for language 0 and ts 1000 the signed input is "0&time=1000".
        String sing = SignUtil.getSignaData(language + "&time=" + ts);
        UpDateVo vo = new UpDateVo();
        vo.setLType(language + "");
        vo.setSign(sing);
        vo.setTime(ts + "");
        vo.setType("2");
        // The value object is sent as a JSON body, and the request is tagged with this activity.
        OkHttpUtils.postString().url("https://api.store.example/app/login/version").mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            // A failed request is ignored, so the user simply gets no update prompt.
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String s, int i) {
                // The response can arrive after the activity is gone; showing a dialog then would
                // fail, so it stops here.
                if (isDestroyed()) return;
                UpdateBean mUpdateBean = JSON.parseObject(s, UpdateBean.class);
                int code = mUpdateBean.getCode();
                mUpdateBean.getMessage();
                // Only code 0 is treated as a valid answer; any other code does nothing.
                if (code == 0) {
                    int version = 0;
                    try {
                        // If the package lookup throws, version stays 0, so any server version
                        // above 0 triggers the prompt.
                        version = HomeActivity.this.getPackageManager().getPackageInfo(HomeActivity.this.getPackageName(), 0).versionCode;
                    } catch (Exception e) {
                        Log.e("VersionInfo", "Exception", e);
                    }
                    // For example, installed versionCode 12 and server version 13 show the dialog,
                    // while 12 or lower only logs the current version.
                    if (mUpdateBean.getData().getVersion() > version) {
                        //如果最新版本大于当前应用版本就进入
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(HomeActivity.this, getString(R.string.havenewcode), 2, getString(R.string.sure), getString(R.string.cancel));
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
                                // Kept in a field so both dealAPK and the retry button of the
                                // failure dialog download from the same address.
                                url=mUpdateBean.getData().getUrl();
                                dealAPK();
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                    } else {
                        Log.d("当前版本", version + "");
                    }
                }
            }
        });
    }

    public void dealAPK() {
        // Uses the versionParams built in verfiyAndDeleteAPK (default path, library dialog off),
        // and registers this activity as the listener so progress appears in this class's own
        // dialog.
        VersionChecker.downloadApk(
                this,                                   //activity上下文
                url,  //下载地址
                versionParams,                          //version相关参数
                this,                                   //CheckerDownloadListener的对象
                null
        );
    }

    /**
     * Called for every progress tick. The dialog and loadingView are created only on the first
     * call and reused afterwards; each call updates the bar and text and shows the dialog. The
     * user cannot cancel it; only dismissAllDialog closes it.
     */
    public void showLoadingDialog(int progress) {
        LogUtils.d("----showLoadingDialog()");
        if (loadingDialog == null) {//loadingDialog为空
            loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_version_update_loading_progress, null);//加载布局文件
            loadingDialog = new AlertDialog.Builder(this)
                    .setTitle("")
                    .setView(loadingView)
                    .create();
            loadingDialog.setCancelable(false);//点击返回键或者弹窗外不返回
            loadingDialog.setCanceledOnTouchOutside(false);//弹窗外不能取消

            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {//监听取消事件
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }
        ProgressBar versionLoading = (ProgressBar) loadingView.findViewById(R.id.version_loading);//loading进度视图
        TextView progressText = (TextView) loadingView.findViewById(R.id.progress);//进度文本
        // For progress 45, the formatted resource string with 45 is followed by "%".
        progressText.setText(String.format(getString(R.string.versionchecklib_progress), progress) + "%");//根据进度格式化文本
        versionLoading.setProgress(progress);//设置进度
        loadingDialog.show();//显示弹窗
    }

    /**
     * Set on the first showLoadingDialog call; later calls look up the bar and text inside this
     * same view.
     */
    public View loadingView;

    @Override
    public void onStartDownload() {
    }

    @Override
    public void onCheckerDownloading(int i) {
        showLoadingDialog(i);
    }

    @Override
    public void onCheckerDownloadSuccess(File file) {
        // On success the dialogs are closed; nothing else in this class uses the downloaded file.
        dismissAllDialog();
    }

    @Override
    public void onCheckerDownloadFail() {
        dismissAllDialog();
        // The loading dialog is closed first, so the retry prompt is the only dialog left on
        // screen.
        showFailDialog();
    }

    /**
     * Built once and reused. Confirm calls dealAPK again with the same url and versionParams;
     * cancel only closes the dialog. Touching outside or pressing back cannot dismiss it.
     */
    public void showFailDialog() {
        if (failDialog == null) {
            failDialog = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.versionchecklib_download_fail_retry))
                    .setPositiveButton(getString(R.string.versionchecklib_confirm), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dealAPK();
                        }
                    })
                    .setNegativeButton(getString(R.string.versionchecklib_cancel), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                        }
                    })
                    .create();
            failDialog.setCanceledOnTouchOutside(false);//点击弹窗外不消失
            failDialog.setCancelable(false);
        }
        failDialog.show();
    }

    /**
     * Builds the download parameters with the library's default APK path and its own downloading
     * dialog turned off, because this activity shows progress itself.
     */
    private void verfiyAndDeleteAPK() {
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.setDownloadApkPath(DefaultHttpAdapter.getDefaultApkPath());
        builder.setShowDownloadingDialog(false);
        versionParams = builder.build();
        //验证apk,如果验证不通过,删除文件
        String apkName = versionParams.getDownloadApkPath() + getApplicationContext().getString(R.string.versionchecklib_download_apkname, getApplicationContext().getPackageName());//apk路径
        // A file that fails verification is deleted, and any exception from the delete is ignored,
        // so startup carries on.
        if (!VersionChecker.verifyApk(getApplicationContext(), apkName)) {
            try {
                LogUtils.d("----删除本地apk");
                (new File(apkName)).delete();//删除apk
            } catch (Exception e) {

            }
        }
    }


    //监听触摸事件
    public interface MyOnTouchListener {
        /**
         * dispatchTouchEvent ignores the returned value, so a listener cannot stop or consume the
         * touch.
         */
        public boolean onTouch(MotionEvent ev);
    }

    /**
     * 10 is only the initial capacity of the ArrayList, not a limit on the number of listeners.
     */
    public ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(
            10);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every registered listener sees each touch before normal dispatch. Registering or
        // unregistering from inside onTouch would change the list during this loop, and
        // ArrayList's iterator throws ConcurrentModificationException in that case.
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        // Duplicates are not checked, so a listener added twice is called twice per touch, and
        // each unregister removes only one occurrence.
        onTouchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }
}
