package com.mg.translation.tts;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import server.stubserver.LocalRedirect;

/**
 * The neural voices of the Edge browser's read-aloud service over its WebSocket protocol: one
 * speech.config and one SSML message per utterance; the MP3 arrives in binary frames (a 2-byte
 * header length, a text header with Path:audio, then audio) until the Path:turn.end message.
 */
public class EdgeTtsEngine extends BaseTtsEngine {
    public static final String WSS_URL =
            "wss://speech.platform.bing.com/consumer/speech/synthesize/readaloud/edge/v1";
    /** The read-aloud client's public token and version, which the service checks. */
    public static final String TRUSTED_CLIENT_TOKEN = "6A5AA1D4EAFF4E9FB37E23D68491D6F4";
    public static final String GEC_VERSION = "1-130.0.2849.68";
    /** Seconds from 1601 (Windows file time) to 1970. */
    public static final long WIN_EPOCH_SECONDS = 11644473600L;

    /** One neural voice per language (primary subtag, or the full tag where the region matters). */
    public static final HashMap<String, String> VOICES = new HashMap<>();

    static {
        VOICES.put("zh-cn", "zh-CN-XiaoxiaoNeural");
        VOICES.put("zh", "zh-CN-XiaoxiaoNeural");
        VOICES.put("zh-tw", "zh-TW-HsiaoChenNeural");
        VOICES.put("zh-hk", "zh-HK-HiuMaanNeural");
        VOICES.put("yue", "zh-HK-HiuMaanNeural");
        VOICES.put("en", "en-US-AriaNeural");
        VOICES.put("en-gb", "en-GB-SoniaNeural");
        VOICES.put("ja", "ja-JP-NanamiNeural");
        VOICES.put("ko", "ko-KR-SunHiNeural");
        VOICES.put("fr", "fr-FR-DeniseNeural");
        VOICES.put("de", "de-DE-KatjaNeural");
        VOICES.put("es", "es-ES-ElviraNeural");
        VOICES.put("pt", "pt-PT-RaquelNeural");
        VOICES.put("pt-br", "pt-BR-FranciscaNeural");
        VOICES.put("it", "it-IT-ElsaNeural");
        VOICES.put("ru", "ru-RU-SvetlanaNeural");
        VOICES.put("ar", "ar-SA-ZariyahNeural");
        VOICES.put("hi", "hi-IN-SwaraNeural");
        VOICES.put("th", "th-TH-PremwadeeNeural");
        VOICES.put("vi", "vi-VN-HoaiMyNeural");
        VOICES.put("id", "id-ID-GadisNeural");
        VOICES.put("ms", "ms-MY-YasminNeural");
        VOICES.put("tr", "tr-TR-EmelNeural");
        VOICES.put("nl", "nl-NL-ColetteNeural");
        VOICES.put("pl", "pl-PL-ZofiaNeural");
        VOICES.put("uk", "uk-UA-PolinaNeural");
        VOICES.put("sv", "sv-SE-SofieNeural");
        VOICES.put("el", "el-GR-AthinaNeural");
        VOICES.put("cs", "cs-CZ-VlastaNeural");
        VOICES.put("he", "he-IL-HilaNeural");
        VOICES.put("fa", "fa-IR-DilaraNeural");
    }

    public OkHttpClient httpClient;
    public WebSocket webSocket;

    @Override
    public EngineType getEngineType() {
        return EngineType.EDGE;
    }

