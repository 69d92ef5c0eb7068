/*
 * Builds one choice for each entry of the sizes string array, marks those whose name matches an id
 * in the incoming "size" list, and keeps the chosen ones in upList as the user taps. A tap flips a
 * size and adds it to upList or drops it. Only the confirm button sets a result; leaving any other
 * way sets none here.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.looking.R;
import com.soltelor.looking.adapter.BrandAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.bean.BrandBean;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * 选尺码：收到已选的 "size"，确定时按同一个键带回所选的尺码（RESULT_OK）
 */
public class SizeActivity extends BaseActivity {
    public Topbar topbar;
    public RecyclerView rvSize;
    public BrandAdapter mAdapter;
    /**
     * Every size in array order; for each one the id and the shown name are the same string.
     */
    public ArrayList<BrandBean.Brand> mList = new ArrayList<>();
    /**
     * The chosen sizes, holding the same objects as mList: preselected ones first in array order,
     * then each tap appended at the end.
     */
    public ArrayList<BrandBean.Brand> upList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_size;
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
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        rvSize = findViewById(R.id.rv_size);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.sizetitle));
        // May be null when no list was passed; the loop's null check then preselects nothing.
        ArrayList<BrandBean.Brand> chooseSize = getIntent().getParcelableArrayListExtra("size");
        for (String name : getResources().getStringArray(R.array.sizes)) {
            BrandBean.Brand size = new BrandBean.Brand();
            size.setId(name);
            size.setBrandname(name);
            // Matching compares the size's name with the passed ids: passed ids "M" and "L" tick
            // those two entries.
            for (int i = 0; chooseSize != null && i < chooseSize.size(); i++) {
                if (name.equals(chooseSize.get(i).getId())) {
                    size.setChoose(true);
                    upList.add(size);
                }
            }
            mList.add(size);
        }
        rvSize.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BrandAdapter(R.layout.item_brand, mList, this, 0);
        rvSize.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BrandBean.Brand size = mList.get(position);
                size.setChoose(!size.isChoose());
                if (size.isChoose()) {
                    upList.add(size);
                } else {
                    // Unticking removes it again, so the returned list follows the ticks shown.
                    upList.remove(size);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("size", upList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
