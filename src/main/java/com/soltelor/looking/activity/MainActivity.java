/*
 * Home screen. It labels the current language, restores the session token for a logged-in user,
 * asks the server for the latest version number, and routes taps on its icons to other screens.
 * Each feature icon checks a stored flag: a value of "1" opens the feature screen, and any other
 * value opens a notice screen with the same type code. The language popup is built on first tap
 * and reused after that. Choosing an entry stores the language code, switches resources and
 * restarts this activity, so its strings are loaded again in the new language.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ChooseItemAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.UpdateBean;
import com.soltelor.looking.dao.DbController;
import com.soltelor.looking.dao.User;
import com.soltelor.looking.pushbean.UpDateVo;
import com.soltelor.looking.utils.AppMarketUtils;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LangUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.PopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.util.Arrays;
import java.util.List;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.google.gson.Gson;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_language)
    public TextView tvLanguage;

    /**
     * Created by creatPop on the first language tap and reused on later taps. It stays null until
     * then.
     */
    public PopWindow mPopWindow;
    public DbController mDbController;
    public DialogUtils dialogUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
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
        // Code 1 and code 2 map to the two language labels. Any other value leaves the label as
        // the layout defines it.
        if (language == 1) {
            tvLanguage.setText(getString(R.string.language));
        } else if (language == 2) {
            tvLanguage.setText(getString(R.string.language1));
        }
        mDbController = DbController.getInstance(this);
        // While the login flag is true, the first stored user's number becomes the token that
        // later requests send. The store must then hold at least one user, since list.get(0)
        // throws on an empty list.
        boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
        if (isLogin) {
            List<User> list = mDbController.searchAll();
            FinalDate.TOKEN = list.get(0).getPerNo() + "";
        }
        // The version check runs on every start, whether or not a user is logged in.
        getCode();
    }

    /**
     * 获取升级码
     */
    private void getCode() {
        // The signature is built the same way as on other screens: language code plus "&time="
        // plus the millisecond time, and the same time string is sent in the body.
        long time = System.currentTimeMillis();
        String data = language + "&time=" + time;
        String sign = SignUtil.getSignaData(data);

        UpDateVo vo = new UpDateVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setType("2");

        OkHttpUtils.postString()
                .url("https://api.shop.example/app/login/version")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson()
                        .toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        UpdateBean updateBean = JSON.parseObject(response, UpdateBean.class);
                        int code = updateBean.getCode();
                        updateBean.getMessage();
                        if (code == 0) {
                            // If the package lookup throws, versionCode stays 0, so any server
                            // version above 0 brings up the update prompt.
                            int versionCode = 0;
                            try {
                                versionCode = MainActivity.this.getPackageManager().getPackageInfo(MainActivity.this.getPackageName(), 0).versionCode;
                            } catch (Exception e) {
                                Log.e("VersionInfo", "Exception", e);
                            }
                            // Compares the server's integer version with the installed
                            // versionCode. Server 12 against installed 11 shows the dialog, while
                            // 11 against 11 only logs the current version.
                            if (updateBean.getData().getVersion() > versionCode) {
                                dialogUtils = null;
                                dialogUtils = new DialogUtils(MainActivity.this, getString(R.string.havenewcode), 2, getString(R.string.sure), getString(R.string.cancel));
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
                                        //跳转到应用商店
                                        AppMarketUtils.gotoMarket(MainActivity.this);
                                    }
                                });
                                dialogUtils.createDialog();
                                dialogUtils.showDialog();
                            } else {
                                String version = versionCode + "";
                                Log.d("当前版本", version);
                            }
                        }

                    }

                    // Failures are ignored, and the home screen works the same without the check.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.iv_search, R.id.iv_city, R.id.iv_photo, R.id.iv_video, R.id.rl_language, R.id.rl_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mine:
                // The flag is read at tap time, so a login or logout made on another screen takes
                // effect here.
                boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
                if (!isLogin) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MineActivity.class);
                }
                break;
                case R.id.rl_language:
                    // The first tap builds and shows the popup, and later taps show the existing
                    // one under the label.
                    if (mPopWindow != null) {
                        mPopWindow.showAsDropDown(tvLanguage);
                    } else {
                        creatPop();
                    }
                    break;
                case R.id.iv_search:
                    // Flags are stored as strings and compared with "1". When nothing is stored
                    // the default "0" applies, so the notice screen opens. Each branch passes the
                    // same type code to either screen.
                    if ("1".equals(SPUtils.get(this, "search", "0"))) {
                        startActivity(new Intent(this, ClassificationActivity.class).putExtra("type", "1").putExtra("ComType", "").putExtra("Sort", "").putExtra("IsRaiseOrder", 1).putExtra("City", ""));
                    } else {
                        startActivity(new Intent(this, NoticeActivity.class).putExtra("type", "1"));
                    }
                    break;
                case R.id.iv_city:
                    if ("1".equals(SPUtils.get(this, "city", "0"))) {
                        startActivity(new Intent(this, CityActivity.class).putExtra("type", "0"));
                    } else {
                        startActivity(new Intent(this, NoticeActivity.class).putExtra("type", "0"));
                    }
                    break;
                case R.id.iv_photo:
                    if ("1".equals(SPUtils.get(this, "photo", "0"))) {
                        startActivity(new Intent(this, PhotoActivity.class).putExtra("type", "8"));
                    } else {
                        startActivity(new Intent(this, NoticeActivity.class).putExtra("type", "8"));
                    }
                    break;
                case R.id.iv_video:
                    if ("1".equals(SPUtils.get(this, "video", "0"))) {
                        startActivity(new Intent(this, VideoActivity.class).putExtra("type", "5"));
                    } else {
                        startActivity(new Intent(this, NoticeActivity.class).putExtra("type", "5"));
                    }
                    break;
            }
    }

    private void creatPop() {
        // The order of entries matches the stored codes: position 0 saves 1 and position 1 saves
        // 2.
        final String[] chooseName = new String[]{getString(R.string.language), getString(R.string.language1)};
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose, new LinearLayout(this));
        RecyclerView rvName = contentView.findViewById(R.id.rv_name);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvName.setLayoutManager(manager);
        rvName.setHasFixedSize(true);
        rvName.setNestedScrollingEnabled(false);
        ChooseItemAdapter adapter = new ChooseItemAdapter(R.layout.item_choose, Arrays.asList(chooseName), this);
        rvName.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                tvLanguage.setText(chooseName[position]);
                if (position == 0) {
                    SPUtils.put(MainActivity.this, "language", 1);
                } else {
                    SPUtils.put(MainActivity.this, "language", 2);
                }
                // The language code is saved before resources switch. Then this activity is
                // started fresh and the old one finished, so every string is inflated again in the
                // new language.
                LangUtils.changeResLanguage(MainActivity.this, position == 0 ? 1 : 2);   //切换语言
                // mPopWindow is set by the time an item can be tapped, because the popup is
                // assigned below before it is shown.
                mPopWindow.dismiss();
                startActivity(MainActivity.class);
                finish();
            }
        });
        mPopWindow = new PopWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(contentView);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(true);
        // A background drawable is set together with outside touchability so a tap outside the
        // popup dismisses it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAsDropDown(tvLanguage);
    }
}
