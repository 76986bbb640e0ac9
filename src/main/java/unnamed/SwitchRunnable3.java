/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores a target and
 * an integer code, and run casts the target to the type that code expects and performs one action
 * on it. Code 0 drives a frame loop: it calls each due FrameScheduler callback, compacts the
 * callback list, and reposts itself while callbacks remain. Other codes show views, forward
 * language or colour requests to listeners, start screens, or reschedule a delayed task. A
 * mismatched code and target throws ClassCastException only when run executes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;

import androidx.activity.ComponentActivity;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.video.internal.encoder.EncoderCallback;

import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.setting.SettingsSubtitleActivity;

import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class SwitchRunnable3 implements Runnable {
    public final int opcode;
    public final Object listener;

    public SwitchRunnable3(Object listener, int opcode) {
        this.opcode = opcode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        Object listener = this.listener;
        switch (opcode) {
            case 0:
                FrameScheduler scheduler = (FrameScheduler) listener;
                // now is the frame time handed to each callback, and beforeTime is the cutoff for
                // delayed callbacks; both come from the same uptime clock.
                long now = SystemClock.uptimeMillis();
                Object workersLock = scheduler.callbacks;
                long beforeTime = SystemClock.uptimeMillis();
                int index = 0;
                // The size is reread on every pass, so callbacks added during doFrame still run in
                // this frame.
                while (index < ((ArrayList) workersLock).size()) {
                    FrameScheduler.FrameCallback job = (FrameScheduler.FrameCallback) ((ArrayList) workersLock).get(index);
                    // A null slot holds no callback and is passed over; compaction happens only
                    // after the walk.
                    if (job != null) {
                        androidx.collection.SimpleArrayMap<FrameScheduler.FrameCallback, Long> callbackTimes = scheduler.callbackTimes;
                        Long scheduledTime = callbackTimes.get(job);
                        if (scheduledTime != null) {
                            // Delayed callbacks are skipped until their start time has passed
                            if (scheduledTime >= beforeTime) {
                                index++;
                                continue;
                            }
                            // Example: with a start time of 1000 and beforeTime 900, the callback
                            // waits. On a later frame with beforeTime 1016, its entry is dropped
                            // here, so from then on it runs every frame without the time check.
                            callbackTimes.remove(job);
                        }
                        job.doFrame(now);
                    }
                    index++;
                }
                if (scheduler.animating) {
                    // Drop callbacks that were removed while dispatching
                    for (int index2 = ((ArrayList) workersLock).size() - 1; index2 >= 0; index2--) {
                        if (((ArrayList) workersLock).get(index2) == null) {
                            ((ArrayList) workersLock).remove(index2);
                        }
                    }
                    if (((ArrayList) workersLock).size() == 0) {
                        // The duration-scale listener API exists only from API 33, so older
                        // releases skip the unregister.
                        if (Build.VERSION.SDK_INT >= 33) {
                            FrameScheduler.FrameTarget animatorScaleHost = scheduler.frameCallback;
                            ValueAnimator.unregisterDurationScaleChangeListener(animatorScaleHost.dispatcher);
                            animatorScaleHost.dispatcher = null;
                        }
                    }
                    scheduler.animating = false;
                }
                // Reposting only while callbacks remain keeps the loop alive; once the list is
                // empty, no further frame is requested.
                if (((ArrayList) workersLock).size() > 0) {
                    scheduler.frameClock.postFrame(scheduler.frameTask);
                    break;
                }
                break;
            case 1:
                BottomLanguageSelectView bottomLanguageSelectView = (BottomLanguageSelectView) listener;
                // The dimmed centre view is passed only when darkBackground is set; otherwise null
                // is given alongside the root layout.
                bottomLanguageSelectView.showSlideIn(bottomLanguageSelectView.darkBackground ? bottomLanguageSelectView.binding.mainCenterView : null, bottomLanguageSelectView.binding.rootLayout);
                break;
            case 2:
                ((BubbleModelManager.ModelDownloadCallback) listener).onSuccess();
                break;
            case 3:
                CommonSettingView commonSettingView = (CommonSettingView) listener;
                Context appContext = commonSettingView.appContext;
                // Without a listener, this branch does nothing. Otherwise the top offset of the
                // source language layout and the stored source and target language strings (null
                // if never saved) go to onLanguageSelect.
                if (commonSettingView.listener != null) {
                    int sourceLeftPosition = commonSettingView.binding.sourceLanguageLayout.getTop();
                    PreferenceStore2 sp = PreferenceStore2.getInstance(appContext);
                    String sourceCountry = sp.getString("source_country_language", null);
                    PreferenceStore2 sp2 = PreferenceStore2.getInstance(appContext);
                    String targetCountry = sp2.getString("translate_country_language", null);
                    commonSettingView.listener.onLanguageSelect(sourceCountry, 0, sourceLeftPosition, targetCountry, false);
                    break;
                }
                break;
            case 4:
                ((ComponentActivity) listener).invalidateMenu();
                break;
            case 5:
                ((Cursor) listener)._toStartDoc();
                break;
            case 6:
                ((EncoderCallback) listener).onEncodeStop();
                break;
            case 7:
                ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment) listener;
                // A destroyed fragment is left alone; otherwise its capture state is reset with no
                // bitmap and a false flag.
                if (!imageTranslateFragment.destroyed) {
                    Bitmap noBitmap = null;
                    imageTranslateFragment.setCaptureState(noBitmap, false);
                    break;
                }
                break;
            case 8:
                PdfImagePreviewActivity pdfImagePreviewActivity = (PdfImagePreviewActivity) listener;
                int defaultTab = PdfImagePreviewActivity.DEFAULT_TAB;
                pdfImagePreviewActivity.showTranslateTab();
                break;
            case 9:
                // R8's ProfileInstaller.writeProfile(context, executor, diagnostics, false): the public form
                androidx.profileinstaller.ProfileInstaller.writeProfile((Context) listener);
                break;
            // Case 10 (CameraX Recorder.tryServicePendingRecording, package-private in the library)
            // and case 13 (the AI chat input screen, which exists nowhere in this build) are cut:
            // nothing creates this runnable with either kind.
            case 11:
                ResultSettingView resultSettingView = (ResultSettingView) listener;
                ResultSettingView.Listener layoutListener = resultSettingView.listener;
                if (layoutListener != null) {
                    AppHelper.getBackgroundColor(resultSettingView.appContext);
                    layoutListener.onColorSelectRequested(2);
                    break;
                }
                break;
            case 12:
                TranslateSettingsFragment translateSettingsFragment = (TranslateSettingsFragment) listener;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                translateSettingsFragment.startActivity(new Intent(translateSettingsFragment.requireContext(), SettingsSubtitleActivity.class));
                break;
            case 14:
                FloatTranslateMode floatTranslateMode = (FloatTranslateMode) listener;
                // Snaps the view to the edge from its pending x position, then replaces the queued
                // task.
                floatTranslateMode.animateToEdge(floatTranslateMode.pendingX);
                // cancelPendingTask runs while pendingTask still refers to the earlier task,
                // before that field is overwritten below.
                floatTranslateMode.cancelPendingTask();
                int whichPendingTask = 17;
                DeferredActionRunnable deferredAction = new DeferredActionRunnable(floatTranslateMode, whichPendingTask);
                floatTranslateMode.pendingTask = deferredAction;
                // The new DeferredActionRunnable of kind 17 fires after 10000 ms, that is ten
                // seconds, on the view's handler.
                floatTranslateMode.handler.postDelayed(floatTranslateMode.pendingTask, 10000L);
                break;
            case 15:
                ((CTTextCharacterProperties) listener).unsetNormalizeH();
                break;
            // Codes 10, 13 and any number above 15 land here, so their target must be a
            // SafeCloseImageReaderProxy.
            default:
                // CameraX's ZSL reprocessing reader is closed once no image is in use.
                ((SafeCloseImageReaderProxy) listener).safeClose();
                break;
        }
    }
}
