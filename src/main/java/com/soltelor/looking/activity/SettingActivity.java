/*
 * Runs the about/settings screen. It shows the installed version name and asks a remote version
 * endpoint for the latest release, and the request's int argument decides what happens with the
 * answer. On open, getCode(3) only toggles a new-version badge. The share button runs getCode(1)
 * to fetch a download address, then opens a WeChat share popup. The update row first deletes a
 * stored APK that fails verification, then getCode(2) compares version codes and offers a download
 * through VersionChecker, whose callbacks drive this activity's progress and failure dialogs. The
 * fields url and versionParams carry state between these steps.
 */
package com.soltelor.looking.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.UpdateBean;
import com.soltelor.looking.pushbean.UpDateVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LogUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.WxShareUtils;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.PopWindow;
import com.soltelor.looking.view.Topbar;
import com.checkversionlibrary.core.VersionParams;

import androidx.appcompat.app.AlertDialog;

import okhttp3.Call;
import okhttp3.MediaType;

import java.io.File;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.checkversionlibrary.callback.CheckerDownloadListener;

import com.checkversionlibrary.core.VersionChecker;
import com.checkversionlibrary.helper.DefaultHttpAdapter;

import com.google.gson.Gson;

public class SettingActivity extends BaseActivity implements CheckerDownloadListener {

    @BindView(R.id.common_topbar)
    public Topbar           topbar;
    @BindView(R.id.tv_version)
    public TextView         tvVersion;
    @BindView(R.id.iv_about_icon)
    public ImageView        ivAboutIcon;
    /**
     * Inflated once by showLoadingDialog and kept so each later progress callback updates the same
     * progress bar and text.
     */
    public View             loadingView;
    public Dialog           loadingDialog;
    public AlertDialog      failDialog;
    public LoadingUtils     loadingUtils;

