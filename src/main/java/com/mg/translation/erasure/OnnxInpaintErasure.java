/*
 * Erases text boxes from a bitmap, either by running an ONNX inpainting model over a padded region
 * around each box or by falling back to a solid fill. erase() clamps each box to the image and
 * sorts it by size: boxes whose longer side is under 64 px, and boxes whose padded patch exceeds
 * 1024×1024 pixels, go to SolidFillErasure on the calling thread. Every other box goes to a
 * per-call thread pool running runPatchInpaint(). Each worker crops its patch from a read-only
 * snapshot and scales it to 512×512. It builds a fill mask, runs the model under a global
 * semaphore and a read lock, then scales the result back and blends it into the shared result
 * bitmap while holding that bitmap's monitor. ensureLoaded() creates the session lazily under the
 * write lock, and release() takes the same lock, so the session is never closed while a
 * read-locked run is in flight.
 */
package com.mg.translation.erasure;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.File;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActionUtil;
import unnamed.MemoryLimiter;

/**
 * ONNX Inpaint 文字擦除引擎。
 *
 *  - 小气泡与超大气泡：纯色填充
 *  - 其余气泡：按比例外扩为 patch，缩放到模型输入尺寸后多线程并行推理，
 *    推理结果按羽化掩模与原图混合后写回
 */
public final class OnnxInpaintErasure implements ErasureEngine {

    private static final String TAG = "OnnxInpaintErasure";
    private static final String ALGORITHM_NAME = "OnnxInpaint";

    /**
     * Side length of the square model input; every patch is stretched to 512×512 whatever its
     * aspect ratio, and both tensor shapes use it.
     */
    private static final int   INPUT_SIZE                = 512;
    /**
     * Fraction of the bubble's width or height added as margin on each side; a 200 px wide bubble
     * gets round(30) = 30 px left and right.
     */
    private static final float PATCH_MARGIN_RATIO        = 0.15f;
    /**
     * Used as the number of 3×3 box-blur passes rather than a true radius; each pass spreads the
     * mask edge by one more pixel.
     */
    private static final int   FEATHER_RADIUS_PX         = 3;
    /**
     * Passed as the dilation argument of OtsuMask.computeTextMask.
     */
    private static final int   OTSU_MASK_DILATE          = 7;
    /**
     * A bubble whose longer side is below this is solid-filled; a 50×80 bubble has max side 80 and
     * goes on to the patch path.
     */
    private static final int   SMALL_REGION_THRESHOLD_PX = 64;
    /**
     * Patch area limit of 1,048,576 pixels; an unclipped 900×900 bubble grows by 135 px per side
     * to 1170×1170 = 1,368,900 pixels and is solid-filled instead.
     */
    private static final int   PATCH_MAX_AREA            = 1024 * 1024;

    /** 并行工作线程数 */
    private static final int PARALLEL_WORKERS = MemoryLimiter.maxConcurrency;

    /**
     * 读写锁：推理（读）允许并发，ensureLoaded/release（写）互斥。
     * 推理期间持读锁，release() 需等所有推理完成后才能拿到写锁。
     */
    private final java.util.concurrent.locks.ReentrantReadWriteLock mSessionLock =
            new java.util.concurrent.locks.ReentrantReadWriteLock();

    /**
     * Volatile because ensureLoaded() checks the session without a lock and workers read these
     * fields from pool threads.
     */
    private volatile OrtEnvironment mEnv;
    private volatile OrtSession     mSession;
    private volatile String         mImgInputName;
    private volatile String         mMaskInputName;
    private volatile String         mOutputName;
    /**
     * Sticky failure flag: once set, erase() returns null without trying again, until release()
     * clears it.
     */
    private volatile boolean        mLoadFailed;
    /** 当前 session 是否启用了 XNNPACK。 */
    private volatile boolean        mXnnpackEnabled;
    private final Context mContext;

    public OnnxInpaintErasure(Context context) {
        // Keeps the application context so the engine does not hold on to the caller's context.
        mContext = context.getApplicationContext();
    }

    // ══════════════════════════════════════════════════════════════════
    // 公开 API
    // ══════════════════════════════════════════════════════════════════

