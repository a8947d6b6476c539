package com.tencent.open.a;

import android.util.Log;

/**
 * Stand-in for the Tencent open SDK's log levels (not served by any registry).
 * Levels are android.util.Log priorities.
 */
public final class c {

    /** The level a tracer logs from by default: debug and above. */
    public static final int b = Log.DEBUG;
}
