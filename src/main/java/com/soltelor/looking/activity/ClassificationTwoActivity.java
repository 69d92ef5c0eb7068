/*
 * Shows the second level of the category tree. It reads a parent category id and title from the
 * launching intent, posts a signed JSON request for that parent's children, and fills a vertical
 * list with the reply. Tapping a row opens the third-level category screen when the row reports
 * children, and the goods search list otherwise. doBusiness builds the adapter and click listener
 * before getCategry runs, because the response callback replaces mList and hands it to that
 * adapter. The click handler reads mList at tap time, so it uses the most recently loaded data.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ClassificationTwoAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.ClassificationBean;
import com.soltelor.looking.pushbean.CategoryVo;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 二级分类
 */
public class ClassificationTwoActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    @BindView(R.id.rv_classification)
    public RecyclerView rvClassification;
    /**
     * Starts empty so the adapter has a list before any response arrives; onResponse replaces the
     * reference with the parsed data rather than filling this list in place.
     */
    public ArrayList<ClassificationBean.Classification> mList = new ArrayList<>();
    public ClassificationTwoAdapter mAdapter;
    public String title;
    /**
     * Parent category id from the intent: it is sent as the request's parent id and forwarded as
     * pCateId to whichever screen a tap opens.
     */
    public String id;
    public LoadingUtils loadingUtils;

    //获取二级分类
    private void getCategry() {
        // Both callbacks dismiss this dialog first, so it closes on success, on a server error
        // code and on a network failure alike.
        loadingUtils.showProgress();

        long time = System.currentTimeMillis();
        // The signed text joins the language value and the timestamp as language&time=millis; for
        // example, a language of 1 at 1000 ms signs "1&time=1000", and the same time value goes
        // into the body next to the sign.
        String tempSign = language + "&time=" + time;
        String sign = SignUtil.getSignaData(tempSign);
        CategoryVo categoryVo = new CategoryVo();
        categoryVo.setLType(language + "");
        categoryVo.setSign(sign);
        categoryVo.setTime(time + "");
        // Level "2" together with the parent id asks for the direct children of the category that
        // opened this screen.
        categoryVo.setCateLevel("2");
        categoryVo.setPcateid(id);
        OkHttpUtils
                .postString()
                .url("https://api.store.example/app/Goods/getCategoryByLevel")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(categoryVo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call request, Exception e, int id) {
                loadingUtils.dissDialog();
                // Only an exception of exactly ConnectException class counts as a network problem;
                // subclasses and every other exception, timeouts included, show the timeout text.
                if (e.getClass().equals(ConnectException.class)) {//网络异常
                    showToast(getResources().getString(R.string.noWify));
                } else {//服务器异常
                    showToast(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ClassificationBean bean = JSON.parseObject(response, ClassificationBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Code 0 means success; any other code shows the server's message and leaves the
                // current list and adapter untouched.
                if (code == 0) {
                    // The new list object becomes both mList and the adapter's data, so the
                    // positions the click handler receives index into the same list it reads.
                    mList = bean.getData();
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(message);
                }
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_classification_two;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        title = getIntent().getStringExtra("title");
        ActivityMethod.setTopbar(this, topbar, title);

        id = getIntent().getStringExtra("id");

        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        //设置布局管理器
        rvClassification.setLayoutManager(layoutManager);
        // Declares that adapter changes do not alter the list's own size, so RecyclerView can skip
        // relayout of the view itself on updates.
        rvClassification.setHasFixedSize(true);
        rvClassification.setNestedScrollingEnabled(false);
        //设置适配器
        mAdapter = new ClassificationTwoAdapter(R.layout.item_classificationtwo, mList, this);
        rvClassification.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //有子分类时进入三级分类，否则进入商品列表
                if (mList.get(position).getHaschild().equals("1")) {
                    // The third-level screen receives this row's name and id, plus the current
                    // parent id as pCateId.
                    Intent intent = new Intent();
                    intent.putExtra("title", mList.get(position).getCatename());
                    intent.putExtra("id", mList.get(position).getId());
                    intent.putExtra("pCateId", id);
                    intent.setClass(ClassificationTwoActivity.this, ClassificationThreeActivity.class);
                    startActivity(intent);
                } else {
                    // Leaf rows go straight to the goods list, with this screen's id as pCateId
                    // and the tapped row's id as cCateId.
                    Intent intent = new Intent();
                    intent.putExtra("pCateId", id);
                    intent.putExtra("cCateId", mList.get(position).getId());
                    intent.putExtra("title", mList.get(position).getCatename());
                    intent.setClass(ClassificationTwoActivity.this, SearchGoodsListActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Called last, so the adapter and click listener exist before a response can arrive.
        getCategry();
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View view) {

    }
}
