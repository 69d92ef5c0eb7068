package com.soltelor.looking.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the "get code" text after a code was sent: the text reads tickText, the seconds
 * left and end, and takes no clicks; when done (or cancelled and finished) it reads again what it
 * read before.
 */
public class LoginTimer extends CountDownTimer {
    public TextView textView;
    public int tickRes;
    public String tickText;
    public String end;
    public CharSequence finishText;

    public LoginTimer(long millisInFuture, long countDownInterval, TextView textView, int tickRes, String tickText, String end) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.tickRes = tickRes;
        this.tickText = tickText;
        this.end = end;
        // The label is captured now, so the timer must be built before the text changes.
        this.finishText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick, so clicks stay blocked for the whole countdown.
        textView.setClickable(false);
        // Integer division: 59999 ms left shows 59.
        textView.setText(tickText + millisUntilFinished / 1000 + end);
    }

    @Override
    public void onFinish() {
        textView.setClickable(true);
        textView.setText(finishText);
    }
}
