/*
 * Shows a bottom sheet for choosing a payment method and dims the activity while it is open. The
 * window is built in the constructor, so show can be called at once. A listener must be set before
 * a method is tapped. Every way of closing goes through dismiss, whose listener restores full
 * brightness.
 */
package com.soltelor.looking.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.soltelor.looking.R;

/**
 * 选择支付方式的弹窗: tells its listener 1 for WeChat Pay or 2 for Alipay, then closes.
 */
public class PayPop {
    public PopupWindow mPopWindow;
    public Activity activity;
    public onChooseListener listener;

    public PayPop(Activity activity) {
        this.activity = activity;
        // Builds the window here, so show never finds mPopWindow null.
        creatPop();
    }

    public void setListener(onChooseListener listener) {
        this.listener = listener;
    }

    private void creatPop() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_pay, null);
        view.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha before the listener acts on the
                // choice.
                mPopWindow.dismiss();
                listener.onChooseListener(1);
            }
        });
        view.findViewById(R.id.ll_alipy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                listener.onChooseListener(2);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // Its width fills the screen and its height wraps the content, so the sheet spans the
        // bottom edge.
        mPopWindow = new PopWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // A transparent background drawable lets outside touches and back presses dismiss the
        // popup.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.setAnimationStyle(R.style.choose_goods_popuwindows);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from a choice, the close icon, an outside tap
                // or back, so the dim never stays behind.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    public void show() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the activity to half brightness under the sheet.
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        mPopWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface onChooseListener {
        void onChooseListener(int type);
    }
}
