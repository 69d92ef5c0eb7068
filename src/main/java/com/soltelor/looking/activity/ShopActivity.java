/*
 * Shows a paged list of stores that the user can narrow by category, sort order, sales type and a
 * search keyword, and opens a store's detail screen on tap. doBusiness sets everything up in
 * order: it builds the fixed filter options, reads the city id, asks for location permissions to
 * start LocationService, then loads the sales-type options and the first page. Picking an option
 * in the drop-down built by creatPop writes shopType, sort or salesType, resets page to 1 and
 * calls getStoreList again. A search action does the same, while load-more raises page instead.
 * The popup state (mPopWindow, isShow, lastType) and the list state (page, mList) are fields
 * shared by these callbacks.
 */
package com.soltelor.looking.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ShopAdapter;
import com.soltelor.looking.adapter.StoreTypeAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ShopBean;
import com.soltelor.looking.bean.StoreTypeBean;
import com.soltelor.looking.pushbean.BaseVo;
import com.soltelor.looking.pushbean.ShopListVo;
import com.soltelor.looking.service.LocationService;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.LogUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.PopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.zhy.http.okhttp.OkHttpUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AppSettingsDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.soltelor.looking.utils.ToastUtil;

/**
 * The permission results passed on in onRequestPermissionsResult reach onPermissionsGranted and
 * onPermissionsDenied through this interface.
 */
