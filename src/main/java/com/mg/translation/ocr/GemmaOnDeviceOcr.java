/*
 * Provides an OCR engine that reads a bitmap with a language model running on the device.
 * recognize validates its input, checks that the model chosen by getModelId is downloaded, then
 * reuses the engine's loaded model if it matches or loads it first. When the loaded wrapper
 * supports vision, a task is queued on the shared executor; otherwise, and also when loading
 * fails, the request goes to runOcrDirect. Subclasses pick another model by overriding getModelId,
 * and the language list is built once and cached.
 */
package com.mg.translation.ocr;

import android.content.Context;

import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrListener;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ondevice.LlmEngineWrapper;
import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.translation.ondevice.LlmModelManager;

import java.util.ArrayList;
import java.util.List;

public class GemmaOnDeviceOcr extends BaseOcrControl {

    /**
     * The application context is kept instead of the caller's, so a long-lived engine does not
     * hold on to an Activity.
     */
    public final Context context;
    /**
     * Null until the first getLanguages call, which fills it and then returns the same list every
     * time.
     */
    public ArrayList languages;

    public GemmaOnDeviceOcr(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getName() {
        return context.getString(R.string.name_on_device_ocr);
    }

    @Override
    public int getTypeId() {
        return 13;
    }

    @Override
    public final List getLanguages() {
        if (languages == null) {
            languages = new ArrayList();
            // Auto-detection comes first with code "auto"; each entry pairs a display name, a
            // string resource and a language code, with Traditional Chinese coded as "zh-tw".
            languages.add(new LanguageVO("Auto", R.string.language_Auto_Identify, "auto"));
            languages.add(new LanguageVO("English", R.string.language_English, "en"));
            languages.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languages.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languages.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languages.add(new LanguageVO("French", R.string.language_French, "fr"));
            languages.add(new LanguageVO("German", R.string.language_German, "de"));
            languages.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languages.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languages.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            languages.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languages.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languages.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languages.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languages.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languages.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languages.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languages.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languages.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languages.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
            languages.add(new LanguageVO("Traditional_Chinese", R.string.language_Chinese_Traditional, "zh-tw"));
        }
        return languages;
    }

    @Override
    public final void recognize(BaseOcrVO vo, OcrListener listener) {
        // A null listener ends the call silently because there is nobody to notify; a null vo or
        // bitmap is reported with code -1.
        if (listener == null || vo == null || vo.getBitmap() == null) {
            if (listener != null) listener.onFail(-1, "invalid params");
            return;
        }

        LlmModelManager modelManager = LlmModelManager.getInstance(context);
        // The download check runs before any load attempt, so a missing model fails fast with code
        // -802 and a localized message.
        if (!modelManager.isModelDownloaded(getModelId())) {
            listener.onFail(-802, context.getString(R.string.llm_model_not_downloaded));
            return;
        }

        LlmInferenceEngine engine = LlmInferenceEngine.getInstance();

        // 所需模型已加载则直接使用，否则先加载模型
        if (engine.isLoaded() && engine.loadedModelId == getModelId()) {
            LlmEngineWrapper engineWrapper = engine.engineWrapper;
            // Only a vision-capable wrapper can take the image, so that work is queued on the
            // shared executor; a text-only model sends the request to runOcrDirect.
            if (engineWrapper != null && engineWrapper.visionSupported) {
                BaseOcrControl.executor.execute(new AccountBackListener(this, listener, vo, engine));
                return;
            }
            runOcrDirect(context, vo, listener);
            return;
        }

        engine.loadModel(context, getModelId(), new LlmInferenceEngine.ModelLoadCallback() {
            @Override
            public void onModelLoaded() {
                LlmEngineWrapper engineWrapper = engine.engineWrapper;
                if (engineWrapper != null && engineWrapper.visionSupported) {
                    BaseOcrControl.executor.execute(new AccountBackListener(GemmaOnDeviceOcr.this, listener, vo, engine));
                } else {
                    runOcrDirect(context, vo, listener);
                }
            }

            @Override
            public void onModelLoadFailed(Exception e) {
                // The load error is not passed to the listener; recognition still continues
                // through runOcrDirect.
                e.getMessage();
                runOcrDirect(context, vo, listener);
            }
        });
    }

    @Override
    public final boolean isOnline() {
        // Reports that recognition runs locally rather than through a network service.
        return false;
    }

    /**
     * Default model id 1, overridden to 2 by the lite variant; the same id drives the download
     * check, the loaded-model comparison and loadModel.
     */
    public int getModelId() {
        return 1;
    }

}
