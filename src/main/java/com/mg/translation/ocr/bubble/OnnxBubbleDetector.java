/*
 * Detects speech-bubble boxes in a bitmap with an ONNX detection model and returns them in the
 * bitmap's own pixel coordinates. The session is loaded lazily on the first detect call, and that
 * call fails permanently if loading throws. Each detect call takes a permit from a shared limiter
 * and then the instance lock. It scales the image into a black 1024x1024 square and feeds the
 * model BGR planes scaled to 0..1. It then parses one output tensor, filters by confidence, caps
 * the candidate count, applies greedy IoU suppression and maps the boxes back. The release call
 * and detect share the lock, so whichever holds it closes the session.
 */
package com.mg.translation.ocr.bubble;

import ai.onnxruntime.NodeInfo;
import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;
import ai.onnxruntime.TensorInfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.MemoryLimiter;

/**
 * Dùng ONNX Runtime (ai.onnxruntime) để detect bubble text:
 * - Letterbox resize về INPUT_SIZE giữ tỉ lệ + pad đen
 * - NCHW float32 BGR /255
 * - NMS theo IoU
 * - Map bbox về toạ độ gốc
 */
public class OnnxBubbleDetector implements BubbleDetector {

    private static final String TAG = "OnnxBubbleDetector";
    private final Context mContext;
    /**
     * Guards session creation, inference and session closing, so a session is never closed while
     * it is running.
     */
    private final ReentrantLock mLock = new ReentrantLock();

    /**
     * Set only inside ensureLoaded under the lock; volatile so the unlocked fast-path checks see a
     * fully published session.
     */
    private volatile OrtEnvironment mEnv;
    private volatile OrtSession mSession;
    private volatile String mInputName;
    private volatile Set<String> mOutputNames;
    /**
     * Sticky: once any load attempt throws, ensureLoaded returns false for the life of this
     * instance without retrying.
     */
    private volatile boolean mLoadFailed;
    /**
     * Once true it is never reset, so a released detector never loads or runs again.
     */
    private volatile boolean mClosed = false;

    // ===== Tham số inference =====
    private static final int INPUT_SIZE = 1024;          // input vuông 1024x1024
    private static final float CONF_THRESHOLD = 0.4f;
    private static final float NMS_THRESHOLD = 0.35f;
    /**
     * Above 4096 surviving boxes only the highest-confidence ones are kept, bounding the pairwise
     * IoU loop to about 8.4 million comparisons.
     */
    private static final int MAX_CANDIDATES = 4096;      // giới hạn số box đưa vào NMS O(n^2)
    /**
     * Suppression stops as soon as 64 boxes are kept, so a call returns at most 64 bubbles.
     */
    private static final int MAX_OUTPUT_BOXES = 64;

    public OnnxBubbleDetector(Context ctx) {
        // The application context is kept so the detector does not pin an activity.
        mContext = ctx.getApplicationContext();
    }

