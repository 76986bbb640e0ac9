/*
 * Relays one page's translation pipeline events to a comic translation task. Stage updates become
 * progress states on the view model, and each result is counted and its bitmap stored in the
 * task's results at this page's position.
 */
package unnamed;

import com.mg.yurao.module.comic.ComicTranslateTaskScope;
import com.mg.yurao.module.comic.ComicTranslateViewModel;

import java.util.Objects;

/**
 * 翻译引擎进度监听器
 */
public final class TranslationProgressListener implements TranslationPipeline.Listener {
    public final ComicTranslateTaskScope scope;
    public final int index;
    public final int count;
    public final int[] counter;

    public TranslationProgressListener(ComicTranslateTaskScope scope, int index, int count, int[] counter) {
        this.scope = scope;
        this.index = index;
        this.count = count;
        this.counter = counter;
    }

    @Override
    public final void onStage(TranslationPipeline.Stage stage, float progress) {
        // index is zero-based, so page 0 of 5 is reported as 1 of 5.
        scope.viewModel.mState.postValue(
                ComicTranslateViewModel.TranslateState.progress(stage.name(), progress, index + 1, count));
    }

    @Override
    public final void onResult(TranslationPipeline.Result result) {
        // The count grows even when index is out of range and the bitmap is dropped. The
        // one-element array lets the creator read the total.
        counter[0]++;
        if (index >= 0 && index < scope.results.size()) {
            scope.results.set(index, result.bitmap);
        }
    }

    @Override
    public final void onError(TranslationPipeline.ErrorKind kind, String message) {
        Objects.toString(kind);
    }
}
