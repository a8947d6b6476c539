package com.tencent.open.a;

/**
 * Stand-in for the Tencent open SDK's tracer base (not served by any registry).
 */
public abstract class i {

    private final h formatter;

    /** level and enabled are not used by this stand-in. */
    public i(int level, boolean enabled, h formatter) {
        this.formatter = formatter;
    }

    /** The formatter. */
    protected h e() {
        return formatter;
    }

    /** Takes one log call. */
    protected abstract void a(int level, Thread thread, long millis, String tag, String msg, Throwable tr);
}
