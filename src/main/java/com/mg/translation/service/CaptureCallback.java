/*
 * Routes each frame delivered to the capture service by the capture's flag, reading and updating
 * that service's mode and guard fields directly. A missing frame is handled as a lost capture on
 * the main thread. Subtitle frames (flag 3) need the subtitle mode and a VIP user, and
 * auto-translate frames (flag 4) run one at a time on the service's executor. Every other frame
 * passes through the single pendingBitmap slot, where flag 6 may go straight to image translation.
 * Any frame that is not handed on is recycled.
 */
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
import unnamed.CaptureHolder;
import unnamed.PreferenceStore2;
import unnamed.CaptureLauncher;
import unnamed.TranslateUtils;
import unnamed.TranslationController;

/**
 * 截图监听
 */

public final class CaptureCallback implements ImageLoader.OnCaptureListener {
    /**
     * Shared with the service: the mode flags, the translating guard, pendingBitmap and destroyed
     * are all read and written on it from here.
     */
    public final UnifiedCaptureService service;

    public CaptureCallback(UnifiedCaptureService service) {
        this.service = service;
    }

    public final void onCaptured(Bitmap bitmap, CaptureVO capture) {
        // Without a capture there is no flag to route by, so the call is dropped.
        if (capture == null) {
            return;
        }
        // A null frame means nothing was captured, so it is treated as a lost capture.
        if (bitmap == null) {
            postCapture(capture);
            return;
        }
        // A subtitle frame that passes both checks falls through to the pendingBitmap path below.
        if (capture.getFlag() == 3) {
            if (!service.subtitleActive) {
                service.resetTranslationState();
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }
            if (!TranslateUtils.isVip(service.getApplicationContext())) {
                service.resetTranslationState();
                UnifiedCaptureService.recycleBitmap(bitmap);
                service.showSubtitleVipTips();
                return;
            }
        }

        if (capture.getFlag() == 4) {
            if (!service.autoTranslateActive) {
                service.resetTranslationState();
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }
            // Only one auto-translate frame is handled at a time: a frame that arrives while
            // translating is set is dropped, not queued.
            if (service.translating) {
                UnifiedCaptureService.recycleBitmap(bitmap);
                return;
            }
            // Set before submitting. Every path that fails to submit clears it again; otherwise
            // all later auto frames would be dropped.
            service.translating = true;

            ExecutorService executor = service.comicExecutor;
            if (!service.destroyed && executor != null && !executor.isShutdown()) {
                try {
                    executor.execute(new AutoTranslateTask(this, 0, bitmap, capture));
                } catch (RejectedExecutionException e) {
                    // The executor refused the task, so the frame and the guard are released here.
                    UnifiedCaptureService.recycleBitmap(bitmap);
                    service.translating = false;
                }
                return;
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
            service.translating = false;
            return;
        }

        // pendingBitmap holds at most one frame. While one is pending, a new frame is discarded,
        // though a flag 0 capture still gets the float ball back.
        if (service.pendingBitmap != null) {
            if (capture.getFlag() == 0 && service.floatBallController != null) {
                service.floatBallController.fadeIn();
            }
            UnifiedCaptureService.recycleBitmap(bitmap);
            return;
        }

        service.pendingBitmap = bitmap;

        if (capture.getFlag() == 0 && service.floatBallController != null) {
            service.floatBallController.fadeIn();
        }

        // Flag 6 takes the image-translation route only when the selected engine is registered,
        // accepts the source language, and the target is not listed as unsupported. The defaults
        // are Auto and Chinese. Otherwise it falls through to processCapturedImage.
        if (capture.getFlag() == 6) {
            String sourceLang = PreferenceStore2.getInstance(service.getApplicationContext()).getString("source_country_language", "Auto");
            String targetLang = PreferenceStore2.getInstance(service.getApplicationContext()).getString("translate_country_language", "Chinese");
            int selectedId = AiEngineRegistry.getInstance(service.getApplicationContext()).getSelectedId();
            boolean langSupportedByEngine = AiEngineRegistry.findById(selectedId) != null
                    && EngineInfo.supportsSourceLanguage(selectedId, sourceLang);
            boolean targetSupported = targetLang != null && !EngineInfo.unsupportedTargetLanguages.contains(targetLang);
            if (langSupportedByEngine && targetSupported) {
                // Read into a local before cancelPendingCapture, so the translation keeps this
                // bitmap whatever that call does to the slot.
                Bitmap capturedBitmap = service.pendingBitmap;
                service.cancelPendingCapture();
                // The result window and its loading state are shown before the request starts.
                service.floatViewManager.showStoryResult(service.getApplicationContext(), new CaptureResultListener(service));
                StoryResultView resultView = service.floatViewManager.storyResultView;
                if (resultView != null) {
                    resultView.showLoading();
                }
                String src = sourceLang;
                String tgt = targetLang;
                TranslationController.getInstance(service.getApplicationContext()).translateImage(capturedBitmap, null,
                        new CaptureHolder(service, capturedBitmap, src, tgt));
                return;
            }
        }

        service.processCapturedImage(service.pendingBitmap, capture);
    }

    /**
     * Runs onCaptureLost on the main thread: directly when already there, otherwise posted to the
     * service's main handler.
     */
    public final void postCapture(CaptureVO v) {
        Runnable task = () -> onCaptureLost(v);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        service.mainHandler.post(task);
    }

    /** The session's frame: the same path as onCaptured. */
    public final void onCaptureResult(Bitmap bitmap, CaptureVO capture) {
        onCaptured(bitmap, capture);
    }

    /** The session could not capture (no virtual display): handled like a lost grant. */
    public final void onCaptureError(CaptureVO capture) {
        postCapture(capture);
    }

    /** Auto and subtitle sessions take further frames while the service keeps the mode on. */
    public final boolean isContinuing(CaptureVO capture) {
        if (service.destroyed) {
            return false;
        }
        // Only flags 4 and 3 can continue; every other flag is a single capture and yields false.
        return capture.getFlag() == 4 ? service.autoTranslateActive
                : capture.getFlag() == 3 && service.subtitleActive;
    }

    /**
     * No frame came (the capture grant is gone): the service goes idle, the UI of the capture's
     * kind is restored and the grant is asked for again for the same capture.
     */
    public final void onCaptureLost(CaptureVO vo) {
        // The idle state is set first for every flag. Flags other than 0, 1, 4 and 5 get no UI
        // change before the relaunch.
        service.onMediaProjectionError(UnifiedCaptureService.STATE_IDLE);
        if (vo.getFlag() == 0) {
            if (service.floatBallController != null) {
                service.floatBallController.fadeIn();
                service.floatBallController.setSuspended(false);
            }
        } else if (vo.getFlag() == 5 || vo.getFlag() == 1) {
            // The area's progress and result windows go away with the failed capture.
            service.floatViewManager.onAreaDragStart(service.getApplicationContext());
        } else if (vo.getFlag() == 4) {
            // Auto mode is fully switched off, so any later flag 4 frame is dropped at the
            // autoTranslateActive check.
            service.autoTranslateActive = false;
            service.waitingForChange = false;
            service.translating = false;
            service.resetFrameState();
            if (service.floatBallController != null) {
                service.floatBallController.applyAutoMode(false, false);
            }
        }
        CaptureLauncher.processCaptureResult(service.getApplicationContext(), vo);
    }
}
