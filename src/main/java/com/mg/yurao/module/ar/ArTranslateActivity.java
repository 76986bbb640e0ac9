/*
 * Runs live camera translation: it binds a CameraX preview and image analyser, keeps the chosen
 * source and target languages in preferences, and drives a per-frame loop through Choreographer
 * while translating. On each frame, onFrame turns device rotation from OrientationTracker into a
 * pan of the overlay. It then copies visible, translated tracks from TextTracker into
 * ArOverlayView labels under the overlay's labelLock. toggleTranslation starts and stops that
 * loop, onPause removes it and onResume re-posts it only while translating. onDestroy sets
 * destroyed first, so a later bindCamera does nothing, then releases the sensor listener,
 * translator, analysis executor and camera bindings.
 */
package com.mg.yurao.module.ar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;
import com.mg.yurao.databinding.ActivityArTranslateBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.ButtonClickListener;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler2;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.DispatchClickListener;
import unnamed.ExcludedIdFilter;
import unnamed.ArLabelFrameCallback;
import unnamed.GoogleOcrEngine;
import unnamed.OrientationTracker;
import unnamed.PreferenceStore2;
import unnamed.ActionClickListener2;
import unnamed.TaskRunner;
import unnamed.TranslateManager;
import unnamed.ViewClickDispatcher;

public class ArTranslateActivity extends BaseActivity<ActivityArTranslateBinding> {
    public static final int DEFAULT_INT = 0;
    /**
     * Serialises bindCamera with the unbind in onDestroy.
     */
    public final Object cameraLock = new Object();
    /**
     * volatile because it may be read off the main thread; once true, bindCamera returns without
     * binding.
     */
    public volatile boolean destroyed = false;
    public TextTracker labelModel;
    public ExecutorService analysisExecutor;
    /**
     * True while the frame loop runs; onFrame stops re-posting itself once it is false.
     */
    public boolean translating = false;
    public boolean frameReset = false;
    public ProcessCameraProvider cameraProvider;
    public ImageAnalysis imageAnalysis;
    public boolean frameReady = false;
    public OrientationTracker sensorController;
    /**
     * Language codes; an "auto" source shows the auto-detect label and blocks swapLanguages.
     */
    public String sourceLanguage = "auto";
    public String targetLanguage = "en";
    public ArrayList pendingResults;
    public long lastUpdateTime = 0;
    /**
     * While true, onFrame leaves the overlay pan unchanged; both toggle paths reset it to false.
     */
    public volatile boolean frozen = false;
    public TranslateManager languageRepository;
    public GoogleOcrEngine translator;
    // VSync时钟
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared callback instance, so removeFrameCallback in onPause and toggleTranslation
     * cancels exactly what was posted.
     */
    public final ArLabelFrameCallback frameCallback = new ArLabelFrameCallback(this);


    /**
     * Does nothing when either code is "auto". Otherwise it swaps the codes, persists both and
     * refreshes the labels. During translation it also empties the tracker, restarts ids at 1,
     * clears the overlay and calls resetOrientation, so no label made for the old pair remains.
     */
    public static void swapLanguages(ArTranslateActivity act) {
        if ("auto".equalsIgnoreCase(act.sourceLanguage) == false && "auto".equalsIgnoreCase(act.targetLanguage) == false) {
            String temp = act.sourceLanguage;
            act.sourceLanguage = act.targetLanguage;
            act.targetLanguage = temp;

            PreferenceStore2.getInstance(act).putString("ar_source_country_language", act.sourceLanguage);
            PreferenceStore2.getInstance(act).putString("ar_translate_country_language", act.targetLanguage);
            act.updateLanguageLabels();

            if (act.translating) {
                TextTracker tracker = act.labelModel;
                tracker.tracks.clear();
                tracker.nextId = 1;
                act.mViewDataBinding.overlayView.clearLabels();
                act.sensorController.resetOrientation();
            }
        }
    }

    /**
     * Unlike swapLanguages, this accepts any pair, including "auto", and applies the same
     * persist-and-reset steps.
     */
    public static void setLanguages(ArTranslateActivity act, String source, String target) {
        act.sourceLanguage = source;
        act.targetLanguage = target;
        PreferenceStore2.getInstance(act).putString("ar_source_country_language", act.sourceLanguage);
        PreferenceStore2.getInstance(act).putString("ar_translate_country_language", act.targetLanguage);
        act.updateLanguageLabels();
        if (act.translating) {
            TextTracker tracker = act.labelModel;
            tracker.tracks.clear();
            tracker.nextId = 1;
            act.mViewDataBinding.overlayView.clearLabels();
            act.sensorController.resetOrientation();
        }
    }

