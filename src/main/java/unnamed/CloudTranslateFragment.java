/*
 * Lets a user pick a document, copy it into the app cache and send it to a translation provider,
 * while this fragment shows the file card, the language choices and the upload state. pickDocument
 * opens the system picker only for logged-in VIP users. onFilePicked checks the extension and
 * starts a background copy, and applySelectedFile records the path, name and size and fills in the
 * card. startTranslation checks the file, VIP status, a once-per-day quota stored as a date
 * string, and both languages, then creates a TranslateTaskHolder whose presence blocks a second
 * start until cancelTask or clearTaskIfCurrent drops it. Language keys are kept in
 * PreferenceStore2 and re-read by loadLanguages; onDestroyView sets the volatile destroyed flag,
 * which canUpdateUi reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 云端翻译 Fragment
 * 支持上传文档到云端进行翻译
 */
public class CloudTranslateFragment extends BaseBindingFragment<CardItemBinding> {
	/**
	 * 30 * 1024 * 1024 = 31,457,280 bytes, computed in int without overflow and then widened.
	 * applySelectedFile rejects anything larger, which also keeps the size label at MB or below.
	 */
	private static final long MAX_FILE_SIZE = 30 * 1024 * 1024;// 30MB
	/**
	 * Holds ten lowercase extensions. onFilePicked lowercases the name's extension before
	 * contains, so "Report.PDF" passes.
	 */
	public static final HashSet<String> SUPPORTED_EXTENSIONS = new HashSet<>();

	static {
		Collections.addAll(SUPPORTED_EXTENSIONS, "pdf", "doc", "docx", "ppt");
		Collections.addAll(SUPPORTED_EXTENSIONS, "pptx", "xls", "xlsx", "txt");
		SUPPORTED_EXTENSIONS.add("html");
		SUPPORTED_EXTENSIONS.add("xml");
	}

	/**
	 * Bound to the main looper so posted work runs on the UI thread; onDestroyView removes every
	 * pending post.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * One holder is made per started translation. clearTaskIfCurrent compares holders by identity
	 * to decide whether the fragment's current task is the one being cleared.
	 */
	public static final class TranslateTaskHolder {
		public DocTranslateTask task;
		public String taskId;
		/**
		 * Set true when startTranslation creates the holder and set false in cancelTask.
		 */
		public boolean uploading;
	}

	/**
	 * Non-null while a translation is in flight. startTranslation refuses to start and the enable
	 * checks keep overlayLayout off while it is set.
	 */
	public TranslateTaskHolder taskHolder;

	// 源语言和目标语言
	public LanguageVO sourceLanguage;
	public LanguageVO targetLanguage;

	// 选中的文件
	public String filePath;
	/**
	 * Set with filePath in applySelectedFile. deleteCachedFile clears only filePath;
	 * resetFileSelection also clears this name and the size.
	 */
	public String fileName;
	public long fileSize;

	// 上传任务
	public DocTranslateTask uploadTask;

	// 进度监听器
	public TranslationResult progressListener;

	public Context appContext;
	public DocTranslateManager settingsStore;
	/**
	 * Volatile, so the write made in onDestroyView is visible to any thread that calls
	 * canUpdateUi.
	 */
	public volatile boolean destroyed;

