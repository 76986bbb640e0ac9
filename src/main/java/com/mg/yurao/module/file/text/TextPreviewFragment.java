/*
 * Shows the original text from FileBitmapUtils in a scrollable view and translates it. In preview
 * mode translation starts on its own when no translation is stored yet. Text of up to ten lines is
 * sent as one request. Longer text is sent in ten-line chunks, each requested only after the
 * previous one succeeds. A run id carried through every callback discards replies from superseded
 * runs. When a run completes, the result is masked and stored back in FileBitmapUtils, a history
 * item is saved, TEXT_TRANSLATION_COMPLETE is posted and the host activity switches to its
 * translate tab.
 */
package com.mg.yurao.module.file.text;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import unnamed.TranslationHelper;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentPdfPreviewBinding;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.vo.TranslationHistoryItem;

/**
 * 文本预览界面
 */
public class TextPreviewFragment extends BaseFragment<FragmentPdfPreviewBinding> {

    // 翻译状态标志
    public volatile boolean translating = false;
    /**
     * requestId is bumped for each new run. Callbacks compare it with the id they captured and
     * drop their reply when it differs, so a late answer from an older run cannot append to the
     * current result. The fields below hold the state of a chunked run and are reset when a run
     * starts.
     */
    public volatile int requestId = 0;
    public int chunkIndex = 0;
    public int chunkCount = 0;
    public String[] lines;
    public StringBuilder resultBuilder = new StringBuilder();

