package com.mg.yurao.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ondevice.DeviceCapabilityDetector;
import com.mg.translation.ondevice.LlmDownloadEvent;
import com.mg.translation.ondevice.LlmModelManager;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.R;

/**
 * 模型下载页：the playground opens it while neither on-device model (1 Gemma 3n E4B, 2 Gemma 3n
 * E2B) is downloaded. Each row shows the model's state and starts or cancels its download through
 * LlmModelManager, with the same checks as the on-device settings screen (VIP, one download at a
 * time, free space). Updates travel on the "LLM_DOWNLOAD_EVENT" bus, so this screen and the
 * settings screen follow the same download whichever one started it.
 */
public class LlmModelDownloadActivity extends AppCompatActivity {

    public LlmModelManager modelManager;
    public TextView tvModel1Status;
    public TextView tvModel2Status;
    public ProgressBar progressModel1;
    public ProgressBar progressModel2;
    public Button btnModel1;
    public Button btnModel2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llm_model_download);
        setTitle(R.string.on_device_download_str);
        modelManager = LlmModelManager.getInstance(this);
        tvModel1Status = findViewById(R.id.tvModel1Status);
        tvModel2Status = findViewById(R.id.tvModel2Status);
        progressModel1 = findViewById(R.id.progressModel1);
        progressModel2 = findViewById(R.id.progressModel2);
        btnModel1 = findViewById(R.id.btnModel1);
        btnModel2 = findViewById(R.id.btnModel2);

        btnModel1.setOnClickListener(v -> onModelButton(1));
        btnModel2.setOnClickListener(v -> onModelButton(2));

        // Tied to this activity's lifecycle, so the observer goes with the screen.
        LiveEventBus.get("LLM_DOWNLOAD_EVENT", LlmDownloadEvent.class).observe(this, this::onDownloadEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A model may have been downloaded or deleted on the settings screen meanwhile.
        updateModelState(1);
        updateModelState(2);
    }

    /**
     * The same button starts the model's download or, while that model is downloading, cancels
     * it; the cancel is reported as a failure event once the worker stops.
     */
    public final void onModelButton(int modelId) {
        if (modelManager.downloading.get() && modelManager.downloadingModelId == modelId) {
            modelManager.cancelled = true;
            return;
        }
        startDownload(modelId);
    }

    public final void startDownload(int modelId) {
        // vip限制
        if (!TranslateUtils.isVip(this)) {
            Toast.makeText(this, R.string.vip_tips_str, Toast.LENGTH_SHORT).show();
            return;
        }
        // 另一个模型正在下载
        if (modelManager.downloading.get()) {
            Toast.makeText(this, R.string.on_device_download_failed_str, Toast.LENGTH_SHORT).show();
            return;
        }
        if (modelManager.isModelDownloaded(modelId)) {
            updateModelState(modelId);
            return;
        }
        // 检查空间：the model plus 500 MB must fit.
        long sizeMb = LlmModelManager.getModelSizeMb(modelId);
        long availableSpaceMb = getFilesDir().getUsableSpace() / 1048576L;
        if (availableSpaceMb < sizeMb + 500) {
            Toast.makeText(this, getString(R.string.on_device_storage_full_str,
                    DeviceCapabilityDetector.formatBytes(sizeMb)), Toast.LENGTH_LONG).show();
            return;
        }

        // The model host first, HuggingFace as the fallback, as on the settings screen.
        final String url;
        final String fallbackUrl;
        if (modelId == 1) {
            url = "https://models.example/llm/gemma-3n-E4B-it-int4.litertlm";
            fallbackUrl = "https://huggingface.co/google/gemma-3n-E4B-it-litert-lm/resolve/main/gemma-3n-E4B-it-int4.litertlm";
        } else {
            url = "https://models.example/llm/gemma-3n-E2B-it-int4.litertlm";
            fallbackUrl = "https://huggingface.co/google/gemma-3n-E2B-it-litert-lm/resolve/main/gemma-3n-E2B-it-int4.litertlm";
        }

        // The flags are set before the task is queued, so a second click sees the download at once.
        final LlmModelManager manager = modelManager;
        manager.downloading.set(true);
        manager.cancelled = false;
        manager.downloadingModelId = modelId;
        showDownloading(modelId, 0);
        // The settings screen's callback posts every update on the bus and holds no screen.
        final LlmModelManager.ModelDownloadCallback callback = new SettingOnDeviceFragment$1(null);
        manager.executor.execute(() -> SettingOnDeviceFragment.runDownload(manager, modelId, url, fallbackUrl, callback));
    }

    /**
     * One bus event (states as LlmDownloadEvent lists them) on the model's row.
     */
    public final void onDownloadEvent(LlmDownloadEvent event) {
        if (event == null || isFinishing()) return;
        switch (event.state) {
            case 1:
                // 下载完成
                updateModelState(event.modelId);
                break;
            case 2:
            case 3:
                showDownloading(event.modelId, event.progress);
                break;
            case 4:
                String error = event.errorMessage;
                Toast.makeText(this, getString(R.string.on_device_download_failed_str)
                        + (error != null ? ": " + error : ""), Toast.LENGTH_LONG).show();
                updateModelState(event.modelId);
                break;
            case 6:
                statusView(event.modelId).setText(event.errorMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Downloaded (with its size), downloading, or not downloaded.
     */
    public final void updateModelState(int modelId) {
        if (modelManager.downloading.get() && modelManager.downloadingModelId == modelId) {
            showDownloading(modelId, progressView(modelId).getProgress());
            return;
        }
        progressView(modelId).setVisibility(View.GONE);
        if (modelManager.isModelDownloaded(modelId)) {
            statusView(modelId).setText(getString(R.string.on_device_downloaded_str,
                    DeviceCapabilityDetector.formatBytes(modelManager.getDownloadedSizeMb(modelId))));
            buttonView(modelId).setVisibility(View.GONE);
        } else {
            statusView(modelId).setText(R.string.on_device_not_downloaded_str);
            buttonView(modelId).setText(R.string.on_device_download_str);
            buttonView(modelId).setVisibility(View.VISIBLE);
        }
    }

    public final void showDownloading(int modelId, int progress) {
        progressView(modelId).setVisibility(View.VISIBLE);
        progressView(modelId).setProgress(progress);
        statusView(modelId).setText(getString(R.string.on_device_downloading_str, progress));
        buttonView(modelId).setText(R.string.cancel);
        buttonView(modelId).setVisibility(View.VISIBLE);
    }

    public final TextView statusView(int modelId) {
        return modelId == 1 ? tvModel1Status : tvModel2Status;
    }

    public final ProgressBar progressView(int modelId) {
        return modelId == 1 ? progressModel1 : progressModel2;
    }

    public final Button buttonView(int modelId) {
        return modelId == 1 ? btnModel1 : btnModel2;
    }
}
