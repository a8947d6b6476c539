/*
 * Logs three lines through a BufferedLogWriter with a 1024-char buffer and a background-priority
 * thread, at levels c.b (Log.DEBUG in the shown c), INFO and ERROR. It then flushes, reads the
 * file back and shuts the writer down.
 */
package com.tencent.open.a;

import android.os.Process;
import android.util.Log;

import java.io.File;

/** The log-file part of SdkExample: a(...) is protected, so it is called from this package. */
public class BufferedLogWriterExample {

    public static String run(File file) throws Exception {
        BufferedLogWriter writer = new BufferedLogWriter(new b(file, "fnsdk-log", 1024, Process.THREAD_PRIORITY_BACKGROUND));
        writer.a(c.b, Thread.currentThread(), System.currentTimeMillis(), "example", "game started", null);
        writer.a(Log.INFO, Thread.currentThread(), System.currentTimeMillis(), "example", "role created", null);
        writer.a(Log.ERROR, Thread.currentThread(), System.currentTimeMillis(), "example", "pay failed", null);
        writer.flush();
        // Returns once the file holds at least one byte, or after 20 s.
        String text = BufferedLogWriterTest.fileText(file, 1);
        writer.shutdown();
        return text;
    }
}
