package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Tracer that writes lines to the SDK log file on its own thread (m, handler n). Lines go into the
 * buffer j; each flush swaps j and k and writes k, so logging never waits for the disk.
 */
public final class b0a extends vr8 implements Handler.Callback {
    private static final int MSG_FLUSH = 1024;

    /** True while a flush is queued. */
    public volatile boolean l;
    public l1a d;
    public r3a h;
    public r3a i;
    public volatile r3a j;
    public volatile r3a k;
    /** Scratch space of the configured buffer size. */
    public char[] g;
    public HandlerThread m;
    public Handler n;

    @Override
    public final void a(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
        j.append(format(level, thread, time, tag, message, throwable));
        // A full buffer is flushed at once, any other after a second.
        if (j.size() >= g.length) {
            c();
        } else if (!l && n != null) {
            l = true;
            n.sendEmptyMessageDelayed(MSG_FLUSH, 1000L);
        }
    }

    /**
     * Queues a flush now.
     */
    public final void c() {
        if (n != null) {
            n.removeMessages(MSG_FLUSH);
            l = true;
            n.sendEmptyMessage(MSG_FLUSH);
        }
    }

    /**
     * Drops queued flushes; the caller quits the thread afterwards.
     */
    public final void e() {
        if (n != null) {
            n.removeMessages(MSG_FLUSH);
        }
        l = false;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != MSG_FLUSH) {
            return false;
        }
        synchronized (this) {
            r3a full = j;
            j = k;
            k = full;
        }
        l = false;
        String text = k.drain();
        File file = d.getLogFile();
        if (file != null && !text.isEmpty()) {
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(text);
            } catch (IOException e) {
                e.getMessage();
            }
        }
        return true;
    }
}
