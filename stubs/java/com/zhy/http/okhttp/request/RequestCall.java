/*
 * Stand-in for OkHttpUtils (com.zhy:okhttputils), which no registry serves: runs a built
 * request on OkHttp and hands the outcome to the callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * A null callback throws on the main thread once the outcome arrives; OkHttpUtils puts in a
     * callback that does nothing.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        fail(call, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        fail(call, new IOException("request failed, response's code is : " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, 0);
                    utils.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, 0);
                        }
                    });
                } catch (final Exception e) {
                    fail(call, e);
                } finally {
                    response.close();
                }
            }

            private void fail(final Call call, final Exception e) {
                utils.getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, 0);
                    }
                });
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
