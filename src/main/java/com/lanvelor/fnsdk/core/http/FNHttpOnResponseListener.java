/*
 * Called on FNHttp's worker thread after each exec, with data null on failure.
 */
package com.lanvelor.fnsdk.core.http;

/**
 * 请求结果回调, 成功失败都会回调
 */
public interface FNHttpOnResponseListener {

    void onResponse(FNHttpResponse response);
}