    @Override
    public ErasureResult erase(Bitmap bitmap, List<Rect> boxes) {
        final long t0 = System.nanoTime();

        // An empty box list returns the input bitmap unchanged, before any model load, so it never
        // triggers loading.
        if (boxes.isEmpty()) {
            return new ErasureResult(bitmap, 0, ALGORITHM_NAME);
        }
        // A null result tells the caller the model could not be loaded.
        if (!ensureLoaded()) {
            return null;  // 模型不可用时返回 null
        }

        final int W = bitmap.getWidth();
        final int H = bitmap.getHeight();

        // A mutable input is edited in place; an immutable one is copied to a mutable ARGB_8888
        // bitmap, and a failed copy yields null.
        Bitmap result = bitmap.isMutable()
                ? bitmap
                : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (result == null) return null;

        // ── 分组：小气泡（纯色填充）/ 超大气泡（纯色填充）/ 正常气泡（patch）─────────
        final List<Rect> smallBoxes = new ArrayList<>();
        final List<Rect> largeBoxes = new ArrayList<>();
        final List<RegionTask> batch = new ArrayList<>(boxes.size());

        // Atomic because patch counters are updated from pool threads.
        final AtomicInteger nPatchProcessed = new AtomicInteger(0);
        final AtomicInteger nSmallFilled    = new AtomicInteger(0);
        final AtomicInteger nLargeSkipped   = new AtomicInteger(0);
        final AtomicInteger nInferFail      = new AtomicInteger(0);

        // Null boxes and boxes that lie fully outside the image (empty after clamping) are dropped
        // silently.
        for (Rect b : boxes) {
            if (b == null) continue;
            Rect bubble = clamp(b, W, H);
            if (bubble.isEmpty()) continue;

            int maxSide = Math.max(bubble.width(), bubble.height());

            if (maxSide < SMALL_REGION_THRESHOLD_PX) {
                smallBoxes.add(bubble);
                continue;
            }

            Rect patch = expandPatch(bubble, W, H);
            if (patch.isEmpty()) continue;

            // Computed as long so a very large width × height cannot overflow int before the
            // comparison.
            long patchArea = (long) patch.width() * patch.height();
            if (patchArea > PATCH_MAX_AREA) {
                largeBoxes.add(bubble);
                continue;
            }

            batch.add(new RegionTask(bubble, patch));
        }

        // 有 patch 需要推理且源位图可变时，复制一份只读快照供各路推理读取原图像素
        final boolean ownsSnapshot = !batch.isEmpty() && bitmap.isMutable();
        Bitmap snapshot = bitmap;
        if (ownsSnapshot) {
            try {
                snapshot = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            } catch (Throwable e) {
                // If the copy fails, workers read the live bitmap instead, so they may see pixels
                // that other workers have already written.
                snapshot = bitmap;
            }
        }

        try {
            // ── 小气泡：纯色快速填充 ────────────────────────────────────────
            for (Rect small : smallBoxes) {
                // Solid fills run on the calling thread before the pool starts, so they need no
                // lock; the snapshot was taken earlier, so these fills never reach the model
                // input.
                fillSolidBubble(result, bitmap, small);
                nSmallFilled.incrementAndGet();
            }

            // ── 超大气泡：纯色填充 ──────────────────────────────────────────
            for (Rect large : largeBoxes) {
                fillSolidBubble(result, bitmap, large);
                nLargeSkipped.incrementAndGet();
            }

            // ── 正常气泡：多线程并行推理 ────────────────────────────────
            if (!batch.isEmpty()) {
                // A new pool is created for each call and shut down in the finally block; with 3
                // patches and 4 allowed workers it gets 3 threads.
                ExecutorService pool = Executors.newFixedThreadPool(
                        Math.min(PARALLEL_WORKERS, batch.size()));
                try {
                    final Bitmap finalResult = result;
                    final Bitmap finalSnapshot = snapshot;
                    List<Future<?>> futs = new ArrayList<>(batch.size());
                    for (RegionTask task : batch) {
                        // Any failure in a patch, including the semaphore timeout or a released
                        // session, leaves that bubble solid-filled instead.
                        futs.add(pool.submit(() -> {
                            try {
                                runPatchInpaint(finalSnapshot, finalResult, task.patch, task.bubble);
                                nPatchProcessed.incrementAndGet();
                            } catch (Throwable e) {
                                // 推理失败：退回纯色填充
                                nInferFail.incrementAndGet();
                                // Locked on result because other workers may be blending into
                                // overlapping areas at the same moment.
                                synchronized (finalResult) {
                                    fillSolidBubble(finalResult, bitmap, task.bubble);
                                }
                            }
                        }));
                    }

                    // Waits for every task before the snapshot can be recycled; an interrupt only
                    // sets a flag and retries get(), so no task is still reading the snapshot when
                    // it is freed.
                    boolean interrupted = false;
                    for (Future<?> f : futs) {
                        while (true) {
                            try { f.get(); break; }
                            catch (InterruptedException ie) { interrupted = true; }
                            catch (Throwable ignore) { break; }
                        }
                    }
                    // Restores the caller's interrupt status after all work has finished.
                    if (interrupted) Thread.currentThread().interrupt();
                } finally {
                    pool.shutdown();
                }
            }

        } finally {
            // Only a copy made here is recycled; the caller's bitmap and the fallback case are
            // left alone.
            if (ownsSnapshot && snapshot != null && snapshot != bitmap && !snapshot.isRecycled()) {
                snapshot.recycle();
            }
        }

        // Elapsed wall time in milliseconds, measured from the start of erase().
        long elapsed = (System.nanoTime() - t0) / 1_000_000L;
        return new ErasureResult(result, elapsed, ALGORITHM_NAME);
    }