    @Override
    public List<BubbleBox> detect(Bitmap bitmap) {
        List<BubbleBox> empty = new ArrayList<>();
        if (bitmap == null || bitmap.isRecycled()) return empty;
        // Loading happens before taking a limiter permit, so a missing or unloadable model costs
        // no wait.
        if (!ensureLoaded()) return empty;
        boolean acquired = false;
        try {
            // Waits up to 8 seconds for a shared permit; on timeout the call returns an empty list
            // instead of blocking.
            acquired = MemoryLimiter.concurrencyLimiter.tryAcquire(
                    8000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ie) {
            // Restores the interrupt flag; acquired stays false, so the call returns empty without
            // releasing a permit it never got.
            Thread.currentThread().interrupt();
        }
        if (!acquired) {
            return empty;
        }
        try {
            mLock.lock();
            try {
                // The release call may have set mClosed while this thread waited for the lock.
                if (mClosed) return empty;
                return doDetectLocked(bitmap, empty);
            } finally {
                // If the release call ran while this thread held the lock, its tryLock failed, so
                // the session is closed here instead.
                if (mClosed) closeSessionLocked();
                mLock.unlock();
            }
        } finally {
            // The permit is released only on the path where it was acquired.
            MemoryLimiter.concurrencyLimiter.release();
        }
    }

    @Override
    public void release() {
        // The flag is set first, so any detect that currently holds the lock sees it in its
        // finally and closes the session itself.
        mClosed = true;
        if (mLock.tryLock()) {
            try {
                closeSessionLocked();
            } finally {
                mLock.unlock();
            }
        }
    }

    /**
     * Caller must hold mLock. Close errors are swallowed so the fields are still cleared.
     */
    private void closeSessionLocked() {
        if (mSession != null) {
            try { mSession.close(); } catch (Throwable ig) { /* ignore */ }
            mSession = null;
        }
        mInputName = null;
        mOutputNames = null;
    }

    /**
     * Double-checked loading: the unlocked checks skip the lock when the session is ready or
     * loading has been ruled out, and the same checks are repeated under the lock because another
     * thread may have finished meanwhile.
     */
    private boolean ensureLoaded() {
        if (mSession != null && !mClosed) return true;
        if (mLoadFailed || mClosed) return false;
        mLock.lock();
        try {
            if (mSession != null && !mClosed) return true;
            if (mLoadFailed || mClosed) return false;
            try {
                BubbleModelManager mgr = BubbleModelManager.getInstance(mContext);
                // A model that is not ready yet returns false without setting mLoadFailed, so a
                // later call retries.
                if (!mgr.isModelReady()) {
                    return false;
                }
                String path = mgr.getModelPath();
                if (path == null) return false;

                OrtEnvironment env = OrtEnvironment.getEnvironment();
                // Uses one inter-op thread, two intra-op threads and full graph optimization; the
                // options object is closed whether or not creation succeeds.
                OrtSession.SessionOptions opts = new OrtSession.SessionOptions();
                OrtSession session;
                try {
                    opts.setInterOpNumThreads(1);
                    opts.setIntraOpNumThreads(2);
                    opts.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
                    session = env.createSession(path, opts);
                } finally {
                    opts.close();
                }

                String inputName = null;
                // Only the first input name is used; the model is fed a single image tensor.
                for (String n : session.getInputNames()) { inputName = n; break; }
                if (inputName == null) {
                    session.close();
                    throw new IllegalStateException("Model has no input");
                }
                Set<String> outputNames = selectDetectionOutputNames(session);
                if (outputNames.isEmpty()) {
                    session.close();
                    throw new IllegalStateException("Model has no compatible detection output");
                }
                // The fields are published only after both checks pass, so a half-initialised
                // session is never visible to the fast path.
                mEnv = env;
                mSession = session;
                mInputName = inputName;
                mOutputNames = outputNames;
                outputNames.toString();
                return true;
            } catch (Throwable t) {
                mLoadFailed = true;
                return false;
            }
        } finally {
            mLock.unlock();
        }
    }

    /** Chỉ chọn một output detection (chiều cuối nhỏ nhất), nếu không có thì theo tên hoặc output đầu tiên. */
    private static Set<String> selectDetectionOutputNames(OrtSession session) throws Exception {
        Map<String, NodeInfo> outputInfo = session.getOutputInfo();
        if (outputInfo == null || outputInfo.isEmpty()) return Collections.emptySet();

        String best = null;
        long bestLast = Long.MAX_VALUE;
        String firstCandidate = null;
        String namedCandidate = null;
        for (Map.Entry<String, NodeInfo> e : outputInfo.entrySet()) {
            String name = e.getKey();
            if (firstCandidate == null) firstCandidate = name;
            if (namedCandidate == null && looksLikeDetectionOutputName(name)) {
                namedCandidate = name;
            }
            NodeInfo node = e.getValue();
            if (node == null || !(node.getInfo() instanceof TensorInfo)) continue;
            long[] shape = ((TensorInfo) node.getInfo()).getShape();
            describeShape(shape);
            if (!isDetectionShape(shape)) continue;
            long last = shape[shape.length - 1];
            if (last < 0) last = Long.MAX_VALUE - 1;
            if (last < bestLast) {
                best = name;
                bestLast = last;
            }
        }
        if (best == null) best = namedCandidate != null ? namedCandidate : firstCandidate;
        if (best == null) return Collections.emptySet();
        return Collections.singleton(best);
    }

    /**
     * Matches substrings case-insensitively, so names such as "output_det" or "predictions" count.
     */
    private static boolean looksLikeDetectionOutputName(String name) {
        if (name == null) return false;
        String lower = name.toLowerCase();
        return lower.contains("bbox")
                || lower.contains("box")
                || lower.contains("det")
                || lower.contains("pred");
    }

    /** Shape rank 2 hoặc 3, chiều cuối trong khoảng 5..256 (hoặc động). */
    private static boolean isDetectionShape(long[] shape) {
        if (shape == null || shape.length < 2 || shape.length > 3) return false;
        long last = shape[shape.length - 1];
        if (last < 0) return true;
        if (last < 5 || last > 256) return false;
        long second = shape.length == 3 ? shape[1] : shape[0];
        return second < 0 || second >= 1;
    }

    /**
     * Returns a bracketed size string for rank-2 or rank-3 float arrays, reading only the first
     * row at each level, or the class's simple name otherwise.
     */
    private static String describeShape(Object arr) {
        if (arr instanceof float[][][]) {
            float[][][] a = (float[][][]) arr;
            int d0 = a.length;
            int d1 = (d0 > 0 && a[0] != null) ? a[0].length : 0;
            int d2 = 0;
            if (d1 > 0 && a[0][0] != null) d2 = a[0][0].length;
            return "[" + d0 + "," + d1 + "," + d2 + "]";
        }
        if (arr instanceof float[][]) {
            float[][] a = (float[][]) arr;
            int d0 = a.length;
            int d1 = 0;
            if (d0 > 0 && a[0] != null) d1 = a[0].length;
            return "[" + d0 + "," + d1 + "]";
        }
        if (arr == null) return "null";
        return arr.getClass().getSimpleName();
    }

    private static String describeShape(long[] shape) {
        if (shape == null) return "null";
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < shape.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(shape[i]);
        }
        return sb.append(']').toString();
    }

