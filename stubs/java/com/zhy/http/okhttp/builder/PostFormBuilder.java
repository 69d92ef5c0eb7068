/*
 * Stand-in for OkHttpUtils (com.zhy:okhttputils), which no registry serves: a form POST,
 * multipart when it carries files.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder {
    private String url;
    private Object tag;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Map<String, File>> files = new LinkedHashMap<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Merges into the params already set; OkHttpUtils replaces them.
     */
    public PostFormBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    /** Files sent under one form key, each under its file name. */
    public PostFormBuilder files(String key, Map<String, File> files) {
        // Replaces any files already under key, addFile's included; OkHttpUtils adds these to
        // them.
        this.files.put(key, files);
        return this;
    }

    public PostFormBuilder addFile(String key, String fileName, File file) {
        if (!files.containsKey(key)) {
            files.put(key, new LinkedHashMap<String, File>());
        }
        files.get(key).put(fileName, file);
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                multipart.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, Map<String, File>> key : files.entrySet()) {
                for (Map.Entry<String, File> f : key.getValue().entrySet()) {
                    // Every file goes as application/octet-stream; OkHttpUtils guesses the type
                    // from the file name.
                    multipart.addFormDataPart(key.getKey(), f.getKey(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), f.getValue()));
                }
            }
            body = multipart.build();
        }
        return new RequestCall(new Request.Builder().url(url).tag(tag).post(body).build());
    }
}
