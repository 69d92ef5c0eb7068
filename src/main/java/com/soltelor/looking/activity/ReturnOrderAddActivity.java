/*
 * Screen for requesting the return of one ordered item. It reads the item and order id from the
 * launching Intent, shows the item in a list and fetches the return fee from the server. The user
 * then picks a reason from a bottom popup, types a description and attaches up to three pictures
 * from the gallery or camera. Picture results arrive in onActivityResult, which rebuilds picList
 * from the selected media, so picList and images stay index-aligned for the preview and delete
 * handlers. On confirm the inputs are checked and returnAdd posts a multipart request; on success
 * it posts an OrderBean event, opens ReturnFinishedActivity and closes this screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentPictureAdapter;
import com.soltelor.looking.adapter.ReturnGoodsAdapter;
import com.soltelor.looking.adapter.ReturnResonAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.bean.ReturnPriceBean;
import com.soltelor.looking.pushbean.ReturnPriceVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.EditTextWithScrollView;
import com.soltelor.looking.view.PopWindow;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.Call;
import okhttp3.MediaType;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

import com.luck.picture.lib.PictureSelector;

/**
 * 申请退货 -- 添加退单
 */
public class ReturnOrderAddActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.tv_resonal)
    public TextView tvResonal;
    @BindView(R.id.tv_monety)
    public TextView tvMoney;
    @BindView(R.id.et_content)
    public EditTextWithScrollView etContent;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.iv_addpic)
    public ImageView ivAddPic;
    @BindView(R.id.ll_imgsremark)
    public LinearLayout ll_imgsremark;
    /**
     * The item passed in the "goods" extra; it is also the single entry of goodsList, and both
     * requests read index 0 of that list.
     */
    public OrderBean.Order.OrdergoodsDTO goods;
    public String oid;
    public ArrayList<OrderBean.Order.OrdergoodsDTO> goodsList = new ArrayList<>();
    public ReturnGoodsAdapter goodsAdapter;
    /**
     * Local file paths of the chosen pictures, shown by commentPictureAdapter and uploaded by
     * returnAdd; entry i belongs to images entry i.
     */
    public ArrayList<String> picList = new ArrayList<>();
    public CommentPictureAdapter commentPictureAdapter;
    /**
     * Media returned by the picture selector; it is passed back through selectionMedia so the
     * gallery reopens with the earlier choices already ticked.
     */
    public List<LocalMedia> images = new ArrayList<>();
    public List<String> resonList = new ArrayList<>();
    public ReturnPriceBean.ReturnPrice retrunprice;
    public String compressPath;
    public LocalMedia localMedia;
    /**
     * Upload parts keyed by generated file name, cleared and refilled on each submit.
     */
    public HashMap<String, File> imageFileHashMap = new HashMap<>();
    public PopupWindow mPopWindow;
    /**
     * Stays null until a reason is tapped in the popup, and the confirm button refuses to submit
     * while it is empty.
     */
    public String reson;
    public LoadingUtils loadingUtils;

    @Override
    public void doBusiness(Context mContext) {
        // Must exist before getPrice runs below, since getPrice calls showProgress on it.
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.sqreturn));
        // The launching Intent must carry a "goods" Parcelable extra, because getPrice
        // dereferences goodsList.get(0) right away.
        goods = getIntent().getParcelableExtra("goods");
        goodsList.add(goods);
        oid = getIntent().getStringExtra("oid");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(manager);
        rvGoods.setHasFixedSize(true);
        // With nested scrolling off, the list moves with its scrolling parent instead of consuming
        // scroll gestures itself.
        rvGoods.setNestedScrollingEnabled(false);
        goodsAdapter = new ReturnGoodsAdapter(R.layout.item_order_goods, goodsList, this);
        rvGoods.setAdapter(goodsAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        rvImgs.setLayoutManager(manager1);
        rvImgs.setHasFixedSize(true);
        rvImgs.setNestedScrollingEnabled(false);
        commentPictureAdapter = new CommentPictureAdapter(R.layout.item_comment_picture, picList, this, 1);
        rvImgs.setAdapter(commentPictureAdapter);
        commentPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Preview opens the images list at the tapped position, which is correct only
                // while images and picList share the same order.
                PictureSelector.create(ReturnOrderAddActivity.this).externalPicturePreview(position, images, R.anim.picture_anim_enter);
            }
        });
        // Without registering iv_del here, the child-click listener below would never receive taps
        // on the delete icon.
        commentPictureAdapter.addChildClickViewIds(R.id.iv_del);
        commentPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // The same index is removed from both lists to keep them aligned, and the add
                    // area is shown again because fewer than three pictures remain.
                    picList.remove(position);
                    images.remove(position);
                    commentPictureAdapter.setNewInstance(picList);
                    commentPictureAdapter.notifyDataSetChanged();
                    ll_imgsremark.setVisibility(View.VISIBLE);
                }
            }
        });

        // The fee is requested once, when the screen is built.
        getPrice();
    }

    /**
     * 获取退货费用
     */
    private void getPrice() {
        loadingUtils.showProgress();
        long curTime = System.currentTimeMillis();
        // The same curTime goes into the signature and the time field, so the two values the
        // server receives match.
        String SignData = SignUtil.getSignaData(language + "&time=" + curTime);
        ReturnPriceVo vo = new ReturnPriceVo();
        vo.setLType(language + "");
        vo.setSign(SignData);
        vo.setTime(curTime + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setOid(oid + "");
        vo.setGid(goodsList.get(0).getGoodsid() + "");
        vo.setTotal(goodsList.get(0).getTotal() + "");
        vo.setOptionid(goodsList.get(0).getOptionid() + "");
        OkHttpUtils.postString().url("https://api.shop.example/app/order/returnGoodsPrice")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only an exception whose class is exactly ConnectException shows the no-network
                // text; subclasses and every other failure show the timeout text.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog is closed before parsing, so it goes away even if the body is not
                // success.
                loadingUtils.dissDialog();
                ReturnPriceBean bean = JSON.parseObject(response, ReturnPriceBean.class);
                // Code 0 means success; any other code only shows the generic error toast and
                // leaves tvMoney unchanged.
                if (bean.getCode() == 0) {
                    retrunprice = bean.getData();
                    // Currency "1" selects the yuan sign and any other value the euro sign; for
                    // example price "12.5" with currency "1" shows "¥" followed by
                    // priceFormat(12.5).
                    if (retrunprice.getCurrency().equals("1")) {
                        tvMoney.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(retrunprice.getPrice())));
                    } else {
                        tvMoney.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(retrunprice.getPrice())));
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }

    /**
     * Bound to three views through the generated binding class; the add-picture and reason rows
     * act at once, while confirm is validated first.
     */
    @OnClick({R.id.iv_addpic, R.id.rl_choosereson, R.id.tv_confirm})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_addpic:
                photo();
                break;
            case R.id.rl_choosereson:
                resonPop();
                break;
            case R.id.tv_confirm:
                // Checks run in order (reason, trimmed description, at least one picture), and
                // only the first failing check shows a toast.
                if (TextUtil.isNull(reson)) {
                    showToast(getString(R.string.choosereson));
                } else if (TextUtil.isNull(etContent.getText().toString().trim())) {
                    showToast(getString(R.string.inputcontent));
                } else if (picList.size() == 0) {
                    showToast(getString(R.string.inputpic));
                } else {
                    returnAdd();
                }

                break;
        }
    }

    @Override
    public void setListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300, so 42 typed characters display "42/300".
                tvNum.setText(s.toString().length() + "/300");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    //打开相机或相册
    private void photo() {
        // Request code 188 must match the check in onActivityResult; between one and three images
        // may be picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .isGif(true)
                .withAspectRatio(160, 160)
                .minimumCompressSize(2)
                .selectionMedia(images)//传递已选图片
                .forResult(188);
    }

    /**
     * 选择退货原因弹窗
     */
    private void resonPop() {
        // The popup and its adapter are built anew on every tap of the reason row.
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_reson, null);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        RecyclerView rv_returnreson = inflate.findViewById(R.id.rv_returnreson);
        rv_returnreson.setLayoutManager(new LinearLayoutManager(this));
        String[] localVideos = this.getResources().getStringArray(R.array.returnreson);
        // The reasons come from the returnreson string array resource, and resonList is replaced
        // by a fixed-size view over that array.
        resonList = Arrays.asList(localVideos);
        BaseQuickAdapter<String, BaseHolder> adapter = new ReturnResonAdapter(R.layout.item_reson, resonList, this);
        rv_returnreson.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismissing here also fires the dismiss listener, which restores the window
                // brightness.
                reson = resonList.get(position);
                tvResonal.setText(reson);
                mPopWindow.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        // The field is assigned before any click can occur, which the close and item listeners
        // above depend on since they dismiss through mPopWindow.
        mPopWindow = new PopWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//申明弹出框

        //使用自己之前定义的布局文件，作为我们弹出框显示的界面
        mPopWindow.setContentView(inflate);
        //设置允许在外点击消失
        mPopWindow.setOutsideTouchable(true);
        //获得焦点
        mPopWindow.setFocusable(true);
        //设置可触摸弹出框
        mPopWindow.setTouchable(true);
        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener sets alpha back to 1.0.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
        // A background drawable is set so that outside touches can dismiss the popup.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //这个是最终的显示，注意这里parent是总的父控件。
        mPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * 申请退货
     */
    private void returnAdd() {
        // Each file is keyed by the current millisecond count plus its index, added numerically
        // before ".jpg" is appended; at time 1000 the third picture (i = 2) gets "1002.jpg".
        imageFileHashMap.clear();
        for (int i = 0; i < picList.size(); i++) {
            File file = new File(picList.get(i));
            imageFileHashMap.put(System.currentTimeMillis() + i + ".jpg", file);
        }
        loadingUtils.showProgress();
        long curTime = System.currentTimeMillis();
        String SignData = SignUtil.getSignaData(language + "&time=" + curTime);
        // Form fields sent with the files, including the same time and sign pair that getPrice
        // builds.
        HashMap<String, String> map = new HashMap<>();
        map.put("time", curTime + "");
        map.put("LType", language + "");
        map.put("sign", SignData + "");
        map.put("userId", FinalDate.TOKEN);
        map.put("oid", oid);
        map.put("gid", goodsList.get(0).getGoodsid() + "");
        map.put("content", etContent.getText().toString().trim());
        map.put("reason", reson + "");
        map.put("total", goodsList.get(0).getTotal() + "");
        map.put("optionid", goodsList.get(0).getOptionid() + "");
        map.put("rtype", "1");
        OkHttpUtils.post().url("https://api.shop.example/app/order/returnGoods")
                .files("img[]", imageFileHashMap)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only closes the dialog; the form stays as it is, so the user
                // can submit again.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (baseBean.getCode() == 0) {
                    // An empty OrderBean is posted on the default EventBus so that subscribers to
                    // that type learn a return was filed.
                    EventBus.getDefault().post(new OrderBean());
                    Intent intent = new Intent();
                    intent.setClass(ReturnOrderAddActivity.this, ReturnFinishedActivity.class);
                    startActivity(intent);
                    // Finishing removes the form from the back stack, so pressing back from the
                    // finished screen does not return to it.
                    finish();
                } else {
                    ToastUtil.show(baseBean.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The result replaces images entirely; because the selector was seeded with the
            // earlier choices, it holds the full current selection.
            images = PictureSelector.obtainMultipleResult(data);
            picList.clear();
            for (int i = 0; i < images.size(); i++) {
                localMedia = images.get(i);
                // The path is chosen per item: the getCompressPath() path when isCompressed() is true and
                // isCut() is false, otherwise the getCutPath() path when isCut() is true, otherwise getPath().
                if (localMedia.isCompressed() && !localMedia.isCut()) {
                    picList.add(images.get(i).getCompressPath());
                } else if (localMedia.isCut()) {
                    picList.add(images.get(i).getCutPath());
                } else {
                    picList.add(images.get(i).getPath());
                }
            }
            commentPictureAdapter.setNewInstance(picList);
            commentPictureAdapter.notifyDataSetChanged();
            // At three pictures, the selector's maximum, the add area is hidden; below that it
            // stays visible.
            if (picList.size() == 3) {
                ll_imgsremark.setVisibility(View.GONE);
            } else {
                ll_imgsremark.setVisibility(View.VISIBLE);
            }
        }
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
        return R.layout.activity_return_order_add;
    }
}
