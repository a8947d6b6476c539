/*
 * Base for a channel's extra APIs, each picked by name: init receives the activity and channel
 * adapter, isSurportApi answers by name, and invoke runs one and answers a listener.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

/**
 * 渠道特殊接口适配器基类
 */
public abstract class SsjjFNSpecialAdapter {

    public abstract void init(Activity activity, SsjjFNAdapter adapter);

    public abstract boolean isSurportApi(String name);

    public abstract void invoke(Activity activity, String name, SsjjFNParams params, SsjjFNListener listener);

    /**
     * name 是否为 names 之一
     */
    protected boolean isIn(String name, String... names) {
        for (String n : names) {
            // A null name gives false, while a null entry in names throws here.
            if (n.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
