/*
 * Settings screen for on-device models: it shows the RAM tier, memory, SoC and storage use, and
 * drives download and delete for model ids 1 and 2 through LlmModelManager. A download button
 * leads to startDownload, which runs VIP, busy, token, space and network checks before showing a
 * dialog. downloadModel marks the manager busy and runs runDownload on the manager's executor.
 * Progress reaches the UI only through LlmDownloadEvent objects on a global event bus, which
 * initView subscribes to and releaseResources unsubscribes from. The manager's downloading,
 * downloadingModelId and cancelled fields are the state shared between the buttons and the
 * download thread.
 */
package com.mg.yurao.module.setting;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.translation.ondevice.DeviceCapabilityDetector;
import com.mg.translation.ondevice.LlmDownloadEvent;
import com.mg.translation.ondevice.LlmEngineWrapper;
import com.mg.translation.ondevice.LlmInferenceEngine;
import com.mg.translation.ondevice.LlmModelManager;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentOnDeviceSettingBinding;

import unnamed.ConfirmClickListener;
import unnamed.DownloadClickListener;
import unnamed.DownloadEventRunnable;
import unnamed.HfTokenClickListener;
import unnamed.DeleteModelAction;

/**
 * AI 设置 Fragment
 *
 * 功能：
 * - 展示设备能力（内存、存储、GPU）
 * - 管理模型下载/删除/取消
 * - 下载前提示
 * - 下载失败提示
 */
public class SettingOnDeviceFragment extends BaseFragment<FragmentOnDeviceSettingBinding> {

    /**
     * Set in onViewCreated from getInstance; the click listeners and status methods read its
     * downloading, downloadingModelId and cancelled fields, and runDownload writes them from the
     * executor thread.
     */
    public LlmModelManager modelManager;
    /**
     * Kept so releaseResources can remove the same instance; an observeForever registration is not
     * tied to a lifecycle and stays active until it is removed.
     */
    public Observer<LlmDownloadEvent> downloadObserver;

    /**
     * Every download state goes through this single bus key rather than directly to a fragment, so
     * whichever observer is registered in initView receives it.
     */
    public static void postDownloadEvent(SettingOnDeviceFragment settingOnDeviceFragment, int modelId, int state, int progress, String errorMessage) {
        LlmDownloadEvent event = new LlmDownloadEvent(modelId, state, progress, errorMessage);
        LiveEventBus.get("LLM_DOWNLOAD_EVENT", LlmDownloadEvent.class).post(event);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_on_device_setting;
    }

    @Override
    public final void initView() {

        // observeForever keeps delivering while the view is gone, which is why onDownloadEvent
        // checks isAdded and binding first.
        downloadObserver = this::onDownloadEvent;
        LiveEventBus.get("LLM_DOWNLOAD_EVENT", LlmDownloadEvent.class).observeForever(downloadObserver);

    }

