package unnamed;

import com.mg.translation.floatview.FullTranslationView;

/**
 * Renders the next slice of a full-screen translation batch on the following animation frame, so
 * a long result is added a few views per frame.
 */
public final class BatchRenderTask implements Runnable {
    public final FullTranslationView view;
    public final FullTranslationView.RenderBatch batch;
    public final int startIndex;
    public final boolean animate;

    public BatchRenderTask(FullTranslationView view, FullTranslationView.RenderBatch batch, int startIndex, boolean animate) {
        this.view = view;
        this.batch = batch;
        this.startIndex = startIndex;
        this.animate = animate;
    }

    @Override
    public final void run() {
        view.renderBatch(batch, startIndex, animate);
    }
}
