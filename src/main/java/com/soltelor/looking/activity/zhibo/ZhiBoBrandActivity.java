/*
 * Shows a brand list loaded from the server, with a letter side bar that scrolls the list to the
 * first brand starting with the touched letter, and opens ZhiBoGoodsAddActivity for a tapped
 * brand. doBusiness sets up the list and side bar, then getBrandList posts a signed JSON request.
 * On success, the response replaces mBrandList, each brand gets its upper-cased first letter, and
 * a new adapter with its click listener is installed. The "aid" extra this screen receives is
 * passed on to the next screen. The activity closes itself when a GoodsNewBean event is posted.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.BrandGoodsAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.bean.GoodsNewBean;
import com.soltelor.looking.pushbean.GoodsBrandVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TopSmoothScroll;
import com.soltelor.looking.view.SideBarLayout;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.zhy.http.okhttp.OkHttpUtils;

public class ZhiBoBrandActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    @BindView(R.id.sidebar)
    public SideBarLayout sideBarSortView;


    /**
     * Stays null until the first successful response, because the adapter is only built in
     * onResponse.
     */
    public BrandGoodsAdapter mBrandAdapter;
    /**
     * Starts empty, so a side bar touch before loading finishes matches nothing; onResponse
     * replaces it with the server's list.
     */
    public ArrayList<BrandBean.Brand> mBrandList = new ArrayList<>();
    /**
     * Read from the launching intent and only forwarded as the "aid" extra on item click.
     */
    public String aid;
    public LoadingUtils loadingUtils;

    /**
     * 绑定Activity布局
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_brand;
    }

    /**
     * 绑定 HeaderView
     */
    @Override
    public View bindView() {
        return null;
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParms(Bundle bundle) {

    }

    /**
     * 具体的操作
     */
    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        // Registration lets onEventMainThread receive GoodsNewBean; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        ActivityMethod.setTopbar(this,topbar,"品牌列表");
        aid = getIntent().getStringExtra("aid");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(manager);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);
        // One scroller instance is reused: each side bar touch sets its target position and then
        // starts it on the layout manager.
        TopSmoothScroll topSmoothScroll = new TopSmoothScroll(this);

        sideBarSortView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                //字母索引去匹配相应的位置
                for (int i = 0; i < mBrandList.size(); i++) {
                    // Compares the upper-cased first character of each name with the touched
                    // letter, so "nike" matches "N"; the break stops at the first match, so the
                    // list scrolls to the first brand for that letter.
                    String sortLetter =  mBrandList.get(i).getBrandname().substring(0,1).toUpperCase();
                    if (sortLetter.equals(word)) {
                        topSmoothScroll.setTargetPosition(i);
                        manager.startSmoothScroll(topSmoothScroll);
                        break;
                    }
                }
                //代表这 #就滚到头
                if (word.equals("#")) {
                    topSmoothScroll.setTargetPosition(0);
                    manager.startSmoothScroll(topSmoothScroll);
                }
            }
        });
        // Called last, so the side bar listener and layout manager exist before data arrives.
        getBrandList();
    }

    /**
     * 设置监听
     */
    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsNewBean bean) {
        this.finish();
    }

    private void getBrandList() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signed text has the form language + "&time=" + millis, and the same time value goes
        // into the request body so the two agree.
        String sign = SignUtil.getSignaData(language + "&" + "time=" + time);
        
        GoodsBrandVo goodsBrandVo = new GoodsBrandVo();
        goodsBrandVo.setLType("" + language);
        goodsBrandVo.setSign(sign);
        goodsBrandVo.setTime("" + time);
        // The user id field is filled from FinalDate.TOKEN.
        goodsBrandVo.setUserId(FinalDate.TOKEN);

        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getBrandslist")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsBrandVo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Exact class comparison: only a plain ConnectException shows the no-network text,
                // and any other exception, subclasses included, shows the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BrandBean brandBean = JSON.parseObject(response, BrandBean.class);
                int code = brandBean.getCode();
                String message = brandBean.getMessage();
                if (code == 0) {
                    // The field is replaced rather than filled, and both the side bar lookup and
                    // the click listener read the field, so they see the new list.
                    mBrandList = brandBean.getData();
                    //获取Az字母
                    for (int i = 0; i < mBrandList.size(); i++) {
                        // Stores the same upper-cased first letter that the side bar matches
                        // against, for example "adidas" becomes "A".
                        mBrandList.get(i).setFirstLetter(mBrandList.get(i).getBrandname().substring(0,1).toUpperCase());
                    }
                    // A new adapter is built on each successful load instead of updating an
                    // existing one.
                    mBrandAdapter = new BrandGoodsAdapter(R.layout.item_goods_brand_sort, mBrandList,ZhiBoBrandActivity.this);
                    rvBrand.setAdapter(mBrandAdapter);
                    mBrandAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            Intent intent = new Intent();
                            // The next screen receives the brand id, the brand name as "title",
                            // and the unchanged aid.
                            intent.putExtra("brandId", mBrandList.get(position).getId());
                            intent.putExtra("title", mBrandList.get(position).getBrandname());
                            intent.putExtra("aid",aid);
                            intent.setClass(ZhiBoBrandActivity.this,ZhiBoGoodsAddActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // A nonzero code shows the server's message, and the list stays as it was.
                    ToastUtil.show(message);
                }
            }
        });
    }
}
