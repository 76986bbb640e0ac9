/*
 * Shows the PDF page bitmaps held by FileBitmapUtils in a vertical list, and on the source tab
 * (type 0) translates them one page at a time. loadPages starts a sequential loop: translatePage
 * sends the page at currentIndex to OCR through PdfImagePreviewFragment$1, and the translation
 * goes through PdfImagePreviewFragment$2. Each finished page returns to onPageResult, which stores
 * it and then starts the next page. After the last page, it swaps the results in as the cached
 * translation, saves a record in the background and refreshes the second tab. The volatile is flag
 * gates every step, and clearing it stops the loop.
 */
package com.mg.yurao.module.file.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.yurao.adapter.ImageAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentPreviewBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.utils.RecyclerViewOptimizer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorFormatter;

public class PdfImagePreviewFragment extends BaseFragment<FragmentPreviewBinding> {

    public ImageAdapter adapter;
    /**
     * Number of pages in this fragment's list; the scroll listener reads it to build the indicator
     * text.
     */
    public int pageCount = 0;
    /**
     * 0 shows, and may translate, the source bitmaps; any other value only shows the translated
     * bitmaps.
     */
    public int type = 0;
    /**
     * Source page list captured by loadPages and indexed by currentIndex while the loop runs.
     */
    public ArrayList bitmaps;
    /**
     * True only while a translation loop runs. It is set in loadPages and cleared on the last
     * page, on any OCR or translation failure, or when the first page is unusable.
     */
    public volatile boolean is = false;
    /**
     * Index of the page being translated; onPageResult also uses it as the slot to fill.
     */
    public int currentIndex = 0;
    /**
     * Total page count for the current loop, fixed when loadPages starts.
     */
    public int tl = 0;
    /**
     * Translated pages by index, where null entries mark skipped pages. After a full run, this
     * same list object becomes FileBitmapUtils.translatedBitmaps.
     */
    public final ArrayList resultBitmaps = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return com.mg.yurao.R.layout.fragment_preview;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be present; a missing "type" key reads as 0, the source tab.
        type = getArguments().getInt("type");
        if (binding.loadingIndicator != null)
            binding.loadingIndicator.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        requireContext();
        adapter = new ImageAdapter();
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(adapter);
        // 使用共享回收池并设置缓存参数
        RecyclerView recyclerView = binding.recyclerview;
        // The pool is shared, so the limit of 5 recycled views for view type 0, set below, applies
        // to every list using RecyclerViewOptimizer.sharedPool.
        RecyclerView.RecycledViewPool pool = RecyclerViewOptimizer.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        pool.setMaxRecycledViews(0, 5);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), com.mg.yurao.R.color.color_eeeeee)));
        binding.recyclerview.addItemDecoration(itemDecoration);
        List bitmaps = null;
        if (type == 0) {
            //原图
            bitmaps = FileBitmapUtils.getInstance().getSourceBitmaps();
        } else {
            //翻译图
            bitmaps = FileBitmapUtils.getInstance().getTranslatedBitmaps();
        }
        if (binding.loadingIndicator != null)
            binding.loadingIndicator.setVisibility(View.GONE);
        // With pages present, the list is filled. The indicator and scroll listener are used only
        // when there is more than one page; a single page hides the indicator.
        if (bitmaps != null && !bitmaps.isEmpty()) {
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            pageCount = bitmaps.size();
            adapter.setItems(bitmaps);
            if (pageCount <= 1) {
                binding.pageIndicatorLayout.setVisibility(View.GONE);
            } else {
                binding.pageIndicatorLayout.setVisibility(View.VISIBLE);
                updatePageIndicator(1, pageCount);
                //滚动监听器
                binding.recyclerview.addOnScrollListener(new PdfImagePreviewFragment$4(this, layoutManager));
            }
            // On the source tab, translation starts automatically 500 ms later unless an earlier
            // translation finished with a non-empty translated list. The isAdded check drops the
            // start if the fragment was detached during the delay.
            if (type == 0) {
                if (FileBitmapUtils.getInstance().translated) {
                    List list = FileBitmapUtils.getInstance().getTranslatedBitmaps();
                    if (list != null && !list.isEmpty()) {
                        return;
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isAdded()) {
                        loadPages();
                    }
                }, 500);
            }
        } else {
            showEmpty();
            // The same auto-start rule holds with no pages shown; loadPages then finds no source
            // pages and shows the load-failed toast.
            if (type == 0) {
                if (FileBitmapUtils.getInstance().translated) {
                    List list = FileBitmapUtils.getInstance().getTranslatedBitmaps();
                    if (list != null && !list.isEmpty()) {
                        return;
                    }
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isAdded()) {
                        loadPages();
                    }
                }, 500);
            }
        }
    }

    public final void showEmpty() {
        binding.recyclerview.setVisibility(View.GONE);
        binding.pageIndicatorLayout.setVisibility(View.GONE);
        binding.emptyStateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void releaseResources() {

    }


    /**
     * Starts the loop over the cached source pages: it clears the results, sets tl and
     * currentIndex, raises is, shows progress and translates page 0. For example, with 3 pages the
     * progress reads "(1/3)", then "(2/3)" and "(3/3)" as onPageResult advances.
     */
    public final void loadPages() {
        //这里获取的是缓存的PDF全部原图
        bitmaps = FileBitmapUtils.getInstance().getSourceBitmaps();
        if (bitmaps == null || bitmaps.isEmpty()) {
            showToast(getString(com.mg.yurao.R.string.file_image_load_failed));
            return;
        }
        resultBitmaps.clear();
        tl = bitmaps.size();
        currentIndex = 0;
        is = true;
        showProgress(1, tl);

        Bitmap firstBitmap = (Bitmap) bitmaps.get(currentIndex);
        // If the first page is null or recycled, the whole run is abandoned. Later unusable pages
        // are instead recorded as null and skipped.
        if (firstBitmap != null && !firstBitmap.isRecycled()) {
            translatePage(firstBitmap);
        } else {
            is = false;
            dismissLoadingDialog();
            showToast(getString(com.mg.yurao.R.string.file_image_load_failed));
        }
    }

    /**
     * 翻译单页
     */
    public final void translatePage(Bitmap bitmap) {
        // Does nothing once the run has stopped or the fragment is detached, so a late call cannot
        // restart work.
        if (is && isAdded()) {
            // Both languages are read with a null default and passed as-is to the recognizer.
            String sourceLan = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
            String translationLan = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);

            MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext())
                    .recognizeAndTranslate(bitmap, sourceLan, translationLan, null, true,
                            new PdfImagePreviewFragment$1(this, bitmap, sourceLan, translationLan));
        }
    }

    public final void showError(int code, String msg) {
        // Code 69004 shows the translation_orc_no_data message, and 206 shows msg with a confirm
        // action that opens date settings. Any other code shows translation_result_error followed
        // by ":" and msg, passed through ErrorFormatter with a tab and the code.
        if (code == 69004) {
            showConfirmDialog(requireContext().getString(R.string.translation_orc_no_data), null, null, null);
        } else if (code == 206) {
            showConfirmDialog(msg, null, null, new PdfImagePreviewFragment$3(this));
        } else {
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append(requireContext().getString(R.string.translation_result_error)).append(":").append(msg);
            showConfirmDialog(ErrorFormatter.format(errorMessage, "\t", code), null, null, null);
        }

    }

    public final void onPageResult(Bitmap resultBitmap) {
        //位图添加到结果列表中
        while (resultBitmaps.size() <= currentIndex) {
            resultBitmaps.add(null);
        }
        // The result is stored before the is check, so a result arriving after a stop still lands
        // in the list.
        resultBitmaps.set(currentIndex, resultBitmap);

        if (is && isAdded()) {
            // currentIndex >= tl - 1 marks the last page; with tl 3, that is index 2.
            if (currentIndex >= tl - 1) {
                is = false;
                dismissLoadingDialog();
                if (resultBitmaps.isEmpty()) {
                    showToast(getString(com.mg.yurao.R.string.file_processing_error));
                    return;
                }
                // 用本次结果替换缓存的翻译图
                FileBitmapUtils utils = FileBitmapUtils.getInstance();
                ArrayList translatedBitmaps = utils.translatedBitmaps;
                // The old translated list is recycled only when it is a different object, so the
                // new results are never recycled.
                if (translatedBitmaps != resultBitmaps) {
                    FileBitmapUtils.recycleBitmaps(translatedBitmaps);
                    utils.translatedBitmaps = resultBitmaps;
                }
                if (isAdded() && getContext() != null) {
                    Context context = requireContext().getApplicationContext();
                    String sourceLan = MmkvUtils.getInstance(context).getString("file_source_country_language", "");
                    String targetLan = MmkvUtils.getInstance(context).getString("file_translate_country_language", "");
                    String fileName = FileBitmapUtils.getInstance().fileName;
                    // Falls back to "PDF_" followed by the current time in milliseconds when no
                    // file name is cached.
                    String defaultName = fileName == null || fileName.isEmpty() ? "PDF_" + System.currentTimeMillis() : fileName;
                    List<Bitmap> originBitmaps = FileBitmapUtils.getInstance().getSourceBitmaps();
                    List<Bitmap> translatedBitmapList = FileBitmapUtils.getInstance().getTranslatedBitmaps();
                    // Shallow copies of both lists go to the executor, so the save iterates fixed
                    // lists even if the cached lists change; the bitmaps themselves are shared.
                    ArrayList<Bitmap> originBitmapsCopy = originBitmaps != null ? new ArrayList<>(originBitmaps) : new ArrayList<>();
                    ArrayList<Bitmap> translatedBitmapsCopy = translatedBitmapList != null ? new ArrayList<>(translatedBitmapList) : new ArrayList<>();
                    BaseApplication.Companion.getInstance().executor.execute(() -> {
                        FileBitmapUtils.getInstance().saveTranslationRecord(defaultName, sourceLan, targetLan, originBitmapsCopy, context, translatedBitmapsCopy);
                    });
                }
                // Only inside PdfImagePreviewActivity: it reloads the fragment at index 1 of its
                // fragments list from the cache, then switches to the translate tab.
                if (getActivity() instanceof PdfImagePreviewActivity) {
                    PdfImagePreviewActivity previewActivity = (PdfImagePreviewActivity) getActivity();
                    // 刷新 fragment2 的显示（确保使用刚刚生成的结果）
                    ArrayList<Fragment> fragmentList = previewActivity.fragments;
                    if (fragmentList.size() > 1) {
                        Fragment fragment2 = fragmentList.get(1);
                        if (fragment2 instanceof PdfImagePreviewFragment) {
                            PdfImagePreviewFragment fragment = (PdfImagePreviewFragment) fragment2;
                            // The target fragment is skipped if it is detached or has no binding
                            // or adapter yet; that fragment then loads the cache itself in its own
                            // onViewCreated.
                            if (fragment.isAdded() && fragment.binding != null && fragment.adapter != null) {
                                List bitmaps = null;
                                if (fragment.type == 0) {
                                    bitmaps = FileBitmapUtils.getInstance().getSourceBitmaps();
                                } else {
                                    bitmaps = FileBitmapUtils.getInstance().getTranslatedBitmaps();
                                }
                                if (bitmaps != null && !bitmaps.isEmpty()) {
                                    fragment.binding.recyclerview.setVisibility(View.VISIBLE);
                                    fragment.binding.emptyStateLayout.setVisibility(View.GONE);
                                    fragment.pageCount = bitmaps.size();
                                    // A fresh list copy goes to the adapter, and
                                    // notifyDataSetChanged is posted so the redraw runs on a later
                                    // main-thread pass.
                                    fragment.adapter.setItems(new ArrayList<>(bitmaps));
                                    if (fragment.pageCount <= 1) {
                                        fragment.binding.pageIndicatorLayout.setVisibility(View.GONE);
                                    } else {
                                        fragment.binding.pageIndicatorLayout.setVisibility(View.VISIBLE);
                                        fragment.updatePageIndicator(1, fragment.pageCount);
                                    }
                                    // 通知适配器刷新以重新渲染图片
                                    fragment.binding.recyclerview.post(() -> {
                                        RecyclerView.Adapter adapter = fragment.binding.recyclerview.getAdapter();
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    fragment.showEmpty();
                                }
                            }
                        }
                    }
                    previewActivity.showTranslateTab();
                    return;
                }
            } else {
                //继续下一张
                currentIndex++;
                showProgress(currentIndex + 1, tl);

                if (bitmaps != null && bitmaps.size() > currentIndex) {
                    Bitmap nextBitmap = (Bitmap) bitmaps.get(currentIndex);
                    if (nextBitmap != null && !nextBitmap.isRecycled()) {
                        translatePage(nextBitmap);
                    } else {
                        // A null or recycled page is recorded as null, and onPageResult recurses
                        // straight to the next index without OCR.
                        onPageResult(null);
                    }
                }
            }
        }
    }


    /**
     * 更新页码指示器
     */
    public final void updatePageIndicator(int current, int total) {
        // Builds the indicator from the preview_page_indicator format with the current and total
        // page numbers.
        String pageText = getString(com.mg.yurao.R.string.preview_page_indicator, current, total);
        binding.pageIndicatorText.setText(pageText);
    }

    public final void showProgress(int current, int total) {
        // The loading message is translate_ing_str followed by " (current/total)", e.g. " (2/5)".
        String message = getString(com.mg.yurao.R.string.translate_ing_str) + " (" + current + "/" + total + ")";
        showLoadingDialog(message, true);
    }
}
