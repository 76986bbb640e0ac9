/*
 * Shows the loaded document's elements as source text and translates them in batches of ten
 * through MangoAnalyzerTranslator. startTranslation resets pageIndex, computes pageCount and sends
 * the first batch. Each success, handled by DocPreviewFragment$1, advances pageIndex and calls
 * translatePage again until every page is done. requestId is bumped for each run and carried by
 * each listener so callbacks from an earlier run are dropped, while translating stops a second
 * start during a run. docElements is the list held by FileBitmapUtils when the view was created,
 * so translations written into it are seen by anything else reading that list.
 */
package com.mg.yurao.module.file.doc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.adapter.DocAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentDocPreviewBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DelayedRunnable;

public class DocPreviewFragment extends BaseFragment<FragmentDocPreviewBinding> {
    public DocAdapter adapter;
    public List<DocElement> docElements;

    /**
     * Set by startTranslation and cleared on the final success or on failure; while it is set,
     * startTranslation returns at once.
     */
    public volatile boolean translating = false;
    
    private static final int BATCH_SIZE = 10;
    /**
     * Incremented once per run; translatePage and the listener compare their captured copy against
     * it.
     */
    public volatile int requestId = 0;
    /**
     * Zero-based index of the batch in flight; the listener advances it after each success.
     */
    public int pageIndex = 0;
    public int pageCount = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_doc_preview;
    }

    @Override
    public final void initView() {
        // Views and adapters are set up in onViewCreated.
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.hintView.setVisibility(View.GONE);
        FileBitmapUtils fileBitmapUtils = FileBitmapUtils.getInstance();
        // With a loaded document, kind 0 is scheduled only if no element has translated text yet;
        // without one, kind 1 is scheduled instead. Either kind runs 500 ms later on the main
        // thread.
        if (fileBitmapUtils.docLoaded) {
            List<DocElement> docElements = fileBitmapUtils.docElements;
            // Nothing is scheduled when some element already has translated text
            boolean hasTranslation = false;
            if (docElements != null && !docElements.isEmpty()) {
                for (DocElement element : docElements) {
                    if (!TextUtils.isEmpty(element.translatedText)) {
                        hasTranslation = true;
                        break;
                    }
                }
            }
            if (!hasTranslation) {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 0), 500L);
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 1), 500L);
        }

        // 获取数据
        docElements = FileBitmapUtils.getInstance().docElements;

        // 初始化 RecyclerView
        adapter = new DocAdapter(docElements, binding.recyclerView, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 开始翻译文档内容
     */
    public final void startTranslation() {
        // Also returns while a run is in progress, so repeated taps do not start overlapping
        // batches.
        if (translating || docElements == null || docElements.isEmpty()) {
            return;
        }

        translating = true;
        requestId++;
        final int currentRequestId = requestId;
        pageIndex = 0;
        // Ceiling division: 25 elements give 2 + 1 = 3 pages, while 20 give exactly 2.
        pageCount = docElements.size() / BATCH_SIZE + (docElements.size() % BATCH_SIZE > 0 ? 1 : 0);
        showProgress(1, pageCount);

        // 逐页翻译
        translatePage(currentRequestId);
    }

    /**
     * 逐页翻译内容
     * @param currentRequestId 当前请求ID，用于区分不同的请求
     */
    public final void translatePage(final int currentRequestId) {
        // 如果请求ID不匹配，则放弃本次翻译
        if (currentRequestId != requestId) {
            return;
        }

        // 计算当前页的起始和结束索引
        int startIndex = pageIndex * BATCH_SIZE;
        // The last page ends at the list size instead; with 25 elements, page 2 covers indices 20
        // to 24.
        int endIndex = (pageIndex + 1) * BATCH_SIZE;
        if (pageIndex == pageCount - 1) {
            endIndex = docElements.size();
        }

        // 准备翻译数据
        List<OcrResultVO> resultList = new ArrayList<>();
        for (int i = startIndex; i < endIndex; i++) {
            DocElement item = docElements.get(i);
            OcrResultVO ocrResultVO = new OcrResultVO();
            ocrResultVO.setSourceStr(item.sourceText);
            resultList.add(ocrResultVO);
        }
        // Language settings are read again for every page, defaulting to null, so a change made
        // during a run applies to later batches.
        String sourceName = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        String targetName = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        // 执行翻译
        MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateTexts(sourceName, targetName, resultList, new DocPreviewFragment$1(this, currentRequestId));
    }

    @Override
    public final void releaseResources() {
        // No specific resources to release in DocPreviewFragment
    }

    /**
     * 显示翻译进度
     * @param current 当前进度
     * @param total 总进度
     */
    public final void showProgress(int current, int total) {
        // Produces the translating label followed by the page count, for example "(2/3)".
        String progressMsg = getString(R.string.translate_ing_str) + " (" + current + "/" + total + ")";
        showLoadingDialog( progressMsg,true);
    }
}
