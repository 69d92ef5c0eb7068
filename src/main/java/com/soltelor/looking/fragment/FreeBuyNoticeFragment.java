/*
 * Inflates the fragment_freebuynotice layout and nothing more; both setup hooks are empty, so the
 * screen shows only what the layout holds.
 */
package com.soltelor.looking.fragment;

import android.os.Bundle;
import android.view.View;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseFragment;

public class FreeBuyNoticeFragment extends BaseFragment {

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_freebuynotice;
    }

}
