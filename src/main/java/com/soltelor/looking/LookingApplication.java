/*
 * Builds one shared HTTP client when the process starts and keeps the Application in a static
 * field for code that has no Context. A request first passes through an interceptor and then goes
 * to the network. The interceptor reads looking.server again on every request, so a value set
 * after startup still applies to later calls. It changes only the scheme, host and port, and the
 * path, query and body stay as they were.
 */
package com.soltelor.looking;

import android.app.Application;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's start: the one HTTP client that every request goes through. The system property
 * looking.server (http://127.0.0.1:PORT) sends every request for the backend's *.example hosts
 * to that server instead.
 */
public class LookingApplication extends Application {
    /**
     * Set only in onCreate, so it stays null until the process has created the Application.
     */
    public static LookingApplication instance;

    public static LookingApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Connect and read each time out after 10 seconds, and a request that times out goes to
        // the caller's onError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        String server = System.getProperty("looking.server");
                        // Matches only hosts with a ".example" suffix, so a bare "example" host is
                        // left alone. HttpUrl.get throws if the property is not a valid URL.
                        if (server != null && request.url().host().endsWith(".example")) {
                            HttpUrl target = HttpUrl.get(server);
                            request = request.newBuilder().url(request.url().newBuilder().scheme(target.scheme())
                                    .host(target.host()).port(target.port()).build()).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Every OkHttpUtils call in the activities uses this client, so this must run before any
        // request is made.
        OkHttpUtils.initClient(client);
    }
}