    @Override
    public int getPriority() {
        return 2;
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

    /** The voice for a language tag, by full tag first, then by primary subtag. */
    public static String findVoice(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-').toLowerCase(Locale.ROOT);
        String voice = VOICES.get(tag);
        if (voice == null) {
            int dash = tag.indexOf('-');
            voice = VOICES.get(dash > 0 ? tag.substring(0, dash) : tag);
        }
        return voice;
    }

    @Override
    public boolean isVoiceSupported(String language) {
        return findVoice(language) != null;
    }

    @Override
    public void speak(String text, TtsConfig config, TtsCallback.SpeakCallback callback) {
        String utteranceId = beginUtterance(callback);
        String voice = findVoice(config.language);
        if (voice == null) {
            notifyError(utteranceId, -1, "No Edge voice for " + config.language);
            return;
        }
        String connectionId = UUID.randomUUID().toString().replace("-", "");
        String url = WSS_URL + "?TrustedClientToken=" + TRUSTED_CLIENT_TOKEN + "&Sec-MS-GEC=" + secMsGec()
                + "&Sec-MS-GEC-Version=" + GEC_VERSION + "&ConnectionId=" + connectionId;
        Request request = new Request.Builder().url(url)
                .header("Origin", "chrome-extension://jdiccldimpdaibmpdkjnbmckianbfold")
                .header("Pragma", "no-cache")
                .header("Cache-Control", "no-cache")
                .build();
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        closeSocket();
        webSocket = httpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                socket.send("X-Timestamp:" + timestamp() + "\r\nContent-Type:application/json; charset=utf-8\r\n"
                        + "Path:speech.config\r\n\r\n{\"context\":{\"synthesis\":{\"audio\":{\"metadataoptions\":"
                        + "{\"sentenceBoundaryEnabled\":\"false\",\"wordBoundaryEnabled\":\"false\"},"
                        + "\"outputFormat\":\"audio-24khz-48kbitrate-mono-mp3\"}}}}");
                socket.send("X-RequestId:" + connectionId + "\r\nContent-Type:application/ssml+xml\r\nX-Timestamp:"
                        + timestamp() + "Z\r\nPath:ssml\r\n\r\n" + ssml(text, voice, config));
            }

            @Override
            public void onMessage(WebSocket socket, ByteString bytes) {
                if (bytes.size() < 2) {
                    return;
                }
                int headerLength = ((bytes.getByte(0) & 0xff) << 8) | (bytes.getByte(1) & 0xff);
                if (bytes.size() < 2 + headerLength) {
                    return;
                }
                String header = bytes.substring(2, 2 + headerLength).utf8();
                if (header.contains("Path:audio")) {
                    byte[] data = bytes.substring(2 + headerLength).toByteArray();
                    audio.write(data, 0, data.length);
                }
            }

            @Override
            public void onMessage(WebSocket socket, String message) {
                if (message.contains("Path:turn.end")) {
                    socket.close(1000, null);
                    playAudio(audio.toByteArray(), config, utteranceId);
                }
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                notifyError(utteranceId, -1, "Edge TTS failed: " + t.getMessage());
            }
        });
    }

    /** Writes the MP3 to the cache and plays it; an empty answer is an error. */
    public final void playAudio(byte[] data, TtsConfig config, String utteranceId) {
        if (data.length == 0) {
            notifyError(utteranceId, -1, "Edge TTS returned no audio");
            return;
        }
        try {
            File file = new File(context.getCacheDir(), "tts_" + utteranceId + ".mp3");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            notifyStart(utteranceId);
            mainHandler.post(() -> play(Collections.singletonList(file), 0, config, utteranceId));
        } catch (Exception e) {
            notifyError(utteranceId, -1, "Edge TTS failed: " + e.getMessage());
        }
    }

    /** Rate and pitch as the percentages of SSML prosody: speed 1.5 gives "+50%". */
    public static String ssml(String text, String voice, TtsConfig config) {
        int rate = Math.round((config.speed - 1.0F) * 100);
        int pitch = Math.round((config.pitch - 1.0F) * 50);
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String lang = voice.substring(0, voice.indexOf('-', voice.indexOf('-') + 1));
        return "<speak version='1.0' xmlns='http://www.w3.org/2001/10/synthesis' xml:lang='" + lang + "'>"
                + "<voice name='" + voice + "'><prosody pitch='" + (pitch >= 0 ? "+" : "") + pitch + "Hz' rate='"
                + (rate >= 0 ? "+" : "") + rate + "%' volume='+0%'>" + escaped + "</prosody></voice></speak>";
    }

    /** The service's time-based check value: SHA-256 of the 5-minute Windows tick count and the token. */
    public static String secMsGec() {
        long seconds = System.currentTimeMillis() / 1000 + WIN_EPOCH_SECONDS;
        seconds -= seconds % 300;
        String input = (seconds * 10000000L) + TRUSTED_CLIENT_TOKEN;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.US_ASCII));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String timestamp() {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT+0000 (Coordinated Universal Time)'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    public final void closeSocket() {
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) {
            socket.cancel();
        }
    }

    @Override
    public void stop() {
        super.stop();
        closeSocket();
        mainHandler.post(this::releasePlayer);
    }
}