    /**
     * Caller must hold mLock. The fields are copied to locals first so the whole run uses one
     * consistent session, input name and output set.
     */
    private List<BubbleBox> doDetectLocked(Bitmap src, List<BubbleBox> empty) {
        OrtSession session = mSession;
        String inputName = mInputName;
        Set<String> outputNames = mOutputNames;
        if (session == null || inputName == null || outputNames == null || outputNames.isEmpty()) {
            return empty;
        }

        LetterboxInfo lb = null;
        Bitmap lbBitmap = null;
        OnnxTensor inTensor = null;
        OrtSession.Result result = null;
        try {
            lb = letterbox(src, INPUT_SIZE);
            lbBitmap = lb.bitmap;
            float[] nchw = bitmapToFloatNCHW(lbBitmap);
            // Wraps the planar buffer directly as a batch of one, 3 channels, 1024x1024; the array
            // length 3*1024*1024 must match this shape.
            inTensor = OnnxTensor.createTensor(mEnv,
                    FloatBuffer.wrap(nchw),
                    new long[]{1, 3, INPUT_SIZE, INPUT_SIZE});

            Map<String, OnnxTensor> inputs = new HashMap<>();
            inputs.put(inputName, inTensor);

            // Requests only the output chosen at load time, so the result normally holds a single
            // tensor.
            result = session.run(inputs, outputNames);

            // Lấy tensor detect từ các outputs (phòng trường hợp model xuất nhiều head)
            Object maybeArr = pickDetectionOutput(result);
            if (maybeArr == null) {
                result.size();
                return empty;
            }

            describeShape(maybeArr);
            src.getWidth();
            src.getHeight();
            List<RawDetection> cand = parseOutput(maybeArr);

            // Lọc theo CONF_THRESHOLD
            List<RawDetection> keep = new ArrayList<>(cand.size());
            for (RawDetection d : cand) if (d.conf >= CONF_THRESHOLD) keep.add(d);
            keep.size();
            // Giới hạn số ứng viên trước NMS (O(n^2)): chỉ giữ MAX_CANDIDATES box có conf cao nhất.
            List<RawDetection> nmsInput = keep;
            // Sorting keep reorders it in place; subList then takes the first 4096 entries as a
            // view.
            if (keep.size() > MAX_CANDIDATES) {
                Collections.sort(nmsInput, new Comparator<RawDetection>() {
                    @Override
                    public int compare(RawDetection a, RawDetection b) {
                        return Float.compare(b.conf, a.conf);
                    }
                });
                nmsInput = keep.subList(0, MAX_CANDIDATES);
            }

            // NMS
            List<RawDetection> finalDet = nms(nmsInput, NMS_THRESHOLD, MAX_OUTPUT_BOXES);

            // Map về toạ độ gốc + chuyển thành BubbleBox(Rect)
            List<BubbleBox> out = new ArrayList<>(finalDet.size());
            for (RawDetection d : finalDet) {
                // Boxes clipped to nothing, or narrower or shorter than 8 source pixels, are
                // dropped after suppression, so fewer than 64 may be returned.
                Rect r = mapBack(d, lb, src.getWidth(), src.getHeight());
                // Bỏ box quá nhỏ
                if (r != null && r.width() >= 8 && r.height() >= 8) {
                    out.add(new BubbleBox(r, d.conf, false));
                }
            }
            cand.size();
            finalDet.size();
            out.size();
            return out;
        } catch (Throwable t) {
            return empty;
        } finally {
            if (result != null) try { result.close(); } catch (Throwable ig) { /* ignore */ }
            if (inTensor != null) try { inTensor.close(); } catch (Throwable ig) { /* ignore */ }
            // The letterbox bitmap is always newly created, so recycling it here never touches the
            // caller's bitmap.
            if (lbBitmap != null && !lbBitmap.isRecycled() && lbBitmap != src) {
                lbBitmap.recycle();
            }
        }
    }

