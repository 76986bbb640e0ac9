/*
 * Manages the on-device text-detection model file: downloading it with resume and per-source
 * retries, tracking readiness in SharedPreferences, checking its SHA-256 and deleting it.
 * downloadModel marks a download as running and hands off to a single-thread executor. There,
 * downloadWithFallback tries the primary URL and then each fallback URL through
 * tryDownloadWithRetries and doDownload. doDownload streams into a .tmp file and renames it onto
 * the model file only after size and hash checks pass. The same executor runs deletes and
 * cached-file hash checks, so all of these run one at a time in submission order, and every
 * callback is posted to the main looper.
 */
package com.mg.translation.ocr.bubble;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.Logger;
import unnamed.OkHttpDnsResolver;

public class BubbleModelManager {
    private static final String PREF_NAME = "bubble_model_prefs";
    private static final String KEY_DOWNLOADED = "bubble_model_downloaded";
    private static final String KEY_VERSION = "bubble_model_version";
    private static final String KEY_SIZE_MB = "bubble_model_size_mb";
    /**
     * Free space required on top of the model size by hasEnoughStorage: 92 + 200 = 292 MB.
     */
    private static final long STORAGE_BUFFER_MB = 200L;
    /**
     * The expected and fallback sizes are both 92 MB, so guessSize reports 92 whichever URL is
     * used.
     */
    private static final long EXPECTED_SIZE_MB = 92L;
    private static final long FALLBACK_SIZE_MB = 92L;

    private static final String MODEL_DIR = "bubble_models";
    private static final String MODEL_FILENAME = "comic-text-detector.onnx";
    private static final String KEY_SHA_VERIFIED = "bubble_model_sha_verified_version";

    private static final String MODEL_URL = "https://models.example/onnx/comic-text-detector.onnx";
    /**
     * Semicolon-separated list parsed by parseFallbackUrls and tried in order only after the
     * primary URL fails; entries containing comictextdetector.pt.onnx skip the SHA-256 comparison
     * in doDownload.
     */
    private static final String MODEL_FALLBACK_URLS =
            "https://hf-mirror.com/example-user/comic-text-detector-onnx/resolve/main/comic-text-detector.onnx;"
                    + "https://ghfast.top/https://github.com/example-dev/manga-image-translator/releases/download/beta-0.3/comictextdetector.pt.onnx;"
                    + "https://gh-proxy.com/https://github.com/example-dev/manga-image-translator/releases/download/beta-0.3/comictextdetector.pt.onnx;"
                    + "https://github.com/example-dev/manga-image-translator/releases/download/beta-0.3/comictextdetector.pt.onnx;"
                    + "https://huggingface.co/example-user/comic-text-detector-onnx/resolve/main/comic-text-detector.onnx";
    /**
     * Hex digest compared case-insensitively in doDownload and in maybeVerifyCachedModelSha.
     */
    private static final String MODEL_SHA256 = "1a86ace74961413cbd650002e7bb4dcec4980ffa21b2f19b86933372071d718f";
    /**
     * Saved on success; isModelReady treats any other saved version as not downloaded, so changing
     * this value forces a fresh download.
     */
    private static final String MODEL_VERSION = "1.0.0";

    /**
     * Counts retries after the first attempt, so each source gets up to 4 attempts.
     */
    private static final int DEFAULT_MAX_RETRIES = 3;
    /**
     * Base delay, doubled per retry: 1000, 2000 and 4000 ms before retries 1 to 3.
     */
    private static final long RETRY_BACKOFF_MS = 1000L;

    /**
     * 80 MiB = 83,886,080 bytes; smaller files are treated as truncated, both right after a
     * download and in isModelReady.
     */
    private static final long MIN_MODEL_BYTES = 80L * 1024 * 1024;

    /**
     * 128 KiB buffer used by both the download loop and hashing.
     */
    private static final int BUFFER_SIZE = 128 * 1024;

    /**
     * Speed is re-sampled at most every 2 s; progress callbacks also fire whenever the integer
     * percent changes.
     */
    private static final long SPEED_SAMPLE_INTERVAL_MS = 2000L;

    /**
     * Every method is invoked on the main thread through mMainHandler; onProgressDetail has an
     * empty default, so implementers need only onProgress.
     */
    public interface ModelDownloadCallback {
        void onStart(long totalSizeMb);
        void onProgress(int percent);