    /**
     * Built by the first sharePop call; later share requests re-show this instance instead of
     * inflating the layout again.
     */
    public PopupWindow mPopWindow1;
    /**
     * Download address from the most recent successful type 1 or type 2 response; the share
     * buttons and dealAPK read it, so it is null until such a response arrives.
     */
    public String      url;
    /**
     * Set only in verfiyAndDeleteAPK, which the update click runs before getCode(2), so it is
     * ready by the time dealAPK passes it to the downloader.
     */
    public VersionParams versionParams;
    public DialogUtils dialogUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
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
        ActivityMethod.setTopbar(this, topbar, getString(R.string.aboutus));
        loadingUtils = new LoadingUtils(this);
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label shows the human-readable versionName, while the update checks below compare
        // the integer versionCode.
        String version = info.versionName;
        tvVersion.setText(version);
        // Type 3 is the silent check on open: it changes only the badge and shows no dialog.
        getCode(3);
    }

    /**
     * Type 1 means share, 2 means a manual update check, and any other value means a badge
     * refresh; the request body's own type field is always "2", whatever this argument is.
     */
    private void getCode(final int type) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the language and the same timestamp sent in the body; with language
        // 1 and time 123 the signed text is "1&time=123".
        String str = SignUtil.getSignaData(language + "&time=" + time);
        UpDateVo upDateVo = new UpDateVo();
        upDateVo.setLType(language+"");
        upDateVo.setSign(str);
        upDateVo.setTime(time + "");
        upDateVo.setType("2");
        OkHttpUtils.postString().url("https://api.shop.example/app/login/version")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(upDateVo))
                .tag(this).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network failure only the spinner closes; no message is shown and url stays
                // unchanged.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String s, int i) {
                loadingUtils.dissDialog();
                // The body is built with Gson but the reply is parsed with fastjson into
                // UpdateBean.
                UpdateBean updatebean = JSON.parseObject(s, UpdateBean.class);
                int code = updatebean.getCode();
                String massage = updatebean.getMessage();
                // Any nonzero result code falls through to the same "already latest" toast as an
                // up-to-date check.
                if (code == 0) {
                    int oldCode = 0;
                    // Sharing needs only the address, so no version comparison is made for type 1.
                    if (type == 1) {
                        url = updatebean.getData().getUrl();
                        if (mPopWindow1 != null) {
                            mPopWindow1.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        } else {
                            sharePop();
                        }
                    } else if (type == 2) {
                        // If reading the package info fails, oldCode stays 0, so any server
                        // version above 0 offers an update.
                        try {
                            oldCode = SettingActivity.this.getPackageManager().
                                    getPackageInfo(SettingActivity.this.getPackageName(), 0).versionCode;
                        } catch (Exception e) {
                            Log.e("VersionInfo", "Exception", e);
                        }
                        // Strictly greater: server version 12 against installed 11 opens the
                        // dialog, while 11 against 11 shows the toast.
                        if (updatebean.getData().getVersion() > oldCode) {
                            url = updatebean.getData().getUrl();
                            // A new DialogUtils is created on every check, and the listeners read
                            // the field, so they close the newest dialog.
                            dialogUtils = null;
                            dialogUtils = new DialogUtils(SettingActivity.this, SettingActivity.this.getString(R.string.havenewcode),
                                    2, SettingActivity.this.getString(R.string.sure),
                                    SettingActivity.this.getString(R.string.cancel));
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
                                    // The download uses the url stored just above and the
                                    // versionParams built by verfiyAndDeleteAPK before this
                                    // request.
                                    dealAPK();
                                }
                            });
                            dialogUtils.createDialog();
                            dialogUtils.showDialog();
                        } else {
                            // The toast text says the app is already on the latest version.
                            showToast("当前已是最新版本");
                        }


                    } else {
                        int num = 0;
                        try {
                            num = SettingActivity.this.getPackageManager().
                                    getPackageInfo(SettingActivity.this.getPackageName(), 0).versionCode;
                        } catch (Exception e) {
                            Log.e("VersionInfo", "Exception", e);
                        }
                        if (updatebean.getData().getVersion() > num) {
                            // The badge icon is visible only while the server version is strictly
                            // above the installed versionCode.
                            ivAboutIcon.setVisibility(View.VISIBLE);
                        } else {
                            ivAboutIcon.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast("当前已是最新版本");
                }
            }
        });
    }

    @OnClick({R.id.tv_share, R.id.rl_update12, R.id.tv_serct, R.id.tv_mine_about})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                getCode(1);
                break;
            case R.id.rl_update12:
                // Runs before the request so a stored APK that fails verification is gone and
                // versionParams exists before any download starts.
                verfiyAndDeleteAPK();
                getCode(2);
                break;
            case R.id.tv_serct:
                startActivity(PrivateContentActivity.class);
                break;
            case R.id.tv_mine_about:
                startActivity(AboutUsActivity.class);
                break;


        }
    }

    /**
     * Builds the share popup once, with two entries that share the same web page, app name and
     * logo thumbnail; the only difference between them is the final argument, 1 or 2, passed to
     * WxShareUtils.shareWeb.
     */
    private void sharePop() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View popupWindow = mLayoutInflater.inflate(R.layout.pop_share, null);
        LinearLayout ll_wx = (LinearLayout) popupWindow.findViewById(R.id.ll_wx);
        LinearLayout ll_cirle = (LinearLayout) popupWindow.findViewById(R.id.ll_cirle);
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the share call, and the logo bitmap is decoded fresh on
                // each click.
                mPopWindow1.dismiss();
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

                if(ActivityMethod.isCN(SettingActivity.this)){
                    String shareUrl = url;
                }
                WxShareUtils.shareWeb(SettingActivity.this, "YOUR_WX_APP_ID", url
                        , getString(R.string.app_name), url, bmp, 1);

            }
        });
        ll_cirle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow1.dismiss();
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                if(ActivityMethod.isCN(SettingActivity.this)){
                    String shareUrl = url;
                }
                WxShareUtils.shareWeb(SettingActivity.this, "YOUR_WX_APP_ID", url
                        , getString(R.string.app_name), url, bmp, 2);



            }
        });
        // Sized to full screen width and the content's height, so it slides in as a bottom sheet.
        mPopWindow1 = new PopWindow(popupWindow, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setContentView(popupWindow);
        mPopWindow1.setOutsideTouchable(true);
        mPopWindow1.setFocusable(true);
        mPopWindow1.setTouchable(true);
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // Android releases.
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow1.setAnimationStyle(R.style.choose_goods_popuwindows); // 设置弹出的动画
        mPopWindow1.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds download parameters that use the library's default APK folder and turn off the
     * library's own downloading dialog, because this activity shows its own in
     * onCheckerDownloading. The file path is that folder plus a name formatted with the package
     * name.
     */
    private void verfiyAndDeleteAPK() {
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.setDownloadApkPath(DefaultHttpAdapter.getDefaultApkPath());
        builder.setShowDownloadingDialog(false);
        versionParams = builder.build();
        String path = versionParams.getDownloadApkPath()
                + getApplicationContext().getString(R.string.versionchecklib_download_apkname, getApplicationContext().getPackageName());
        boolean isVerfiy = VersionChecker.verifyApk(getApplicationContext(), path);
        // Only an APK that fails verification is deleted; any exception from the delete is
        // swallowed.
        if (!isVerfiy) {
            try {
                LogUtils.d("----删除本地apk");
                new File(path).delete();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Passes this activity as the download listener; the failure dialog's confirm button calls it
     * again to retry with the same url and parameters.
     */
    public void dealAPK() {
        VersionChecker.downloadApk(this, url, versionParams, this, null);
    }


    @Override
    public void setListener() {


    }


    @Override
    public void onStartDownload() {
    }

    @Override
    public void onCheckerDownloading(int progress) {
        // Each progress report reuses the single loading dialog and updates it in place.
        showLoadingDialog(progress);
    }

    @Override
    public void onCheckerDownloadSuccess(File apk) {
        // On success only the dialogs close; nothing else is done with the APK file here.
        dismissAllDialog();
    }

    @Override
    public void onCheckerDownloadFail() {
        // The progress dialog closes first, so only the retry prompt stays on screen.
        dismissAllDialog();
        showFailDialog();
    }

    /**
     * Both dialogs are created lazily, so each one is checked for null before dismiss.
     */
    private void dismissAllDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (failDialog != null && failDialog.isShowing()) {
            failDialog.dismiss();
        }
    }

    /**
     * Built once and then reused. It can't be cancelled by back or an outside touch, so the user
     * must choose retry or cancel; cancel only closes it.
     */
    public void showFailDialog() {
        if (failDialog == null) {
            failDialog = new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.versionchecklib_download_fail_retry))
                    .setPositiveButton(getString(R.string.versionchecklib_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dealAPK();
                        }
                    })
                    .setNegativeButton(getString(R.string.versionchecklib_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create();
            failDialog.setCanceledOnTouchOutside(false);
            failDialog.setCancelable(false);
        }
        failDialog.show();
    }

    /**
     * Creates the dialog on its first call, then every call writes the new value into the kept
     * view, for example 40 sets the bar to 40 and shows the formatted resource text followed by
     * "%".
     */
    public void showLoadingDialog(int progressNum) {
        LogUtils.d("----showLoadingDialog()");
        if (loadingDialog == null) {
            loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_version_update_loading_progress, null);
            loadingDialog = new AlertDialog.Builder(this)
                    .setTitle("")
                    .setView(loadingView).create();
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {

                }
            });
        }

        ProgressBar versionLoading = (ProgressBar) loadingView.findViewById(R.id.version_loading);
        TextView tvProgress = (TextView) loadingView.findViewById(R.id.progress);
        // The "%" sign is appended after formatting, so the resource string holds only the
        // placeholder for the number.
        tvProgress.setText(String.format(getString(R.string.versionchecklib_progress), progressNum) + "%");

        versionLoading.setProgress(progressNum);
        loadingDialog.show();
    }


}