    // 翻译当前文本，超过10行时分段翻译
    public void translateText() {
        // Only one run at a time; the flag is cleared when a run finishes or fails.
        if (translating) return;

        // Trimming means text made only of whitespace counts as empty, and nothing is sent.
        String text = binding.edittextTextview.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;

        translating = true;
        // The id captured here travels through every callback and recursive translateChunk call of
        // this run.
        requestId++;
        final int id = requestId;
        resultBuilder = new StringBuilder();
        chunkIndex = 0;

        // 按行分割文本
        lines = text.split("\n");
        final int chunkSize = 10;
        final int total = lines.length;

        // 不超过10行，直接全部翻译
        if (total <= chunkSize) {
            // The single-request path shows the plain translating label with no chunk counter.
            showLoadingDialog(getString(R.string.translate_ing_str), true);
            String sourceLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
            String targetLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
            MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext())
                    .translateText(text, sourceLangCode, targetLangCode, new TranslateListener() {
                        @Override
                        public void onSuccess(BaseTranslateVO vo, int progress, boolean from) {
                            // Replies are ignored once the fragment is detached or a newer run has
                            // started, since the handlers use requireContext and the dialogs.
                            if (TextPreviewFragment.this.isAdded() && id == requestId) {
                                // A newline is appended before masking, as in the chunked path, so
                                // every translated piece ends with one.
                                resultBuilder.append(TranslationHelper.maskSensitiveWords(vo.getTranslateResult() + "\n"));
                                onTranslationFinished();
                            }
                        }

                        @Override
                        public void onFail(int err, String msg) {
                            if (TextPreviewFragment.this.isAdded() && id == requestId) {
                                translating = false;
                                // Error 69004 shows the translation module's no-data string
                                // instead of the raw message.
                                if (err == 69004) {
                                    showConfirmDialog(requireContext().getString(com.mg.translation.R.string.translation_orc_no_data), null, null, null);
                                    return;
                                }
                                // For error 206 the message is shown, and confirming opens the
                                // system date and time settings in a new task; a failure to start
                                // that screen is ignored.
                                if (err == 206) {
                                    showConfirmDialog(msg, null, null, new CommonDialog.CommonClickListen() {
                                        @Override
                                        public void onConfirm() {
                                            try {
                                                Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                TextPreviewFragment.this.startActivity(intent);
                                            } catch (Exception _e) {
                                            }
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                    return;
                                }
                                // Any other error shows the generic error string followed by the
                                // message and the code.
                                showConfirmDialog(requireContext().getString(com.mg.translation.R.string.translation_result_error) + ":" + msg + "\t" + err, null, null, null);
                            }
                        }
                    });
            return;
        }

        // 分段翻译
        chunkCount = total / chunkSize + (total % chunkSize > 0 ? 1 : 0);
        // The counter appears before the first request, so 1/3 is shown while chunk 0 is in
        // flight.
        showProgress(1, chunkCount);
        translateChunk(id);
    }

    /**
     * Translates the chunk at chunkIndex. On success it advances and calls itself for the next
     * chunk, so chunks are sent strictly one after another and resultBuilder receives them in
     * order.
     */
    public void translateChunk(final int id) {
        // Ends a chain whose run has been replaced by a newer one.
        if (id != requestId) return;
        final int chunkSize = 10;
        int start = chunkIndex * chunkSize;
        int end = (chunkIndex + 1) * chunkSize;
        // Every chunk but the last covers exactly ten lines. Without this override, 25 lines would
        // give the last chunk an end of 30 and index past the array; here chunk 2 gets start 20
        // and end 25.
        if (chunkIndex == chunkCount - 1) end = lines.length;

        StringBuilder chunkText = new StringBuilder();
        for (int i = start; i < end; i++) {
            chunkText.append(lines[i]).append("\n");
        }

        // The language codes are read from MmkvUtils again for every chunk, not once per run.
        String sourceLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String targetLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext())
                .translateText(chunkText.toString(), sourceLangCode, targetLangCode, new TranslateListener() {
                    @Override
                    public void onSuccess(BaseTranslateVO vo, int progress, boolean from) {
                        if (TextPreviewFragment.this.isAdded() && id == requestId) {
                            resultBuilder.append(TranslationHelper.maskSensitiveWords(vo.getTranslateResult() + "\n"));
                            chunkIndex++;
                            // After the last chunk succeeds the collected text is published;
                            // otherwise the dialog shows the next chunk number and the chain
                            // continues.
                            if (chunkIndex >= chunkCount) {
                                onTranslationFinished();
                            } else {
                                showProgress(chunkIndex + 1, chunkCount);
                                translateChunk(id);
                            }
                        }
                    }

                    @Override
                    public void onFail(int err, String msg) {
                        if (TextPreviewFragment.this.isAdded() && id == requestId) {
                            // A failure ends the run: translating is cleared so a new attempt can
                            // start, and chunks already appended to resultBuilder are not
                            // published because onTranslationFinished is not reached.
                            translating = false;
                            if (err == 69004) {
                                showConfirmDialog(requireContext().getString(com.mg.translation.R.string.translation_orc_no_data), null, null, null);
                                return;
                            }
                            if (err == 206) {
                                showConfirmDialog(msg, null, null, new CommonDialog.CommonClickListen() {
                                    @Override
                                    public void onConfirm() {
                                        try {
                                            Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            TextPreviewFragment.this.startActivity(intent);
                                        } catch (Exception _e) {
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                                return;
                            }
                            showConfirmDialog(requireContext().getString(com.mg.translation.R.string.translation_result_error) + ":" + msg + "\t" + err, null, null, null);
                        }
                    }
                });
    }

    /**
     * The result is stored in FileBitmapUtils.translatedText before the event is posted, because
     * PdfTranslateFragment's observer reads it from there when it receives true.
     */
    public void onTranslationFinished() {
        translating = false;
        dismissLoadingDialog();

        String translationResult = resultBuilder.toString();
        FileBitmapUtils.getInstance().translatedText = translationResult;
        // The history entry is saved only while attached and when both texts are non-empty; the
        // event and the tab switch below happen either way.
        if (isAdded() && getContext() != null) {
            String originalText = (binding != null && binding.edittextTextview != null) ? binding.edittextTextview.getText().toString() : null;
            if (!TextUtils.isEmpty(originalText) && !TextUtils.isEmpty(translationResult)) {
                // 处理文件名和类型
                String originalFileName = FileBitmapUtils.getInstance().fileName;

                // 文件名为空时使用默认名称
                if (TextUtils.isEmpty(originalFileName)) {
                    originalFileName = getString(R.string.file_type_text);
                }

                // 根据文件扩展名确定类型
                String fileType;
                // Names ending in .pdf, in any letter case, are recorded as PDF; every other name,
                // including the default one, is recorded as TXT.
                if (originalFileName.toLowerCase().endsWith(".pdf")) {
                    fileType = "PDF";
                } else {
                    fileType = "TXT";
                }

                TranslationHistoryItem item;
                if ("PDF".equals(fileType)) {
                    item = new TranslationHistoryItem(originalFileName, fileType, 0);
                } else {
                    item = new TranslationHistoryItem(originalFileName, fileType);
                }

                Uri uri = FileBitmapUtils.getInstance().fileUri;
                // The file path is recorded, as the Uri's string form, only when a Uri is present.
                if (uri != null) {
                    item.setFilePath(uri.toString());
                }
                // These reads pass an empty string as the default, where the translate calls pass
                // null.
                String sourceLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", "");
                String targetLangCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", "");

                item.setSourceLanguage(sourceLangCode);
                item.setTargetLanguage(targetLangCode);
                item.setOriginalText(originalText);
                item.setTranslatedText(translationResult);
                item.setStatus("SUCCESS");
                // 保存到数据库
                RoomTranslationHistoryManager.getInstance(requireContext()).saveItemAsync(item);
            }
        }
        // The payload true is the only value PdfTranslateFragment's observer acts on.
        LiveEventBus.get("TEXT_TRANSLATION_COMPLETE").post(true);


        // Either known host activity is asked to show its translate tab; in any other host no tab
        // switch happens.
        if (getActivity() instanceof TextPreviewActivity) {
            ((TextPreviewActivity) getActivity()).showTranslateTab();
        } else if (getActivity() instanceof PdfTextPreviewActivity) {
            ((PdfTextPreviewActivity) getActivity()).showTranslateTab();
        }
    }

    /**
     * Builds a label of the translating string followed by a counter such as (2/3) and shows the
     * loading dialog with it; it is called once before each chunk.
     */
    public void showProgress(int current, int total) {
        String msg = getString(R.string.translate_ing_str) + " (" + current + "/" + total + ")";
        showLoadingDialog(msg, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pdf_preview;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 从FileBitmapUtils获取文本内容
        String textContent = FileBitmapUtils.getInstance().originalText;

        binding.edittextTextview.setText(textContent);
        binding.edittextTextview.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 隐藏控制区域
        binding.translateBtn.setVisibility(View.GONE);

        // In preview mode translation starts on its own, but only when FileBitmapUtils holds no
        // translated text, so a file that already has a translation is not sent again.
        boolean isPreview = FileBitmapUtils.getInstance().isPreview;
        if (isPreview) {
            // 自动触发翻译
            if (TextUtils.isEmpty(FileBitmapUtils.getInstance().translatedText)) {
                // The delayed call runs on the main looper, and the isAdded and getView checks
                // skip it if the view was torn down during the 500 ms, since translateText reads
                // binding.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
                    if (isAdded() && getView() != null) translateText();
                }, 500);
            }
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(this::playText, 500);
        }
    }

    private void playText() {
    }


    @Override
    public void releaseResources() {
    }
}
