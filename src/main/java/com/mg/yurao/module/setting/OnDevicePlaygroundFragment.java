/*
 * Drives the playground screen: text translation and image text recognition through the shared
 * LlmInferenceEngine, plus microphone input and read-aloud through the view model. Button handlers
 * set a busy flag and call engine.initialize with a callback object that carries the request. The
 * view model's LiveData fields then flow back through the observers set in onViewCreated, which
 * toggle progress bars, buttons and result views. sourceIndex and targetIndex are the shared
 * selection state, both indexes into LANGUAGE_CODES, kept in step by the two spinner listeners and
 * the swap button. updateModelState runs at view creation and on every resume, so the warning card
 * and button state follow the downloaded models.
 */
package com.mg.yurao.module.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.mg.translation.R;
import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.translation.ondevice.LlmModelManager;
import com.mg.translation.speech.SpeechRecognitionManager;
import com.mg.translation.tts.UnifiedTtsManager;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentOnDevicePlaygroundBinding;

import java.io.IOException;
import java.io.InputStream;

/**
 * 端侧 AI 测试界面。
 *
 * 翻译：端侧本地 AI 模型推理。
 * 语音输入：设备内置语音识别（SpeechRecognitionManager）。
 * 语音合成：设备内置 TTS（UnifiedTtsManager）。
 * 图片文本识别（OCR）：使用多模态 LLM 引擎直接识别图片文字。
 */
public class OnDevicePlaygroundFragment extends BaseFragment<FragmentOnDevicePlaygroundBinding> {

    /**
     * LANGUAGE_CODES and LANGUAGE_NAME_RES are parallel arrays of 20 entries, so index i is both a
     * code and its display name; "auto" has to stay at index 0 because the target spinner drops
     * entry 0 and the swap logic subtracts 1 from a source index.
     */
    public static final String[] LANGUAGE_CODES = {
            "auto", "en", "zh", "ja", "ko", "fr", "de", "es", "it", "pt",
            "ru", "ar", "hi", "th", "vi", "id", "nl", "pl", "tr", "uk"
    };

    public static final int[] LANGUAGE_NAME_RES = {
            R.string.language_Auto_Identify, R.string.language_English,
            R.string.language_Chinese, R.string.language_Japanese,
            R.string.language_Korean, R.string.language_French,
            R.string.language_German, R.string.language_Spanish,
            R.string.language_Italian, R.string.language_Portuguese,
            R.string.language_Russian, R.string.language_Arabic,
            R.string.language_Hindi, R.string.language_Thai,
            R.string.language_Vietnamese, R.string.language_Indonesian,
            R.string.language_Dutch, R.string.language_Polish,
            R.string.language_Turkish, R.string.language_Ukrainian
    };

    /**
     * Assigned in onViewCreated, so it is null until the view exists; onDestroyView checks for
     * that.
     */
    public OnDevicePlaygroundViewModel viewModel;
    /**
     * Both launchers are registered in onCreate, before the fragment is started, as the Activity
     * Result API requires.
     */
    public ActivityResultLauncher<Intent> pickImageLauncher;
    public ActivityResultLauncher<String> permissionLauncher;
    public String[] languageNames;
    /**
     * sourceIndex ranges over 0..19 of LANGUAGE_CODES; targetIndex ranges over 1..19 because the
     * target spinner never offers Auto.
     */
    public int sourceIndex = 0; // Auto default
    public int targetIndex = 1; // English default

