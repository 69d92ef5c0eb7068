/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk), which no registry serves; the Alipay app
 * and its payment flow are not rebuilt. payV2 answers at once with resultStatus 6001 (the payer
 * left, unpaid). Only a test's own call to payNextOrder() makes the next payV2 answer 9000 (paid);
 * Alipay then tells the shop's server, as it does, by posting the paid trade to the order string's
 * notify_url.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import com.zhy.http.okhttp.OkHttpUtils;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PayTask {
    private static boolean payNext;

    public PayTask(Activity activity) {
    }

    /** Makes the next payment answer paid; for tests. */
    public static void payNextOrder() {
        payNext = true;
    }

    /**
     * showPayLoading is ignored and nothing is shown, unlike the real payV2, which blocks while
     * Alipay's payment screens run.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid = payNext;
        payNext = false;
        Map<String, String> fields = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                fields.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (Exception e) {
                fields.put(kv[0], "");
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? "{\"out_trade_no\":\"" + fields.get("out_trade_no") + "\"}" : "");
        result.put("memo", paid ? "" : "用户中途取消");
        if (paid && fields.containsKey("notify_url")) {
            try {
                OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(fields.get("notify_url"))
                        .post(new FormBody.Builder().add("out_trade_no", fields.get("out_trade_no"))
                                .add("trade_status", "TRADE_SUCCESS").build()).build()).execute().close();
            } catch (Exception e) {
                result.put("memo", String.valueOf(e));
            }
        }
        return result;
    }
}
