/*
 * Downloads a single inpainting model file into an app-private directory and records its state in
 * shared preferences, so later checks can tell whether a usable copy exists. downloadModel checks
 * state on the calling thread, then hands the work to a single-thread executor. The executor tries
 * the primary URL and then each distinct fallback URL, giving each URL retries with exponential
 * backoff. Every attempt streams into a temp file that can be resumed with an HTTP Range request,
 * is checked for minimum size and SHA-256 digest, and only then is renamed into place. All
 * callbacks are posted to the main thread, and mIsDownloading and mCancelDownload are shared
 * between the caller and the worker.
 */
package com.mg.translation.erasure;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ErrorMessageBuilder;
import unnamed.MultiFactory;
import unnamed.TypedFactory;

/**
 * InpaintModelManager
 *
 * Downloads and manages the local inpainting model.
 * The model is downloaded on explicit trigger only and stored in the app's files directory.
 */
public class InpaintModelManager {

    private static final String TAG = "InpaintModelManager";

    // Model filename stored locally
    private static final String MODEL_FILENAME = "comic-inpaint.onnx";
    private static final String MODEL_DIR = "inpaint_models";

    // SharedPreferences keys
    private static final String PREF_NAME = "inpaint_model_prefs";
    private static final String KEY_DOWNLOADED = "inpaint_model_downloaded";
    private static final String KEY_VERSION = "inpaint_model_version";
    private static final String KEY_SIZE_MB = "inpaint_model_size_mb";

    /**
     * Chunk size for both the download stream and hashing: 128 * 1024 = 131072 bytes.
     */
    private static final int BUFFER_SIZE = 128 * 1024;
    /**
     * These are retries after the first attempt, so each URL gets up to 4 attempts.
     */
    private static final int DEFAULT_MAX_RETRIES = 3;
    /**
     * A 5 MiB floor (5 * 1024 * 1024 = 5242880 bytes); a smaller file is treated as truncated or
     * as a non-model response, both after download and in isModelReady.
     */
    private static final long MIN_MODEL_BYTES = 5L * 1024 * 1024;
    /**
     * This value is reported to onStart and used for the storage check; it is never compared with
     * the real download size.
     */
    private static final long EXPECTED_SIZE_MB = 200;
    private static final long RETRY_BACKOFF_MS = 1000;
    /**
     * Headroom added to EXPECTED_SIZE_MB in hasEnoughStorage, giving a 300 MB requirement.
     */
    private static final long STORAGE_BUFFER_MB = 100;
    /**
     * Minimum time between speed samples; progress is also posted on this tick even when the
     * percent has not changed.
     */
    private static final long SPEED_SAMPLE_INTERVAL_MS = 2000;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile InpaintModelManager sInstance;

    /**
     * Built lazily by getDownloadClient, which is only reached from the executor's single thread.
     */
    private OkHttpClient mDownloadClient;

    /**
     * Every method is invoked on the main thread through mMainHandler.
     */
    public interface ModelDownloadCallback {
        void onStart(long expectedSizeMb);
        void onProgress(int percent);

        /**
         * Optional richer progress: downloaded and total sizes are whole MiB (floored), and speed
         * is KiB/s measured over the current sample window.
         */
        default void onProgressDetail(int percent, long downloadedMb, long totalMb, long speedKBps) {
        }

        void onSuccess();
        void onFailure(Exception e);
        /**
         * attempt counts from 1 for the first retry of a URL; maxRetries is the per-URL retry
         * limit.
         */
        void onRetry(int attempt, int maxRetries);
    }

    /**
     * Set by downloadModel and cleared when downloadWithFallback finishes; while true, new
     * download requests get the busy failure.
     */
    private final AtomicBoolean mIsDownloading = new AtomicBoolean(false);
    /**
     * Set by cancelDownload and reset by downloadModel; it is polled after each read chunk, before
     * each attempt and before each fallback URL.
     */
    private volatile boolean mCancelDownload = false;

    private final Context mContext;
    private final SharedPreferences mPrefs;
    private final Handler mMainHandler;
    private final ExecutorService mExecutor;