    /**
     * Stopping removes the frame callback, clears tracks, labels and pan, and restores the start
     * text. Starting clears the frame flags and pending results, then posts the first callback;
     * after that, onFrame keeps re-posting itself. Both paths call resetOrientation.
     */
    public static void toggleTranslation(ArTranslateActivity act) {
        if (act.translating) {
            act.translating = false;
            Choreographer.getInstance().removeFrameCallback(act.frameCallback);
            act.pendingResults = null;
            act.frozen = false;
            TextTracker tracker = act.labelModel;
            tracker.tracks.clear();
            tracker.nextId = 1;
            act.mViewDataBinding.overlayView.clearLabels();
            ArOverlayView overlay = act.mViewDataBinding.overlayView;
            overlay.translateX = 0.0F;
            overlay.translateY = 0.0F;
            overlay.postInvalidate();
            act.mViewDataBinding.btnToggleTranslate.setText(R.string.smart_region_start_translate);
            act.sensorController.resetOrientation();
        } else {
            act.translating = true;
            act.frameReset = false;
            act.frameReady = false;
            act.pendingResults = null;
            act.frozen = false;
            act.mViewDataBinding.btnToggleTranslate.setText(R.string.ar_stop_translate);
            act.sensorController.resetOrientation();
            Choreographer.getInstance().postFrameCallback(act.frameCallback);
        }
    }

    public static void onFrame(ArTranslateActivity act) {
        // A call that arrives after translation stopped returns without re-posting, which ends the
        // loop.
        if (!act.translating) {
            return;
        }

        // 根据传感器更新标签偏移量
        if (act.frozen == false) {
            OrientationTracker tracker = act.sensorController;
            // Pan follows how far the device turned since the baseline. Pixels per angle unit are
            // screen size over field of view, e.g. 1080 px over 60 gives 18 px, so a delta of 2
            // targets 36 px. The result is smoothed by moving 3/4 of the way to the target.
            float deltaX = tracker.angleX - tracker.baseAngleX;
            float deltaY = tracker.angleY - tracker.baseAngleY;
            float targetX = tracker.screenWidth / tracker.horizontalFov * deltaX;
            float targetY = tracker.screenHeight / tracker.verticalFov * deltaY;
            float previousX = tracker.offsetX;
            tracker.offsetX = (targetX - previousX) * 0.75F + previousX;
            float previousY = tracker.offsetY;
            tracker.offsetY = (targetY - previousY) * 0.75F + previousY;
            // 过小的偏移按零处理
            float[] offsets = {Math.abs(tracker.offsetX) < 0.5F ? 0.0F : tracker.offsetX, Math.abs(tracker.offsetY) < 0.5F ? 0.0F : tracker.offsetY};
            ArOverlayView overlay = act.mViewDataBinding.overlayView;
            overlay.translateX = offsets[0];
            overlay.translateY = offsets[1];
            overlay.postInvalidate();
        }

        // 复用标签：更新/添加/移除
        ArrayList<TextTracker.Track> tracks = new ArrayList<>();
        for (Object item : act.labelModel.tracks) {
            TextTracker.Track track = (TextTracker.Track) item;
            if (track.fadeAlpha > 0.0F) {
                tracks.add(track);
            }
        }

        ArOverlayView overlay = act.mViewDataBinding.overlayView;
        // The overlay lock is held for the whole sync, so onDraw never sees a half-updated label
        // list.
        synchronized (overlay.labelLock) {
            new ArrayList<>();
            ArrayList<Integer> existingIds = new ArrayList<>();
            for (ArOverlayView.LabelItem label : overlay.labels) {
                existingIds.add(label.labelId);
            }

            for (TextTracker.Track track : tracks) {
                if (track.hasTranslation()) {
                    int id = track.id;
                    // Labels are matched to tracks by id with a linear scan; reusing an existing
                    // LabelItem keeps its Paint objects instead of building new ones each frame.
                    ArOverlayView.LabelItem existing = null;
                    for (ArOverlayView.LabelItem label : overlay.labels) {
                        if (label.labelId == id) {
                            existing = label;
                            break;
                        }
                    }
                    if (existing != null) {
                        // The Rect is copied so the label does not share the track's rectangle.
                        existing.bounds = new Rect(track.rect);
                        existing.text = track.translation;
                        existing.alpha = track.fadeAlpha;
                        existing.color = track.color;
                    } else {
                        ArOverlayView.LabelItem created = new ArOverlayView.LabelItem(overlay, track.id, track.rect, track.translation, track.fadeAlpha, track.color);
                        overlay.labels.add(created);
                    }
                }
            }

            // Ids of every visible track that has a translation. The filter built from this list
            // decides which labels removeIf drops, and it runs after the updates, so newly added
            // labels are judged too.
            ArrayList<Integer> activeIds = new ArrayList<>();
            for (TextTracker.Track track : tracks) {
                if (track.hasTranslation()) {
                    activeIds.add(track.id);
                }
            }
            overlay.labels.removeIf(new ExcludedIdFilter(activeIds));
        }
        overlay.postInvalidate();
        // Re-posting at the end makes this run once per display frame while translating.
        Choreographer.getInstance().postFrameCallback(act.frameCallback);
    }

