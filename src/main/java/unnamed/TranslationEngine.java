package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.erasure.EraseRegion;
import com.mg.translation.erasure.ErasureEngine;
import com.mg.translation.erasure.InpaintEnginePreference;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.erasure.LightweightErasureOrchestrator;
import com.mg.translation.erasure.OnnxInpaintErasure;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.bubble.BubbleBox;
import com.mg.translation.ocr.bubble.BubbleDetector;
import com.mg.translation.ocr.bubble.BubbleRelaxer;
import com.mg.translation.ocr.bubble.ComicBubbleAggregator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateTaskScope;
import com.mg.yurao.module.comic.ComicTranslateViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The comic page translator behind ComicTranslateViewModel: per page it finds the speech bubbles,
 * recognises and translates their text through MangoAnalyzerTranslator (so the user's OCR and
 * translation engines, VIP and quota checks all apply), erases the original text and draws the
 * translations into the bubbles. Work runs on one background thread, one page at a time.
 */
public final class TranslationEngine {

    /** How long one recognition or translation call may take before the page fails. */
    public static final long CALL_TIMEOUT_SECONDS = 90;

    /** One page to translate; language values are the names the language pickers store. */
    public static class Task {
        public final Bitmap bitmap;
        public final String sourceLanguage;
        public final String targetLanguage;

        public Task(Bitmap bitmap, String sourceLanguage, String targetLanguage) {
            this.bitmap = bitmap;
            this.sourceLanguage = sourceLanguage;
            this.targetLanguage = targetLanguage;
        }
    }

    /** One page of a batch; index is its place among the picked pages. */
    public static final class PageTask extends Task {
        public final int index;

        public PageTask(int index, Bitmap bitmap, String sourceLanguage, String targetLanguage) {
            super(bitmap, sourceLanguage, targetLanguage);
            this.index = index;
        }
    }

    /** Carries a failure of one step out to process, which reports it once. */
    public static final class StepFailure extends Exception {
        public final TranslationPipeline.ErrorKind kind;

        StepFailure(TranslationPipeline.ErrorKind kind, String message) {
            super(message);
            this.kind = kind;
        }
    }

    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The bubble detector shared by the pages of one run; the model is loaded once and released
     * when the run ends (execute, or ComicExportTask after a batch).
     */
    public BubbleDetector session;

    public TranslationEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Translates one page in the background; the listener hears every stage and the result. */
    public final void submit(Task task, ComicTranslateViewModel.TranslateListener listener) {
        executor.execute(new TranslateTaskOrInpaintFailureRunnable(this, 0, task, listener));
    }

    /** Translates the pages in order in the background; the scope collects them. */
    public final void submitBatch(ArrayList<PageTask> pages, ComicTranslateTaskScope scope) {
        executor.execute(new ComicExportTask(this, pages, scope, 0));
    }

    /** Runs one single-page request (TranslateTaskOrInpaintFailureRunnable case 0) and frees the detector after it. */
    public final void execute(Task task, ComicTranslateViewModel.TranslateListener listener) {
        try {
            process(task, listener);
        } finally {
            releaseSession();
        }
    }

