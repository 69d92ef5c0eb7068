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

import c.i0_2;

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
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LangUtils;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LogUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.checkversionlibrary.core.VersionParams;
import com.zhy.autolayout.AutoLayoutActivity;

import e.AlertDialog;

import fh.e_2;
import fh.x_2;

import java.io.File;
import java.util.ArrayList;

import of.d_2;

import sc.l_2;

import th.EventBus;
import th.Subscribe;
import th.ThreadMode;

import w1.FragmentTransaction;
import w5.HttpClient;

import t5.CheckerDownloadListener;
import u5.VersionChecker;

import ya.f_2;

import mf.b_2;

public class HomeActivity extends AutoLayoutActivity implements CheckerDownloadListener {
    public static HomeActivity instance;
    @BindView(R.Id.bottom_video)
    public TextView bottomVideo;
    @BindView(R.Id.bottom_sort)
    public TextView bottomSort;
    @BindView(R.Id.bottom_favorit)
    public TextView bottomFavorit;
    @BindView(R.Id.bottom_mine)
    public TextView bottomMine;
    @BindView(R.Id.content_layout)
    public FrameLayout content_layout;

    public FragmentTransaction transaction;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public VideoFragment1 videoFragment;
    public SortFragment sortFragment;
    public FavoritFragment favoritFragment;
    public MineFragment mineFragment;
    public DbController mDbController;
    public long exitTime;
    public Unbinder mUnbinder;
    public int language;
    public Dialog loadingDialog;
    public AlertDialog failDialog;
    public LoadingUtils loadingUtils;
    public static final int LOGIN = 1;
    public int type = 0;
    public boolean canclick = true;
    public String uri = "";
    public DialogUtils dialogUtils;
    public String url;
    public VersionParams versionParams;

    @Override
    public void onCreate(@i0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        language = (int) SPUtils.get(HomeActivity.this, "language", 0);
        LangUtils.changeResLanguage(HomeActivity.this, language);
        setContentView(R.layout.activity_home);
        mUnbinder = ButterKnife.bind(this);
        uri = getIntent().getStringExtra("uri");
        doBusiness();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @i0_2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {

            case LOGIN:
                onTabSelected(type);
                break;
        }
    }

    @OnClick({R.Id.bottom_video, R.Id.bottom_sort, R.Id.bottom_favorit,
            R.Id.bottom_mine})
    public void click(View v) {
        switch (v.getId()) {
            case R.Id.bottom_video:
                type = 0;
                onTabSelected(0);
                break;
            case R.Id.bottom_sort:
                type = 1;
                onTabSelected(1);
                break;
            case R.Id.bottom_favorit:
                type = 2;
                if (!(boolean) SPUtils.get(HomeActivity.this, "isLogin", false)) {
                    startActivityForResult(
                            new Intent(HomeActivity.this, LoginActivity.class).putExtra("from", 1),
                            LOGIN);
                } else {
                    onTabSelected(2);
                }
                break;
            case R.Id.bottom_mine:
                type = 3;
                onTabSelected(3);
                break;
        }
    }

    public void doBusiness() {
        instance = this;
        EventBus.e().e(this);
        mDbController = DbController.getInstance(this);
        if ((boolean) SPUtils.get(this, "isLogin", false)) {
            ArrayList<User> users = (ArrayList<User>) mDbController.searchAll();
            FinalDate.TOKEN = users.get(0).getPerNo() + "";
        }
        onTabSelected(0);
        verfiyAndDeleteAPK();
        getCode();
    }

