/*
 * Overrides only the title and the text of the shared information screen.
 */
package com.soltelor.looking.activity;

import com.soltelor.looking.R;

/**
 * 银行卡管理：尚未绑定银行卡
 */
public class BankCardActivity extends AboutUsActivity {
    @Override
    public int titleRes() {
        return R.string.bankcard;
    }

    @Override
    public CharSequence content() {
        return getText(R.string.bankcard_none);
    }
}
