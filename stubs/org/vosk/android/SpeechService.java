/*
 * Stand-in for org.vosk.android.SpeechService (com.alphacephei:vosk-android is served by no
 * registry here; only the org.vosk core is). It records 16-bit mono audio from the microphone and
 * feeds it to the served org.vosk Recognizer on its own thread, reporting hypotheses to the
 * listener on the main thread. Without the native Vosk library or a model no Recognizer can be
 * built, so the callers fail earlier and report that themselves; a recorder that can't start is
 * reported through onError.
 */
package org.vosk.android;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import org.vosk.Recognizer;

import java.io.IOException;

public class SpeechService {
    private final Recognizer recognizer;
    private final int sampleRate;
    private final int bufferSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Thread recognizerThread;
    private volatile boolean stopRequested;
    private volatile boolean cancelled;

    public SpeechService(Recognizer recognizer, float sampleRate) throws IOException {
        this.recognizer = recognizer;
        this.sampleRate = (int) sampleRate;
        // 0.2 s of 16-bit samples per read
        this.bufferSize = Math.round(this.sampleRate * 0.2f) * 2;
    }

    /** False if it is already listening. */
    public boolean startListening(final RecognitionListener listener) {
        if (recognizerThread != null) {
            return false;
        }
        stopRequested = false;
        cancelled = false;
        recognizerThread = new Thread(() -> record(listener), "vosk-speech");
        recognizerThread.start();
        return true;
    }

    private void record(final RecognitionListener listener) {
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION, sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize * 2,
                    AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)));
        } catch (RuntimeException e) {
            post(() -> listener.onError(new IOException("Failed to initialize recorder", e)));
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            post(() -> listener.onError(new IOException("Failed to initialize recorder. Microphone might be already in use.")));
            return;
        }
        try {
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            while (!stopRequested) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    post(() -> listener.onError(new IOException("Error reading from recorder")));
                    return;
                }
                if (recognizer.acceptWaveForm(buffer, read)) {
                    final String result = recognizer.getResult();
                    post(() -> listener.onResult(result));
                } else {
                    final String partial = recognizer.getPartialResult();
                    post(() -> listener.onPartialResult(partial));
                }
            }
            if (!cancelled) {
                final String result = recognizer.getFinalResult();
                post(() -> listener.onFinalResult(result));
            }
        } finally {
            audioRecord.stop();
            audioRecord.release();
        }
    }

    /** Stops recording; the final result still goes to the listener. */
    public boolean stop() {
        return stopThread(false);
    }

    /** Stops recording without a final result. */
    public boolean cancel() {
        return stopThread(true);
    }

    /** Stops recording, and drops reports not yet delivered. */
    public void shutdown() {
        stopThread(true);
        mainHandler.removeCallbacksAndMessages(null);
    }

    private boolean stopThread(boolean cancel) {
        Thread thread = recognizerThread;
        if (thread == null) {
            return false;
        }
        cancelled = cancel;
        stopRequested = true;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recognizerThread = null;
        if (cancel) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        return true;
    }

    private void post(Runnable report) {
        if (!cancelled) {
            mainHandler.post(report);
        }
    }
}