    private InpaintModelManager(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mMainHandler = new Handler(Looper.getMainLooper());
        // A single worker serialises downloads and deletions, so a deleteModelFiles call queued
        // during a download runs after the download ends.
        mExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Stores the application context so that the singleton does not hold on to a short-lived
     * Context.
     */
    public static InpaintModelManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (InpaintModelManager.class) {
                if (sInstance == null) {
                    sInstance = new InpaintModelManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public static boolean isConfigured() {
        return !TextUtils.isEmpty("https://downloads.example/onnx/lama-manga.onnx");
    }

    /**
     * Removes a partial download so the next attempt starts from byte 0 instead of resuming.
     */
    private void cleanTempFile() {
        File modelDir = getModelDir();
        if (modelDir != null) {
            File temp = new File(modelDir, MODEL_FILENAME + ".tmp");
            if (temp.exists()) {
                temp.delete();
            }
        }
    }

    /**
     * Streams one URL into the temp file, resuming from its current length when the server honours
     * Range, then validates the file and renames it to the model file. It throws on any HTTP, I/O,
     * size, digest or cancel failure. The temp file is kept unless the size or digest check
     * failed, so a retry can resume.
     */
    private void doDownload(String urlString, final ModelDownloadCallback callback) throws IOException {
        File modelDir = getModelDir();
        if (!modelDir.exists()) {
            if (!modelDir.mkdirs()) {
                MultiFactory.throwIOWithMessage(modelDir.getAbsolutePath(), "Failed to create dir: ");
                return;
            }
        }

        File tempFile = new File(modelDir, MODEL_FILENAME + ".tmp");
        File targetFile = new File(modelDir, MODEL_FILENAME);

        // Resume support: check existing temp file size
        long downloadedBytes = 0;
        // A nonzero temp-file length becomes a Range header built from that byte offset, asking
        // the server for the rest of the file.
        Request.Builder reqBuilder = new Request.Builder().url(urlString);

        if (tempFile.exists()) {
            downloadedBytes = tempFile.length();
            if (downloadedBytes > 0) {
                reqBuilder.header("Range", TypedFactory.concat(downloadedBytes, "bytes=", "-"));
            }
        }

        Response response = null;
        InputStream in = null;
        FileOutputStream out = null;

        try {
            response = getDownloadClient().newCall(reqBuilder.build()).execute();

            boolean isResume = false;
            long totalBytes = -1;

            // A 206 body holds only the remainder, so the total is the offset plus the body
            // length; for example, 30 MiB on disk plus a 170 MiB body gives 200 MiB. If the length
            // is unknown, the total stays -1.
            if (response.code() == 206) {
                // Resume hit
                isResume = true;
                totalBytes = (response.body() != null && response.body().contentLength() >= 0)
                        ? downloadedBytes + response.body().contentLength() : -1;
            } else if (response.code() == 200) {
                // Normal response
                isResume = false;
                // A 200 means the server sent the whole file, so the offset resets and the temp
                // file is overwritten rather than appended to.
                totalBytes = response.body() != null ? response.body().contentLength() : -1;
                downloadedBytes = 0;
            } else {
                // Any other status fails this attempt without touching the temp file.
                throw new IOException("HTTP error: " + response.code());
            }

            if (response.body() == null) throw new IOException("Empty response body");

            in = response.body().byteStream();
            // Appends only when resuming, so the new bytes follow the ones already on disk.
            out = new FileOutputStream(tempFile, isResume);

            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;
            int lastPercent = -1;
            long speedSampleBytes = downloadedBytes;
            long speedSampleTime = System.currentTimeMillis();

            while ((bytesRead = in.read(buffer)) != -1) {
                // Cancellation is checked after each read, so it takes effect within one chunk;
                // the partial file is kept.
                if (mCancelDownload) throw new IOException("Download cancelled");

                out.write(buffer, 0, bytesRead);
                downloadedBytes += bytesRead;

                // Without a known total, no progress is posted at all.
                if (totalBytes > 0) {
                    // Integer percent; for example, 52428800 * 100 / 209715200 = 25.
                    int percent = (int) ((downloadedBytes * 100) / totalBytes);
                    long now = System.currentTimeMillis();
                    boolean samplesNow = (now - speedSampleTime) >= SPEED_SAMPLE_INTERVAL_MS;

                    // Posts only on a percent change or after a full 2 s window, which bounds
                    // main-thread traffic.
                    if (percent != lastPercent || samplesNow) {
                        long speedKBps = 0;
                        long elapsed = now - speedSampleTime;
                        if (elapsed > 0) {
                            // Bytes per second over the window, converted to KiB; 4194304 bytes in
                            // 2000 ms gives 4194304 * 1000 / 2000 / 1024 = 2048.
                            speedKBps = ((downloadedBytes - speedSampleBytes) * 1000) / elapsed / 1024;
                        }
                        final long dlMb = downloadedBytes / 1048576;
                        final long totMb = totalBytes / 1048576;
                        // Copied into finals so that the posted lambda sees this iteration's
                        // values.
                        final long spd = speedKBps;
                        final int pct = percent;
                        mMainHandler.post(() -> {
                            callback.onProgress(pct);
                            callback.onProgressDetail(pct, dlMb, totMb, spd);
                        });
                        // The window restarts only after its full interval has passed, so
                        // percent-only posts report speed over a growing window.
                        if (samplesNow) {
                            speedSampleBytes = downloadedBytes;
                            speedSampleTime = now;
                        }
                        lastPercent = percent;
                    }
                }
            }

            // Closed before measuring and hashing so that all bytes are on disk; setting out to
            // null keeps finally from closing it twice.
            out.flush();
            out.close();
            out = null;

            long fileLen = tempFile.length();
            // A short file is deleted rather than kept, so the retry starts fresh instead of
            // resuming on top of it.
            if (fileLen < MIN_MODEL_BYTES) {
                tempFile.delete();
                throw new IOException("Downloaded inpaint file too small: " + fileLen
                        + " bytes (< " + MIN_MODEL_BYTES
                        + "). Likely a truncated download or error page. Will retry.");
            }

            // SHA-256 integrity verification
            if (!TextUtils.isEmpty("4512adab295ee5a5e02ccd1bdf8d45dccbac88309d9cff1532ffd5de876f02a4")) {
                // Hashes the whole temp file, including bytes from earlier resumed attempts; on a
                // mismatch the file is deleted so the next attempt downloads from zero.
                String actualHash = sha256(tempFile);
                if (!"4512adab295ee5a5e02ccd1bdf8d45dccbac88309d9cff1532ffd5de876f02a4".equalsIgnoreCase(actualHash)) {
                    tempFile.delete();
                    throw new IOException("SHA-256 mismatch expected="
                            + "4512adab295ee5a5e02ccd1bdf8d45dccbac88309d9cff1532ffd5de876f02a4" + " actual=" + actualHash);
                }
            }

            // Removes the old target first, because renameTo can fail when the destination exists.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            if (!tempFile.renameTo(targetFile)) {
                throw new IOException("Failed to rename temp file");
            }

        } finally {
            // Closes the output only when an exception skipped the normal close.
            if (out != null) try { out.close(); } catch (IOException ignored) {}
            if (in != null) try { in.close(); } catch (IOException ignored) {}
            // Closing the response releases the connection even when the body was not fully read.
            if (response != null) response.close();
        }
    }

    /**
     * Runs on the executor; success on any URL ends the method, otherwise the error from the last
     * URL tried is reported once. Every path clears mIsDownloading.
     */
    private void downloadWithFallback(String primaryUrl, String fallbackUrls,
                                       int maxRetries, ModelDownloadCallback callback) {
        // Try primary URL first
        Exception lastError = tryDownloadWithRetries(primaryUrl, maxRetries, callback);
        // A null also means cancelled or interrupted; in those cases the failure callback has
        // already been posted.
        if (lastError == null) {
            mIsDownloading.set(false);
            return; // success
        }

        // Try each fallback URL
        String[] fallbacks = parseFallbackUrls(fallbackUrls, primaryUrl);
        // The fallback list excludes the primary URL and duplicates.
        for (String fallbackUrl : fallbacks) {
            if (mCancelDownload) break;
            // Clears the previous URL's partial bytes so they are not resumed against a different
            // server.
            cleanTempFile();
            lastError = tryDownloadWithRetries(fallbackUrl, maxRetries, callback);
            if (lastError == null) {
                mIsDownloading.set(false);
                return;
            }
        }

        // All failed
        final Exception finalError = lastError;
        mMainHandler.post(() -> notifyFailure(callback, finalError));
        mIsDownloading.set(false);
    }

    // Returns null on success or cancellation, otherwise the last error.
    private Exception tryDownloadWithRetries(String urlString, int maxRetries, final ModelDownloadCallback callback) {
        // Makes 1 + maxRetries attempts; with 3 that is 4 attempts, with waits of 1000, 2000 and
        // 4000 ms before the second, third and fourth.
        Exception lastError = null;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            // A cancel during doDownload surfaces as an IOException; this check on the next
            // iteration turns it into the cancelled callback and a null return.
            if (mCancelDownload) {
                mMainHandler.post(() -> notifyCancelled(callback));
                return null;
            }
            try {
                if (attempt > 0) {
                    // The delay doubles each time: RETRY_BACKOFF_MS << (attempt - 1).
                    final long backoffMs = RETRY_BACKOFF_MS * (1L << (attempt - 1));
                    final int currentAttempt = attempt;
                    mMainHandler.post(() -> callback.onRetry(currentAttempt, maxRetries));
                    try {
                        Thread.sleep(backoffMs);
                    } catch (InterruptedException ie) {
                        // Restores the interrupt flag and stops; returning null keeps
                        // downloadWithFallback from trying the fallback URLs.
                        Thread.currentThread().interrupt();
                        mMainHandler.post(() -> notifyInterrupted(callback, ie));
                        return null;
                    }
                }
                doDownload(urlString, callback);
                // Preferences are written only after the rename succeeds, so the downloaded flag
                // is set only once the model file is in place.
                persistDownloadState();
                mMainHandler.post(callback::onSuccess);
                return null;
            } catch (Exception e) {
                lastError = e;
            }
        }
        // Reached only when every attempt threw.
        return lastError;
    }

    public void cancelDownload() {
        // Only sets a flag; the worker sees it at its next check point, and a blocked read is not
        // interrupted.
        mCancelDownload = true;
    }

    public void deleteModel() {
        // The flag is cleared at once, so isModelReady returns false before the files are actually
        // removed on the executor.
        mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
        mExecutor.execute(this::deleteModelFiles);
    }

    public void downloadModel(final ModelDownloadCallback callback) {
        // Each early return reports through the main thread, never synchronously.
        if (!isConfigured()) {
            mMainHandler.post(() -> notifyNotConfigured(callback));
            return;
        }
        if (mIsDownloading.get()) {
            mMainHandler.post(() -> notifyBusy(callback));
            return;
        }
        // A model that is already valid reports success without starting the worker or calling
        // onStart.
        if (isModelReady()) {
            mMainHandler.post(callback::onSuccess);
            return;
        }

        mIsDownloading.set(true);
        // Clears a cancel left over from an earlier download so it does not abort this one.
        mCancelDownload = false;
        mMainHandler.post(() -> notifyStarted(callback));

        // The second argument holds the fallback URLs separated by semicolons, which
        // parseFallbackUrls splits.
        mExecutor.execute(() -> downloadFromUrls(
                "https://downloads.example/onnx/lama-manga.onnx",
                "https://hf-mirror.com/example-user/lama-manga-onnx/resolve/main/lama-manga.onnx;https://huggingface.co/example-user/lama-manga-onnx/resolve/main/lama-manga.onnx",
                callback));
    }

    public long getAvailableStorageMb() {
        // Usable space in the files directory, floored to whole MiB.
        long available = mContext.getFilesDir().getUsableSpace();
        return available / (1024 * 1024);
    }

    public long getExpectedSizeMb() {
        return EXPECTED_SIZE_MB;
    }

    public File getModelDir() {
        return new File(mContext.getFilesDir(), MODEL_DIR);
    }

    public File getModelFile() {
        return new File(getModelDir(), MODEL_FILENAME);
    }

    public String getModelPath() {
        File file = getModelFile();
        return file != null ? file.getAbsolutePath() : null;
    }

    public boolean hasEnoughStorage() {
        // Requires EXPECTED_SIZE_MB + STORAGE_BUFFER_MB = 300 MiB; downloadModel does not call
        // this itself.
        return getAvailableStorageMb() >= EXPECTED_SIZE_MB + STORAGE_BUFFER_MB;
    }

    public boolean isDownloading() { return mIsDownloading.get(); }

    /**
     * Trusts the preference flag only after cross-checking the stored version string and the file
     * on disk; any mismatch also clears the flag, so later calls fail at the first check.
     */
    public boolean isModelReady() {
        if (TextUtils.isEmpty("https://downloads.example/onnx/lama-manga.onnx")) {
            return false;
        }
        if (!mPrefs.getBoolean(KEY_DOWNLOADED, false)) {
            return false;
        }
        String savedVersion = mPrefs.getString(KEY_VERSION, "");
        // The stored version must equal the string that persistDownloadState writes.
        if (!TextUtils.equals(savedVersion, "2.0.0-lama-manga")) {
            // Version changed — re-download
            mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        File file = getModelFile();
        if (file == null || !file.exists() || file.length() == 0) {
            mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        // Uses the same 5 MiB floor that doDownload applies after a download.
        if (file.length() < MIN_MODEL_BYTES) {
            mPrefs.edit().putBoolean(KEY_DOWNLOADED, false).apply();
            return false;
        }
        return true;
    }

    public static void notifyNotConfigured(ModelDownloadCallback callback) {
        callback.onFailure(new IllegalStateException("Inpaint model URL is not configured"));
    }

    public static void notifyBusy(ModelDownloadCallback callback) {
        callback.onFailure(new IllegalStateException("Another inpaint model download is in progress"));
    }

    private static void notifyStarted(ModelDownloadCallback callback) {
        callback.onStart(EXPECTED_SIZE_MB);
    }

    public static void notifyCancelled(ModelDownloadCallback callback) {
        callback.onFailure(new InterruptedException("Download cancelled"));
    }

    private static void notifyFailure(ModelDownloadCallback callback, Exception exception) {
        callback.onFailure(exception);
    }

    public static void notifyInterrupted(ModelDownloadCallback callback, InterruptedException exception) {
        callback.onFailure(exception);
    }

    /**
     * Returns the system resolver's addresses with every IPv4 address first and the rest after,
     * each group in its original order; zero or one result is returned unchanged.
     */
    public static List<InetAddress> lookupSystemIpv4First(String host) throws UnknownHostException {
        List<InetAddress> addresses = Dns.SYSTEM.lookup(host);
        if (addresses.size() <= 1) return addresses;

        List<InetAddress> ipv4 = new ArrayList<>(addresses.size());
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) ipv4.add(address);
        }
        for (InetAddress address : addresses) {
            if (!(address instanceof Inet4Address)) ipv4.add(address);
        }
        return ipv4;
    }

    /**
     * Timeouts: 30 s to connect, 5 min between reads, and callTimeout 0 so that a large download
     * has no overall deadline.
     */
    private OkHttpClient getDownloadClient() {
        if (mDownloadClient == null) {
            mDownloadClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(0, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(true)
                    .dns(InpaintModelManager::lookupSystemIpv4First)
                    .build();
        }
        return mDownloadClient;
    }

    /**
     * Deletes only the direct children and then the directory; the preference reset runs whether
     * or not the deletion succeeded.
     */
    private void deleteModelFiles() {
        File dir = getModelDir();
        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            dir.delete();
        }
        mPrefs.edit()
                .putBoolean(KEY_DOWNLOADED, false)
                .remove(KEY_VERSION)
                .remove(KEY_SIZE_MB)
                .apply();
    }

    private void downloadFromUrls(String primaryUrl, String fallbackUrls, ModelDownloadCallback callback) {
        downloadWithFallback(primaryUrl, fallbackUrls, DEFAULT_MAX_RETRIES, callback);
    }

    /**
     * Splits on semicolons, trims each entry, and drops empty entries, the primary URL and
     * repeats, keeping first-seen order; for example, "a; b;a;;p" with primary "p" gives [a, b].
     */
    private String[] parseFallbackUrls(String fallbackUrls, String primaryUrl) {
        if (TextUtils.isEmpty(fallbackUrls)) return new String[0];
        String[] raw = fallbackUrls.split(";");
        ArrayList<String> urls = new ArrayList<>(raw.length);
        for (String item : raw) {
            String url = item == null ? "" : item.trim();
            if (TextUtils.isEmpty(url) || TextUtils.equals(url, primaryUrl) || urls.contains(url)) {
                continue;
            }
            urls.add(url);
        }
        return urls.toArray(new String[0]);
    }

    private void persistDownloadState() {
        File modelFile = getModelFile();
        // The size is recorded in whole MiB, floored.
        long finalSizeMb = modelFile != null && modelFile.exists() ? modelFile.length() / 1048576 : 0;
        mPrefs.edit()
                .putBoolean(KEY_DOWNLOADED, true)
                .putString(KEY_VERSION, "2.0.0-lama-manga")
                .putLong(KEY_SIZE_MB, finalSizeMb)
                .apply();
    }

    /**
     * Returns lowercase hex with two digits per byte, and the caller compares case-insensitively.
     * Any failure, including a missing algorithm, is rethrown as an IOException with the cause
     * attached.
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
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IOException(ErrorMessageBuilder.buildMessage(e, new StringBuilder("SHA-256 failed: ")), e);
        }
    }
}
