/*
 * Shows one ordered product with the comments posted on it, and lets the user add another comment
 * or delete one. doBusiness reads the order id, product id and product from the Intent, fills the
 * header views, wires the list adapter and requests the comments. getComment and deleteComment
 * each sign the language code plus a millisecond timestamp, post a JSON body, and close the
 * loading indicator in both callbacks. mList is shared by the adapter and the delete handler, and
 * each successful fetch replaces it. cid carries the confirmed comment id from the dialog into
 * deleteComment.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.CommentLookAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseBean;
import com.soltelor.looking.bean.CommentGoodsBean;
import com.soltelor.looking.bean.CommentInfoBean;
import com.soltelor.looking.pushbean.AddCommentVo;
import com.soltelor.looking.pushbean.CommentDelVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.FinalDate;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.utils.TextUtil;
import com.soltelor.looking.view.DialogUtils;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

public class LookCommentActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_goods_brand)
    public TextView tvGoodsBrand;
    @BindView(R.id.tv_goods_size)
    public TextView tvGoodsSize;
    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;
    @BindView(R.id.tv_goods_price)
    public TextView tvGoodsPrice;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;


    public LoadingUtils loadingUtils;
    /**
     * Order id from the "oid" extra; it is sent with every fetch and passed on when the user adds
     * a comment.
     */
    public String oid;
    public String gid;
    /**
     * Rows shown by the adapter. Each successful fetch reassigns it to the server list, so
     * positions from click callbacks index the latest data.
     */
    public ArrayList<CommentInfoBean.CommentInfo> mList = new ArrayList<>();
    public CommentLookAdapter commentAdapter;
    public DialogUtils dialogUtils;
    /**
     * Id of the comment confirmed for deletion. It is set just before deleteComment runs, which
     * reads it instead of taking a parameter.
     */
    public int cid;
    /**
     * Product passed as a Parcelable extra. doBusiness reads it without a null check, so callers
     * must always supply it.
     */
    public CommentGoodsBean.CommentGoods goods;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_comment;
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
        loadingUtils = new LoadingUtils(this);
        oid = getIntent().getStringExtra("oid");
        gid = getIntent().getStringExtra("gid");
        goods = getIntent().getParcelableExtra("goods");

        ActivityMethod.setTopbar(this, topbar, getString(R.string.commentcenter));

        tvGoodsBrand.setText(goods.getTitle());
        tvGoodsName.setText(goods.getBrandname());
        tvGoodsNum.setText(getString(R.string.car_num) + goods.getTotal());
        // Currency 1 shows a yuan sign and any other value shows a euro sign. The price is turned
        // into text and parsed back to a double before formatting, so 12.5 becomes "12.5" and then
        // 12.5 again.
        if (goods.getCurrency() == 1) {
            tvGoodsPrice.setText("¥" + ActivityMethod.priceFormat(Double.parseDouble(goods.getProductprice() + "")));
        } else {
            tvGoodsPrice.setText("€" + ActivityMethod.priceFormat(Double.parseDouble(goods.getProductprice() + "")));
        }
        tvGoodsSize.setText(getString(R.string.car_size) + goods.getSizename());
        // Thumb can hold several comma-separated URLs, and only the first is loaded: "a.jpg,b.jpg"
        // loads "a.jpg". An empty or null thumb leaves the image view as it is.
        if (!TextUtil.isNull(goods.getThumb())) {
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(this).load(goods.getThumb().split(",")[0] + "").apply(options).into(ivPic);
        }
        //评论
        LinearLayoutManager commentManager = new LinearLayoutManager(this);
        commentManager.setSmoothScrollbarEnabled(true);
        commentManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(commentManager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        commentAdapter = new CommentLookAdapter(R.layout.item_look_comment, mList, this);
        rvComment.setAdapter(commentAdapter);
        // Only these two child views report clicks to the listener below; taps on other child
        // views are not delivered.
        commentAdapter.addChildClickViewIds(R.id.tv_again, R.id.tv_delete);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                switch (view.getId()) {
                    // Opens the add screen for the same order and product. When the user comes
                    // back, onResume reloads the list and shows the new comment.
                    case R.id.tv_again:
                        Intent intent = new Intent();
                        intent.putExtra("oid", oid + "");
                        intent.putExtra("gid", gid + "");
                        intent.putExtra("form", 1);
                        intent.setClass(LookCommentActivity.this, CommentAddActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        // The comment is captured as final before the dialog opens, so the confirm
                        // handler deletes the row that was tapped even if the list is refreshed
                        // while the dialog is showing.
                        final CommentInfoBean.CommentInfo comment = mList.get(position);
                        // A new dialog is built for each tap, and the field is reassigned so the
                        // listeners below close this instance.
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(LookCommentActivity.this, getString(R.string.commentdel), 2, getString(R.string.sure), getString(R.string.cancel));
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
                                // cid has to be assigned before deleteComment runs, because that
                                // method reads the field.
                                cid = comment.getId();
                                deleteComment();
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                }
            }
        });

        getComment();
    }

    private void deleteComment() {
        loadingUtils.showProgress();
        // The signature covers only the language code and the time: language 1 at time 1000 signs
        // "1&time=1000". The same time string goes into the body next to the sign.
        long time = System.currentTimeMillis();
        String data = language + "&time=" + time;
        String sign = SignUtil.getSignaData(data);

        CommentDelVo vo = new CommentDelVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        // The user id field carries FinalDate.TOKEN, which MainActivity fills from the stored user
        // after login.
        vo.setUserId(FinalDate.TOKEN);
        vo.setCid(cid + "");
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Order/delComment")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson()
                        .toJson(vo))
                .build()
                .execute(new StringCallback() {
                    // On a network failure only the loading indicator is closed. The list stays
                    // unchanged and no message is shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean bean = JSON.parseObject(response, BaseBean.class);
                        // A code of 0 counts as success; any other code shows the server message.
                        if (bean.getCode() == 0) {
                            ToastUtil.show(getString(R.string.commentdelsuccess));
                            // mList still holds the rows from before the delete. With 3 rows it
                            // reloads, but with 1 row the deleted comment was the last, so the
                            // screen closes.
                            if (mList.size() > 1) {
                                getComment();
                            } else {
                                finish();
                            }
                        } else {
                            ToastUtil.show(bean.getMessage());
                        }

                    }
                });
    }

    /**
     * Loads the comments for oid and gid. doBusiness calls it, and onResume calls it again each
     * time the screen returns to the foreground.
     */
    private void getComment() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = language + "&time=" + time;
        String sign = SignUtil.getSignaData(data);

        AddCommentVo vo = new AddCommentVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setUserId(FinalDate.TOKEN);
        vo.setOid(oid + "");
        vo.setGid(gid + "");
        OkHttpUtils.postString()
                .url("https://api.shop.example/app/Order/commentInfo")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson()
                        .toJson(vo))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        CommentInfoBean bean = JSON.parseObject(response, CommentInfoBean.class);
                        if (bean.getCode() == 0) {
                            // The list reference is replaced rather than copied into, so mList and
                            // the adapter share one list for later position lookups.
                            mList = bean.getData();
                            commentAdapter.setNewInstance(mList);
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.show(bean.getMessage());
                        }

                    }
                });
    }

    /**
     * Reloading here picks up comments added on CommentAddActivity after the user navigates back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getComment();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
