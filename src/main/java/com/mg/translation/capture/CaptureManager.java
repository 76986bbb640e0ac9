/*
 * Captures screen frames through a MediaProjection mirrored onto a VirtualDisplay whose surface is
 * an ImageReader, turns them into Bitmaps and hands them to a CaptureCallback on the main thread.
 * startVirtual builds the reader and display and arms an 8-second timeout. ImageFrameListener runs
 * on the ImageReaderThread and chooses by request type between throttled continuous delivery
 * (types 3 and 4) and one-shot delivery (types 0, 1 and 5), posting deliverBitmap to the main
 * handler. A frame that arrives while capturing is off triggers pauseVirtual, a state machine that
 * detaches the display, closes the reader and cleans up across the background and main handlers,
 * then restarts capture when a resize set needRecreate. A failed start enters recovery, which gets
 * a new projection from the stored result code and Intent and retries; destroy tears everything
 * down under stateLock and stops the thread.
 */
package com.mg.translation.capture;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.AppLog;
import unnamed.ScreenUtils;
import com.mg.translation.image.BitmapUtils;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.utils.LiveEventKeys;
import com.mg.translation.utils.ErrorReporter;
import com.mg.translation.utils.CropUtils;
import com.mg.translation.vo.CaptureVO;

/**
 * 图片获取管理器
 */
public class CaptureManager {

    /**
     * Shared by successive ImageReaders: it is created by the first createImageReader after each
     * release, and otherwise only its request is swapped. releaseResources and the CLEANING_UP
     * step release it and set it to null, so the next reader builds a fresh one at the current
     * size.
     */
    private ImageFrameListener frameListener;

    // =========================
    //  成员变量
    // =========================
    private final Intent resultData;
    /**
     * Kept together with resultData so the recovery path in startVirtual can ask
     * MediaProjectionManager for a new projection after the old one has been stopped.
     */
    private final int resultCode;
    /**
     * Guards imageReader. onImageAvailable holds it for a whole frame on the ImageReaderThread,
     * while createImageReader, closeImageReader and releaseResources hold it to close or replace
     * the reader, so a frame is never read from a reader that is being closed.
     */
    private final Object imageReaderLock = new Object();
    /**
     * Guards the destroyed flag and the entry checks of startVirtual, pauseVirtual, stopVirtual
     * and restartVirtual. Java monitors are reentrant, so destroy can call stopVirtual while it
     * already holds this lock.
     */
    private final Object stateLock = new Object();
    /**
     * Filled by refreshScreenMetrics before each start. startVirtual builds no display unless
     * width, height and density are all above zero.
     */
    private int screenWidth;
    private int screenHeight;
    private int screenDensity;
    private final Context context;
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    /**
     * Runs the ImageReader listener and the MediaProjection callbacks, with backgroundHandler as
     * its handler. Once destroy sets backgroundHandler to null, createImageReader returns null.
     */
    private HandlerThread handlerThread;
    private Handler backgroundHandler = null;
    private CaptureCallback callback;

    /**
     * Set true after a display start. It is cleared by a one-shot delivery, a pause, stopVirtual,
     * stopCapture, a resize during capture or destroy. It is read on both the ImageReaderThread
     * and the main thread, hence volatile; a frame that arrives while it is false triggers a
     * pause.
     */
    private volatile boolean capturing;
    /**
     * When set, every branch that delivers a bitmap first passes it through
     * BitmapUtils.convertBitmap.
     */
    private volatile boolean convertBitmap = false;
    /**
     * Message codes for mainHandler. msgRetry re-runs startVirtual during recovery, msgReset asks
     * the callback to reset, msgTimeout fires 8000 ms after a start, and msgPause runs
     * pauseVirtual on the main thread.
     */
    private final int msgRetry = 10003;
    private final int msgReset = 10004;
    private final int msgTimeout = 10006;
    private final int msgPause = 10007;
    /**
     * Set when startVirtual first fails. While it is set, a further failure reports onCaptured
     * with a null bitmap instead of starting another recovery; a successful start clears it along
     * with retryCount.
     */
    private volatile boolean recovering;
    /**
     * Set by onScreenSizeChanged when a resize happens during capture. handleCleaningUp checks it
     * to go on to RESTARTING, and restartVirtual clears it.
     */
    private volatile boolean needRecreate = false;
    /**
     * destroyed is set only at the very end of destroy, so the cleanup destroy calls still runs.
     * destroying is set at the start of destroy, and handleCleaningUp checks it to tear everything
     * down instead of restarting.
     */
    private volatile boolean destroyed = false;
    private volatile boolean destroying;
    private ImageReader imageReader;
    /**
     * The request being served. Frame handling, deliverBitmap, retries and restarts all read it.
     * startVirtual sets it before building a reader because the first ImageFrameListener takes its
     * request from this field.
     */
    private CaptureVO currentRequest;
    /**
     * Counts msgRetry attempts against MAX_RETRY_COUNT. It goes back to zero on a successful
     * recovered start or when the retries give up.
     */
    private volatile int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 3;

