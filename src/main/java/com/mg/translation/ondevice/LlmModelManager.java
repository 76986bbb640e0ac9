/*
 * Downloads, verifies and tracks large on-device model files, each identified by an integer id
 * that selects a directory under the app's files directory. downloadWithRetry wraps
 * downloadModelFile with up to three delayed retries and records a success in private preferences.
 * It reports progress, retries, success and errors by posting tasks to the main thread through
 * mainHandler. downloadModelFile streams into a .tmp file that survives failures, so a later
 * attempt resumes with an HTTP Range request, then checks the file's SHA-256 and renames it into
 * place. isModelDownloaded trusts the stored flag only when the recorded version matches and the
 * file exists, and clears the flag otherwise.
 */
package com.mg.translation.ondevice;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import unnamed.LanguageNameAppender;
import unnamed.ErrorFormatter;
import unnamed.Logger;
import unnamed.DownloadErrorTask;
import unnamed.DownloadStatusTask;
import unnamed.DownloadSuccessTask;

public class LlmModelManager {

    public interface ModelDownloadCallback {
        void onProgress(int modelId, int percent);
        void onComplete(int modelId);
        void onFailure(int modelId, Exception e);
        void onVerifying(int modelId);
        void onRetry(int modelId, int attempt);
    }

    public interface ModelDeleteCallback {
        void onDeleted(int modelId);
        void onFailure(Exception e);
    }

    /**
     * Set lazily by getInstance with double-checked locking; volatile gives safe publication
     * across threads.
     */
    public static volatile LlmModelManager instance;
    public final Context context;
    public final SharedPreferences prefs;
    public final Handler mainHandler;
    public final ExecutorService executor;
    /**
     * downloadWithRetry clears this and downloadingModelId after a success, a cancel or an
     * interrupted wait.
     */
    public final AtomicBoolean downloading = new AtomicBoolean(false);
    /**
     * Polled before each attempt and after each read chunk; volatile so a change made on another
     * thread reaches the download loop.
     */
    public volatile boolean cancelled = false;
    public volatile int downloadingModelId = -1;
    /**
     * Built lazily by getHttpClient and then reused for every request.
     */
    public OkHttpClient httpClient;

    /**
     * Returns a fixed size for the two known ids and 0 for any other id.
     */
    public static long getModelSizeMb(int modelId) {
        switch (modelId) {
            case 1: return 4690L;
            case 2: return 3487L;
            default: return 0;
        }
    }