    /**
     * Pick the output tensor most likely to be the detection output: the first float array
     * whose rows have 5..256 values, otherwise the first 2D/3D float array.
     */
    private static Object pickDetectionOutput(OrtSession.Result result) {
        // Reads each result slot; a slot whose value cannot be read is skipped. Only the first row
        // is inspected, so later rows are assumed to have the same width.
        Object fallback = null;
        for (int i = 0; i < result.size(); i++) {
            Object v;
            try {
                v = result.get(i).getValue();
            } catch (Throwable ig) {
                continue;
            }
            if (v instanceof float[][][]) {
                float[][][] arr = (float[][][]) v;
                if (arr.length > 0
                        && arr[0].length > 0
                        && arr[0][0] != null
                        && arr[0][0].length >= 5
                        && arr[0][0].length <= 256) {
                    return v;
                }
            } else if (v instanceof float[][]) {
                float[][] arr = (float[][]) v;
                if (arr.length > 0
                        && arr[0] != null
                        && arr[0].length >= 5
                        && arr[0].length <= 256) {
                    return v;
                }
            }
            if (fallback == null && (v instanceof float[][][] || v instanceof float[][])) fallback = v;
        }
        return fallback;
    }

    // ---------- Helpers ----------

    public static class LetterboxInfo {
        Bitmap bitmap;
        float scale;
        int padLeft; int padTop;
        int contentW; int contentH;
    }

    /**
     * One model row. hasXyxy tells whether x1..x2 are valid; nms fills them from the centre form
     * and sets it.
     */
    public static class RawDetection {
        // hoặc cx,cy,w,h
        float x1,y1,x2,y2;
        float cx,cy,w,h;
        float conf;
        boolean hasXyxy;
    }