	/**
	 * Registered as a field initializer because the Activity Result API needs registration before
	 * the fragment is started; pickDocument launches it.
	 */
	public final ActivityResultLauncher<Intent> filePickerLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new MultiCallbackHandler(this));

	/**
	 * 获取 Fragment 布局 ID
	 */
	@Override
	public int getLayoutId() {
		return R.layout.fragment_cloud_translate;
	}

	/**
	 * 视图创建后初始化
	 * 设置点击事件监听器并加载语言配置
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Stored for onFilePicked, startTranslation and cancelTask, which read this field rather
		// than calling requireContext.
		appContext = requireContext().getApplicationContext();
		// Reset here because the same instance can get a new view after onDestroyView set the
		// flag.
		destroyed = false;
		settingsStore = DocTranslateManager.getInstance(appContext);
		
		// 加载已保存的语言设置
		loadLanguages();
		
		mViewDataBinding.menuLayout.setOnClickListener(new ActionClickListener2(this, 5));
		
		mViewDataBinding.controlsLayout.setOnClickListener(new FeedbackClickListener2(this, 1));
		mViewDataBinding.playIcon.setOnClickListener(new ClickHandler12(this, 0));
		
		mViewDataBinding.actionLayout.setOnClickListener(new ClickDispatcher5(this, 4));
		
		mViewDataBinding.cardView.setOnClickListener(new ConfigClickListener(this, 4));
		
		mViewDataBinding.overlayLayout.setOnClickListener(new ClickHandler(this, 4));
		
		mViewDataBinding.subtitleView.setOnClickListener(new ClickDispatcher2(this, 3));
		
		mViewDataBinding.topLayout.setOnClickListener(new ColorClickListener(this, 1));

		mViewDataBinding.extraLayout.setOnClickListener(new ClickHandler13(this, 3));
		// A View keeps only one click listener, so this ClickActionListener is the one
		// controlsLayout ends up with.
		mViewDataBinding.controlsLayout.setOnClickListener(new ClickActionListener(this, 1));

		// 显示广告提示
		showAdHint();

		// 监听 ocr文档 语言变更事件
		LiveEventBus.get("DOC_OCR_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), new SettingsObserver(this, 0));
		// 监听 文档翻译 语言变更事件
		LiveEventBus.get("DOC_TRANSLATE_VALUE_CHANGE", String.class).observe(getViewLifecycleOwner(), new ObserverDispatch(this, 2));
		// 监听 任务ID 更新事件
		LiveEventBus.get("DOC_TRANSLATE_TASK_ID_UPDATE", String.class).observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
	}

	// ==================== 语言交换 ====================

	/**
	 * 交换源语言和目标语言
	 * 保存交换后的语言设置并通知变更
	 */
	public static void swapLanguages(CloudTranslateFragment fragment) {
		// Does nothing when detached, when either language is missing, or when the source is
		// "Auto", since auto-detect cannot become a target language.
		if (fragment.isAdded()) {
			if (fragment.sourceLanguage == null || fragment.targetLanguage == null) {
				return;
			}
			// 检查源语言是否为自动检测
			if ("Auto".equals(fragment.sourceLanguage.key)) {
				return;
			}
			// 添加旋转动画
			android.animation.ObjectAnimator rotationAnimator = android.animation.ObjectAnimator.ofFloat(
					fragment.mViewDataBinding.playIcon,
					"rotation",
					0f,
					180f
			);
			// Each swap plays a 0° to 180° rotation on playIcon over 300 ms.
			rotationAnimator.setDuration(300);
			rotationAnimator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
			rotationAnimator.start();
			
			// 保存交换后的语言：原目标语言作为源语言，原源语言作为目标语言
			String newOcrFrom = fragment.targetLanguage.key;
			// Both keys are read before either preference is written, so no temporary is needed to
			// swap them.
			String newOcrTo = fragment.sourceLanguage.key;
			PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext()).putString("doc_source_country_language", newOcrFrom);
			PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext()).putString("doc_translate_country_language", newOcrTo);
			
			// Empty payloads; the observers registered in onViewCreated on these two keys receive
			// them after the new keys are saved.
			LiveEventBus.get("DOC_OCR_VALUE_CHANGE", String.class).post("");
			LiveEventBus.get("DOC_TRANSLATE_VALUE_CHANGE", String.class).post("");
		}
	}

	// ==================== UI 更新方法 ====================

	/**
	 * 更新翻译按钮状态
	 * 根据是否选择文件和是否有任务进行状态管理
	 */
	public void updateTranslateButton() {
		// Hides the progress panel and enables overlayLayout only when no task is running and a
		// file path is set.
		if (isAdded()) {
			if (mViewDataBinding != null) {
				mViewDataBinding.contentLayout.setVisibility(View.GONE);
				// 只有选择了文件且没有正在进行的任务时才启用
				mViewDataBinding.overlayLayout.setEnabled(taskHolder == null && !TextUtils.isEmpty(filePath));
			}
		}
	}

	/**
	 * 隐藏进度面板并删除缓存文件
	 */
	public static void hideUploadPanel(CloudTranslateFragment fragment) {
		// Works only while attached with a binding; deleteCachedFile also nulls filePath, so later
		// button checks see no file.
		if (fragment.isAdded()) {
			if (fragment.mViewDataBinding != null) {
				fragment.mViewDataBinding.contentLayout.setVisibility(View.GONE);
				fragment.deleteCachedFile();
			}
		}
    }

	// ==================== 语言存储方法 ====================

	public void loadLanguages() {
		// 加载保存的语言
		if(isAdded()) {
			// Defaults to null when nothing is saved, and findLanguage receives that null; the
			// true and false arguments separate the source lookup from the target lookup.
			String ocrFrom = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("doc_source_country_language", null);
			String ocrTo = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("doc_translate_country_language", null);

			sourceLanguage = DocLanguageRepository.getInstance(requireContext()).findLanguage(ocrFrom, true);
			targetLanguage = DocLanguageRepository.getInstance(requireContext()).findLanguage(ocrTo, false);

			if (isAdded()) {
				if (mViewDataBinding != null) {
					// A null result leaves the previous name and flag on screen.
					if (sourceLanguage != null) {
						mViewDataBinding.sourceView.setText(getString(sourceLanguage.nameRes));
						int flagResource = LanguageFlags.getFlagResource(sourceLanguage.key);
						mViewDataBinding.iconView.setImageResource(flagResource);
					}
					if (targetLanguage != null) {
						mViewDataBinding.targetView.setText(getString(targetLanguage.nameRes));
						int flagResource = LanguageFlags.getFlagResource(targetLanguage.key);
						mViewDataBinding.statusIcon.setImageResource(flagResource);
					}
				}
			}
		}

	}

	/**
	 * 是否可以更新界面
	 */
	public boolean canUpdateUi() {
		// True only if the view was not torn down, the fragment is attached to an activity, and
		// the binding still exists.
		return !destroyed && isAdded() && getActivity() != null && mViewDataBinding != null;
	}

	// ==================== 生命周期方法 ====================

	/**
	 * Fragment 恢复时更新 UI
	 */
	@Override
	public void onResume() {
		super.onResume();
		// ResumeTask runs on a new thread, not the main thread; the hint below is refreshed
		// synchronously.
		new Thread(new ResumeTask(this, 1)).start();
		// 显示广告提示
		showAdHint();
	}

	/**
	 * prepareUploadUi runs first on every path, so the loading state shown by onFilePicked is
	 * undone even when the path is empty or the file is too big.
	 */
	public static void applySelectedFile(CloudTranslateFragment fragment, String filePath, Context ctx, String fileName) {
		// 显示上传面板
		fragment.prepareUploadUi();

		if (TextUtils.isEmpty(filePath)) {
			Toast.makeText(ctx, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
			return;
		}
		File file = new File(filePath);
		// For example, a 31,457,281-byte file is one byte over the limit and is rejected.
		if (file.length() > MAX_FILE_SIZE) {
			Toast.makeText(ctx, R.string.cloud_translate_file_limit, Toast.LENGTH_SHORT).show();
			// The file at filePath is deleted, and the fragment's previous file fields stay
			// unchanged because the return comes before they are assigned.
			file.delete();
			return;
		}
		fragment.filePath = filePath;
		fragment.fileName = fileName;
		fragment.fileSize = file.length();
		if (fragment.isAdded()) {
			if (fragment.mViewDataBinding != null) {
				fragment.mViewDataBinding.bottomLayout.setVisibility(View.GONE);
				fragment.mViewDataBinding.footerLayout.setVisibility(View.VISIBLE);

				fragment.mViewDataBinding.noteView.setText(fragment.fileName);

				// 格式化文件大小（B、KB、MB、GB）
				String sizeText;
				// Guards log10, which is negative infinity at 0 and would give an invalid unit
				// index.
				if (fragment.fileSize <= 0) {
					sizeText = "0 B";
				} else {
					String[] units = {"B", "KB", "MB", "GB"};
					// Counts whole 1024 steps: 1536 gives log10 3.19 / 3.01 = 1.06, truncated to
					// 1, so 1536 / 1024 is shown as "1.5 KB"; 500 gives 0 and "500 B".
					int digitGroups = (int) (Math.log10(fragment.fileSize) / Math.log10(1024));
					sizeText = new DecimalFormat("#,##0.#").format(
							fragment.fileSize / Math.pow(1024, digitGroups)
					) + " " + units[digitGroups];
				}
				fragment.mViewDataBinding.countView.setText(sizeText);

				// txt, html and xml get the note icon; every other extension, including unknown
				// ones, gets the document icon.
				String extension = getFileExtension(fragment.fileName).toLowerCase();
				int iconResource;
				switch (extension) {
					case "pdf":
					case "doc":
					case "docx":
					case "ppt":
					case "pptx":
					case "xls":
					case "xlsx":
						iconResource = R.drawable.ic_document_24;
						break;
					case "txt":
					case "html":
					case "xml":
						iconResource = R.drawable.baseline_edit_note_24;
						break;
					default:
						iconResource = R.drawable.ic_document_24;
						break;
				}
				fragment.mViewDataBinding.menuIcon.setImageResource(iconResource);


				// 启用翻译按钮
				fragment.mViewDataBinding.overlayLayout.setEnabled(fragment.taskHolder == null);
			}
		}
	}

	/**
	 * 处理文件选择结果
	 * 校验文件类型后在后台线程复制文件
	 */
	public static void onFilePicked(CloudTranslateFragment fragment, ActivityResult result) {
		// Silently ignores cancelled picks, a missing Uri, a detached fragment or a null
		// appContext; only an empty display name or an unsupported extension shows a toast.
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent resultData = result.getData();
			if (resultData != null) {
				Uri uri = resultData.getData();
				if (uri != null && fragment.isAdded()) {
					Context ctx = fragment.appContext;
					if (ctx != null) {
						String displayName = UriFileUtils.getFileName(ctx, uri);
						if (TextUtils.isEmpty(displayName)) {
							Toast.makeText(ctx, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
							return;
						}
						String extension = getFileExtension(displayName);
						// The picker's MIME filter only narrows what is offered, so the name's
						// extension is checked again here.
						if (!SUPPORTED_EXTENSIONS.contains(extension.toLowerCase())) {
							Toast.makeText(ctx, R.string.file_type_unsupported, Toast.LENGTH_SHORT).show();
							return;
						}
						if (fragment.isAdded()) {
							if (fragment.mViewDataBinding != null) {
								// Shows an indeterminate loading state with the button off;
								// prepareUploadUi later turns the bar back to determinate and
								// restores labelView and subtitleView.
								fragment.mViewDataBinding.contentLayout.setVisibility(View.VISIBLE);
								fragment.mViewDataBinding.overlayLayout.setEnabled(false);
								fragment.mViewDataBinding.progressBar.setIndeterminate(true);
								fragment.mViewDataBinding.labelView.setVisibility(View.GONE);
								fragment.mViewDataBinding.dateView.setText(R.string.loading);
								fragment.mViewDataBinding.subtitleView.setVisibility(View.GONE);
							}
						}
						// The copy runs on a new thread, not the main thread.
						new Thread(new FileCopyTask(fragment, ctx, uri, displayName)).start();
					}
				}
			}
		}
	}

	/**
	 * 将 Uri 内容复制到应用缓存目录，返回缓存文件路径
	 *
	 * @param context     上下文
	 * @param uri         源文件 Uri（content:// 协议）
	 * @param displayName 用于缓存文件名的显示名称
	 * @return 缓存文件的绝对路径，失败返回 null
	 */
	public static String copyUriToCache(Context context, Uri uri, String displayName) {
		// Copies into <cache>/cloud_translate/<displayName>, overwriting any earlier file with the
		// same name.
		if (context == null) {
			return null;
		}
		try {
			File cacheDir = new File(context.getCacheDir(), "cloud_translate");
			if (!cacheDir.exists()) {
				cacheDir.mkdirs();
			}

			// 使用原始文件名

			File cacheFile = new File(cacheDir, displayName);
			// The trailing separator makes the prefix test exact, so a sibling such as
			// ".../cloud_translate2/a.pdf" does not match ".../cloud_translate/".
			String cacheDirPath = cacheDir.getCanonicalPath() + File.separator;
			// A name such as "../x.pdf" resolves outside the directory and yields null.
			if (!cacheFile.getCanonicalPath().startsWith(cacheDirPath)) {
				return null;
			}

			// Try-with-resources closes both streams even when the copy throws.
			try (InputStream in = context.getContentResolver().openInputStream(uri);
				 OutputStream out = new FileOutputStream(cacheFile)) {
				if (in == null) {
					return null;
				}
				// Copies in 8 KB chunks until read returns -1 at end of stream.
				byte[] buffer = new byte[8192];
				int length;
				while ((length = in.read(buffer)) != -1) {
					out.write(buffer, 0, length);
				}
			}

			return cacheFile.getAbsolutePath();
		} catch (Exception e) {
			return null;
		}
	}

	// ==================== 文件选择方法 ====================

	/**
	 * 选择文档
	 * 检查登录和VIP权限并启动文件选择器
	 */
	public void pickDocument() {
		if (!isAdded() || getContext() == null) {
			return;
		}
		
		// 检查是否已登录
		if (!LoginManager.getInstance(requireContext()).isLoggedIn()) {
			// Not logged in: a two-button dialog is shown and the picker is not opened; the VIP
			// check below is handled the same way.
			DialogFactory.createTwoButtonDialog(
					requireContext(),
					getString(StringResources.tips_title_str),
					getString(R.string.translate_login_required),
					getString(R.string.translate_go_login),
					getString(R.string.cancel),
					new LanguageSelectionCallback(this),
					null
			);
			return;
		}

		// 检查是否为VIP
		if (!VipChecker.isVip(requireContext())) {
			DialogFactory.createTwoButtonDialog(
					requireContext(),
					getString(StringResources.tips_title_str),
					getString(R.string.translate_vip_required),
					getString(R.string.cloud_translate_go_vip),
					getString(R.string.cancel),
					new VipEntryHandler(this),
					null
			);
			return;
		}

		// 使用 Storage Access Framework 选择文件
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		// CATEGORY_OPENABLE limits results to documents that can be opened as streams, which
		// copyUriToCache reads.
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// The wildcard type plus EXTRA_MIME_TYPES lets the picker offer several specific types at
		// once.
		intent.setType("*/*");

		// 设置 MIME 类型支持的文件格式
		String[] mimeTypes = {
				"application/pdf",
				"application/msword",
				"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
				"application/vnd.ms-powerpoint",
				"application/vnd.openxmlformats-officedocument.presentationml.presentation",
				"application/vnd.ms-excel",
				"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
				"text/plain",
				"text/html",
				"application/xml"
		};

		intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

		try {
			// Launching can throw, for example when no picker activity exists, so the user gets a
			// toast instead of a crash.
			filePickerLauncher.launch(intent);
		} catch (Exception e) {
			if (isAdded()) {
				Toast.makeText(requireContext(),
						R.string.file_picker_error,
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	// ==================== 翻译方法 ====================

	/**
	 * 在主线程执行任务
	 */
	public void runOnMainThread(Runnable runnable) {
		// Posts through mainHandler, so work queued here is dropped when onDestroyView clears the
		// handler.
		mainHandler.post(new RunnableWrapper(this, runnable,1));
	}

	/**
	 * 删除缓存文件
	 * 清理上传过程中创建的临时文件
	 */
	public void deleteCachedFile() {
		// Deletes the file at filePath if one is set; delete errors are ignored.
		if (!TextUtils.isEmpty(filePath)) {
			try {
				File file = new File(filePath);
				if (file.exists()) {
					file.delete();
				}
			} catch (Exception e) {
				// 忽略删除错误
			}
			// Nulled even when deletion failed, so the fragment no longer refers to that file.
			filePath = null;
		}
	}

	/**
	 * 重置文件选择
	 * 清除已选择的文件并恢复初始状态
	 */
	public void resetFileSelection() {
		// Reverses what applySelectedFile showed: the picker area returns, the file card hides and
		// the button is disabled.
		if (!isAdded()) return;
		if (mViewDataBinding != null) {
			// 删除缓存文件
			deleteCachedFile();

			// 重置文件数据
			fileName = null;
			fileSize = 0;
			uploadTask = null;
			// 恢复初始按钮状态
			mViewDataBinding.bottomLayout.setVisibility(View.VISIBLE);
			mViewDataBinding.footerLayout.setVisibility(View.GONE);

			mViewDataBinding.overlayLayout.setEnabled(false);
		}
	}

	// ==================== 对话框相关方法 ====================

	/**
	 * 显示语言选择对话框2
	 */
	public LanguagePickerDialog languageDialog;
	/**
	 * Any open dialog is dismissed first, so at most one language dialog is referenced at a time.
	 */
	public void showDocLanguageDialog(boolean isSource) {
		if (!isAdded() || getActivity() == null) return;
		if (languageDialog != null) {
			languageDialog.dismiss();
			languageDialog = null;
		}
		languageDialog = new LanguagePickerDialog(requireActivity(), StyleResources.BottomDialogStyle, isSource, 8, new MultiFactory(1));
		languageDialog.show();
	}

	/**
	 * 显示需要VIP的提示对话框
	 */
	public void showVipRequiredDialog() {
		if (!isAdded() || getContext() == null) return;

		DialogFactory.createTwoButtonDialog(
				requireContext(),
				getString(StringResources.tips_title_str),
				getString(R.string.cloud_translate_vip_required),
				getString(R.string.cloud_translate_go_vip),
				getString(R.string.cancel),
				new VipEntryHandler(this),
				null
		);
	}

	public boolean isFreeQuotaUsedToday() {
		// The empty default never equals a formatted date, so a first run counts as unused.
		String lastDate = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("doc_free_translate_date", "");
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
				.format(new java.util.Date());
		return today.equals(lastDate);
	}

	/**
	 * Checks run in order (attached, file set, no running task, VIP, daily quota, languages) and
	 * the first failure shows its toast or dialog and returns.
	 */
	public static void startTranslation(CloudTranslateFragment fragment) {
		if (!fragment.isAdded()) {
			return;
		}
		if (TextUtils.isEmpty(fragment.filePath)) {
			Toast.makeText(fragment.requireContext(), R.string.cloud_translate_error_no_file, Toast.LENGTH_SHORT).show();
			return;
		}
		if (fragment.taskHolder != null) {
			Toast.makeText(fragment.requireContext(), R.string.please_wait, Toast.LENGTH_SHORT).show();
			return;
		}
		if (!VipChecker.isVip(fragment.requireContext())) {
			fragment.showVipRequiredDialog();

			return;
		}
		if (fragment.isFreeQuotaUsedToday()) {
			fragment.showDailyLimitDialog();
			return;
		}

		// Boxed Integer so the HashMap lookup matches an Integer key of 1, as cancelTask's get(1)
		// also does.
		Integer providerId = 1;
		if (!fragment.isAdded()) {
			return;
		}

		// 检查是否已有任务进行中
		if (fragment.taskHolder != null) {
			Toast.makeText(fragment.requireContext(), R.string.please_wait, Toast.LENGTH_SHORT).show();
			return;
		}

		// 再次验证VIP状态
		if (!VipChecker.isVip(fragment.requireContext())) {
			fragment.showVipRequiredDialog();
			return;
		}

		// 检查语言选择
		if (fragment.sourceLanguage == null || fragment.targetLanguage == null) {
			Toast.makeText(fragment.requireContext(), R.string.cloud_translate_error_no_language, Toast.LENGTH_SHORT).show();
			return;
		}
		if (fragment.isFreeQuotaUsedToday()) {
			// 已经用过免费配额，显示提示
			fragment.showDailyLimitDialog();
			return;
		}
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
		// Today's date is saved before the upload starts, so any later call on the same day stops
		// at isFreeQuotaUsedToday.
		PreferenceStore2.getInstance(fragment.requireContext().getApplicationContext()).putString("doc_free_translate_date", today);

		fragment.showAdHint();

		// 更新UI状态
		if (fragment.isAdded()) {
			if (fragment.mViewDataBinding != null) {
				fragment.mViewDataBinding.contentLayout.setVisibility(View.VISIBLE);
				fragment.mViewDataBinding.overlayLayout.setEnabled(false);
				// The bar is hidden and dateView shows the uploading text.
				fragment.mViewDataBinding.progressBar.setVisibility(View.GONE);
				fragment.mViewDataBinding.labelView.setVisibility(View.GONE);
				fragment.mViewDataBinding.dateView.setText(R.string.cloud_translate_uploading);
			}
		}

		// 创建任务信息
		String fileExtension = getFileExtension(fragment.fileName);
		// The extension comes from getFileExtension, so it is lowercase or empty.
		fragment.uploadTask = new DocTranslateTask(fragment.fileName, fragment.fileSize, fileExtension);

		fragment.uploadTask.setSourceLanguage(fragment.sourceLanguage.key);
		fragment.uploadTask.setSourceLanguageName(fragment.getString(fragment.sourceLanguage.nameRes));

		fragment.uploadTask.setTargetLanguage(fragment.targetLanguage.key);
		fragment.uploadTask.setTargetLanguageName(fragment.getString(fragment.targetLanguage.nameRes));

		fragment.uploadTask.setStatus(1);
		TranslateTaskHolder currentHolder = new TranslateTaskHolder();
		currentHolder.uploading = true;
		// Assigned before the provider call, so a second tap during translate already sees a
		// running task.
		fragment.taskHolder = currentHolder;
		currentHolder.task = fragment.uploadTask;

		// 启动上传和翻译流程
		if (fragment.isAdded()) {
			Context ctx = fragment.appContext;
			if (ctx != null) {
				TranslateTaskHolder holder = fragment.taskHolder;
				if (holder != null && holder.task != null) {
					String fromLang = fragment.sourceLanguage.key;
					String toLang = fragment.targetLanguage.key;

					DocLanguageRepository repository = DocLanguageRepository.getInstance(ctx);
					DocumentTranslationCallback callback = new ProgressFragmentHolder(fragment, holder, ctx);
					// Provider 1 is looked up in the repository's providers map; a missing entry
					// takes the error branch.
					TranslationEngineBase provider = (TranslationEngineBase) ((HashMap) repository.providers).get(providerId);
					String taskId;
					if (provider == null) {
						// With no provider, the callback gets error -1010 and a formatted message
						// naming the provider id, and no task id is recorded.
						callback.onError(-1010, repository.context
								.getString(StringResources.doc_translate_error_provider_not_supported, providerId));
						taskId = null;
					} else {
						taskId = provider.translate(fragment.filePath, fromLang, toLang, callback);
					}
					// Stored on the holder so cancelTask can pass the id to the provider later.
					holder.taskId = taskId;
				}
			}
		}
	}
	
	/**
	 * 显示已达每日上限对话框
	 */
	public void showDailyLimitDialog() {
		// Skipped when detached or without a context; the dialog has one OK button and no
		// callback.
		if (!isAdded() || getContext() == null) return;
		
		DialogFactory.createOkDialog(
				requireContext(),
				getString(StringResources.tips_title_str),
				getString(R.string.cloud_translate_daily_limit),
				null
		);
	}
	
	/**
	 * 取消任务
	 */
	public void cancelTask(TranslateTaskHolder holder) {
		// A null holder is ignored.
		if (holder == null) {
			return;
		}
		holder.uploading = false;
		// 优先使用 holder 中的 taskId，其次才使用 task 中的 taskId
		String taskId = holder.taskId;
		// Uses holder.taskId when set; otherwise falls back to the task's own id, for example when
		// translate has not returned yet.
		if (TextUtils.isEmpty(taskId) && holder.task != null) {
			taskId = holder.task.getTaskId();
		}
		if (appContext != null && !TextUtils.isEmpty(taskId)) {
			DocLanguageRepository repository = DocLanguageRepository.getInstance(appContext);
			// 获取 Provider 并通知取消任务
			TranslationEngineBase provider = (TranslationEngineBase) ((HashMap) repository.providers).get(1);
			if (provider != null) {
				// The provider's notifyProgress gets the id only when a context and a non-empty id
				// exist.
				provider.notifyProgress(taskId);
			}
		}
		// Detaches the holder from the fragment only if it is still the current one.
		clearTaskIfCurrent(holder);
	}
	
	/**
	 * 清除任务
	 */
	public void clearTaskIfCurrent(TranslateTaskHolder holder) {
		if (holder == null) {
			return;
		}
		// Compares by identity, so a late call for an older holder leaves a newer task in place.
		if (holder == taskHolder) {
			taskHolder = null;
			uploadTask = null;
		}
	}

	/**
	 * 准备上传UI
	 */
	public void prepareUploadUi() {
		// Used before a new file is applied: hides the panel, turns the progress bar back to
		// determinate and restores the labels hidden by onFilePicked.
		if (!isAdded()) {
			return;
		}
		if (mViewDataBinding != null) {
			mViewDataBinding.contentLayout.setVisibility(View.GONE);
			// filePath still holds the previous value here, because applySelectedFile assigns it
			// after this call.
			mViewDataBinding.overlayLayout.setEnabled(taskHolder == null && !TextUtils.isEmpty(filePath));
			mViewDataBinding.progressBar.setIndeterminate(false);
			mViewDataBinding.labelView.setVisibility(View.VISIBLE);
			mViewDataBinding.subtitleView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 更新广告提示文本
	 */
	public void showAdHint() {
		if (!isAdded()) {
			return;
		}
		if (mViewDataBinding != null) {
			mViewDataBinding.statusText.setVisibility(View.VISIBLE);
			mViewDataBinding.titleView.setVisibility(View.GONE);
			// VIP and non-VIP users see different hint strings; statusText is shown and titleView
			// hidden either way.
			mViewDataBinding.menuText.setText(VipChecker.isVip(requireContext()) ? R.string.cloud_translate_ad_hint
					: R.string.cloud_translate_ad_hint_non_vip);
		}
	}

	/**
	 * 获取文件扩展名
	 */
	public static String getFileExtension(String fileName) {
		// Takes the part after the last dot, lowercased: "Report.PDF" gives "pdf", while "notes."
		// and "README" give "".
		if (fileName == null) return "";
		int lastDot = fileName.lastIndexOf('.');
		if (lastDot == -1 || lastDot == fileName.length() - 1) {
			return "";
		}
		return fileName.substring(lastDot + 1).toLowerCase();
	}

	/**
	 * Nothing to register: the bus observers in onViewCreated are tied to the view lifecycle
	 * owner.
	 */
	@Override
	public void initObserveForever() {
	}

	/**
	 * 移除observeForever监听
	 * 当前无需实现
	 */
	@Override
	public void removeObserveForever() {
	}

	@Override
	public void onDestroyView() {
		// Set first, so canUpdateUi returns false from here on.
		destroyed = true;
		// A null token removes every pending callback and message on this handler.
		mainHandler.removeCallbacksAndMessages(null);
		// A task whose getId() is still 0 goes through cancelTask, which also notifies the
		// provider; otherwise the holder is only detached.
		if (taskHolder != null && taskHolder.task != null && taskHolder.task.getId() == 0) {
			cancelTask(taskHolder);
		} else {
			clearTaskIfCurrent(taskHolder);
		}
		// The cached copy is removed with the view, so leaving the screen discards the selection.
		deleteCachedFile();
		if (languageDialog != null) {
			languageDialog.dismiss();
			languageDialog = null;
		}
		// The super call comes last, after the binding has been used for cleanup.
		super.onDestroyView();
	}

}
