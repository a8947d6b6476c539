package com.lanvelor.fnsdk.core.http;

/**
 * 请求结果, 失败时 data 为 null
 */
public class FNHttpResponse {

    public String data;
}
