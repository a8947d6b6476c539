package com.tencent.open.a;

import java.io.File;

/**
 * Stand-in for the Tencent open SDK's log file config (not served by any registry).
 */
public class b {

    private final File file;
    private final String threadName;
    private final int bufferSize;
    private final int threadPriority;

    public b(File file, String threadName, int bufferSize, int threadPriority) {
        this.file = file;
        this.threadName = threadName;
        this.bufferSize = bufferSize;
        this.threadPriority = threadPriority;
    }

    /** The log file. */
    public File a() {
        return file;
    }

    /** The log thread's name. */
    public String c() {
        return threadName;
    }

    /** The buffer size in chars. */
    public int d() {
        return bufferSize;
    }

    /** The log thread's priority. */
    public int f() {
        return threadPriority;
    }
}
