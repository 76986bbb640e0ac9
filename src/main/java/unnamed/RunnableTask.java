/*
 * Runs one of fifteen deferred jobs chosen by kind, each casting the stored target to the type it
 * expects. The jobs include loader start-up with teardown on failure, clearing document tasks,
 * finishing a download dialog, glossary queries, a connectivity probe that reschedules itself,
 * lifecycle and keyboard posts, an AI engine picker, a speech timeout, and stopping capture. A
 * kind and target that don't match throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.search.SearchView;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.StoryAiEngineOptionListener;
import com.mg.translation.floatview.StorySettingView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.service.UnifiedCaptureService;

import java.lang.ref.Reference;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        // Holds the general network result. It stays true when the first probe connects, because
        // the ping below then never runs.
        boolean previewReady = true;
        switch (kind) {
            case 0:
                ImageLoader loader = (ImageLoader) target;
                try {
                    loader.load();
                    loader.startLoading();
                } catch (Exception e) {
                    e.getMessage();
                    try {
                        // Both fields are read and set to null before cleanup, so the loader no
                        // longer refers to a handler or thread being shut down.
                        final HandlerThread bgThread = loader.handlerThread;
                        loader.handlerThread = null;
                        final Handler handler = loader.handler;
                        loader.handler = null;
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (bgThread != null) {
                            // quitSafely lets messages already due finish before the thread stops.
                            bgThread.quitSafely();
                        }
                        return;
                    } catch (Exception ignored) {
                        ignored.getMessage();
                        return;
                    }
                }
                return;
            case 1:
                // R8 merged one of CredentialProviderPlayServicesImpl's callback lambdas here (library
                // code only; the app never builds kind 1): it is private to the library, so nothing
                // is done here
                return;
            case 2:
                DocTranslateManager manager = (DocTranslateManager)target;
                // getClass fails fast with NullPointerException on a null manager, before the try.
                manager.getClass();
                try {
                    manager.taskDao.deleteAll();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                DownloadProgressCallback owner = (DownloadProgressCallback) target;
                DownloadDialogView dialogView = owner.dialogView;
                final DownloadDialogBinding binding = dialogView.binding;
                // Progress, cancel and retry are hidden and the success message is shown. After
                // 1000 ms a DispatchRunnable of kind 2 runs with the same owner.
                binding.progressBar.setVisibility(View.GONE);
                binding.messageText.setText(StringResources.google_offline_language_download_success_str);
                binding.cancelButton.setVisibility(View.GONE);
                binding.retryButton.setVisibility(View.GONE);
                if (dialogView.callback != null) {
                    dialogView.callback.onError(dialogView.context.getString(StringResources.google_offline_language_download_success_str));
                }
                dialogView.postDelayed(new DispatchRunnable(owner, 2), 1000);
                return;
            case 4:
                // Futures.transformAsyncOnCompletion's lambda (library code only; the app never builds
                // kind 4): it is private to CameraX, so nothing is done here
                return;
            case 5:
                GlossaryFragment glossaryFragment = (GlossaryFragment)target;
                // The query is trimmed and an empty one becomes null, so "  " is sent as null.
                // Nothing runs after the fragment is detached.
                if (glossaryFragment.isAdded()) {
                    String query = glossaryFragment.mViewDataBinding.editText.getText().toString().trim();
                    glossaryFragment.queryGlossary(!query.isEmpty() ? query : null);
                    return;
                }
                return;
            case 6:
                HomeFragment fragment = (HomeFragment)target;
                // The hint animation restarts only while the animating flag is still set, so
                // clearing the flag stops the loop.
                if (fragment.animating) {
                    fragment.startHintAnimation();
                    return;
                }
                return;
            case 7:
                InpaintModelManager.notifyBusy((InpaintModelManager.ModelDownloadCallback)target);
                return;
            case 8:
                ContextTaskScheduler contextTaskScheduler = (ContextTaskScheduler)target;
                Reference<Context> contextRef = contextTaskScheduler.contextRef;
                try {
                    // Probe Google first; if that fails, ping Baidu for general connectivity.
                    boolean googleAvailable;
                    Socket socket = new Socket();
                    try {
                        // Timeout is 3000 ms. A connect that succeeds counts as available even
                        // when close then throws.
                        socket.connect(new InetSocketAddress("www.google.com", 80), 3000);
                        try {
                            socket.close();
                            googleAvailable = true;
                        } catch (Exception ignored) {
                            googleAvailable = true;
                        }
                    } catch (Exception e) {
                        try {
                            socket.close();
                        } catch (Exception ignored) {
                        }
                        googleAvailable = false;
                    } catch (Throwable throwable) {
                        try {
                            socket.close();
                            throw throwable;
                        } catch (Exception ignored) {
                            throw throwable;
                        }
                    }
                    if (!googleAvailable) {
                        Runtime runtime = Runtime.getRuntime();
                        Process process = null;
                        try {
                            // One packet with a 1 second wait. Exit code 0 marks the network as
                            // up; an exception or any other code marks it down.
                            process = runtime.exec("ping -c 1 -W 1 www.baidu.com");
                            previewReady = process.waitFor() == 0;
                        } catch (Exception ignored) {
                            previewReady = false;
                        } finally {
                            if (process != null) {
                                process.destroy();
                            }
                        }
                    }
                    // The context comes from a Reference that may have been cleared. Then the
                    // results are not stored, but rescheduling still happens.
                    Context context = contextRef.get();
                    if (context != null) {
                        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(context);
                        // Example: the first probe fails and the ping exits 0, so NET_STATE is
                        // true and GOOGLE_STATE is false.
                        preferenceStore.putBoolean("NET_STATE", previewReady);
                        preferenceStore.putBoolean("GOOGLE_STATE", googleAvailable);
                    }
                    if (contextTaskScheduler.attached.get()) {
                        // While attached, message 1001 runs the probe again in 120000 ms, which is
                        // two minutes.
                        contextTaskScheduler.handler.sendEmptyMessageDelayed(1001, 120000);
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    Context context = contextRef.get();
                    if (context != null) {
                        PreferenceStore2 preferenceStore = PreferenceStore2.getInstance(context);
                        preferenceStore.putBoolean("NET_STATE", false);
                        preferenceStore.putBoolean("GOOGLE_STATE", false);
                        return;
                    }
                    return;
                }
            case 9: {
                // ProcessLifecycleOwner's delayedPauseRunnable: ON_PAUSE, then ON_STOP, each only
                // when due
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) target;
                lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
                return;
            }
            case 10:
                // SearchView.requestFocusAndShowKeyboard's posted lambda: the public method does the
                // same (focuses the field, shows the keyboard) on the next frame
                ((SearchView) target).requestFocusAndShowKeyboard();
                return;
            case 11:
                StorySettingView view = (StorySettingView)target;
                int defaultMode = 0;
                Context appContext = view.appContext;
                AiEngineRegistry engineRegistry = AiEngineRegistry.getInstance(appContext);
                String[] storyAiEngineLabels = engineRegistry.getLabels();
                int selectedEngineId = engineRegistry.getSelectedId();
                // Finds the position of the selected engine id in ENGINES. It stays 0 when no
                // entry matches. If the third entry matches, index 2 is preselected. Labels are
                // assumed to follow the same order as ENGINES.
                for (int j = 0; j < AiEngineRegistry.ENGINES.size(); j++) {
                    if (((AiEngineRegistry.AiEngine) AiEngineRegistry.ENGINES.get(j)).id == selectedEngineId) {
                        defaultMode = j;
                        break;
                    }
                }
                FloatOptionSelectView floatOptionSelectView = new FloatOptionSelectView(appContext);
                floatOptionSelectView.setTitle(StringResources.story_ai_engine_title);
                floatOptionSelectView.options = storyAiEngineLabels;
                floatOptionSelectView.selectedIndex = defaultMode;
                floatOptionSelectView.listener = new StoryAiEngineOptionListener(view, engineRegistry);
                floatOptionSelectView.show();
                return;
            case 12:
                SpeechRecognitionEngine engine = (SpeechRecognitionEngine)target;
                // Acts only if speech never became ready and the engine is still listening.
                // Listening is stopped and error code 5 is reported with a fixed message.
                if (!engine.readyForSpeech && engine.state == SpeechEngine.EngineState.LISTENING) {
                    // The listener is captured before stopListening and used afterward.
                    SpeechListeners.RecognitionListener2 listener = engine.listener;
                    engine.stopListening();
                    if (listener != null) {
                        listener.onError(5, "系统语音服务无响应（设备可能未安装可用的语音识别引擎）");
                    }
                }
                return;
            case 13:
                ((TranslationView)target).fadeOut();
                return;
            default:
                ((UnifiedCaptureService)target).cancelPendingCapture();
                if (((UnifiedCaptureService)target).captureSession != null) {
                    ((UnifiedCaptureService)target).captureSession.running = false;
                    return;
                }
                return;
        }
    }
}
