/*
 * Edits a price range. It fills two fields from the "lowprice" and "highprice" extras, and on
 * confirm returns the trimmed texts under the same keys with RESULT_OK, then closes. Leaving by
 * back sets no result, so the caller receives RESULT_CANCELED and no data.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

/**
 * 价格区间：收到 "lowprice"、"highprice"，确定时按同样的键带回填写的价格（RESULT_OK），空表示不限
 */
public class PriceActivity extends BaseActivity {
    public Topbar topbar;
    public EditText etLow;
    public EditText etHigh;

    @Override
    public int bindLayout() {
        return R.layout.activity_price;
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
        // Only the confirm button is registered for clicks.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        etLow = findViewById(R.id.et_low);
        etHigh = findViewById(R.id.et_high);
        ActivityMethod.setTopbar(this, topbar, getString(R.string.pricetitle));
        // A missing extra gives null, and the field is left empty.
        etLow.setText(getIntent().getStringExtra("lowprice"));
        etHigh.setText(getIntent().getStringExtra("highprice"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            Intent intent = new Intent();
            // Both keys are always returned; a blank field comes back as an empty string rather
            // than null.
            intent.putExtra("lowprice", etLow.getText().toString().trim());
            intent.putExtra("highprice", etHigh.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