    public static ActivityArTranslateBinding getBinding(ArTranslateActivity act) {
        return act.mViewDataBinding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ar_translate;
    }

    @Override
    public final void initData() {
        // Defaults are "auto" for the source and "en" for the target when nothing is stored.
        sourceLanguage = PreferenceStore2.getInstance(this).getString("ar_source_country_language", "auto");
        targetLanguage = PreferenceStore2.getInstance(this).getString("ar_translate_country_language", "en");
        // This screen keeps codes ("en"); the splash's defaults and the language picker store keys
        // ("English"), which are read as their codes.
        LanguageVO stored = languageRepository.translateEngine == null ? null : languageRepository.translateEngine.findLanguage(sourceLanguage, false);
        if (stored != null) sourceLanguage = stored.languageCode;
        stored = languageRepository.translateEngine == null ? null : languageRepository.translateEngine.findLanguage(targetLanguage, false);
        if (stored != null) targetLanguage = stored.languageCode;
        updateLanguageLabels();
        // With camera permission, the provider is fetched asynchronously and its listener runs on
        // the main thread; otherwise permission is requested with code 1001, which
        // onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            cameraProviderFuture.addListener(new TaskRunner(this, cameraProviderFuture, 0), ContextCompat.getMainExecutor(this));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1001);
        }
    }

    @Override
    public final void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // sensorController, labelModel, translator and languageRepository are created here and
        // read later by callbacks and by initData.
        sensorController = new OrientationTracker(this);
        labelModel = new TextTracker();
        translator = new GoogleOcrEngine(this.getApplicationContext());
        languageRepository = TranslateManager.getInstance(this.getApplicationContext());

        // Get screen dimensions
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Screen size in pixels feeds the pixels-per-angle pan calculation in onFrame.
        sensorController.screenWidth = screenWidth;
        sensorController.screenHeight = screenHeight;

        // FILL_CENTER scales the preview to cover the view and centres it, the same kind of fit
        // ArOverlayView.updateMatrix computes for label boxes.
        mViewDataBinding.previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);

        // Button listeners
        mViewDataBinding.btnClose.setOnClickListener(new ActionClickListener2(this, 0));
        mViewDataBinding.btnToggleTranslate.setOnClickListener(new DispatchClickListener(this, 2));
        mViewDataBinding.btnSwapLanguage.setOnClickListener(new ClickDispatcher(this, 1));
        mViewDataBinding.tvSourceLanguage.setOnClickListener(new ViewClickDispatcher(this, 2));
        mViewDataBinding.tvTargetLanguage.setOnClickListener(new ClickHandler2(this, 1));
        // A single thread means analysis frames are handled one at a time, in order.
        analysisExecutor = Executors.newSingleThreadExecutor();
    }

    public final void bindCamera() {
        synchronized (cameraLock) {
            // Returns without binding when the provider is not yet available or the activity is
            // being destroyed.
            if (cameraProvider == null || destroyed) {
                return;
            }

            try {
                // Earlier bindings are released before binding again; an exception here is
                // ignored.
                cameraProvider.unbindAll();
            } catch (Exception e) {

            }

            // Preview and analysis both request 16:9, so the analysed frames share the preview's
            // framing.
            Preview preview = new Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build();
            preview.setSurfaceProvider(mViewDataBinding.previewView.getSurfaceProvider());

            // KEEP_ONLY_LATEST drops frames that arrive while the analyser is busy, so the next
            // analysis sees the newest frame.
            imageAnalysis = new ImageAnalysis.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

            imageAnalysis.setAnalyzer(analysisExecutor, new ButtonClickListener(this, 1));

            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            try {
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);
            } catch (Exception e) {
                // A bind failure is shown as a toast with the exception text instead of being
                // thrown.
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Set before anything else, so a bindCamera call arriving later returns at its first
        // check.
        destroyed = true;
        super.onDestroy();

        // Unregister sensor
        OrientationTracker tracker = sensorController;
        SensorManager manager = tracker.sensorManager;
        if (manager != null && tracker.registered) {
            manager.unregisterListener(tracker);
            tracker.registered = false;
        }

        // Close translator
        if (translator != null) {
            translator.close();
        }

        // Shutdown executor
        if (analysisExecutor != null) {
            // Waits up to 2 s for running analysis to finish, then forces shutdown; on
            // interruption it forces shutdown and restores the thread's interrupt flag.
            analysisExecutor.shutdown();
            try {
                if (!analysisExecutor.awaitTermination(2, TimeUnit.SECONDS)) {
                    analysisExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                analysisExecutor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }

        // The unbind takes cameraLock so it cannot interleave with a bindCamera already in
        // progress.
        synchronized (cameraLock) {
            try {
                if (cameraProvider != null) {
                    cameraProvider.unbindAll();
                }
            } catch (Exception ignored) {
            }
        }
    }

    // ===================== Lifecycle =====================

    @Override
    public final void onPause() {
        super.onPause();
        OrientationTracker tracker = sensorController;
        SensorManager manager = tracker.sensorManager;
        if (manager != null && tracker.registered) {
            manager.unregisterListener(tracker);
            tracker.registered = false;
        }
        // Stops the frame loop in the background; onResume restarts it only if translation is
        // still on.
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1001 is handled here; a denial or an empty result shows a message and
        // closes the screen.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
                cameraProviderFuture.addListener(new TaskRunner(this, cameraProviderFuture, 0), ContextCompat.getMainExecutor(this));
            } else {
                showToast(R.string.camera_permission_required);
                finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Re-bind sensor
        OrientationTracker tracker = sensorController;
        SensorManager manager = tracker.sensorManager;
        // Registers only when not already registered, using the primary or fallback sensor as
        // usePrimary selects, at game rate; lastTimestamp is cleared on each registration.
        if (manager != null && !tracker.registered) {
            Sensor sensor;
            if (tracker.usePrimary) {
                sensor = tracker.primarySensor;
            } else {
                sensor = tracker.fallbackSensor;
            }
            if (sensor != null) {
                manager.registerListener(tracker, sensor, SensorManager.SENSOR_DELAY_GAME);
                tracker.registered = true;
                tracker.lastTimestamp = 0L;
            }
        }

        if (translating) Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    /**
     * An "auto" source shows the auto-detect string. Any other code shows its nameRes string when
     * a LanguageVO with a non-zero nameRes is found, and the raw code otherwise. The target has no
     * "auto" branch and is always looked up.
     */
    public final void updateLanguageLabels() {
        // 处理源语言显示
        if ("auto".equalsIgnoreCase(sourceLanguage)) {
            mViewDataBinding.tvSourceLanguage.setText(R.string.auto_detect);
        } else {
            String sourceLangName = sourceLanguage;
            if (languageRepository != null) {
                LanguageVO sourceInfo = languageRepository.translateEngine == null ? null : languageRepository.translateEngine.getLanguageInfo(sourceLanguage, false);
                if (sourceInfo != null && sourceInfo.nameRes != 0) {
                    sourceLangName = getString(sourceInfo.nameRes);
                }
            }
            mViewDataBinding.tvSourceLanguage.setText(sourceLangName);
        }

        // 处理目标语言显示
        String targetLangName = targetLanguage;
        if (languageRepository != null) {
            LanguageVO targetInfo = languageRepository.translateEngine == null ? null : languageRepository.translateEngine.getLanguageInfo(targetLanguage, false);
            if (targetInfo != null && targetInfo.nameRes != 0) {
                targetLangName = getString(targetInfo.nameRes);
            }
        }
        mViewDataBinding.tvTargetLanguage.setText(targetLangName);
    }
}