    public final void process(Task task, TranslationPipeline.Listener listener) {
        long start = SystemClock.elapsedRealtime();
        Bitmap page = task.bitmap;
        if (page == null || page.isRecycled()) {
            listener.onError(TranslationPipeline.ErrorKind.NO_TEXT, context.getString(R.string.comic_translate_error_load_image));
            return;
        }
        try {
            listener.onStage(TranslationPipeline.Stage.DETECTING_BUBBLES, 0.05f);
            BubbleDetector detector = obtainSession();
            List<BubbleBox> bubbles = detector.detect(page);
            if (bubbles != null && !bubbles.isEmpty()) {
                bubbles = BubbleRelaxer.relax(bubbles, page);
            }
            checkCancelled();

            listener.onStage(TranslationPipeline.Stage.RUNNING_OCR, 0.25f);
            List<OcrResultVO> lines = recognize(page, task.sourceLanguage, task.targetLanguage);
            // The stand-in detector (no bubble model) reports the whole page as one bubble;
            // merging by it would melt every line into one box, so lines stay as recognised.
            if (!(detector instanceof BubbleDetector.MockFullImageBubbleDetector)) {
                lines = ComicBubbleAggregator.aggregate(bubbles, lines);
            }
            ArrayList<OcrResultVO> boxes = new ArrayList<>();
            for (OcrResultVO line : lines) {
                if (line != null && line.getRect() != null && !TextUtils.isEmpty(line.getSourceStr())) {
                    boxes.add(line);
                }
            }
            if (boxes.isEmpty()) {
                listener.onError(TranslationPipeline.ErrorKind.NO_TEXT, context.getString(R.string.comic_translate_error_no_bubbles));
                return;
            }
            checkCancelled();

            listener.onStage(TranslationPipeline.Stage.TRANSLATING, 0.5f);
            translate(boxes, task.sourceLanguage, task.targetLanguage);
            checkCancelled();

            listener.onStage(TranslationPipeline.Stage.ERASING, 0.7f);
            Bitmap erased = erase(page, boxes);
            checkCancelled();

            listener.onStage(TranslationPipeline.Stage.REWRITING, 0.9f);
            Bitmap result = drawTranslations(erased, boxes);
            listener.onStage(TranslationPipeline.Stage.REWRITING, 1.0f);
            listener.onResult(new TranslationPipeline.Result(result, boxes.size(), SystemClock.elapsedRealtime() - start));
        } catch (StepFailure failure) {
            listener.onError(failure.kind, failure.getMessage());
        } catch (InterruptedException e) {
            // The view model was cleared (executor shut down); keep the interrupt for the loop.
            Thread.currentThread().interrupt();
            listener.onError(TranslationPipeline.ErrorKind.CANCELLED, "cancelled");
        } catch (OutOfMemoryError e) {
            listener.onError(TranslationPipeline.ErrorKind.ERASE_FAILED, "out of memory");
        } catch (Exception e) {
            listener.onError(TranslationPipeline.ErrorKind.OCR_FAILED, String.valueOf(e.getMessage()));
        }
    }

    public final synchronized BubbleDetector obtainSession() {
        if (session == null) {
            session = BubbleDetector.create(context);
        }
        return session;
    }

    public final synchronized void releaseSession() {
        if (session != null) {
            try {
                session.release();
            } catch (Throwable ignored) {
                // a failing release is ignored, as in ComicExportTask
            }
            session = null;
        }
    }

    /** Stops the running page at its next step and frees the detector (view model cleared). */
    public final void shutdown() {
        executor.shutdownNow();
        releaseSession();
    }

