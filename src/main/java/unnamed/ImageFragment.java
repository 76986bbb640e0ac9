/*
 * Displays a vertical list of page bitmaps taken from the FileBitmapUtils singleton: source pages
 * when type is 0, translated pages otherwise. On a source page with no translated cache, a
 * ViewActionRunnable with code 10 is posted 500 ms after view creation. Translation runs one page
 * at a time: startTranslation resets state and sends the first page to translateBitmap, and each
 * page's callbacks end in onBitmapTranslated, which stores the result and moves on to the next
 * page. After the last page it replaces the singleton's translated cache, saves copies on a shared
 * executor, refreshes the fragment at position 1 of PdfImagePreviewActivity and switches tabs. The
 * volatile translating flag, checked together with isAdded, stops the chain once translation is
 * halted or the fragment is detached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends BaseBindingFragment<PreviewBindingBase> {
    public ImageAdapter adapter;
    /**
     * Source pages for the current run, set by startTranslation; onBitmapTranslated reads the next
     * page to translate from this list.
     */
    public ArrayList<Bitmap> bitmaps;

    public int pageCount = 0;
    public int type = 0; // 0 原图 1 翻译
    /**
     * Set true only in startTranslation and cleared when the run ends, when the first page is
     * unusable, or on a status callback; translateBitmap and onBitmapTranslated stop early while
     * it is false.
     */
    public volatile boolean translating = false; // 正在翻译
    public int currentIndex = 0; // 当前页索引
    public int totalCount = 0; // 总页数
    /**
     * Translated pages indexed by page, with null gaps where a page had no result. When a run
     * finishes, this same list object becomes the singleton's translatedBitmaps, so clearing it in
     * startTranslation also empties that cache while the singleton still points at it.
     */
    public final ArrayList<Bitmap> resultBitmaps = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_preview;
    }

    @Override
    public final void initObserveForever() {
    }

    /**
     * 显示错误信息
     */
    public final void showError(int errorCode, String errorMessage) {
        String errorText;
        // Only codes 69004 and 206 get special text; 206 is the only case that attaches a
        // DateSettingsListener to the dialog, and any other code shows the generic error text
        // followed by the message and the code.
        if (errorCode == 69004) {
            errorText = requireContext().getString(com.mg.language.R.string.translation_orc_no_data);
            showTipsDialog(errorText, null);
            return;
        } else if (errorCode == 206) {
            errorText = errorMessage;
            showTipsDialog(errorText, new DateSettingsListener(ImageFragment.this));
            return;
        }
        errorText = requireContext().getString(com.mg.language.R.string.translation_result_error) + ":" + errorMessage + "\t" + errorCode;
        showTipsDialog(errorText, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initData();

        // 接收类型参数
        type = getArguments().getInt("type");

        // 显示进度条
        if (mViewDataBinding.progressBar != null) {
            mViewDataBinding.progressBar.setVisibility(View.VISIBLE);
        }
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());

        adapter = new ImageAdapter();

        mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // 性能优化，添加回收池和预加载 - 减少重复创建对象
        RecyclerView recyclerView = mViewDataBinding.recyclerView;
        // The pool comes from the static ModeSelector.sharedPool, so every list using it draws on
        // the same recycled holders; the cap of 5 applies to view type 0.
        RecyclerView.RecycledViewPool pool = ModeSelector.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        pool.setMaxRecycledViews(0, 5);

        // 添加分割线
        androidx.recyclerview.widget.DividerItemDecoration modeSelector = new androidx.recyclerview.widget.DividerItemDecoration(requireContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
        modeSelector.setDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.color_eeeeee)));
        mViewDataBinding.recyclerView.addItemDecoration(modeSelector);

        final int currentType = type;
        // The type is captured once here, so the list shown and the later translation check both
        // follow the argument read at creation.
        List<Bitmap> tempBitmaps = currentType == 0 ? FileBitmapUtils.getInstance().getSourceBitmaps() : FileBitmapUtils.getInstance().getTranslatedBitmaps();

        // 隐藏进度条
        if (mViewDataBinding.progressBar != null) {
            mViewDataBinding.progressBar.setVisibility(View.GONE);
        }

        // 检查是否有缓存数据
        if (tempBitmaps != null && !tempBitmaps.isEmpty()) {
            mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mViewDataBinding.container.setVisibility(View.GONE);
            pageCount = tempBitmaps.size();

            adapter.setItems(tempBitmaps);

            // 多页时显示页码指示器
            if (pageCount > 1) {
                mViewDataBinding.errorContainer.setVisibility(View.VISIBLE);
                // 初始显示第1页
                updatePageIndicator(1, pageCount);

                // 添加滚动监听器
                mViewDataBinding.recyclerView.addOnScrollListener(new PageScrollListener(this, linearLayoutManager));
            } else {
                mViewDataBinding.errorContainer.setVisibility(View.GONE);
            }

            // 原图页面：已有翻译缓存时直接返回
            if (currentType == 0) {
                FileBitmapUtils fileTypeDetector = FileBitmapUtils.getInstance();
                if (fileTypeDetector.translated) {
                    List<Bitmap> translatedBitmaps = fileTypeDetector.getTranslatedBitmaps();

                    if (translatedBitmaps != null && !translatedBitmaps.isEmpty()) {
                        // 有翻译缓存，直接显示
                        return;
                    }
                }

                // 没有翻译缓存，延迟提交任务
                final Looper mainLooper = Looper.getMainLooper();
                // Same delayed start as the empty-list branch below (ViewActionRunnable case 10).
                new Handler(mainLooper).postDelayed(new ViewActionRunnable(this, 10), 500);
            }
        } else {
            // 没有缓存数据，显示空白状态
            showEmptyState();

            // 原图页面：没有翻译缓存时延迟提交任务
            if (currentType == 0) {
                FileBitmapUtils fileTypeDetector = FileBitmapUtils.getInstance();
                if (fileTypeDetector.translated) {
                    List<Bitmap> translatedBitmaps = fileTypeDetector.getTranslatedBitmaps();

                    if (translatedBitmaps != null && !translatedBitmaps.isEmpty()) {
                        // 有翻译缓存，直接显示
                        return;
                    }
                }

                final Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new ViewActionRunnable(this, 10), 500);
            }
        }
    }

    /**
     * 每页图片翻译完成的回调
     */
    public final void onBitmapTranslated(final Bitmap translatedBitmap) {
        // 将当前页的翻译结果添加到结果列表
        // 确保resultBitmaps的大小与currentIndex匹配
        if (resultBitmaps.size() <= currentIndex) {
            // 扩展列表大小,填充null值
            while (resultBitmaps.size() <= currentIndex) {
                resultBitmaps.add(null);
            }
        }
        resultBitmaps.set(currentIndex, translatedBitmap);
        // 检查是否已经停止翻译(Activity已销毁或外部停止)
        if (!translating || !isAdded()) {
            return;
        }

        // 如果还有下一页,继续翻译
        if (currentIndex < totalCount - 1) {
            currentIndex++;
            // 更新进度
            showProgress(currentIndex + 1, totalCount);
            if (bitmaps != null && bitmaps.size() > currentIndex) {
                Bitmap nextBitmap = bitmaps.get(currentIndex);
                if (nextBitmap != null && !nextBitmap.isRecycled()) {
                    translateBitmap(nextBitmap);
                } else {
                    // 如果下一页为空,直接触发下一页处理
                    onBitmapTranslated(null);
                }
            }
        } else {
            // 所有页都翻译完成
            translating = false;
            hideWaitDialog();

            // 检查是否有翻译结果
            if (resultBitmaps.isEmpty()) {
                showToast(getString(R.string.file_processing_error));
                return;
            }

            // 3. 更新 detector 缓存
            FileBitmapUtils detector = FileBitmapUtils.getInstance();
            ArrayList<Bitmap> currentBitmaps = detector.translatedBitmaps;
            // Skips recycling when the cache already is this list, since recycling it would
            // destroy the results just stored.
            if (currentBitmaps != resultBitmaps) {
                FileBitmapUtils.recycleBitmaps(currentBitmaps);
                detector.translatedBitmaps = resultBitmaps;
            }

            // 4. 异步保存文件
            if (isAdded() && getContext() != null) {
                Context context = requireContext().getApplicationContext();

                // 获取语言设置
                String sourceLang = PreferenceStore2.getInstance(context).getString("file_source_country_language", "");
                String targetLang = PreferenceStore2.getInstance(context).getString("file_translate_country_language", "");

                // 生成文件名
                String fileName = detector.fileName;
                if (fileName == null || fileName.isEmpty()) {
                    // Falls back to a name such as PDF_ followed by the current epoch milliseconds
                    // when the singleton has no file name.
                    fileName = "PDF_" + System.currentTimeMillis();
                }
                final String finalFileName = fileName;

                // 获取原始图片和翻译后的图片列表的副本（避免并发访问问题）
                List<Bitmap> origins = detector.getSourceBitmaps();
                List<Bitmap> words = detector.getTranslatedBitmaps();

                // The save task gets its own lists, so later changes to the singleton's lists do
                // not alter what it writes.
                final ArrayList<Bitmap> originsCopy = origins != null ? new ArrayList<>(origins) : new ArrayList<>();
                final ArrayList<Bitmap> wordsCopy = words != null ? new ArrayList<>(words) : new ArrayList<>();

                // 使用统一的线程池异步保存文件
                App.instance.getCiInstance().ciInstance.execute(new SaveTranslationTask(finalFileName, sourceLang, targetLang, originsCopy, context, wordsCopy));
            }

            // 5. 切换到翻译后的页面
            if (getActivity() instanceof PdfImagePreviewActivity) {
                PdfImagePreviewActivity activity = (PdfImagePreviewActivity) getActivity();

                // 获取翻译页面Fragment（位置1），直接更新它的缓存
                if (activity.fragments.size() > 1) {
                    Fragment fragment1 = activity.fragments.get(1);
                    if (fragment1 instanceof ImageFragment) {
                        ImageFragment imageFragment = (ImageFragment) fragment1;

                        // 确保Fragment已初始化
                        if (imageFragment.isAdded() && imageFragment.mViewDataBinding != null && imageFragment.adapter != null) {
                            // 按页面类型从detector获取图片并显示
                            List<Bitmap> images = null;
                            // The target fragment loads data by its own type, so a type-0 fragment
                            // at this position would show source pages.
                            if (imageFragment.type == 0) {
                                images = detector.getSourceBitmaps();
                            } else {
                                images = detector.getTranslatedBitmaps();
                            }

                            if (images != null && !images.isEmpty()) {
                                // 显示图片
                                imageFragment.mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
                                imageFragment.mViewDataBinding.container.setVisibility(View.GONE);
                                imageFragment.pageCount = images.size();

                                // 使用新创建的ArrayList避免引用问题
                                ArrayList<Bitmap> bitmapsCopy = new ArrayList<>(images);
                                imageFragment.adapter.setItems(bitmapsCopy);

                                // 显示页码指示器
                                if (imageFragment.pageCount > 1) {
                                    imageFragment.mViewDataBinding.errorContainer.setVisibility(View.VISIBLE);
                                    imageFragment.updatePageIndicator(1, imageFragment.pageCount);
                                } else {
                                    imageFragment.mViewDataBinding.errorContainer.setVisibility(View.GONE);
                                }

                                // 通过 post 在列表更新后执行
                                imageFragment.mViewDataBinding.recyclerView.post(new ModelReadyTask(imageFragment, 12));
                            } else {
                                // 没有缓存数据，显示空白状态
                                imageFragment.showEmptyState();
                            }
                        }
                    }
                }

                // 切换到翻译Tab
                activity.showTranslateTab();
            }
        }
    }

    /**
     * 显示空白状态
     */
    public final void showEmptyState() {
        mViewDataBinding.recyclerView.setVisibility(View.GONE);
        mViewDataBinding.errorContainer.setVisibility(View.GONE);
        mViewDataBinding.container.setVisibility(View.VISIBLE);
    }

    /**
     * 开始翻译流程
     */
    public final void startTranslation() {
        // 重置状态
        ArrayList<Bitmap> bitmaps = FileBitmapUtils.getInstance().getSourceBitmaps();
        this.bitmaps = bitmaps;

        if (bitmaps == null || bitmaps.isEmpty()) {
            showToast(getString(R.string.file_image_load_failed));
            return;
        }

        resultBitmaps.clear();
        totalCount = bitmaps.size();
        currentIndex = 0;
        // Must be set before translateBitmap, which returns at once while translating is false.
        translating = true;

        // 显示进度
        showProgress(1, totalCount);

        // 开始翻译第一页
        final Bitmap firstBitmap = this.bitmaps.get(currentIndex);
        // A missing or recycled first page ends the run at once; missing later pages are skipped
        // in onBitmapTranslated instead.
        if (firstBitmap != null && !firstBitmap.isRecycled()) {
            translateBitmap(firstBitmap);
        } else {
            translating = false;
            hideWaitDialog();
            showToast(getString(R.string.file_image_load_failed));
        }
    }

    @Override
    public final void removeObserveForever() {
    }

    /**
     * 翻译单张图片
     */
    public final void translateBitmap(final Bitmap bitmap) {
        // 检查是否已经停止翻译
        if (!translating || !isAdded()) {
            return;
        }

        // Languages are read with a null default here, while the save step in onBitmapTranslated
        // uses an empty string.
        final String sourceLang = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        final String targetLang = PreferenceStore2.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);

        // 异步进行OCR和翻译
        StatusCallback callback = new StatusCallback() { // 翻译回调
            @Override
            public void onStatusChanged(int status, String message) {
                // 检查Fragment是否已销毁
                if (!isAdded()) {
                    return;
                }

                // 翻译出错
                translating = false;
                hideWaitDialog();
                showError(status, message);
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }

            @Override
            public void onResults(List ocrResults) {
                // 检查Fragment是否已销毁或停止翻译
                if (!isAdded() || !translating) {
                    return;
                }

                // Non-empty OCR results go to translateOcrResults with a PageTranslateCallback
                // that holds this page's bitmap and this fragment.
                if (ocrResults != null && !ocrResults.isEmpty()) {
                    final Fragment fragment = ImageFragment.this;
                    TranslateManager manager = TranslateManager.getInstance(fragment.requireContext().getApplicationContext());
                    PageTranslateCallback resultCallback = new PageTranslateCallback();
                    resultCallback.bitmap = bitmap;
                    resultCallback.fragment = fragment;
                    manager.translateOcrResults(sourceLang, targetLang, ocrResults, resultCallback);
                    return;
                }
                // OCR结果为空，直接触发下一页处理
                onBitmapTranslated(bitmap);
            }
        };

        TranslateManager.getInstance(requireContext().getApplicationContext()).translateImage(bitmap, sourceLang, targetLang, null, true, callback);
    }

    /**
     * 更新页码指示器
     */
    public final void updatePageIndicator(int currentPage, int totalPages) {
        String indicatorText = getString(R.string.preview_page_indicator, currentPage, totalPages);
        mViewDataBinding.statusText.setText(indicatorText);
    }

    /**
     * 显示进度
     */
    public final void showProgress(int current, int total) {
        // Builds the progress text, for example the translate_ing_str text followed by (2/5) for
        // the second of five pages.
        String progressMessage = getString(R.string.translate_ing_str) + " (" + current + "/" + total + ")";
        showWaitDialog(true, progressMessage);
    }
}
