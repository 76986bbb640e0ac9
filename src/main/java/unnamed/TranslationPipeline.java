package unnamed;

import android.graphics.Bitmap;

/**
 * What the comic translation engine (TranslationEngine.process) reports while it works through one
 * page: the stage it is in, the finished page, or why the page failed. Stage names are shown by
 * LiveDataObserver4, so renaming one changes the label the screen picks.
 */
public final class TranslationPipeline {

    /** The steps of one page, in the order they run. */
    public enum Stage {
        DETECTING_BUBBLES,
        RUNNING_OCR,
        TRANSLATING,
        ERASING,
        REWRITING
    }

    /** Why a page failed. MODEL_MISSING asks the screen to offer the inpaint model download. */
    public enum ErrorKind {
        NO_TEXT,
        OCR_FAILED,
        TRANSLATE_FAILED,
        ERASE_FAILED,
        MODEL_MISSING,
        CANCELLED
    }

    /** A translated page: the page with its text erased and the translations drawn in. */
    public static final class Result {
        public final Bitmap bitmap;
        /** Number of text boxes drawn. */
        public final int boxCount;
        public final long elapsedMs;

        public Result(Bitmap bitmap, int boxCount, long elapsedMs) {
            this.bitmap = bitmap;
            this.boxCount = boxCount;
            this.elapsedMs = elapsedMs;
        }
    }

    /** Called on the engine's thread; exactly one of onResult and onError ends each page. */
    public interface Listener {
        void onStage(Stage stage, float progress);

        void onResult(Result result);

        void onError(ErrorKind kind, String message);
    }

    private TranslationPipeline() {
    }
}
