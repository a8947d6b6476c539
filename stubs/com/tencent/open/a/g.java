package com.tencent.open.a;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the Tencent open SDK's log text buffer (not served by any registry).
 */
public class g {

    private final StringBuilder text = new StringBuilder();

    /** Appends a line. */
    public synchronized void a(String line) {
        text.append(line);
    }

    /** Size in chars. */
    public synchronized int a() {
        return text.length();
    }

    /** Writes all it holds through buffer and flushes writer. */
    public synchronized void a(Writer writer, char[] buffer) throws IOException {
        if (writer == null) {
            return;
        }
        for (int start = 0; start < text.length(); start += buffer.length) {
            int end = Math.min(start + buffer.length, text.length());
            text.getChars(start, end, buffer, 0);
            writer.write(buffer, 0, end - start);
        }
        writer.flush();
    }

    /** Clears. */
    public synchronized void b() {
        text.setLength(0);
    }
}
