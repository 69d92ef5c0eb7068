/*
 * Builds the same option-picking popup for an entry already in the cart, showing its image, title
 * and product price, with the add and buy footer replaced by a single confirm row. SizeNameAdapter
 * reports picks, which are sorted and joined into ids, and a complete set triggers getGoodsInfo. A
 * successful reply stores sizeChoose and records the sent ids in lastIds. The confirm button
 * passes sizeChoose to the onChooseListener only while lastIds equals ids. The activity window is
 * dimmed when the popup is built and restored when it is dismissed.
 */
package com.soltelor.looking.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.CompareSizeActivity;
import com.soltelor.looking.adapter.SizeNameAdapter;
import com.soltelor.looking.bean.CarBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

public class ChooseSizePop1 {
    public Activity activity;
    public CarBean.CarGoods goods;
    /**
     * Also sent as the request's LType and included in the signed string.
     */
    public final int language;//语言，1时显示人民币价格
    /**
     * One entry per size group; confirming needs a pick in each one.
     */
    public final ArrayList<SizeBean.Size> sizeList;
    public PopupWindow mPopWindow;
    public TextView name,stock,price;
    public ImageView iv_goods_img;
    public void setListener(ChooseSizePop1.onChooseListener listener) {
        this.listener = listener;
    }
    /**
     * Receives the confirmed option, so it must be set before the user can confirm.
     */
    public onChooseListener listener;
    /**
     * Null until a getOption reply succeeds.
     */
    public SizeChooseBean.SizeChoose sizeChoose;
    public LoadingUtils loadingUtils;
    /**
     * Starts as the empty list handed to the adapter, then is replaced by each list the adapter
     * reports.
     */
    public ArrayList<SizeBean.SizeItem> items=new ArrayList<>();
    public ChooseSizePop1(Activity activity, CarBean.CarGoods goods, int language, ArrayList<SizeBean.Size> sizeList) {
        this.activity=activity;
        this.goods=goods;
        this.language=language;
        this.sizeList = sizeList;
        creatPop();
    }
    /**
     * Scratch array of the picked item ids, rebuilt and sorted on every pick.
     */
    public int[] id ;
    /**
     * Sorted, comma-joined picked ids, e.g. picks 7 and 3 give "3,7", so the same picks give the
     * same string in any order.
     */
    public String ids="";
    /**
     * The ids of the last successful request; empty until one succeeds.
     */
    public String lastIds="";
    /**
     * Inflates pop_size, fills it from the cart entry, wires the confirm button and the adapter,
     * then creates the window; it runs once from the constructor.
     */
    private void creatPop() {
        loadingUtils = new LoadingUtils(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_size, null);
        iv_goods_img = view.findViewById(R.id.iv_goods_img);
        name = view.findViewById(R.id.tv_size_name);
        stock = view.findViewById(R.id.tv_stock);
        price = view.findViewById(R.id.tv_size_price);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_see_size = view.findViewById(R.id.tv_see_size);
        RecyclerView rv_size = view.findViewById(R.id.rv_size);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        LinearLayout ll_foot = view.findViewById(R.id.ll_foot);
        LinearLayout ll_sure = view.findViewById(R.id.ll_sure);
        // The shared pop_size layout shows the confirm row here in place of the footer.
        ll_sure.setVisibility(View.VISIBLE);
        ll_foot.setVisibility(View.GONE);
        //加载图片
        if (goods.getThumb()!=null) {
            RequestOptions options = new RequestOptions().centerCrop();
            // Only the first of the comma-separated images is loaded.
            Glide.with(activity).load("" + goods.getThumb().split(",")[0]).apply(options).into(iv_goods_img);
        }

        name.setText(goods.getTitle());
        if (language==1){
            // Uses the cart entry's product price parsed as a double, so a non-numeric value
            // throws here.
            price.setText("¥"+ ActivityMethod.priceFormat(Double.parseDouble(goods.getProductprice())));
        }else{
            price.setText("€"+ActivityMethod.priceFormat(Double.parseDouble(goods.getProductprice())));
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        tv_see_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                // Sends the first image, or an empty string when there is no thumb.
                intent.putExtra("imgs",goods.getThumb()!=null ? goods.getThumb().split(",")[0] : "");
                intent.putExtra("name",goods.getTitle());
                intent.putExtra("brand",goods.getBrandname());
                intent.putParcelableArrayListExtra("size",sizeList);
                intent.setClass(activity,CompareSizeActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every group must have a pick before anything is sent.
                if (items.size()<sizeList.size()){
                    ToastUtil.show(activity.getString(R.string.pleasesize));
                }else if (!lastIds.equals(ids)){
                    // The option data for this combination has not loaded yet.
                    getGoodsInfo();
                }else{
                    // This popup only ever reports state 2, and it closes after the listener has
                    // the choice.
                    listener.onChooseListener(sizeChoose,2);
                    mPopWindow.dismiss();
                }
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        rv_size.setLayoutManager(linearLayoutManager1);
        rv_size.setHasFixedSize(true);
        rv_size.setNestedScrollingEnabled(false);

        // The adapter starts with the empty items list and calls back with the updated picks.
        SizeNameAdapter adapter=new SizeNameAdapter(R.layout.item_size_name,sizeList,activity,items);
        rv_size.setAdapter(adapter);

        adapter.setListener(new SizeNameAdapter.onChooseListener() {
            @Override
            public void onChooseListener(ArrayList<SizeBean.SizeItem> list) {
                // The pick list is taken straight into items, with no second listener to notify.
                items=list;
                ids="";
                id=new int[items.size()];
                for (int i =0;i<items.size();i++){
                    // Item ids arrive as strings, so a non-numeric one throws
                    // NumberFormatException here.
                    int a = Integer.parseInt(items.get(i).getId());
                    id[i]=a;
                }
                // Sorting in place makes ids independent of the order the groups were picked in.
                id=select(id);
                for (int i =0;i<id.length;i++){
                    if (i==0){
                        ids=""+id[i];
                    }else{
                        ids=ids+","+id[i];
                    }
                }
                // Fetches automatically once every group has a pick and the combination differs
                // from the last one that succeeded.
                if (items.size()==sizeList.size()){
                    if (!lastIds.equals(ids)){
                        getGoodsInfo();
                    }
                }

            }
        });
        // Full width, with the height fitted to the content.
        mPopWindow = new PopWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow.setContentView(view);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setTouchable(true);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Dims the activity to half opacity when the popup is built; onDismiss sets it back to 1.
        layoutParams.alpha = 0.5f;
        activity.getWindow().setAttributes(layoutParams);
        //改变透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                activity.getWindow().setAttributes(layoutParams);
            }
        });
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void getGoodsInfo() {
        // The picks this request is for; the answer is theirs even if the picks change meanwhile.
        final String sentIds = ids;
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only the language and the timestamp, not the picked ids.
        String sign = SignUtil.getSignaData(language+"&time="+time);
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType(""+language);
        goodsInfoVo.setSign(sign);
        goodsInfoVo.setTime(""+time);
        goodsInfoVo.setSpecItem(ids);
        OkHttpUtils.postString()
                .url("https://api.store.example/app/Goods/getOption")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(goodsInfoVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadingUtils.dissDialog();
                        // Only an exact ConnectException gets the no-connection message; any other
                        // error gets the timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(activity.getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(activity.getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loadingUtils.dissDialog();
                        // A null parse result or a nonzero code leaves lastIds and sizeChoose
                        // unchanged, so pressing confirm asks again.
                        SizeChooseBean sizeBean = JSON.parseObject(s, SizeChooseBean.class);
                        if (sizeBean != null) {
                            if (sizeBean.getCode() == 0) {
                                // Stores sentIds, not ids, so picks changed during the request
                                // still differ from lastIds and trigger a new fetch.
                                lastIds=sentIds;
                                sizeChoose=sizeBean.getData();
                                // The stock line is hidden in this popup, though its text is still
                                // updated.
                                stock.setVisibility(View.GONE);
                                stock.setText(activity.getString(R.string.stock)+sizeChoose.getOptionstock());
                                if (language==1){
                                    price.setText("¥"+ ActivityMethod.priceFormat(Double.parseDouble(sizeChoose.getPrice())));
                                }else{
                                    price.setText("€"+ActivityMethod.priceFormat(Double.parseDouble(sizeChoose.getPrice())));
                                }
                                if (sizeChoose.getThumb()!=null) {
                                    RequestOptions options = new RequestOptions().centerCrop();
                                    // When the option has an image, its first image replaces the
                                    // entry's image.
                                    Glide.with(activity).load("" + sizeChoose.getThumb().split(",")[0]).apply(options).into(iv_goods_img);
                                }

                            }else{
                                ToastUtil.show(sizeBean.getMessage());
                            }
                        }else{
                            ToastUtil.showRes(R.string.erro);

                        }
                    }

                });
    }
    /**
     * Ascending selection sort done in place. Example {4, 1, 3}: i=0 finds 1 and gives {1, 4, 3};
     * i=1 finds 3 and gives {1, 3, 4}; i=2 changes nothing.
     */
    public static int[] select(int a[]) {
        int len = a.length;
        for (int i = 0; i < len; i++) {
            int index = i;
            for (int j = i + 1; j < len; j++) {
                if (a[j] < a[index]) {
                    index = j;
                }
            }
            if (a[i] > a[index]) {
                int temp = a[i];
                a[i] = a[index];
                a[index] = temp;
            }

        }
        return a;
    }
    /**
     * Dismisses the popup the same way the close button does, so onDismiss restores the window's
     * opacity.
     */
    public void close(){
        mPopWindow.dismiss();
    }


    /**
     * Anchors the popup to the bottom of the activity's decor view.
     */
    public void show() {
        mPopWindow.showAtLocation(activity.getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * Within this popup, state is always 2.
     */
    public interface onChooseListener{
        void onChooseListener(SizeChooseBean.SizeChoose sizeChoose,int state);
    }
}