    @Override
    public void release() {
        // 写锁：阻塞直到所有在跑的 run() 完成再 close，避免 use-after-close。
        mSessionLock.writeLock().lock();
        try {
            // The write lock is held here, so the close waits until every in-flight run() has
            // dropped its read lock.
            try { if (mSession != null) mSession.close(); } catch (Exception ignore) {}
            mSession     = null;
            mEnv         = null;
            // Clearing the failure flag lets the next erase() try to load the model again.
            mLoadFailed  = false;
        } finally {
            mSessionLock.writeLock().unlock();
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // 单 patch 推理
    // ══════════════════════════════════════════════════════════════════

    private void runPatchInpaint(Bitmap snapshot,
                                 Bitmap result,
                                 Rect patch,
                                 Rect bubble) throws Exception {
        // 截取 patch 并缩放到模型输入尺寸
        Bitmap patchBmp = Bitmap.createBitmap(snapshot, patch.left, patch.top,
                patch.width(), patch.height());
        // Stretching is non-uniform: a 300×150 patch is scaled 1.71× across and 3.41× down.
        Bitmap scaled = Bitmap.createScaledBitmap(patchBmp, INPUT_SIZE, INPUT_SIZE, true);
        // createBitmap may return the snapshot itself when the crop covers the whole image, so
        // that object must not be recycled.
        if (scaled != patchBmp) {
            if (patchBmp != snapshot) patchBmp.recycle();
        }

        // 512 × 512 = 262,144 pixels per plane.
        final int pixelCount = INPUT_SIZE * INPUT_SIZE;
        // 先存输入像素，推理后复用为输出像素
        int[] pixels = new int[pixelCount];
        // Declared outside the try because the blend step after it scales this mask back to patch
        // size.
        float[] fmask = null;

        OrtEnvironment env;
        String imgName;
        String maskName;
        FloatBuffer imgBuf  = null;
        FloatBuffer maskBuf = null;
        OnnxTensor imgTensor = null;
        OnnxTensor maskTensor = null;

        try {
            // Reads the environment and input names once into locals so a concurrent release()
            // cannot change them mid-build.
            env      = mEnv;
            imgName  = mImgInputName;
            maskName = mMaskInputName;
            if (env == null || imgName == null || maskName == null) {
                throw new IllegalStateException("ONNX session released before tensor creation");
            }

            imgBuf  = FloatBuffer.allocate(3 * pixelCount);
            maskBuf = FloatBuffer.allocate(pixelCount);

            // ── 掩模语义：待填像素 = 1；其它 = 0（仅限 bubble 范围内）──
            float scaleX = (float) INPUT_SIZE / patch.width();
            // Factors that map patch coordinates into 512 space for the mask rectangle.
            float scaleY = (float) INPUT_SIZE / patch.height();
            // Bubble offsets within the patch, scaled and clamped to 0..512; a bubble 45 px from
            // the patch's left edge in a 300 px patch starts at round(45 × 512 / 300) = 77.
            int bxInPatch0 = Math.max(0, Math.round((bubble.left - patch.left) * scaleX));
            int byInPatch0 = Math.max(0, Math.round((bubble.top  - patch.top)  * scaleY));
            int bxInPatch1 = Math.min(INPUT_SIZE, Math.round((bubble.right  - patch.left) * scaleX));
            int byInPatch1 = Math.min(INPUT_SIZE, Math.round((bubble.bottom - patch.top)  * scaleY));

            scaled.getPixels(pixels, 0, INPUT_SIZE, 0, 0, INPUT_SIZE, INPUT_SIZE);
            // On a low-contrast patch the whole bubble rectangle is marked for filling, and no
            // text mask is computed.
            boolean fastPath = OtsuMask.isLowContrast(pixels, pixels.length);
            if (fastPath) {
                // 低对比度：整个 bubble 区域视为待填充
                fmask = new float[INPUT_SIZE * INPUT_SIZE];
                // Only cells inside the scaled bubble rectangle become 1; the margin stays 0, so
                // the model keeps the surrounding context.
                for (int y = byInPatch0; y < byInPatch1; y++) {
                    int row = y * INPUT_SIZE;
                    for (int x = bxInPatch0; x < bxInPatch1; x++) fmask[row + x] = 1f;
                }
            } else {
                // Otsu 文字掩模，再与 bubble 区域求交
                fmask = OtsuMask.computeTextMask(pixels, INPUT_SIZE, INPUT_SIZE,
                        OTSU_MASK_DILATE);
                // Restricts the text mask to the scaled bubble rectangle so text in the margin is
                // not filled.
                OtsuMask.intersectRect(fmask, INPUT_SIZE, INPUT_SIZE,
                        bxInPatch0, byInPatch0, bxInPatch1, byInPatch1);
            }

            // ── 填充 RGB plane-major 张量 ──
            float[] r = new float[pixelCount];
            float[] g = new float[pixelCount];
            float[] b = new float[pixelCount];
            // Splits ARGB into R, G and B planes scaled to 0..1 and drops alpha, matching the
            // {1,3,512,512} plane-major shape.
            for (int i = 0; i < pixelCount; i++) {
                int c = pixels[i];
                r[i] = ((c >> 16) & 0xFF) / 255f;
                g[i] = ((c >>  8) & 0xFF) / 255f;
                b[i] =  (c        & 0xFF) / 255f;
            }
            // Rewind so tensor creation reads the buffers from position 0.
            imgBuf.put(r).put(g).put(b).rewind();
            maskBuf.put(fmask).rewind();

            HashMap<String, OnnxTensor> inputs = new HashMap<>(2);
            long[] imgShape  = {1, 3, INPUT_SIZE, INPUT_SIZE};
            long[] mskShape  = {1, 1, INPUT_SIZE, INPUT_SIZE};
            // Tensors are closed in the outer finally block whether inference succeeds or not.
            imgTensor  = OnnxTensor.createTensor(env, imgBuf,  imgShape);
            inputs.put(imgName, imgTensor);
            maskTensor = OnnxTensor.createTensor(env, maskBuf, mskShape);
            inputs.put(maskName, maskTensor);

            // 全局推理闸门：限制同时进入推理的数量，8000ms 超时。
            boolean acquired;
            // Waits up to 8 s for a global inference permit; an interrupt restores the flag and
            // counts as a timeout, and both cases throw so the caller solid-fills.
            try {
                acquired = MemoryLimiter.concurrencyLimiter.tryAcquire(8000, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                acquired = false;
            }
            if (!acquired) throw new IllegalStateException("ONNX inference gate timeout");
            // 读锁：允许多路 patch 并发推理，仅与 release()（写锁）互斥。
            mSessionLock.readLock().lock();
            try {
                // Re-reads the session under the read lock, because release() may have nulled it
                // between the load check and this point.
                OrtSession curSession = mSession;
                String curOut = mOutputName;
                if (curSession == null || curOut == null) {
                    throw new IllegalStateException("ONNX session released before inference");
                }
                // Requests only the chosen output, and the Result is closed when the block exits.
                try (OrtSession.Result out = curSession.run(inputs, java.util.Collections.singleton(curOut))) {
                    Object value = out.get(0).getValue();

                    // Normalises whatever tensor layout the model returns into three row-major
                    // 512×512 planes.
                    float[][] prgb = extractRgbPlanes(value, INPUT_SIZE, INPUT_SIZE);
                    float[] rO = prgb[0], gO = prgb[1], bO = prgb[2];

                    for (int y = 0; y < INPUT_SIZE; y++) {
                        int row = y * INPUT_SIZE;
                        for (int x = 0; x < INPUT_SIZE; x++) {
                            int idx = row + x;
                            // Scales to 0..255 by truncation and then clamps; 0.5 becomes 127, and
                            // 1.02 becomes 260, clamped to 255.
                            int rr = clampByte((int) (rO[idx] * 255f));
                            int gg = clampByte((int) (gO[idx] * 255f));
                            int bb = clampByte((int) (bO[idx] * 255f));
                            // The input pixel array is reused for the model output, with alpha
                            // forced opaque.
                            pixels[idx] = 0xFF000000 | (rr << 16) | (gg << 8) | bb;
                        }
                    }
                }
            } finally {
                // The read lock and the semaphore permit are released together, in reverse order
                // of taking them.
                mSessionLock.readLock().unlock();
                MemoryLimiter.concurrencyLimiter.release();
            }

        } finally {
            if (imgTensor != null) try { imgTensor.close(); } catch (Throwable ignore) {}
            if (maskTensor != null) try { maskTensor.close(); } catch (Throwable ignore) {}
            // The scaled input is freed whether inference succeeded or threw.
            if (!scaled.isRecycled() && scaled != snapshot) scaled.recycle();
        }

        // ── 输出 → ARGB Bitmap → scaleUp 到 patch → 羽化 alpha 混合 ──
        Bitmap patchOut = Bitmap.createBitmap(INPUT_SIZE, INPUT_SIZE, Bitmap.Config.ARGB_8888);
        // Wraps the 512×512 output in a bitmap so the platform scaler can resize it.
        patchOut.setPixels(pixels, 0, INPUT_SIZE, 0, 0, INPUT_SIZE, INPUT_SIZE);

        int patchW = patch.width();
        int patchH = patch.height();
        // Scales back to the patch's real size, undoing the earlier stretch.
        Bitmap scaledBack = Bitmap.createScaledBitmap(patchOut, patchW, patchH, true);
        patchOut.recycle();

        try {
            // 掩模 INPUT_SIZE → patchW × patchH，再做羽化
            float[] mask512    = scaleMaskBilinear(fmask, INPUT_SIZE, INPUT_SIZE, patchW, patchH);
            float[] mask01     = new float[patchW * patchH];
            for (int i = 0; i < mask01.length; i++) mask01[i] = mask512[i] >= 0.5f ? 1f : 0f;
            // Blurring the hard mask gives values between 0 and 1 just outside its edge; after the
            // first pass, a pixel next to a straight edge gets 3/9.
            float[] featherMask = featherMaskBoxBlur(mask01, patchW, patchH, FEATHER_RADIUS_PX);
            // 掩模内部完全取模型输出，外缘用羽化值过渡
            float[] blendAlpha = new float[mask01.length];
            for (int i = 0; i < blendAlpha.length; i++) {
                // Inside the mask the model output is taken whole; outside it the blurred value
                // fades toward the original pixels.
                blendAlpha[i] = mask01[i] >= 0.5f ? 1f : featherMask[i];
            }

            // 从 result 读当前 patch 像素（与写回同一把锁内完成，保留其它气泡已写入的内容）
            synchronized (result) {
                // Reading and writing inside one lock keeps overlapping patches from overwriting
                // each other's results with stale pixels.
                int[] origPatchPixels = new int[patchW * patchH];
                result.getPixels(origPatchPixels, 0, patchW, patch.left, patch.top, patchW, patchH);

                int[] modelPixels = new int[patchW * patchH];
                scaledBack.getPixels(modelPixels, 0, patchW, 0, 0, patchW, patchH);

                int[] blended = new int[patchW * patchH];
                // Near-zero alpha keeps the original pixel and near-one takes the model pixel;
                // otherwise channels are mixed linearly with rounding, so with a = 0.25, original
                // red 200 and model red 40: 150 + 10 + 0.5 gives 160.
                for (int i = 0; i < blended.length; i++) {
                    float a = blendAlpha[i];
                    if (a <= 0.001f) {
                        blended[i] = origPatchPixels[i];
                    } else if (a >= 0.999f) {
                        blended[i] = modelPixels[i];
                    } else {
                        int ap = origPatchPixels[i];
                        int bp = modelPixels[i];
                        int rr = clampByte((int) ((((ap >> 16) & 0xFF) * (1f - a) + ((bp >> 16) & 0xFF) * a) + 0.5f));
                        int gg = clampByte((int) ((((ap >>  8) & 0xFF) * (1f - a) + ((bp >>  8) & 0xFF) * a) + 0.5f));
                        int bb = clampByte((int) (((ap & 0xFF) * (1f - a) + (bp & 0xFF) * a) + 0.5f));
                        // The blended pixel is always fully opaque.
                        blended[i] = (0xFF << 24) | (rr << 16) | (gg << 8) | bb;
                    }
                }

                // 写入 result 的 patch 区域
                if (result.isMutable()) {
                    // Writes the blended block back at the patch's own position in result.
                    result.setPixels(blended, 0, patchW, patch.left, patch.top,
                            patchW, patchH);
                } else {
                    // result 本身不可变（兜底）：把 patch 内容画到 (patch.left, patch.top) 位置
                    Bitmap colorBmp = Bitmap.createBitmap(patchW, patchH, Bitmap.Config.ARGB_8888);
                    colorBmp.setPixels(blended, 0, patchW, 0, 0, patchW, patchH);
                    Canvas canvas = new Canvas(result);
                    canvas.drawBitmap(colorBmp, patch.left, patch.top, null);
                    colorBmp.recycle();
                }
            }
        } finally {
            // The scaled-back output is freed even if blending threw.
            if (!scaledBack.isRecycled()) scaledBack.recycle();
        }
    }

    // ══════════════════════════════════════════════════════════════════
    // 工具方法
    // ══════════════════════════════════════════════════════════════════

    /** 双线性插值：srcW×srcH → dstW×dstH */
    private static float[] scaleMaskBilinear(float[] src, int srcW, int srcH,
                                             int dstW, int dstH) {
        // A zero-sized target returns an empty array.
        float[] dst = new float[dstW * dstH];
        if (dstW <= 0 || dstH <= 0) return dst;
        // Corner-aligned mapping, so the first and last target pixels land on the first and last
        // source pixels; for 512→300, sx = 511/299 ≈ 1.709, and dx = 299 maps to 511.
        float sx = dstW > 1 ? (float) (srcW - 1) / (dstW - 1) : 0f;
        float sy = dstH > 1 ? (float) (srcH - 1) / (dstH - 1) : 0f;

        for (int dy = 0; dy < dstH; dy++) {
            float srcYf = dy * sy;
            int y0 = (int) srcYf;
            // Clamping at the last row or column keeps the index in range; the weight fy or fx is
            // 0 there anyway.
            int y1 = Math.min(y0 + 1, srcH - 1);
            float fy = srcYf - y0;
            int dstOff = dy * dstW;
            int off0 = y0 * srcW;
            int off1 = y1 * srcW;
            for (int dx = 0; dx < dstW; dx++) {
                float srcXf = dx * sx;
                int x0 = (int) srcXf;
                int x1 = Math.min(x0 + 1, srcW - 1);
                float fx = srcXf - x0;
                float v00 = src[off0 + x0];
                float v10 = src[off0 + x1];
                float v01 = src[off1 + x0];
                float v11 = src[off1 + x1];
                // Standard four-point weighted average; the weights sum to 1.
                dst[dstOff + dx] = v00 * (1 - fx) * (1 - fy)
                        + v10 * fx * (1 - fy)
                        + v01 * (1 - fx) * fy
                        + v11 * fx * fy;
            }
        }
        return dst;
    }

    /**
     * 3×3 盒状模糊，迭代 passes 次。
     */
    private static float[] featherMaskBoxBlur(float[] mask, int w, int h, int passes) {
        // With no passes, or an empty size, the input array itself is returned rather than a copy.
        if (passes <= 0 || w <= 0 || h <= 0) return mask;
        // Works on a clone, so the caller's hard mask stays intact for the blend-alpha step.
        float[] src = mask.clone();
        float[] tmp = new float[w * h];
        for (int p = 0; p < passes; p++) {
            boxBlur3x3(src, tmp, w, h);
            // Swaps buffers, so after the loop src holds the result of the latest pass.
            float[] t = src; src = tmp; tmp = t;
        }
        return src;
    }

    /**
     * Averages only the neighbours inside the image (4 at a corner, 6 on an edge, 9 inside), so
     * borders are not darkened by missing cells.
     */
    private static void boxBlur3x3(float[] src, float[] dst, int w, int h) {
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - 1);
            int y1 = Math.min(h - 1, y + 1);
            int base = y * w;
            for (int x = 0; x < w; x++) {
                int x0 = Math.max(0, x - 1);
                int x1 = Math.min(w - 1, x + 1);
                float sum = 0f;
                int cnt = 0;
                for (int yy = y0; yy <= y1; yy++) {
                    int bb = yy * w;
                    for (int xx = x0; xx <= x1; xx++) {
                        sum += src[bb + xx];
                        cnt++;
                    }
                }
                dst[base + x] = sum / cnt;
            }
        }
    }

    /**
     * 4D 或 3D 输出（通道在前或在后）→ 三个 plane float[H*W]。
     */
    private static float[][] extractRgbPlanes(Object value, int w, int h) {
        final int npix = w * h;
        float[] pr, pg, pb;

        // A 4D output is read as a batch, and only its first item is used.
        if (value instanceof float[][][][]) {
            float[][][][] four = (float[][][][]) value;
            if (four.length == 0) {
                ActionUtil.log("empty batch in 4D output");
                return null;
            }
            float[][][] chw = four[0];
            // Channel-first layout: at least 3 planes of 512×512; since w equals h at the only
            // call, the order of the two size checks does not matter.
            if (chw.length >= 3 && chw[0].length == w && chw[0][0].length == h) {
                pr = flatten2D(chw[0], npix);
                pg = flatten2D(chw[1], npix);
                pb = flatten2D(chw[2], npix);
            } else if (chw.length == w && chw[0].length == h && chw[0][0].length >= 3) {
                pr = new float[npix]; pg = new float[npix]; pb = new float[npix];
                for (int x = 0; x < w; x++) {
                    int base = x * h;
                    for (int y = 0; y < h; y++) {
                        pr[base + y] = chw[x][y][0];
                        pg[base + y] = chw[x][y][1];
                        pb[base + y] = chw[x][y][2];
                    }
                }
            } else {
                throw new IllegalStateException(
                        "unsupported 4D shape: " + chw.length + "x" + chw[0].length + "x" + chw[0][0].length);
            }
        } else if (value instanceof float[][][]) {
            float[][][] three = (float[][][]) value;
            if (three.length >= 3 && three[0].length == w && three[0][0].length == h) {
                pr = flatten2D(three[0], npix);
                pg = flatten2D(three[1], npix);
                pb = flatten2D(three[2], npix);
            } else if (three.length == w && three[0].length == h && three[0][0].length >= 3) {
                pr = new float[npix]; pg = new float[npix]; pb = new float[npix];
                for (int x = 0; x < w; x++) {
                    int base = x * h;
                    for (int y = 0; y < h; y++) {
                        pr[base + y] = three[x][y][0];
                        pg[base + y] = three[x][y][1];
                        pb[base + y] = three[x][y][2];
                    }
                }
            } else {
                throw new IllegalStateException(
                        "unsupported 3D shape: " + three.length + "x" + three[0].length + "x" + three[0][0].length);
            }
        } else {
            throw new IllegalStateException("Unexpected output type: "
                    + (value == null ? "null" : value.getClass().getName()));
        }

        // [-1,1] → [0,1]
        float min = pr[0], max = pr[0];
        for (int i = 0; i < npix; i++) {
            float vr = pr[i]; if (vr < min) min = vr; if (vr > max) max = vr;
            float vg = pg[i]; if (vg < min) min = vg; if (vg > max) max = vg;
            float vb = pb[i]; if (vb < min) min = vb; if (vb > max) max = vb;
        }
        // Values below −0.1 with none above 1.1 are taken as a −1..1 range and mapped to 0..1: −1
        // → 0, 0 → 0.5, 1 → 1; any other range is left unchanged.
        if (min < -0.1f && max <= 1.1f) {
            for (int i = 0; i < npix; i++) {
                pr[i] = (pr[i] + 1f) * 0.5f;
                pg[i] = (pg[i] + 1f) * 0.5f;
                pb[i] = (pb[i] + 1f) * 0.5f;
            }
        }
        return new float[][]{pr, pg, pb};
    }

    /**
     * Copies rows back to back, using the length of the first row for every row.
     */
    private static float[] flatten2D(float[][] a, int len) {
        float[] out = new float[len];
        int h = a.length, w = a[0].length;
        for (int y = 0; y < h; y++) {
            System.arraycopy(a[y], 0, out, y * w, w);
        }
        return out;
    }

    /**
     * The preference list is the outer loop, so the earliest preferred name that exists wins
     * whatever the set order; matching ignores case and returns the model's own spelling.
     */
    private String pickInputName(Set<String> names, String[] prefs) {
        if (names == null) return null;
        for (String p : prefs) {
            for (String n : names) {
                if (n != null && n.equalsIgnoreCase(p)) return n;
            }
        }
        return null;
    }

    /**
     * 线程安全 model 加载。并发 erase() 多路入口时，只有第一个成功的调用会
     * 真正创建 session，后续调用直接见到 model 已就绪。
     */
    private boolean ensureLoaded() {
        // Lock-free fast path on volatile reads; both checks are repeated under the write lock, so
        // only one thread builds the session.
        if (mSession != null) return true;
        if (mLoadFailed) return false;
        // 写锁：与正在推理的读锁持有者互斥
        mSessionLock.writeLock().lock();
        try {
            if (mSession != null) return true;
            if (mLoadFailed) return false;
            try {
                InpaintModelManager mgr = InpaintModelManager.getInstance(mContext);
                if (!mgr.isModelReady()) {
                    // A missing or unready model marks failure, so later erase() calls return null
                    // at once until release().
                    mLoadFailed = true;
                    return false;
                }
                File modelFile = mgr.getModelFile();
                if (modelFile == null || !modelFile.exists()) {
                    mLoadFailed = true;
                    return false;
                }

                mEnv = OrtEnvironment.getEnvironment();
                // 内部线程数：CPU 核数的一半，至少 2
                int threads = Math.max(2, Runtime.getRuntime().availableProcessors() / 2);
                OrtSession.SessionOptions opts = buildSessionOptions(threads);
                boolean useXnnpack;
                // 优先尝试 XNNPACK EP 并关闭线程自旋；任一步失败则视为未启用 XNNPACK。
                try {
                    // Asks for XNNPACK with the same thread count and turns off intra-op spinning;
                    // any exception here just marks XNNPACK as not in use.
                    HashMap<String, String> xnnpackOptions = new HashMap<>();
                    xnnpackOptions.put("intra_op_num_threads", String.valueOf(threads));
                    opts.addXnnpack(xnnpackOptions);
                    opts.addConfigEntry("session.intra_op.allow_spinning", "0");
                    useXnnpack = true;
                } catch (Throwable xe) {
                    useXnnpack = false;
                }
                try {
                    // If creating the session with XNNPACK fails, a plain session is tried once; a
                    // failure without XNNPACK goes to the outer catch.
                    mSession = mEnv.createSession(modelFile.getAbsolutePath(), opts);
                } catch (Throwable e) {
                    if (useXnnpack) {
                        // 用不带 XNNPACK 的新 opts 重建
                        OrtSession.SessionOptions fallback = buildSessionOptions(threads);
                        try {
                            mSession = mEnv.createSession(modelFile.getAbsolutePath(), fallback);
                        } finally {
                            fallback.close();
                        }
                        useXnnpack = false;
                    } else {
                        throw e;
                    }
                } finally {
                    // The options are closed after creation whichever branch ran; the fallback
                    // options are closed separately.
                    opts.close();
                }
                mXnnpackEnabled = useXnnpack;

                // Input names are matched against fixed candidate lists, and the first output name
                // reported by the session is used.
                Set<String> inputNames = mSession.getInputNames();
                mImgInputName  = pickInputName(inputNames,
                        new String[]{"img", "image", "input", "x"});
                mMaskInputName = pickInputName(inputNames,
                        new String[]{"mask", "m", "hole"});
                mOutputName    = mSession.getOutputNames().iterator().next();

                // A model with no recognisable image or mask input is closed and marked failed.
                if (mImgInputName == null || mMaskInputName == null) {
                    mLoadFailed = true;
                    try { mSession.close(); } catch (Exception ignore) {}
                    mSession = null;
                    return false;
                }

                describeNodeShape(mSession.getInputInfo().get(mImgInputName));
                describeNodeShape(mSession.getInputInfo().get(mMaskInputName));
                describeNodeShape(mSession.getOutputInfo().get(mOutputName));
                return true;
            } catch (Throwable e) {
                // 加载异常不向外抛出，标记失败后返回 false
                mLoadFailed = true;
                // 清理已部分创建的资源，防止 native 泄漏
                if (mSession != null) {
                    try { mSession.close(); } catch (Exception ignore) {}
                    mSession = null;
                }
                mImgInputName  = null;
                mMaskInputName = null;
                mOutputName    = null;
                return false;
            }
        } finally {
            mSessionLock.writeLock().unlock();
        }
    }

    /**
     * 构造 SessionOptions（全优化 + 指定线程数）。
     * 抽出来供 XNNPACK 初始化失败时重建 fallback session 复用。
     */
    private static OrtSession.SessionOptions buildSessionOptions(int threads) throws Exception {
        // Full graph optimisation plus the given intra-op thread count; used both for the XNNPACK
        // attempt and for the plain fallback.
        OrtSession.SessionOptions opts = new OrtSession.SessionOptions();
        opts.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
        opts.setIntraOpNumThreads(threads);
        return opts;
    }

    /**
     * Formats a tensor's shape as e.g. "[1,3,512,512]"; it returns an empty string for non-tensor
     * nodes, missing shapes or any error.
     */
    private static String describeNodeShape(ai.onnxruntime.NodeInfo info) {
        try {
            if (info == null || !(info.getInfo() instanceof ai.onnxruntime.TensorInfo)) return "";
            ai.onnxruntime.TensorInfo t = (ai.onnxruntime.TensorInfo) info.getInfo();
            long[] s = t.getShape();
            if (s == null || s.length == 0) return "";
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < s.length; i++) {
                if (i > 0) sb.append(",");
                sb.append(s[i]);
            }
            return sb.append("]").toString();
        } catch (Throwable t) {
            return "";
        }
    }

