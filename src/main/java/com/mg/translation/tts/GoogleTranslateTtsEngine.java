package com.mg.translation.tts;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import server.stubserver.LocalRedirect;

/**
 * The voices of Google Translate's speech endpoint: MP3 per piece of at most 200 characters,
 * fetched in turn and played with MediaPlayer. Needs the network.
 */
public class GoogleTranslateTtsEngine extends BaseTtsEngine {
    public static final String TTS_URL = "https://translate.google.com/translate_tts";
    /** The endpoint refuses longer texts. */
    public static final int MAX_CHARS = 200;

    public OkHttpClient httpClient;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public EngineType getEngineType() {
        return EngineType.GOOGLE;
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public void initialize(Context context, TtsCallback.InitCallback callback) {
        this.context = context.getApplicationContext();
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LocalRedirect())
                .build();
        reportInit(true, callback);
    }

    @Override
    public boolean isVoiceSupported(String language) {
        return language != null && !language.isEmpty() && !"auto".equals(language);
    }

    @Override
    public void speak(String text, TtsConfig config, TtsCallback.SpeakCallback callback) {
        String utteranceId = beginUtterance(callback);
        executor.execute(() -> {
            try {
                List<File> parts = new ArrayList<>();
                int index = 0;
                for (String piece : split(text)) {
                    if (!utteranceId.equals(currentUtteranceId)) {
                        return;
                    }
                    parts.add(fetch(piece, config.language, utteranceId, index++));
                }
                notifyStart(utteranceId);
                mainHandler.post(() -> play(parts, 0, config, utteranceId));
            } catch (Exception e) {
                notifyError(utteranceId, -1, "Google TTS failed: " + e.getMessage());
            }
        });
    }

    /** Pieces of at most MAX_CHARS characters, cut after sentence ends or spaces where possible. */
    public static List<String> split(String text) {
        List<String> pieces = new ArrayList<>();
        String rest = text.trim();
        while (rest.length() > MAX_CHARS) {
            int cut = -1;
            for (int i = MAX_CHARS; i > MAX_CHARS / 2 && cut < 0; i--) {
                char c = rest.charAt(i - 1);
                if (c == '.' || c == '!' || c == '?' || c == '\u3002' || c == '\uff01' || c == '\uff1f' || c == '\n') {
                    cut = i;
                }
            }
            if (cut < 0) {
                cut = rest.lastIndexOf(' ', MAX_CHARS);
            }
            if (cut <= 0) {
                cut = MAX_CHARS;
            }
            pieces.add(rest.substring(0, cut).trim());
            rest = rest.substring(cut).trim();
        }
        if (!rest.isEmpty()) {
            pieces.add(rest);
        }
        return pieces;
    }

    public final File fetch(String piece, String language, String utteranceId, int index) throws Exception {
        HttpUrl url = HttpUrl.get(TTS_URL).newBuilder()
                .addQueryParameter("ie", "UTF-8")
                .addQueryParameter("client", "tw-ob")
                .addQueryParameter("tl", language)
                .addQueryParameter("q", piece)
                .build();
        File file = new File(context.getCacheDir(), "tts_" + utteranceId + "_" + index + ".mp3");
        try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file;
    }

    @Override
    public void stop() {
        super.stop();
        mainHandler.post(this::releasePlayer);
    }
}
