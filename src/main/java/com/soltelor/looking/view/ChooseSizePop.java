/*
 * Builds a bottom popup where the user picks one option in each size group of a product, showing
 * its image, title, price and cart count, with add-to-cart and buy-now buttons. SizeNameAdapter
 * reports each pick; the picked item ids are sorted and joined into ids, and once every group has
 * a pick, getGoodsInfo posts them to getOption. A successful reply stores sizeChoose and sets
 * lastIds, and the buttons hand sizeChoose to the onChooseListener only while lastIds equals ids.
 * The constructor builds everything and dims the activity window; show displays the popup, and
 * dismissing it restores full opacity.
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
import com.soltelor.looking.activity.ContactUsActivity;
import com.soltelor.looking.activity.ShoppingCarActivity;
import com.soltelor.looking.adapter.SizeNameAdapter;
import com.soltelor.looking.base.GoodsDetail;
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

public class ChooseSizePop {
    public Activity activity;
    public GoodsDetail goods;
    /**
     * Also sent as the request's LType and included in the signed string.
     */
    public final int language;//语言，1时显示人民币价格
    /**
     * One entry per size group; its size is the number of picks needed before an option can be
     * fetched, and the list is also passed to CompareSizeActivity.
     */
    public final ArrayList<SizeBean.Size> sizeList;
    public PopupWindow mPopWindow;
    public TextView name,stock,price;
    public ImageView iv_goods_img;
    public void setListener(ChooseSizePop.onChooseListener listener) {
        this.listener = listener;
    }
    /**
     * Receives the final choice with state 1 from add-to-cart or 2 from buy-now; it must be set
     * before either button can succeed.
     */
    public onChooseListener listener;
    public void setClickListener(ChooseSizePop.onClickListener listener) {
        this.listener1 = listener;
    }
    /**
     * Told of every pick the adapter reports, before ids is rebuilt, so it must be set before the
     * user picks anything.
     */
    public onClickListener listener1;
    /**
     * Option data from the last successful getOption reply; null until one arrives, and it matches
     * the picks only while lastIds equals ids.
     */
    public SizeChooseBean.SizeChoose sizeChoose;
    public LoadingUtils loadingUtils;
    /**
     * Shown on the cart badge; 0 hides the badge.
     */
    public int cartCount =0;
    /**
     * Current picks; this starts as an empty list that is handed to the adapter, then is replaced
     * by each list the pick callback delivers.
     */
    public ArrayList<SizeBean.SizeItem> items=new ArrayList<>();
    public ChooseSizePop(Activity activity, GoodsDetail goods, int language, ArrayList<SizeBean.Size> sizeList,int cartCount) {
        this.activity=activity;
        this.goods=goods;
        this.language=language;
        this.sizeList = sizeList;
        this.cartCount = cartCount;
        creatPop();
    }
    /**
     * Scratch array of the picked item ids, rebuilt and sorted on every pick.
     */
    public int[] id ;
    /**
     * Picked ids sorted ascending and comma-joined, e.g. picks 12, 5, 9 give "5,9,12", so the same
     * picks give the same string in any order and can be compared with lastIds.
     */
    public String ids="";
    /**
     * The ids of the last request that succeeded; it is empty until then, so a complete set of
     * picks differs from it and triggers a request.
     */
    public String lastIds="";
    /**
     * Inflates pop_size, fills it from goods, wires the buttons and the adapter, then creates the
     * window; it runs once from the constructor, so every view exists before show or close.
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
        TextView tv_addcar = view.findViewById(R.id.tv_addcar);
        TextView tv_buynow = view.findViewById(R.id.tv_buynow);
        LinearLayout ll_car = view.findViewById(R.id.ll_car);
        LinearLayout ll_custorm = view.findViewById(R.id.ll_custorm);
        TextView tv_car_num = view.findViewById(R.id.tv_car_num);

        // A stock of zero or less greys out and disables add-to-cart, while buy-now stays enabled.
        if (goods.getStock()<=0){
            tv_addcar.setBackgroundResource(R.color.f7f7f7);
            tv_addcar.setTextColor(activity.getResources().getColor(R.color.afafaf));
            tv_addcar.setEnabled(false);
        }else{
            tv_addcar.setBackgroundResource(R.drawable.bg_blackdp4);
            tv_addcar.setTextColor(activity.getResources().getColor(R.color.white));
            tv_addcar.setEnabled(true);
        }

        if (cartCount==0){
            tv_car_num.setVisibility(View.GONE);
        }else{
            tv_car_num.setVisibility(View.VISIBLE);
            // Prefixing "" turns the count into text, so setText takes a string rather than
            // treating the int as a resource id.
            tv_car_num.setText(""+cartCount);
        }
        //加载图片
        if (goods.getThumb()!=null) {
            RequestOptions options = new RequestOptions().centerCrop();
            // thumb holds comma-separated images and only the first is loaded, e.g. "a.jpg,b.jpg"
            // loads "a.jpg".
            Glide.with(activity).load("" + goods.getThumb().split(",")[0]).apply(options).into(iv_goods_img);
        }

        name.setText(goods.getTitle());
        if (language==1){
            // The product's price string is parsed to a double before formatting, so a non-numeric
            // price throws here.
            price.setText("¥"+ ActivityMethod.priceFormat(Double.parseDouble(goods.getPrice())));
        }else{
            price.setText("€"+ActivityMethod.priceFormat(Double.parseDouble(goods.getPrice())));
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        ll_custorm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity,ContactUsActivity.class));
            }
        });
        tv_see_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent();
                // Same first-image rule as the header image, but an empty string is sent when
                // there is no thumb.
                intent.putExtra("imgs",goods.getThumb()!=null ? goods.getThumb().split(",")[0] : "");
                intent.putExtra("name",goods.getTitle());
                intent.putExtra("brand",goods.getBrandname());
                intent.putExtra("gid",""+goods.getId());
                intent.putParcelableArrayListExtra("size",sizeList);
                intent.setClass(activity,CompareSizeActivity.class);
                activity.startActivity(intent);
            }
        });
        tv_addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user must pick once in every size group. sizeChoose only matches the picks
                // once getOption has answered for ids, so until then the request is sent again.
                if (items.size()<sizeList.size()){
                    ToastUtil.show(activity.getString(R.string.pleasesize));
                }else if (!lastIds.equals(ids)){
                    getGoodsInfo();
                }else{
                    // State 1 marks add-to-cart; the popup closes only after the listener has the
                    // choice.
                    listener.onChooseListener(sizeChoose,1);
                    mPopWindow.dismiss();
                }

            }
        });
        tv_buynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (items.size()<sizeList.size()){
                    ToastUtil.show(activity.getString(R.string.pleasesize));
                }else if (!lastIds.equals(ids)){
                    getGoodsInfo();
                }else{
                    // State 2 marks buy-now.
                    listener.onChooseListener(sizeChoose,2);
                    mPopWindow.dismiss();
                }

            }
        });
        ll_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ShoppingCarActivity.class));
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
                // listener1 hears of the pick first, before ids is recomputed.
                listener1.onClickListener(list);
                items=list;
                ids="";
                id=new int[items.size()];
                for (int i =0;i<items.size();i++){
                    // Item ids arrive as strings, so a non-numeric one throws
                    // NumberFormatException here.
                    int a = Integer.parseInt(items.get(i).getId());
                    id[i]=a;
                }
                // Sorting in place makes ids the same whatever order the groups were picked in.
                id=select(id);
                for (int i =0;i<id.length;i++){
                    if (i==0){
                        ids=""+id[i];
                    }else{
                        ids=ids+","+id[i];
                    }
                }
                // Fetches automatically once every group has a pick and the combination differs
                // from the last one that succeeded; an unchanged combination keeps the current
                // sizeChoose.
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
        // Dims the activity to half opacity as soon as the popup is built, not when it is shown;
        // onDismiss sets it back to 1.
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
        // A transparent background leaves the layout's own look visible around the content.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Posts the current picks to getOption with the language, a timestamp and a signature while a
     * progress dialog shows; on success it records the sent ids in lastIds and updates stock,
     * price and image from the reply.
     */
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
                        // error, subclasses included, gets the timeout message.
                        if (e.getClass().equals(ConnectException.class)) {
                            ToastUtil.show(activity.getResources().getString(R.string.noWify));
                        } else {
                            ToastUtil.show(activity.getResources().getString(R.string.timeout));
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loadingUtils.dissDialog();
                        // A null parse result shows the generic error, and a nonzero code shows
                        // the server's message; both leave lastIds and sizeChoose unchanged, so
                        // the next button press asks again.
                        SizeChooseBean sizeBean = JSON.parseObject(s, SizeChooseBean.class);
                        if (sizeBean != null) {
                            if (sizeBean.getCode() == 0) {
                                // Store sentIds, not ids: if the picks changed while the request
                                // was running, lastIds differs from ids and the buttons fetch
                                // again instead of passing on an option that no longer matches.
                                lastIds=sentIds;
                                sizeChoose=sizeBean.getData();
                                // The stock label is the stock string followed by the option's
                                // stock.
                                stock.setText(activity.getString(R.string.stock)+sizeChoose.getOptionstock());
                                if (language==1){
                                    price.setText("¥"+ ActivityMethod.priceFormat(Double.parseDouble(sizeChoose.getPrice())));
                                }else{
                                    price.setText("€"+ActivityMethod.priceFormat(Double.parseDouble(sizeChoose.getPrice())));
                                }
                                if (sizeChoose.getThumb()!=null) {
                                    RequestOptions options = new RequestOptions().centerCrop();
                                    // When the option has an image, its first image replaces the
                                    // product image.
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
     * Selection sort in ascending order, done in place, so the array returned is the one passed
     * in. Example {12, 5, 9}: i=0 finds 5 and swaps to {5, 12, 9}; i=1 finds 9 and gives {5, 9,
     * 12}; i=2 changes nothing. An empty array comes back as it is.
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
            // Swaps only when a smaller value was found, so equal values stay where they are.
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
     * state is 1 for add-to-cart and 2 for buy-now.
     */
    public interface onChooseListener{
        void onChooseListener(SizeChooseBean.SizeChoose sizeChoose,int state);
    }
    /**
     * Receives the full pick list each time the adapter reports a change.
     */
    public interface onClickListener{
        void onClickListener(ArrayList<SizeBean.SizeItem> items);
    }
}
