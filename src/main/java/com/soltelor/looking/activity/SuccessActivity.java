package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

/**
 * 支付结果: type 1 paid, 2 not paid; from tells who paid (none: a new order, 1: an order's detail,
 * 2: a free-buy request). An order's payer may look at the orders to send or to pay.
 */
public class SuccessActivity extends BaseActivity {
    public Topbar topbar;
    public ImageView ivStatus;
    public TextView tvStatus;

    public int type;
    public int from;

    @Override
    public int bindLayout() {
        return R.layout.activity_success;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_look:
                // An order's own list: the paid ones wait to be sent, the others to be paid.
                if (from != 2) {
                    // The "item" extra gives the tab: 2 for orders to send, 1 for orders to pay.
                    startActivity(new Intent(this, MineOrderActivity.class).putExtra("item", type == 1 ? 2 : 1));
                }
                finish();
                break;
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        topbar = findViewById(R.id.common_topbar);
        ivStatus = findViewById(R.id.iv_status);
        tvStatus = findViewById(R.id.tv_status);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_look).setOnClickListener(this);
        // A missing "type" extra counts as paid, so the success screen shows by default.
        type = getIntent().getIntExtra("type", 1);
        // A missing "from" extra means the screen was reached from a new order.
        from = getIntent().getIntExtra("from", 0);
        // Only 1 counts as paid. Any other value shows the not-paid image and the pay-later text.
        if (type == 1) {
            ActivityMethod.setTopbar(this, topbar, getString(R.string.paysuccess));
            ivStatus.setImageResource(R.mipmap.status_finish);
            tvStatus.setText(getString(R.string.paysuccess));
        } else {
            ActivityMethod.setTopbar(this, topbar, getString(R.string.payfail));
            ivStatus.setImageResource(R.mipmap.payfail);
            tvStatus.setText(getString(R.string.order_pay_later));
        }
    }

}