    @Override
    public final int getLayoutResId() {
        // The layout comes from the app module's R, named in full, because the imported R is the
        // translation module's, which supplies the language name strings.
        return com.mg.yurao.R.layout.fragment_on_device_playground;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickImageLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick or a result without data leaves the current preview as it
                    // is.
                    if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) return;
                    Uri uri = result.getData().getData();
                    if (uri == null) return;
                    try {
                        // An IOException from opening or reading the chosen image shows a toast
                        // and keeps the previous preview.
                        Bitmap bmp = loadBitmap(uri);
                        binding.ivOcrImage.setImageBitmap(bmp);
                    } catch (IOException e) {
                        Toast.makeText(getContext(), "加载图片失败", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                granted -> {
                    if (granted) {
                        // Once permission is granted, listening starts at once with the current
                        // source code, so the user does not have to tap again.
                        viewModel.toggleListening(getSourceCode());
                    } else {
                        Toast.makeText(getContext(), "Microphone permission required", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    @Override
    public final void onDestroyView() {
        // Stops the recognizer engine and TTS directly when the view goes away. The null check
        // skips all of this if onViewCreated never assigned the view model.
        super.onDestroyView();
        // 停止语音识别和 TTS
        if (viewModel != null) {
            viewModel.listening.postValue(false);
            SpeechRecognitionManager manager = SpeechRecognitionManager.getInstance(requireContext());
            // Only stops the engine when the manager currently has one.
            if (manager.engine != null) {
                manager.engine.stop();
            }
            viewModel.speaking.postValue(false);
            UnifiedTtsManager.getInstance().stopSpeaking();
        }
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checking again on every resume means that coming back from LlmModelDownloadActivity
        // after a download removes the warning and enables the buttons.
        updateModelState();
    }

    /**
     * 检查模型状态：无已下载模型时显示引导卡片并禁用翻译和 OCR，否则隐藏。
     */
    public final void updateModelState() {
        LlmModelManager manager = LlmModelManager.getInstance(requireContext());

        // When neither of the two models checked here is downloaded, the warning card is shown and
        // both inference buttons are disabled; one downloaded model is enough to unlock them.
        if (!manager.isModelDownloaded(1) && !manager.isModelDownloaded(2)) {
            binding.layoutModelWarning.setVisibility(View.VISIBLE);
            binding.btnTranslate.setEnabled(false);
            binding.btnOcr.setEnabled(false);
            // The download button gets its listener only in this branch; in the other branch its
            // card is hidden.
            binding.btnGoDownload.setOnClickListener(v -> {
                startActivity(new Intent(requireContext(), LlmModelDownloadActivity.class));
            });
            return;
        }
        binding.layoutModelWarning.setVisibility(View.GONE);
        // With a model present, each button is enabled only if its request is not still running,
        // so a resume during a request cannot start a second one.
        binding.btnTranslate.setEnabled(!Boolean.TRUE.equals(viewModel.translating.getValue()));
        binding.btnOcr.setEnabled(!Boolean.TRUE.equals(viewModel.ocrBusy.getValue()));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to this fragment, so it outlives view recreation and pending
        // engine callbacks still post into the same LiveData.
        viewModel = new ViewModelProvider(this).get(OnDevicePlaygroundViewModel.class);

        // ===== 翻译区域 =====
        languageNames = new String[LANGUAGE_NAME_RES.length];
        for (int i = 0; i < LANGUAGE_NAME_RES.length; i++) {
            // Names are resolved in LANGUAGE_CODES order each time the view is created.
            languageNames[i] = getString(LANGUAGE_NAME_RES[i]);
        }
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<>(
                requireContext(), android.R.layout.simple_spinner_item, languageNames);
        sourceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerSource.setAdapter(sourceAdapter);
        // Restores the last chosen source after view recreation, since sourceIndex is a fragment
        // field that outlives the view.
        binding.spinnerSource.setSelection(sourceIndex);
        binding.spinnerSource.setOnItemSelectedListener(new OnDevicePlaygroundFragment$1(this));

        // The target list is the name array without entry 0, which leaves 19 names, so spinner
        // position p stands for LANGUAGE_CODES[p + 1].
        String[] targetNamesArray = new String[languageNames.length - 1];
        System.arraycopy(languageNames, 1, targetNamesArray, 0, targetNamesArray.length);
        ArrayAdapter<String> targetAdapter = new ArrayAdapter<>(
                requireContext(), android.R.layout.simple_spinner_item, targetNamesArray);
        targetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerTarget.setAdapter(targetAdapter);
        binding.spinnerTarget.setSelection(0); // English default
        binding.spinnerTarget.setOnItemSelectedListener(new OnDevicePlaygroundFragment$2(this));

        binding.btnTranslate.setOnClickListener(v -> {
            // getText may be null; input that is blank after trimming shows a toast and never
            // reaches the engine.
            String text = binding.etInput.getText() != null
                    ? binding.etInput.getText().toString().trim() : "";
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getContext(), com.mg.yurao.R.string.playground_input_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // 获取语言代码
            String sourceCode = getSourceCode();
            // Falls back to "en" if targetIndex is ever outside 1..19.
            String targetCode = targetIndex >= 1 && targetIndex < LANGUAGE_CODES.length
                    ? LANGUAGE_CODES[targetIndex] : "en";
            // The flag is set before initialization so that progress shows and the button is
            // disabled while the model loads; the callbacks clear it on load failure, completion
            // or error.
            viewModel.translating.postValue(true);
            LlmInferenceEngine engine = LlmInferenceEngine.getInstance(requireContext().getApplicationContext());
            // Translation starts only in the callback's onModelLoaded, using the text and both
            // codes captured here.
            engine.initialize(new OnDevicePlaygroundViewModel$1(viewModel, engine, text, sourceCode, targetCode));
        });

        // 语音输入按钮
        binding.btnVoiceInput.setOnClickListener(v -> {
            // If the microphone is already allowed, recording starts straight away; otherwise the
            // permission launcher's callback starts it after a grant.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                viewModel.toggleListening(getSourceCode());
            } else {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            }
        });

        // 交换语言按钮
        binding.btnSwapLanguage.setOnClickListener(v -> {
            // Auto cannot be a target, so no swap happens while it is the source.
            if (sourceIndex == 0) return; // Auto 不能交换
            int tempIdx = sourceIndex;
            // Example: source French (5) and target English (1): the source spinner moves to
            // position 1 (English) and the target spinner to 5 - 1 = 4, which is French in the
            // list without Auto; the fields become 1 and 5, the same values the spinner listeners
            // store.
            binding.spinnerSource.setSelection(targetIndex);
            binding.spinnerTarget.setSelection(tempIdx - 1);
            sourceIndex = targetIndex;
            targetIndex = tempIdx;
        });

        // 朗读翻译结果按钮
        binding.btnSpeakTranslation.setOnClickListener(v -> {
            // speak returns early on empty text, and a tap while speech is playing stops it
            // instead.
            String text = binding.tvTranslateResult.getText() != null
                    ? binding.tvTranslateResult.getText().toString().trim() : "";
            String targetCode = targetIndex >= 1 && targetIndex < LANGUAGE_CODES.length
                    ? LANGUAGE_CODES[targetIndex] : "en";
            viewModel.speak(text, targetCode);
        });

        // ===== OCR 区域 =====
        binding.btnPickImage.setOnClickListener(v -> {
            // The system document picker, limited to openable images, returns a content Uri that
            // loadBitmap reads through the ContentResolver.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            pickImageLauncher.launch(intent);
        });
        // Tapping the preview also opens the picker.
        binding.ivOcrImage.setOnClickListener(v -> binding.btnPickImage.performClick());

        binding.btnOcr.setOnClickListener(v -> {
            // Does nothing unless the preview holds a BitmapDrawable, which setImageBitmap in the
            // picker result produces.
            if (!(binding.ivOcrImage.getDrawable() instanceof BitmapDrawable)) {
                return;
            }
            Bitmap bmp = ((BitmapDrawable) binding.ivOcrImage.getDrawable()).getBitmap();
            viewModel.ocrBusy.postValue(true);
            LlmInferenceEngine engine = LlmInferenceEngine.getInstance(requireContext().getApplicationContext());
            // The bitmap now on screen travels inside the callback; recognizeImage runs once the
            // model has loaded.
            engine.initialize(new OnDevicePlaygroundViewModel$3(viewModel, engine, bmp));
        });

        // 朗读 OCR 结果按钮
        binding.btnSpeakOcr.setOnClickListener(v -> {
            String text = binding.tvOcrResult.getText() != null
                    ? binding.tvOcrResult.getText().toString().trim() : "";
            // A null language leaves the choice of voice to the TTS manager.
            viewModel.speak(text, null);
        });

        // ===== 观察 LiveData =====
        viewModel.output.observe(getViewLifecycleOwner(), text -> {
            if (TextUtils.isEmpty(text)) {
                binding.tvTranslateResult.setVisibility(View.GONE);
            } else {
                binding.tvTranslateResult.setVisibility(View.VISIBLE);
                binding.tvTranslateResult.setText(text);
            }
        });
        viewModel.translating.observe(getViewLifecycleOwner(), busy -> {
            // Treats null as busy, so the progress bar shows and the button stays disabled until
            // an explicit false arrives.
            boolean b = !Boolean.FALSE.equals(busy);
            binding.progressTranslate.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.btnTranslate.setEnabled(!b);
        });
        viewModel.speechText.observe(getViewLifecycleOwner(), text -> {
            if (!TextUtils.isEmpty(text)) {
                binding.etInput.setText(text);
            }
        });
        viewModel.ocrResult.observe(getViewLifecycleOwner(), text -> {
            if (TextUtils.isEmpty(text)) {
                binding.tvOcrResult.setVisibility(View.GONE);
            } else {
                binding.tvOcrResult.setVisibility(View.VISIBLE);
                binding.tvOcrResult.setText(text);
            }
        });
        viewModel.ocrBusy.observe(getViewLifecycleOwner(), busy -> {
            boolean b = !Boolean.FALSE.equals(busy);
            binding.progressOcr.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.btnOcr.setEnabled(!b);
        });

        // 监听 Listening 状态，更新麦克风图标和颜色
        viewModel.listening.observe(getViewLifecycleOwner(), isListening -> {
            if (Boolean.TRUE.equals(isListening)) {
                binding.btnVoiceInput.setSelected(true);
                // Green while recording, blue when idle.
                binding.btnVoiceInput.setColorFilter(0xFF4CAF50);
            } else {
                binding.btnVoiceInput.setSelected(false);
                binding.btnVoiceInput.setColorFilter(0xFF1565C0);
            }
        });
        viewModel.speechResult.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                binding.etInput.setText(result);
                // Puts the cursor after the recognized text.
                binding.etInput.setSelection(result.length());
            }
        });
        viewModel.speaking.observe(getViewLifecycleOwner(), isSpeaking -> {
        });
        // LiveData hands its latest value to a new observer, so a non-empty message posted earlier
        // appears again after view recreation.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), err -> {
            if (!TextUtils.isEmpty(err)) {
                Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.modelLoading.observe(getViewLifecycleOwner(), msg -> {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });

        // 初始检查模型状态
        updateModelState();
    }

    public final String getSourceCode() {
        // An index out of range falls back to "auto", the same code index 0 gives.
        return sourceIndex >= 0 && sourceIndex < LANGUAGE_CODES.length
                ? LANGUAGE_CODES[sourceIndex] : "auto";
    }

    /**
     * 先读取图片尺寸，按 2 的幂计算采样率，再解码为不超过约 1024 边长的 Bitmap。
     */
    public final Bitmap loadBitmap(Uri uri) throws IOException {
        // Decodes in two passes: first only the bounds, then the pixels with a power-of-two sample
        // size, so a large image is never fully decoded.
        final int maxSize = 1024;
        BitmapFactory.Options options = new BitmapFactory.Options();
        int scale = 1;
        options.inJustDecodeBounds = true;
        // try-with-resources closes each stream; the second pass opens a new stream because the
        // bounds pass has consumed the first.
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outHeight > maxSize || options.outWidth > maxSize) {
            final int halfHeight = options.outHeight / 2;
            final int halfWidth = options.outWidth / 2;
            // Doubling continues only while both halved sides, divided by scale, stay at or above
            // 1024. Example: 4000x3000 gives halves 2000x1500; scale 1 passes, scale 2 gives 1000,
            // so it stops at 2 and decodes to about 2000x1500. A 3000x800 image stays at scale 1.
            // recognizeImage scales the result down further.
            while (halfHeight / scale >= maxSize && halfWidth / scale >= maxSize) {
                scale *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
