package com.lanvelor.fnsdk.core;

/**
 * 接口回调
 */
public interface SsjjFNListener {

    /**
     * @param code 0 成功, 其他失败
     * @param msg 说明
     * @param params 结果参数, 失败时可为 null
     */
    void onCallback(int code, String msg, SsjjFNParams params);
}
