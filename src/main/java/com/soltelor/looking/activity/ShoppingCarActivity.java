/*
 * Loads the user's cart from the server when the screen starts and again whenever a CarBean event
 * arrives, shows the lines in a list backed by mList, and keeps the ticked state and the total in
 * step on the device. Ticking, select-all and count changes all go through initPrice, which
 * recomputes the sum and resets the select-all box. Count changes and deletions are posted to the
 * server first and are applied here (or by reloading) only once it answers with code 0. The
 * EventBus registration made in doBusiness is dropped in onDestroy.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CarAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.CarBean;
import com.soltelor.looking.pushbean.CarVo;
import com.soltelor.looking.pushbean.UserVo;
import com.soltelor.looking.url.UrlConstants;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.ToastUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车: the user's cart lines, whose count is changed on the server; the lines ticked here are
 * removed together or settled in one order (OrderAddActivity, type 2, with the cart ids).
 */
public class ShoppingCarActivity extends BaseActivity {
    public Topbar topbar;
    public RecyclerView rvCar;
    public LinearLayout ll_nodata;
    public CheckBox cbAll;
    public TextView tvAllPrice;

    /**
     * The same list object is handed to CarAdapter, so changes made here show once a notify call
     * follows; each element carries its own ticked flag, which checkedIds, initPrice and settling
     * read.
     */
    public ArrayList<CarBean.CarGoods> mList = new ArrayList<>();
    public CarAdapter carAdapter;
    public LoadingUtils loadingUtils;
    /**
     * Kept in a field so the dialog's own button listeners can close it.
     */
    public DialogUtils dialogUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_shopping_car;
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
        switch (v.getId()) {
            // Each line takes the box's new state; initPrice then sets the box again, so on an
            // empty cart it ends up unticked.
            case R.id.cb_all:
                for (CarBean.CarGoods goods : mList) {
                    goods.setCheck(cbAll.isChecked());
                }
                carAdapter.notifyDataSetChanged();
                initPrice();
                break;
            case R.id.tv_delete:
                // Deletion works on the ids of the ticked lines; with none ticked the user is told
                // to choose and no dialog opens.
                if (checkedIds().length() == 0) {
                    ToastUtil.show(getString(R.string.order_car_choose));
                    return;
                }
                dialogUtils = new DialogUtils(this, getString(R.string.order_car_delete), 2, getString(R.string.sure), getString(R.string.cancel));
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
                        // The ticked ids are read again here, when the user confirms, not when the
                        // dialog opened.
                        deleteCar();
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_settle:
                //结算: 选中的购物车商品下单
                ArrayList<GoodsDetail> goodsList = new ArrayList<>();
                // Only ticked lines are copied, each as its cart id, goods id, option id and
                // count; two ticked lines give a list of two GoodsDetail.
                for (CarBean.CarGoods car : mList) {
                    if (car.isCheck()) {
                        GoodsDetail goods = new GoodsDetail();
                        goods.setId(car.getId() + "");
                        goods.setGoodsid(car.getGoodsid());
                        goods.setOptionid(car.getOptionid());
                        goods.setTotal(car.getTotal());
                        goodsList.add(goods);
                    }
                }
                // With nothing ticked no order screen opens.
                if (goodsList.size() == 0) {
                    ToastUtil.show(getString(R.string.order_car_choose));
                    return;
                }
                Intent intent = new Intent(this, OrderAddActivity.class);
                intent.putParcelableArrayListExtra("goods", goodsList);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        rvCar = findViewById(R.id.rv_car);
        ll_nodata = findViewById(R.id.ll_nodata);
        cbAll = findViewById(R.id.cb_all);
        tvAllPrice = findViewById(R.id.tv_all_price);
        // All three buttons go to onClick, which switches on the view id.
        cbAll.setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_settle).setOnClickListener(this);
        // Registered before the first load so a CarBean event can trigger getCar; unregistered
        // again in onDestroy.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.order_car));
        rvCar.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new CarAdapter(R.layout.item_car, mList, this);
        rvCar.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the goods page with the line's goods id under "cId".
                startActivity(new Intent(ShoppingCarActivity.this, GoodsInfoActivity.class).putExtra("cId", mList.get(position).getGoodsid()));
            }
        });
        // Only taps on these three ids inside an item reach the child listener below.
        carAdapter.addChildClickViewIds(R.id.cb_check, R.id.tv_reduce, R.id.tv_add);
        carAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CarBean.CarGoods goods = mList.get(position);
                switch (view.getId()) {
                    case R.id.cb_check:
                        // Ticking one line recomputes the total, which also ticks or unticks
                        // select-all.
                        goods.setCheck(!goods.isCheck());
                        carAdapter.notifyItemChanged(position);
                        initPrice();
                        break;
                    case R.id.tv_reduce:
                        // Reduce stops at 1, so a count of 1 sends nothing; add has no limit on
                        // this side.
                        if (goods.getTotal() > 1) {
                            // The line's own count is left as it is until changeNum's request
                            // succeeds.
                            changeNum(goods, goods.getTotal() - 1);
                        }
                        break;
                    case R.id.tv_add:
                        changeNum(goods, goods.getTotal() + 1);
                        break;
                }
            }
        });
        // First load; mList is still empty, so the reload keeps no ticks.
        getCar();
    }


    /** The ids of the ticked lines, joined by commas. */
    private String checkedIds() {
        StringBuilder ids = new StringBuilder();
        for (CarBean.CarGoods goods : mList) {
            if (goods.isCheck()) {
                ids.append(ids.length() == 0 ? "" : ",").append(goods.getId());
            }
        }
        return ids.toString();
    }

    /** 合计: the ticked lines' prices times their counts. */
    private void initPrice() {
        double price = 0;
        // Select-all starts true only for a non-empty cart and is cleared by the first unticked
        // line.
        boolean all = mList.size() > 0;
        // The first line's currency decides the symbol for the whole total: "1" gives ¥, anything
        // else or an empty cart gives €.
        String symbol = mList.size() > 0 && "1".equals(mList.get(0).currency) ? "¥" : "€";
        for (CarBean.CarGoods goods : mList) {
            if (goods.isCheck()) {
                // The price is a string parsed here; ticked lines at "12.50" × 2 and "3" × 1 sum
                // to 28.0 before formatting.
                price += Double.parseDouble(goods.getProductprice()) * goods.getTotal();
            } else {
                all = false;
            }
        }
        cbAll.setChecked(all);
        tvAllPrice.setText(symbol + ActivityMethod.priceFormat(price));
    }

    private void getCar() {
        loadingUtils.showProgress();
        // The same time goes into the sign and into the body's time field.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        UserVo vo = new UserVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        // The UserVo is turned into JSON by Gson and posted as the JSON body.
        OkHttpUtils.postString().url(UrlConstants.CARTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                // Only an exact ConnectException counts as no network; every other failure,
                // subclasses included, shows the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                // An answer arriving after the screen is destroyed touches no views.
                if (isDestroyed()) {
                    return;
                }
                CarBean bean = JSON.parseObject(response, CarBean.class);
                if (bean != null && bean.getCode() == 0) {
                    // A line ticked before the reload stays ticked.
                    String checked = "," + checkedIds() + ",";
                    mList.clear();
                    // A missing data or list leaves the cart empty, and the no-data view is shown.
                    if (bean.getData() != null && bean.getData().getList() != null) {
                        mList.addAll(bean.getData().getList());
                    }
                    for (CarBean.CarGoods goods : mList) {
                        goods.setCheck(checked.contains("," + goods.getId() + ","));
                    }
                    ll_nodata.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    carAdapter.setNewInstance(mList);
                    carAdapter.notifyDataSetChanged();
                    initPrice();
                } else {
                    // A body that does not parse to a bean shows the generic error text; otherwise
                    // the server's message is shown.
                    ToastUtil.show(bean == null ? getString(R.string.erro) : bean.getMessage());
                }
            }
        });
    }

    /** 修改数量: the server checks the count against the stock. */
    private void changeNum(final CarBean.CarGoods goods, final int total) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        CarVo vo = new CarVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        // Only this line's cart id and the new count are sent.
        vo.setId(goods.getId() + "");
        vo.setTotal(total + "");
        OkHttpUtils.postString().url(UrlConstants.CHANGENUM)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                ToastUtil.show(getResources().getString(R.string.timeout));
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean != null && bean.getCode() == 0) {
                    // Applied only on success, so a refused count leaves the line as it was.
                    goods.setTotal(total);
                    carAdapter.notifyDataSetChanged();
                    initPrice();
                } else {
                    ToastUtil.show(bean == null ? getString(R.string.erro) : bean.getMessage());
                }
            }
        });
    }

    private void deleteCar() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        CarVo vo = new CarVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        // All ticked lines are removed in one request carrying the comma-joined ids.
        vo.setIds(checkedIds());
        OkHttpUtils.postString().url(UrlConstants.DELCART)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
                ToastUtil.show(getResources().getString(R.string.timeout));
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                if (bean != null && bean.getCode() == 0) {
                    // Reloads instead of editing mList: the reload keeps ticks only for lines that
                    // still exist, so the deleted ones drop out and the total is redone.
                    getCar();
                } else {
                    ToastUtil.show(bean == null ? getString(R.string.erro) : bean.getMessage());
                }
            }
        });
    }

    /** A goods put into the cart or an order placed: the cart is read again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CarBean carBean) {
        getCar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in doBusiness, so no event reaches this screen once it is
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
