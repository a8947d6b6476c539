package com.tencent.open.a;

import android.os.Process;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The log-file part of SdkExample: a(...) is protected, so it is called from this package. */
public class BufferedLogWriterExample {

    public static String run(File file) throws Exception {
        BufferedLogWriter writer = new BufferedLogWriter(new b(file, "fnsdk-log", 1024, Process.THREAD_PRIORITY_BACKGROUND));
        writer.a(c.b, Thread.currentThread(), System.currentTimeMillis(), "example", "game started", null);
        writer.a(4, Thread.currentThread(), System.currentTimeMillis(), "example", "role created", null);
        writer.a(6, Thread.currentThread(), System.currentTimeMillis(), "example", "pay failed", null);
        writer.flush();
        for (int n = 0; n < 500 && file.length() == 0; n++) {
            Thread.sleep(20);
        }
        writer.shutdown();
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
