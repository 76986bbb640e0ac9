/*
 * Names each new thread "tts-click" and marks it daemon, so these threads never keep the JVM from
 * exiting.
 */
package unnamed;

import com.mg.translation.floatview.TranslationView;

import java.util.concurrent.ThreadFactory;

public final class TtsThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        int mode = TranslationView.mode;
        Thread thread = new Thread(r, "tts-click");
        thread.setDaemon(true);
        return thread;
    }
}