    /**
     * bubble 四周按 PATCH_MARGIN_RATIO 外扩（至少 8px），并裁剪到图像范围内。
     */
    private static Rect expandPatch(Rect bubble, int imgW, int imgH) {
        // Margin is 15% of each side, at least 8 px, clipped to the image; a 200×40 bubble at x
        // 40..240 gets margins 30 and 8, giving x 10..270.
        int marginX = Math.max(8, Math.round(bubble.width() * PATCH_MARGIN_RATIO));
        int marginY = Math.max(8, Math.round(bubble.height() * PATCH_MARGIN_RATIO));
        return new Rect(
                Math.max(0, bubble.left - marginX),
                Math.max(0, bubble.top - marginY),
                Math.min(imgW, bubble.right + marginX),
                Math.min(imgH, bubble.bottom + marginY));
    }

    /**
     * 纯色填充——直接复用 SolidFillErasure
     */
    private static void fillSolidBubble(Bitmap result, Bitmap snapshot, Rect bubble) {
        // Each call creates a new SolidFillErasure and passes it result with a one-element list;
        // the returned value is discarded.
        new SolidFillErasure().erase(result, java.util.Collections.singletonList(bubble));
    }

    private static Rect clamp(Rect r, int w, int h) {
        // Can produce an empty or inverted rectangle for a box outside the image; erase() skips
        // those through isEmpty().
        return new Rect(Math.max(0, r.left), Math.max(0, r.top),
                Math.min(w, r.right), Math.min(h, r.bottom));
    }

    /**
     * Limits a channel value to 0..255 before it is packed into a pixel.
     */
    private static int clampByte(int v) {
        if (v < 0) return 0;
        if (v > 255) return 255;
        return v;
    }

    /**
     * Pairs a clamped bubble with its padded patch; the bubble sets the fill area and the patch
     * sets the model input and the write-back area.
     */
    public static final class RegionTask {
        final Rect bubble;
        final Rect patch;
        public RegionTask(Rect bubble, Rect patch) {
            this.bubble = bubble;
            this.patch  = patch;
        }
    }
}
