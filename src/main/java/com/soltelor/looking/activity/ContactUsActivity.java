/*
 * Overrides only the title and the text of the shared information screen.
 */
package com.soltelor.looking.activity;

import com.soltelor.looking.R;

/**
 * 联系我们：客服电话和邮箱
 */
public class ContactUsActivity extends AboutUsActivity {
    @Override
    public int titleRes() {
        return R.string.contactus;
    }

    @Override
    public CharSequence content() {
        return getText(R.string.contactus_content);
    }
}
