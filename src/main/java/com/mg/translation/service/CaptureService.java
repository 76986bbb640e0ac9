/*
 * Runs as a media-projection foreground service that keeps a floating button on screen and turns
 * its gestures into screen capture, text recognition and translation. Gestures on the FloatView,
 * menu choices, and a CaptureVO passed in the start intent pick a mode by its type number; most
 * capture paths end in startCapture, which hands the CaptureVO to a lazily created CaptureManager.
 * Captured bitmaps pass through onCaptured into recognizeBitmap, and translated text is shown
 * through FloatManager windows, with continuous results also spoken aloud. The flags captureBusy,
 * autoTranslating, subtitleRunning, resultShowing and pendingBitmap are shared by all these
 * callbacks and are cleared by resetCaptureState, stopAutoTranslate and stopCaptureSession.
 */
package com.mg.translation.service;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ServiceCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppLog;
import com.mg.base.FloatMode;
import com.mg.base.PreferenceManager;
import com.mg.base.CrashReporter;
import com.mg.base.AppContextProvider;
import com.mg.base.DeviceInfo;
import com.mg.translation.R;
import unnamed.TranslateManager;
import com.mg.translation.capture.CaptureManager;
import com.mg.translation.floatview.FloatManager;
import com.mg.translation.floatview.AdDialog;
import com.mg.translation.floatview.FloatToggle;
import com.mg.translation.floatview.FloatView;
import com.mg.translation.floatview.RegionOverlay;
import com.mg.translation.floatview.RegionTranslate;
import com.mg.translation.floatview.ScreenMenu;
import com.mg.translation.floatview.TipView;
import com.mg.translation.floatview.VoiceTranslate;
import com.mg.translation.floatview.LanguageDownloadDialog;
import com.mg.translation.floatview.LanguagePackDialog;
import com.mg.translation.floatview.TextTranslate;
import com.mg.translation.floatview.AdMenu;
import com.mg.translation.floatview.ResultDialog;
import com.mg.translation.floatview.SettingsDialog;
import com.mg.translation.floatview.GalleryMenu;
import com.mg.translation.floatview.SubtitleMenu;
import com.mg.translation.language.LanguageVO;
import unnamed.CaptureLauncher;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.AccessibilityUtils;
import com.mg.translation.utils.ChannelValidator;
import com.mg.translation.utils.ErrorReporter;
import com.mg.translation.utils.LiveEventKeys;
import unnamed.ScreenUtils;
import unnamed.ForegroundNotifier;
import com.mg.translation.utils.SubtitleConfig;
import unnamed.AppUtils;
import com.mg.translation.utils.CropUtils;
import com.mg.translation.utils.TtsManager;
import com.mg.translation.vo.CaptureVO;

import unnamed.TranslateCallback;
import unnamed.VipChecker;
import unnamed.TranslateUtils;
import unnamed.TranslationHelper;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * onCreate builds the floating button, but capture only works after onStartCommand has put the
 * service in the foreground and, when the start intent carries them, stored the projection consent
 * extras.
 */
public class CaptureService extends Service {

    /**
     * Created on the first onStartCommand and reused by later starts, so the notification channel
     * and notification come from one helper.
     */
    private ForegroundNotifier notificationHelper;
    private FloatView floatView;
    /**
     * Projection consent data from the start intent; on Android 14 and later onReset and
     * stopCaptureSession clear it, so the next startCapture goes back through CaptureLauncher.
     */
    private Intent projectionIntent;
    /**
     * Holds Activity.RESULT_CANCELED until a start intent supplies "code"; startCapture treats
     * that value as missing consent.
     */
    private int projectionResultCode;
    /**
     * Created lazily in startCapture from the stored consent; stopCaptureSession and onReset
     * destroy it and set it back to null.
     */
    private com.mg.translation.capture.CaptureManager captureManager;
    /**
     * True while continuous capture (CaptureVO type 4) runs; set in updateFloatState and cleared
     * by stopAutoTranslate, stopCaptureSession and the tip's close-panel action.
     */
    boolean autoTranslating;
    /**
     * True while subtitle capture (CaptureVO type 3) runs; it blocks startAutoTranslate and
     * changes what taps and long presses on the button do.
     */
    boolean subtitleRunning;
    /**
     * Set by updateFloatState for every capture; while true startCapture ignores new requests, and
     * only resetCaptureState sets it back to false.
     */
    private boolean captureBusy;
    /**
     * CaptureVO from the "fromService" extra; the delayed dispatch in onStartCommand runs it once
     * and then clears it.
     */
    private CaptureVO pendingCaptureVO;
    private CrashReporter crashReporter;

    /**
     * State values passed to stopCaptureSession; with START it shows none of its failure tips,
     * while ERROR and STOP can each show one.
     */
    public static int CAPTURE_STATE_START = 1;

    public static int CAPTURE_STATE_ERROR = 2;

    public static int CAPTURE_STATE_STOP = 3;

    /**
     * Only logs after the base call; nothing here stops capture or the service.
     */
    @Override
    public void onTimeout(int startId) {
        super.onTimeout(startId);
        AppLog.log("onTimeout(int startId)");
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        AppLog.log("onTimeout(int startId, int fgsType) ");
    }

    /**
     * Created in onCreate before initFloatView; most methods use it without a null check, so they
     * must not run before onCreate.
     */
    FloatManager floatManager;

    /**
     * Checked in onCaptured to skip continuous frames while true; startCapture for type 4 and
     * stopAutoTranslate reset it to false.
     */
    boolean resultShowing = false;

    /**
     * Handles only MSG_SUBTITLE_TICK as a message, but also carries every delayed Runnable in the
     * service. stopAutoTranslate and onDestroy call removeCallbacksAndMessages(null), which
     * cancels all of them at once, including the subtitle tick and the delayed channel checks from
     * onCreate.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_SUBTITLE_TICK) {
                sendSubtitleTick();
            }
        }
    };

    /**
     * Set when the default speech engine is the package compared against in initTextToSpeech;
     * speakText then sends non-Chinese targets to TtsManager.
     */
    private boolean isIflytekEngine;
    /**
     * Set true in the TextToSpeech init callback whatever its status, so onOcrText creates an
     * engine at most once per attempt.
     */
    private boolean ttsReady;
    String lastTranslatedText;

    /**
     * Local engine; null until initTextToSpeech succeeds and set back to null when init fails or
     * the target language is unsupported, after which speakText uses TtsManager.
     */
    private TextToSpeech textToSpeech;


    /**
     * Any value posted on CAPTURE_STOP_EVENT ends the capture session with that state; registered
     * with observeForever in onCreate, so onDestroy must remove it by hand.
     */
    public Observer<Integer> liveEventObserver = new Observer<Integer>() {
      @Override
      public void onChanged(Integer state) {
          stopCaptureSession(state);
      }
    };

    /**
     * Posted values are compared with FloatMode ordinals; NORMAL puts the button into direct mode
     * and any other value takes it out.
     */
    private final Observer<Integer> floatVisibilityObserver = state -> {
        if (floatView != null) {
            floatView.setDirectMode(state == FloatMode.NORMAL.ordinal());
        }
    };

    /**
     * Keeps onRegionRecognize from stacking permission tips; the tip's secondary and destroy
     * callbacks clear it.
     */
    private boolean permissionPromptShown;

    /**
     * Posted for 30 s by updateFloatState for capture types other than 1, 3 and 4, and cancelled
     * by resetCaptureState. If it fires, the one-shot capture is treated as stuck: state is
     * cleared and capture stopped, but the manager is kept.
     */
    public Runnable autoTranslateTimeoutRunnable = () -> {
        AppLog.log("倒计时结束");
        resetCaptureState();
        if (captureManager != null) {
            captureManager.stopCapture();
        }
    };

    /**
     * Message id used only for the once-a-minute subtitle charge loop.
     */
    private static final int MSG_SUBTITLE_TICK = 1000;

    /**
     * Time of the last subtitle minute that was charged; sendSubtitleTick measures the elapsed
     * time from here.
     */
    private long lastSubtitleTickTime = 0L;


    /**
     * Frame currently being recognized; non-null means a recognition is in flight. Translation
     * callbacks drop their results when it is null, so clearing it cancels output from a stopped
     * run.
     */
    Bitmap pendingBitmap;

