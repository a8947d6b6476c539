/*
 * Collects a request through chained setters, then exec runs it on a new thread. On that thread,
 * request joins the params, URL-encoded as UTF-8, into a query after mUrl and reads the whole body
 * as UTF-8. The listener then gets an FNHttpResponse whose data is that body, or null after an
 * IOException. The listener runs on that worker thread, not the caller's.
 */
package com.lanvelor.fnsdk.core.http;

import android.content.Context;

import com.lanvelor.fnsdk.core.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网络请求, 参数放在 URL 中, 在子线程中执行, 结果交给 onResponse 设置的回调
 */
public class FNHttp {

    private String mUrl;
    private String mMethod = "GET";
    /**
     * The LinkedHashMap keeps params in the order they were added, which is their order in the
     * query; adding a key again replaces its value but keeps its first place.
     */
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private FNHttpOnResponseListener mListener;

    public static FNHttp create() {
        return new FNHttp();
    }

    public FNHttp url(String url) {
        mUrl = url;
        return this;
    }

    public FNHttp method(String method) {
        mMethod = method;
        return this;
    }

    public FNHttp addParam(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public FNHttp onResponse(FNHttpOnResponseListener listener) {
        mListener = listener;
        return this;
    }

    public void exec(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FNHttpResponse response = new FNHttpResponse();
                try {
                    response.data = request();
                } catch (IOException e) {
                    LogUtil.i("FNHttp " + mUrl + " failed: " + e);
                }
                if (mListener != null) {
                    mListener.onResponse(response);
                }
            }
        }).start();
    }

    private String request() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : mParams.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        // The ? is added even with no params, so url a with params k=v and x=y becomes a?k=v&x=y,
        // and with none a?.
        HttpURLConnection conn = (HttpURLConnection) new URL(mUrl + "?" + query).openConnection();
        try {
            conn.setRequestMethod(mMethod);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }
}
