/*
 * Tests that a BufferedLogWriter puts lines into its file only on flush or once its buffer fills,
 * each line exactly as h.a.a formats it and in call order. fileText polls the file because the
 * file may fill after the call returns.
 */
package com.tencent.open.a;

import static org.junit.Assert.assertEquals;

import android.os.Process;
import android.util.Log;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BufferedLogWriterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The file's text once it holds length bytes, or after 20 s. */
    static String fileText(File file, int length) throws Exception {
        // Checks every 20 ms; file.length() counts bytes while callers pass char counts, which
        // agree as long as the text is ASCII.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            if (file.length() >= length) {
                break;
            }
        }
        // Reads whatever is there even after a timeout, so a mismatch fails in assertEquals
        // instead of hanging.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void flushWritesBufferedLinesInOrder() throws Exception {
        File file = folder.newFile("sdk.log");
        BufferedLogWriter writer = new BufferedLogWriter(new b(file, "log", 4096, Process.THREAD_PRIORITY_BACKGROUND));
        Thread caller = Thread.currentThread();
        Exception error = new IllegalStateException("boom");
        writer.a(Log.INFO, caller, 1000L, "sdk", "first", null);
        writer.a(Log.ERROR, caller, 2000L, "sdk", "second", error);
        String expected = h.a.a(Log.INFO, caller, 1000L, "sdk", "first", null)
                + h.a.a(Log.ERROR, caller, 2000L, "sdk", "second", error);
        // With length 0 the wait ends at once, so this checks that nothing reached the file before
        // flush.
        assertEquals("", fileText(file, 0));

        writer.flush();
        assertEquals(expected, fileText(file, expected.length()));
        writer.shutdown();
    }

    @Test
    public void fullBufferReachesFileWithoutFlush() throws Exception {
        File file = folder.newFile("sdk.log");
        BufferedLogWriter writer = new BufferedLogWriter(new b(file, "log", 64, Process.THREAD_PRIORITY_BACKGROUND));
        StringBuilder expected = new StringBuilder();
        for (int n = 0; expected.length() < 64; n++) {
            writer.a(Log.INFO, Thread.currentThread(), 0L, "sdk", "line " + n, null);
            expected.append(h.a.a(Log.INFO, Thread.currentThread(), 0L, "sdk", "line " + n, null));
        }
        // There is no flush here, so the filled buffer alone must get every line into the file.
        assertEquals(expected.toString(), fileText(file, expected.length()));
        writer.shutdown();
    }
}