    /**
     * Hashes the file in 128 KiB chunks and returns the 32-byte digest as 64 lowercase hex
     * characters. Any failure, such as a missing file or a read error, is logged and yields null,
     * which never equals an expected hash in downloadModelFile.
     */
    public static String computeSha256(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[131072];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, bytesRead);
            }
            fis.close();
            byte[] hash = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // For a byte, %02x prints the unsigned value padded to two digits, so 10 becomes
                // "0a" and -1 becomes "ff".
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString();
        } catch (Exception e) {
            Logger.logError(ErrorFormatter.appendMessage(e, new StringBuilder("SHA-256 calculation failed: ")), e);
            return null;
        }
    }

    /**
     * Blocks on network and disk, so it must run off the main thread. It throws IOException for an
     * unknown id, an uncreatable directory, an unexpected HTTP status, a cancel, a hash mismatch
     * or a failed rename.
     */
    public final void downloadModelFile(int modelId, String urlStr, ModelDownloadCallback callback) throws IOException {
        File modelDir = getModelDir(modelId);
        if (modelDir == null) {
            throw new IOException("Invalid model ID");
        }
        if (!modelDir.exists()) {
            if (!modelDir.mkdirs()) {
                throw new IOException("Failed to create model directory: " + modelDir.getAbsolutePath());
            }
        }

        // The partial file is kept across failed attempts; only a hash mismatch deletes it, so the
        // next call resumes from its length.
        File tempFile = new File(modelDir, "model.litertlm.tmp");
        File targetFile = new File(modelDir, "model.litertlm");

        long downloadedBytes = 0;
        boolean append = false;

        Request.Builder requestBuilder = new Request.Builder().url(urlStr);

        // The saved token is attached only to URLs containing that host, and an absent or empty
        // token sends no Authorization header.
        if (urlStr.contains("huggingface.co")) {
            String token = prefs.getString("hf_access_token", null);
            if (token != null && !token.isEmpty()) {
                requestBuilder.header("Authorization", "Bearer " + token);
            }
        }

        if (tempFile.exists()) {
            downloadedBytes = tempFile.length();
            // Asks the server to continue from the partial file's current length instead of from
            // byte 0.
            requestBuilder.header("Range", LanguageNameAppender.surround(downloadedBytes, "bytes=", "-"));
        }

        Response response = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            response = getHttpClient().newCall(requestBuilder.build()).execute();

            int responseCode = response.code();
            long totalBytes;

            // A 206 means the range was honored, so the body holds only the rest of the file. The
            // total is the body length plus the bytes already on disk, e.g. 600 MB left plus 400
            // MB saved gives 1000 MB, and new writes append.
            if (responseCode == 206) {
                // Partial content (resume)
                ResponseBody body = response.body();
                totalBytes = body != null ? body.contentLength() + downloadedBytes : -1;
                append = true;
            } else if (responseCode == 200) {
                // Full download
                downloadedBytes = 0;
                // A 200 carries the whole file from the start, so opening with append false
                // truncates any stale partial bytes.
                append = false;
                ResponseBody body = response.body();
                totalBytes = body != null ? body.contentLength() : -1;
            } else if (responseCode == 401) {
                throw new IOException("Authentication required (HTTP 401). Please set your HuggingFace access token in settings.");
            } else if (responseCode == 403) {
                throw new IOException("Access denied (HTTP 403). Please accept the model license on HuggingFace first.");
            } else {
                throw new IOException("HTTP error: " + responseCode);
            }

            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty response body");
            }

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(tempFile, append);

            byte[] buffer = new byte[131072];
            int bytesRead;
            int lastProgress = -1;
            long lastProgressTime = System.currentTimeMillis();
            long lastLoggedBytes = downloadedBytes;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // Checked once per 128 KiB chunk, so a cancel stops within one chunk and leaves
                // the partial file for a later resume.
                if (cancelled) {
                    throw new IOException("Download cancelled");
                }
                outputStream.write(buffer, 0, bytesRead);
                downloadedBytes += bytesRead;

                // With no positive total, nothing is posted, but the bytes are still written.
                if (totalBytes > 0) {
                    // Multiplies before dividing so the percentage stays exact to a whole number,
                    // e.g. 250 MB of 1000 MB gives 25.
                    int progress = (int) ((downloadedBytes * 100) / totalBytes);
                    long currentTime = System.currentTimeMillis();
                    long timeDelta = currentTime - lastProgressTime;

                    // Throttle UI updates: only when progress % changes or every 2s.
                    if (progress != lastProgress || timeDelta >= 2000) {
                        lastProgress = progress;

                        // Speed since the last checkpoint; the checkpoint moves every 2s
                        long bytesDelta = downloadedBytes - lastLoggedBytes;
                        // Bytes per millisecond, scaled to per second and then to KiB, e.g. 4 MiB
                        // in 2000 ms gives 4194304*1000/2000/1024 = 2048.
                        long speedKbps = timeDelta > 0 ? (bytesDelta * 1000 / timeDelta) / 1024 : 0;
                        // Only a 2-second tick moves the checkpoint, so a post caused by a percent
                        // change measures speed since the last tick, not since the previous post.
                        if (timeDelta >= 2000) {
                            lastLoggedBytes = downloadedBytes;
                            lastProgressTime = currentTime;
                        }

                        long downloadedMb = downloadedBytes / (1024 * 1024);
                        long totalMb = totalBytes / (1024 * 1024);
                        // Posting to the main looper makes the callback run on the UI thread
                        // instead of this worker.
                        mainHandler.post(new DownloadStatusTask(callback, modelId, progress, downloadedMb, totalMb, speedKbps));
                    }
                }
            }

            // Closed and nulled before hashing, so every byte is on disk and the finally block
            // does not close the stream again.
            outputStream.flush();
            outputStream.close();
            outputStream = null;

            // Verify integrity
            String expectedSha256 = null;
            // Only ids 1 and 2 carry an expected hash, and getModelDir has already rejected every
            // other id.
            if (modelId == 1) {
                expectedSha256 = "2e67a6cd51dfe0f793431e6bd4ed8d029c88e10f52ca0469ad38445e3cd3c1f4";
            } else if (modelId == 2) {
                expectedSha256 = "2ed7bc3a0026c93d5b8a4544b352d9d00cd66ff0bac3ef6a20ac3d2cba4010d6";
            }

            if (expectedSha256 != null && !expectedSha256.isEmpty()) {
                String calculatedSha256 = computeSha256(tempFile);
                if (!expectedSha256.equalsIgnoreCase(calculatedSha256)) {
                    // A file that fails the check is deleted, so the next attempt downloads from
                    // scratch instead of resuming corrupt bytes.
                    tempFile.delete();
                    throw new IOException("File integrity check failed (SHA-256 mismatch). "
                            + "Expected: " + expectedSha256 + ", Got: " + calculatedSha256);
                }
            }

            // Move the temp file into place
            if (targetFile.exists()) {
                // Removes an older model file so the rename has a free destination.
                targetFile.delete();
            }
            if (!tempFile.renameTo(targetFile)) {
                throw new IOException("Failed to rename temp file to target");
            }

        } finally {
            // Runs on success and on every exception; closing the response releases the connection
            // even when its body was never read.
            if (outputStream != null) {
                try { outputStream.close(); } catch (IOException ignored) {}
            }
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException ignored) {}
            }
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Sets no overall call timeout so a multi-gigabyte transfer is not cut off, while the 5-minute
     * read timeout still ends a stalled stream. OkHttp's own connection retry is off, leaving
     * retries to downloadWithRetry.
     */
    public final OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .callTimeout(0, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .retryOnConnectionFailure(false)
                    .build();
        }
        return httpClient;
    }

    /**
     * Returns whole megabytes, rounded down, or 0 when the id is unknown or only the .tmp file
     * exists.
     */
    public final long getDownloadedSizeMb(int modelId) {
        File modelDir = getModelDir(modelId);
        File file = modelDir != null ? new File(modelDir, "model.litertlm") : null;
        if (file != null && file.exists()) {
            return file.length() / (1024 * 1024);
        }
        return 0;
    }

    /** The model's file is downloaded, so an engine that needs it can run. */
    public final boolean isModelAvailable(int modelId) {
        return isModelDownloaded(modelId);
    }

    /**
     * Checks the preference flag, then the stored version string, then the file on disk. A failure
     * after the first step clears the flag, so later calls stop at the first check.
     */
    public final boolean isModelDownloaded(int modelId) {
        String key = String.format("llm_model_%d_downloaded", modelId);
        boolean prefsSaysDownloaded = prefs.getBoolean(key, false);
        if (!prefsSaysDownloaded) {
            return false;
        }

        // Version check before file I/O
        String version = prefs.getString(String.format("llm_model_%d_version", modelId), "");
        // A model recorded under any other version, or with none, counts as absent and needs a
        // fresh download.
        if (!"2.0.0".equals(version)) {
            prefs.edit().putBoolean(key, false).apply();
            return false;
        }

        File modelDir = getModelDir(modelId);
        File file = modelDir != null ? new File(modelDir, "model.litertlm") : null;
        if (file == null || !file.exists()) {
            // Migration: model.bin → model.litertlm
            File mdir = getModelDir(modelId);
            File oldFile = mdir != null ? new File(mdir, "model.bin") : null;
            // A file still under the older name is renamed into place and counts as downloaded; if
            // none exists or the rename fails, the flag is cleared.
            if (oldFile != null && oldFile.exists() && file != null && oldFile.renameTo(file)) {
                return true;
            }
            prefs.edit().putBoolean(key, false).apply();
            return false;
        }

        return true;
    }

    public static LlmModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LlmModelManager.class) {
                if (instance == null) {
                    instance = new LlmModelManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public LlmModelManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("llm_model_prefs", Context.MODE_PRIVATE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A single worker thread, so tasks submitted to it run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Deletes children depth-first, because File.delete removes only empty directories. If
     * listFiles returns null on an I/O error, the directory's own delete fails; no delete result
     * is checked.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        fileOrDirectory.delete();
    }

    public final File getModelDir(int modelId) {
        String dirName;
        switch (modelId) {
            case 1: // Gemma 4B
                dirName = "translate_gemma_4b";
                break;
            case 2: // Gemma Lite
                dirName = "gemma_lite";
                break;
            default:
                return null;
        }
        // Every model lives in app-private storage under llm_models/<dirName>; the directory is
        // not created here.
        File baseDir = new File(context.getFilesDir(), "llm_models");
        return new File(baseDir, dirName);
    }

    /**
     * Makes up to four attempts, the first plus three retries, each a full downloadModelFile call
     * that resumes from any partial file. Returns null once it has posted the outcome itself
     * (success, cancel or interrupted wait), and the last exception when every attempt failed.
     */
    public final Exception downloadWithRetry(int modelId, String urlStr, ModelDownloadCallback callback) {
        Exception lastError = null;
        int maxRetries = 3;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            if (cancelled) {
                downloading.set(false);
                downloadingModelId = -1;
                Exception cancelError = new InterruptedException("Download cancelled");
                mainHandler.post(new DownloadErrorTask(callback, modelId, cancelError, 0));
                return null;
            }
            if (attempt > 0) {
                // Sleeps on this worker thread, after posting the retry notice for this attempt.
                long delay = (1L << (attempt - 1)) * 1000;  // 1s, 2s, 4s
                mainHandler.post(new DownloadStatusTask(callback, modelId, attempt));
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag, which catching InterruptedException clears, and
                    // stops without further attempts.
                    Thread.currentThread().interrupt();
                    downloading.set(false);
                    downloadingModelId = -1;
                    mainHandler.post(new DownloadErrorTask(callback, modelId, ie, 1));
                    return null;
                }
            }
            try {
                // Returns only after the file has passed its hash check and sits at its final
                // name. The flag, version and size recorded next therefore describe a complete
                // file, and the version written is the one isModelDownloaded accepts.
                downloadModelFile(modelId, urlStr, callback);
                // Mark downloaded
                prefs.edit()
                        .putBoolean(String.format("llm_model_%d_downloaded", modelId), true)
                        .putString(String.format("llm_model_%d_version", modelId), "2.0.0")
                        .putLong(String.format("llm_model_%d_size_mb", modelId), getDownloadedSizeMb(modelId))
                        .apply();
                mainHandler.post(new DownloadSuccessTask(callback, modelId, 0));
                downloading.set(false);
                downloadingModelId = -1;
                return null;
            } catch (Exception e) {
                // The failure is remembered and the loop continues; the .tmp file left behind lets
                // the next attempt resume.
                lastError = e;
                e.getMessage();
            }
        }
        return lastError;
    }
}