public class ShopActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.et_search)
    public EditText etSearch;//搜索框
    @BindView(R.id.rv_shop)
    public RecyclerView rvShop;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.iv_category)
    public ImageView ivCategory;
    @BindView(R.id.v_category)
    public View vCategory;
    @BindView(R.id.iv_sort)
    public ImageView ivSort;
    @BindView(R.id.v_sort)
    public View vSort;
    @BindView(R.id.iv_classification)
    public ImageView ivClassification;
    @BindView(R.id.v_classification)
    public View vClassification;
    @BindView(R.id.root_view)
    public View root_view;//根布局，弹框显示在其下方

    /**
     * Built in doBusiness around mList itself, so getStoreList changes mList in place and then
     * notifies this adapter.
     */
    public ShopAdapter mAdapter;
    public ArrayList<ShopBean.Shop> mList = new ArrayList<>();
    /**
     * Options for popup type 1, built once by initLocaData; each id is compared with shopType.
     */
    public ArrayList<StoreTypeBean.StoreType> mListCategory1 = new ArrayList<>();//品类
    /**
     * Options for popup type 2; each id is compared with sort.
     */
    public ArrayList<StoreTypeBean.StoreType> mListCategory2 = new ArrayList<>();//排序
    public PopWindow mPopWindow;
    /**
     * creatPop uses lastType and isShow to tell a second tap on the open header, which closes it,
     * from a tap on another header, which switches popups.
     */
    public int lastType;//上次点击的Type
    public boolean isShow = false;//pop是否显示
    /**
     * shopType, salesType and sort are sent with every list request; "", "" and "0" are their
     * values before the user picks anything.
     */
    public String shopType = "";//店铺品类
    public String salesType = "";//销售类型
    public String sort = "0";
    /**
     * Options for popup type 3, refilled by getStoreType with an "all" entry first.
     */
    public ArrayList<StoreTypeBean.StoreType> storeTypeList=new ArrayList<>();

    /**
     * One-based page number: 1 means a fresh query and replaces the list, while higher pages
     * append rows.
     */
    public int page = 1;
    public int pageSize = 20;
    public String search = "";//搜索的内容
    public LoadingUtils loadingUtils;//加载动画类
    public static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 124;
    /**
     * onPermissionsGranted compares its count with this array's length of 2 to check that both
     * location permissions came through.
     */
    public String[] permsStrings = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Taken from the intent extra "id" in doBusiness and sent as is, so it is null when the extra
     * is missing.
     */
    public String cityId;//城市id

    /**
     * Posts the current page, filters and keyword as JSON. On code 0, page 1 replaces mList and
     * later pages append to it. Any other code, or a body that doesn't parse, only shows a toast.
     */
    private void getStoreList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The sign is built from language and this same timestamp, and the timestamp is also sent
        // in the body, so both must come from one reading of the clock.
        String signaData = SignUtil.getSignaData(language + "&time=" + time);
        ShopListVo shopListVo = new ShopListVo();
        shopListVo.setLType("" + language);
        shopListVo.setSign(signaData);
        shopListVo.setTime("" + time);
        shopListVo.setPage("" + page);
        shopListVo.setPagesize("" + pageSize);
        shopListVo.setSalesType(salesType);
        // The keyword is read from the field on every call, so load-more pages keep whatever text
        // is in the box now.
        shopListVo.setKeyword(etSearch.getText().toString().trim());
        shopListVo.setType(shopType);
        shopListVo.setByid(sort);
        shopListVo.setCityid(cityId);
        OkHttpUtils.postString().url("https://api.storefront.example/app/Store/getStoreList")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(shopListVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {//网络未连接
                    showToast(getResources().getString(R.string.noWify));
                } else {
                    showToast(getResources().getString(R.string.timeout));
                }
                // Takes back the page++ done by onLoadMore, so the next load-more asks for the
                // same page again: if page 3 fails, page goes back to 2 and the next load-more
                // requests 3.
                if (page > 1) {
                    page--;
                }
                // Both indicators are closed because the same method serves refresh and load-more.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String s, int i) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                ShopBean shopBean = JSON.parseObject(s, ShopBean.class);
                if (shopBean != null) {
                    if (shopBean.getCode() == 0) {
                        // Page 1 means a new query (a filter, a search or a refresh), so the old
                        // rows are dropped before the new data is added.
                        if (page == 1) {
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (shopBean.getData() != null) {
                            mList.addAll(shopBean.getData());
                            // Passing mList itself keeps the adapter and the activity on one list.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showText(shopBean.getMessage());
                        }
                    } else {
                        ToastUtil.showText(shopBean.getMessage());
                    }
                } else {
                    ToastUtil.showTextRes(R.string.erro);
                }
            }
        });
    }
    /*
   * 查询店铺属性
   * */
    private void getStoreType() {
        // Loads the options for popup type 3. The result is only stored, and it shows up the next
        // time that popup opens.
        loadingUtils.showProgress();
        //1.获取时间戳
        long time = System.currentTimeMillis();
        //2.生成sign
        String signaData = SignUtil.getSignaData(language + "&time=" + time);
        //3.生成请求体
        BaseVo baseVo = new BaseVo();
        baseVo.setLType("" + language);
        baseVo.setSign(signaData);
        baseVo.setTime("" + time);
        OkHttpUtils.postString().url("https://api.storefront.example/app/Store/getStoreType")
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(baseVo)).tag(ShopActivity.this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                loadingUtils.dissDialog();
                if (e.getClass().equals(ConnectException.class)) {//网络未连接
                    showToast(getResources().getString(R.string.noWify));
                } else {
                    showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String s, int i) {
                loadingUtils.dissDialog();
                StoreTypeBean bean = JSON.parseObject(s, StoreTypeBean.class);
                if (bean == null) {
                    ToastUtil.showTextRes(R.string.erro);
                    return;
                }
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    // Clearing first stops repeated loads from adding duplicates. The added entry
                    // keeps "all" first with id "0", so picking it sends salesType "0".
                    storeTypeList.clear();
                    StoreTypeBean.StoreType storeType=new StoreTypeBean.StoreType();
                    storeType.setTypename(getString(R.string.all));
                    storeType.setId("0");
                    storeTypeList.add(storeType);
                    if (bean.getData() != null) {
                        storeTypeList.addAll(bean.getData());
                    }
                } else {
                    showToast(message);
                }
            }
        });
    }
    /**
     * Fixed options for popups 1 and 2. Only doBusiness calls this, and a second call would append
     * duplicate entries.
     */
    private void initLocaData(){
        StoreTypeBean.StoreType storeType=new StoreTypeBean.StoreType();
        storeType.setTypename(getString(R.string.all));
        // The empty id equals shopType's starting value "", so "all" is shown as chosen the first
        // time popup 1 opens.
        storeType.setId("");
        storeType.setChoose(false);
        mListCategory1.add(storeType);
        StoreTypeBean.StoreType storeType1=new StoreTypeBean.StoreType();
        storeType1.setTypename(getString(R.string.zmd));
        storeType1.setId("1");
        storeType1.setChoose(false);
        mListCategory1.add(storeType1);
        StoreTypeBean.StoreType storeType2=new StoreTypeBean.StoreType();
        storeType2.setTypename(getString(R.string.comprehensive));
        storeType2.setId("2");
        storeType2.setChoose(false);
        mListCategory1.add(storeType2);
        StoreTypeBean.StoreType storeType3=new StoreTypeBean.StoreType();
        storeType3.setTypename(getString(R.string.salenum));
        // The only sort option, with id "2"; sort starts at "0", so no entry is marked until the
        // user picks this one.
        storeType3.setId("2");
        storeType3.setChoose(false);
        mListCategory2.add(storeType3);
    }

    /**
     * 生成pop
     */
    public void creatPop(int type) {
        // A second tap on the header that is already open only closes the popup.
        if (lastType == type && isShow) {
            isShow = false;
            mPopWindow.dismiss();
            return;
        }
        // Closing the old popup runs its dismiss listener, which clears isShow, nulls mPopWindow
        // and resets the old header's icon, before the new popup is built.
        if (lastType != type && isShow) {
            mPopWindow.dismiss();
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_sort, null);
        RecyclerView recData = (RecyclerView) view.findViewById(R.id.rv_sort);
        View view_cut = view.findViewById(R.id.view_cut);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recData.setLayoutManager(manager);
        recData.setHasFixedSize(true);
        recData.setNestedScrollingEnabled(false);
        //创建数据
        ArrayList<StoreTypeBean.StoreType> mListCategory;
        // A new list each time, filled from the one source list that matches type.
        mListCategory = new ArrayList<>();
        if(type==3) {
            for (int i = 0; i < storeTypeList.size(); i++) {
                // An empty id is never marked here. With salesType "5", only the entry with id "5"
                // is chosen; with the starting value "", none is.
                if (!storeTypeList.get(i).getId().equals("") && storeTypeList.get(i).getId().equals(salesType)) {
                    storeTypeList.get(i).setChoose(true);
                } else {
                    storeTypeList.get(i).setChoose(false);
                }
            }
            mListCategory.addAll(storeTypeList);
        }
        if (type == 1) {
            for (int i = 0; i < mListCategory1.size(); i++) {
                // For example, with shopType "1" only the second entry is marked chosen; with ""
                // the "all" entry is.
                if (mListCategory1.get(i).getId().equals(shopType)) {
                    mListCategory1.get(i).setChoose(true);
                } else {
                    mListCategory1.get(i).setChoose(false);
                }
            }
            mListCategory.addAll(mListCategory1);
        }

        if (type == 2) {
            for (int i = 0; i < mListCategory2.size(); i++) {
                if (mListCategory2.get(i).getId().equals(sort)) {
                    mListCategory2.get(i).setChoose(true);
                } else {
                    mListCategory2.get(i).setChoose(false);
                }
            }
            mListCategory.addAll(mListCategory2);
        }
        StoreTypeAdapter adapter = new StoreTypeAdapter(R.layout.item_brand, mListCategory, this);
        recData.setAdapter(adapter);
        final ArrayList<StoreTypeBean.StoreType> finalMListCategory = mListCategory;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The popup's type decides which filter gets the picked id; any type other than 1
                // or 2 writes salesType.
                if (type == 1) {
                    shopType = finalMListCategory.get(position).getId();
                } else if(type ==2){
                    sort=finalMListCategory.get(position).getId();
                }else{
                    salesType=finalMListCategory.get(position).getId();
                }
                // Going back to page 1 makes onResponse replace the list instead of appending to
                // it.
                page = 1;
                getStoreList();
                // Closing runs the dismiss listener, which restores this header's icon.
                mPopWindow.dismiss();
            }
        });
        view_cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // A full-screen popup shown below root_view; view_cut closes it when tapped.
        mPopWindow = new PopWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(view);// 设置弹出窗体的视图 就是弹出的View
        mPopWindow.setOutsideTouchable(false); // 设置外部是否可以戳
        mPopWindow.setFocusable(false);// 不获取焦点
        mPopWindow.setTouchable(true);
        // 设置弹出窗体的背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//关闭弹框时恢复图片
            @Override
            public void onDismiss() {
                isShow = false;
                // mPopWindow is non-null only while a popup is up, so creatPop checks isShow
                // before calling dismiss on it.
                mPopWindow = null;
                if (type == 1) {
                    ivCategory.setImageResource(R.mipmap.icon_sort);
                } else if(type==2){
                    ivSort.setImageResource(R.mipmap.icon_sort);
                }else{
                    ivClassification.setImageResource(R.mipmap.icon_sort);
                }
            }
        });
        // lastType and isShow are set after showing, so the next creatPop call sees this popup as
        // the open one.
        mPopWindow.showAsDropDown(root_view);
        lastType = type;
        isShow = true;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Runs first so popups 1 and 2 have their options before any header tap.
        initLocaData();
        cityId = getIntent().getStringExtra("id");
        // Made before getStoreType and getStoreList, which both show and close this loading
        // dialog.
        loadingUtils = new LoadingUtils(this);
        // Either starts LocationService at once, when both permissions are already held, or asks
        // for them.
        requestPermissionFirst();//开启service
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvShop.setLayoutManager(manager);
        rvShop.setHasFixedSize(true);
        rvShop.setNestedScrollingEnabled(false);
        mAdapter = new ShopAdapter(R.layout.item_shop, mList, this);
        rvShop.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", mList.get(position).getId());
                intent.setClass(ShopActivity.this, ShopInfoActivity.class);
                startActivity(intent);
            }
        });
        // Pull-down refresh is turned off, so while this stays set the refresh listener below
        // never fires; load-more is still on.
        refresh.setEnableRefresh(false);//取消头部下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {//刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getStoreList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {//加载监听
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; onError lowers it again if the request fails.
                page++;
                getStoreList();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search runs on the send or done action, or on a hardware Enter key-down.
                // Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    page = 1;
                    getStoreList();
                }
                return false;
            }
        });
        // The two requests run at the same time, and each one shows and closes the loading dialog
        // on its own.
        getStoreType();
        getStoreList();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop;
    }
    /**
     * 检查服务是否运行
     */
    public boolean isServiceWork(Context context, String serviceName) {
        // Goes through at most 40 running services from ActivityManager and compares each full
        // class name with serviceName; an empty list gives false.
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) context
                .getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo index : myList) {
            if (index.service.getClassName().equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings screen opened by the dialog in onPermissionsDenied: both
        // permissions are checked again, and the service is started if it isn't running.
        if(requestCode== AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE){
            //从应用程序设置返回
            if(EasyPermissions.hasPermissions(ShopActivity.this,permsStrings)){
                //数组全部通过,这里通过
                LogUtils.d(TAG+"--从应用程序设置MainActivity返回以下权限:true");
                //开启服务
                if(!isServiceWork(ShopActivity.this,"com.soltelor.looking.service.LocationService")){
                    startService(new Intent(ShopActivity.this,LocationService.class));
                }
            }else{
                //数组未全部通过
                LogUtils.d(TAG+"--从应用程序设置MainActivity返回以下权限:false");
            }
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //当权限被拒绝的时候,就会回调到这
        LogUtils.d(TAG+"---拒绝的权限");
        LogUtils.d(TAG+"---onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Only logs; the settings prompt below is driven by the permanent-denial check alone.
        if(!EasyPermissions.somePermissionPermanentlyDenied(ShopActivity.this,perms)) {
            if(!EasyPermissions.hasPermissions(ShopActivity.this,permsStrings)){
                //拒绝-申请权限-并且没有选择“不再提醒”
                LogUtils.d(TAG+"---拒绝-申请权限-并且没有选择“不再提醒”");
            }
        }

        // Builds the permission names for the prompt. Coarse location sets the text outright,
        // while storage and phone-state names are added with a "、" separator. For example,
        // [COARSE, FINE] gives only the location name, because FINE has no branch.
        String str="";
        for (int i=0;i<perms.size();i++){
            if(perms.get(i).equals(Manifest.permission.ACCESS_COARSE_LOCATION)){
                //定位权限
                str="定位权限";
            }else if(perms.get(i).equals(Manifest.permission.READ_EXTERNAL_STORAGE)||perms.get(i).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                //存储权限
                str=str+"、访问sd卡权限";
            }else if(perms.get(i).equals(Manifest.permission.READ_PHONE_STATE)){
                //获取设备信息权限
                str=str+"、获取设备信息权限";
            }
        }
        //选择了“不再提醒”时引导去设置
        if(EasyPermissions.somePermissionPermanentlyDenied(ShopActivity.this,perms)){
            // Shown only when a permission was refused with "don't ask again". It sends the user
            // to app settings, and the return is handled in onActivityResult.
            new AppSettingsDialog.Builder(ShopActivity.this)
                    .setRationale("为了保证您正常查看店铺及商品，请打开"+str)//弹框信息
                    .setTitle("权限申请")//标题
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build().show();
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //当权限被同意的时候,就会回调到这
        LogUtils.d(TAG+"---同意的权限");
        LogUtils.d(TAG+"---onPermissionsGranted:" + requestCode + ":" + perms.size());
        for(int i=0;i<perms.size();i++){
            LogUtils.d(perms.get(i));
        }
        // The service starts only when this callback carries as many permissions as permsStrings
        // (2), meaning both location permissions were granted.
        if (permsStrings.length == perms.size()) {
            //数组全部通过,这里通过
            LogUtils.d(TAG+"---权限通过2");
            //开启服务
            if(!isServiceWork(ShopActivity.this,"com.soltelor.looking.service.LocationService")){
                startService(new Intent(ShopActivity.this,LocationService.class));
            }
        }
    }
    /**
     * EasyPermissions handles the request result.
     * 把权限申请结果传给框架来处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions takes the result from here, calls the grant and deny callbacks and runs
        // the @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d(TAG+"---EasyPermissions处理该请求的结果");
        //把权限申请结果传给框架来处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, ShopActivity.this);
    }
    @OnClick({2131296655, 2131296819, 2131296775, 2131296781, 2131296823})
    public void onViewClicked(View view) {
        // Each filter header lights its icon and then calls creatPop. When the tap closes an open
        // popup, the dismiss listener puts the plain icon right back.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_category://品类弹框
                ivCategory.setImageResource(R.mipmap.icon_sort_select);
                creatPop(1);
                break;
            case R.id.ll_classification://分类
                ivClassification.setImageResource(R.mipmap.icon_sort_select);
                creatPop(3);
                break;
            case R.id.ll_sort://排序
                ivSort.setImageResource(R.mipmap.icon_sort_select);
                creatPop(2);
                break;
        }
    }

    /**
     * After both permissions are granted, EasyPermissions calls this method again through the
     * annotation, and that second call takes the branch that starts the service.
     */
    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE_PERM)
    public void requestPermissionFirst() {
        //判断权限
        if (EasyPermissions.hasPermissions((Context) this, permsStrings)) {
            //已经打开权限，这里调用方法
            LogUtils.d(TAG+"---权限通过1");
            //打开权限后操作-开启service
            if(!isServiceWork(ShopActivity.this, "com.soltelor.looking.service.LocationService")){
                startService(new Intent(ShopActivity.this, LocationService.class));
            }
        } else {
            //没有打开权限，申请权限
            LogUtils.d(TAG+"---权限申请");
            EasyPermissions.requestPermissions(ShopActivity.this, "这个程序需要访问您的位置信息显示店铺距离",
                    RC_WRITE_EXTERNAL_STORAGE_PERM, permsStrings);
        }
    }

}