    private static void checkCancelled() throws InterruptedException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
    }

    /** Recognises the page's lines with the user's OCR engine, waiting for its callback. */
    public final List<OcrResultVO> recognize(Bitmap page, String sourceLanguage, String targetLanguage)
            throws StepFailure, InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] outcome = new Object[1];
        final String[] error = new String[1];
        MangoAnalyzerTranslator.getInstance(context).recognizeAndTranslate(page, sourceLanguage, targetLanguage, null, false, new OcrListener() {
            @Override
            public void onSuccess(List<OcrResultVO> list) {
                outcome[0] = list;
                done.countDown();
            }

            @Override
            public void onFail(int code, String message) {
                error[0] = message != null ? message : "OCR error " + code;
                done.countDown();
            }

            @Override
            public void onUnsupported(String tip) {
                error[0] = tip;
                done.countDown();
            }
        });
        if (!done.await(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new StepFailure(TranslationPipeline.ErrorKind.OCR_FAILED, "OCR timed out");
        }
        if (outcome[0] == null) {
            throw new StepFailure(TranslationPipeline.ErrorKind.OCR_FAILED, error[0]);
        }
        @SuppressWarnings("unchecked")
        List<OcrResultVO> lines = (List<OcrResultVO>) outcome[0];
        // The engine may reuse its list for the next recognition, so the page keeps a copy.
        return new ArrayList<>(lines);
    }

    /** Fills each box's destStr with its translation, waiting for the translator's callback. */
    public final void translate(List<OcrResultVO> boxes, String sourceLanguage, String targetLanguage)
            throws StepFailure, InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] outcome = new Object[1];
        final String[] error = new String[1];
        // The translators observe LiveData, which may only be done on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> MangoAnalyzerTranslator.getInstance(context).translateTexts(sourceLanguage, targetLanguage, boxes, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO vo, int translateType, boolean fromList) {
                outcome[0] = vo;
                done.countDown();
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                error[0] = errorMessage != null ? errorMessage : "translate error " + errorCode;
                done.countDown();
            }
        }));
        if (!done.await(CALL_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new StepFailure(TranslationPipeline.ErrorKind.TRANSLATE_FAILED, "translation timed out");
        }
        BaseTranslateVO vo = (BaseTranslateVO) outcome[0];
        if (vo == null) {
            throw new StepFailure(TranslationPipeline.ErrorKind.TRANSLATE_FAILED, error[0]);
        }
        if (vo instanceof ListTranslateVO) {
            List<OcrResultVO> translated = ((ListTranslateVO) vo).getOcrResultVOList();
            // Engines usually fill the given lines in place; a new list is copied back by index.
            if (translated != null && translated != boxes) {
                for (int i = 0; i < boxes.size() && i < translated.size(); i++) {
                    OcrResultVO line = translated.get(i);
                    if (line != null) {
                        boxes.get(i).setDestStr(line.getDestStr());
                    }
                }
            }
        } else if (vo.getTranslateResult() != null) {
            // A plain-text answer holds the lines joined by newlines, in order.
            String[] parts = vo.getTranslateResult().split("\n");
            for (int i = 0; i < boxes.size() && i < parts.length; i++) {
                boxes.get(i).setDestStr(parts[i]);
            }
        }
    }

    /**
     * Erases the recognised text. The high-quality (ONNX inpaint) eraser is used when the user
     * chose it for comics; without its model the page fails with MODEL_MISSING so the screen can
     * offer the download.
     */
    public final Bitmap erase(Bitmap page, List<OcrResultVO> boxes) throws StepFailure {
        ArrayList<Rect> rects = new ArrayList<>(boxes.size());
        ArrayList<EraseRegion> regions = new ArrayList<>(boxes.size());
        for (OcrResultVO box : boxes) {
            Rect rect = new Rect(box.getRect());
            rects.add(rect);
            EraseRegion region = new EraseRegion();
            region.ocrRect = rect;
            region.bubbleRect = box.getBubbleRect();
            regions.add(region);
        }
        ErasureEngine.ErasureResult result;
        if (InpaintModelManager.isConfigured() && InpaintEnginePreference.isComicTranslateHqErase(context)) {
            if (!InpaintModelManager.getInstance(context).isModelReady()) {
                throw new StepFailure(TranslationPipeline.ErrorKind.MODEL_MISSING, "inpaint model missing");
            }
            OnnxInpaintErasure eraser = new OnnxInpaintErasure(context);
            try {
                result = eraser.erase(page, rects);
            } finally {
                eraser.release();
            }
        } else {
            result = new LightweightErasureOrchestrator().erase(page, regions);
        }
        if (result == null || result.bitmap == null) {
            // Erasing failed; the translations are still drawn over a copy of the page.
            Bitmap copy = page.copy(Bitmap.Config.ARGB_8888, true);
            if (copy == null) {
                throw new StepFailure(TranslationPipeline.ErrorKind.ERASE_FAILED, "erase failed");
            }
            return copy;
        }
        // The original page stays as the user picked it; drawing goes onto another bitmap.
        return result.bitmap == page ? page.copy(Bitmap.Config.ARGB_8888, true) : result.bitmap;
    }

    /** Draws each translation centred in its bubble (or text box), shrinking the size to fit. */
    public final Bitmap drawTranslations(Bitmap erased, List<OcrResultVO> boxes) {
        Bitmap out = erased.isMutable() ? erased : erased.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        float minSize = 8f * context.getResources().getDisplayMetrics().density;
        for (OcrResultVO box : boxes) {
            String text = box.getDestStr();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            Rect area = box.getBubbleRect() != null ? box.getBubbleRect() : box.getRect();
            int width = Math.max(1, area.width());
            // Start from a size near the original line height and step down until it fits.
            float size = Math.max(minSize, Math.min(area.height(), box.getRect().height()) * 0.8f);
            StaticLayout layout;
            while (true) {
                paint.setTextSize(size);
                layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .build();
                if (layout.getHeight() <= area.height() || size <= minSize) {
                    break;
                }
                size = Math.max(minSize, size * 0.9f);
            }
            canvas.save();
            float top = area.top + Math.max(0, (area.height() - layout.getHeight()) / 2f);
            canvas.translate(area.left, top);
            layout.draw(canvas);
            canvas.restore();
        }
        return out;
    }
}
