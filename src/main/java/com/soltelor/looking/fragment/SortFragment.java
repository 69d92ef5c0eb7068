/*
 * Shows a category list made of two fixed entries, "all" and "new goods", followed by top-level
 * categories fetched from the server. Tapping an entry opens a goods list, a second-level category
 * screen or the search screen. initData builds the fixed entries, wires the RecyclerView and
 * adapter over the shared mList, and then calls getCategry. The callback of getCategry appends the
 * server categories to that same list and refreshes the adapter. Because the fixed entries are
 * added first, server categories start at position 2, and the click handler relies on that.
 */
package com.soltelor.looking.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soltelor.looking.R;
import com.soltelor.looking.activity.ClassificationTwoActivity;
import com.soltelor.looking.activity.SearchActivity;
import com.soltelor.looking.activity.SearchGoodsListActivity;
import com.soltelor.looking.adapter.ClassificationAdapter;
import com.soltelor.looking.base.BaseFragment;
import com.soltelor.looking.bean.ClassificationBean;
import com.soltelor.looking.pushbean.CategoryVo;
import com.soltelor.looking.utils.LoadingUtils;
import com.soltelor.looking.utils.SignUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import com.soltelor.looking.utils.ToastUtil;

public class SortFragment extends BaseFragment {
    @BindView(R.id.ll_search1)
    public LinearLayout llSearch;
    /**
     * Backing list shared with mAdapter: positions 0 and 1 hold the fixed entries, and later
     * positions hold categories appended from the server response.
     */
    public ArrayList<ClassificationBean.Classification> mList = new ArrayList<>();
    @BindView(R.id.rv_classification)
    public RecyclerView rvClassification;
    public ClassificationAdapter mAdapter;
    /**
     * Created in initData before getCategry runs, because the request shows and dismisses its
     * progress dialog through it.
     */
    public LoadingUtils loadingUtils;

    /**
     * Attaches an empty argument Bundle, so the fragment carries no parameters.
     */
    public static SortFragment newInstance() {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification;
    }

    @OnClick({R.id.ll_search})
    public void click(View view) {
        // Opens the search screen only for the view with id ll_search.
        if (view.getId() == R.id.ll_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        ClassificationBean.Classification classification = new ClassificationBean.Classification();
        classification.setCatename(getString(R.string.all));
        classification.setMipmap(R.mipmap.cate_all);
        ClassificationBean.Classification classification1 = new ClassificationBean.Classification();
        classification1.setCatename(getString(R.string.newgoods));
        classification1.setMipmap(R.mipmap.cate_new);
        // Added before the adapter and the request are set up so they occupy positions 0 and 1.
        mList.add(classification);
        mList.add(classification1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvClassification.setLayoutManager(manager);
        rvClassification.setHasFixedSize(true);
        // Turns off nested scrolling, so the RecyclerView does not pass nested scroll events to a
        // scrolling parent.
        rvClassification.setNestedScrollingEnabled(false);
        // The adapter is given mList itself, so entries appended later show once the adapter is
        // notified.
        mAdapter = new ClassificationAdapter(R.layout.item_classification, mList, getActivity());
        rvClassification.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The first two entries are the fixed "all" and "new goods" categories
                if (position == 0 || position == 1) {
                    Intent intent1 = new Intent();
                    // Only position 1 adds the isnew extra; position 0 sends just the title to the
                    // same goods list screen.
                    if (position == 1) {
                        intent1.putExtra("isnew", "1");
                    }
                    intent1.putExtra("title", mList.get(position).getCatename());
                    intent1.setClass(getActivity(), SearchGoodsListActivity.class);
                    startActivity(intent1);
                } else {
                    // For a server entry, haschild "1" opens the second-level category screen with
                    // the category id, and any other value opens the goods list with the id as
                    // pCateId. For example, with five server categories the list holds seven
                    // items, and tapping position 3 uses the second server category.
                    if (mList.get(position).getHaschild().equals("1")) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("title", mList.get(position).getCatename());
                        intent1.putExtra("id", mList.get(position).getId());
                        intent1.setClass(getActivity(), ClassificationTwoActivity.class);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent();
                        intent1.putExtra("pCateId", mList.get(position).getId());
                        intent1.putExtra("title", mList.get(position).getCatename());
                        intent1.setClass(getActivity(), SearchGoodsListActivity.class);
                        startActivity(intent1);
                    }
                }
            }
        });
        // Runs last so that the adapter already exists when the response arrives and calls
        // setNewInstance on it.
        getCategry();
    }

    /**
     * Posts a signed JSON request for category level 1 with parent id 0, and on success appends
     * the returned categories to mList.
     */
    private void getCategry() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers the language value and the same millisecond timestamp sent in the
        // body, so the time is read once and reused for both.
        String data = language + "&time=" + time;
        String sign = SignUtil.getSignaData(data);
        CategoryVo vo = new CategoryVo();
        vo.setLType(language + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setCateLevel("1");
        vo.setPcateid("0");
        // The request is tagged with this fragment, so it can be cancelled by that tag.
        OkHttpUtils.postString().url("https://api.shop.example/app/Goods/getCategoryByLevel").mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is dismissed first on both the error and the response path, so it
                // does not stay up after either.
                loadingUtils.dissDialog();
                // Only an exact ConnectException class shows the no-network message; every other
                // exception, including subclasses of ConnectException, shows the timeout message.
                if (e.getClass().equals(ConnectException.class)) {
                    ToastUtil.show(getResources().getString(R.string.noWify));
                } else {
                    ToastUtil.show(getResources().getString(R.string.timeout));
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ClassificationBean headBean = JSON.parseObject(response, ClassificationBean.class);
                int code = headBean.getCode();
                String mes = headBean.getMessage();
                // Code 0 is success; any other code shows the message returned by the server.
                if (code == 0) {
                    // Appends to the existing list, so the two fixed entries stay at the top.
                    mList.addAll(headBean.getData());
                    // Passes back the same list the adapter already holds, then forces a full
                    // redraw.
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(mes);
                }
            }
        });
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }
}
