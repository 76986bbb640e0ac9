/*
 * Packs several unrelated jobs into one Runnable. The kind set at construction picks the job, and
 * the stored target and argument are cast to the types that job needs. Kinds 0 to 3 download a
 * bubble model, export page bitmaps to the gallery, render a batch into a translation view, or
 * detach a LiveData observer. Any other kind hands a surface output to a surface processor.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.ArrayList;

/**
 * Runs one of five deferred jobs chosen by kind. target and argument must have the types they are cast
 * to in that case.
 */
public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The kind comes last in the constructor, and a kind paired with a target of the wrong type
     * fails with ClassCastException only when run is called.
     */
    public DeferredTask2(Object target, Object argument, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((BubbleModelManager) this.target).downloadModel((BubbleModelManager.ModelDownloadCallback) this.argument);
                return;
            case 1:
                ComicTranslateFragment fragment = (ComicTranslateFragment) this.target;
                ArrayList pages = (ArrayList) this.argument;
                int pageCount = pages.size();
                int savedCount = 0;
                // Null bitmaps are skipped and failed exports aren't counted: three pages with one
                // null and one failed export give savedCount 1.
                for (int iterIndex = 0; iterIndex < pageCount; iterIndex++) {
                    Bitmap page = (Bitmap) pages.get(iterIndex);
                    if (page != null && fragment.exportPageToGallery(page, "comic_translate_batch_")) {
                        savedCount++;
                    }
                }
                // The saved count goes back to the fragment through postToUi, wrapped in a
                // ComicFragmentTask of kind 0.
                fragment.postToUi(new ComicFragmentTask(fragment, savedCount, 0));
                return;
            case 2:
                FullTranslationView view = (FullTranslationView) this.target;
                FullTranslationView.RenderBatch batch = (FullTranslationView.RenderBatch) this.argument;
                // The batch is dropped, and the view's pending task runs instead, when the view is
                // released, has no binding, is detached from the window, or requestCounter has
                // moved past this batch's id because of a newer request.
                if (view.released || batch.id != view.requestCounter.get() || view.binding == null || !view.isAttachedToWindow()) {
                    view.runPendingTask();
                } else {
                    try {
                        view.applyBackground(batch.verticalMode);
                        view.resultBuilder = new StringBuilder(batch.sourceText);
                        view.sourceBuilder = new StringBuilder(batch.resultText);
                        // Clears children left from earlier renders before rendering starts at
                        // item 0; the last argument is true only for batches of 20 items or fewer.
                        view.binding.frameLayout.removeAllViews();
                        view.renderBatch(batch, 0, batch.items.size() <= 20);
                    } catch (Exception e) {
                        // A rendering failure falls back to the same pending-task path as a stale
                        // batch.
                        view.runPendingTask();
                    }
                }
                return;
            case 3:
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) this.target;
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) this.argument;
                // Errors while removing the observer are swallowed, so they never escape run.
                try {
                    liveData.removeObserver(observer);
                } catch (Exception e) {
                }
                return;
            default:
                // R8 name SurfaceProcessorWithExecutor.a: onOutputSurface's lambda, reached through the
                // public onOutputSurface (it runs on the processor's executor)
                ((SurfaceProcessorWithExecutor) this.target).onOutputSurface((SurfaceOutput) this.argument);
                return;
        }
    }
}
