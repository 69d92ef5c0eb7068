/*
 * Shows the goods attached to one live room, whose id comes from the roomId argument, and lets the
 * user act on each item according to type. initData sets up the list and pull-to-refresh, then
 * loads once; getProductList replaces the whole list on every success. In type 1 an item action
 * goes through a confirmation dialog, then deleteGoods, then a reload. In any other type the
 * tapped item is kept in goods, getSize fetches its specs and opens a size picker that either
 * starts an order or calls addCar, and both of those read goods. The fragment is an EventBus
 * subscriber from initData until onDestroy.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.GoodsInfoActivity;
import com.soltelor.looking.activity.OrderAddActivity;
import com.soltelor.looking.adapter.ZBBrandAdapter;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.base.GoodsDetail;
import com.soltelor.looking.bean.DataStringBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.bean.ZBGoodsBean;
import com.soltelor.looking.pushbean.AddCarVo;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.pushbean.GoodsListVo;
import com.soltelor.looking.pushbean.ZBGoodsAddVo;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.ChooseSizePop;
import com.soltelor.looking.view.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Every request here signs the inherited language value joined with "&time=" and the current
 * millis, and sends those same millis as time, so sign and time must always come from one
 * timestamp.
 */
public class ZBGoodsFragment extends BaseFragment {

