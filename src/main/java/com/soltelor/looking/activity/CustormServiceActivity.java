/*
 * Overrides the two AboutUsActivity hooks so they return the customer-service title resource and
 * content text; getText keeps any styling in the string resource.
 */
package com.soltelor.looking.activity;

import com.soltelor.looking.R;

/**
 * 联系客服：服务时间和电话
 */
public class CustormServiceActivity extends AboutUsActivity {
    @Override
    public int titleRes() {
        return R.string.custormservice;
    }

    @Override
    public CharSequence content() {
        return getText(R.string.custormservice_content);
    }
}
