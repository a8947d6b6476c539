/*
 * Buffers formatted log lines in memory and writes them to a file on a dedicated HandlerThread
 * using two buffers that swap roles. Callers append to writeBuffer under the object lock. Once
 * writeBuffer.a() reaches config.d(), a flush message is queued, and the log thread swaps the pair
 * and writes the other buffer through the FileWriter, off the caller's thread. A nested OkHttp
 * interceptor sets the User-Agent header.
 */
package com.tencent.open.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class BufferedLogWriter extends i implements Handler.Callback {
    private static final int MSG_FLUSH = 1024;

    private volatile g bufferA;          // 缓冲区 A
    private volatile g bufferB;          // 缓冲区 B
    private volatile g writeBuffer;      // 写缓冲区
    private volatile g flushBuffer;      // 冲刷并写入到文件的缓冲区
    private FileWriter fileWriter;       // 文件写入器
    private char[] buffer;               // 缓存读出数据用的 char[] 缓冲区
    private b config;                    // 缓冲写入器配置
    private File logFile;                // 日志文件
    private Handler handler;             // 日志线程的消息处理器
    private HandlerThread thread;        // 日志刷入线程
    private volatile boolean flushing = false; // 是否正在刷入到文件


    /**
     * 构造
     */
    public BufferedLogWriter(int level, boolean enabled, h formatter, b config) {
        super(level, enabled, formatter);

        setConfig(config);
        bufferA = new g();
        bufferB = new g();
        writeBuffer = bufferA;
        flushBuffer = bufferB;
        // The char array passed to each write is sized by config.d(), the same value that triggers
        // an automatic flush.
        buffer = new char[config.d()];
        openWriter();
        thread = new HandlerThread(config.c(), config.f());
        if (thread != null) {
            thread.start();
        }
        // getLooper() waits until the started thread has prepared its looper, so the Handler runs
        // on the log thread.
        if (thread.isAlive() && thread.getLooper()!=null) {
            handler = new Handler(thread.getLooper(), this);
        }
    }

    /**
     * 构造
     */
    public BufferedLogWriter(b config) {
        this(c.b, true, h.a, config);
    }

    /**
     * 通知日志线程将缓冲区数据写入文件
     *
     */
    public void flush() {
        // Dropping any pending flush before sending merges a burst of requests into one queued
        // flush.
        if (handler.hasMessages(MSG_FLUSH)) {
            handler.removeMessages(MSG_FLUSH);
        }
        handler.sendEmptyMessage(MSG_FLUSH);
    }

    /**
     * 关闭外部资源
     */
    public void shutdown() {
        flush();
        // Messages on one looper run in order, so the file closes after the final flush;
        // quitSafely still runs messages already queued.
        handler.post(this::closeWriter);
        thread.quitSafely();
    }

    @Override
    protected void a(int level, Thread thread, long systemMillis, String tag, String msg, Throwable tr) {
        append(e().a(level, thread, systemMillis, tag, msg, tr));
    }


    /**
     * 写入到缓冲区
     *
     * @param logline 日志内容
     */
    protected void append(String logline) {
        // Appends and swapBuffers share this lock, so each line lands whole in one buffer.
        synchronized (this) {
            writeBuffer.a(logline);
        }
        
        
        // 处理日志缓冲区自动刷入
        if (writeBuffer.a() >= getConfig().d()) {
            flush();
        }
    }


    /**
     * 处理日志刷入
     */
    @Override
    @SuppressWarnings("all")
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_FLUSH:
                flushBuffers();
                break;
        }
        return true;
    }


    private void flushBuffers() {
        // 只在日志线程中执行，且避免重入
        if (Thread.currentThread() != thread || flushing) {
            return;
        }
        flushing = true;
        swapBuffers();
        try {
            // openWriter runs on every flush, so a new file from getConfig().a() is picked up.
            flushBuffer.a(openWriter(), buffer);
        } catch (IOException e) {
        } finally {
            flushBuffer.b();
        }
        flushing = false;
    }


    /**
     * 打开文件写入器
     */
    private Writer openWriter() {
        File f = getConfig().a();
        // Reopens when the configured file has changed or no writer is open yet; a null file keeps
        // the current writer.
        if ((f != null && !f.equals(logFile)) || (fileWriter == null && f != null)) {
            logFile = f;
            closeWriter();
            try {
                // Opened in append mode; on failure fileWriter stays null, so the next call tries
                // again.
                fileWriter = new FileWriter(logFile, true);
            } catch (IOException e) {
                return null;
            }
        }
        return fileWriter;
    }


    /**
     * 关闭文件写入器
     */
    private void closeWriter() {
        try {
            if (fileWriter != null) {
                fileWriter.flush();
                fileWriter.close();
                // Clearing the field lets openWriter reopen later; if flush or close throws, the
                // field keeps the old writer.
                fileWriter = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 交换缓存区
     */
    private void swapBuffers() {
        synchronized (this) {
            // With writeBuffer on bufferA, writing moves to bufferB and bufferA is flushed; the
            // next swap reverses this.
            if (writeBuffer == bufferA) {
                writeBuffer = bufferB;
                flushBuffer = bufferA;
            } else {
                writeBuffer = bufferA;
                flushBuffer = bufferB;
            }
        }
    }



    public b getConfig() {
        return config;
    }

    public void setConfig(b config) {
        this.config = config;
    }



    private static class UserAgentInterceptor implements Interceptor {
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // header() replaces any existing User-Agent value on a copy of the request.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    }
}