        default void onProgressDetail(int percent, long downloadedMb, long totalMb, long kbps) {}
        void onSuccess();
        void onFailure(Exception error);
        void onRetry(int attempt, int maxRetries);
    }

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile BubbleModelManager sInstance;
    private final Context mContext;
    private final SharedPreferences mPrefs;
    private final Handler mMainHandler;
    private final ExecutorService mExecutor;
    /**
     * True from downloadModel until downloadWithFallback returns; while set, a second
     * downloadModel call is rejected.
     */
    private final AtomicBoolean mIsDownloading = new AtomicBoolean(false);
    /**
     * Ensures only one cached-file hash check is queued or running at a time.
     */
    private final AtomicBoolean mCachedShaChecking = new AtomicBoolean(false);
    /**
     * Polled before each attempt, before each fallback source and after every buffer read; reset
     * at the start of each download.
     */
    private volatile boolean mCancelDownload = false;
    /**
     * Built lazily in getDownloadClient, which in this class is reached only from the executor
     * thread.
     */
    private OkHttpClient mDownloadClient;

    private BubbleModelManager(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mMainHandler = new Handler(Looper.getMainLooper());
        // Single thread, so downloads, deletions and hash checks never overlap; a delete queued
        // during a download waits for the download to end.
        mExecutor = Executors.newSingleThreadExecutor();
    }

