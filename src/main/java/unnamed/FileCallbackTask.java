package unnamed;

import java.io.File;

/**
 * Tells a Vosk model listener about a model folder on the thread it is posted to.
 * mode 14: the model (value, its folder) is already on the phone, so loading is done at once.
 */
public final class FileCallbackTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int mode;

    public FileCallbackTask(Object target, Object value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 14:
                if (((File) value).isDirectory()) {
                    ((SpeechListeners.ResultListener) target).onSuccess();
                }
                break;
        }
    }
}
