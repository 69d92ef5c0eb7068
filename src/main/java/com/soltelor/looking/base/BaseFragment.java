/*
 * Base fragment whose onCreateView reads the stored language (default 0), inflates getLayoutId's
 * layout and binds it with ButterKnife, then calls initView and initData. The binding is released
 * in onDestroyView.
 */
package com.soltelor.looking.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.soltelor.looking.utils.SPUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The tabs' and pages' frame: getLayoutId's layout is inflated and bound, then initView and
 * initData run.
 */
public abstract class BaseFragment extends Fragment {
    public int language;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(View view, Bundle savedInstanceState);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        language = (int) SPUtils.get(getActivity(), "language", 0);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The view goes away while the fragment may live on, so the bindings are dropped here
        // rather than in onDestroy.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