    public void onTabSelected(int position) {
        if (!canclick) {
            return;
        }
        transaction = getSupportFragmentManager().a();
        for (Fragment f : fragments) {
            transaction.c(f);
        }
        switch (position) {
            case 0:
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
                    transaction.a(R.Id.content_layout, videoFragment);
                    fragments.add(videoFragment);
                } else {
                    transaction.f(videoFragment);
                }
                bottomVideo.setTextColor(getResources().getColor(R.color.white));
                bottomSort.setTextColor(getResources().getColor(R.color.text707070));
                bottomFavorit.setTextColor(getResources().getColor(R.color.text707070));
                bottomMine.setTextColor(getResources().getColor(R.color.text707070));
                break;
            case 1:
                if (sortFragment == null) {
                    sortFragment = SortFragment.newInstance();
                    transaction.a(R.Id.content_layout, sortFragment);
                    fragments.add(sortFragment);

                } else {
                    transaction.f(sortFragment);
                }
                bottomSort.setTextColor(getResources().getColor(R.color.white));
                bottomVideo.setTextColor(getResources().getColor(R.color.text707070));
                bottomFavorit.setTextColor(getResources().getColor(R.color.text707070));
                bottomMine.setTextColor(getResources().getColor(R.color.text707070));
                break;
            case 2:
                if (favoritFragment == null) {
                    favoritFragment = FavoritFragment.newInstance(1, "");
                    transaction.a(R.Id.content_layout, favoritFragment);
                    fragments.add(favoritFragment);
                } else {
                    transaction.f(favoritFragment);
                }
                bottomFavorit.setTextColor(getResources().getColor(R.color.white));
                bottomSort.setTextColor(getResources().getColor(R.color.text707070));
                bottomVideo.setTextColor(getResources().getColor(R.color.text707070));
                bottomMine.setTextColor(getResources().getColor(R.color.text707070));
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.a(R.Id.content_layout, mineFragment);
                    fragments.add(mineFragment);
                } else {
                    transaction.f(mineFragment);
                }
                bottomMine.setTextColor(getResources().getColor(R.color.white));
                bottomSort.setTextColor(getResources().getColor(R.color.text707070));
                bottomFavorit.setTextColor(getResources().getColor(R.color.text707070));
                bottomVideo.setTextColor(getResources().getColor(R.color.text707070));
                break;
        }
        transaction.g();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    l_2.a(getText(R.string.exit));
                    exitTime = System.currentTimeMillis();
                } else {
                    moveTaskToBack(true);
                }
                return false;
            }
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
        EventBus.e().g(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMineBean homeMine) {
        canclick = homeMine.isCanclick();
    }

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
        String sing = SignUtil.getSignaData(language + "&time=" + ts);
        UpDateVo vo = new UpDateVo();
        vo.setLType(language + "");
        vo.setSign(sing);
        vo.setTime(ts + "");
        vo.setType("2");
        b_2.j().a("http://api.store.example/app/login/version").a(x_2.a("application/json; charset=utf-8"))
                .b(new f_2().a(vo)).a(this).a().b(new d_2() {
            @Override
            public void onError(e_2 call, Exception e, int i) {
            }

            @Override
            public void onResponse(String s, int i) {
                UpdateBean mUpdateBean = JSON.parseObject(s, UpdateBean.class);
                int code = mUpdateBean.getCode();
                mUpdateBean.getMessage();
                if (code == 0) {
                    int version = 0;
                    try {
                        version = HomeActivity.this.getPackageManager().getPackageInfo(HomeActivity.this.getPackageName(), 0).versionCode;
                    } catch (Exception e) {
                        Log.e("VersionInfo", "Exception", e);
                    }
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
        VersionChecker.a(
                this,                                   //activity上下文
                url,  //下载地址
                versionParams,                          //version相关参数
                this,                                   //CheckerDownloadListener的对象
                null
        );
    }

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
        ProgressBar versionLoading = (ProgressBar) loadingView.findViewById(R.Id.version_loading);//loading进度视图
        TextView progressText = (TextView) loadingView.findViewById(R.Id.progress);//进度文本
        progressText.setText(String.format(getString(R.string.versionchecklib_progress), progress) + "%");//根据进度格式化文本
        versionLoading.setProgress(progress);//设置进度
        loadingDialog.show();//显示弹窗
    }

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
        dismissAllDialog();
    }

    @Override
    public void onCheckerDownloadFail() {
        dismissAllDialog();
        showFailDialog();
    }

    public void showFailDialog() {
        if (failDialog == null) {
            failDialog = new AlertDialog.Builder(this)
                    .a(getString(R.string.versionchecklib_download_fail_retry))
                    .c(getString(R.string.versionchecklib_confirm), new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dealAPK();
                        }
                    })
                    .a(getString(R.string.versionchecklib_cancel), new Dialog.OnClickListener() {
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

    private void verfiyAndDeleteAPK() {
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.a(HttpClient.b());
        builder.c(false);
        versionParams = builder.a();
        //验证apk,如果验证不通过,删除文件
        String apkName = versionParams.b() + getApplicationContext().getString(R.string.versionchecklib_download_apkname, getApplicationContext().getPackageName());//apk路径
        if (!VersionChecker.a(getApplicationContext(), apkName)) {
            try {
                LogUtils.d("----删除本地apk");
                (new File(apkName)).delete();//删除apk
            } catch (Exception e) {

            }
        }
    }


    //监听触摸事件
    public interface MyOnTouchListener {
        public boolean onTouch(MotionEvent ev);
    }

    public ArrayList<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>(
            10);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyOnTouchListener listener : onTouchListeners) {
            listener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void registerMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.add(myOnTouchListener);
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener myOnTouchListener) {
        onTouchListeners.remove(myOnTouchListener);
    }
}
