package com.mg.translation.service;

import android.graphics.Bitmap;
import android.os.Looper;

import com.mg.translation.floatview.StoryResultView;
import com.mg.translation.vo.CaptureVO;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import unnamed.AiEngineRegistry;
import unnamed.AutoTranslateTask;
import unnamed.CaptureResultListener;
import unnamed.EngineInfo;
import unnamed.ImageLoader;
import unnamed.ImageTranslateCallback;
import unnamed.PreferenceStore2;
import unnamed.RunnableDispatcher;
import unnamed.TaskRunnable5;
import unnamed.TranslateUtils;
import unnamed.TranslationController;

/**
 * 截图监听
 */

public final class CaptureCallback implements ImageLoader.OnCaptureListener {
    private final UnifiedCaptureService owner;

    public CaptureCallback(UnifiedCaptureService service) {
        this.owner = service;
    }

    /**
     * A null capture is ignored. A null bitmap is handed to the main thread, and runs inline if
     * this is already the main thread. Flag 3 needs subtitles active and a VIP user. Flag 4 allows
     * one automatic translation at a time. Every other capture needs the pending slot to be empty.
     */
    public final void onCaptured(Bitmap bitmap, CaptureVO capture) {
        if (capture == null) {
            return;
        }
        if (bitmap == null) {
            RunnableDispatcher task = new RunnableDispatcher(this, capture, 5);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
                return;
            }
            owner.mainHandler.post(task);
            return;
        }
        if (capture.getFlag() == 3) {
            if (!owner.subtitleActive) {
                owner.resetTranslationState();
                return;
            }
            if (!TranslateUtils.isVip(owner.getApplicationContext())) {
                owner.resetTranslationState();
                owner.showSubtitleVipTips();
                return;
            }
        }

        if (capture.getFlag() == 4) {
            if (!owner.autoTranslateActive) {
                owner.resetTranslationState();
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }
            if (owner.translating) {
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }
            // Set before submitting, so a capture that arrives meanwhile is recycled. It is
            // cleared again if the executor refuses the task.
            owner.translating = true;

            ExecutorService executor = owner.singleThreadExecutor;
            if (!owner.destroyed && executor != null && !executor.isShutdown()) {
                try {
                    executor.execute(new AutoTranslateTask(this, 0, bitmap, capture));
                } catch (RejectedExecutionException e) {
                    UnifiedCaptureService.recycleBitmap(bitmap);
                    owner.translating = false;
                }
                return;
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
            owner.translating = false;
            return;
        }

        // Only one capture is processed at a time. A newer one is recycled, but the float ball
        // still fades in for flag 0.
        if (owner.pendingBitmap != null) {
            if (capture.getFlag() == 0 && owner.floatBallController != null) {
                owner.floatBallController.fadeIn();
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }

        owner.pendingBitmap = bitmap;

        if (capture.getFlag() == 0 && owner.floatBallController != null) {
            owner.floatBallController.fadeIn();
        }

        if (capture.getFlag() == 6) {
            String sourceLang = PreferenceStore2.getInstance(owner.getApplicationContext()).getString("source_country_language", "Auto");
            String targetLang = PreferenceStore2.getInstance(owner.getApplicationContext()).getString("translate_country_language", "Chinese");
            int selectedId = AiEngineRegistry.getInstance(owner.getApplicationContext()).getSelectedId();
            boolean langSupportedByEngine = AiEngineRegistry.findById(selectedId) != null
                    && EngineInfo.supportsSourceLanguage(selectedId, sourceLang);
            boolean targetSupported = targetLang != null && !EngineInfo.unsupportedTargetLanguages.contains(targetLang);
            if (langSupportedByEngine && targetSupported) {
                // Read into a local before cancelPendingCapture, so the translation receives this
                // capture's bitmap.
                Bitmap capturedBitmap = owner.pendingBitmap;
                owner.cancelPendingCapture();
                owner.floatViewManager.showStoryResult(owner.getApplicationContext(), new CaptureResultListener(owner));
                StoryResultView resultView = owner.floatViewManager.storyResultView;
                if (resultView != null) {
                    resultView.showLoading();
                }
                String src = PreferenceStore2.getInstance(owner.getApplicationContext()).getString("source_country_language", "auto");
                String tgt = PreferenceStore2.getInstance(owner.getApplicationContext()).getString("translate_country_language", "zh-CN");
                TranslationController.getInstance(owner.getApplicationContext()).translateImage(capturedBitmap, null,
                        new ImageTranslateCallback(owner, capturedBitmap, src, tgt));
                return;
            }
        }

        owner.processCapturedImage(owner.pendingBitmap, capture);
    }

    /**
     * Always runs the task on the main thread, and inline when already there.
     */
    public final void postCapture(CaptureVO v) {
        TaskRunnable5 task = new TaskRunnable5(this, v, 5);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        owner.mainHandler.post(task);
    }
}
