/*
 * Lets the user pick one of two display languages from a list and, when the pick differs from the
 * current one, saves it, applies it to resources and restarts the home screen. doBusiness builds
 * the list from two string resources and attaches a click listener. That listener maps the tapped
 * row to a stored code (row 0 gives 1, any other row gives 2) and compares it with the inherited
 * language value.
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

import com.soltelor.looking.R;
import com.soltelor.looking.adapter.ChooseLanguageAdapter;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.base.BaseHolder;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.utils.LangUtils;
import com.soltelor.looking.utils.SPUtils;
import com.soltelor.looking.view.Topbar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Arrays;

/**
 * @description :选择语言
 */
public class ChooseLanguageActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_language)
    public RecyclerView rvLanguage;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_language;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, getString(R.string.chooselanguage));
        // The order of these entries fixes the mapping used below: the first entry is code 1 and
        // the second is code 2.
        String[] data = new String[]{getString(R.string.language), getString(R.string.language1)};
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvLanguage.setLayoutManager(layoutManager);
        rvLanguage.setHasFixedSize(true);
        rvLanguage.setNestedScrollingEnabled(false);
        BaseQuickAdapter<String, BaseHolder> adapter = new ChooseLanguageAdapter(R.layout.item_language_choose, Arrays.asList(data), this, language);
        rvLanguage.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stays false when the tapped row matches the current code, so picking the active
                // language again only rewrites the same stored value.
                boolean flagBool = false;
                //用于标记语言跟切换之前不是都不同，不相同就动态设置语言和重启
                if (position == 0) {
                    SPUtils.put(ChooseLanguageActivity.this, "language", 1);
                    if (language != 1) {
                        flagBool = true;
                    }
                } else {
                    SPUtils.put(ChooseLanguageActivity.this, "language", 2);
                    if (language != 2) {
                        flagBool = true;
                    }
                }
                // Example: language is 1 and row 1 is tapped, so code 2 is saved and flagBool is
                // true. Resources switch to code 2, the running home screen is finished and a
                // fresh one is started so its views load the new strings, and then this screen
                // closes.
                if (flagBool) {
                    LangUtils.changeResLanguage(ChooseLanguageActivity.this, position == 0 ? 1 : 2);
                    HomeActivity.instance.finish();
                    startActivity(new Intent(ChooseLanguageActivity.this, HomeActivity.class));
                    finish();
                }

            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

}