    /**
     * Started only; returning null means clients cannot bind.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * After rotation or a similar change, an open subtitle result is hidden first, then
     * FloatManager relayouts.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (subtitleRunning && floatManager != null) {
            floatManager.hideResult(getApplicationContext());
        }
        if (floatManager != null) {
            floatManager.onConfigChanged(getApplicationContext());
        }
        // Screen size is rechecked only below Android 14.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE && captureManager != null) {
            captureManager.recheckScreenSize();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLog.log("============onCreate");
        floatManager = new FloatManager();
        initFloatView();
        // These actions come through the app-local broadcast manager and are handled by
        // actionReceiver; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter("ACTION_AD_CLOSE");
        filter.addAction("ACTION_FLOAT_ALPHA");
        filter.addAction("ACTION_FLOAT_SIZE");
        filter.addAction("ACTION_FLOAT_AUTO_ALIGN");
        filter.addAction("ACTION_FLOAT_AUTO_HIDDE");
        filter.addAction("SPEECH_SWITCH_VALUE_CHANGE");
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        localBroadcastManager.registerReceiver(actionReceiver, filter);
        LiveEventBus.get(LiveEventKeys.CAPTURE_STOP_EVENT, Integer.class).observeForever(liveEventObserver);
        LiveEventBus.get(LiveEventKeys.FLOAT_MODE_EVENT, Integer.class).observeForever(floatVisibilityObserver);

        if (crashReporter ==null) {
            crashReporter = CrashReporter.get(getApplicationContext());
        }
        crashReporter.start();
        // A failed channel check reports the error and stops the service later
        mainHandler.postDelayed(() -> {
            // Runs 10 s after creation. An error text is reported with code 8007 and the service
            // stops 3 * 20 * 1000 = 60000 ms later; a channel error alone is reported with 8008
            // and stops it after 120000 ms.
            String result = ChannelValidator.getError(getApplicationContext());
            if (!TextUtils.isEmpty(result)) {
                ErrorReporter.report(getApplicationContext(), 8007, result);
                mainHandler.postDelayed(CaptureService.this::stopSelf, 3 * 20 * 1000);
            } else {
                if (ChannelValidator.isChannelError(getApplicationContext())) {
                    ErrorReporter.report(getApplicationContext(), 8008, "channel error");
                    mainHandler.postDelayed(CaptureService.this::stopSelf, 6 * 20 * 1000);
                }
            }
        }, 10 * 1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subtitleRunning = false;
        stopAllFloatFeatures();
        if (crashReporter !=null) {
            crashReporter.stop();
        }
        autoTranslating = false;
        subtitleRunning = false;
        resultShowing = false;

        mainHandler.removeCallbacksAndMessages(null);
        // A local engine exists only after initTextToSpeech has succeeded. Speech may also have
        // gone through the shared TtsManager, so that is always released.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        TtsManager.getInstance(getApplicationContext()).release();
        stopForeground(true);
        LiveEventBus.get(LiveEventKeys.CAPTURE_STOP_EVENT, Integer.class).removeObserver(liveEventObserver);
        LiveEventBus.get(LiveEventKeys.FLOAT_MODE_EVENT, Integer.class).removeObserver(floatVisibilityObserver);

        if (captureManager != null) {
            captureManager.destroy();
        }

        // Posts false to match the true posted by initFloatView, so observers see the button as
        // gone.
        LiveEventBus.get(LiveEventKeys.FLOAT_SHOW_EVENT,Boolean.class).post(false);

        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(actionReceiver);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (notificationHelper == null) {
                notificationHelper = new ForegroundNotifier(getApplicationContext());
            }
            // The channel is created only when the system has none with this id, so repeated
            // starts do not recreate it.
            if (((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).getNotificationChannel(notificationHelper.channelId) == null) {
                notificationHelper.createChannel();
                AppLog.log("channel 333");
            }
            // From Android 10 on, the notification is started with the media projection service
            // type; both branches use notification id 101.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(CaptureService.this, 101, notificationHelper.buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(101, notificationHelper.buildNotification());
            }
        }catch (Throwable th) {
            AppLog.log("CaptureService onStartCommand error: " + th.getMessage());
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        // Each extra overwrites its field only when present. A later start without "data" or
        // "code" keeps the earlier projection consent, and pendingCaptureVO is cleared once it
        // has been dispatched.
        if (intent != null) {
            if (intent.hasExtra("data")) {
                projectionIntent = intent.getParcelableExtra("data");
            }
            if (intent.hasExtra("code")) {
                projectionResultCode = intent.getIntExtra("code", Activity.RESULT_CANCELED);
            }
            if (intent.hasExtra("fromService")) {
                pendingCaptureVO = (CaptureVO) intent.getSerializableExtra("fromService");
            }
        }
        // Dispatched 500 ms later. Type 0 starts a one-shot capture, 1 opens the region menu, 4
        // shows a tip unless continuous mode already runs, 3 checks subtitle quota first; any
        // other type is dropped.
        if (pendingCaptureVO != null) {
            mainHandler.postDelayed(() -> {
                // Two quick starts post two runnables; the first clears the field, so the second
                // returns here instead of running the same request twice.
                if (pendingCaptureVO == null) return;
                if (pendingCaptureVO.getType() == 0) {
                    CaptureService.this.startAutoTranslate();
                } else if (pendingCaptureVO.getType() == 1) {
                    CaptureService.this.startScreenTranslate();
                } else if (pendingCaptureVO.getType() == 4) {
                    if (!autoTranslating) {
                        showTip(getString(R.string.tranlsate_double_auto_tips_str), 10);
                    }
                }else if (pendingCaptureVO.getType() == 3) {
                    if (!hasSubtitleQuota()) {
                        showTip(getString(R.string.vip_sub_subitite_str), 11);
                    } else {
                        startSubtitleMode();
                    }
                }
                pendingCaptureVO = null;
            }, 500);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the two running-low levels act; other trim levels leave the capture manager as it
        // is.
        if (level == TRIM_MEMORY_RUNNING_LOW || level == TRIM_MEMORY_RUNNING_CRITICAL) {
            if (captureManager != null) {
                captureManager.setConvertBitmap(true);
            }
        }
    }

    /**
     * Checks run in this order: null request, missing consent (hand off to CaptureLauncher), lazy
     * manager creation, busy guard, mode-specific gates, then state update, callback wiring and
     * the virtual display start.
     */
    public void startCapture(CaptureVO captureVO) {
        if (captureVO == null) {
            return;
        }

        // Either missing value sends the same CaptureVO to CaptureLauncher instead of capturing.
        if (projectionResultCode == Activity.RESULT_CANCELED || projectionIntent == null) {
            CaptureLauncher.launch(getApplicationContext(), captureVO);
            return;
        }
        if (captureManager == null) {
            captureManager = new com.mg.translation.capture.CaptureManager(getApplicationContext(), projectionIntent, projectionResultCode);
        }
        // A request arriving while another capture is busy is ignored, not queued.
        if (captureBusy) return;

        // Subtitle capture needs quota; when allowed, the first one-minute charge tick is
        // scheduled from now.
        if (captureVO.getType() == 3) {
            if (!hasSubtitleQuota()) {
                showTip(getString(R.string.vip_sub_subitite_str), 11);
                return;
            } else {
                lastSubtitleTickTime = System.currentTimeMillis();
                mainHandler.sendEmptyMessageDelayed(MSG_SUBTITLE_TICK, 60 * 1000);
            }
        }

        // A new continuous run clears the capture manager's last auto time and the result-showing
        // flag, so the first frame is not skipped.
        if (captureVO.getType() == 4) {
            captureManager.resetLastAutoTime();
            resultShowing = false;
            AppLog.log("自动翻译启动");
        }

        updateFloatState(captureVO);


        // Replaces any earlier callback on each call, so the latest CaptureVO's handling applies
        // to later frames.
        captureManager.setCallback(new com.mg.translation.capture.CaptureManager.CaptureCallback() {

            @Override
            public void onReset() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    projectionIntent = null;
                }
                if (captureManager != null) {
                    AppLog.log("stopVirtual 111 22222");
                    captureManager.destroy();
                    captureManager = null;
                }
                if (floatView != null) {
                    floatView.hideLoading();
                    floatView.setBusy(false);
                }
            }

            @Override
            public void onCaptured(Bitmap bitmap, CaptureVO captureVO) {
                if (captureVO == null) {
                    return;
                }

                // Level 0 tip and error 9008 report; continuous modes (3 and 4) stop entirely,
                // while one-shot captures only reset their state.
                if (bitmap == null) {
                    if (captureVO.getType() == 0) {
                        if (floatView != null) {
                            floatView.hideLoading();
                        }
                    }
                    showTip(getString(R.string.load_image_error), 0);

                    boolean mImageState = AppContextProvider.instance().usage().isImageEnabled(getApplicationContext());

                    ErrorReporter.report(getApplicationContext(), 9008, "mImageState:" + mImageState + "\tbitmap is null");

                    if (captureVO.getType() == 3 || captureVO.getType() == 4) {
                        stopAutoTranslate();
                    }else resetCaptureState();
                    return;
                }

                // Each subtitle frame rechecks the flag and quota, so stopping subtitles or
                // running out of minutes ends the stream on the next frame.
                if (captureVO.getType() == 3) {
                    if (!subtitleRunning) {
                        stopAutoTranslate();
                        return;
                    } else if (!hasSubtitleQuota()) {
                        stopAutoTranslate();
                        showTip(getString(R.string.vip_sub_subitite_str), 11);
                        return;
                    }
                }

                if (captureVO.getType() == 4) {
                    if (!autoTranslating) {
                        stopAutoTranslate();
                        AppLog.log("自动翻译状态不对  关闭  ");
                        return;
                    }

                    // Continuous mode skips frames while a result is shown or another frame is
                    // still being recognized.
                    if (resultShowing || pendingBitmap != null) {
                        AppLog.log("自动翻译：正在显示结果或处理中，跳过本次截图");
                        return;
                    }
                }


                // Covers the other capture types: a second frame during recognition is dropped,
                // and only the loading spinner is hidden for type 0.
                if (pendingBitmap != null) {
                    if (captureVO.getType() == 0) {
                        if (floatView != null) {
                            floatView.hideLoading();
                        }
                    }
                    return;
                }
                // Claimed before recognition starts; the translation callbacks and onOcrText's
                // show callback are what release it.
                pendingBitmap = bitmap;

                if (captureVO.getType() == 0) {
                    if (floatView != null) {
                        floatView.hideLoading();
                    }
                }
                recognizeBitmap(pendingBitmap, captureVO);
            }

            @Override
            public void onFailed(CaptureVO captureVO) {
                stopCaptureSession(CAPTURE_STATE_START);
                if (captureVO.getType() == 0) {
                    if (floatView != null) {
                        floatView.hideLoading();
                        floatView.setBusy(false);
                    }
                }
                CaptureLauncher.launch(getApplicationContext(), captureVO);
            }
        });
        try {
            captureManager.startVirtual(captureVO);
        }catch (Exception error) {
            AppLog.log("CaptureService startCapture error: " + error.getMessage());
            resetCaptureState();
            stopSelf();
        }
    }

    /**
     * Shows a continuous translation result. Empty text keeps the last result up for
     * resultHideDelayMs after it appeared: with lastResultTime 10000 and an empty result at 11200,
     * dts is 1200 and the hide is posted for 1800 ms later; at 13000 or later it hides at once.
     */
    void onOcrText(String originText) {
        long currentTime = System.currentTimeMillis();
        String text = CropUtils.cleanText(originText);
        if (TextUtils.isEmpty(text)) {
            long dts = currentTime - lastResultTime;
            if (dts >= resultHideDelayMs) {
                floatManager.hideResult(getApplicationContext());
                pendingBitmap = null;
                return;
            }
            pendingBitmap = null;
            mainHandler.postDelayed(mCloseTranslateResultViewRunnable, resultHideDelayMs - dts);
            return;
        }

        // Fresh text cancels a pending hide and restarts the 3000 ms window from now.
        mainHandler.removeCallbacks(mCloseTranslateResultViewRunnable);
        lastResultTime = currentTime;
        // The callback frees pendingBitmap only when FloatManager runs it, so onCaptured accepts
        // the next frame after the result is shown.
        floatManager.showResult(getApplicationContext(), text, () -> pendingBitmap = null);
        // With speech on, a ready engine speaks now; with none yet, one is created and speaks this
        // text when ready. If an engine exists but is not ready, this text is not spoken.
        if (DeviceInfo.isSpeechOn(getApplicationContext())) {
            if (ttsReady) {
                speakText(text);
            } else if (textToSpeech == null) {
                initTextToSpeech(text);
            }
        }

    }


    /**
     * Clears busy state and pendingBitmap before showing, then displays the results sorted by
     * CropUtils over the original bitmap.
     */
    void finishOcrTranslation(List<OcrResultVO> original, Bitmap bitmap, CaptureVO captureVO, String country, int level) {
        resetCaptureState();
        List<OcrResultVO> results = CropUtils.sortOcrResults(original);
        floatManager.showOcrResults(getApplicationContext(), results, bitmap, captureVO, country, new TranslateViewListener(CaptureService.this, captureVO));

    }

    /**
     * Each external-app method sends the joined source text to an installed translator app. When
     * the app is missing, a tip with its own level (25 to 29) is shown, and the tip's onRedirect
     * opens that same package.
     */
    public void translateWithMicrosoft(List<OcrResultVO> sortedResults) {
        if (!DeviceInfo.isPackageInstalled(getApplicationContext(), "com.microsoft.translator")) {
            showTip(getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_microsoft_app_str) + "'", 26);
            return;
        }
        // Only the successful path resets here; the missing-app path is reset by showTip itself.
        String value = TranslateUtils.joinSourceText(sortedResults);

        CropUtils.openMicrosoft(getApplicationContext(), value);

        resetCaptureState();

    }

    public void translateWithNaver(List<OcrResultVO> sortedResults) {
        if (!DeviceInfo.isPackageInstalled(getApplicationContext(), "com.naver.labs.translator")) {
            showTip(getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_naver_papago_app_str) + "'", 29);
            return;
        }
        String textValue =  TranslateUtils.joinSourceText(sortedResults);

        CropUtils.openNaver(getApplicationContext(), textValue);
        resetCaptureState();

    }

    public void translateWithYandex(List<OcrResultVO> sortedResults) {
        if (!DeviceInfo.isPackageInstalled(getApplicationContext(), "ru.yandex.translate")) {
            showTip(getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_yandex_app_str) + "'", 28);
            return;
        }
        String text = TranslateUtils.joinSourceText(sortedResults);

        CropUtils.openYandex(getApplicationContext(), text);
        resetCaptureState();
    }



    public void translateWithDeepL(List<OcrResultVO> sortedResults) {
        if (!DeviceInfo.isPackageInstalled(getApplicationContext(), "com.deepl.mobiletranslator")) {
            showTip(getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_deepl_app_str) + "'", 27);
            return;
        }
        String text =  TranslateUtils.joinSourceText(sortedResults);

        CropUtils.openDeepL(getApplicationContext(), text);
        resetCaptureState();
    }

    public void translateWithGoogle(String inTranslate,String outTranslate, List<OcrResultVO> sortedResults) {
        if (!DeviceInfo.isPackageInstalled(getApplicationContext(), "com.google.android.apps.translate")) {
            showTip(getString(R.string.translate_download_first_str) + "'" + getString(R.string.name_google_app_str) + "'", 25);
            return;
        }
        String text =  TranslateUtils.joinSourceText(sortedResults);

        CropUtils.openGoogle(getApplicationContext(), inTranslate, outTranslate, text);

        resetCaptureState();
    }

    /**
     * Two paths. With more than one line and the "SUBTITLE_RESULT_SHOW_KEY" flag off, lines are
     * translated one by one and joined with newlines. Otherwise the source lines are joined into
     * one string and translated together: ["Hello", "world"] becomes "Hello world", while a
     * no-space source language gets them joined with no separator.
     */
    public void translateOcrList(String inTranslate, String outTranslate, List<OcrResultVO> sortedResults) {
        boolean largeFont = PreferenceManager.getInstance(getApplicationContext()).getBoolean("SUBTITLE_RESULT_SHOW_KEY", false);
        boolean noSpace = AppUtils.isNoSpaceLanguage(inTranslate);
        if ((sortedResults.size() != 1 && !largeFont)) {
            TranslateManager.getInstance(getApplicationContext()).translateOcrResults(inTranslate, outTranslate, sortedResults, new TranslateCallback() {
                @Override
                public void onStatusChanged(int result, String tip) {
                    // Any engine status reported here goes to showTranslateError, which stops
                    // continuous capture before showing the tip.
                    showTranslateError(result, tip);
                }

                @Override
                public void onResult(BaseTranslateVO listTranslateVO, int level, boolean success) {
                    // A null pendingBitmap means the run was stopped while the request was in
                    // flight, so the late result is discarded.
                    if (pendingBitmap == null) return;

                    if (listTranslateVO != null && listTranslateVO instanceof ListTranslateVO) {
                        List<OcrResultVO> resultVOList = ((ListTranslateVO) listTranslateVO).getOcrResultVOList();

                        StringBuilder buffer = new StringBuilder();

                        for (OcrResultVO vo : resultVOList) {
                            buffer.append(vo.getDestStr());
                            buffer.append("\n");
                        }
                        // trim drops the trailing newline added after the last line.
                        String text = buffer.toString().trim();
                        onOcrText(text);
                    }
                }
            });
        } else {
            StringBuilder buffer = new StringBuilder();

            for (OcrResultVO vo : sortedResults) {
                if (noSpace) {
                    buffer.append(vo.getSourceStr());
                } else {
                    buffer.append(vo.getSourceStr());
                    buffer.append(" ");
                }
            }
            // trim removes the trailing space added after the last line in the spaced case.
            String source = buffer.toString().trim();
            TranslateManager.getInstance(getApplicationContext()).translate(source, inTranslate, outTranslate, new TranslateCallback() {
                @Override
                public void onStatusChanged(int result, String tip) {
                    showTranslateError(result, tip);
                }

                @Override
                public void onResult(BaseTranslateVO singleVo, int level, boolean success) {
                    if (pendingBitmap == null) return;
                    String destStr = null;
                    if (singleVo instanceof ListTranslateVO) {
                        destStr = ((ListTranslateVO) singleVo).getTranslateResult();
                    } else {
                        destStr = singleVo.getTranslateResult();
                    }
                    onOcrText(destStr);
                }
            });
        }
    }

    public void openTranslateBubble() {
        // Records usage with level 6 before the menu opens; closing the menu clears the usage
        // session.
        if (floatManager != null) {
            AppContextProvider.instance().usage().recordUsage(getApplicationContext(), 6);
            floatManager.showSubtitleMenu(getApplicationContext(), new SubtitleMenu.Listener() {
                @Override
                public void onSuccess(boolean hasTitle, int result, String old, String newValue, int level) {
                    showTranslateResult(hasTitle, result, old, newValue, level, true);
                }

                @Override
                public void onDestroy() {
                    floatManager.hideSubtitleMenu(getApplicationContext());
                    AppContextProvider.instance().usage().clearSession(getApplicationContext());
                }
            });
        }
    }

    public void showVipExpireTips(int level) {
        // Picks the expire-soon text when usage reports one, and passes level through as the tip's
        // detailLevel, which reaches onAd as "adType".
        boolean expire = AppContextProvider.instance().usage().isExpireSoon();
        String tips = getString(R.string.translation_vip_expire_tips);
        if (expire) {
            tips = getString(R.string.translation_new_expire_tips);
        }
        showFloatTip(tips, 7, level);
    }

    public void showTranslateError(int result, String title) {
        // Every status stops continuous and subtitle capture first, so an engine error always ends
        // the stream.
        stopAutoTranslate();

        if (result == 69004) {
            showTip(getString(R.string.translation_result_error), 0);
        } else if (result == -301) {
            showTip(TextUtils.isEmpty(title) ? getString(R.string.translate_new_vip_tips_support_str) : title, 11);
        } else if (result == 7000) {
            showTip(getString(R.string.google_offline_language_model_no_exists_str), 2);
        } else {
            // Unmapped codes show the generic error with the reason and code appended, for example
            // title "timeout" with code 500 gives "<error text>:timeout\t500"; 58001 swaps the
            // reason for the language-setting text.
            String errorReason = result == 58001 ? getString(R.string.language_setting_error) : title;
            showTip(getString(R.string.translation_result_error) + ":" + errorReason + "\t" + result, 0);
        }
    }

    public void showLanguageDownloadDialog(String inCountry, String outCountry) {
        // On a result the tip dialog is closed and the returned name is shown as a short tip.
        floatManager.showLanguageDownload(getApplicationContext(), inCountry, outCountry, new LanguageDownloadDialog.Listener() {
            @Override
            public void onResult(String name) {
                floatManager.dismissTipDialog(getApplicationContext());
                floatManager.updateTip(getApplicationContext(), name);
            }

            @Override
            public void onDestroy() {
                floatManager.dismissTipDialog(getApplicationContext());
            }
        });
    }

    public void showLanguagePackDialog(String inCountry) {
        // Same flow as the download dialog, but it closes the language pack window instead.
        floatManager.showLanguagePack(getApplicationContext(), inCountry, new LanguagePackDialog.Listener() {
            @Override
            public void onResult(String name) {
                floatManager.dismissLanguagePack(getApplicationContext());
                floatManager.updateTip(getApplicationContext(), name);
            }

            @Override
            public void onDestroy() {
                floatManager.dismissLanguagePack(getApplicationContext());
            }
        });
    }

    /**
     * Closes every floating window and the button, then stops the service; onDestroy also calls
     * it, so it must not depend on the service still running.
     */
    public void stopAllFloatFeatures() {
        if (floatManager != null) {
            floatManager.dismissBubble(getApplicationContext());
            floatManager.dismissMenu(getApplicationContext());
            floatManager.dismissTip(getApplicationContext());
            floatManager.dismissResult(getApplicationContext());
            floatManager.dismissBubbleOverlay(getApplicationContext());
            floatManager.hideResult(getApplicationContext());
            floatManager.dismissMoreMenu(getApplicationContext());
        }
        if (floatView != null) {
            floatView.destroyView();
        }
        stopSelf();
    }

    /**
     * The init callback marks TTS ready even on failure. A failed init, or a field cleared before
     * the callback runs, leaves textToSpeech null so speakText uses TtsManager. On success, the
     * text that triggered init is spoken only if speech is still switched on.
     */
    public void initTextToSpeech(String value) {
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            ttsReady = true;
            if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
                if (textToSpeech != null) {
                    textToSpeech.shutdown();
                }
                textToSpeech = null;
            } else {
                String pkgName = textToSpeech.getDefaultEngine();
                if ("com.iflytek.speechsuite".equals(pkgName)) {
                    isIflytekEngine = true;
                }
                if (DeviceInfo.isSpeechOn(getApplicationContext())) {
                    speakText(value);
                }
            }
        });
    }

    /**
     * Posted by onOcrText to hide the last result once the empty-result grace period ends; fresh
     * text removes it.
     */
    final Runnable mCloseTranslateResultViewRunnable = new Runnable() {
        @Override
        public void run() {
            AppLog.log("       结果空的  mCloseTranslateResultViewRunnable");
            floatManager.hideResult(getApplicationContext());

        }

    };

    /**
     * Grace period in ms before empty recognitions hide the last shown result.
     */
    public int resultHideDelayMs = 3000;

    /**
     * Time the last non-empty result was shown; 0 until then, so the first empty result hides
     * immediately.
     */
    public long lastResultTime = 0;


    private LocalBroadcastManager localBroadcastManager;

    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_FLOAT_ALPHA".equals(intent.getAction())) {
                if (floatView != null) {
                    int progress = DeviceInfo.getFloatAlpha(getApplicationContext());
                    // Stored progress runs from opaque to transparent: progress 3 gives alpha (10
                    // - 3) / 10 = 0.7.
                    floatView.setAlpha((10 - progress) / 10f);
                }
            } else if ("ACTION_FLOAT_SIZE".equals(intent.getAction())) {
                if (floatView != null) {
                    int size = DeviceInfo.getFloatSize(getApplicationContext());
                    // Stored size is in tenths: 8 becomes a 0.8 scale.
                    floatView.setSize(size / 10f);
                }
            } else if ("ACTION_FLOAT_AUTO_ALIGN".equals(intent.getAction())) {
                if (floatView != null) {
                    floatView.autoAlign();
                }
            } else if ("ACTION_FLOAT_AUTO_HIDDE".equals(intent.getAction())) {
                if (floatView != null) {
                    floatView.autoHide();
                }
            }  else if ("SPEECH_SWITCH_VALUE_CHANGE".equals(intent.getAction())) {
                // Only the local engine is stopped here; speech through TtsManager is not touched.
                if (!DeviceInfo.isSpeechOn(getApplicationContext()) && textToSpeech != null) {
                    textToSpeech.stop();
                }
            }
        }
    };

   public boolean isVipOrTrial() {
         return TranslateUtils.isVip(getApplicationContext());
    }

    /**
     * VIP always passes; otherwise a logged-in user needs more than zero remaining subtitle time,
     * and a logged-out user never passes.
     */
    public boolean hasSubtitleQuota() {
        if (TranslateUtils.isVip(getApplicationContext())) {
            return true;
        }
        if (!VipChecker.isLoggedIn()) {
            return false;
        }
        return AppContextProvider.instance().usage().getSubtitleRemaining(getApplicationContext()) > 0;
    }

    /**
     * Unlimited accounts pass; otherwise access follows whether ads are enabled.
     */
    public boolean hasTranslateAccess() {
        if (AppUtils.isUnlimited(getApplicationContext())) {
            return true;
        }
        return TranslateUtils.isAdEnabled();
    }

    /**
     * Ends the whole projection session. Auto and subtitle branches each call stopAutoTranslate,
     * which clears both mode flags and captureBusy, so at most one of the three tips is shown. The
     * last tip only appears for a plain busy capture stopped with state STOP.
     */
    public void stopCaptureSession(int state) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            projectionIntent = null;
        }
        // Continuous mode is stopped here only when auto-close is enabled; otherwise it keeps its
        // flag until the manager is destroyed below.
        if (DeviceInfo.isAutoCloseEnabled(getApplicationContext()) && autoTranslating) {
            stopAutoTranslate();

            if (state == CAPTURE_STATE_ERROR ||state == CAPTURE_STATE_STOP) {
                showTip(getString(R.string.mediaProjection_connect_failed_tips), 10);
            }
        }

        if (subtitleRunning) {
            mainHandler.removeMessages(MSG_SUBTITLE_TICK);
            AppLog.log("出错了移除");
            stopAutoTranslate();
            if (state == CAPTURE_STATE_ERROR ||state == CAPTURE_STATE_STOP) {
                showTip(getString(R.string.mediaProjection_connect_failed_tips), 23);
            }
        }
        if (captureBusy && state == CAPTURE_STATE_STOP) {
            showTip(getString(R.string.mediaProjection_connect_failed_tips), 0);
        }

        // Unlike stopAutoTranslate, the manager is destroyed and dropped, so the next capture
        // builds a new one.
        if (captureManager != null) {
            AppLog.log("mCaptureManager.stopVirtual()");
            autoTranslating = false;
            subtitleRunning = false;
            captureManager.destroy();
            captureManager = null;
            AppLog.log("mCaptureManager = null");
        }
        resetCaptureState();
    }

    /**
     * Charges subtitle time once per minute. Unlimited users reschedule without charge. Logged-out
     * users record usage level 2 and the loop ends. Otherwise elapsed whole seconds are charged:
     * 61500 ms charges 61 s and restarts the clock. When quota runs out the tip shows and no
     * further tick is scheduled.
     */
    public void sendSubtitleTick() {
        AppLog.log("繼續發送 ：" + lastSubtitleTickTime);
        if (AppUtils.isUnlimited(getApplicationContext())) {
            mainHandler.removeMessages(MSG_SUBTITLE_TICK);
            mainHandler.sendEmptyMessageDelayed(MSG_SUBTITLE_TICK, 60 * 1000);
            return;
        }
        if (!VipChecker.isLoggedIn()) {
            AppContextProvider.instance().usage().recordUsage(getApplicationContext(), 2);
            return;
        }

        long currentTime = System.currentTimeMillis();
        long dts = currentTime - lastSubtitleTickTime;
        // A tick that arrives before a full minute has passed charges nothing and only
        // reschedules.
        if (dts >= 60 * 1000) {
            AppLog.log("===大于1分钟");
            long dtsLong = dts / 1000L;
            lastSubtitleTickTime = currentTime;

            AppContextProvider.instance().usage().deductSubtitleTime(getApplicationContext(), dtsLong);
            // Posting on this key tells listeners that the remaining subtitle time changed.
            LiveEventBus.get("SUBTITLE_TIME__CHANGE", String.class).post("");

            if (!hasSubtitleQuota()) {
                showTip(getString(R.string.vip_sub_subitite_str), 11);
                return;
            }
        }
        // Removing first keeps at most one tick queued.
        mainHandler.removeMessages(MSG_SUBTITLE_TICK);
        mainHandler.sendEmptyMessageDelayed(MSG_SUBTITLE_TICK, 60 * 1000);
    }

    public void recordUsage(int level) {
        AppContextProvider.instance().usage().recordUsage(getApplicationContext(), level);
    }

    public void startScreenTranslate() {
        // Region picks from this menu go through the access check and start a type 1 capture,
        // which sets no loading spinner and no 30 s timeout.
        floatManager.showScreenMenu(getApplicationContext(), new ScreenMenu.Listener() {
            @Override
            public void onResult(String result) {
                floatManager.updateTip(getApplicationContext(), result);
            }

            @Override
            public void onRegion(int left, int top, int width, int height) {
                if (!hasTranslateAccess()) {
                    showVipExpireTips(0);
                    return;
                }

                recordRegionUsage(left, top, width, height);
                CaptureVO captureVO = new CaptureVO(1, left, top, width, height);
                startCapture(captureVO);
            }

            @Override
            public void onCancel() {
                floatManager.dismissRegionHint(getApplicationContext());
            }

            @Override
            public void onClose() {
                floatManager.dismissRegionHint(getApplicationContext());
                // Closing the region menu brings back the float toggle without animation.
                startFloatCapture(false);
            }

            @Override
            public void destroy() {
                floatManager.dismissMenu(getApplicationContext());
                floatManager.dismissRegionHint(getApplicationContext());
                floatManager.dismissAreaFrame(getApplicationContext());
            }
        });
    }

    public void startSubtitleMode() {
        // Always opens with SubtitleConfig.DEFAULT; AutoFloatViewListener receives this service to
        // act on the user's choice.
        SubtitleConfig config = SubtitleConfig.DEFAULT;
        floatManager.showSubtitleMode(getApplicationContext(), config, new AutoFloatViewListener(CaptureService.this));
    }

    public void showTip(String content, int level) {
        showFloatTip(content, level, 0);
    }

    public void showFloatTip(String content, int level, int detailLevel) {
        // Any tip first resets capture state, so showing one also ends an in-flight one-shot
        // capture. detailLevel is kept by the callbacks and sent to the ad screen as "adType".
        resetCaptureState();
        floatManager.showTipDialog(getApplicationContext(),
                content, level, new TipView.Listener() {
            @Override
            public void onPrimary() {
                floatManager.dismissTipFloat(getApplicationContext());
                restoreFloatAfterCapture();
            }

            @Override
            public void onSecondary() {
                // The first press shows an explanation tip (level 32) and clears the stored flag;
                // later presses go straight to the accessibility permission screen.
                permissionPromptShown = false;
                floatManager.dismissTipFloat(getApplicationContext());
                boolean show = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getBoolean(LiveEventKeys.ACCESSIBILITY_TIP_SHOWN, true);
                if (show) {
                    com.mg.base.PreferenceManager.getInstance(getApplicationContext()).putBoolean(LiveEventKeys.ACCESSIBILITY_TIP_SHOWN, false);
                    showTip(getString(R.string.accessibility_content_str), 32);
                } else {
                    Intent intent = new Intent(getApplicationContext(), AccessibilityPermissionActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onTertiary() {
                floatManager.dismissTipFloat(getApplicationContext());
                String in_country = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("source_country_language", null);

                showLanguagePackDialog(in_country);
            }

            @Override
            public void onVipUpgrade() {
                // Clears languages and closes the button's windows before opening the VIP screen;
                // failure to start it is only logged.
                floatManager.dismissTipFloat(getApplicationContext());
                floatManager.dismissBubble(getApplicationContext());
                floatManager.dismissMenu(getApplicationContext());
                floatManager.clearSourceLanguage(getApplicationContext());
                floatManager.dismissBubbleOverlay(getApplicationContext());
                floatManager.clearLanguage(getApplicationContext());
                floatManager.hideResult(getApplicationContext());
                try {
                    Intent intent = new Intent(CropUtils.vipActivity(getApplicationContext()));
                    intent.setPackage(getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (Exception error) {
                    AppLog.log("CaptureService toVipActivity error: " + error.getMessage());
                }
            }

            @Override
            public void onTimeSettings() {
                floatManager.dismissTipFloat(getApplicationContext());
                try {
                    Intent timeIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
                    timeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(timeIntent);
                }catch (Exception error) {
                    AppLog.log("CaptureService toSettingTime error: " + error.getMessage());
                }
            }

            @Override
            public void onDismiss() {
                floatManager.dismissTipFloat(getApplicationContext());
                stopAutoTranslate();
            }

            @Override
            public void onHelp() {
                floatManager.dismissTipFloat(getApplicationContext());
                ErrorReporter.logEvent(getApplicationContext(), "translate_continue_float");
            }

            @Override
            public void onExit() {
                floatManager.dismissTipFloat(getApplicationContext());
                stopSelf();
            }

            @Override
            public void onAd() {
                floatManager.dismissTipFloat(getApplicationContext());
                floatManager.dismissBubble(getApplicationContext());
                floatManager.dismissMenu(getApplicationContext());
                floatManager.clearSourceLanguage(getApplicationContext());
                floatManager.dismissBubbleOverlay(getApplicationContext());
                floatManager.clearLanguage(getApplicationContext());
                floatManager.hideResult(getApplicationContext());
                try {
                    Intent intent = new Intent(CropUtils.adActivity(getApplicationContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("adType", detailLevel);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                }catch (Exception error) {
                    AppLog.log("CaptureService toAdActivity error: " + error.getMessage());
                }
            }

            @Override
            public void onProTrial() {
                floatManager.dismissTipFloat(getApplicationContext());
                boolean vip = isVipOrTrial();
                if (!vip) {
                    showTip(getString(R.string.vip_sub_subitite_str), 11);
                } else {
                    DeviceInfo.setAutoTranslate(getApplicationContext(), true);
                    CaptureVO captureVO = new CaptureVO(4);
                    startCapture(captureVO);
                }
            }

            @Override
            public void onRetryTip() {
                AppLog.log("------------retry---------subtitle--------");
                floatManager.dismissTipFloat(getApplicationContext());
                // The retry goes through CaptureLauncher, not startCapture, so subtitle capture
                // restarts from the consent step.
                CaptureVO captureVO = new CaptureVO(3);
                CaptureLauncher.launch(getApplicationContext(), captureVO);
            }

            @Override
            public void onPurchase() {
                floatManager.dismissTipFloat(getApplicationContext());
                AppContextProvider.instance().usage().showPurchaseDialog(getApplicationContext());
            }

            @Override
            public void onCancel() {
                floatManager.dismissTipFloat(getApplicationContext());
                stopAutoTranslate();
            }

            @Override
            public void onLanguageSetup() {
                floatManager.dismissTipFloat(getApplicationContext());
                String inCountry = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("source_country_language", null);
                String outCountry = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("translate_country_language", null);
                showLanguageDownloadDialog(inCountry, outCountry);
            }

            @Override
            public void onClosePanel() {
                floatManager.dismissTipFloat(getApplicationContext());
                autoTranslating = false;
                subtitleRunning = false;
                if (floatView != null) {
                    floatView.setIcon(com.mg.base.R.mipmap.float_icon);
                    floatView.setAutoState(autoTranslating, false);
                    floatView.hideView();
                }
                lastTranslatedText = null;
                AppLog.log("====关闭自动翻译2");
                DeviceInfo.setAutoTranslate(getApplicationContext(), false);
                ErrorReporter.logEvent(getApplicationContext(), "translate_close_float");
            }

            @Override
            public void onDestroy() {
                permissionPromptShown = false;
                floatManager.dismissTipFloat(getApplicationContext());
            }

            @Override
            public void onRedirect(int level) {
                floatManager.dismissTipFloat(getApplicationContext());
                if (level == 25) {
                    DeviceInfo.openPackage(getApplicationContext(), "com.google.android.apps.translate");
                } else if (level == 26) {
                    DeviceInfo.openPackage(getApplicationContext(), "com.microsoft.translator");
                } else if (level == 27) {
                    DeviceInfo.openPackage(getApplicationContext(), "com.deepl.mobiletranslator");
                } else if (level == 28) {
                    DeviceInfo.openPackage(getApplicationContext(), "ru.yandex.translate");
                } else if (level == 29) {
                    DeviceInfo.openPackage(getApplicationContext(), "com.naver.labs.translator");
                }
            }

            @Override
            public void retry() {
                floatManager.dismissTipFloat(getApplicationContext());
                startAutoTranslate();

            }
        });
    }

    /**
     * Only shows the region selection frame at the given rectangle; no capture starts here.
     */
    public void recordRegionUsage(int left, int top, int width, int height) {
        floatManager.showRegionSelect(getApplicationContext(), left, top, width, height);
    }

    /**
     * Returns at once when FloatManager has region mode disabled. Area type 2 also closes the menu
     * before the region translation window opens.
     */
    public void translateRegion(int left, int top, int width, int height, String inCountry, String outCountry) {
        if (!floatManager.isRegionEnabled()) return;
        floatManager.dismissAreaFrame(getApplicationContext());

        int areaType = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getInt("AREA_TYPE_KEY", 0);

        if (areaType == 2) {
            floatManager.dismissMenu(getApplicationContext());
        }

        floatManager.showRegionTranslate(getApplicationContext(), left, top, width, height, inCountry, outCountry,
                new RegionTranslate.Listener() {
                    @Override
                    public void onResult(String result) {
                        floatManager.updateTip(getApplicationContext(), result);
                    }

                    @Override
                    public void onSuccess(boolean hasTitle, int result, String old, String newValue, int level) {
                        showTranslateResult(hasTitle, result, old, newValue, level, true);
                    }

                    @Override
                    public void onLanguageMissing() {
                        showTip(getString(R.string.google_offline_language_model_no_exists_str), 2);
                    }

                    // The title and code from the region window are passed straight to showTip as
                    // its text and level.
                    @Override
                    public void onError(String title, int result) {
                        showTip(title, result);
                    }

                    @Override
                    public void onDestroy() {
                        floatManager.dismissRegionHint(getApplicationContext());
                    }
                });

    }

    /**
     * Results from the toggle open a closeable result dialog; its destroy callback only closes the
     * toggle.
     */
    public void startFloatCapture(boolean animate) {
        floatManager.showFloatToggle(getApplicationContext(), animate,new FloatToggle.Listener() {
            @Override
            public void onSuccess(boolean hasTitle, int result, String old, String newValue, int level) {
                showTranslateResult(hasTitle, result, old, newValue, level, true);
            }

            @Override
            public void onDestroy() {
                floatManager.dismissFloatToggle(getApplicationContext());
            }
        });
    }

    public void hideFloatForCapture() {
        floatManager.hideOverlay(getApplicationContext());
    }

    /**
     * Shows a restore control whose callback restores the float through FloatManager.
     */
    public void restoreFloatAfterCapture() {
        floatManager.showFloatRestore(getApplicationContext(), () ->{
            floatManager.restoreFloat(getApplicationContext());
        });
    }

    public void initFloatView() {
        // A rebuilt button replaces the old one, so only one window is ever attached.
        if (floatView != null) {
            floatView.destroyView();
            floatView = null;
        }

        // The stored position uses the area width and height keys; when either is unset the button
        // sits at the right edge, half way down: on a 1080 x 2400 screen that is (1080, 1200).
        int left = com.mg.base.PreferenceManager.getInstance(CaptureService.this.getApplicationContext()).getInt(LiveEventKeys.AREA_WIDTH_KEY, -1);
        int top = com.mg.base.PreferenceManager.getInstance(CaptureService.this.getApplicationContext()).getInt(LiveEventKeys.AREA_HEIGHT_KEY, -1);
        if (left == -1 || top == -1) {
            left = ScreenUtils.getScreenWidth(getApplicationContext());
            top = ScreenUtils.getScreenHeight(getApplicationContext()) / 2;
        }

        int progress = DeviceInfo.getFloatAlpha(getApplicationContext());
        boolean dragEnabled = DeviceInfo.isFloatDraggable(getApplicationContext());
        int size = getResources().getDimensionPixelOffset(R.dimen.float_width);

        floatView = new FloatView.Builder(getApplicationContext()).draggable(dragEnabled).closeable(false).width(size).height(size).movable(true)
                .alpha((10 - progress) / 10f).position(left, top)
                .build();
        floatView.show();
        // Direct mode follows the stored float mode at start; later changes arrive through
        // floatVisibilityObserver.
        if (DeviceInfo.getFloatMode(getApplicationContext()) == FloatMode.NORMAL) {
            floatView.setDirectMode(true);
        }
        LiveEventBus.get(LiveEventKeys.FLOAT_SHOW_EVENT,Boolean.class).post(true);
        floatView.setListener(new FloatView.Callback() {
            @Override
            public void onClick() {

                if (autoTranslating) {
                    boolean autoCloseEnabled = DeviceInfo.isAutoCloseEnabled(getApplicationContext());
                    if (autoCloseEnabled) {
                        showTip(getString(R.string.tranlsate_close_auto_tips_str), 4);
                    } else {
                        stopAutoTranslate();
                    }
                }else if (subtitleRunning) {
                    showTip(getString(R.string.tranlsate_close_subtitle_tips_str), 31);
                }
                else {
                    int clickAction = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getInt("FLOAT_KEY_CLICK_VALUE", 0);
                    if (clickAction == 0) {
                        startAutoTranslate();
                    } else if (clickAction == 1) {
                        startScreenTranslate();
                    } else if (clickAction == 2) {
                        openGalleryTranslate();
                    } else if (clickAction == 6) {
                        startTextTranslate();
                    } else if (clickAction == 4) {
                        if (!hasSubtitleQuota()) {
                            showTip(getString(R.string.vip_sub_subitite_str), 11);
                        } else {
                            startSubtitleMode();
                        }
                    } else if (clickAction == 3) {
                        if (!autoTranslating) {
                            showTip(getString(R.string.tranlsate_double_auto_tips_str), 10);
                        }
                    } else if (clickAction == 7) {
                        openTranslateBubble();
                    }
                }
            }

            @Override
            public void onDismissTip() {
                floatManager.dismissTip(getApplicationContext());
            }

            @Override
            public void onDoubleClick() {

                if (autoTranslating) {
                    boolean autoCloseEnabled = DeviceInfo.isAutoCloseEnabled(getApplicationContext());
                    if (autoCloseEnabled) {
                        showTip(getString(R.string.tranlsate_close_auto_tips_str), 4);
                    } else {
                        stopAutoTranslate();
                    }
                }else if (subtitleRunning) {
                    showTip(getString(R.string.tranlsate_close_subtitle_tips_str), 31);
                }
                else {
                    int clickAction = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
                    if (clickAction == 0) {
                        startAutoTranslate();
                    } else if (clickAction == 1) {
                        startScreenTranslate();
                    } else if (clickAction == 2) {
                        openGalleryTranslate();
                    } else if (clickAction == 6) {
                        startTextTranslate();
                    } else if (clickAction == 4) {
                        if (!hasSubtitleQuota()) {
                            showTip(getString(R.string.vip_sub_subitite_str), 11);
                        } else {
                            startSubtitleMode();
                        }
                    } else if (clickAction == 3) {
                        if (!autoTranslating) {
                            showTip(getString(R.string.tranlsate_double_auto_tips_str), 10);
                        }
                    } else if (clickAction == 7) {
                        openTranslateBubble();
                    }
                }
            }

            @Override
            public void onRegionMoving(int startX, int startY, int endX, int endY) {
                AppLog.log("区域选择中: " + startX + "," + startY + " -> " + endX + "," + endY);
            }

            @Override
            public void onRegionRecognize(int startX, int startY, int endX, int endY) {
                floatManager.closeMenus(getApplicationContext());
                if (!AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, getApplicationContext())) {
                    // Ask for the accessibility permission only once until the tip is closed
                    if (!permissionPromptShown) {
                        permissionPromptShown = true;
                        showTip(getString(R.string.tranlsate_new_open_permission_tips_str), 30);
                    }
                    return;
                }
                if (!hasTranslateAccess()) {
                    showVipExpireTips(0);
                    return;
                }
                Intent intent = new Intent("ACTION_FLOAT_MOVE");
                intent.putExtra("startX", startX);
                intent.putExtra("startY", startY);
                intent.putExtra("endX", endX);
                intent.putExtra("endY", endY);
                localBroadcastManager.sendBroadcast(intent);
            }

            @Override
            public void onLongClick() {
                // A failed address check reports the error and ends the process later
                if (ChannelValidator.isUrlError(getApplicationContext())) {
                    ErrorReporter.report(getApplicationContext(), 8009, "url error");
                    // 120000 ms is two minutes, after which the whole process ends, not just the
                    // service.
                    mainHandler.postDelayed(() -> System.exit(0), 120000L);
                }
                // Long press differs from tap: in subtitle mode it hides the subtitle bar, and in
                // NORMAL float mode it opens voice translation. Only after those checks does it
                // use the long-click action key, whose default 2 opens the gallery menu.
                if (autoTranslating) {
                    boolean autoCloseEnabled = DeviceInfo.isAutoCloseEnabled(getApplicationContext());
                    if (autoCloseEnabled) {
                        showTip(getString(R.string.tranlsate_close_auto_tips_str), 4);
                    } else {
                        stopAutoTranslate();
                    }
                }else if (subtitleRunning) {
                    floatManager.hideSubtitleBar(getApplicationContext());
                }
                else if (DeviceInfo.getFloatMode(getApplicationContext()) == FloatMode.NORMAL) {
                    startVoiceTranslate();
                }
                else {
                    int clickAction = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
                    if (clickAction == 0) {
                        startAutoTranslate();
                    } else if (clickAction == 1) {
                        startScreenTranslate();
                    } else if (clickAction == 2) {
                        openGalleryTranslate();
                    } else if (clickAction == 6) {
                        startTextTranslate();
                    } else if (clickAction == 4) {
                        if (!hasSubtitleQuota()) {
                            showTip(getString(R.string.vip_sub_subitite_str), 11);
                        } else {
                            startSubtitleMode();
                        }
                    } else if (clickAction == 3) {
                        if (!autoTranslating) {
                            showTip(getString(R.string.tranlsate_double_auto_tips_str), 10);
                        }
                    } else if (clickAction == 7) {
                        openTranslateBubble();
                    }
                }
            }

            @Override
            public void onMoved(int x, int y, boolean attached) {
                hideFloatForCapture();
            }

            @Override
            public void onRegionSelected(int startX, int startY, int endX, int endY) {
                AppLog.log("区域选择完成: " + startX + "," + startY + " -> " + endX + "," + endY);
                if (!hasTranslateAccess()) {
                    showVipExpireTips(0);
                    return;
                }
                int width = Math.abs(endX - startX);
                int height = Math.abs(endY - startY);
                if (width >= 50 && height >= 50) {
                    recordRegionUsage(startX, startY, width, height);
                    // Type 5 captures get the busy state and the 30 s timeout, but no loading
                    // spinner.
                    startCapture(new CaptureVO(5, startX, startY, width, height));
                    return;
                }
                floatManager.updateTip(getApplicationContext(), "选择区域太小，请重新选择");
            }

            @Override
            public void onClose() {
                // The button is destroyed here and the rest is left to onDestroy after stopSelf.
                floatView.destroyView();
                floatManager.dismissTip(getApplicationContext());
                stopSelf();
            }
        });
        floatView.setRegionListener(new FloatView.RegionCallback() {
            // The overlay is shown on the first move and then follows the drag rectangle.
            @Override
            public void onRegionChanged(int startX, int startY, int endX, int endY) {
                RegionOverlay overlay = floatManager.getRegionOverlay();
                if (overlay != null) {
                    if (!overlay.isShowing()) {
                        overlay.show();
                    }
                    overlay.updateRegion(startX, startY, endX, endY);
                }
            }

            @Override
            public void onRegionStart() {
                floatManager.showRegionGuide(getApplicationContext());
            }

            @Override
            public void onRegionCancel() {
                RegionOverlay overlay = floatManager.getRegionOverlay();
                if (overlay != null) {
                    overlay.hide();
                }
            }

            @Override
            public void onRegionEnd() {
                floatManager.hideRegionGuide(getApplicationContext());
            }
        });
        // The first-run guide tip appears once; clearing the flag right after keeps it from
        // showing again.
        if (com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getBoolean("FLOAT_TIPS_FIRST", true)) {
            floatManager.showGuideTip(getApplicationContext(), getString(R.string.float_translation_new_tips));
            com.mg.base.PreferenceManager.getInstance(getApplicationContext()).putBoolean("FLOAT_TIPS_FIRST", false);
        }
    }

    public void startTextTranslate() {
        // Input-language settings override the text-translate pair whenever an input source is
        // stored, and both of its values are then taken together.
        String in1Country = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("text_source_country_language", null);
        String out1Country = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("text_translate_country_language", null);
        String inCountry = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("input_source_country_language", null);
        String outCountry = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("input_translate_country_language", null);

        if (!TextUtils.isEmpty(inCountry)) {
            in1Country = inCountry;
            out1Country = outCountry;
        }

        floatManager.showTextTranslate(getApplicationContext(), null, null, in1Country, out1Country, new TextTranslate.Listener() {
            @Override
            public void onResult(String title) {
                floatManager.updateTip(getApplicationContext(), title);
            }

            @Override
            public void onSuccess(boolean hasTitle, int result, String old, String newValue, int level) {
                showTranslateResult(hasTitle, result, old, newValue, level, true);
            }

            @Override
            public void onError(int result, String tip) {
                if (result == 69004) {
                    showTip(getString(R.string.translation_result_error), 0);
                } else if (result == 7000) {
                    showTip(getString(R.string.google_offline_language_model_no_exists_str), 2);
                } else {
                    String errorReason = result == 58001 ? getString(R.string.language_setting_error) : tip;
                    showTip(getString(R.string.translation_result_error) + ":" + errorReason + "\t" + result, 0);
                }
            }

            @Override
            public void onDestroy() {
                floatManager.dismissTextTranslate(getApplicationContext());
            }
        });
    }


    public void openGalleryTranslate() {
        // Every action closes the menus before acting, so only the chosen window stays open.
        floatManager.showGalleryMenu(getApplicationContext(), new GalleryMenu.Listener() {
            @Override
            public void onTextClick() {
                floatManager.closeMenus(getApplicationContext());
                startTextTranslate();
            }

            @Override
            public void onDoubleAutoTip() {
                if (!autoTranslating) {
                    floatManager.closeMenus(getApplicationContext());
                    showTip(getString(R.string.tranlsate_double_auto_tips_str), 10);
                }
            }

            @Override
            public void onRetryClick() {
                floatManager.closeMenus(getApplicationContext());
                startAutoTranslate();
            }

            @Override
            public void onVipCheck() {
                floatManager.closeMenus(getApplicationContext());
                if (!hasSubtitleQuota()) {
                    showTip(getString(R.string.vip_sub_subitite_str), 11);
                } else {
                    startSubtitleMode();
                }
            }

            @Override
            public void onNoOp() {

            }

            @Override
            public void onImageClick() {
                floatManager.closeMenus(getApplicationContext());
                startImageTranslate();
            }

            @Override
            public void onGalleryClick() {
                floatManager.closeMenus(getApplicationContext());
                try {
                    // The activity is found by action name and limited to this package; a missing
                    // activity is only logged.
                    Intent intent = new Intent(TranslationHelper.getImageActivityName(getApplicationContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(getPackageName());
                    startActivity(intent);
                }catch (Exception error) {
                    AppLog.log("CaptureService toGallery error: " + error.getMessage());
                }
            }

            @Override
            public void onScreenClick() {
                floatManager.closeMenus(getApplicationContext());
                startScreenTranslate();
            }

            @Override
            public void onHomeClick() {
                floatManager.closeMenus(getApplicationContext());
                try {
                    Intent intent = new Intent(CropUtils.homeActivity(getApplicationContext()));
                    intent.setPackage(getPackageName());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (Exception error) {
                    AppLog.log("CaptureService toHome error: " + error.getMessage());
                }
            }

            @Override
            public void onBubbleClick() {
                floatManager.closeMenus(getApplicationContext());
                openTranslateBubble();
            }

            @Override
            public void onDestroy() {
                floatManager.closeMenus(getApplicationContext());
            }
        });
    }

    public void startImageTranslate() {
        // Opens the extra menu; restore, settings, voice and float entries all reuse the service's
        // own methods.
        floatManager.showMoreMenu(getApplicationContext(), new AdMenu.Listener() {
            @Override
            public void onRestoreClick() {
                restoreFloatAfterCapture();
            }

            @Override
            public void onSubtitleClick() {
                floatManager.showSettingsDialog(getApplicationContext(), new SettingsDialog.Listener() {
                    @Override
                    public void onDestroy() {
                        floatManager.clearTranslateState(getApplicationContext());
                    }
                });
            }

            @Override
            public void onAdClick() {
                // Confirming closes every floating window before the settings activity opens.
                floatManager.showAdMenu(getApplicationContext(), new AdDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        floatManager.clearSourceState(getApplicationContext());
                        floatManager.dismissBubble(getApplicationContext());
                        floatManager.dismissMenu(getApplicationContext());
                        floatManager.dismissTip(getApplicationContext());
                        floatManager.dismissResult(getApplicationContext());
                        floatManager.dismissMoreMenu(getApplicationContext());
                        floatManager.dismissBubbleOverlay(getApplicationContext());

                        Intent intent = new Intent(CropUtils.settingsActivity(getApplicationContext()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage(getPackageName());
                        startActivity(intent);
                    }

                    @Override
                    public void onDestroy() {
                        floatManager.clearSourceState(getApplicationContext());
                    }
                });
            }

            @Override
            public void onSettingsClick() {
                floatManager.dismissMoreMenu(getApplicationContext());
                floatManager.hideSubtitleBar(getApplicationContext());
            }

            @Override
            public void onFloatClick() {
                startFloatCapture(true);
            }

            @Override
            public void onVoiceClick() {
                startVoiceTranslate();
            }

            @Override
            public void onDestroy() {
                floatManager.dismissMoreMenu(getApplicationContext());
            }
        });
    }

    public void showTextResult(String text, String result, String inCountry, String outCountry, boolean autoMode) {
        // Clears capture state before the text result window opens; FloatViewListener receives
        // autoMode to choose how the window closes.
        resetCaptureState();
        floatManager.showTextResult(getApplicationContext(), text, result, inCountry, outCountry, autoMode, new FloatViewListener(CaptureService.this, autoMode));
    }

    /**
     * closeable is false only for voice results; closing the dialog clears the chosen language.
     */
    public void showTranslateResult(boolean hasTitle, int result, String old, String newValue, int level, boolean closeable) {
        floatManager.showResultDialog(getApplicationContext(), hasTitle, level, result, old, newValue, closeable, new ResultDialog.Listener() {
            @Override
            public void onResult(String title) {
                floatManager.updateTip(getApplicationContext(), title);
            }

            @Override
            public void onVipRequired() {
                showTip(getString(R.string.vip_new_sub_tip_str), 11);
            }

            @Override
            public void onDestroy() {
                floatManager.clearLanguage(getApplicationContext());
            }
        });
    }

    public void startAutoTranslate() {
        // A running subtitle session blocks it with tip 31; without translate access the VIP tip
        // shows. Otherwise a type 0 one-shot capture starts with spinner, busy state and a 30 s
        // timeout.
        if (subtitleRunning) {
            showTip(getString(R.string.tranlsate_close_subtitle_tips_str), 31);
            return;
        }

        if (!hasTranslateAccess()) {
            showVipExpireTips(0);
            return;
        }

        ErrorReporter.logEvent(this, "translate_float");

        CaptureVO captureVO = new CaptureVO(0);
        startCapture(captureVO);
    }

    /**
     * Chooses where to speak. No target language found means silence. TtsManager is used when
     * there is no local engine, when the engine compared in initTextToSpeech is default and the
     * target is not Chinese or Traditional_Chinese, or when the engine lists no voices. Otherwise
     * the local engine speaks.
     */
    public void speakText(String result) {
        if (TextUtils.isEmpty(result)) return;

        String country = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("translate_country_language", null);
        LanguageVO targetVO = TranslateManager.getInstance(getApplicationContext()).translateEngine.findLanguage(country, false);
        if (targetVO == null) return;

        if (textToSpeech == null) {
            TtsManager.getInstance(getApplicationContext()).speakOrToast(result, targetVO, show ->
                    Toast.makeText(getApplicationContext(), show, Toast.LENGTH_SHORT).show());
        } else {
            String engineName = targetVO.getEngineName();
            if (isIflytekEngine && !"Traditional_Chinese".equals(engineName) && !"Chinese".equals(engineName)) {
                TtsManager.getInstance(getApplicationContext()).speakOrToast(result, targetVO, show ->
                        Toast.makeText(getApplicationContext(), show, Toast.LENGTH_SHORT).show());
                return;
            }

            Set<Locale> locales = textToSpeech.getAvailableLanguages();
            if (locales == null || locales.isEmpty()) {
                TtsManager.getInstance(getApplicationContext()).speakOrToast(result, targetVO, show ->
                        Toast.makeText(getApplicationContext(), show, Toast.LENGTH_SHORT).show());
                return;
            }

            Locale current = Locale.forLanguageTag(targetVO.getLocaleTag());
            int result1 =  textToSpeech.setLanguage(current);
            // An unsupported target shuts the local engine down for good; this and all later
            // speech go through TtsManager.
            if (result1 == TextToSpeech.LANG_MISSING_DATA || result1 == TextToSpeech.LANG_NOT_SUPPORTED) {
                textToSpeech.shutdown();
                textToSpeech = null;
                TtsManager.getInstance(getApplicationContext()).speakOrToast(result, targetVO, show ->
                        Toast.makeText(getApplicationContext(), show, Toast.LENGTH_SHORT).show());
            } else if (textToSpeech != null) {
                textToSpeech.setPitch(1.0f);

                // Rate 1.0 is normal speed; the queue setting is passed as the TextToSpeech queue
                // mode, where 0 is QUEUE_FLUSH and 1 is QUEUE_ADD.
                float rateMode = PreferenceManager.getInstance(getApplicationContext()).getFloat("SPEED_RATE_KEY", 1f);
                AppLog.log("播放速度:" + result + "\trateMode:" + rateMode);
                textToSpeech.setSpeechRate(rateMode);
                // A millisecond timestamp gives each utterance its own id.
                textToSpeech.speak(result, com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getInt("SPEED_QUEUE_KEY", 0), null, "" + System.currentTimeMillis());
            }
        }
    }

    public void startVoiceTranslate() {
        // Voice results open a result dialog that cannot be closed, unlike the other translate
        // windows.
        floatManager.showVoiceTranslate(getApplicationContext(), new VoiceTranslate.Listener() {
            @Override
            public void onResult(String title) {
                floatManager.updateTip(getApplicationContext(), title);
            }

            @Override
            public void onSuccess(boolean hasTitle, int result, String old, String newValue, int level) {
                showTranslateResult(hasTitle, result, old, newValue, level, false);
            }

            @Override
            public void onDestroy() {
                floatManager.dismissBubble(getApplicationContext());
                floatManager.dismissBubbleOverlay(getApplicationContext());
            }
        });
    }

    public void stopAutoTranslate() {
        // Stops continuous and subtitle modes without destroying the capture manager. Clearing
        // every handler callback also drops the subtitle tick, the pending result hide and the
        // delayed checks queued by onCreate.
        pendingBitmap = null;
        subtitleRunning = false;
        autoTranslating = false;
        resultShowing = false;
        if (floatView != null) {
            floatView.setIcon(com.mg.base.R.mipmap.float_icon);
            floatView.setSubtitleState(false);
            floatView.hideView();
        }
        mainHandler.removeCallbacksAndMessages(null);
        // A local engine is only stopped and kept for reuse; without one the shared TtsManager is
        // released.
        if (textToSpeech != null) {
            textToSpeech.stop();
        } else {
            TtsManager.getInstance(getApplicationContext()).release();
        }
        floatManager.hideResult(getApplicationContext());
        if (captureManager != null) {
            captureManager.stopCapture();
        }
        lastTranslatedText = null;
        resetCaptureState();
        AppLog.log("stopAutoTranslate: 自动翻译已停止");
    }

    /**
     * Returns to idle after a one-shot capture: not busy, no frame in flight, timeout cancelled,
     * spinner hidden. The mode flags are left alone, so continuous modes keep running.
     */
    public void resetCaptureState() {
        captureBusy = false;
        mainHandler.removeCallbacks(autoTranslateTimeoutRunnable);
        pendingBitmap = null;
        lastTranslatedText = null;
        if (floatView != null) {
            if (floatView.isBusy()) {
                floatView.setBusy(false);
            }
            floatView.hideLoading();
        }
    }

    public void updateFloatState(CaptureVO captureVO) {
        // Marks the service busy before the capture starts. Type 4 and 3 only set their mode flag
        // and button state; type 0 adds the spinner; every type except 1 sets the busy icon and
        // the 30 s timeout, so type 5 gets busy and timeout without the spinner.
        captureBusy = true;
        if (captureVO.getType() == 4) {
            autoTranslating = true;
            if (floatView != null) {
                floatView.setAutoState(true, captureVO.getType() == 4);
            }
        } else if (captureVO.getType() == 3) {
            subtitleRunning = true;
            if (floatView != null) {
                floatView.setSubtitleState(true);
            }
        } else {
            if (captureVO.getType() == 0) {
                if (floatView != null) {
                    floatView.showLoading();
                }
            }
            if (captureVO.getType() != 1) {
                if (floatView != null) {
                    floatView.setBusy(true);
                }
                mainHandler.postDelayed(autoTranslateTimeoutRunnable, 30 * 1000);
            }
        }
    }

    public void translateOcrResults(Bitmap originBitmap, String inCountry, String outCountry, List<OcrResultVO> resultVOS, CaptureVO captureVO) {
        // One recognized line is translated as a single string and its result written back into
        // that item; several lines go through the list call, whose result list is shown.
        if (resultVOS.size() == 1) {
            OcrResultVO resultVO = resultVOS.get(0);
            TranslateManager.getInstance(getApplicationContext()).translate(resultVO.getSourceStr(), inCountry, outCountry, new TranslateCallback() {
                @Override
                public void onStatusChanged(int result, String tip) {
                    showTranslateError(result, tip);
                }

                @Override
                public void onResult(BaseTranslateVO singleVo, int level, boolean success) {
                    // Region captures (type 1) skip the pendingBitmap check but need region mode
                    // still on; other types drop the result once pendingBitmap has been cleared.
                    if (captureVO.getType() == 1) {
                        if (!floatManager.isRegionEnabled()) return;
                        int areaType = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getInt("AREA_TYPE_KEY", 0);
                        if (areaType == 2) {
                            floatManager.dismissRegionHint(getApplicationContext());
                            floatManager.dismissMenu(getApplicationContext());
                        }
                        floatManager.dismissAreaFrame(getApplicationContext());
                    } else if (pendingBitmap == null) return;

                    if (singleVo != null) {
                        String destStr = null;
                        if (singleVo instanceof ListTranslateVO) {
                            destStr = ((ListTranslateVO) singleVo).getTranslateResult();
                        } else {
                            destStr = singleVo.getTranslateResult();
                        }
                        resultVO.setDestStr(destStr);
                        // The whole original list is passed on, now holding its single translated
                        // item.
                        finishOcrTranslation(resultVOS, originBitmap, captureVO, outCountry, level);
                    }
                }
            });
        } else {
            TranslateManager.getInstance(getApplicationContext()).translateOcrResults(inCountry, outCountry, resultVOS, new TranslateCallback() {
                @Override
                public void onStatusChanged(int result, String tip) {
                    showTranslateError(result, tip);
                }

                @Override
                public void onResult(BaseTranslateVO listTranslateVO, int level, boolean success) {

                    if (captureVO.getType() == 1) {
                        if (!floatManager.isRegionEnabled()) return;
                        int areaType = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getInt("AREA_TYPE_KEY", 0);
                        if (areaType == 2) {
                            floatManager.dismissRegionHint(getApplicationContext());
                            floatManager.dismissMenu(getApplicationContext());
                        }
                        floatManager.dismissAreaFrame(getApplicationContext());
                    } else if (pendingBitmap == null) return;

                    if (listTranslateVO != null && listTranslateVO instanceof ListTranslateVO) {
                        List<OcrResultVO> resultVOList = ((ListTranslateVO) listTranslateVO).getOcrResultVOList();
                        finishOcrTranslation(resultVOList, originBitmap, captureVO, outCountry, level);
                    }

                }
            });
        }

    }


    public void recognizeBitmap(Bitmap bitmap, CaptureVO captureVO) {
        // The language pair is read at call time, so a change in settings applies from the next
        // frame; OcrResultCallback receives the same pair and bitmap.
        String inCountry = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("source_country_language", null);
        String outCountry = com.mg.base.PreferenceManager.getInstance(getApplicationContext()).getString("translate_country_language", null);

        TranslateManager.getInstance(getApplicationContext()).translateImage(bitmap, inCountry, outCountry, captureVO, false, new OcrResultCallback(this, captureVO, inCountry, outCountry, bitmap));
    }
}
