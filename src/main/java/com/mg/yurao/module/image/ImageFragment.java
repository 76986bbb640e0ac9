/*
 * Camera and photo translation screen: it shows a CameraX preview, runs OCR on a captured or
 * passed-in image and overlays the translation. Setup starts in onViewCreated, which registers
 * ImageFragment$1 to record the preview size and, with permission, start binding; bindCamera then
 * attaches the preview, analysis and capture use cases and the gesture handler. A bitmap reaching
 * updateCaptureState with capture true releases the camera and calls translateBitmap, which checks
 * login and access, starts the scanning animation and hands off to ImageFragment$3 and then
 * ImageFragment$9. Background work runs on the single-thread executor and returns through the
 * main-looper handler, while isDestroyed and cameraLock guard the camera during teardown.
 */
package com.mg.yurao.module.image;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.databinding.FragmentImageBinding;
import com.mg.yurao.module.camera.CameraXPreviewViewTouchListener;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.utils.EventStatisticsUtil;
import com.mg.yurao.utils.LocaleLanguageUtils;
import com.mg.yurao.utils.Utils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.FragmentClickListener;
import unnamed.ImageCallback;
import unnamed.ImageClickListener;
import unnamed.ImageTouchListener;
import unnamed.LanguageNameAppender;
import unnamed.LiveValueObserver;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {
    /**
     * With a single thread, image decoding, capture-save work and focus results run one at a time
     * in the order they are submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(); // 后台线程进行图像处理
    /**
     * Comes from the "imageUri" argument; when it is non-null, ImageFragment$1 decodes and shows
     * it after layout instead of waiting for a shot.
     */
    public Uri imageUri;

    /**
     * imageCapture, imageAnalysis and camera are rebuilt by each bindCamera call; takePicture
     * returns while imageCapture is null, and ImageFragment$8 ignores gestures while camera is
     * null.
     */
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    public Camera camera;
    /**
     * bindCamera uses its own parameter rather than this field; unbindCamera reads this field and
     * skips the unbind while it is null.
     */
    public volatile ProcessCameraProvider cameraProvider;  // 明确volatile读写
    /**
     * Translated OCR blocks stored by ImageFragment$9 just before they are submitted to
     * fullTranslationView.
     */
    public List translationList;
    /**
     * Both animations are created anew on each translateBitmap call and chained through
     * ImageFragment$5 and $6; hideHelpTip cancels both, so translateBitmap must have run before
     * it.
     */
    public TranslateAnimation showAnimation;
    public TranslateAnimation hideAnimation;
    /**
     * Set first in onDestroy, so that updateCaptureState, bindCamera and unbindCamera return early
     * for callbacks that arrive during teardown.
     */
    public volatile boolean isDestroyed = false;  // 销毁标记

    /**
     * Makes unbindAll calls from configuration changes, captures and rebinding run one at a time.
     */
    public final Object cameraLock = new Object();
    /**
     * Carries work back to the main thread from the executor and the capture callback; onDestroy
     * drops all of its pending posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final LiveValueObserver ocrObserver = new LiveValueObserver(this, 0);
    public final LiveValueObserver translateObserver = new LiveValueObserver(this, 1);
    /**
     * Preview size recorded by ImageFragment$1 after layout; bindCamera requests it as the target
     * resolution of every use case.
     */
    public int width, height;
    /**
     * Camera permission request launched by ImageFragment$7's confirm button; the result goes to
     * ImageCallback.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ImageCallback(this, 0));

    public final ActivityResultLauncher activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ImageCallback(this, 1));
    /**
     * At most one download dialog is kept: showDownloadDialog dismisses the previous one before
     * creating a new one.
     */
    public CommonDialog commonDialog;


    @Override
    public final int getLayoutResId() {
        return com.mg.yurao.R.layout.fragment_image;
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can change the preview size. The camera is released and the
        // screen returns to the live-preview state, where a null bitmap is fine because capture is
        // false. A fresh ImageFragment$1 then records the new size and binds again.
        unbindCamera();
        updateCaptureState(null, false);
        binding.previewView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageFragment$1(this));
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            imageUri = getArguments().getParcelable("imageUri");
        }
    }


    @Override
    public final void onDestroy() {
        // The flag goes up before anything else so that late calls bail out, and then queued
        // main-thread posts are removed.
        isDestroyed = true;  // 标记销毁
        handler.removeCallbacksAndMessages(null);

        // 停止所有后台任务
        executor.shutdown();
        // Running jobs get up to 2 seconds before they are interrupted; an interrupt during the
        // wait goes straight to shutdownNow.
        try {
            if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }

        // 释放相机引用
        camera = null;
        super.onDestroy();
    }

    /**
     * 切换拍照结果与相机预览的界面状态
     */
    public final void updateCaptureState(final Bitmap bitmap, final boolean capture) {
        // Once the fragment is gone nothing will display the bitmap, so it is recycled here; a
        // null or already recycled bitmap is left alone.
        if (isDestroyed || !isAdded()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle(); // 确保释放位图内存
            }
            return;
        }

        // When capture is true, the image is shown, the live preview is hidden, the camera is
        // released and translation starts. When it is false, the live-preview controls come back,
        // the help icon and overlay are hidden, and the bitmap argument is not used.
        if (capture) {
            binding.ivGallery.setImageBitmap(bitmap);
            binding.ivSwitchCamera.setImageResource(com.mg.yurao.R.drawable.ocr_full_screen_retake);
            binding.ivSwitchCamera.setVisibility(View.INVISIBLE);
            binding.ivShutter.setVisibility(View.VISIBLE);
            binding.ivFlash.setVisibility(View.INVISIBLE);
            binding.ivCloseOverlay.setVisibility(View.VISIBLE);
            binding.previewView.setVisibility(View.GONE);
            unbindCamera();
            // 显示预览图和操作按钮
            // 预览截取图片的文本
            translateBitmap(bitmap);
        } else {
            binding.ivSwitchCamera.setImageResource(com.mg.yurao.R.drawable.ocr_camera_selector);
            binding.ivSwitchCamera.setVisibility(View.VISIBLE);
            binding.ivShutter.setVisibility(View.GONE);
            binding.ivGallery.setImageResource(0);
            binding.ivHelp.setVisibility(View.GONE);
            binding.fullTranslationView.setVisibility(View.GONE);
            binding.ivFlash.setVisibility(View.VISIBLE);
            binding.ivCloseOverlay.setVisibility(View.GONE);
            binding.ivFlash.setImageResource(com.mg.yurao.R.drawable.baseline_flashlight_off_24);
            binding.previewView.setVisibility(View.VISIBLE);
        }

    }

    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        // getViewLifecycleOwner below needs a view, so without one nothing is built.
        if (!isAdded() || getView() == null) return;

        // The size from ImageFragment$1 is the target resolution of all three use cases; for
        // example, a 1080x1920 preview view asks for Size(1080, 1920).
        try {
            // 构建预览用例
            Preview preview = new Preview.Builder()
                    .setTargetResolution(new Size(width, height))
                    .build();
            // Configure default camera selector
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();

            imageAnalysis = new ImageAnalysis.Builder()
                    .setTargetResolution(new Size(width, height))
                    .build();

            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetResolution(new android.util.Size(width, height))
                    .build();


            // Checked after the use cases are built: a null provider or a destroyed fragment binds
            // nothing.
            if (cameraProvider == null || isDestroyed) return;

            // Earlier use cases are released before the new set is bound to the back lens.
            unbindCamera(); // 安全解绑

            // 绑定生命周期
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            // The binding follows the view lifecycle, so CameraX closes the camera when the view
            // is destroyed even without unbindCamera.
            camera = cameraProvider.bindToLifecycle(
                    getViewLifecycleOwner(),
                    cameraSelector,
                    preview, imageAnalysis, imageCapture
            );

            // The camera starts at 2x zoom, which ImageFragment$8's double tap toggles against the
            // minimum.
            camera.getCameraControl().setZoomRatio(2.0f);
            if (camera != null) {
                LiveData<ZoomState> zoomState = camera.getCameraInfo().getZoomState();
                CameraXPreviewViewTouchListener cameraXPreviewViewTouchListener = new CameraXPreviewViewTouchListener(requireContext());
                // A view holds one OnTouchListener, so this replaces the ImageTouchListener set in
                // onViewCreated.
                cameraXPreviewViewTouchListener.touchListener = new ImageFragment$8(this, zoomState);
                // 绑定到PreviewView
                binding.previewView.setOnTouchListener(cameraXPreviewViewTouchListener);


            }

        } catch (Exception e) {
            // 忽略CameraX绑定失败
        }
    }

    /**
     * Translates again whatever ivGallery is showing, read through its drawing cache; when there
     * is no cache bitmap, nothing happens.
     */
    public final void captureAndTranslate() {
        // 设置缓存
        binding.ivGallery.setDrawingCacheEnabled(true);
        // 获取缓存
        Bitmap bitmap = binding.ivGallery.getDrawingCache();
        if (bitmap != null) {
            translateBitmap(bitmap);
        }
    }

    /**
     * Shutter: with the camera permission, saves a picture to the cache directory (named by a
     * yyyyMMddHHmmss timestamp) and hands it to ImageFragment$2; without it, asks for it.
     */
    public final void takePicture() {
        if (!isAdded()) return;
        if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)
                != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            showCameraPermissionRationale();
            return;
        }
        // Nothing to take before the camera is bound.
        if (imageCapture == null) return;
        // Locale.US keeps the digits ASCII on every device locale; names have one-second
        // resolution, so two shots in the same second target the same file.
        String name = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(new java.util.Date());
        java.io.File file = new java.io.File(requireContext().getCacheDir(), name + ".jpg");
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file).build();
        // The save callbacks run on executor; ImageFragment$2 posts errors to the handler and
        // processes the saved file on the executor.
        imageCapture.takePicture(options, executor, new ImageFragment$2(this, file));
    }

    public final void unbindCamera() {
        // Two threads never unbind at the same time; after destruction the call is skipped, and
        // any exception from unbindAll is dropped.
        synchronized (cameraLock) {
            try {
                if (cameraProvider != null && !isDestroyed) {
                    cameraProvider.unbindAll();
                }
            } catch (Exception ignored) {
            }
        }
    }

    public final void showCameraPermissionRationale() {
        // requireContext below throws when the fragment is detached, hence the guard;
        // ImageFragment$7 handles the dialog's buttons.
        if (!isAdded()) return;

        // 显示对话框解释相机权限的必要性
        showConfirmDialog(requireContext().getString(com.mg.yurao.R.string.camera_permission_rationale),
                requireContext().getString(R.string.dialog_btn_ok_str),
                requireContext().getString(R.string.cancel), new ImageFragment$7(this));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding needs the preview size, which is only known after layout, so this listener is
        // what starts camera setup.
        binding.previewView.getViewTreeObserver().addOnGlobalLayoutListener(new ImageFragment$1(this));
        binding.ivPreviewOverlay.setOnClickListener(new ImageClickListener(this, 5));
        binding.ivShutter.setOnClickListener(new ImageClickListener(this, 7));
        binding.ivFlash.setOnClickListener(new ImageClickListener(this, 8));
        binding.previewView.setOnClickListener(new ImageClickListener(this, 9));
        binding.ivSwitchCamera.setOnClickListener(new FragmentClickListener(this, 2));
        binding.ivLensToggle.setOnClickListener(new ImageClickListener(this, 10));
        // This listener is active until bindCamera installs the gesture listener in its place.
        binding.previewView.setOnTouchListener(new ImageTouchListener(this, 1));
        binding.ivTorch.setOnClickListener(new ImageClickListener(this, 1));
        binding.ivGallery.setOnClickListener(new ImageClickListener(this, 2));
        binding.fullTranslationView.setOnClickListener(new ImageClickListener(this, 3));
        binding.ivCloseOverlay.setOnClickListener(new ImageClickListener(this, 6));
        binding.tvHint.setOnClickListener(new ImageClickListener(this, 0));
        binding.tvStatus.setOnClickListener(new ImageClickListener(this, 4));
        // Fills tvHint and tvStatus from the stored language choices.
        showSourceLanguage();
        showTranslateLanguage();


    }

    public final void hideHelpTip() {
        binding.ivHelp.setVisibility(View.GONE);
        showAnimation.cancel();
        hideAnimation.cancel();
        binding.ivHelp.clearAnimation();
        // A false tag is what ImageFragment$5 and $6 check at the end of each pass, so the
        // up-and-down loop ends instead of restarting.
        binding.ivHelp.setTag(false);
    }

    @Override
    public final void initView() {
        // Both observers are tied to this fragment's lifecycle, and releaseResources also removes
        // them explicitly.
        LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).observe(this, ocrObserver);
        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
    }

    @Override
    public final void releaseResources() {
        // 移除观察者
        LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).removeObserver(ocrObserver);
        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
    }

    public final void showSourceLanguage() {
        String defaultSourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("picture_source_country_language", null);
        LanguageVO ld = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).ocrControl.getLanguageVO(defaultSourceLanguage);
        // When no LanguageVO comes back, tvHint keeps its previous text.
        if (ld != null) {

            String temp = requireContext().getString(ld.nameResId);
            // Auto-Latin languages get the auto_latin_str label appended, giving "<name>
            // (<label>)".
            if (TranslateUtils.isAutoLatin(ld)) {
                temp = LanguageNameAppender.appendString(requireContext(), R.string.auto_latin_str
                        , new StringBuilder(temp).append(" ("), ")");

            }
            binding.tvHint.setText(temp);

        }
    }

    public final void showTranslateLanguage() {
        String defaultSourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("picture_translate_country_language", null);
        // "Auto" or an empty value is replaced by the device locale and saved, so translateBitmap
        // later reads a concrete code.
        if ("Auto".equals(defaultSourceLanguage)
                || TextUtils.isEmpty(defaultSourceLanguage)) {
            defaultSourceLanguage = LocaleLanguageUtils.getLocaleLanguage(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("picture_translate_country_language", defaultSourceLanguage);
        }

        LanguageVO ld = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.findLanguage(defaultSourceLanguage, true);
        if (ld != null) {
            String languageCode = ld.languageCode;
            // findLanguage can resolve to a different code than the one asked for; that code is
            // written back so the stored value matches the label shown.
            if (!languageCode.equals(defaultSourceLanguage)) {

                MmkvUtils.getInstance(requireContext().getApplicationContext())
                        .putString("picture_translate_country_language", languageCode);
            }

            binding.tvStatus.setText(requireContext().getString(ld.nameResId));

        }
    }

    public final void showDownloadDialog(String message, String sourceLanguage, String translateLanguage) {
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        // The dialog is shown before its texts are set; tipText and confirmText are filled only
        // when they are non-null.
        commonDialog = new CommonDialog(requireActivity(), com.mg.yurao.R.style.dialog);
        commonDialog.show();
        if (commonDialog.tipText != null) {
            commonDialog.tipText.setText(message);
        }
        String confirmText = requireContext().getString(R.string.download_title_str);
        if (commonDialog.confirmText != null) {
            commonDialog.confirmText.setText(confirmText);
        }

        // On confirm, ImageFragment$4 downloads the model for this language pair.
        commonDialog.clickListener = new ImageFragment$4(this, sourceLanguage, translateLanguage);
    }

    public final void translateBitmap(Bitmap bitmap) {
        if (!isAdded() || getContext() == null) {
            return;
        }
        // Login is checked before access; each failure shows a dialog whose button goes to
        // ImageCallback, and recognition does not start.
        if (!AccountRepository.getInstance(requireContext()).isLoggedIn()) {
            UnifiedDialogHelper.showDialog(requireContext(), getString(R.string.tips_title_str),
                    getString(com.mg.yurao.R.string.translate_login_required),
                    getString(com.mg.yurao.R.string.translate_go_login),
                    getString(com.mg.yurao.R.string.cancel),
                    new ImageCallback(this, 2), null);
            return;
        }
        if (!Utils.hasAccess(requireContext())) {
            UnifiedDialogHelper.showDialog(requireContext(), getString(R.string.tips_title_str),
                    getString(com.mg.yurao.R.string.translate_vip_required),
                    getString(com.mg.yurao.R.string.translate_go_vip),
                    getString(com.mg.yurao.R.string.cancel),
                    new ImageCallback(this, 3), null);
            return;
        }
        // A null tag keeps the scanning loop running until hideHelpTip sets it to false.
        binding.ivHelp.setTag(null);
        // 扫描提示的上下往复动画
        showAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.7f);
        // showAnimation moves ivHelp from the parent's top to 70% of its height and hideAnimation
        // moves it back, each taking 1500 ms at constant speed; fillAfter holds the end position
        // between passes.
        hideAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_PARENT, 0.7f, Animation.RELATIVE_TO_PARENT, 0.0f);
        hideAnimation.setRepeatMode(Animation.RESTART);
        hideAnimation.setInterpolator(new LinearInterpolator());
        hideAnimation.setDuration(1500);
        hideAnimation.setFillEnabled(true);
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new ImageFragment$5(this));
        showAnimation.setRepeatMode(Animation.RESTART);
        showAnimation.setInterpolator(new LinearInterpolator());
        showAnimation.setDuration(1500);
        showAnimation.setFillEnabled(true);
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new ImageFragment$6(this));
        // Starting showAnimation begins the loop: ImageFragment$6 starts hideAnimation at its end,
        // and ImageFragment$5 starts showAnimation again.
        binding.ivHelp.startAnimation(showAnimation);
        binding.ivHelp.setVisibility(View.VISIBLE);
        EventStatisticsUtil.recordImageTranslate(requireContext());
        // Either stored language may be null; both are passed as read to recognizeAndTranslate and
        // into ImageFragment$3.
        String defaultSourceLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("picture_source_country_language", null);
        String defaultTranslateLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("picture_translate_country_language", null);
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext())
                .recognizeAndTranslate(bitmap, defaultSourceLanguage, defaultTranslateLanguage,
                        null, true, new ImageFragment$3(this, bitmap, defaultSourceLanguage, defaultTranslateLanguage));

    }

}
