/*
 * Fragment that shows text held by the shared FileBitmapUtils instance and translates it, then
 * stores the result back there, records it in translation history and announces completion.
 * onViewCreated schedules translate half a second later, except for a history item that already
 * has a translation. translate sends text of up to ten lines in one request; longer text is split
 * into ten-line chunks that translateChunk sends one at a time, each success callback starting the
 * next, and finishTranslation runs once every result is appended. The translating flag blocks
 * overlapping runs, and requestGeneration lets callbacks from a superseded run discard themselves.
 */
package unnamed;

import com.mg.yurao.module.file.utils.FileBitmapUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

/**
 * 文本翻译Fragment
 */
public class TextTranslationFragment extends BaseBindingFragment<PdfPreviewBindingBase> {
	
	/**
	 * Set at the start of translate and cleared by finishTranslation or any status callback; while
	 * true, translate returns at once.
	 */
	public volatile boolean translating = false;
	/**
	 * Bumped by every translate call that gets past its checks; each callback compares it with the
	 * generation it captured and ignores itself on mismatch, so results from an earlier run never
	 * reach resultBuilder.
	 */
	public volatile int requestGeneration = 0;
	/**
	 * Lines of the text being translated; translateChunk reads its slices from here.
	 */
	public String[] sourceLines;
	/**
	 * Zero-based index of the chunk awaiting a result; advanced only in the chunk success
	 * callback.
	 */
	public int chunkIndex = 0;
	public int chunkCount = 0;
	/**
	 * Collects translated pieces in order; replaced with a new builder at the start of each run.
	 */
	public StringBuilder resultBuilder = new StringBuilder();
	
	@Override
	public final int getLayoutId() {
		return R.layout.fragment_pdf_preview;
	}
	
	@Override
	public final void initObserveForever() {
		// 这里可以添加 LiveEventBus 监听，如果需要的话
	}
	
	@Override
	public final void removeObserveForever() {
		// 这里可以添加移除监听，如果需要的话
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initData();

		// 从 FileTypeDetector 获取数据
		FileBitmapUtils detector = FileBitmapUtils.getInstance();
		// The original text comes from the shared singleton, not from fragment arguments.
		String content = detector.originalText;

		// 显示原文
		mViewDataBinding.primaryText.setText(content);
		mViewDataBinding.primaryText.setMovementMethod(ScrollingMovementMethod.getInstance());
		mViewDataBinding.secondaryText.setVisibility(View.GONE);

		// For a history item, translation is scheduled only when no translated text is stored.
		if (detector.fromHistory) {
			// 恢复状态：尚无翻译结果时重新翻译
			if (TextUtils.isEmpty(detector.translatedText)) {
				// The delayed call checks isAdded and getView because the fragment may be detached
				// or its view destroyed during the 500 ms delay.
				new Handler(Looper.getMainLooper()).postDelayed(() -> {
					if (isAdded() && getView() != null) translate();
				}, 500);
			}
		} else {
			// 首次打开：自动翻译
			new Handler(Looper.getMainLooper()).postDelayed(() -> {
				if (isAdded() && getView() != null) translate();
			}, 500);
		}
	}
	
