package com.mg.translation.tts;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * State shared by the engines: start result, the running utterance and its callback, and the
 * delivery of events on the main thread.
 */
public abstract class BaseTtsEngine implements ITtsEngine {
    public Context context;
    public volatile boolean initialized;
    public volatile boolean speaking;
    public volatile String currentUtteranceId;
    public TtsCallback.SpeakCallback speakCallback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int utteranceCount;
    /** Player of the engines that fetch audio files (Edge, Google). */
    public MediaPlayer player;

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isSpeaking() {
        return speaking;
    }

    /** Tells the manager once whether the engine can be used. */
    public final void reportInit(boolean ready, TtsCallback.InitCallback callback) {
        initialized = ready;
        mainHandler.post(() -> {
            if (ready) {
                callback.onEngineReady(this);
            } else {
                callback.onEngineFailed(this);
            }
        });
    }

    /** Starts a new utterance and returns its id, e.g. "EDGE-3". */
    public final synchronized String beginUtterance(TtsCallback.SpeakCallback callback) {
        speakCallback = callback;
        speaking = true;
        currentUtteranceId = getEngineType().name() + "-" + (++utteranceCount);
        return currentUtteranceId;
    }

    public final void notifyStart(String utteranceId) {
        TtsCallback.SpeakCallback callback = speakCallback;
        if (callback != null && utteranceId.equals(currentUtteranceId)) {
            mainHandler.post(() -> callback.onStart(utteranceId));
        }
    }

    /** Events of an utterance that stop replaced are dropped. */
    public final void notifyDone(String utteranceId) {
        TtsCallback.SpeakCallback callback = speakCallback;
        if (utteranceId != null && utteranceId.equals(currentUtteranceId)) {
            speaking = false;
            currentUtteranceId = null;
            if (callback != null) {
                mainHandler.post(() -> callback.onDone(utteranceId));
            }
        }
    }

    public final void notifyError(String utteranceId, int errorCode, String message) {
        TtsCallback.SpeakCallback callback = speakCallback;
        if (utteranceId == null || utteranceId.equals(currentUtteranceId)) {
            speaking = false;
            currentUtteranceId = null;
            if (callback != null) {
                mainHandler.post(() -> callback.onError(errorCode, utteranceId, message));
            }
        }
    }

    /** Ends the running utterance without events. */
    public void stop() {
        speaking = false;
        currentUtteranceId = null;
    }

    /** Plays the pieces one after another on the main thread; the last one ends the utterance. */
    public final void play(List<File> parts, int index, TtsConfig config, String utteranceId) {
        if (!utteranceId.equals(currentUtteranceId)) {
            deleteAll(parts);
            return;
        }
        if (index >= parts.size()) {
            deleteAll(parts);
            notifyDone(utteranceId);
            return;
        }
        releasePlayer();
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            player = mediaPlayer;
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mediaPlayer.setDataSource(parts.get(index).getAbsolutePath());
            mediaPlayer.setOnCompletionListener(mp -> play(parts, index + 1, config, utteranceId));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                deleteAll(parts);
                notifyError(utteranceId, what, "Playback error " + what);
                return true;
            });
            mediaPlayer.prepare();
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(config.speed).setPitch(config.pitch));
            mediaPlayer.start();
        } catch (Exception e) {
            deleteAll(parts);
            notifyError(utteranceId, -1, "Playback error: " + e.getMessage());
        }
    }

    public static void deleteAll(List<File> parts) {
        for (File part : parts) {
            part.delete();
        }
    }

    public final void releasePlayer() {
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // Not started yet: release alone is enough.
            }
            mediaPlayer.release();
        }
    }

    /** "zh-CN", "zh_CN" and "zh" to a Locale. */
    public static Locale toLocale(String language) {
        return Locale.forLanguageTag(language == null ? "" : language.replace('_', '-'));
    }
}
