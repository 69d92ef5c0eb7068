/*
 * Shows a notice screen whose title and body text are chosen by the "type" string extra read in
 * doBusiness. That stored type also picks the preference key the toggle row writes to and the
 * screen the continue button opens. Tapping the row flips isRadio, stores "1" or "0" through
 * setShow and swaps the radio icon. Tapping the button starts the matching activity and finishes
 * this one. Both click paths read type, so they depend on doBusiness having set it.
 */
package com.soltelor.looking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltelor.looking.R;
import com.soltelor.looking.base.BaseActivity;
import com.soltelor.looking.utils.SPUtils;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.notice_tg_tv)
    public TextView notice_tg_tv;
    @BindView(R.id.notice_title_tv)
    public TextView notice_title_tv;
    @BindView(R.id.notice_content_tv)
    public TextView notice_content_tv;
    @BindView(R.id.notice_notshow_ll)
    public LinearLayout notice_notshow_ll;
    @BindView(R.id.notice_notshow_img)
    public ImageView notice_notshow_img;
    /**
     * Replaced in doBusiness by the intent extra, which is null if absent; null matches no case,
     * so the default texts stay, setShow writes nothing and the button falls through to
     * ClassificationActivity.
     */
    public String type = "";
    /**
     * Starts false, so the first tap on the row stores "1" and shows radio_on, and the second
     * stores "0" and shows radio_off.
     */
    public boolean isRadio = false;

    @Override
    public void setListener() {

    }

    @Override
    public void initParms(Bundle parms) {
    }

    @OnClick({R.id.notice_notshow_ll, R.id.notice_tg_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.notice_notshow_ll:
                if (isRadio) {
                    isRadio = false;
                    setShow("0");
                    notice_notshow_img.setImageResource(R.mipmap.radio_off);
                } else {
                    isRadio = true;
                    setShow("1");
                    notice_notshow_img.setImageResource(R.mipmap.radio_on);
                }
                break;
            case R.id.notice_tg_tv:
                // Only "8", "0" and "5" have their own screens; any other type, "1" included,
                // opens ClassificationActivity with that type, empty filter extras and
                // IsRaiseOrder 1.
                if ("8".equals(type)) {
                    startActivity(new Intent(this, PhotoActivity.class));
                } else if ("0".equals(type)) {
                    startActivity(new Intent(this, CityActivity.class));
                } else if ("5".equals(type)) {
                    startActivity(new Intent(this, VideoActivity.class));
                } else {
                    startActivity(new Intent(this, ClassificationActivity.class).putExtra("type", type).putExtra("ComType", "").putExtra("Sort", "").putExtra("IsRaiseOrder",1).putExtra("City",""));
                }
                // Closing the notice means Back from the opened screen skips it.
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_notice;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        type = getIntent().getStringExtra("type");
        // Any type outside these four leaves the layout's own title and content text.
        if ("1".equals(type)) {
            notice_title_tv.setText(R.string.shopping);
            notice_content_tv.setText(getText(R.string.searchnotice));
        } else if ("8".equals(type)) {
            notice_title_tv.setText(R.string.main_soutu);
            notice_content_tv.setText(getText(R.string.searchnotice));
        } else if ("0".equals(type)) {
            notice_title_tv.setText(R.string.maincity);
            notice_content_tv.setText(getText(R.string.shopnotice));
        } else if ("5".equals(type)) {
            notice_title_tv.setText(R.string.main_shipin);
            notice_content_tv.setText(getText(R.string.videonotice));
        }
    }

    // Saves the "don't show again" choice under the key for the current notice type.
    public  void setShow(String value) {
        // A type outside these four stores no value.
        if ("1".equals(type)) {
            SPUtils.put(this, "search", value);
        } else if ("8".equals(type)) {
            SPUtils.put(this, "photo", value);
        } else if ("0".equals(type)) {
            SPUtils.put(this, "city", value);
        } else if ("5".equals(type)) {
            SPUtils.put(this, "video", value);
        }
    }
}