	/**
	 * 翻译方法
	 */
	public final void translate() {
		if (translating) return;

		// Translates what the primary view shows, trimmed; empty text starts nothing and leaves
		// translating false.
		String text = mViewDataBinding.primaryText.getText().toString().trim();
		if (TextUtils.isEmpty(text)) return;

		translating = true;

		// This captured copy lets the run's callbacks recognise themselves later.
		final int generation = ++requestGeneration;

		resultBuilder = new StringBuilder();
		chunkIndex = 0;

		// 按换行拆分文本块
		String[] lines = text.split("\n");
		this.sourceLines = lines;
		final int chunkSize = 10; // 每次翻译的文本块行数
		// Ceiling division: 25 lines give (25 + 9) / 10 = 3 chunks and 10 lines give 1, so exactly
		// ten lines still go in a single request.
		chunkCount = (lines.length + chunkSize - 1) / chunkSize;

		if (chunkCount > 1) {
			// 分块翻译
			showProgress(1, chunkCount);
			translateChunk(generation);
		} else {
			// 单次翻译短文本
			showWaitDialog(true, getString(R.string.translate_ing_str));
			// Source and target languages are read from preferences at send time and are null when
			// unset.
			String sourceLang = PreferenceStore.getInstance(requireContext()
							.getApplicationContext())
					.getString("file_source_country_language", null);
			String targetLang = PreferenceStore.getInstance(requireContext()
							.getApplicationContext())
					.getString("file_translate_country_language", null);

			TranslateManager.getInstance(requireContext().getApplicationContext())
					.translate(text, sourceLang, targetLang, new TranslateCallback() {
						@Override
						public void onResult(BaseTranslateVO result, int index, boolean isComplete) {
							// Stale or detached callbacks return before touching shared state.
							if (!isAdded() || generation != requestGeneration) return;
							// A newline is added after the result before masking, matching the
							// chunk path so both produce newline-terminated output.
							resultBuilder.append(TranslationHelper.maskSensitiveWords(result.getTranslateResult() + "\n"));
							// The single result is taken as covering the whole text; index and
							// isComplete are not consulted.
							finishTranslation();
						}

						@Override
						public void onStatusChanged(int code, String message) {
							if (!isAdded() || generation != requestGeneration) return;
							// Every status callback is handled as a failure: it clears translating
							// so a new run may start, then shows a tip dialog.
							translating = false;
							// Code 69004 shows the no-data message, code 206 shows the given
							// message with a confirm action that opens date settings, and any
							// other code shows the generic error with the message and code
							// appended.
							if (code == 69004) {
								showTipsDialog(requireContext().getString(StringResources.translation_orc_no_data), null);
							} else if (code == 206) {
								showTipsDialog(message, new DialogCallbacks.DialogListener() {
									@Override
									public void onConfirm() {
										// Failures starting the settings screen are caught and
										// ignored.
										try {
											Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
											intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											startActivity(intent);
										} catch (Exception ignored) {
										}
									}
									@Override
									public void onCancel() {
									}
								});
							} else {
								showTipsDialog(requireContext().getString(StringResources.translation_result_error) + ":" + message + "\t" + code, null);
							}
						}
					});
		}
	}
	
	/**
	 * 递归分块翻译
	 */
	public final void translateChunk(final int generation) {
		// A newer run has taken over, so this chain stops without sending.
		if (generation != requestGeneration) return;

		final int chunkSize = 10;
		int start = chunkIndex * chunkSize;
		int end = (chunkIndex + 1) * chunkSize;
		if (chunkIndex == chunkCount - 1) end = sourceLines.length;

		StringBuilder chunk = new StringBuilder();
		for (int i = start; i < end; i++) {
			// Each line gets a newline again, so the request keeps the line breaks that split
			// removed.
			chunk.append(sourceLines[i]).append("\n");
		}

		// Languages are reread for every chunk, so a preference change mid-run affects later
		// chunks.
		String sourceLang = PreferenceStore.getInstance(requireContext()
						.getApplicationContext())
				.getString("file_source_country_language", null);
		String targetLang = PreferenceStore.getInstance(requireContext()
						.getApplicationContext())
				.getString("file_translate_country_language", null);

		final String sendText = chunk.toString();

		TranslateManager.getInstance(requireContext().getApplicationContext())
				.translate(sendText, sourceLang, targetLang, new TranslateCallback() {
					@Override
					public void onResult(BaseTranslateVO result, int index, boolean isComplete) {
						if (!isAdded() || generation != requestGeneration) return;
						resultBuilder.append(TranslationHelper.maskSensitiveWords(result.getTranslateResult() + "\n"));
						// The index advances only after a result arrives, so chunks are sent
						// strictly one after another and results append in line order.
						chunkIndex++;
						if (chunkIndex >= chunkCount) {
							finishTranslation();
						} else {
							// Progress shows the 1-based number of the chunk about to be sent.
							showProgress(chunkIndex + 1, chunkCount);
							translateChunk(generation);
						}
					}

					@Override
					public void onStatusChanged(int code, String message) {
						if (!isAdded() || generation != requestGeneration) return;
						// A failure on any chunk stops the chain; results collected so far stay in
						// resultBuilder until the next run replaces it.
						translating = false;
						if (code == 69004) {
							showTipsDialog(requireContext().getString(StringResources.translation_orc_no_data), null);
						} else if (code == 206) {
								showTipsDialog(message, new DialogCallbacks.DialogListener() {
									@Override
									public void onConfirm() {
										try {
											Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
											intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											startActivity(intent);
										} catch (Exception ignored) {
										}
									}
									@Override
									public void onCancel() {
									}
								});
							} else {
							showTipsDialog(requireContext().getString(StringResources.translation_result_error) + ":" + message + "\t" + code, null);
						}
					}
				});
	}
	
