package com.lanvelor.fnsdk.platform;

/**
 * Bilibili 渠道配置, 由游戏填写
 */
public class FNConfigBilibili {

    /** 获取支付签名的服务器地址 */
    public static String payNotiryUrl = "";
}