    // 状态机枚举
    private enum PauseState {
        STOPPING_VIRTUAL_DISPLAY,    // 正在停止VirtualDisplay
        CLOSING_IMAGE_READER,        // 正在关闭ImageReader
        CLEANING_UP,                 // 正在清理资源
        RESTARTING,                  // 正在重启
        COMPLETED                    // 操作完成
    }

    // 延迟时间常量
    private static final int CLOSE_DELAY_MS = 50;      // 关闭VirtualDisplay后延迟
    private static final int RESTART_DELAY_MS = 500;   // 清理后延迟
    private static final int JOIN_TIMEOUT_MS = 500; // HandlerThread等待超时时间

    /**
     * COMPLETED means no pause is running. pauseVirtual starts only when it sees this value, so
     * repeated msgPause messages from later frames collapse into one pause.
     */
    private volatile PauseState pauseState = PauseState.COMPLETED;

    // 主线程Handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Runs on the main thread. With MAX_RETRY_COUNT 3, retryCount goes 0→1, 1→2 and 2→3,
            // restarting each time; a msgRetry that finds 3 clears the recovery state and reports
            // onFailed for the current request.
            switch (msg.what) {
                case msgRetry://出现问题，重试
                    if (retryCount < MAX_RETRY_COUNT) {
                        retryCount++;
                        AppLog.log("ERROR重试: " + retryCount + "/" + MAX_RETRY_COUNT);
                        startVirtual(currentRequest);
                    } else {
                        AppLog.log("ERROR重试超过最大次数，放弃重试");
                        recovering = false;
                        retryCount = 0; // 重置计数
                        if (callback != null) callback.onFailed(currentRequest);
                    }
                    break;
                case msgReset://图片出现问题，告诉service,并重置流程
                    if (callback != null) callback.onReset();
                    break;
                case msgTimeout://8秒后获取图片失败了重新开始
                    if (capturing) {
                        AppLog.log("获取图片超时，重新开始");
                        // UnifiedCaptureService reads 3 (STATE_DENIED) as the capture having stopped and 2 (STATE_RETRY) as an error.
                        LiveEventBus.get(LiveEventKeys.CAPTURE_EVENT).post(UnifiedCaptureService.STATE_DENIED);
                    }
                    break;
                case msgPause:
                    pauseVirtual();
                    break;
            }
        }
    };
    // =========================
    //  构造
    // =========================
    public CaptureManager(Context context, Intent data, int resultCode) {
        this.resultData = data;
        this.resultCode = resultCode;
        this.context = context;
        // If getting the projection throws, the error is reported and mediaProjection stays null,
        // so every later startVirtual reports onFailed.
        try {
            startBackgroundThread();
            projectionManager =
                    (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(context,"mediaProjection_error");
        }

    }

    /**
     * Must run before createImageReader, which builds no reader without backgroundHandler; the
     * constructor calls it first.
     */
    public void startBackgroundThread() {
        handlerThread = new HandlerThread("ImageReaderThread");
        handlerThread.start();
        backgroundHandler = new Handler(handlerThread.getLooper());
    }

    public void refreshScreenMetrics() {
        // Index 0 is the width and index 1 the height. A zero in either, or in the density, makes
        // startVirtual report onFailed.
        int[] size = ScreenUtils.getScreenSize(this.context);
        screenWidth = size[0];
        screenHeight = size[1];
        screenDensity = ScreenUtils.getDensity(this.context);
    }

    public boolean getConvertBitmap() {
        return convertBitmap;
    }

    /**
     * A second call returns at the destroyed check. Clearing callback first means frames or
     * retries still in flight deliver to nobody. Removing main-thread messages drops any pending
     * timeouts, retries, pauses and bitmap deliveries.
     */
    public void destroy() {
        synchronized (stateLock) {
            if (destroyed) {
                AppLog.log("onDestroy: 已销毁，跳过重复调用");
                return;
            }
            destroying = true;
            callback = null;
            pauseState = PauseState.COMPLETED;

            boolean wasCapturing = capturing;
            capturing = false;
            AppLog.log("onDestroy: wasLoadingPicture=" + wasCapturing);

            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }

            try {
                AppLog.log("onDestroy: 开始同步资源清理");
                // stopVirtual closes the display, the reader and the projection, and
                // finalizeDestroy then stops the thread. If either throws, the catch below still
                // quits the thread, without waiting for it.
                stopVirtual();
                finalizeDestroy();
                AppLog.log("onDestroy: 同步资源清理完成");
            } catch (Exception e) {
                AppLog.log("onDestroy error: " + e.getMessage());
                e.printStackTrace();

                // 最终的强制清理
                try {
                    // 确保HandlerThread一定会被关闭
                    if (handlerThread != null) {
                        handlerThread.quitSafely();
                        handlerThread = null;
                    }
                    backgroundHandler = null;
                } catch (Exception ex) {
                    AppLog.log("onDestroy 最终清理异常: " + ex.getMessage());
                }
            }
            // 清理完成后再标记已销毁，否则stopVirtual会跳过清理
            destroyed = true;
        }
    }

    /**
     * quitSafely lets messages that are already due finish. join then waits at most
     * JOIN_TIMEOUT_MS (500 ms); if the thread has not ended by then, the method goes on anyway.
     */
    private void finalizeDestroy() {
        // 关闭HandlerThread
        if (handlerThread != null) {
            handlerThread.quitSafely();

            try {
                // 等待线程结束，最多等待JOIN_TIMEOUT_MS
                handlerThread.join(JOIN_TIMEOUT_MS);
                AppLog.log("finalizeDestroy: HandlerThread正常结束");
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared, so the calling thread still sees
                // the interruption.
                Thread.currentThread().interrupt();
                AppLog.log("finalizeDestroy: 等待HandlerThread被中断");
            }
            handlerThread = null;
        }

        // 最终清理Handler引用
        if (backgroundHandler != null) {
            backgroundHandler = null;
        }

        AppLog.log("finalizeDestroy: 销毁操作完成");
    }

    //屏幕发生改变时，重新获取下大小
    public void recheckScreenSize() {
        // Acts only while capturing. onScreenSizeChanged may then resize the display and set
        // needRecreate, so the next frame starts a pause that ends in a restart.
        if (!capturing) {
            return;
        }
        refreshScreenMetrics();
        onScreenSizeChanged(screenWidth, screenHeight);

    }

    /**
     * The first step runs on the caller's thread outside stateLock. Later steps are posted to
     * handlers, so the lock is not held across them.
     */
    public void pauseVirtual() {
        synchronized (stateLock) {
            if (destroyed) {
                AppLog.log("pauseVirtual: 已销毁，跳过操作");
                return;
            }

            if (pauseState != PauseState.COMPLETED) {
                AppLog.log("pauseVirtual: 正在执行暂停操作，跳过重复调用");
                return;
            }

            AppLog.log("pauseVirtual: 开始暂停操作，mNeedReCreate=" + needRecreate);
            // Once capturing is cleared, frames still arriving post msgPause again, and the
            // pauseState check above ignores those messages.
            capturing = false;
            pauseState = PauseState.STOPPING_VIRTUAL_DISPLAY;
        }
        advancePause();
    }

    public void resetLastAutoTime() {
        // The auto-translate throttle measures elapsed time from this value, so setting it to zero
        // lets the next type 4 frame through at once, ignoring the 500 ms interval.
        lastAutoTranslateTime = 0;
    }

    public void setConvertBitmap(boolean value) {
        this.convertBitmap = value;
    }

    public void setCallback(CaptureCallback callback) {
        this.callback = callback;
    }

    // =========================
    //  启动虚拟显示并创建 ImageReader
    // =========================
    public void startVirtual(CaptureVO captureVO) {
        // Only the destroyed and null-projection checks hold stateLock. Each failure below reports
        // onFailed with the request passed in, except the recovery paths, which report with
        // currentRequest.
        synchronized (stateLock) {
            if (destroyed) {
                AppLog.log("startVirtual: 已销毁，忽略调用");
                return;
            }

            // 检查MediaProjection
            if (mediaProjection == null) {
                AppLog.log("MediaProjection为null，初始化失败");
                if (callback != null) {
                    callback.onFailed(captureVO);
                }
                return;
            }
        }

        // Metrics are read again on every start, so a rotation since the last start gives the
        // reader and the display the current size.
        refreshScreenMetrics();
        AppLog.log("windowWidth：" + screenWidth + "windowHeight：" + screenHeight + "	mScreenDensity:" + screenDensity);

        if (screenWidth > 0 && screenHeight > 0 && screenDensity > 0) {
            //Android 14+ 复用已有的VirtualDisplay，只更换Surface
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && virtualDisplay != null && virtualDisplay.getDisplay().isValid()) {
                this.currentRequest = captureVO;
                imageReader = createImageReader(screenWidth, screenHeight, captureVO);
                if (imageReader != null && imageReader.getSurface() != null && virtualDisplay != null) {
                    try {
                        virtualDisplay.setSurface(imageReader.getSurface());
                        AppLog.log("Android 14+ 重新设置Surface成功");
                    } catch (Exception e) {
                        AppLog.log("Android 14+ 设置Surface失败: " + e.getMessage());
                        if (callback != null) {
                            callback.onFailed(captureVO);
                        }
                        return;
                    }
                    // If no bitmap is delivered within 8000 ms, msgTimeout posts the stopped
                    // state; deliverBitmap removes this message.
                    mainHandler.sendEmptyMessageDelayed(msgTimeout, 8000);
                    capturing = true;
                } else {
                    AppLog.log("ImageReader创建失败或Surface为null");
                    if (callback != null) {
                        callback.onFailed(captureVO);
                    }
                }
                return;
            }


            // A second start while one is already capturing is ignored rather than rebuilding the
            // display.
            if (capturing) {
                AppLog.log(" startVirtual  正在获取 图片");
                return;
            }
            this.currentRequest = captureVO;

            try {
                imageReader = createImageReader(screenWidth, screenHeight, captureVO);
                if (imageReader != null) {
                    // The projection callbacks run on the ImageReaderThread, so onStop and
                    // onCapturedContentResize change state from that thread.
                    mediaProjection.registerCallback(projectionCallback, backgroundHandler);
                    AppLog.log("registerCallback");

                    if (virtualDisplay != null) {
                        // A display left over from an earlier start is released before a new one
                        // is created.
                        virtualDisplay.release();
                    }
                    virtualDisplay = mediaProjection.createVirtualDisplay(
                            "capture_screen",
                            screenWidth,
                            screenHeight,
                            screenDensity,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                            imageReader.getSurface(),
                            null,
                            backgroundHandler
                    );
                    capturing = true;
                    // 重置错误状态
                    if (recovering) {
                        recovering = false;
                        retryCount = 0;
                        AppLog.log("startVirtual: 成功恢复，重置错误状态");
                    }
                    mainHandler.sendEmptyMessageDelayed(msgTimeout, 8000);
                } else {
                    AppLog.log("startVirtual: ImageReader创建失败");
                    if (callback != null) {
                        callback.onFailed(captureVO);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.log("出现问题了:" + e.getMessage());
                // On the first failure, the display and projection are torn down and a new
                // projection is obtained from the stored result code and Intent. msgRetry is then
                // posted after 500 ms, and the retry calls startVirtual with currentRequest.
                if (!recovering) {
                    recovering = true;
                    AppLog.log("startVirtual: 进入错误恢复模式");
                    try {
                        // 清理VirtualDisplay和MediaProjection
                        try {
                            if (virtualDisplay != null) {
                                virtualDisplay.release();
                                virtualDisplay = null;
                            }
                            if (mediaProjection != null) {
                                // On this path MediaProjection.stop is called only on Android 14
                                // and later. On older versions the projection is just unregistered
                                // and dropped.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    mediaProjection.stop();
                                }
                                mediaProjection.unregisterCallback(projectionCallback);
                                mediaProjection = null;
                            }
                        } catch (Exception clearE) {
                            clearE.printStackTrace();
                        }
                        projectionManager =
                                (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                        mediaProjection = projectionManager.getMediaProjection(resultCode, resultData);
                        // 延迟后重试
                        Message message = mainHandler.obtainMessage(msgRetry);
                        mainHandler.sendMessageDelayed(message, 500);

                    } catch (Exception ex) {
                        AppLog.log("错误恢复失败: " + ex.getMessage());
                        recovering = false;
                        if (callback != null) {
                            callback.onFailed(currentRequest);
                        }
                    }
                } else {
                    // A failure while already recovering hands the callback a null bitmap for the
                    // current request rather than calling onFailed.
                    if (callback != null) {
                        callback.onCaptured(null, currentRequest);
                    }
                }
            }
        } else {
            // A density of 0 from ScreenUtils, for example, ends here with onFailed and no
            // display.
            AppLog.log("屏幕参数无效: width=" + screenWidth + ", height=" + screenHeight + ", density=" + screenDensity);
            if (callback != null) {
                callback.onFailed(captureVO);
            }
        }
    }

    /**
     * Only clears the flag. The display and reader stay up, so the next frame posts msgPause and
     * the pause state machine detaches them.
     */
    public void stopCapture() {
        AppLog.log("停止獲取圖片");
        capturing = false;
    }

    /**
     * Full teardown. It releases the display on every Android version and stops the projection in
     * releaseResources, so a later startVirtual finds mediaProjection null and reports onFailed.
     * It is skipped once destroyed is set.
     */
    public void stopVirtual() {
        synchronized (stateLock) {
            if (destroyed) {
                AppLog.log("stopVirtual: 已销毁，跳过清理");
                return;
            }

            capturing = false;
            AppLog.log("stopVirtual: 开始资源清理");

            // 释放VirtualDisplay
            if (virtualDisplay != null) {
                try {
                    // Detaching the surface first means the display no longer targets the reader
                    // that releaseResources closes next.
                    virtualDisplay.setSurface(null);
                    virtualDisplay.release();
                    virtualDisplay = null;
                    AppLog.log("stopVirtual: VirtualDisplay释放完成");
                } catch (Exception e) {
                    AppLog.log("释放VirtualDisplay异常: " + e.getMessage());
                }
            }
            releaseResources();
            AppLog.log("stopVirtual: 资源清理完成");
        }
    }

    /**
     * Takes imageReaderLock while stopVirtual holds stateLock; no method here takes the two locks
     * in the reverse order.
     */
    private void releaseResources() {
        // 清理ImageReader
        synchronized (imageReaderLock) {
            if (imageReader != null) {
                try {
                    imageReader.close();
                    imageReader = null;
                } catch (Exception e) {
                    AppLog.log("关闭ImageReader异常: " + e.getMessage());
                }
            }
        }
        if (mediaProjection != null) {
            try {
                mediaProjection.unregisterCallback(projectionCallback);
                mediaProjection.stop();
                mediaProjection = null;
            } catch (Exception e) {
                AppLog.log("停止MediaProjection异常: " + e.getMessage());
            }
        }

        // Recycles the listener's comparison bitmap, so the next reader gets a new listener.
        if (frameListener != null) {
            frameListener.release();
            frameListener = null;
        }
        if (mainHandler != null) {
            // Also cancels a pending timeout, retry or queued bitmap delivery.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns null when destroyed, for a non-positive size, once the background handler is gone,
     * or if ImageReader.newInstance throws. Callers store the result in imageReader.
     */
    public ImageReader createImageReader(int width, int height, CaptureVO captureVO) {
        synchronized (imageReaderLock) {
            if (destroyed) {
                AppLog.log("createImageReader: 已销毁，返回null");
                return null;
            }

            if (width <= 0 || height <= 0) {
                AppLog.log("createImageReader: 无效的尺寸参数 " + width + "x" + height);
                return null;
            }

            if (backgroundHandler == null) {
                AppLog.log("createImageReader: backgroundHandler为null");
                return null;
            }
            // 清理旧的ImageReader
            if (imageReader != null) {
                try {
                    imageReader.close();
                } catch (Exception e) {
                    AppLog.log("关闭旧ImageReader异常: " + e.getMessage());
                }
                imageReader = null;
            }
            // 创建新的ImageReader
            try {
                // RGBA_8888 with room for 2 images. The listener uses acquireLatestImage and
                // closes each image, so the queue does not stay full.
                ImageReader newReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);

                if (frameListener == null) {
                    // On first creation the request comes from currentRequest, not the argument.
                    // startVirtual sets currentRequest to the same object before calling, so the
                    // two agree. The width and height set the size of the comparison bitmap.
                    frameListener = new ImageFrameListener(currentRequest, width, height);
                } else {
                    // An existing listener keeps its comparison bitmap and only switches request,
                    // because updateRequest passes a width of 0.
                    frameListener.updateRequest(captureVO);
                }
                newReader.setOnImageAvailableListener(frameListener, backgroundHandler);
                AppLog.log("成功创建ImageReader: " + width + "x" + height);
                return newReader;

            } catch (Exception e) {
                AppLog.log("创建ImageReader失败: " + e.getMessage());
                return null;
            }
        }
    }

    //屏幕大小发生变化
    private void onScreenSizeChanged(int newWidth, int newHeight) {
        // Called from recheckScreenSize and from the projection's resize callback. Example:
        // display real size 1080×2400, new size 2400×1080. The sizes differ, so the display is
        // resized to 2400×1080; if capturing, capturing turns false and needRecreate true. The
        // next frame then posts msgPause, and the pause ends in RESTARTING, which calls
        // startVirtual to build a reader at the new size.
        try {
            if (virtualDisplay != null) {
                Point size = new Point();
                virtualDisplay.getDisplay().getRealSize(size);

                // A display with no surface, as a pause leaves it on Android 14 and later, is
                // resized even when its size already matches.
                if (size.x != newWidth || size.y != newHeight || virtualDisplay.getSurface() == null) {
                    virtualDisplay.resize(
                            newWidth,
                            newHeight,
                            ScreenUtils.getDensity(context)
                    );
                    if (capturing) {
                        // 在动态切换ImageReader前设置标志
                        AppLog.log("screenSizeChangeDeal：屏幕大小发生改变，重新创建ImageReader");
                        capturing = false;
                        needRecreate = true;
                    }
                } else {
                    AppLog.log("screenSizeChangeDeal：大小没有发生改变");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // =========================
    //  ImageReader 帧监听
    // =========================
    private class ImageFrameListener implements ImageReader.OnImageAvailableListener {
        /**
         * Comparison bitmap sized to the reader and set only in configure. Type 0 and type 4
         * frames that equal it by Bitmap.sameAs are recycled and dropped.
         */
        private Bitmap lastBitmap;
        //主线程里使用
        private Bitmap pendingBitmap;
        private CaptureVO captureVO;
        // 帧率控制
        private int minIntervalMs = 300;

        private ImageFrameListener(CaptureVO captureVO, int width, int height) {
            configure(captureVO, width, height);
        }

        // 提供资源清理方法
        public void release() {
            if (lastBitmap != null && !lastBitmap.isRecycled()) {
                lastBitmap.recycle();
                lastBitmap = null;
            }
            AppLog.log("ImageAvailableListener: Bitmap资源清理完成");
        }

        /**
         * A width of 0 keeps the current comparison bitmap. Any other width recycles it and
         * allocates a new width×height ARGB_8888 bitmap.
         */
        public void configure(CaptureVO captureVO, int width, int height) {
            if (width != 0) {
                if (lastBitmap != null && !lastBitmap.isRecycled()) {
                    lastBitmap.recycle();
                }
                lastBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            this.captureVO = captureVO;
        }

        public void reconfigure(CaptureVO captureVO, int width, int height) {
            configure(captureVO, width, height);
        }

        public void updateRequest(CaptureVO captureVO) {
            configure(captureVO, 0, 0);
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            AppLog.log("onImageAvailable");
            // 在方法开始处就检查，如果ImageReader已被替换或为null，直接返回
            synchronized (imageReaderLock) {
                Image image = null;
                // Callbacks from a reader that has been replaced or closed are dropped before any
                // image is acquired.
                if (reader != imageReader || imageReader == null) {
                    AppLog.log("ImageReader已失效，跳过图像处理");
                    return;
                }
                try {
                    // Takes the newest image and discards older queued ones, so a slow frame skips
                    // ahead instead of falling behind.
                    image = reader.acquireLatestImage();
                    if (image != null) {
                        AppLog.log("onImageAvailable:获取到图片:" + capturing);
                        if (capturing) {
                            //按间隔连续截图
                            if (captureVO.getType() == 3) {
                                long currentTime = System.currentTimeMillis();
                                // 控制翻译频率
                                if (currentTime - lastPictureTime >= minIntervalMs) {
                                    Bitmap bitmap = BitmapUtils.cropBitmap(CaptureManager.this.context, image, captureVO);
                                    if (convertBitmap) {
                                        bitmap = BitmapUtils.convertBitmap(bitmap);
                                    }
                                    lastPictureTime = currentTime;
                                    pendingBitmap = bitmap;
                                    final Bitmap delivered = bitmap;
                                    mainHandler.post(() -> deliverBitmap(delivered));
                                }
                            } else if (captureVO.getType() == 4) {
                                //自动翻译截图
                                long currentTime = System.currentTimeMillis();
                                // Type 4 delivers whole-screen frames at most every 500 ms. A
                                // duplicate is dropped before the time is stored, so it does not
                                // use up the interval.
                                if (currentTime - lastAutoTranslateTime >= 500) {
                                    Bitmap newBitmap = BitmapUtils.imageToBitmap(context, image);
                                    if (lastBitmap != null && newBitmap != null && newBitmap.sameAs(lastBitmap)) {
                                        newBitmap.recycle();
                                        // Returning here still runs the finally block, which
                                        // closes the image.
                                        return;
                                    }
                                    if (convertBitmap && newBitmap != null) {
                                        newBitmap = BitmapUtils.convertBitmap(newBitmap);
                                    }
                                    if (newBitmap != null) {
                                        lastAutoTranslateTime = currentTime;
                                        pendingBitmap = newBitmap;
                                        final Bitmap delivered = newBitmap;
                                        AppLog.log("自动翻译截图成功，回调到Service");
                                        mainHandler.post(() -> deliverBitmap(delivered));
                                    }
                                }
                            } else if (captureVO.getType() == 1 || captureVO.getType() == 5 || captureVO.getType() == 0) {
                                //单次截图
                                Bitmap bitmap = null;
                                // Types 1 and 5 crop to the request's region. Type 0 takes the
                                // whole frame and drops it if it equals the comparison bitmap.
                                if (captureVO.getType() == 1 || captureVO.getType() == 5) {
                                    bitmap = BitmapUtils.cropBitmap(context, image, captureVO);
                                } else {
                                    AppLog.log("全屏翻译111");
                                    bitmap = BitmapUtils.imageToBitmap(context, image);
                                    AppLog.log("全屏翻译222");
                                    if (lastBitmap != null && bitmap != null && bitmap.sameAs(lastBitmap)) {
                                        bitmap.recycle();
                                        return;
                                    }
                                }
                                if (convertBitmap) {
                                    bitmap = BitmapUtils.convertBitmap(bitmap);
                                }
                                if (bitmap != null) {
                                    pendingBitmap = bitmap;
                                    //获取到图片后停止继续获取
                                    capturing = false;
                                    AppLog.log("区域或者全屏翻译获取到图片后  关闭获取图片");
                                    mainHandler.post(() -> deliverBitmap(pendingBitmap));
                                }
                            }
                        } else {
                            // 不在获取图片时暂停虚拟显示
                            mainHandler.sendEmptyMessage(msgPause);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An IllegalStateException makes the main thread call onReset; any other
                    // exception is only printed.
                    if (e instanceof IllegalStateException) {
                        mainHandler.sendEmptyMessage(msgReset);
                    }
                } finally {
                    AppLog.log("1111111111111");
                    // Each acquired image is closed here, including on the early returns above, so
                    // the 2-image queue does not stay full.
                    if (image != null) {
                        try {
                            image.close();
                        } catch (IllegalStateException e) {
                            AppLog.log("Error closing image: " + e.getMessage());
                        } catch (Exception e) {
                            AppLog.log("Unexpected error closing image: " + e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and cancels the 8-second timeout. For one-shot types it ends
     * capturing; for types 3 and 4 it drops the bitmap if capture stopped between the frame and
     * this call. The bitmap then goes to the callback with currentRequest, and nothing is
     * delivered while callback is null, as after destroy.
     */
    public void deliverBitmap(Bitmap bitmap) {
        AppLog.log("dealBitmapToService:获" + capturing);
        mainHandler.removeMessages(msgTimeout);
        if (currentRequest.getType() != 3 && currentRequest.getType() != 4) {
            capturing = false;
            AppLog.log("区域或者全屏翻译获取到图片后1  关闭获取图片");
        } else {
            if (!capturing) {
                AppLog.log("已经关闭  不需要回传了");
                return;
            }
        }
        if (callback != null) {
            AppLog.log("dealBitmapToService:回传" + capturing);
            callback.onCaptured(bitmap, currentRequest);
        }
    }
    //====================
    // 回调接口
    //======================

    public interface CaptureCallback {
        /**
         * Called on the main thread through msgReset after an IllegalStateException during frame
         * handling.
         */
        void onReset();

        /**
         * Reported when the start conditions fail, when the reader or surface cannot be set up, or
         * when the retries run out.
         */
        void onFailed(CaptureVO request);

        /**
         * The bitmap is null when startVirtual fails again while already recovering.
         */
        void onCaptured(Bitmap bitmap, CaptureVO request);
    }

    // MediaProjection 回调
    public MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {

        @Override
        public void onStop() {
            super.onStop();
            // 系统停止了录屏
            mediaProjection = null;
            AppLog.log("MediaProjection onStop");
            LiveEventBus.get(LiveEventKeys.CAPTURE_EVENT).post(UnifiedCaptureService.STATE_RETRY);
        }

        @Override
        public void onCapturedContentVisibilityChanged(boolean isVisible) {
            super.onCapturedContentVisibilityChanged(isVisible);
        }

        @Override
        public void onCapturedContentResize(int width, int height) {
            super.onCapturedContentResize(width, height);
            // 当被捕获内容的尺寸变化时.监听屏幕大小变化
            onScreenSizeChanged(width, height);
        }
    };
    // 帧率控制
    private long lastAutoTranslateTime = 0;
    /**
     * lastPictureTime throttles type 3 frames and lastAutoTranslateTime type 4 frames. Both start
     * at 0, so the first frame of either type passes.
     */
    private long lastPictureTime;
    private long lastSyncTime;

    // 从保存的配置更新截图位置
    private void updateCropRect() {
        // Copies the saved crop rectangle into currentRequest, which the type 3 crop in the frame
        // listener reads. Any exception is logged and ignored.
        try {
            CropVO rect = CropUtils.getCropVO(context);
            currentRequest.setCropX(rect.getCropX());
            currentRequest.setCropY(rect.getCropY());
            currentRequest.setCropWidth(rect.getCropWidth());
            currentRequest.setCropHeight(rect.getCropHeight());
            AppLog.log("pauseVirtual: 更新字幕截图位置");
        } catch (Exception e) {
            AppLog.log("更新字幕截图位置异常: " + e.getMessage());
        }
    }

    /**
     * Each step sets the next state before this method runs again. STOPPING_VIRTUAL_DISPLAY runs
     * on pauseVirtual's caller. CLOSING_IMAGE_READER runs on the ImageReaderThread after 50 ms, or
     * directly if there is no background handler. CLEANING_UP and RESTARTING run on the main
     * thread.
     */
    private void advancePause() {
        // 状态机驱动
        switch (pauseState) {
            case STOPPING_VIRTUAL_DISPLAY:
                stopVirtualDisplay();
                break;
            case CLOSING_IMAGE_READER:
                closeImageReader();
                break;
            case CLEANING_UP:
                handleCleaningUp();
                break;
            case RESTARTING:
                restartVirtual();
                break;
            case COMPLETED:
                AppLog.log("pauseVirtual: 暂停操作完成");
                break;
        }
    }

    private void stopVirtualDisplay() {
        AppLog.log("pauseVirtual: 执行 STOPPING_VIRTUAL_DISPLAY");
        if (virtualDisplay != null) {
            try {
                // On Android 14 and later the display is kept without a surface, so the next
                // startVirtual can reuse it. Older versions release it, and startVirtual then
                // builds a new one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    virtualDisplay.setSurface(null);
                } else {
                    virtualDisplay.release();
                    virtualDisplay = null;
                }
            } catch (Exception e) {
                AppLog.log("释放VirtualDisplay异常: " + e.getMessage());
            }
        }

        // 状态转移
        pauseState = PauseState.CLOSING_IMAGE_READER;
        if (backgroundHandler != null) {
            // Posting to the ImageReaderThread closes the reader only after frame callbacks
            // already queued there have run.
            backgroundHandler.postDelayed(this::advancePause, CLOSE_DELAY_MS);
        } else {
            // 如果没有backgroundHandler，直接继续
            advancePause();
        }
    }

    private void closeImageReader() {
        AppLog.log("pauseVirtual: 执行 CLOSING_IMAGE_READER");
        synchronized (imageReaderLock) {
            try {
                if (imageReader != null) {
                    imageReader.close();
                    imageReader = null;
                }
            } catch (Exception e) {
                AppLog.log("关闭ImageReader异常: " + e.getMessage());
            }
        }
        // 状态转移
        pauseState = PauseState.CLEANING_UP;
        // Hands CLEANING_UP over to the main thread.
        mainHandler.post(this::advancePause);
    }

    private void handleCleaningUp() {
        AppLog.log("pauseVirtual: 执行 CLEANING_UP");
        // 清理资源
        if (frameListener != null) {
            frameListener.release();
            frameListener = null;
        }

        // 清理消息队列
        if (mainHandler != null) {
            // Also drops timeouts, retries and bitmap deliveries posted before the pause.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // When destroy has started in the meantime, cleanup finishes the teardown here instead of
        // restarting. stopVirtual still runs as long as destroyed is not yet set.
        if (destroying) {
            try {
                // 直接清理，不经过状态机
                stopVirtual();
                if (handlerThread != null) {
                    handlerThread.quitSafely();
                }
                if (mainHandler != null) {
                    mainHandler.removeCallbacksAndMessages(null);
                }
            } catch (Exception e) {
                AppLog.log("清理资源异常: " + e.getMessage());
            }
            // 设置为完成状态
            pauseState = PauseState.COMPLETED;
            return;
        }
        // 普通的重启清理
        if (needRecreate) {
            pauseState = PauseState.RESTARTING;
            // Waits RESTART_DELAY_MS (500 ms) before restartVirtual runs on the main thread.
            mainHandler.postDelayed(this::advancePause, RESTART_DELAY_MS);
        } else {
            // 普通暂停，直接完成
            pauseState = PauseState.COMPLETED;
        }
    }

    private void restartVirtual() {
        AppLog.log("pauseVirtual: 执行 RESTARTING");
        // Without a request ever served there is nothing to restart, so the pause just completes.
        if (currentRequest == null) {
            pauseState = PauseState.COMPLETED;
            return;
        }

        synchronized (stateLock) {
            if (destroyed) {
                AppLog.log("pauseVirtual: 重启时发现已销毁");
                pauseState = PauseState.COMPLETED;
                return;
            }
            // Cleared before the restart, so a later pause with no resize just completes.
            needRecreate = false;
        }

        // 类型3时更新截图位置
        if (currentRequest.getType() == 3) {
            // Type 3 requests refresh their crop region from saved settings before capture
            // restarts.
            updateCropRect();
        }

        // 重新开始
        startVirtual(currentRequest);
        pauseState = PauseState.COMPLETED;
    }
}
