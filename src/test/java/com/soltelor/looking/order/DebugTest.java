package com.soltelor.looking.order;

import com.soltelor.looking.R;
import com.soltelor.looking.activity.OrderAddActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DebugTest extends OrderTest {
    @Test
    public void wx() throws Exception {
        OrderAddActivity add = OrderAddTest.buy();
        add.findViewById(R.id.rl_wx).performClick();
        add.findViewById(R.id.tv_confirm).performClick();
        settle();
        System.out.println("DBG toasts=" + ShadowToast.shownToastCount() + " last=" + toast() + " order=" + order(7) + " api=" + add.api + " installed=" + (add.api == null ? null : add.api.isWXAppInstalled()) + " prepay=" + add.prepayId);
    }
}
