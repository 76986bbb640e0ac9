package com.mg.yurao.module.comic;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorCallback;
import unnamed.TranslationEngine;
import unnamed.TranslationPipeline;

/**
 * State of the comic translation screen. ComicTranslateFragment starts a single page or a batch
 * here; the TranslationEngine works in the background and every step is posted to mState, which
 * LiveDataObserver4 (type 0) draws.
 */
public class ComicTranslateViewModel extends AndroidViewModel {

    /** Order matters: LiveDataObserver4 switches on the ordinal. */
    public enum Status {
        IDLE,
        PROCESSING,
        SUCCESS,
        ERROR,
        MODEL_MISSING,
        BATCH_COMPLETE
    }

    /** One snapshot of the screen's progress; only the fields of its status are filled. */
    public static final class TranslateState {
        public Status status = Status.IDLE;
        /** A TranslationPipeline.Stage name, or "preparing" before a batch page starts. */
        public String stage = "";
        public float progress;
        /** 1-based page being worked on in a batch, 0 for a single page. */
        public int currentPage;
        public int totalPages;
        public Bitmap resultBitmap;
        public List<Bitmap> resultBitmaps;
        public int boxCount;
        public long elapsedMs;
        public int successCount;
        public int totalCount;
        public String errorMessage;

        public static TranslateState idle() {
            return new TranslateState();
        }

        public static TranslateState progress(String stage, float progress, int currentPage, int totalPages) {
            TranslateState state = new TranslateState();
            state.status = Status.PROCESSING;
            state.stage = stage != null ? stage : "";
            state.progress = progress;
            state.currentPage = currentPage;
            state.totalPages = totalPages;
            return state;
        }

        public static TranslateState success(Bitmap bitmap, int boxCount, long elapsedMs) {
            TranslateState state = new TranslateState();
            state.status = Status.SUCCESS;
            state.progress = 1f;
            state.resultBitmap = bitmap;
            state.boxCount = boxCount;
            state.elapsedMs = elapsedMs;
            return state;
        }

        public static TranslateState error(String message) {
            TranslateState state = new TranslateState();
            state.status = Status.ERROR;
            state.errorMessage = message != null ? message : "";
            return state;
        }

        public static TranslateState modelMissing() {
            TranslateState state = new TranslateState();
            state.status = Status.MODEL_MISSING;
            return state;
        }

        public static TranslateState batchComplete(List<Bitmap> bitmaps, int successCount, int totalCount, long elapsedMs) {
            TranslateState state = new TranslateState();
            state.status = Status.BATCH_COMPLETE;
            state.progress = 1f;
            state.resultBitmaps = bitmaps;
            state.resultBitmap = bitmaps != null && !bitmaps.isEmpty() ? bitmaps.get(0) : null;
            state.successCount = successCount;
            state.totalCount = totalCount;
            state.elapsedMs = elapsedMs;
            return state;
        }
    }

    /** Follows a single-page request and posts its stages and its outcome. */
    public static final class TranslateListener implements TranslationPipeline.Listener {
        public final ComicTranslateViewModel viewModel;

        public TranslateListener(ComicTranslateViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onStage(TranslationPipeline.Stage stage, float progress) {
            viewModel.mState.postValue(TranslateState.progress(stage.name(), progress, 0, 0));
        }

        @Override
        public void onResult(TranslationPipeline.Result result) {
            viewModel.mState.postValue(TranslateState.success(result.bitmap, result.boxCount, result.elapsedMs));
        }

        @Override
        public void onError(TranslationPipeline.ErrorKind kind, String message) {
            if (kind == TranslationPipeline.ErrorKind.MODEL_MISSING) {
                viewModel.mState.postValue(TranslateState.modelMissing());
            } else if (kind != TranslationPipeline.ErrorKind.CANCELLED) {
                // A cancelled run belongs to a screen that is gone; nothing is shown for it.
                viewModel.mState.postValue(TranslateState.error(message));
            }
        }
    }

    public final ErrorCallback<TranslateState> mState = new ErrorCallback<>();
    public final TranslationEngine engine;

    public ComicTranslateViewModel(Application application) {
        super(application);
        engine = new TranslationEngine(application);
        mState.setValue(TranslateState.idle());
    }

    public final LiveData<TranslateState> getState() {
        return mState;
    }

    /** Back to the start screen after an error or the model prompt was shown. */
    public final void resetToIdle() {
        mState.setValue(TranslateState.idle());
    }

    public final void translate(Bitmap bitmap, String sourceLanguage, String targetLanguage) {
        mState.setValue(TranslateState.progress(TranslationPipeline.Stage.DETECTING_BUBBLES.name(), 0f, 0, 0));
        engine.submit(new TranslationEngine.Task(bitmap, sourceLanguage, targetLanguage), new TranslateListener(this));
    }

    /** Pages are the picked bitmaps, translated in order; the batch reports once at its end. */
    public final void translateBatch(List<Bitmap> pages, String sourceLanguage, String targetLanguage) {
        ArrayList<TranslationEngine.PageTask> tasks = new ArrayList<>(pages.size());
        for (int i = 0; i < pages.size(); i++) {
            tasks.add(new TranslationEngine.PageTask(i, pages.get(i), sourceLanguage, targetLanguage));
        }
        mState.setValue(TranslateState.progress("preparing", 0f, 1, tasks.size()));
        engine.submitBatch(tasks, new ComicTranslateTaskScope(this, tasks.size()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        engine.shutdown();
    }
}
