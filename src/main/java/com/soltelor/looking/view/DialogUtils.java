/*
 * Builds a message dialog from the dialog_common layout and hands yes and no taps to optional
 * listeners. Callers set the listeners, call createDialog, then showDialog. The buttons never
 * close the dialog on their own, so a listener that wants it gone calls closeDialog.
 */
package com.soltelor.looking.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.soltelor.looking.R;

/**
 * A question with a yes and, for type 2, a no button.
 */
public class DialogUtils {
    public Context context;
    public String message;
    /**
     * Only 2 shows the no button; every other value hides it.
     */
    public int type;
    public String yes;
    public String no;
    public Dialog dialog;
    public OnYesClickLitener yesClick;
    public OnNoClickLitener noClick;

    public DialogUtils(Context context, String message, int type, String yes, String no) {
        this.context = context;
        this.message = message;
        this.type = type;
        this.yes = yes;
        this.no = no;
    }

    public void setClickYes(OnYesClickLitener yesClick) {
        this.yesClick = yesClick;
    }

    public void setClickNo(OnNoClickLitener noClick) {
        this.noClick = noClick;
    }

    /**
     * Must run before showDialog, because dialog stays null until this point.
     */
    public void createDialog() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_common);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        TextView tvYes = dialog.findViewById(R.id.tv_yes);
        TextView tvNo = dialog.findViewById(R.id.tv_no);
        tvYes.setText(yes);
        tvNo.setText(no);
        // GONE rather than INVISIBLE, so the hidden no button takes up no space in the layout.
        tvNo.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after createDialog still takes
                // effect, and a tap with none set does nothing.
                if (yesClick != null) {
                    yesClick.clickYes();
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noClick != null) {
                    noClick.clickNo();
                }
            }
        });
    }

    public void showDialog() {
        dialog.show();
    }

    public void closeDialog() {
        // Does nothing before createDialog or when the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnYesClickLitener {
        void clickYes();
    }

    public interface OnNoClickLitener {
        void clickNo();
    }
}
