/*
 * Holds the playground's state as LiveData and runs the voice, speech and image work the fragment
 * requests. Translation and OCR begin in the fragment through engine.initialize with
 * OnDevicePlaygroundViewModel$1 or $3; those callbacks, and recognizeImage for OCR, write into
 * output, ocrResult, the busy flags and errorMessage. toggleListening and speak are toggles keyed
 * on listening and speaking, which the $5 and $6 callbacks reset to false when recognition or
 * speech ends. onCleared stops both when the view model is discarded.
 */
package com.mg.yurao.module.setting;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mg.translation.ondevice.LlmEngineWrapper;
import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.translation.speech.SpeechRecognitionConfig;
import com.mg.translation.speech.SpeechRecognitionManager;
import com.mg.translation.tts.UnifiedTtsManager;
import com.mg.yurao.R;

import java.io.ByteArrayOutputStream;

/**
 * OnDevicePlaygroundViewModel — 离线 AI 测试页专用 ViewModel
 *
 * 翻译：使用端侧本地 AI 模型推理。
 * 语音输入：使用设备内置语音识别（SpeechRecognitionManager）。
 * 语音合成（TTS）：使用设备内置 TTS（UnifiedTtsManager）。
 * 图片文本识别（OCR）：使用多模态 LLM 引擎的视觉能力。
 */
public class OnDevicePlaygroundViewModel extends AndroidViewModel {

    /**
     * output and ocrResult start empty so the result views start hidden, and every Boolean flag
     * starts false.
     */
    public final MutableLiveData<String> output = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> translating = new MutableLiveData<>(false);
    public final MutableLiveData<String> modelLoading = new MutableLiveData<>();

    // OCR（图片文本识别）
    public final MutableLiveData<String> ocrResult = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> ocrBusy = new MutableLiveData<>(false);

    // 语音输入（设备内置语音识别）
    public final MutableLiveData<String> speechText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> listening = new MutableLiveData<>(false);
    public final MutableLiveData<String> speechResult = new MutableLiveData<>();

    // 语音合成（设备内置 TTS）
    public final MutableLiveData<Boolean> speaking = new MutableLiveData<>(false);

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public OnDevicePlaygroundViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取字符串资源。
     */
    public final String getStringRes(int resId) {
        return getApplication().getString(resId);
    }

    // ===== 语音识别（设备内置）=====

    /**
     * 开始或停止设备内置语音识别。
     */
    public final void toggleListening(String languageCode) {
        // A call while listening stops the manager and returns instead of starting again.
        if (Boolean.TRUE.equals(listening.getValue())) {
            // 停止识别
            listening.postValue(false);
            SpeechRecognitionManager manager = SpeechRecognitionManager.getInstance(getApplication());
            manager.stop();
            return;
        }

        // setValue rather than postValue makes the flag true before startListening runs, so an
        // immediate second tap sees it and stops.
        listening.setValue(true);
        SpeechRecognitionManager manager = SpeechRecognitionManager.getInstance(getApplication());
        // The manager initialises its engines itself; the system recognizer is the default.
        manager.startListening(new SpeechRecognitionConfig(new SpeechRecognitionConfig.Builder(languageCode)), new OnDevicePlaygroundViewModel$5(this));
    }

    // ===== OCR（多模态视觉）=====

    public final void recognizeImage(LlmInferenceEngine engine, Bitmap bmp) {
        // 检查多模态是否可用
        LlmEngineWrapper wrapper = engine.engineWrapper;
        // Without an engine wrapper or vision support, OCR ends here with ocrBusy cleared and an
        // error message.
        if (wrapper == null || !wrapper.visionSupported) {
            ocrBusy.postValue(false);
            errorMessage.postValue(getStringRes(R.string.playground_vision_not_available));
            return;
        }

        // 压缩图片为 JPEG 字节数组
        byte[] jpegBytes = null;
        try {
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            Bitmap scaled = bmp;
            if (w > 1024 || h > 1024) {
                // Keeps the aspect ratio with the longer side at 1024. Example: 2000x1500 gives
                // min(0.512, 0.683) = 0.512, so 1024x768.
                float scale = Math.min(1024.0F / w, 1024.0F / h);
                scaled = Bitmap.createScaledBitmap(bmp, Math.round(w * scale), Math.round(h * scale), true);
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, baos);
            // Only the scaled copy is recycled; the original is still shown in the preview.
            if (scaled != bmp) scaled.recycle();
            jpegBytes = baos.toByteArray();
        } catch (Exception e) {
            e.getMessage();
        }

        if (jpegBytes == null) {
            ocrBusy.postValue(false);
            errorMessage.postValue(getStringRes(R.string.playground_image_process_failed));
            return;
        }

        // 调用多模态推理
        String prompt = "You are an OCR engine. Extract ALL visible text from this image. " +
                "Output ONLY the extracted text, nothing else. Preserve line breaks.";
        engine.generateWithImage(jpegBytes, prompt, new OnDevicePlaygroundViewModel$4(this));
    }

    // ===== 语音合成（设备内置 TTS）=====

    /**
     * 使用设备内置 TTS 朗读文本；正在朗读时再次调用则停止。
     */
    public final void speak(String text, String language) {
        // Empty text returns before the stop check, so it neither starts nor stops speech.
        if (TextUtils.isEmpty(text)) return;

        // 如果正在朗读，则停止
        if (Boolean.TRUE.equals(speaking.getValue())) {
            speaking.postValue(false);
            UnifiedTtsManager.getInstance().stopSpeaking();
            return;
        }

        // setValue marks speaking at once so a second tap stops playback; runWhenReady delays the
        // actual speak until the TTS manager is ready, and $6 clears the flag when the utterance
        // ends.
        speaking.setValue(true);
        UnifiedTtsManager tts = UnifiedTtsManager.getInstance();
        tts.runWhenReady(getApplication().getApplicationContext(), () -> {
            tts.speak(text.trim(), language, new OnDevicePlaygroundViewModel$6(this));
        });
    }

    @Override
    public final void onCleared() {
        // Stops recognition and TTS whatever the flags say, so neither keeps running after the
        // screen is gone.
        super.onCleared();
        // 停止语音识别
        listening.postValue(false);
        SpeechRecognitionManager manager = SpeechRecognitionManager.getInstance(getApplication());
        manager.stop();
        // 停止TTS
        speaking.postValue(false);
        UnifiedTtsManager.getInstance().stopSpeaking();
    }
}
