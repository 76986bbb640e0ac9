/*
 * Shows a back-camera preview, lets the user capture or pick an image, and sends the bitmap to
 * TranslateManager for OCR and translation. Camera use cases are built in bindCamera, and a
 * CameraPreviewLayoutListener is attached to the preview on view creation and after each
 * configuration change. unbindCamera guards its release with cameraLock and the destroyed flag.
 * translateBitmap first checks login and VIP status, then starts a scan animation on hintIcon and
 * hands results to a RecognitionCallback. OCR and translation values also arrive on two
 * LiveEventBus channels. Language codes are read from and written back to PreferenceStore2 keys
 * that translateBitmap reuses.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;

import com.google.mlkit.common.model.DownloadConditions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ImageTranslateFragment extends BaseBindingFragment<CameraTranslateBinding> {
	
	/**
	 * Replaced by a new instance on every bindCamera call, like imageAnalysis.
	 */
	public ImageCapture imageCapture;
	public ImageAnalysis imageAnalysis;
	public Camera camera;
	/**
	 * Read from the fragment arguments under "imageUri" in onCreate, and stays null when the
	 * arguments or the key are absent.
	 */
	public Uri imageUri;
	/**
	 * Holds only the download dialog, so showDownloadDialog can dismiss the previous one before it
	 * creates another.
	 */
	public DialogCallbacks dialog;
	/**
	 * Single worker thread that onDestroy shuts down, waiting up to 2 seconds before it forces
	 * shutdownNow.
	 */
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	
	// Animation
	public TranslateAnimation scanUpAnimation, scanDownAnimation;

	
	/**
	 * Set first in onDestroy. It is volatile so that unbindCamera, bindCamera and setCaptureState
	 * see the write on whichever thread they run.
	 */
	public volatile boolean destroyed = false;
	/**
	 * Serializes the unbindAll calls made through unbindCamera.
	 */
	public final Object cameraLock = new Object();
	/**
	 * Only unbindCamera reads this field, and it skips unbinding while the field is null.
	 */
	public volatile ProcessCameraProvider cameraProvider;
	
	/**
	 * Bound to the main looper, and onDestroy removes all of its pending callbacks and messages.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	
	/**
	 * Target resolution, as width and height, for all three use cases that bindCamera builds.
	 */
	public int targetWidth;
	public int targetHeight;
	
	public List<OcrResultVO> ocrResults; // Lưu kết quả OCR
	
	/**
	 * Kept as fields so that removeObserveForever can remove the same instances that
	 * initObserveForever registered.
	 */
	public final ObserverAdapter2 ocrObserver = new ObserverAdapter2(this, 2);
	public final TranslateResultObserver translateObserver = new TranslateResultObserver(this, 2);
	
	/**
	 * Registered in a field initializer so that registration happens before the fragment starts,
	 * which registerForActivityResult requires. requestCameraPermission launches it with the
	 * CAMERA permission.
	 */
	public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new GalleryPickResultCallback(this, 3));
	
	// Activity Result API Launchers
	public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(this, 3));

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_image;
	}

	@Override
	public final void initData() {
		// Makes both language labels tappable before the two loaders below fill in their text.
		mViewDataBinding.statusText.setOnClickListener(new ClickHandler12(this, 5));
		mViewDataBinding.hintText.setOnClickListener(new ClickHandler7(this, 8));
		loadSourceLanguage();
		loadTargetLanguage();
	}

	@Override
	public final void initObserveForever() {
		// Observed with this fragment as the lifecycle owner, and the same observer instances are
		// removed explicitly in removeObserveForever.
		LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).observe(this, ocrObserver);
		LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateObserver);
	}

	/**
	 * Builds the preview, analysis and capture use cases, unbinds whatever was bound before, and
	 * binds all three to the back camera. It then sets 2x zoom and installs a pinch-zoom touch
	 * listener. It returns early when the fragment is detached or has no view. The parameter
	 * shadows the cameraProvider field, and unbindCamera acts on the field, not on this argument.
	 */
	public final void bindCamera(ProcessCameraProvider cameraProvider) {
		// Kiểm tra dùng Fragment có còn valid không
		if (!isAdded() || getView() == null) return;
		
		// Any failure while building or binding is logged. The camera may then be left unbound
		// until the next bind.
		try {
			// Preview use case
			Preview preview = new Preview.Builder()
			.setTargetResolution(new Size(targetWidth, targetHeight)).build();
			
			// Camera selector
			CameraSelector cameraSelector = new CameraSelector.Builder()
			.requireLensFacing(CameraSelector.LENS_FACING_BACK)
			.build();
			
			// Image Analysis use case
			imageAnalysis = new ImageAnalysis.Builder()
			.setTargetResolution(new Size(targetWidth, targetHeight)).build();
			
			// Image Capture use case
			imageCapture = new ImageCapture.Builder()
			.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
			.setTargetResolution(new Size(targetWidth, targetHeight))
			.build();
			
			// Bind use cases to camera
			if (cameraProvider != null && !destroyed) {
				// Unbind trước khi bind mới
				unbindCamera();
				preview.setSurfaceProvider(mViewDataBinding.previewView.getSurfaceProvider());
				
				// Binding to the view lifecycle owner lets CameraX stop the camera when the view
				// is destroyed, even if the fragment instance survives.
				camera = cameraProvider.bindToLifecycle(
				getViewLifecycleOwner(), // Dùng viewLifecycleOwner thay vì this
				cameraSelector, preview, imageAnalysis, imageCapture
				);
				
				// Set zoom level first
				camera.getCameraControl().setZoomRatio(2.0f);
				
				// Add touch to preview for zoom
				if (camera != null) {
					// The zoom LiveData goes to a LifecycleBinding that becomes the touch
					// listener's controller. This replaces the FocusTouchListener set in
					// onViewCreated, because a view keeps only one touch listener.
					CameraInfo cameraInfo = camera.getCameraInfo();
					LiveData<ZoomState> zoomState = cameraInfo.getZoomState();
					CameraTouchListener touchListener = new CameraTouchListener(requireContext());
					touchListener.cameraController = new LifecycleBinding(this,zoomState);
					mViewDataBinding.previewView.setOnTouchListener(touchListener);
				}
			}
			
		} catch (Exception e) {
			// Log the exception instead of crashing
			Log.e("ImageTranslateFragment", "Camera binding failed", e);
		}
	}
	
	/**
	 * Releases the camera and resets the UI to live-preview mode with no bitmap. It then attaches
	 * a fresh layout listener so that camera setup can follow the new layout.
	 */
	@Override
	public final void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	
		// Unbind camera trước khi thay đổi layout
		unbindCamera();
							
		// Reset state
		setCaptureState(null, false);
		
		mViewDataBinding.previewView.getViewTreeObserver().addOnGlobalLayoutListener(new CameraPreviewLayoutListener(this));
	}
	
	@Override public final void onCreate(Bundle s) {
		super.onCreate(s);
		Bundle b = getArguments();
		if (b != null) {
			imageUri = b.getParcelable("imageUri");
		}
	}
	
	@Override
	public final void onDestroy() {
		// Set before any teardown, so unbindCamera becomes a no-op from here on and
		// setCaptureState recycles its bitmap and returns.
		destroyed = true;
		
		// Cancel tất cả tasks
		mainHandler.removeCallbacksAndMessages(null);
		
		// Shutdown executor có timeout
		executor.shutdown();
		try {
			// Waits up to 2 seconds for queued tasks, then interrupts them. If this wait itself is
			// interrupted, shutdownNow is forced as well.
			if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
				executor.shutdownNow();
			}
		} catch (InterruptedException e) {
			executor.shutdownNow();
		}
		
		// Clear camera reference
		camera = null;
		
		super.onDestroy();
	}
	
	@Override public final void onViewCreated(View v, Bundle s) {
		super.onViewCreated(v, s);
		mViewDataBinding.previewView.getViewTreeObserver().addOnGlobalLayoutListener(new CameraPreviewLayoutListener(this));
		mViewDataBinding.backButton.setOnClickListener(new ActionClickListener2(this, 12));
		mViewDataBinding.switchButton.setOnClickListener(new ClickDispatcher(this, 10));
		// Flash toggle button
		mViewDataBinding.flashButton.setOnClickListener(new ViewClickDispatcher(this, 10));
		// previewView gets both a click listener and a FocusTouchListener, and bindCamera later
		// swaps the touch listener for a zoom listener.
		mViewDataBinding.previewView.setOnClickListener(new ClickHandler2(this, 5));
		mViewDataBinding.galleryButton.setOnClickListener(new ViewClickHandler(this, 3));
		mViewDataBinding.closeIcon.setOnClickListener(new ViewClickDispatcher2(this, 6));
		mViewDataBinding.previewView.setOnTouchListener(new FocusTouchListener(this));
		mViewDataBinding.doneIcon.setOnClickListener(new ClickDispatcher5(this, 8));
		mViewDataBinding.captureButton.setOnClickListener(new ConfigClickListener(this, 8));
		mViewDataBinding.translationView.setOnClickListener(new ClickHandler(this, 7));
		mViewDataBinding.torchButton.setOnClickListener(new DispatchClickListener(this, 12));
		
		// Runs after every listener is attached, so the language labels are filled once the view
		// exists.
		initData();
	}
	
	
	/**
	 * Must run only after translateBitmap has created both scan animations, because both fields
	 * are dereferenced here.
	 */
	public final void hideScanAnimation() {
		mViewDataBinding.hintIcon.setVisibility(View.GONE);
		scanDownAnimation.cancel();
		scanUpAnimation.cancel();
		mViewDataBinding.hintIcon.clearAnimation();

		// A tag of FALSE marks the scan as stopped, and translateBitmap resets the tag to null
		// when a new scan starts.
		mViewDataBinding.hintIcon.setTag(Boolean.FALSE);
	}
	
	/**
	 * Looks up the stored source code through the default OCR engine. When getLanguageVO returns
	 * null, the status label keeps its previous text.
	 */
	public final void loadSourceLanguage() {
		String code = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("picture_source_country_language", null);
		// Gọi language mới tường ứng theo code
		LanguageVO languageVO = TranslateManager.getInstance(requireContext().getApplicationContext())
		.defaultOcrEngine.getLanguageVO(code);
		if (languageVO != null) {
			String languageName = requireContext().getString(languageVO.nameResId);
			// hiển thị thêm (Auto Latin) nếu là ngôn ngữ thuộc hệ Latin
			if (AppUtils.isLatinAuto(languageVO)) {
				languageName = languageName + " (" + requireContext().getString(StringResources.auto_latin_str) + ")";
			}
			mViewDataBinding.statusText.setText(languageName);
		}
	}
	
	/**
	 * Replaces a stored "Auto", empty or missing target code with the value from
	 * LanguageNameResolver and saves it. It then asks the translate engine for a matching
	 * LanguageVO. If that LanguageVO has a different code, the code is written back as well. For
	 * example, "Auto" is replaced and saved, then replaced again if findLanguage maps it to
	 * another code, so translateBitmap later reads the final one.
	 */
	public final void loadTargetLanguage() {
		String targetLanguageCode = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("picture_translate_country_language", null);
		if ("Auto".equals(targetLanguageCode) || TextUtils.isEmpty(targetLanguageCode)) {
			targetLanguageCode = LanguageNameResolver.getLanguageName(requireContext());
			PreferenceStore2.getInstance(
			requireContext().getApplicationContext()).putString("picture_translate_country_language", targetLanguageCode
			);
		}
		// Gọi language mới tường ứng theo code
		LanguageVO languageVO = TranslateManager
		.getInstance(requireContext()
		.getApplicationContext())
		.translateEngine.findLanguage(targetLanguageCode, true);
		if (languageVO != null) {
			String newLanguageCode = languageVO.code;
			if (!newLanguageCode.equals(targetLanguageCode)) {
				PreferenceStore2.getInstance(
				requireContext().getApplicationContext()).putString("picture_translate_country_language", newLanguageCode
				);
			}
			String languageName = requireContext().getString(languageVO.nameResId);
			mViewDataBinding.hintText.setText(languageName);
		}
	}

	@Override
	public final void removeObserveForever() {
		LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).removeObserver(ocrObserver);
		LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
	}
	
	/**
	 * Translates the capture button's drawing cache as a bitmap, and does nothing when the cache
	 * is null.
	 */
	public final void captureImage() {
		mViewDataBinding.captureButton.setDrawingCacheEnabled(true);
		Bitmap bitmap = mViewDataBinding.captureButton.getDrawingCache();
		if (bitmap != null) {
			translateBitmap(bitmap);
		}
	}
	
	/**
	 * Does nothing when the provider is null or after onDestroy. Any exception from unbindAll is
	 * swallowed, so callers cannot tell whether unbinding happened.
	 */
	public final void unbindCamera() {
		synchronized (cameraLock) {
			try {
				if (cameraProvider != null && !destroyed) {
					cameraProvider.unbindAll();
				}
			} catch (Exception e) {
				// Bỏ qua exception khi unbind
			}
		}
	}
	
	/**
	 * Confirming launches the CAMERA permission request, and its result goes to
	 * permissionLauncher's callback. Cancelling finishes the host activity, but only while the
	 * fragment is still attached.
	 */
	public final void requestCameraPermission() {
		// Chỉ hiển thị dialog khi Fragment còn valid
		if (!isAdded()) return;

		// Show explanation dialog
		showTipsDialog(
		requireContext().getString(R.string.camera_permission_rationale), 
		requireContext().getString(StringResources.dialog_btn_ok_str),
		requireContext().getString(StringResources.cancel),
		new DialogCallbacks.DialogListener() {
			@Override
			public void onConfirm() {
				permissionLauncher.launch(Manifest.permission.CAMERA);
			}
			
			@Override
			public void onCancel() {
				if (isAdded()) {
					requireActivity().finish();
				}
			}
		});
	}
	
	/**
	 * Shows a new dialog with the given message under a fixed download title. On confirm it builds
	 * an MlKitTranslator for the two languages, starts the model download and passes the
	 * translator to both the success and failure listeners.
	 */
	public final void showDownloadDialog(String title, String sourceLanguage, String targetLanguage) {
		if(dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		dialog = new DialogCallbacks(requireActivity(), R.style.dialog);
		dialog.show();
		TextView messageView = dialog.messageView;
		if (messageView != null) {
			messageView.setText(title);
		}
		String downloadTitle = requireContext().getString(StringResources.download_title_str);
		TextView titleView = dialog.titleView;
		if (titleView != null) {
			titleView.setText(downloadTitle);
		}
		dialog.listener = new DialogCallbacks.DialogListener() {
			@Override public void onConfirm() {
				if (!isAdded()) return;
				MlKitTranslator translationViewAdapter = new MlKitTranslator(requireContext());
				translationViewAdapter.createTranslator();
				translationViewAdapter.updateLanguages(sourceLanguage, targetLanguage);
				
				FileInstantPredicateAdapter successListener =
				new FileInstantPredicateAdapter(ImageTranslateFragment.this, translationViewAdapter);
				
				ModelDownloadFailureListener failureListener =
				new ModelDownloadFailureListener(ImageTranslateFragment.this, translationViewAdapter);
				
				// A default DownloadConditions sets no Wi-Fi or charging requirement.
				DownloadConditions conditions = new DownloadConditions.Builder().build();
				
				translationViewAdapter.translator.downloadModelIfNeeded(conditions)
				.addOnSuccessListener(successListener)
				.addOnFailureListener(failureListener);
				
				// The download runs asynchronously, so this wait dialog is on screen while the
				// task is pending.
				showWaitDialog(true, requireContext().getString(StringResources.downloading_language));
			}
			
			@Override public void onCancel() { /* Không làm gì */ }
		};
	}
	
	/**
	 * Runs only for a logged-in VIP user. Otherwise it shows a two-button dialog whose positive
	 * action goes to login or VIP, and returns. When the checks pass, it starts the scan animation
	 * and calls translateImage with the stored language codes. The same bitmap and codes are given
	 * to RecognitionCallback.
	 */
	public final void translateBitmap(Bitmap bitmap) {
		if (!isAdded() || getContext() == null) return;
		
		// Kiểm tra đăng nhập
		if (!LoginManager.getInstance(requireContext()).isLoggedIn()) {
			DialogFactory.createTwoButtonDialog(
			requireContext(),
			getString(StringResources.tips_title_str),
			getString(R.string.translate_login_required),
			getString(R.string.translate_go_login),
			getString(R.string.cancel),
			new TaskDispatcher3(this, 1),
			null
			).show();
			return;
		}
		
		// Kiểm tra VIP
		if (!VipChecker.isVip(requireContext())) {
			DialogFactory.createTwoButtonDialog(
			requireContext(),
			getString(StringResources.tips_title_str),
			getString(R.string.translate_vip_required),
			getString(R.string.translate_go_vip),
			getString(R.string.cancel),
			new NavigationActionHandler(this, 0),
			null
			).show();
			return;
		}
		
		// Set to initial state
		mViewDataBinding.hintIcon.setTag(null);
		
		// The down scan moves the icon from the parent's top to 70% of its height, for example 0
		// to 700 px in a 1000 px parent. The up scan reverses that. The horizontal position stays
		// at 0.
		scanDownAnimation = new TranslateAnimation(
		TranslateAnimation.ABSOLUTE, 0f,
		TranslateAnimation.ABSOLUTE, 0f,
		TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
		TranslateAnimation.RELATIVE_TO_PARENT, 0.7f);
		scanUpAnimation = new TranslateAnimation(
		TranslateAnimation.ABSOLUTE, 0f,
		TranslateAnimation.ABSOLUTE, 0f,
		TranslateAnimation.RELATIVE_TO_PARENT, 0.7f,
		TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
		
		// No repeat count is set, so each animation runs once per start, and any further cycle
		// depends on the attached listeners.
		scanUpAnimation.setRepeatMode(Animation.RESTART);
		scanUpAnimation.setInterpolator(new LinearInterpolator());
		scanUpAnimation.setDuration(1500L);
		// Fill-after keeps the icon at its end position between one animation finishing and the
		// next starting.
		scanUpAnimation.setFillEnabled(true);
		scanUpAnimation.setFillAfter(true);
		scanUpAnimation.setAnimationListener(new ScanUpAnimationEndListener(this));
		
		scanDownAnimation.setRepeatMode(Animation.RESTART);
		scanDownAnimation.setInterpolator(new LinearInterpolator());
		scanDownAnimation.setDuration(1500L);
		scanDownAnimation.setFillEnabled(true);
		scanDownAnimation.setFillAfter(true);
		scanDownAnimation.setAnimationListener(new HideAnimationListener(this));
		
		mViewDataBinding.hintIcon.startAnimation(scanDownAnimation);
		mViewDataBinding.hintIcon.setVisibility(View.VISIBLE);
		
		AnalyticsHelper.logStart(requireContext());
		// Get translation parameters
		String sourceLanguage = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("picture_source_country_language", null);
		String translateLanguageCode = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("picture_translate_country_language", null);
		// Translate the captured image
		TranslateManager.getInstance(requireContext().getApplicationContext()).translateImage(
			bitmap,
			sourceLanguage,
			translateLanguageCode,
			null,
			true,
			new RecognitionCallback(this, bitmap, sourceLanguage, translateLanguageCode)
		);
	}
	
	/**
	 * Switches between showing a captured bitmap (isBitmap true) and the live preview (false).
	 * After onDestroy, or when detached, it only recycles a non-recycled bitmap. In bitmap mode it
	 * hides the preview, unbinds the camera and passes the bitmap straight to translateBitmap. In
	 * preview mode the camera is not rebound here.
	 */
	public final void setCaptureState(Bitmap bitmap, boolean isBitmap) {
		if (destroyed || !isAdded()) {
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			return;
		}
		
		if (isBitmap) {
			mViewDataBinding.captureButton.setImageBitmap(bitmap);
			mViewDataBinding.galleryButton.setImageResource(R.drawable.ocr_full_screen_retake);
			mViewDataBinding.galleryButton.setVisibility(View.INVISIBLE);
			mViewDataBinding.switchButton.setVisibility(View.VISIBLE);
			mViewDataBinding.flashButton.setVisibility(View.INVISIBLE);
			mViewDataBinding.torchButton.setVisibility(View.VISIBLE);
			mViewDataBinding.previewView.setVisibility(View.GONE);
			
			unbindCamera();
			translateBitmap(bitmap);
		} else {
			mViewDataBinding.galleryButton.setImageResource(R.drawable.ocr_camera_selector);
			mViewDataBinding.galleryButton.setVisibility(View.VISIBLE);
			mViewDataBinding.switchButton.setVisibility(View.GONE);
			// Resource id 0 clears the captured image from the capture button.
			mViewDataBinding.captureButton.setImageResource(0);
			mViewDataBinding.hintIcon.setVisibility(View.GONE);
			mViewDataBinding.translationView.setVisibility(View.GONE);
			mViewDataBinding.flashButton.setVisibility(View.VISIBLE);
			mViewDataBinding.torchButton.setVisibility(View.GONE);
			mViewDataBinding.flashButton.setImageResource(R.drawable.baseline_flashlight_off_24);
			mViewDataBinding.previewView.setVisibility(View.VISIBLE);
		}
	}
}
