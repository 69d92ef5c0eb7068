/*
 * Shows the state of a certification application from the integer "status" extra, which defaults
 * to 1 when absent. Status 1 shows the finished icon and submitted text and hides the apply
 * button. Status 2 shows the fail icon and not-approved text and shows the button. Any other value
 * matches neither branch and leaves the layout's own defaults. Tapping the button opens
 * ZhiBoApplyActivity and closes this screen.
 */
package com.soltelor.looking.activity.zhibo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.ActivityMethod;
import com.soltelor.looking.view.Topbar;

public class ZhiBoOnApplyActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_apply)
    public TextView tvApply;

    /**
     * Only 1 and 2 change the screen; other values leave it as laid out.
     */
    public int status;//1已提交，2审核未通过

    @Override
    public int bindLayout() {
        return R.layout.activity_zhi_bo_on_apply;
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
    public void onClick(View view) {

    }

    @OnClick({R.id.tv_apply})
    public void click(View v) {
        if (v.getId() == R.id.tv_apply) {
            startActivity(new Intent(ZhiBoOnApplyActivity.this, ZhiBoApplyActivity.class));
            // Finishing here means going back from the application form does not return to this
            // outdated status screen.
            finish();
        }
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "认证申请");
        // A missing extra counts as 1, so the screen then shows the submitted state with the
        // button hidden.
        status = getIntent().getIntExtra("status", 1);
        if (status == 1) {
            ivStatus.setImageResource(R.mipmap.status_finish);
            tvStatus.setText("申请已提交！");
            tvApply.setVisibility(View.GONE);
        } else if (status == 2) {
            ivStatus.setImageResource(R.mipmap.payfail);
            tvStatus.setText("审核未通过！");
            // The button is shown only in the rejected state, since it starts a new application.
            tvApply.setVisibility(View.VISIBLE);
        }
    }
}