    /**
     * Shared progress dialog: each request shows it first, and every onError and onResponse path
     * here dismisses it.
     */
    public LoadingUtils loadingUtils;
    /**
     * Read from the arguments with a default of 1. Value 1 makes the item action a delete, and any
     * other value makes it a purchase; it is also handed to the adapter.
     */
    public int type;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    public ZBBrandAdapter adapter;
    /**
     * Replaced by the server's list on each successful load, not appended to.
     */
    public ArrayList<ZBGoodsBean.ZBBrand> mList = new ArrayList<>();
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;
    public DialogUtils dialogUtils;
    /**
     * Sent as roomid in the list and delete requests; appending "" to a null aid yields the text
     * "null".
     */
    public String aid;//roomId
    /**
     * Item last picked in purchase mode. onDelete sets it before getSize, and the picker listener
     * and addCar read it later, so it must be set before either of them runs.
     */
    public GoodsDetail goods;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zb_goods;
    }

    /**
     * initData reads getArguments() without a null check, so the fragment should be built here or
     * otherwise given both arguments.
     */
    public static ZBGoodsFragment newInstance(int type, String roomId) {

        ZBGoodsFragment stayFragment = new ZBGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("roomId", roomId);
        stayFragment.setArguments(args);
        return stayFragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroy; while registered, onEventMainThread receives
        // events.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(getActivity());
        aid = getArguments().getString("roomId");
        type = getArguments().getInt("type", 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvBrand.setLayoutManager(linearLayoutManager);
        rvBrand.setHasFixedSize(true);
        rvBrand.setNestedScrollingEnabled(false);

        adapter = new ZBBrandAdapter(R.layout.item_brand_zb, mList,getActivity(),type);
        rvBrand.setAdapter(adapter);
        // onClickListener opens the goods detail screen for the given cId. onDelete is the
        // per-item action, and what it does depends on type.
        adapter.setClickListener(new ZBBrandAdapter.onClickListener() {
            @Override
            public void onClickListener(String cId) {
                startActivity(new Intent(getActivity(), GoodsInfoActivity.class).putExtra("cId", cId));
            }

            @Override
            public void onDelete(GoodsDetail goodsDetail) {
                if (type == 1) {
                    // A fresh dialog is built each time, and its yes/no callbacks close whichever
                    // dialog the field holds at that moment.
                    dialogUtils = null;
                    dialogUtils = new DialogUtils(getActivity(), "确定删除该商品吗？", 2, getString(R.string.sure), getString(R.string.cancel));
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
                            // The id is turned into text with + "" before it is sent.
                            deleteGoods(goodsDetail.getId() + "");
                        }
                    });
                    dialogUtils.createDialog();
                    dialogUtils.showDialog();
                } else {
                    // Stored before the async call because the spec callback and the picker
                    // listeners need it later; a second tap before the response arrives replaces
                    // it.
                    goods = goodsDetail;
                    //先请求规格数据，再显示弹窗
                    getSize(goodsDetail.getId() + "");
                }
            }
        });
        // Pull-down reloads the whole list; both callbacks of getProductList call finishRefresh so
        // the spinner stops.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getProductList();
            }
        });
        getProductList();
    }


    /**
     * 获取直播商品列表
     */
    public void getProductList() {
        // Every outcome dismisses the progress dialog and ends the refresh animation, including a
        // failed request.
        loadingUtils.showProgress();
        long timeLong = System.currentTimeMillis();
        // For example, language 2 and time 1234 give the signed text "2&time=1234".
        String sign = SignUtil.getSignaData(language + "&time=" + timeLong);
        GoodsListVo vo = new GoodsListVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(timeLong + "");
        vo.setRoomid(aid + "");//aid
        Log.d("=====", vo.toString());
        OkHttpUtils.postString().url("https://api.shop.example/app/live/liveGoodsList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        // The class must match exactly, so a subclass of ConnectException falls
                        // into the timeout branch.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));//网络连接失败
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));//服务器请求超时
                        }
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        refreshLayout.finishRefresh();
                        // Like the other calls, a null parse result shows the generic error toast
                        // instead of reading getCode.
                        ZBGoodsBean bean = JSON.parseObject(response, ZBGoodsBean.class);
                        // A null parse result shows the generic error toast; a non-zero code shows
                        // the server's message and leaves the list as it was.
                        if (bean == null) {
                            ToastUtil.showRes(R.string.erro);
                        } else if (bean.getCode() == 0) {
                            // Each success shows exactly the server's current list instead of
                            // merging with earlier items.
                            mList = bean.getData();
                            adapter.setNewInstance(mList);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 删除商品
     */
    private void deleteGoods(String id) {
        // Sends the room id and one goods id. On success the list is reloaded from the server
        // rather than edited locally, and a failed request only dismisses the dialog without a
        // toast.
        loadingUtils.showProgress();
        long timeLong = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + timeLong);
        ZBGoodsAddVo vo = new ZBGoodsAddVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(timeLong + "");
        vo.setRoomid(aid + "");//aid
        vo.setGoods(id);
        Log.d("========", vo.toString());
        OkHttpUtils.postString().url("https://api.shop.example/app/live/liveGoodsSettingDel").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                if (bean == null) {
                    ToastUtil.showRes(R.string.erro);
                } else {
                    if (bean.getCode() == 0) {
                        ToastUtil.show("删除成功");
                        getProductList();
                    } else {
                        ToastUtil.show(bean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 获取商品规格列表
     */
    private void getSize(String id) {
        // Fetches the spec groups of one goods id; only a zero code opens the size picker, and
        // every other outcome ends in a toast.
        loadingUtils.showProgress();
        long timeLong = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + timeLong);
        GoodsInfoVo vo = new GoodsInfoVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(timeLong + "");
        // Only the goods id is sent here, not the room id.
        vo.setGid(id);
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getSpecList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));//网络连接失败
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));//服务器请求超时
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        SizeBean bean = JSON.parseObject(response, SizeBean.class);
                        if (bean == null) {
                            ToastUtil.showRes(R.string.erro);
                        } else {
                            if (bean.getCode() == 0) {
                                ArrayList<SizeBean.Size> sizes = bean.getData();
                                // Marks item 0 of every spec group as chosen so the picker opens
                                // with a full default choice. For example, two groups with three
                                // items each open with the first item of both selected.
                                if (sizes != null && sizes.size() > 0) {
                                    for (int i = 0; i < sizes.size(); i++) {
                                        sizes.get(i).getItems().get(0).setChoose(true);
                                    }
                                }
                                //选择尺码弹窗
                                ChooseSizePop chooseSizePop = new ChooseSizePop(getActivity(), goods, language, sizes, 0);
                                chooseSizePop.setClickListener(new ChooseSizePop.onClickListener() {
                                    @Override
                                    public void onClickListener(ArrayList<SizeBean.SizeItem> items) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int i = 0; i < items.size(); i++) {
                                            stringBuilder.append("  " + items.get(i).getTitle());
                                        }
                                    }
                                });
                                chooseSizePop.setListener(new ChooseSizePop.onChooseListener() {
                                    @Override
                                    public void onChooseListener(SizeChooseBean.SizeChoose sizeChoose, int type) {
                                        // Login state comes from SPUtils with a default of false.
                                        // When logged out, nothing is ordered or added and the
                                        // popup just closes.
                                        boolean isLogin = (boolean) SPUtils.get(getActivity(), "isLogin", false);
                                        if (isLogin) {
                                            if (type == 2) {//立即购买
                                                // Builds a one-item order with quantity 1, the
                                                // chosen option id, and goodsid copied from the
                                                // item's id, then passes it to OrderAddActivity with
                                                // type 1.
                                                goods.setTotal(1);
                                                goods.setOptionid(sizeChoose.getId());
                                                goods.setGoodsid(goods.getId());
                                                ArrayList<GoodsDetail> list = new ArrayList<>();
                                                list.add(goods);
                                                Intent intent = new Intent(getActivity(), OrderAddActivity.class);
                                                intent.putParcelableArrayListExtra("goods", list);
                                                intent.putExtra("type", 1);
                                                startActivity(intent);

                                            } else {
                                                // Any action value other than 2 adds the chosen
                                                // option to the cart.
                                                addCar(sizeChoose.getId());
                                            }
                                        }
                                        // Runs in every case, logged in or not, so the popup
                                        // always closes after a choice.
                                        chooseSizePop.close();
                                    }
                                });
                                chooseSizePop.show();
                            } else {
                                ToastUtil.show(bean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Any ZBGoodsBean.Goods event reloads the whole list on the main thread; the event's content
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZBGoodsBean.Goods data) {
        getProductList();
    }


    /**
     * 加入购物车
     */
    private void addCar(String size) {
        // Adds quantity "1" of the chosen option for goods, with FinalDate.TOKEN sent as the user
        // id.
        loadingUtils.showProgress();
        long timeLong = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + timeLong);
        AddCarVo vo = new AddCarVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(timeLong + "");
        // Reads the field set in onDelete, not a parameter.
        vo.setGid(goods.getId() + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setOptionid(size);
        vo.setTotal("1");
        OkHttpUtils.postString().url("https://api.shop.example/app/cart/addCart").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(getResources().getString(R.string.noWify));//网络连接失败
                        } else {
                            ToastUtil.show(getResources().getString(R.string.timeout));//服务器请求超时
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        if (bean == null) {
                            ToastUtil.showRes(R.string.erro);
                        } else {
                            if (bean.getCode() == 0) {
                                // Success only shows a toast; the goods list is not reloaded.
                                ToastUtil.showRes(R.string.addcarsuccess);
                            } else {
                                ToastUtil.show(bean.getMessage());
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initData so events no longer reach this fragment.
        EventBus.getDefault().unregister(this);
    }

}
