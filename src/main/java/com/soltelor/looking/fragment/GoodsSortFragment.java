/*
 * Shows top-level goods categories in a two-column grid and sends a tap either to a sub-category
 * screen or straight to a goods list. initData builds the grid and the adapter over the shared
 * mList, attaches the click handler, and then calls getCategry. getCategry posts a signed JSON
 * request and, on success, appends the returned categories to mList and refreshes the adapter. The
 * click handler reads mList by adapter position, so the list and the adapter must stay in step.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.ClassificationTwoActivity;
import com.soltelor.looking.activity.SearchGoodsListActivity;
import com.soltelor.looking.adapter.ClassificationAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.ClassificationBean;
import com.soltelor.looking.pushbean.CategoryVo;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import okhttp3.Call;
import okhttp3.MediaType;

import java.net.ConnectException;
import java.util.ArrayList;

import com.zhy.http.okhttp.OkHttpUtils;

import com.zhy.http.okhttp.callback.StringCallback;

import com.soltelor.looking.utils.ToastUtil;

import com.google.gson.Gson;

public class GoodsSortFragment extends BaseFragment {

    @BindView(R.id.rv_sort)
    public RecyclerView rvClassification;
    /**
     * Created in initData over mList, and the network callback later hands the same list back to
     * it.
     */
    public ClassificationAdapter mAdapter;
    public LoadingUtils loadingUtils;

    /**
     * Backing list shared by the adapter and the click handler; it stays empty until the category
     * request succeeds, so nothing can be tapped before then.
     */
    public ArrayList<ClassificationBean.Classification> mList = new ArrayList<>();


    public static GoodsSortFragment newInstance() {
        GoodsSortFragment fragment = new GoodsSortFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        // With two spans each item takes one cell, so position 3 lands in the second column of the
        // second row.
        final int span = 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), span);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvClassification.setLayoutManager(gridLayoutManager);
        rvClassification.setHasFixedSize(true);
        // Turning nested scrolling off lets an enclosing scroll container drive scrolling instead
        // of the grid.
        rvClassification.setNestedScrollingEnabled(false);

        mAdapter = new ClassificationAdapter(R.layout.item_classificationnew, mList, getActivity());
        rvClassification.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the exact string "1" opens ClassificationTwoActivity, with the category id
                // under "id". Any other value opens SearchGoodsListActivity, with the same id
                // under "pCateId".
                if (mList.get(position).getHaschild().equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("title", mList.get(position).getCatename());
                    intent.putExtra("id", mList.get(position).getId());
                    intent.setClass(getActivity(), ClassificationTwoActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("pCateId", mList.get(position).getId());
                    intent.putExtra("title", mList.get(position).getCatename());
                    intent.setClass(getActivity(), SearchGoodsListActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Called last so that the adapter and the listener already exist when data arrives.
        getCategry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_sort;
    }


    private void getCategry() {

        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the language and the request time joined together, e.g. language 1
        // and time 1234 give "1&time=1234". The same time string goes into the body, so the body
        // and the signature carry one value.
        String sign = SignUtil.getSignaData(language + "&time=" + time);
        CategoryVo vo = new CategoryVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        // Requests level "1" with parent id "0".
        vo.setCateLevel("1");
        vo.setPcateid("0");

        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getCategoryByLevel")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, final Exception e, int id) {
                loadingUtils.dissDialog();
                // The class is compared exactly, so only a plain ConnectException gives the
                // no-network message; its subclasses and every other failure show the timeout
                // message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Dismissed before the code is checked, so the dialog closes whatever the response
                // says.
                loadingUtils.dissDialog();
                ClassificationBean bean = JSON.parseObject(response, ClassificationBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Code 0 is success; any other code shows the server's message and leaves the grid
                // unchanged.
                if (code == 0) {

                    mList.addAll(bean.getData());
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(message);
                }
            }
        });

    }


}
