/*
 * Reads the signed-in account's real-name flag and age from GSCPubCommon's singleton on each call
 * and keeps nothing itself.
 */
package com.lanvelor.fnsdk.platform;

import com.gsc.pub.GSCPubCommon;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;

/**
 * Bilibili 渠道适配器
 */
public class FNAdapterBilibili extends SsjjFNAdapter {

    /**
     * 当前登录账号是否已实名认证
     */
    public boolean isRealName() {
        return GSCPubCommon.getInstance().isRealName();
    }

    /**
     * 当前登录账号的年龄
     */
    public String getAge() {
        return GSCPubCommon.getInstance().getAge();
    }
}
