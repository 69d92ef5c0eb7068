/*
 * Collects an exchange request for one ordered item and sends it as a multipart form. doBusiness
 * reads the "goods" and "oid" extras, shows the item with a quantity stepper capped at the ordered
 * amount, sets up the picture strip and fetches the item's size options. The user picks a reason
 * from a popup, a size from ChooseSizePop2, an address through AddressActivity and up to three
 * pictures, and onActivityResult stores the address and the picture paths. Confirm checks reason,
 * size and address, then returnAdd uploads everything and, on success, posts an OrderBean event
 * and opens the finished screen.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentPictureAdapter;
import com.soltelor.looking.adapter.ReturnGoodsAdapter;
import com.soltelor.looking.adapter.ReturnResonAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.AddressBean;
import com.soltelor.looking.bean.OrderBean;
import com.soltelor.looking.bean.SizeBean;
import com.soltelor.looking.bean.SizeChooseBean;
import com.soltelor.looking.pushbean.GoodsInfoVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.GlideEngine;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.ChooseSizePop2;
import com.soltelor.looking.view.EditTextWithScrollView;
import com.soltelor.looking.view.PopWindow;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import com.soltelor.looking.utils.ToastUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class ExchangeOrderAddActivity extends BaseActivity {
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.ll_imgsremark)
    public LinearLayout ll_imgsremark;
    @BindView(R.id.tv_resonal)
    public TextView tvResonal;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.tv_u_name)
    public TextView tvUName;
    @BindView(R.id.tv_u_phone)
    public TextView tvUPhone;
    @BindView(R.id.tv_u_address)
    public TextView tvUAddress;
    @BindView(R.id.rv_goods)
    public RecyclerView rvGoods;
    @BindView(R.id.et_content)
    public EditTextWithScrollView etContent;
    @BindView(R.id.tv_num)
    public TextView tvNum;

    @BindView(R.id.iv_addpic)
    public ImageView ivAddPic;
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    public CommentPictureAdapter commentPictureAdapter;
    public String compressPath;
    public PopupWindow mPopWindow;
    public LocalMedia localMedia;
    public String oid;
    /**
     * The item from the "goods" extra. It is also the only element of goodsList, so stepper edits
     * change this same object.
     */
    public OrderBean.Order.OrdergoodsDTO goods;
    /**
     * Holds only the one item, and the size popup, getSize and returnAdd all read index 0.
     */
    public ArrayList<OrderBean.Order.OrdergoodsDTO> goodsList = new ArrayList<>();
    public int maxTotal;//订单里买的数量，换货数量的上限
    public ReturnGoodsAdapter goodsAdapter;
    /**
     * File paths of the chosen pictures, kept index-aligned with images so that a delete removes
     * the same entry from both lists.
     */
    public ArrayList<String> picList = new ArrayList<>();
    /**
     * The current picker selection. It is passed back to selectionMedia so the gallery reopens
     * with these pictures preselected, and it is used for previews.
     */
    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Request code for AddressActivity. onActivityResult compares against the literal 1, which
     * equals this value.
     */
    public static final int CHOOSEADDRESS = 1;
    /**
     * Stays null until AddressActivity returns one, and confirm refuses to submit while it is
     * null.
     */
    public AddressBean.Address address;
    public List<String> resonList = new ArrayList<>();
    /**
     * Set only by a tap in the reason popup.
     */
    public String reson;
    /**
     * Option chosen in the size popup. Its id is sent as optionid.
     */
    public SizeChooseBean.SizeChoose sizeChoose;
    /**
     * Starts empty and is replaced when getSize gets a success response, so opening the size popup
     * before that passes an empty list.
     */
    public ArrayList<SizeBean.Size> sizeList = new ArrayList<>();
    public LoadingUtils loadingUtils;


    @Override
    public int bindLayout() {
        return R.layout.activity_exchange_order_add;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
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
                // Shows the typed length against 300, for example 12 characters gives "12/300". It
                // only shows the count.
                tvNum.setText(s.toString().length() + "/300");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.iv_addpic, R.id.tv_confirm, R.id.rl_choosereson, R.id.rl_address, R.id.rl_size})
    public void click(View v) {
        // Only the address branch uses this Intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_addpic:
                photo();
                break;
            case R.id.tv_confirm:
                // Checks run in the order reason, size, address, and the first one missing shows a
                // toast and stops, so returnAdd can read all three.
                if (TextUtil.isNull(reson)) {
                    showToast(getString(R.string.choosereson));
                    return;
                }
                if (sizeChoose == null) {
                    showToast(getString(R.string.choosesize1));
                    return;
                }
                if (address == null) {
                    showToast(getString(R.string.chooseaddress));
                    return;
                }
                returnAdd();
                break;
            case R.id.rl_choosereson:
                resonPop();
                break;
            case R.id.rl_address:
                intent.setClass(this, AddressActivity.class);
                // The result comes back in onActivityResult's requestCode == 1 branch.
                intent.putExtra("from", 2);
                startActivityForResult(intent, CHOOSEADDRESS);
                break;
            case R.id.rl_size:
                // Built from the single item, the current language and whatever sizeList holds at
                // this moment.
                ChooseSizePop2 popupWindow2 = new ChooseSizePop2(this, goodsList.get(0), language, sizeList);
                popupWindow2.setListener(new ChooseSizePop2.onChooseListener() {
                    @Override
                    public void onChooseListener(SizeChooseBean.SizeChoose sizeChoose, int mQuantity) {
                        // Qualified with the outer class because the parameter of the same name
                        // hides the field.
                        ExchangeOrderAddActivity.this.sizeChoose = sizeChoose;
                        tvSize.setText(sizeChoose.getTitle());
                    }
                });
                popupWindow2.show();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.sqexchange));
        goods = getIntent().getParcelableExtra("goods");
        // Parsed from the ordered count before any stepper change. For example, an ordered total
        // of "3" lets the stepper range from 1 to 3. A non-numeric total throws
        // NumberFormatException here.
        maxTotal = Integer.parseInt(goods.getTotal());
        goodsList.add(goods);
        oid = getIntent().getStringExtra("oid");
        LinearLayoutManager goodsManager = new LinearLayoutManager(this);
        goodsManager.setSmoothScrollbarEnabled(true);
        // Auto-measure with nested scrolling turned off lets the list take its full content height
        // and leaves scrolling to its parent.
        goodsManager.setAutoMeasureEnabled(true);
        rvGoods.setLayoutManager(goodsManager);
        rvGoods.setHasFixedSize(true);
        rvGoods.setNestedScrollingEnabled(false);
        goodsAdapter = new ReturnGoodsAdapter(R.layout.item_return_goods, goodsList, this);
        rvGoods.setAdapter(goodsAdapter);
        // Taps on these two child ids reach the listener below with the row position.
        goodsAdapter.addChildClickViewIds(R.id.tv_reduce, R.id.tv_add);
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_reduce:
                        int total = Integer.parseInt(goodsList.get(position).getTotal());
                        // The quantity never drops below 1. For example, "2" becomes "1", while
                        // "1" stays "1".
                        if (total > 1) {
                            goodsList.get(position).setTotal((total - 1) + "");
                        }
                        // The list is redrawn even when the quantity did not change.
                        goodsAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_add:
                        int total1 = Integer.parseInt(goodsList.get(position).getTotal());
                        // The upper bound is the number ordered, kept before the quantity changes.
                        if (total1 < maxTotal) {
                            goodsList.get(position).setTotal((total1 + 1) + "");
                        }
                        goodsAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvImgs.setLayoutManager(layoutManager);
        rvImgs.setHasFixedSize(true);
        rvImgs.setNestedScrollingEnabled(false);
        // The adapter shares picList, so changes to that list show after a notify.
        commentPictureAdapter = new CommentPictureAdapter(R.layout.item_comment_picture, picList, this, 1);
        rvImgs.setAdapter(commentPictureAdapter);
        commentPictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the preview at the tapped index of images, which matches because images
                // and picList stay aligned.
                PictureSelector.create(ExchangeOrderAddActivity.this).externalPicturePreview(position, images, R.anim.picture_anim_enter);
            }
        });
        commentPictureAdapter.addChildClickViewIds(R.id.iv_del);
        commentPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_del) {
                    // Removes the same index from both lists to keep them aligned. After a delete
                    // fewer than three pictures remain, so the add button and hint are shown
                    // again.
                    picList.remove(position);
                    images.remove(position);
                    commentPictureAdapter.setNewInstance(picList);
                    commentPictureAdapter.notifyDataSetChanged();
                    ll_imgsremark.setVisibility(View.VISIBLE);
                    ivAddPic.setVisibility(View.VISIBLE);
                }
            }
        });
        // Fetches sizes at startup so the list can be filled before the size row is tapped.
        getSize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the request code that photo() passes to forResult.
            if (requestCode == 188) {
                // The result replaces the whole selection, because photo() preselects images and
                // the picker returns the full set, so picList is rebuilt from scratch.
                images = PictureSelector.obtainMultipleResult(data);
                picList.clear();
                for (int i = 0; i < images.size(); i++) {
                    localMedia = images.get(i);
                    // Which accessor supplies the stored path depends on the two flags; the first
                    // branch applies only when isCompressed() is true and isCut() is false.
                    if (localMedia.isCompressed() && !localMedia.isCut()) {
                        picList.add(images.get(i).getCompressPath());
                    } else if (localMedia.isCut()) {
                        picList.add(images.get(i).getCutPath());
                    } else {
                        // With neither flag set, the original path is used.
                        picList.add(images.get(i).getPath());
                    }
                }
                commentPictureAdapter.setNewInstance(picList);
                commentPictureAdapter.notifyDataSetChanged();
                // Three is the cap set by maxSelectNum(3) in photo(). Reaching it hides the add button and
                // the hint.
                if (picList.size() == 3) {
                    ll_imgsremark.setVisibility(View.GONE);
                    ivAddPic.setVisibility(View.GONE);
                } else {
                    ll_imgsremark.setVisibility(View.VISIBLE);
                    ivAddPic.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 1) {
                // Reads the Parcelable "address" extra returned by AddressActivity.
                address = data.getParcelableExtra("address");
                // Family name and first name are joined with no separator.
                tvUName.setText(address.getFamilyName() + address.getFirstName());
                tvUPhone.setText(address.getMobile());
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(address.getCountryname() + "  ");
                // Province and city are added only for area code "86". Otherwise the country and
                // two spaces are followed directly by the address lines.
                if (address.getAreaCode().equals("86")) {
                    stringBuilder.append(address.getProvincename() + address.getCityname());
                }
                // Appends the address lines in order with no separator between them.
                for (int i = 0; i < address.getAddress().length; i++) {
                    stringBuilder.append(address.getAddress()[i]);
                }
                tvUAddress.setText(stringBuilder.toString());
            }
        }
    }

    private void getSize() {
        // One time reading is both signed and sent in the body, so the two values always match.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        GoodsInfoVo goodsInfoVo = new GoodsInfoVo();
        goodsInfoVo.setLType(language + "");
        goodsInfoVo.setSign(sign);
        goodsInfoVo.setTime(time + "");
        goodsInfoVo.setGid(goodsList.get(0).getGoodsid() + "");
        // Sends the GoodsInfoVo as a JSON body, and tag(this) attaches this activity to the
        // request.
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getSpecList").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(goodsInfoVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The class comparison is exact, so a subclass of ConnectException gets the
                // timeout message instead.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                SizeBean sizeBean = JSON.parseObject(response, SizeBean.class);
                if (sizeBean != null) {
                    // Code 0 means success, and only then is sizeList replaced. Other codes show
                    // the server message, and an unparsable response shows the generic error.
                    if (sizeBean.getCode() == 0) {
                        sizeList = sizeBean.getData();
                    } else {
                        ToastUtil.show(sizeBean.getMessage());
                    }
                } else {
                    ToastUtil.showRes(R.string.erro);
                }
            }
        });
    }

    private void photo() {
        // Picks images only, 1 to 3 of them, in 4 columns, with camera and GIFs allowed and a
        // 160:160 crop ratio. It preselects images and returns under code 188.
        PictureSelector.create(ExchangeOrderAddActivity.this).openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(3).minSelectNum(1).imageSpanCount(4).isCamera(true).isGif(true).withAspectRatio(160, 160).minimumCompressSize(2).selectionMedia(images).forResult(188);
    }

    private void resonPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_reson, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView rvReson = view.findViewById(R.id.rv_returnreson);
        rvReson.setLayoutManager(new LinearLayoutManager(this));
        // Reloaded from the string array each time the popup opens, so a tapped position maps
        // straight to this list.
        resonList = Arrays.asList(getResources().getStringArray(R.array.returnreson));
        ReturnResonAdapter resonAdapter = new ReturnResonAdapter(R.layout.item_reson, resonList, this);
        rvReson.setAdapter(resonAdapter);
        resonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The reason is stored as its displayed text and sent unchanged as the reason
                // field.
                reson = resonList.get(position);
                tvResonal.setText(reson);
                // mPopWindow is read at tap time, when it already holds this popup, and dismissing
                // it runs the listener that restores the window alpha.
                mPopWindow.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度
        mPopWindow = new PopWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的内容View
        mPopWindow.setContentView(view);
        // 设置PopupWindow是否能响应外部点击事件
        mPopWindow.setOutsideTouchable(true);
        // 设置PopupWindow是否能获得焦点、响应点击事件
        mPopWindow.setFocusable(true);
        // Outside touch together with focus lets a tap outside close the popup through dismiss as
        // well.
        mPopWindow.setTouchable(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup shows. Every way of closing
        // goes through dismiss, where onDismiss sets the alpha back to 1.
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ExchangeOrderAddActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                ExchangeOrderAddActivity.this.getWindow().setAttributes(lp);
            }
        });
        // 设置PopupWindow的背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Anchored to the bottom of the activity's decor view.
        mPopWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Maps upload file names to picture files. It is rebuilt on each submit.
     */
    public HashMap<String, File> imageFileHashMap = new HashMap<>();

    private void returnAdd() {
        // Cleared so that files from an earlier attempt are not sent again.
        imageFileHashMap.clear();
        for (int i = 0; i < picList.size(); i++) {
            // Names come from the current milliseconds plus the index, so they differ within one
            // call. For example, 1000 gives "1000.jpg", "1001.jpg" and "1002.jpg".
            imageFileHashMap.put((System.currentTimeMillis() + i) + ".jpg", new File(picList.get(i)));
        }
        // Both callbacks hide this progress dialog again.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        HashMap hashMap = new HashMap();
        hashMap.put("time", time + "");
        hashMap.put("LType", language + "");
        hashMap.put("sign", sign + "");
        // The user id field carries FinalDate.TOKEN.
        hashMap.put("userId", FinalDate.TOKEN);
        hashMap.put("oid", oid);
        hashMap.put("gid", goodsList.get(0).getGoodsid() + "");
        hashMap.put("content", etContent.getText().toString().trim());
        hashMap.put("reason", reson + "");
        // The total sent is the quantity set with the stepper, not the ordered count.
        hashMap.put("total", goodsList.get(0).getTotal() + "");
        hashMap.put("addressid", address.getId() + "");
        hashMap.put("optionid", sizeChoose.getId() + "");
        // The pictures go under the "img[]" field. With no pictures the map is empty and only the
        // form fields are sent.
        OkHttpUtils.post().url("https://api.shop.example/app/order/exchangeGoods").files("img[]", imageFileHashMap).params(hashMap).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only hides the progress dialog and shows no message.
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // On code 0 it posts a new OrderBean event to subscribers, opens
                // ReturnFinishedActivity, and finishes both the activity held in
                // AfterSaleActivity.instance and this one. Other codes show the server message.
                if (baseBean.getCode() == 0) {
                    EventBus.getDefault().post(new OrderBean());
                    Intent intent = new Intent();
                    intent.setClass(ExchangeOrderAddActivity.this, ReturnFinishedActivity.class);
                    startActivity(intent);
                    AfterSaleActivity.instance.finish();
                    ExchangeOrderAddActivity.this.finish();
                } else {
                    ToastUtil.show(baseBean.getMessage());
                }
            }
        });
    }

}
