package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.LruCache;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.DeviceInfo;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.service.CaptureCallback;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.utils.CropUtils;
import com.mg.translation.vo.CaptureVO;

import java.nio.ByteBuffer;

/**
 * The screen-capture session of UnifiedCaptureService: a MediaProjection mirrored into an
 * ImageReader through a virtual display, read on a background looper. One frame is taken per
 * request; auto (flag 4) and subtitle (flag 3) requests keep taking frames while the service keeps
 * the mode on. Area requests get their region cut out, subtitle requests the stored crop area.
 * R8 merged the small URL image loader's shared pieces into this class too (bitmapCache,
 * mainHandler, ImageCallback).
 */
public final class ImageLoader {
    /** Main-thread message: the virtual display is created again after a recovery. */
    public static final int MSG_RECREATE_DISPLAY = 10003;
    /** Main-thread message: the next frame is due. */
    public static final int MSG_NEXT_FRAME = 10006;

    /** Decoded images of the URL loader, by URL (1/8 of the heap). */
    public static final LruCache<String, Bitmap> bitmapCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /** The session messages go to the live session (the service holds at most one). */
    public static volatile ImageLoader active;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            ImageLoader loader = active;
            if (loader == null || loader.released) {
                return;
            }
            if (msg.what == MSG_RECREATE_DISPLAY || msg.what == MSG_NEXT_FRAME) {
                Handler handler = loader.handler;
                if (handler != null) {
                    if (msg.what == MSG_RECREATE_DISPLAY) {
                        handler.post(new RunnableTask(loader, 0));
                    } else {
                        handler.post(loader::grabFrame);
                    }
                }
            }
        }
    };

    /** What the service hears from the session. */
    public interface OnCaptureListener {
        void onCaptured(Bitmap bitmap, CaptureVO capture);
    }

    /** Callback of the URL image loader; the decoded bitmap arrives on the main thread. */
    public abstract static class ImageCallback {
        /** R8 kept two references to the receiver; both are this callback. */
        public final ImageCallback loader = this;
        public final ImageCallback this$0 = this;

        public abstract void onBitmapLoaded(Bitmap bitmap);

        public final void deliver(Bitmap bitmap) {
            onBitmapLoaded(bitmap);
        }
    }

    public final Context context;
    public final Intent resultData;
    public final int resultCode;
    public final Object surfaceLock = new Object();
    public final Object displayLock = new Object();
    public final MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            // The user or the system ended the grant: the service drops it and asks again next time.
            if (!released) {
                running = false;
                LiveEventBus.get("MEDIAPROJECTION_CONNECT_ERROR", Integer.class)
                        .post(UnifiedCaptureService.STATE_IDLE);
            }
        }
    };

    public MediaProjection projection;
    public VirtualDisplay virtualDisplay;
    /** The reader the session was built with; null when it could not be made (the service rebuilds). */
    public ImageReader decoder;
    public ImageReader currentReader;
    public HandlerThread handlerThread;
    public Handler handler;
    public CaptureCallback captureCallback;
    public CaptureVO captureType;
    public int screenWidth;
    public int screenHeight;
    public int densityDpi;
    public volatile boolean running;
    public volatile boolean released;
    public volatile boolean paused;
    public boolean recovering;
    public int recoveryAttempts;
    /** When the last frame was taken; 0 lets the next continuous frame go at once. */
    public long lastTimestamp;

    public ImageLoader(Context context, Intent resultData, int resultCode) {
        this.context = context.getApplicationContext();
        this.resultData = resultData;
        this.resultCode = resultCode;
        this.screenWidth = DimensionUtils.getScreenWidth(this.context);
        this.screenHeight = DimensionUtils.getScreenHeight(this.context);
        this.densityDpi = this.context.getResources().getDisplayMetrics().densityDpi;
        try {
            decoder = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 2);
            currentReader = decoder;
        } catch (Exception e) {
            decoder = null;
        }
        active = this;
    }

    /** Starts one capture request; the work runs on the session's own looper. */
    public final void load(CaptureVO captureVO) {
        if (released) {
            throw new IllegalStateException("capture session released");
        }
        captureType = captureVO;
        paused = false;
        // Each request gets its own tries at reading a first image.
        recoveryAttempts = 0;
        if (handlerThread == null) {
            handlerThread = new HandlerThread("capture_screen");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        handler.post(new RunnableTask(this, 0));
    }

    /** Makes sure the projection and its virtual display exist (background looper). */
    public final void load() {
        if (released) {
            return;
        }
        if (projection == null) {
            MediaProjectionManager manager =
                    (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            projection = manager == null ? null : manager.getMediaProjection(resultCode, resultData);
            if (projection == null) {
                throw new IllegalStateException("no MediaProjection for the saved grant");
            }
        }
        running = true;
        if (virtualDisplay == null && currentReader != null) {
            new CreateVirtualDisplayTask(this, currentReader, handler, screenWidth, screenHeight, densityDpi).run();
        }
    }

    /**
     * Takes the frame after a short wait, so the float ball the service hid is gone from the
     * mirror; continuous modes wait their interval since the last frame.
     */
    public final void startLoading() {
        long delay = 150L;
        CaptureVO vo = captureType;
        if (vo != null && vo.getFlag() == 4 && lastTimestamp > 0L) {
            long interval = Math.max(1, DeviceInfo.getAutoInterval(context)) * 1000L;
            delay = Math.max(delay, interval - (System.currentTimeMillis() - lastTimestamp));
        } else if (vo != null && vo.getFlag() == 3 && lastTimestamp > 0L) {
            delay = Math.max(delay, 800L - (System.currentTimeMillis() - lastTimestamp));
        }
        mainHandler.removeMessages(MSG_NEXT_FRAME);
        mainHandler.sendEmptyMessageDelayed(MSG_NEXT_FRAME, delay);
    }

    /** Reads the newest image, cuts the requested region and hands it to the service. */
    public final void grabFrame() {
        CaptureVO vo = captureType;
        CaptureCallback callback = captureCallback;
        if (released || !running || vo == null || callback == null) {
            return;
        }
        if (paused) {
            startLoading();
            return;
        }
        Bitmap frame = null;
        Image image = null;
        try {
            synchronized (surfaceLock) {
                if (currentReader != null) {
                    image = currentReader.acquireLatestImage();
                }
            }
            if (image == null) {
                // The mirror has not drawn yet: try again shortly.
                if (recoveryAttempts++ < 20) {
                    startLoading();
                    return;
                }
            } else {
                recoveryAttempts = 0;
                frame = crop(toBitmap(image), vo);
            }
        } catch (Throwable t) {
            t.getMessage();
            frame = null;
        } finally {
            if (image != null) {
                image.close();
            }
        }
        lastTimestamp = System.currentTimeMillis();
        final Bitmap captured = frame;
        // The service handles frames on the main thread, as it does all its window work.
        mainHandler.post(() -> {
            callback.onCaptureResult(captured, vo);
            // Auto and subtitle modes go on with the next frame while the service keeps them on.
            if (!released && (vo.getFlag() == 3 || vo.getFlag() == 4) && callback.isContinuing(vo)) {
                startLoading();
            }
        });
    }

    /** The ImageReader rows may be padded; the padding is cut off. */
    private Bitmap toBitmap(Image image) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int pixelStride = plane.getPixelStride();
        int rowStride = plane.getRowStride();
        int width = image.getWidth();
        int height = image.getHeight();
        int paddedWidth = width + (rowStride - pixelStride * width) / pixelStride;
        Bitmap padded = Bitmap.createBitmap(paddedWidth, height, Bitmap.Config.ARGB_8888);
        padded.copyPixelsFromBuffer(buffer);
        if (paddedWidth == width) {
            return padded;
        }
        Bitmap exact = Bitmap.createBitmap(padded, 0, 0, width, height);
        padded.recycle();
        return exact;
    }

    /** Area requests (a region in the VO) and subtitles (the stored crop) get their region only. */
    private Bitmap crop(Bitmap full, CaptureVO vo) {
        Rect region = null;
        if (vo.getWidth() > 0 && vo.getHeight() > 0) {
            region = new Rect(vo.getX(), vo.getY(), vo.getX() + vo.getWidth(), vo.getY() + vo.getHeight());
        } else if (vo.getFlag() == 3) {
            CropVO cropVO = CropUtils.getCropVO(context);
            if (cropVO != null && cropVO.getCropWidth() > 0 && cropVO.getCropHeight() > 0) {
                region = new Rect(cropVO.getCropX(), cropVO.getCropY(),
                        cropVO.getCropX() + cropVO.getCropWidth(), cropVO.getCropY() + cropVO.getCropHeight());
            }
        }
        if (region == null || !region.intersect(0, 0, full.getWidth(), full.getHeight())) {
            return full;
        }
        Bitmap part = Bitmap.createBitmap(full, region.left, region.top, region.width(), region.height());
        if (part != full) {
            full.recycle();
        }
        return part;
    }

    /** After a screen size change the mirror is rebuilt with the new size. */
    public final void updateSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        synchronized (displayLock) {
            if (virtualDisplay != null) {
                virtualDisplay.release();
                virtualDisplay = null;
            }
        }
        synchronized (surfaceLock) {
            ImageReader old = currentReader;
            currentReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            decoder = currentReader;
            if (old != null) {
                old.close();
            }
        }
        if (handler != null && running) {
            handler.post(new RunnableTask(this, 0));
        }
    }

    /** Ends the session: display, projection, reader and looper. */
    public final void release() {
        released = true;
        running = false;
        mainHandler.removeMessages(MSG_NEXT_FRAME);
        mainHandler.removeMessages(MSG_RECREATE_DISPLAY);
        if (active == this) {
            active = null;
        }
        synchronized (displayLock) {
            if (virtualDisplay != null) {
                try {
                    virtualDisplay.release();
                } catch (Exception ignored) {
                }
                virtualDisplay = null;
            }
        }
        if (projection != null) {
            try {
                projection.unregisterCallback(projectionCallback);
                projection.stop();
            } catch (Exception ignored) {
            }
            projection = null;
        }
        synchronized (surfaceLock) {
            if (currentReader != null) {
                currentReader.close();
                currentReader = null;
            }
            decoder = null;
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
            handler = null;
        }
    }
}
