/*
 * Handles the result of one batch of up to ten elements sent by DocPreviewFragment.translatePage,
 * and drives the page-by-page loop. Each success writes translated strings into the fragment's
 * shared docElements and advances pageIndex, then either asks for the next page or finishes the
 * run. A callback is acted on only when the fragment is still added and the captured requestId
 * equals the fragment's current one, so a listener from an abandoned run cannot change newer
 * state. Finishing refreshes the adapter, posts DOC_TRANSLATION_COMPLETE, shows the translate tab
 * and saves a history record. Failures end the run and show a dialog chosen by error code.
 */
package com.mg.yurao.module.file.doc;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.yurao.R;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorFormatter;

class DocPreviewFragment$1 implements TranslateListener {
    public final DocPreviewFragment fragment;
    public final int requestId;

    DocPreviewFragment$1(DocPreviewFragment fragment, int requestId) {
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public void onSuccess(BaseTranslateVO baseTranslateVO, int recordTime, boolean hasRecord) {
        // A null result, a stale request or a detached fragment is dropped without touching
        // pageIndex, translating or the dialog.
        if (this.fragment.isAdded() && this.requestId == this.fragment.requestId && baseTranslateVO != null) {
            // Only list results carry per-element strings; any other result type still advances
            // the page without writing text.
            if (baseTranslateVO instanceof ListTranslateVO) {
                ListTranslateVO listTranslateVO = (ListTranslateVO) baseTranslateVO;
                int listSize = listTranslateVO.getOcrResultVOList().size();
                for (int i = 0; i < listSize; i++) {
                    OcrResultVO vo = listTranslateVO.getOcrResultVOList().get(i);
                    // Results map back by position, so result i of page p lands at element p*10+i;
                    // for example, the third result of page 2 goes to index 22. The bounds check
                    // skips results past the end of the list.
                    if (this.fragment.docElements.size() > (this.fragment.pageIndex * 10) + i) {
                        this.fragment.docElements.get((this.fragment.pageIndex * 10) + i).translatedText = vo.getDestStr();
                    }
                }
            }
            DocPreviewFragment docPreviewFragment = this.fragment;
            docPreviewFragment.pageIndex++;
            // pageIndex reaching pageCount means every batch has returned; with 25 elements and 3
            // pages, this is true after the third success.
            if (this.fragment.pageIndex >= this.fragment.pageCount) {
                this.fragment.translating = false;
                this.fragment.dismissLoadingDialog();
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.notifyDataSetChanged();
                }
                LiveEventBus.get("DOC_TRANSLATION_COMPLETE").post(Boolean.valueOf(true));
                if (this.fragment.getActivity() instanceof DocPreviewActivity) {
                    ((DocPreviewActivity) this.fragment.getActivity()).showTranslateTab();
                }
                // History is saved only while the fragment is attached and there are elements to
                // store; otherwise completion ends after the tab switch.
                if (this.fragment.isAdded() && this.fragment.getContext() != null && this.fragment.docElements != null && !this.fragment.docElements.isEmpty()) {
                    String fileName = FileBitmapUtils.getInstance().fileName;
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = this.fragment.getString(R.string.file_type_word);
                    }
                    // The record is typed DOCX only when the name ends in .docx, ignoring case;
                    // any other name, including the fallback label, is recorded as DOC.
                    TranslationHistoryItem historyItem = new TranslationHistoryItem(fileName, fileName.toLowerCase().endsWith(".docx") ? "DOCX" : "DOC");
                    Uri uri = FileBitmapUtils.getInstance().fileUri;
                    if (uri != null) {
                        historyItem.setFilePath(uri.toString());
                    }
                    // Languages are stored as they are currently saved, with an empty string when
                    // unset.
                    String sourceLanguage = MmkvUtils.getInstance(this.fragment.requireContext().getApplicationContext()).getString("file_source_country_language", "");
                    String targetLanguage = MmkvUtils.getInstance(this.fragment.requireContext().getApplicationContext()).getString("file_translate_country_language", "");
                    historyItem.setSourceLanguage(sourceLanguage);
                    historyItem.setTargetLanguage(targetLanguage);
                    // Builds the untranslated snapshot by copying every non-null element with
                    // translatedText cleared. The table, image and style references are shared
                    // with the live elements rather than copied.
                    List<DocElement> originalElements = new ArrayList<>();
                    for (DocElement e : fragment.docElements) {
                        if (e != null) {
                            DocElement originalElement = new DocElement();
                            originalElement.type = e.type;
                            originalElement.text = e.text;
                            originalElement.sourceText = e.sourceText;
                            originalElement.translatedText = null;
                            originalElement.table = e.table;
                            originalElement.image = e.image;
                            originalElement.style = e.style;
                            originalElements.add(originalElement);
                        }
                    }
                    // If serialisation throws, the field stays null and the record is still saved
                    // with that null.
                    String originalJsonText = null;
                    try {
                        originalJsonText = new Gson().toJson(originalElements);
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                    String translatedJsonText = null;
                    try {
                        // Serialises the live list, so the translated text just written above is
                        // included.
                        translatedJsonText = new Gson().toJson(this.fragment.docElements);
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                    historyItem.setOriginalText(originalJsonText);
                    historyItem.setTranslatedText(translatedJsonText);
                    historyItem.setStatus("SUCCESS");
                    RoomTranslationHistoryManager.getInstance(this.fragment.requireContext()).saveItemAsync(historyItem);
                    return;
                }
            } else {
                // Progress is one-based, so after page index 0 finishes on a three-page document
                // it reads 2/3.
                this.fragment.showProgress(this.fragment.pageIndex + 1, this.fragment.pageCount);
                // Reuses the same requestId so the next batch is still checked against this run.
                this.fragment.translatePage(this.requestId);
            }
        }
    }

    @Override
    public void onFail(int errorCode, String msg) {
        if (this.fragment.isAdded() && this.requestId == this.fragment.requestId) {
            // Clearing translating lets startTranslation run again; pageIndex stays where the
            // failure happened until the next start resets it.
            this.fragment.translating = false;
            // Code 69004 shows the no-data text, and 206 shows the service message with a handler
            // that opens date settings. Any other code shows the generic error text with the
            // message and code appended.
            if (errorCode == 69004) {
                DocPreviewFragment docPreviewFragment = this.fragment;
                docPreviewFragment.showConfirmDialog(docPreviewFragment.requireContext().getString(com.mg.translation.R.string.translation_orc_no_data), (String) null, (String) null, (CommonDialog.CommonClickListen) null);
            } else if (errorCode == 206) {
                this.fragment.showConfirmDialog(msg, (String) null, (String) null, new DocPreviewFragment$1$1(this));
            } else {
                DocPreviewFragment docPreviewFragment2 = this.fragment;
                docPreviewFragment2.showConfirmDialog(ErrorFormatter.appendAndBuild(new StringBuilder().append(docPreviewFragment2.requireContext().getString(com.mg.translation.R.string.translation_result_error)).append(":").append(msg), "\t", errorCode), (String) null, (String) null, (CommonDialog.CommonClickListen) null);
            }
        }
    }
}
