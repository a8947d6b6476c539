package com.tencent.open.a;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the Tencent open SDK's log formatter (not served by any registry):
 * one log call becomes one line of text, the throwable's stack trace after it.
 */
public class h {

    public static final h a = new h();

    private static final String LEVELS = "??VDIWEA";

    public String a(int level, Thread thread, long millis, String tag, String msg, Throwable tr) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
        StringBuilder line = new StringBuilder()
                .append(time).append(' ')
                .append(level >= 0 && level < LEVELS.length() ? LEVELS.charAt(level) : '?').append('/')
                .append(tag).append(" [").append(thread.getName()).append("] ")
                .append(msg).append('\n');
        if (tr != null) {
            StringWriter trace = new StringWriter();
            tr.printStackTrace(new PrintWriter(trace));
            line.append(trace);
        }
        return line.toString();
    }
}