	/**
	 * 完成翻译
	 */
	public final void finishTranslation() {
		// The busy flag is cleared and the wait dialog dismissed before any attachment check.
		translating = false;
		hideWaitDialog();

		String translatedText = resultBuilder.toString();

		// 保存翻译结果到 FileTypeDetector
		FileBitmapUtils detector = FileBitmapUtils.getInstance();
		// Storing the result on the singleton lets onViewCreated skip re-translation when this
		// item is reopened from history.
		detector.translatedText = translatedText;
		
		// 保存到历史记录
		if (isAdded() && getContext() != null) {
			String originalText = null;
			if (mViewDataBinding != null && mViewDataBinding.primaryText != null) {
				// The untrimmed view text is saved as the original, while translate sent the
				// trimmed text.
				originalText = mViewDataBinding.primaryText.getText().toString();
			}
			if (!TextUtils.isEmpty(originalText) && !TextUtils.isEmpty(translatedText)) {
				// 使用 FileTypeDetector 中的文件信息
				String fileName = detector.fileName;
				// Without a file name, the localized text-type label is used as the name.
				if (TextUtils.isEmpty(fileName)) {
					fileName = getString(R.string.file_type_text);
				}
				// 根据文件扩展名判断类型
				String fileType = "TXT";
				// The type comes from the name alone: a name ending in .pdf, in any letter case,
				// is PDF and everything else is TXT.
				if (fileName.toLowerCase().endsWith(".pdf")) {
					fileType = "PDF";
				}
				TranslationHistoryItem item = "PDF".equals(fileType) 
						? new TranslationHistoryItem(fileName, fileType, 0)
						: new TranslationHistoryItem(fileName, fileType);
				Uri fileUri = detector.fileUri;
				// The file path is set only when a URI is known, and is stored as the URI string.
				if (fileUri != null) {
					item.setFilePath(fileUri.toString());
				}
				// 获取用户选择的语言
				String sourceLang = PreferenceStore.getInstance(requireContext().getApplicationContext())
						.getString("file_source_country_language", "");
				String targetLang = PreferenceStore.getInstance(requireContext().getApplicationContext())
						.getString("file_translate_country_language", "");
				item.setSourceLanguage(sourceLang);
				item.setTargetLanguage(targetLang);
				item.setOriginalText(originalText);
				item.setTranslatedText(translatedText);
				item.setStatus("SUCCESS");
				TranslationHistoryManager.getInstance(requireContext()).save(item);
			}
		}

		// 通知翻译完成
		LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").post(true);

		// 切换到翻译标签（根据 Activity 类型调用对应方法）
		if (getActivity() instanceof TextPreviewActivity) {
			((TextPreviewActivity) getActivity()).showTranslateTab();
		} else if (getActivity() instanceof PdfTextPreviewActivity) {
			((PdfTextPreviewActivity) getActivity()).showTranslateTab();
		}
	}
	
	/**
	 * 显示进度
	 */
	public final void showProgress(int current, int total) {
		// Reuses the wait dialog with a counter appended, so chunk 2 of 3 shows (2/3).
		showWaitDialog(true, getString(R.string.translate_ing_str) + " (" + current + "/" + total + ")");
	}
}
