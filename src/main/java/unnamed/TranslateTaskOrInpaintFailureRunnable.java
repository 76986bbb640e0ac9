/*
 * Runs one of two queued actions chosen by kind. Kind 0 hands a task and its listener to a
 * TranslationEngine; any other kind reports an inpaint failure.
 */
package unnamed;

import com.mg.yurao.module.comic.ComicTranslateViewModel;

public final class TranslateTaskOrInpaintFailureRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TranslateTaskOrInpaintFailureRunnable(Object obj, int i, Object obj2, Object obj3) {
        // run casts the three objects according to kind, so their order must match that branch.
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TranslationEngine) this.first).execute((TranslationEngine.Task) this.second, (ComicTranslateViewModel.TranslateListener) this.third);
                return;
            default:
                OcrTextRenderer gx = (OcrTextRenderer) this.first;
                InpaintFailureHandler bx = (InpaintFailureHandler) this.second;
                Exception exc = (Exception) this.third;
                // Once the renderer's released flag is set, the failure is dropped, so no handler
                // runs after release.
                if (!gx.released.get()) {
                    exc.getMessage();
                    bx.onInpaintFailed();
                    return;
                }
                return;
        }
    }
}
