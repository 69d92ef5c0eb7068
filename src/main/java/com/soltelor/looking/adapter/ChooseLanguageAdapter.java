/*
 * Lists the language choices and ticks the row whose position plus one equals the current language
 * number. Row 0 matches language 1 and row 1 matches language 2.
 */
package com.soltelor.looking.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseHolder;

import java.util.List;

/**
 * The languages to choose from (row 0 Chinese, row 1 German); the one in use (language 1 or 2)
 * is ticked.
 */
public class ChooseLanguageAdapter extends BaseQuickAdapter<String, BaseHolder> {
    public Context context;
    /**
     * Language number in use; it starts at 1, so it matches a row index plus one.
     */
    public int language;

    public ChooseLanguageAdapter(int layoutResId, @Nullable List<String> data, Context context, int language) {
        super(layoutResId, data);
        this.context = context;
        this.language = language;
    }

    @Override
    public void convert(BaseHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
        // With language 2, the row at index 1 gets radio_on and every other row gets radio_off.
        helper.setImageResource(R.id.iv_choose, getItemPosition(item) + 1 == language ? R.mipmap.radio_on : R.mipmap.radio_off);
    }
}
