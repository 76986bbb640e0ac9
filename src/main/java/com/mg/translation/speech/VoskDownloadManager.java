package com.mg.translation.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.speech.engines.VoskSpeechEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import server.stubserver.LocalRedirect;

/**
 * Downloads Vosk model archives from the Vosk model host and unpacks them where VoskSpeechEngine
 * looks for them (files/vosk_models/MODEL). One download at a time; callbacks run on the main
 * thread.
 */
public class VoskDownloadManager {
    public static final String MODEL_URL = "https://alphacephei.com/vosk/models/";
    public static volatile VoskDownloadManager instance;

    public final Context context;
    public final AtomicBoolean downloading = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public OkHttpClient httpClient;

    public VoskDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static VoskDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VoskDownloadManager.class) {
                if (instance == null) {
                    instance = new VoskDownloadManager(context);
                }
            }
        }
        return instance;
    }

    public final void downloadModel(LanguageVO languageVO, SpeechRecognitionCallback.ModelCallback callback) {
        if (languageVO.modelName == null) {
            callback.onError("No model for " + languageVO.key);
            return;
        }
        if (!downloading.compareAndSet(false, true)) {
            callback.onError("Another model is downloading");
            return;
        }
        executor.execute(() -> {
            try {
                download(languageVO.modelName, callback);
                mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                String message = e.getMessage();
                mainHandler.post(() -> callback.onError(message));
            } finally {
                downloading.set(false);
            }
        });
    }

    /** Fetches MODEL.zip beside the models, then replaces any older copy with its contents. */
    public final void download(String modelName, SpeechRecognitionCallback.ModelCallback callback) throws Exception {
        File modelsDir = new File(context.getFilesDir(), "vosk_models");
        if (!modelsDir.exists() && !modelsDir.mkdirs()) {
            throw new IllegalStateException("Cannot create models dir");
        }
        File tmpZip = new File(modelsDir, modelName + ".zip.tmp");
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.MINUTES)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new LocalRedirect())
                    .build();
        }
        Request request = new Request.Builder().url(MODEL_URL + modelName + ".zip").build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(tmpZip)) {
                byte[] buffer = new byte[128 * 1024];
                long downloaded = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    if (total > 0) {
                        int percent = (int) (100 * downloaded / total);
                        // One update per whole percent, not one per buffer.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long done = downloaded;
                            mainHandler.post(() -> callback.onProgress(percent, done, total));
                        }
                    }
                }
            }
        }
        try {
            File modelDir = new File(modelsDir, modelName);
            if (modelDir.exists()) {
                VoskSpeechEngine.deleteRecursively(modelDir);
            }
            VoskSpeechEngine.unzip(tmpZip, modelsDir);
        } finally {
            tmpZip.delete();
        }
    }
}