    @Override
    public final void releaseResources() {
        // The null check turns a second release, or a release without initView, into a no-op.
        if (downloadObserver != null) {
            LiveEventBus.get("LLM_DOWNLOAD_EVENT", LlmDownloadEvent.class).removeObserver(downloadObserver);
            downloadObserver = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before the click listeners and update methods below run, because all of
        // them dereference modelManager.
        modelManager = LlmModelManager.getInstance(requireContext());

        //显示设备能力
        long availMb = 0L;
        long totalMb = 0L;
        ActivityManager activityManager1 = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager1 != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager1.getMemoryInfo(memoryInfo);
            // Integer division gives whole megabytes; 7,900,000,000 bytes becomes 7534 MB. If no
            // ActivityManager is returned, totalMb stays 0.
            totalMb = memoryInfo.totalMem / (1024 * 1024);
        }
        DeviceCapabilityDetector.DeviceTier tier;
        // 8192 MB or more is HIGH, 6144 to 8191 is MEDIUM, and anything lower is LOW; 7534 MB is
        // MEDIUM, and the 0 default gives LOW.
        if (totalMb >= 8192) {
            tier = DeviceCapabilityDetector.DeviceTier.HIGH;
        } else if (totalMb >= 6144) {
            tier = DeviceCapabilityDetector.DeviceTier.MEDIUM;
        } else {
            tier = DeviceCapabilityDetector.DeviceTier.LOW;
        }

        // 设备等级
        switch (tier) {
            case HIGH:
                binding.setDeviceTier.setText(R.string.on_device_tier_high_str);
                binding.setDeviceTier.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                break;
            case MEDIUM:
                binding.setDeviceTier.setText(R.string.on_device_tier_medium_str);
                binding.setDeviceTier.setTextColor(ContextCompat.getColor(requireContext(), R.color.warning_v4));
                break;
            case LOW:
                binding.setDeviceTier.setText(R.string.on_device_tier_low_str);
                binding.setDeviceTier.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_v4));
                break;
        }

        // 可用内存
        long totalRamMb = 0L;
        ActivityManager activityManager = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memInfo);
            totalRamMb = memInfo.totalMem / (1024 * 1024);
        }
        // Available memory is read in a second query; both values stay 0 when the service is
        // missing.
        ActivityManager activityManager2 = (ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager2 != null) {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            activityManager2.getMemoryInfo(memInfo);
            availMb = memInfo.availMem / (1024 * 1024);
        }
        // formatBytes is passed megabyte counts here, as at every call in this class.
        binding.tvRamInfo.setText(getString(R.string.on_device_ram_str,
                DeviceCapabilityDetector.formatBytes(availMb),
                DeviceCapabilityDetector.formatBytes(totalRamMb)));

        // GPU / SOC 型号
        String socModel;
        // SOC_MODEL exists only from API 31 (S). Before that, or when it is empty or "unknown",
        // the Build.HARDWARE name is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                Build.SOC_MODEL != null && !Build.SOC_MODEL.isEmpty() && !"unknown".equalsIgnoreCase(Build.SOC_MODEL)) {
            socModel = Build.SOC_MODEL;
        } else {
            socModel = Build.HARDWARE;
        }
        binding.tvGpuInfo.setText(getString(R.string.on_device_gpu_str, socModel));

        // 显示低内存警告
        if (totalRamMb < 8192) {
            // The two warnings stack: 7534 MB shows only the 8 GB warning, while 5000 MB shows
            // both. This method never hides them again.
            binding.tvRamWarning.setVisibility(View.VISIBLE);
            binding.tvRamWarning.setText(getString(R.string.on_device_not_enough_ram_str, "8 GB"));
        }
        if (totalRamMb < 6144) {
            binding.tvRamWarning2.setVisibility(View.VISIBLE);
            binding.tvRamWarning2.setText(getString(R.string.on_device_not_enough_ram_str, "6 GB"));
        }

        updateModel1Status();
        updateModel2Status();

        // While model 1 is the one downloading, this button acts as cancel and only sets the
        // manager's cancelled flag; otherwise the tap goes through every check in startDownload.
        binding.btnDownloadModel1.setOnClickListener(v -> {
            if (modelManager.downloading.get() && modelManager.downloadingModelId == 1) {
                modelManager.cancelled = true;
            } else {
                startDownload(1);
            }
        });

        binding.btnDeleteModel1.setOnClickListener(v -> {
            showDeleteDialog(1);
        });

        binding.btnDownloadModel2.setOnClickListener(v -> {
            if (modelManager.downloading.get() && modelManager.downloadingModelId == 2) {
                modelManager.cancelled = true;
            } else {
                startDownload(2);
            }
        });

        binding.btnDeleteModel2.setOnClickListener(v -> {
            showDeleteDialog(2);
        });

        //显示模型已占用的空间
        updateStorageUsage();

        // Restores the downloading look when the screen opens while a download is running; -1
        // means no model is recorded. The bar restarts at 0 until the next progress event arrives.
        if (modelManager.downloading.get()) {
            int downloadingModelId = modelManager.downloadingModelId;
            if (downloadingModelId != -1) {
                setDownloadingUi(downloadingModelId == 1);
            }
        }
    }

    /**
     * 开始下载模型
     */
    public final void startDownload(int modelId) {
        // 正在下载中则取消
        if (modelManager.downloading.get() && modelManager.downloadingModelId == modelId) {
            modelManager.cancelled = true;
            return;
        }

        //vip限制
        if (!TranslateUtils.isVip(requireContext())) {
            // Non-VIP users stop here with a toast, so none of the later checks run for them.
            Toast.makeText(requireContext(), R.string.vip_tips_str, Toast.LENGTH_SHORT).show();
            return;
        }

        // 检查是否有其他下载在进行
        if (modelManager.downloading.get()) {
            // Only one download may run at a time across both models; while the other model is
            // downloading, this one is refused with the generic failure toast.
            Toast.makeText(requireContext(),
                    R.string.on_device_download_failed_str,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // HuggingFace模型需要检查是否配置了Token
        String downloadUrl;
        // Primary URLs exist only for ids 1 and 2; any other id gets null and moves into the token
        // branch below.
        if (modelId == 1) {
            downloadUrl = "https://models.example/llm/gemma-3n-E4B-it-int4.litertlm";
        } else if (modelId == 2) {
            downloadUrl = "https://models.example/llm/gemma-3n-E2B-it-int4.litertlm";
        } else {
            downloadUrl = null;
        }
        // The token dialog is shown only when there is no primary URL, a Hugging Face URL exists
        // for the id, and no non-empty hf_access_token is saved in the manager's preferences.
        if (downloadUrl == null || downloadUrl.isEmpty()) {
            String hfUrl;
            if (modelId == 1) {
                hfUrl = "https://huggingface.co/google/gemma-3n-E4B-it-litert-lm/resolve/main/gemma-3n-E4B-it-int4.litertlm";
            } else if (modelId == 2) {
                hfUrl = "https://huggingface.co/google/gemma-3n-E2B-it-litert-lm/resolve/main/gemma-3n-E2B-it-int4.litertlm";
            } else {
                hfUrl = null;
            }
            if (hfUrl != null && hfUrl.contains("huggingface.co")) {
                String token = modelManager.prefs.getString("hf_access_token", null);
                if (token == null || token.isEmpty()) {
                    // HuggingFace模型需要认证，提示用户先配置Token
                    // 显示token输入提示对话框
                    EditText input = new EditText(requireContext());
                    input.setHint("hf_xxxxxxxxxx");
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    input.setSingleLine(true);

                    String existingToken = modelManager.prefs.getString("hf_access_token", null);
                    if (existingToken != null) {
                        input.setText(existingToken);
                    }

                    // 设置输入框padding
                    float density = getResources().getDisplayMetrics().density;
                    // 16 dp converted to pixels: at density 2.0 this gives 32 px on the sides and
                    // 16 px at the top and bottom.
                    int paddingPx = (int)(16 * density);
                    input.setPadding(paddingPx, paddingPx / 2, paddingPx, paddingPx / 2);

                    new AlertDialog.Builder(requireContext())
                            .setTitle(R.string.on_device_hf_token_title)
                            .setMessage(getString(R.string.on_device_hf_token_hint_str))
                            .setView(input)
                            .setPositiveButton(android.R.string.ok, new HfTokenClickListener(this, input, modelId))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    // This call ends without starting a download; the OK button hands the input
                    // field and model id to HfTokenClickListener.
                    return;
                }
            }
        }

        //检查空间
        long availableSpaceMb = modelManager.context.getFilesDir().getUsableSpace() / 1048576L;
        // Requires the model size plus a 500 MB margin of usable space on the files partition; for
        // a 3000 MB model, 3499 MB is refused and 3500 MB passes.
        if (availableSpaceMb < LlmModelManager.getModelSizeMb(modelId) + 500) {
            Toast.makeText(requireContext(),
                    getString(R.string.on_device_storage_full_str, DeviceCapabilityDetector.formatBytes(LlmModelManager.getModelSizeMb(modelId))),
                    Toast.LENGTH_LONG).show();
            return;
        }

        //检查是否是移动流量
        if (!isWifiConnected()) {
            // When Wi-Fi is absent, a mobile-data warning replaces the normal confirm dialog. Both
            // dialogs carry a DownloadClickListener for the same model, and only its last argument
            // differs (0 here, 1 below).
            UnifiedDialog.Builder b = new UnifiedDialog.Builder(requireContext());
            String modelName = modelId == 1 ? "Gemma 3n E4B" : (modelId == 2 ? "Gemma 3n E2B" : "Unknown");
            b.title = getString(R.string.on_device_download_title_str, modelName);
            b.message = getString(R.string.on_device_no_wifi_str);
            b.confirmText = getString(android.R.string.ok);
            b.confirmListener = new DownloadClickListener(this, modelId, 0);
            b.cancelText = getString(android.R.string.cancel);
            b.cancelListener = null;
            b.build();
            return;
        }


        // 确认下载
        String modelName = modelId == 1 ? "Gemma 3n E4B" : (modelId == 2 ? "Gemma 3n E2B" : "Unknown");
        // Reached only on Wi-Fi; the message shows the model name and its catalogue size from
        // getModelSizeMb.
        String size = DeviceCapabilityDetector.formatBytes(LlmModelManager.getModelSizeMb(modelId));
        UnifiedDialog.Builder b = new UnifiedDialog.Builder(requireContext());
        b.title = getString(R.string.on_device_download_title_str, modelName);
        b.message = getString(R.string.on_device_download_confirm_str, modelName, size);
        b.confirmText = getString(android.R.string.ok);
        b.confirmListener = new DownloadClickListener(this, modelId, 1);
        b.cancelText = getString(android.R.string.cancel);
        b.cancelListener = null;
        b.build();
    }

    /**
     * Wi-Fi counts only as a transport of the active network. A missing service, no active
     * network, no capabilities or any exception all count as not Wi-Fi, which leads to the
     * mobile-data dialog.
     */
    private boolean isWifiConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    modelManager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            
            android.net.Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork == null) return false;
            
            android.net.NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
            if (caps == null) return false;
            
            return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (Exception e) {
            return false;
        }
    }

    public final void downloadModel(int modelId) {
        // The row switches to the downloading look before any of the checks below run.
        setDownloadingUi(modelId == 1);
        LlmModelManager manager = modelManager;
        // One callback instance serves the whole download, including a fallback attempt, and
        // routes every state to the event bus.
        SettingOnDeviceFragment$1 callback = new SettingOnDeviceFragment$1(this);
        // If the manager is already busy, a DownloadEventRunnable with code 1 is posted to the
        // main thread and nothing new starts.
        if (manager.downloading.get()) {
            manager.mainHandler.post(new DownloadEventRunnable(callback, modelId, 1));
            return;
        }
        if (manager.isModelDownloaded(modelId)) {
            // If the model is already downloaded, code 2 is posted instead and no download runs.
            manager.mainHandler.post(new DownloadEventRunnable(callback, modelId, 2));
            return;
        }
        // Stays null when the primary URL is a Hugging Face address; runDownload then makes only
        // one attempt.
        String fallbackUrl = null;
        String url;
        if (modelId == 1) {
            url = "https://models.example/llm/gemma-3n-E4B-it-int4.litertlm";
        } else if (modelId == 2) {
            url = "https://models.example/llm/gemma-3n-E2B-it-int4.litertlm";
        } else {
            url = null;
        }
        if (url == null) {
            if (modelId == 1) {
                url = "https://huggingface.co/google/gemma-3n-E4B-it-litert-lm/resolve/main/gemma-3n-E4B-it-int4.litertlm";
            } else if (modelId == 2) {
                url = "https://huggingface.co/google/gemma-3n-E2B-it-litert-lm/resolve/main/gemma-3n-E2B-it-int4.litertlm";
            } else {
                url = null;
            }
        }
        // The busy state is set on the calling thread before the task is queued, so a tap on the
        // same button already cancels instead of starting again. Clearing cancelled keeps an
        // earlier cancel from stopping this download.
        if (url != null && !url.isEmpty()) {
            manager.downloading.set(true);
            manager.cancelled = false;
            manager.downloadingModelId = modelId;
            long modelSizeMb = LlmModelManager.getModelSizeMb(modelId);
            // Posted with the model size in MB as its last argument.
            manager.mainHandler.post(new DownloadEventRunnable(callback, modelId, modelSizeMb));
            // 非 HuggingFace 地址时以 HuggingFace 作为备用地址
            if (!url.contains("huggingface.co")) {
                if (modelId == 1) {
                    fallbackUrl = "https://huggingface.co/google/gemma-3n-E4B-it-litert-lm/resolve/main/gemma-3n-E4B-it-int4.litertlm";
                } else if (modelId == 2) {
                    fallbackUrl = "https://huggingface.co/google/gemma-3n-E2B-it-litert-lm/resolve/main/gemma-3n-E2B-it-int4.litertlm";
                }
            }
            final String primaryUrl = url;
            final String backupUrl = fallbackUrl;
            manager.executor.execute(() -> runDownload(manager, modelId, primaryUrl, backupUrl, callback));
            return;
        }
        // Code 3 is posted when no URL could be chosen for the id.
        manager.mainHandler.post(new DownloadEventRunnable(callback, modelId, 3));
    }

    /**
     * Runs on the manager's executor. The fallback URL is tried when the primary one fails; a
     * cancel returns null from downloadWithRetry and has already been reported.
     */
    public static void runDownload(LlmModelManager manager, int modelId, String url, String fallbackUrl, LlmModelManager.ModelDownloadCallback callback) {
        // A non-null return holds the error from that attempt.
        Exception error = manager.downloadWithRetry(modelId, url, callback);
        // The fallback runs only when the primary failed, a fallback exists and no cancel was
        // requested; it reuses the same callback, so progress continues on the same row.
        if (error != null && fallbackUrl != null && !manager.cancelled) {
            error = manager.downloadWithRetry(modelId, fallbackUrl, callback);
        }
        // On failure, the busy flag and id are reset on the worker thread before onFailure is
        // posted, so the buttons already see an idle manager when the failure reaches the UI.
        if (error != null) {
            manager.downloading.set(false);
            manager.downloadingModelId = -1;
            final Exception failure = error;
            manager.mainHandler.post(() -> callback.onFailure(modelId, failure));
        }
    }

    /**
     * Each call returns a new callback bound to this fragment.
     */
    public final LlmModelManager.ModelDeleteCallback newDeleteCallback() {
        return new SettingOnDeviceFragment$2(this);
    }

    /**
     * Shows one LlmDownloadEvent (states as posted by SettingOnDeviceFragment$1) on the model's row.
     */
    public final void onDownloadEvent(LlmDownloadEvent event) {
        // Drops events that arrive through the forever observer after the fragment is detached or
        // its binding is gone.
        if (event == null || !isAdded() || binding == null) return;
        // Any id other than 1 is drawn on the second row.
        boolean isModel1 = event.modelId == 1;
        switch (event.state) {
            // Completion refreshes both rows and the storage line, so buttons, sizes and
            // capability text all come from the manager again.
            case 1:
                // 下载完成
                updateModel1Status();
                updateModel2Status();
                updateStorageUsage();
                break;
            case 2:
                (isModel1 ? binding.progressDownload1 : binding.progressDownload2).setProgress(event.progress);
                (isModel1 ? binding.tvModel1Status : binding.tvModel2Status).setText(getString(R.string.on_device_downloading_str, event.progress));
                break;
            // Verifying only moves the bar, to 100 as posted; the status line keeps its last
            // progress text.
            case 3:
                (isModel1 ? binding.progressDownload1 : binding.progressDownload2).setProgress(event.progress);
                break;
            // Failure toasts the message and resets only this model's row to the not-downloaded
            // look.
            case 4:
                showDownloadError(event.errorMessage, isModel1);
                break;
            // Retry shows its "Retry n/3" text as the status; other states fall through to default
            // and change nothing.
            case 6:
                (isModel1 ? binding.tvModel1Status : binding.tvModel2Status).setText(event.errorMessage);
                break;
            default:
                break;
        }
    }

    /**
     * 切换为下载中的界面
     */
    public final void setDownloadingUi(boolean isModel1) {
        // The button stays enabled with Cancel text, because the click listeners treat a tap
        // during this model's download as a cancel.
        if (isModel1) {
            binding.progressDownload1.setVisibility(View.VISIBLE);
            binding.progressDownload1.setProgress(0);

            binding.btnDownloadModel1.setText(R.string.cancel);
            binding.btnDownloadModel1.setBackgroundResource(R.drawable.bg_btn_cancel_outline);
            binding.btnDownloadModel1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary_v4));
            binding.btnDownloadModel1.setEnabled(true);
            binding.tvModel1Status.setText(getString(R.string.on_device_downloading_str, 0));
        } else {
            binding.progressDownload2.setVisibility(View.VISIBLE);
            binding.progressDownload2.setProgress(0);

            binding.btnDownloadModel2.setText(R.string.cancel);
            binding.btnDownloadModel2.setBackgroundResource(R.drawable.bg_btn_cancel_outline);
            binding.btnDownloadModel2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary_v4));
            binding.btnDownloadModel2.setEnabled(true);
            binding.tvModel2Status.setText(getString(R.string.on_device_downloading_str, 0));
        }
    }

    public final void showDownloadError(String error, boolean isModel1) {
        // Messages longer than 100 characters are cut, so a 250-character error keeps its first
        // 100; a null error shows only the generic text, with no colon.
        String errorMsg = (error != null && error.length() > 100) ? error.substring(0, 100) : error;
        Toast.makeText(requireContext(),
                getString(R.string.on_device_download_failed_str) + (errorMsg != null ? ": " + errorMsg : ""),
                Toast.LENGTH_LONG).show();

        //重置UI
        if (isModel1) {
            binding.progressDownload1.setVisibility(View.GONE);
            binding.tvModel1Status.setText(R.string.on_device_not_downloaded_str);
            binding.btnDownloadModel1.setText(R.string.on_device_download_str);
            binding.btnDownloadModel1.setBackgroundResource(R.drawable.bg_btn_download);
            binding.btnDownloadModel1.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            binding.btnDownloadModel1.setEnabled(true);
        } else {
            binding.progressDownload2.setVisibility(View.GONE);
            binding.tvModel2Status.setText(R.string.on_device_not_downloaded_str);
            binding.btnDownloadModel2.setText(R.string.on_device_download_str);
            binding.btnDownloadModel2.setBackgroundResource(R.drawable.bg_btn_download);
            binding.btnDownloadModel2.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            binding.btnDownloadModel2.setEnabled(true);
        }
    }


    /**
     * 更新E4B状态显示
     */
    public final void updateModel1Status() {
        // A downloaded model shows its size and the delete button instead of the download button;
        // the progress bar is hidden afterwards in both branches.
        if (modelManager.isModelDownloaded(1)) {
            long size = modelManager.getDownloadedSizeMb(1);
            binding.tvModel1Status.setText(
                    getString(R.string.on_device_downloaded_str, DeviceCapabilityDetector.formatBytes(size)));
            binding.btnDownloadModel1.setVisibility(View.GONE);
            binding.btnDeleteModel1.setVisibility(View.VISIBLE);

            // 检查E4B完整状态
            LlmInferenceEngine engine = LlmInferenceEngine.getInstance();
            StringBuilder statusText = new StringBuilder();
            statusText.append("✅ ").append(getString(R.string.on_device_capability_translation));
            // OCR is marked unavailable only when the engine is loaded and its wrapper is missing
            // or lacks vision support; with no loaded engine, both capabilities show as available.
            if (engine.isLoaded()) {
                LlmEngineWrapper wrapper = engine.engineWrapper;
                if (wrapper != null && wrapper.visionSupported) {
                    statusText.append("  ✅ ").append(getString(R.string.on_device_capability_ocr));
                } else {
                    statusText.append("\n❌ ").append(getString(R.string.on_device_capability_ocr));
                    statusText.append(" - ").append(getString(R.string.on_device_vision_not_available));
                }
            } else {
                statusText.append("  ✅ ").append(getString(R.string.on_device_capability_ocr));
            }
            binding.tvModel1CompleteStatus.setText(statusText.toString());
            binding.tvModel1CompleteStatus.setVisibility(View.VISIBLE);

        } else {
            binding.tvModel1Status.setText(R.string.on_device_not_downloaded_str);
            binding.btnDownloadModel1.setVisibility(View.VISIBLE);
            binding.btnDownloadModel1.setText(R.string.on_device_download_str);
            binding.btnDeleteModel1.setVisibility(View.GONE);
            binding.tvModel1CompleteStatus.setVisibility(View.GONE);
        }
        binding.progressDownload1.setVisibility(View.GONE);
    }

    /**
     * 更新E2B状态显示
     */
    public final void updateModel2Status() {
        // The second model lists only translation, with no engine check.
        if (modelManager.isModelDownloaded(2)) {
            long size = modelManager.getDownloadedSizeMb(2);
            binding.tvModel2Status.setText(
                    getString(R.string.on_device_downloaded_str, DeviceCapabilityDetector.formatBytes(size)));
            binding.btnDownloadModel2.setVisibility(View.GONE);
            binding.btnDeleteModel2.setVisibility(View.VISIBLE);
            binding.tvModel2CompleteStatus.setVisibility(View.VISIBLE);
            binding.tvModel2CompleteStatus.setText("✅ " + getString(R.string.on_device_capability_translation));
        } else {
            binding.tvModel2Status.setText(R.string.on_device_not_downloaded_str);
            binding.btnDownloadModel2.setVisibility(View.VISIBLE);
            binding.btnDownloadModel2.setText(R.string.on_device_download_str);
            binding.btnDeleteModel2.setVisibility(View.GONE);
            binding.tvModel2CompleteStatus.setVisibility(View.GONE);
        }
        binding.progressDownload2.setVisibility(View.GONE);
    }

    /**
     * 显示删除确认对话框
     */
    public final void showDeleteDialog(int modelId) {
        // The dialog shows the size on disk, not the catalogue size used in the download dialog.
        String modelName = modelId == 1 ? "Gemma 3n E4B" : (modelId == 2 ? "Gemma 3n E2B" : "Unknown");
        String size = DeviceCapabilityDetector.formatBytes(modelManager.getDownloadedSizeMb(modelId));

        Context context = requireContext();
        UnifiedDialog.Builder b = new UnifiedDialog.Builder(context);
        b.iconRes = com.mg.translation.R.drawable.ic_dialog_warning;
        b.iconBackgroundRes = com.mg.translation.R.drawable.bg_dialog_icon_danger;
        b.title = getString(R.string.on_device_delete_str);
        b.message = getString(R.string.on_device_delete_confirm_str, modelName, size);
        b.confirmText = context.getString(com.mg.translation.R.string.translate_ok);
        b.confirmListener = new ConfirmClickListener(new DeleteModelAction(this, modelId), 0);
        b.cancelText = context.getString(com.mg.translation.R.string.translate_cancel);
        b.cancelListener = null;
        b.build();
    }

    /**
     * 更新存储占用显示
     */
    public final void updateStorageUsage() {
        // Sum of both models in MB; 0, as when nothing is downloaded, hides the line.
        long totalUsed = modelManager.getDownloadedSizeMb(1)
                + modelManager.getDownloadedSizeMb(2);

        if (totalUsed > 0) {
            binding.tvStorageUsage.setText(
                    getString(R.string.on_device_storage_used_str,
                            DeviceCapabilityDetector.formatBytes(totalUsed)));
            binding.tvStorageUsage.setVisibility(View.VISIBLE);
        } else {
            binding.tvStorageUsage.setVisibility(View.GONE);
        }
    }

}