    /**
     * Scales by the smaller of the two ratios so the whole image fits. For example, 2048x1536
     * gives r = min(0.5, 0.667) = 0.5 and content 1024x768, drawn at the top-left with the rest
     * left black, so both padding offsets are zero.
     */
    private static LetterboxInfo letterbox(Bitmap src, int input) {
        int w0 = src.getWidth(), h0 = src.getHeight();
        float r = Math.min(input / (float) w0, input / (float) h0);
        int newW = Math.round(w0 * r);
        int newH = Math.round(h0 * r);

        Bitmap dst = Bitmap.createBitmap(input, input, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(dst);
        cv.drawColor(Color.BLACK);
        Paint p = new Paint();
        p.setFilterBitmap(true);
        Rect dr = new Rect(0, 0, newW, newH);
        cv.drawBitmap(src, null, dr, p);
        LetterboxInfo info = new LetterboxInfo();
        info.bitmap = dst; info.scale = r;
        info.contentW = newW; info.contentH = newH;
        info.padLeft = 0; info.padTop = 0; // nội dung nằm ở góc trên-trái
        return info;
    }

    /**
     * The output index equals the pixel index, so each channel forms a contiguous plane in B, G, R
     * order. For example, pixel 0xFF336699 yields B=0.6, G=0.4, R=0.2, and alpha is ignored.
     */
    private static float[] bitmapToFloatNCHW(Bitmap b) {
        int W = b.getWidth(), H = b.getHeight();
        int[] pixels = new int[W * H];
        b.getPixels(pixels, 0, W, 0, 0, W, H);
        float[] out = new float[3 * W * H];
        int plane = W * H;
        int idx = 0;
        for (int i = 0; i < plane; i++) {
            int c = pixels[i]; // ARGB
            float R = ((c >> 16) & 0xFF) / 255f;
            float G = ((c >> 8) & 0xFF) / 255f;
            float B = (c & 0xFF) / 255f;
            out[idx] = B;
            out[idx + plane] = G;
            out[idx + 2 * plane] = R;
            idx++;
        }
        return out;
    }

    /**
     * Only the first batch of a 3D tensor is read. Row width comes from row 0, and widths below 5
     * yield no detections. Width 6 is always treated as x1,y1,x2,y2,conf,class; any other width of
     * 5 or more is treated as cx,cy,w,h,objectness followed by class scores.
     */
    private static List<RawDetection> parseOutput(Object tensor) {
        // Các kiểu hỗ trợ:
        // - float[1][N][4+nc]  (cx,cy,w,h,conf... hoặc x1,y1,x2,y2,conf,cls...)
        // - float[N][4+nc]     (không có chiều batch)
        List<RawDetection> dets = new ArrayList<>();
        if (tensor == null) return dets;
        float[][] a;
        if (tensor instanceof float[][][]) {
            float[][][] arr = (float[][][]) tensor;
            if (arr.length == 0) return dets;
            a = arr[0];
        } else if (tensor instanceof float[][]) {
            a = (float[][]) tensor;
        } else {
            return dets;
        }
        if (a == null || a.length == 0) return dets;
        int last = a[0].length;
        if (last >= 5) {
            // [N][4+nc] hoặc [N][6] với (x1,y1,x2,y2,conf,cls)
            boolean isXyxy = (last == 6);
            int N = a.length;
            for (int i = 0; i < N; i++) {
                float[] row = a[i];
                if (row == null) continue;
                RawDetection d = new RawDetection();
                if (isXyxy) {
                    d.x1 = row[0]; d.y1 = row[1]; d.x2 = row[2]; d.y2 = row[3];
                    d.conf = row[4]; d.hasXyxy = true;
                } else {
                    d.cx = row[0]; d.cy = row[1]; d.w = row[2]; d.h = row[3];
                    // [cx,cy,w,h,objectness,class0...classN]: conf = objectness * class score lớn nhất.
                    float obj = row[4];
                    // With no class columns the objectness is the confidence. Otherwise the best
                    // class score starts at 0. For example, objectness 0.8 with classes 0.6 and
                    // 0.3 gives 0.48, which passes the 0.4 threshold.
                    float maxCls = last > 5 ? 0f : 1f;
                    for (int j = 5; j < last; j++) if (row[j] > maxCls) maxCls = row[j];
                    d.conf = obj * maxCls;
                    d.hasXyxy = false;
                }
                dets.add(d);
            }
        }
        return dets;
    }

    /**
     * Greedy suppression. The list is copied but the detections are shared, so the
     * centre-to-corner conversion mutates the caller's objects. Boxes are sorted by descending
     * confidence, each kept box removes later boxes whose IoU strictly exceeds the threshold, and
     * the loop returns early once maxOut boxes are kept.
     */
    private static List<RawDetection> nms(List<RawDetection> input, float iouThr, int maxOut) {
        // Đưa về box xyxy
        List<RawDetection> arr = new ArrayList<>(input);
        for (RawDetection d : arr) {
            if (!d.hasXyxy) {
                d.x1 = d.cx - d.w / 2f;
                d.y1 = d.cy - d.h / 2f;
                d.x2 = d.cx + d.w / 2f;
                d.y2 = d.cy + d.h / 2f;
                d.hasXyxy = true;
            }
        }
        Collections.sort(arr, new Comparator<RawDetection>() {
            @Override
            public int compare(RawDetection o1, RawDetection o2) {
                return Float.compare(o2.conf, o1.conf);
            }
        });
        List<RawDetection> kept = new ArrayList<>();
        boolean[] removed = new boolean[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            if (removed[i]) continue;
            RawDetection a = arr.get(i);
            kept.add(a);
            if (kept.size() >= maxOut) return kept;
            for (int j = i + 1; j < arr.size(); j++) {
                if (removed[j]) continue;
                RawDetection b = arr.get(j);
                if (iou(a,b) > iouThr) removed[j] = true;
            }
        }
        return kept;
    }

    /**
     * Widths and areas are clamped at zero so inverted boxes contribute nothing. For example,
     * (0,0,10,10) and (5,0,15,10) give 50/150 = 0.33, below 0.35, so both survive. A zero union
     * returns 0 instead of dividing.
     */
    private static float iou(RawDetection a, RawDetection b) {
        float xx1 = Math.max(a.x1, b.x1);
        float yy1 = Math.max(a.y1, b.y1);
        float xx2 = Math.min(a.x2, b.x2);
        float yy2 = Math.min(a.y2, b.y2);
        float w = Math.max(0f, xx2 - xx1);
        float h = Math.max(0f, yy2 - yy1);
        float inter = w * h;
        float areaA = Math.max(0f, a.x2 - a.x1) * Math.max(0f, a.y2 - a.y1);
        float areaB = Math.max(0f, b.x2 - b.x1) * Math.max(0f, b.y2 - b.y1);
        float union = areaA + areaB - inter;
        return union <= 0 ? 0f : inter / union;
    }

    /**
     * Clips the box to the scaled content area, then divides by the scale and clamps to the source
     * size. In the 2048x1536 case, y2=900 is clipped to 768 and maps back to 1536. A box lying
     * entirely in the black padding returns null.
     */
    private static Rect mapBack(RawDetection d, LetterboxInfo lb, int orgW, int orgH) {
        // Bỏ padding, đưa về kích thước hiện tại (lb.contentW/H)
        float x1 = Math.max(d.x1, lb.padLeft);
        float y1 = Math.max(d.y1, lb.padTop);
        float x2 = Math.min(d.x2, lb.padLeft + lb.contentW);
        float y2 = Math.min(d.y2, lb.padTop + lb.contentH);
        if (x2 <= x1 || y2 <= y1) return null;
        // Quy về scale gốc
        float inv = 1f / lb.scale;
        int ax1 = Math.max(0, Math.round((x1 - lb.padLeft) * inv));
        int ay1 = Math.max(0, Math.round((y1 - lb.padTop) * inv));
        int ax2 = Math.min(orgW, Math.round((x2 - lb.padLeft) * inv));
        int ay2 = Math.min(orgH, Math.round((y2 - lb.padTop) * inv));
        if (ax2 <= ax1 || ay2 <= ay1) return null;
        return new Rect(ax1, ay1, ax2, ay2);
    }
}
