/*
 * Sends info-level messages to Android's log, always under the tag fnsdk.
 */
package com.lanvelor.fnsdk.core;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "fnsdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
