/*
 * Provides a fragment that inflates the fragment_yhj layout through getLayoutId and leaves its
 * initData and initView hooks empty, so it loads and shows nothing on its own.
 */
package com.soltelor.looking.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseFragment;

public class YhjFragment extends BaseFragment {
    /**
     * Declared without binding annotations, so nothing in this class assigns these views.
     */
    public SmartRefreshLayout refresh;
    public RecyclerView rvYhj;
    public LinearLayout ll_nodata;

    public static YhjFragment newInstance() {
        YhjFragment fragment = new YhjFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhj;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }
}