    public static BubbleModelManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BubbleModelManager.class) {
                if (sInstance == null) {
                    // The application context is kept, so the singleton does not hold on to an
                    // Activity passed in; later calls ignore their context argument.
                    sInstance = new BubbleModelManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public void downloadModel(@NonNull ModelDownloadCallback callback) {
        if (mIsDownloading.get()) {
            // Even early outcomes are posted rather than called directly, so every callback
            // arrives on the main thread.
            mMainHandler.post(() -> callback.onFailure(new IllegalStateException("Another bubble model download is in progress")));
            return;
        }
        if (isModelReady()) {
            mMainHandler.post(callback::onSuccess);
            return;
        }

        String primaryUrl = MODEL_URL;
        if (TextUtils.isEmpty(primaryUrl)) {
            mMainHandler.post(() -> callback.onFailure(new IllegalArgumentException("Bubble model URL is not configured")));
            return;
        }
        String fallbackUrl = MODEL_FALLBACK_URLS;

        // Set before the start callback and the executor hand-off; downloadWithFallback clears it
        // on each of its return paths.
        mIsDownloading.set(true);
        mCancelDownload = false;
        long sizeMb = guessSize(primaryUrl);
        mMainHandler.post(() -> callback.onStart(sizeMb));

        // From here all network and file work runs on the executor thread.
        mExecutor.execute(() -> downloadWithFallback(primaryUrl, fallbackUrl, DEFAULT_MAX_RETRIES, callback));
    }

    public void deleteModel() {
        // The flag is cleared at once, so isModelReady turns false immediately, while the files
        // are removed later on the executor.
        mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
        mExecutor.execute(this::deleteModelFiles);
    }

    /**
     * 取消下载（不删除文件）。
     */
    public void cancelDownload() {
        // Only sets the flag; the running download reports onFailure at its next check and leaves
        // the partial .tmp file, which the next download resumes with a Range request.
        mCancelDownload = true;
    }

    public boolean isModelReady() {
        // Each failed check below also clears the flag, so a stale true is corrected on its first
        // read.
        if (!mPrefs.getBoolean(KEY_DOWNLOADED, false)) return false;
        String savedVersion = mPrefs.getString(KEY_VERSION, "");
        if (!TextUtils.equals(savedVersion, MODEL_VERSION)) {
            mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        File modelFile = getModelFile();
        if (modelFile == null || !modelFile.exists() || modelFile.length() == 0) {
            mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        // 兜底：小于 80MB 的残片文件视为损坏，需重新下载
        if (modelFile.length() < MIN_MODEL_BYTES) {
            mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        // The hash check runs in the background and this returns true before it finishes; on a
        // mismatch the flag is cleared, so only the next call reports false.
        maybeVerifyCachedModelSha(modelFile);
        return true;
    }

    public File getModelFile() {
        // The path is fixed: filesDir/bubble_models/comic-text-detector.onnx.
        File dir = getModelDir();
        return new File(dir, MODEL_FILENAME);
    }

    public File getModelDir() {
        return new File(mContext.getFilesDir(), MODEL_DIR);
    }

    public boolean isDownloading() {
        return mIsDownloading.get();
    }

    public String getModelPath() {
        File modelFile = getModelFile();
        return modelFile == null ? null : modelFile.getAbsolutePath();
    }

    public long getExpectedSizeMb() {
        return EXPECTED_SIZE_MB;
    }

    public long getAvailableStorageMb() {
        File filesDir = mContext.getFilesDir();
        long free = filesDir.getUsableSpace();
        // Whole MiB, rounded down.
        return free / (1024L * 1024L);
    }

    public long getActualSizeMb() {
        File modelFile = getModelFile();
        if (modelFile == null || !modelFile.exists()) return 0L;
        return modelFile.length() / (1024L * 1024L);
    }

    public boolean hasEnoughStorage() {
        // For example, 300 MB free passes and 291 MB fails.
        return getAvailableStorageMb() >= getExpectedSizeMb() + STORAGE_BUFFER_MB;
    }

    /**
     * 检测当前是否连接 WiFi（同步）。
     */
    public boolean isWifiConnected() {
        // Any exception from the system service reads as not on Wi-Fi.
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            Network active = cm.getActiveNetwork();
            if (active == null) return false;
            NetworkCapabilities caps = cm.getNetworkCapabilities(active);
            // Only the transport is checked, so a Wi-Fi network without internet access still
            // counts.
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stops at the first source that succeeds. A null from tryDownloadWithRetries means either
     * success or a cancel it has already reported, so both end here without a second callback.
     */
    private void downloadWithFallback(String primaryUrl, String fallbackUrls, int maxRetries, ModelDownloadCallback callback) {
        // 1) 主源按 maxRetries 重试
        Exception lastError = tryDownloadWithRetries(primaryUrl, maxRetries, callback);
        if (lastError == null) {
            mIsDownloading.set(false);
            return;
        }

        // 2) 顺序切换 fallback 源
        int sourcesTried = 1;
        for (String url : parseFallbackUrls(fallbackUrls, primaryUrl)) {
            if (mCancelDownload) break;
            // A partial file from the previous host is discarded, so its bytes are not resumed
            // with a Range request against a different source.
            cleanTempFile();
            Exception urlError = tryDownloadWithRetries(url, maxRetries, callback);
            sourcesTried++;
            if (urlError == null) {
                mIsDownloading.set(false);
                return;
            }
            lastError = urlError;
        }

        // 3) 全部失败 → 按需提示网络受限
        Exception finalError = wrapIfNetworkRestricted(lastError, sourcesTried);
        mMainHandler.post(() -> callback.onFailure(finalError));
        mIsDownloading.set(false);
    }

    private void cleanTempFile() {
        File dir = getModelDir();
        if (dir == null) return;
        File tmp = new File(dir, MODEL_FILENAME + ".tmp");
        if (tmp.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tmp.delete();
        }
    }

    /**
     * Makes 1 + maxRetries attempts on one URL. Returns null after an attempt succeeds (state
     * saved, onSuccess posted) or after a cancel or interrupted sleep (onFailure posted).
     * Otherwise it returns the last attempt's exception without any callback.
     */
    private Exception tryDownloadWithRetries(String url, int maxRetries, ModelDownloadCallback callback) {
        Exception lastError = null;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            // A cancel during doDownload surfaces as an IOException in the catch below; this check
            // on the next pass turns it into the onFailure report.
            if (mCancelDownload) {
                mMainHandler.post(() -> callback.onFailure(new InterruptedException("Download cancelled")));
                return null;
            }
            if (attempt > 0) {
                // For example, attempt 3 waits 1000 << 2 = 4000 ms.
                long delay = RETRY_BACKOFF_MS * (1L << (attempt - 1));
                final int retry = attempt;
                mMainHandler.post(() -> callback.onRetry(retry, maxRetries));
                try { Thread.sleep(delay); }
                catch (InterruptedException ie) {
                    // Restores the interrupt status, so the executor thread still sees it.
                    Thread.currentThread().interrupt();
                    mMainHandler.post(() -> callback.onFailure(ie));
                    return null;
                }
            }
            try {
                doDownload(url, callback);
                // State is saved only after doDownload has renamed the file into place, so a
                // failure mid-download never marks the model ready.
                persistDownloadState();
                mMainHandler.post(callback::onSuccess);
                return null;
            } catch (Exception error) {
                lastError = error;
            }
        }
        return lastError;
    }

    private static final String TAG = "BubbleModelManager";

    /**
     * 如果 MODEL_SHA256 非空，且当前版本未校验过，则在后台异步计算文件
     * SHA-256 并比对。不一致时清除校验标记并标记 KEY_DOWNLOADED=false，使下一轮
     * {@link #isModelReady()} 触发重新下载。
     */
    private void maybeVerifyCachedModelSha(File modelFile) {
        String expected = MODEL_SHA256;
        if (TextUtils.isEmpty(expected)) return;
        String version = MODEL_VERSION;
        // Skipped when this version's hash is already recorded as verified, which
        // persistDownloadState does after every successful download.
        if (TextUtils.equals(mPrefs.getString(KEY_SHA_VERIFIED, ""), version)) return;
        // compareAndSet lets only one caller queue a check; others return at once, and the finally
        // block clears the flag.
        if (!mCachedShaChecking.compareAndSet(false, true)) return;
        mExecutor.execute(() -> {
            try {
                String actual = sha256(modelFile);
                // A read failure leaves the state unchanged, so a later isModelReady call tries
                // again.
                if (actual == null) return;
                if (expected.equalsIgnoreCase(actual)) {
                    mPrefs.edit().putString(KEY_SHA_VERIFIED, version).apply();
                } else {
                    // 校验不一致 → 清标志，强制下次重新下载
                    mPrefs.edit()
                            .putBoolean(KEY_DOWNLOADED, false)
                            .remove(KEY_SHA_VERIFIED)
                            .apply();
                }
            } catch (Exception e) {
            } finally {
                mCachedShaChecking.set(false);
            }
        });
    }

    private long guessSize(String url) {
        if (url == null) return FALLBACK_SIZE_MB;
        if (url.contains("comictextdetector.pt.onnx")) return EXPECTED_SIZE_MB;
        return FALLBACK_SIZE_MB;
    }

    /**
     * Rewrites the final error only when its message looks like a connectivity problem; any other
     * error is returned untouched.
     */
    private Exception wrapIfNetworkRestricted(Exception lastError, int sourceCount) {
        if (lastError == null) {
            return new IOException("Download failed");
        }
        String msg = lastError.getMessage();
        String lower = msg == null ? "" : msg.toLowerCase();
        // Matches the lower-cased message text, e.g. "Read timed out" or "Connection reset", not
        // the exception class.
        boolean restricted = lower.contains("connection reset")
                || lower.contains("unreachable")
                || lower.contains("timeout")
                || lower.contains("timed out")
                || lower.contains("ssl")
                || lower.contains("handshake");
        if (!restricted) return lastError;
        // For example, 6 failed sources whose last message was "timeout" give "All 6 download
        // sources failed (last: timeout). ..." plus a Chinese sentence, with the original error
        // kept as the cause.
        String zh = "All " + sourceCount + " download sources failed (last: "
                + (msg == null ? lastError.getClass().getSimpleName() : msg)
                + "). Network may be restricted — try switching Wi-Fi/cellular or enabling a proxy.\n全部 "
                + sourceCount
                + " 个下载源均失败，疑似网络受限，请切换 WiFi/流量或开启代理后重试。";
        return new IOException(zh, lastError);
    }

    /**
     * Throws IOException on any failure. The .tmp file is kept after network errors so the next
     * attempt resumes it, but it is deleted when the size or hash check fails.
     */
    private void doDownload(String url, ModelDownloadCallback callback) throws IOException {
        File modelDir = getModelDir();
        if (!modelDir.exists() && !modelDir.mkdirs()) {
            // 目录创建失败时抛出异常
            throw new IOException("Failed to create model directory: " + modelDir);
        }
        File tmpFile = new File(modelDir, MODEL_FILENAME + ".tmp");
        File targetFile = new File(modelDir, MODEL_FILENAME);

        Request.Builder reqBuilder = new Request.Builder().url(url);

        long startAt = 0L;
        if (tmpFile.exists()) {
            startAt = tmpFile.length();
            // For example, a 10 MiB partial file sends "Range: bytes=10485760-".
            if (startAt > 0) reqBuilder.header("Range", "bytes=" + startAt + "-");
        }

        Response response = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            response = getDownloadClient().newCall(reqBuilder.build()).execute();
            int code = response.code();
            long total;
            boolean appendMode;
            // 206 means the server honoured Range, so new bytes are appended and the total is the
            // partial length plus the remaining length, e.g. 10 MiB + 82 MiB = 92 MiB.
            if (code == 206) {
                // 206 Partial Content：续传，追加写入
                appendMode = true;
                total = startAt + (response.body() != null ? response.body().contentLength() : -1);
            } else if (code == 200) {
                // 200 OK：服务端返回完整文件，从头写入
                appendMode = false;
                // A 200 reply ignores Range, so the partial bytes are overwritten rather than
                // duplicated.
                startAt = 0;
                total = response.body() != null ? response.body().contentLength() : -1;
            } else {
                // Any other status fails this attempt and leaves the .tmp file in place.
                throw new IOException("HTTP error: " + code);
            }

            ResponseBody body = response.body();
            if (body == null) throw new IOException("Empty response body");

            in = body.byteStream();
            out = new FileOutputStream(tmpFile, appendMode);

            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            // Starts at the resumed offset, so the percent reflects the whole file.
            long downloaded = startAt;
            long downloadStartAt = System.currentTimeMillis();
            int lastPercent = -1;
            long lastSampleTs = downloadStartAt;
            long lastSampleBytes = startAt;

            while ((read = in.read(buffer)) != -1) {
                if (mCancelDownload) {
                    throw new IOException("Download cancelled");
                }
                out.write(buffer, 0, read);
                downloaded += read;
                // When total is not positive, as for a 200 reply of unknown length, bytes are
                // still written but no progress is posted.
                if (total > 0) {
                    // For example, 46 MiB of 92 MiB gives 50.
                    int percent = (int) (downloaded * 100L / total);
                    long now = System.currentTimeMillis();
                    long sampleDt = now - lastSampleTs;
                    // 同一 percent 且未到采样间隔：跳过，避免频繁回调
                    if (percent == lastPercent && sampleDt < SPEED_SAMPLE_INTERVAL_MS) continue;
                    long kbps = 0L;
                    if (sampleDt > 0) {
                        long dBytes = downloaded - lastSampleBytes;
                        // Bytes since the last sample, scaled to KiB/s: 4 MiB over 2000 ms gives
                        // 4194304 * 1000 / 2000 / 1024 = 2048.
                        kbps = dBytes * 1000L / sampleDt / 1024L;
                    }
                    // Copied into finals so the posted lambda sees this iteration's values.
                    final int  pct   = percent;
                    final long dlMb  = downloaded / (1024L * 1024L);
                    final long totMb = total / (1024L * 1024L);
                    final long sp    = kbps;
                    mMainHandler.post(() -> {
                        callback.onProgress(pct);
                        callback.onProgressDetail(pct, dlMb, totMb, sp);
                    });
                    lastPercent = percent;
                    // The sample window moves only after 2 s, so percent-driven posts in between
                    // report speed averaged over a growing window.
                    if (sampleDt >= SPEED_SAMPLE_INTERVAL_MS) {
                        lastSampleTs = now;
                        lastSampleBytes = downloaded;
                    }
                }
            }
            out.flush();
            // Closed before the size check, so the length read next includes every written byte.
            out.close();
            out = null;

            // 完整性检查：用 MIN_MODEL_BYTES 兜底 (92MB 模型远大于 80MB 阈值)。
            long fileSize = tmpFile.length();
            if (fileSize < MIN_MODEL_BYTES) {
                //noinspection ResultOfMethodCallIgnored
                tmpFile.delete();
                throw new IOException("Downloaded file too small: " + fileSize
                        + " bytes (< " + MIN_MODEL_BYTES + "). Likely a truncated "
                        + "download or error page. Will retry.");
            }

            // Files from URLs containing comictextdetector.pt.onnx are accepted on size alone; all
            // others must match MODEL_SHA256 before being moved into place.
            boolean fromLegacyPt = url != null && url.contains("comictextdetector.pt.onnx");
            String expectedSha = MODEL_SHA256;
            if (!TextUtils.isEmpty(expectedSha) && !fromLegacyPt) {
                String actualSha = sha256(tmpFile);
                // A null hash from a read failure also fails this comparison and deletes the file.
                if (!expectedSha.equalsIgnoreCase(actualSha)) {
                    //noinspection ResultOfMethodCallIgnored
                    tmpFile.delete();
                    throw new IOException("SHA-256 mismatch. expected=" + expectedSha
                            + " actual=" + actualSha);
                }
            }

            // An existing model file is deleted first, so renameTo can move the new one into its
            // place.
            if (targetFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                targetFile.delete();
            }
            if (!tmpFile.renameTo(targetFile)) {
                throw new IOException("Failed to rename temp file");
            }
        } finally {
            // Runs on every exit; close errors are swallowed so they do not replace the exception
            // that ended the download.
            if (out != null) { try { out.close(); } catch (IOException e) { } }
            if (in  != null) { try { in.close();  } catch (IOException e) { } }
            if (response != null) response.close();
        }
    }

    /**
     * Marks the model ready for this version and records its hash as verified, so
     * maybeVerifyCachedModelSha does not re-hash a file doDownload just accepted; the stored size
     * is in whole MiB.
     */
    private void persistDownloadState() {
        mPrefs.edit()
                .putBoolean(KEY_DOWNLOADED, true)
                .putString(KEY_VERSION, MODEL_VERSION)
                .putString(KEY_SHA_VERIFIED, MODEL_VERSION)
                .putLong(KEY_SIZE_MB, getActualSizeMb())
                .apply();
    }

    /**
     * 解析 fallback URL 列表，去空、去重且不与 primary 重复。
     */
    private String[] parseFallbackUrls(String raw, String primary) {
        // For example, "a; b ;a;;p" with primary p yields [a, b].
        if (TextUtils.isEmpty(raw)) return new String[0];
        String[] parts = raw.split(";");
        ArrayList<String> out = new ArrayList<>(parts.length);
        for (String s : parts) {
            String trimmed = s == null ? "" : s.trim();
            if (TextUtils.isEmpty(trimmed)) continue;
            if (TextUtils.equals(trimmed, primary)) continue;
            if (out.contains(trimmed)) continue;
            out.add(trimmed);
        }
        return out.toArray(new String[0]);
    }

    /**
     * Streams the file through SHA-256 and returns lower-case hex, two digits per byte (0x0f
     * becomes "0f"); any failure, a missing file included, is logged and returns null instead of
     * throwing.
     */
    private String sha256(File file) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (FileInputStream fis = new FileInputStream(file)) {
                byte[] buf = new byte[BUFFER_SIZE];
                int n;
                while ((n = fis.read(buf)) != -1) {
                    digest.update(buf, 0, n);
                }
            }
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            Logger.logError("SHA-256 failed: " + e.getMessage(), e);
            return null;
        }
    }

    /** DNS 使用 OkHttpDnsResolver。 */
    private OkHttpClient getDownloadClient() {
        // Built once, on first use: 30 s connect limit, a 5-minute per-read limit that catches
        // stalled streams, no overall call limit for the large body, and OkHttp's own connection
        // retry off because tryDownloadWithRetries retries.
        if (mDownloadClient == null) {
            mDownloadClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)   // 连通上限
                    .readTimeout(5, TimeUnit.MINUTES)       // 慢流 watchdog
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(0, TimeUnit.SECONDS)       // 不限整体超时
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(false)        // 外层自行重试
                    .dns(OkHttpDnsResolver.getInstance())
                    .build();
        }
        return mDownloadClient;
    }

    /**
     * Deletes the whole model directory, any .tmp file included, and clears the flag, version and
     * size but leaves the verified-hash key; deleteModel runs it on the executor, while a direct
     * call runs on the caller's thread.
     */
    public void deleteModelFiles() {
        File dir = getModelDir();
        if (dir != null && dir.exists()) {
            deleteRecursive(dir);
        }
        mPrefs.edit()
                .putBoolean(KEY_DOWNLOADED, false)
                .remove(KEY_VERSION)
                .remove(KEY_SIZE_MB)
                .apply();
    }

    /**
     * Depth-first, so children are removed before their directory, since File.delete fails on a
     * non-empty directory.
     */
    private void deleteRecursive(File dir) {
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File c : children) deleteRecursive(c);
            }
        }
        //noinspection ResultOfMethodCallIgnored
        dir.delete();
    }
}
