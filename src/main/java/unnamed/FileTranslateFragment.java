/*
 * Runs the file translation screen. The user picks one or more documents or images, and the pick
 * is gated by language support, login and VIP checks. Each file is routed by its detected MIME
 * type to a PDF, Word, text or image handler; the handler runs on a background executor and
 * reports back through an observed result holder. A successful run ends in launchTarget, and a
 * failed one in showErrorDialog or handleError. While isBatchRunning is set, both paths instead
 * update a tally, move batchIndex on and post the next step on mainHandler after 500 ms, until
 * processNextBatchItem shows a summary. History comes from the history manager's LiveData into
 * historyItems and is shown as at most ten sorted rows, while preview bitmaps and batch state are
 * dropped by releaseResources.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 文件翻译Fragment
 */
public class FileTranslateFragment extends BaseBindingFragment<CardItemBinding2> {

    // 源语言
    public LanguageVO sourceLanguage;
    // 目标语言
    public LanguageVO targetLanguage;

    /**
     * Registered in onCreate. It launches the chooser that pickFiles builds, and its result goes
     * to a ListenerCallback bound to this fragment.
     */
    public ActivityResultLauncher<Intent> filePickerLauncher;
    /**
     * Used by launchTarget to open the result screen when the translation is not part of a batch.
     */
    public ActivityResultLauncher<Intent> activityLauncher;
    // 模块类型过滤器，用于强制选择指定文件类型
    public String fileTypeFilter = null;

    // 当前选中的文件Uri
    public Uri selectedUri;
    // 是否正在处理
    public volatile boolean isProcessing = false;
    // 是否正在预处理
    public volatile boolean isPreparing = false;

    // 预览Bitmap列表
    public final ArrayList<Bitmap> previewBitmaps = new ArrayList<>();

    public TranslationHistoryItem currentHistoryItem;
    public android.app.Dialog processingDialog;
    /** The translate-mode dialog (DispatchClickListener kind 7), kept so only one is open. */
    public android.app.Dialog modeDialog;

    // ==================== 批量翻译状态 ====================
    public ArrayList<Uri> batchUris;
    /**
     * Position in batchUris of the file being processed. Both launchTarget (success) and
     * advanceBatch (failure) move it forward, and it is set back to 0 when a batch finishes.
     */
    public int batchIndex = 0;
    /**
     * Success and failure tallies, formatted into the summary that processNextBatchItem shows when
     * the batch ends.
     */
    public int batchSuccessCount = 0;
    public int batchFailCount = 0;
    /**
     * When true, launchTarget and the error paths move the batch on instead of opening a screen or
     * a dialog. It is cleared when the batch ends, when the fragment is no longer added, and in
     * releaseResources.
     */
    public boolean isBatchRunning = false;
    /**
     * Bound to the main looper, so delayed batch steps run on the UI thread. releaseResources and
     * the end of a batch drop every pending callback with removeCallbacksAndMessages(null).
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ==================== 历史记录相关 ====================
    public final ArrayList<TranslationHistoryItem> historyItems = new ArrayList<>();
    /**
     * Obtained in onViewCreated. It holds the allRecords LiveData that feeds historyItems.
     */
    public TranslationHistoryManager historyRepository;
    /**
     * Created in onViewCreated. It first receives the full record list, then the sorted first ten
     * from refreshHistoryList.
     */
    public TranslationHistoryAdapter adapter;
    // 收藏项ID集合
    public final HashSet<String> favoriteIds = new HashSet<>();
    // 评分映射
    public final HashMap<String, Integer> ratingMap = new HashMap<>();
    // 待处理文件列表
    public final ArrayList<Uri> pendingFiles = new ArrayList<>();

    /**
     * Kept as fields so that removeObserveForever detaches the very instances that
     * initObserveForever attached.
     */
    public final ChangeObserver4 ocrValueObserver = new ChangeObserver4(this, 1);
    public final ValueChangeObserver translateValueObserver = new ValueChangeObserver(this, 3);


    /**
     * 检查语言支持情况
     * OCR不支持源语言时提示更换OCR
     * OCR支持时检查翻译是否支持目标语言,不支持时提示更换翻译
     */
    public final boolean checkLanguageSupport() {

        // Returns true only when the OCR engine accepts the stored source code and the translator
        // accepts the stored target code. If a lookup used for the tip returns null, false is
        // returned without a toast.
        String fromCode = PreferenceStore.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        // The source code is looked up in the translation engine's list, not the OCR one. The
        // result only supplies the language name shown in the OCR tip.
        LanguageVO irl = TranslateManager.getInstance(requireContext().getApplicationContext()).translateEngine.findLanguage(fromCode, true);
        int code = TranslateManager.getInstance(requireContext().getApplicationContext()).defaultOcrEngine.indexOfLanguage(fromCode, false);//检测ocr语言是否支持
        if (code == -1) {//此OCR不支持识别原文
            // ocr_type defaults to 2. The tip is shown only if that OCR type resolves and the
            // language name above was found.
            int ocrType = PreferenceStore.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);
            if (TranslateManager.getInstance(requireContext().getApplicationContext()).findOcrType(ocrType) != null && irl != null) {
                StringBuilder translateTip = new StringBuilder(requireContext().getString(StringResources.ocr_no_support_tips_str)).append(" ");
                translateTip.append(requireContext().getString(irl.nameRes)).append(",").append(requireContext().getString(StringResources.ocr_change_type_tips_str));
               showToast(translateTip.toString());
               return false;
            }
        } else {
            String toCode = PreferenceStore.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
            // The target code is looked up through the OCR engine. The result only supplies the
            // language name for the translation tip.
            LanguageVO ogErl = TranslateManager.getInstance(requireContext().getApplicationContext()).defaultOcrEngine.getLanguageVO(toCode);
            int tCode = TranslateManager.getInstance(requireContext().getApplicationContext()).findLanguageIndex(toCode);//检测翻译语言是否支持
            if (tCode == -1) {//此翻译源不支此语言
                // translate_type defaults to 2. Unlike the OCR branch, this branch reaches the
                // final return false whether or not the tip was shown.
                int translateType = PreferenceStore.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);
                if (TranslateManager.getInstance(requireContext().getApplicationContext()).findTranslateType(translateType) != null && ogErl != null) {
                    StringBuilder translateTip = new StringBuilder(requireContext().getString(StringResources.translate_no_support_tips_str)).append(" ");
                    translateTip.append(requireContext().getString(ogErl.nameRes)).append(",").append(requireContext().getString(StringResources.translate_change_type_tips_str));
                   showToast(translateTip.toString());
                }
            } else {//翻译语言支持
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_file_v4;
    }

    /**
     * 初始化具有永久性意义的观察者
     */
    @Override
    public final void initObserveForever() {
        // Both subscriptions use this fragment as lifecycle owner, so delivery is tied to its
        // lifecycle. removeObserveForever also detaches the same two observers explicitly.
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).observe(this, ocrValueObserver);

        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateValueObserver);
    }

    /**
     * 删除具有永久性意义的观察者
     */
    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).removeObserver(ocrValueObserver);

        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateValueObserver);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // registerForActivityResult must be called before the fragment is created, so both
        // launchers are set up here rather than when a file is picked.
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ListenerCallback(this, 3));
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new MultiFactory5(4));
    }

    @Override
    public final void onDestroyView() {
        // releaseResources only resets flags, clears handler callbacks and recycles bitmaps.
        // Calling it from both onDestroyView and onDetach means the second call finds nothing left
        // to release.
        super.onDestroyView();
        // 释放Fragment相关的资源
        releaseResources();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // 立即释放所有资源
        releaseResources();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //更新当前设置的语言显示UI
        updateLanguageViews();

        historyRepository = TranslationHistoryManager.getInstance(requireContext());//历史记录管理类
        // 根据历史记录初始化收藏ID集合
        if (historyItems != null) {
            // favoriteIds is rebuilt from whatever historyItems holds at this moment. isFavorite
            // checks the live items first anyway.
            favoriteIds.clear();
            for (TranslationHistoryItem item : historyItems) {
                if (item != null && item.isFavorite()) {
                    favoriteIds.add(item.getId());
                }
            }
        }
        // 加载评分数据
        try {
            // Ratings are stored as one string of id:rating pairs separated by ';'. For example,
            // "a1:4;b2:5" gives {a1=4, b2=5}. "c3:x" fails parseInt and "d:1:2" splits into three
            // parts, so both are skipped without error.
            String ratingData = PreferenceStore.getInstance(requireContext()).getString("translation_rating_data", "");
            if (!TextUtils.isEmpty(ratingData)) {
                // The map is cleared only when saved data exists, so an empty preference leaves
                // any earlier entries in place.
                ratingMap.clear();
                String[] entries = ratingData.split(";");
                for (String entry : entries) {
                    String[] parts = entry.split(":");
                    if (parts.length == 2) {
                        try {
                            String id = parts[0];
                            int rating = Integer.parseInt(parts[1]);
                            // 将加载的评分添加到MAP
                            ratingMap.put(id, rating);
                        } catch (NumberFormatException ignored) {
                            // 静默处理格式错误
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 评分数据读取失败时忽略
        }

        //recyclerView
        adapter = new TranslationHistoryAdapter();
        //收藏判断
        adapter.favoriteChecker = new ForwardingAdapter(this, 3);
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mViewDataBinding.listView.setLayoutManager(layoutManager);
        mViewDataBinding.listView.setAdapter(adapter);
        // 使用共享的复用池并设置缓存
        RecyclerView listView = mViewDataBinding.listView;
        // The pool comes from a static field on ModeSelector, so other lists using it share the
        // held views. setMaxRecycledViews below lets it keep up to 20 views of view type 4.
        RecyclerView.RecycledViewPool recycledViewPool = ModeSelector.recycledViewPool;
        if (listView != null) {
            listView.setRecycledViewPool(recycledViewPool);
            listView.setItemViewCacheSize(5);
            listView.setHasFixedSize(true);
            listView.setNestedScrollingEnabled(true);
        }
        recycledViewPool.setMaxRecycledViews(4, 20);
        // 禁用嵌套滑动
        mViewDataBinding.listView.setNestedScrollingEnabled(false);
        // These calls run after the block above, so the list always ends with nested scrolling off
        // and hasFixedSize false, whatever was set there.
        mViewDataBinding.listView.setHasFixedSize(false);

        // 首次使用时创建历史记录的LiveData
        if (historyRepository.allRecords == null) {
            // Built once and stored on the history manager, so later views reuse the same stream.
            // The DAO query subscribes on the io scheduler and results arrive on the main thread.
            // Any error emits one empty list and completes the stream.
            Flowable flowable = historyRepository.database.recordDao.getAllRecords()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new HistoryRecordsConsumer())
                    .map(new HistoryRecordsMapper(historyRepository, 0))
                    .onErrorReturnItem(new ArrayList<>());
            historyRepository.allRecords = new TranslationHistoryManager.FlowableLiveData<>(flowable);
        }
        // 使用LiveData方式观察数据变化
        historyRepository.allRecords.observe(getViewLifecycleOwner(), records -> {
            //每次历史记录有改变，都会回调到此处
            // 确保records不为null
            if (records == null) {
                // A null emission is treated as empty history, so refreshHistoryList shows the
                // empty placeholder.
                records = new ArrayList<>();
            }
            historyItems.clear();
            historyItems.addAll(records);
            // The adapter gets its own copy of the full list here. refreshHistoryList, called
            // right after, replaces it with the sorted first ten.
            adapter.submitList(new ArrayList<>(records));

            // 刷新历史记录列表
            refreshHistoryList();
        });

        //历史记录的点击事件
        adapter.setOnItemClickListener(new HistoryItemListener(this));
        if (mViewDataBinding.imageFrame != null) {
            mViewDataBinding.imageFrame.setOnClickListener(new FileViewClickListener(this, 1));
        }
        mViewDataBinding.overlayFrame.setOnClickListener(new DispatchClickListener(this, 7));
        mViewDataBinding.rowThree.setOnClickListener(new ClickDispatcher(this, 7));

        mViewDataBinding.detailLayout.setOnClickListener(new ViewClickDispatcher(this, 7));

        mViewDataBinding.iconTwo.setOnClickListener(new ClickHandler2(this, 3));

        mViewDataBinding.dividerMiddle.setOnClickListener(new ClickDispatcher3(this, 4));

        mViewDataBinding.dividerEnd.setOnClickListener(new FeedbackClickListener5(this, 4));

        mViewDataBinding.dividerTop.setOnClickListener(new FileViewClickListener(this, 0));
        mViewDataBinding.dividerBottom.setOnClickListener(new ClickDispatcher5(this, 5));

        mViewDataBinding.badgeFrame.setOnClickListener(new ConfigClickListener(this, 5));

        if (mViewDataBinding.subtitleText != null) {
            mViewDataBinding.subtitleText.setOnClickListener(new ClickHandler7(this, 6));
        }
        if (mViewDataBinding.cardView != null) {
            mViewDataBinding.cardView.setOnClickListener(new ActionClickListener2(this, 8));
        }

        if (mViewDataBinding != null) {
            // One listener instance serves both titleView and labelOne, so both views trigger the
            // same action.
            FeedbackClickListener3 onFeedbackClickListener = new FeedbackClickListener3(this, 3);
            if (mViewDataBinding.titleView != null) {
                mViewDataBinding.titleView.setOnClickListener(onFeedbackClickListener);
            }
            if (mViewDataBinding.labelOne != null) {
                mViewDataBinding.labelOne.setOnClickListener(onFeedbackClickListener);
            }
        }
        // 处理外部传入的文件
        Activity parentActivity = getActivity();
        if (parentActivity != null) {
            Intent receivedIntent = parentActivity.getIntent();
            if (receivedIntent != null) {
                Uri sharedUri = receivedIntent.getData();
                if (sharedUri != null) {
                    // The data is removed from the activity's intent before processing, so a
                    // recreated view does not pick up the same shared file again. Posting to the
                    // root view runs the work from the message queue after this method has
                    // returned.
                    receivedIntent.setData(null);
                    mViewDataBinding.getRoot().post(new DispatchTask2(this, sharedUri, 3));
                }
            }
        }
        // 后台线程预加载OpenCV库
        OpenCVInpaintUtils.preloadOpenCVInBackground();
    }

    /**
     * 添加此语言上次的选择语言
     */
    public final void updateLanguageViews() {
        // 获取上次选择的源语言
        final String fromCode = PreferenceStore.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        // 如果目标语言为Auto或为空,那么使用默认的语言作为目标语言
        String toCode = PreferenceStore.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
        // A stored "Auto" or empty target is replaced by the value LanguageNameResolver returns
        // for this context. That value is written back, so later reads see a concrete code.
        if ("Auto".equals(toCode) || TextUtils.isEmpty(toCode)) {
            toCode = LanguageNameResolver.getLanguageName(requireContext());
            PreferenceStore.getInstance(requireContext().getApplicationContext()).putString("file_translate_country_language", toCode);
        }
        // 查找源语言（左侧）
        sourceLanguage = TranslateManager.getInstance(requireContext().getApplicationContext())
                .defaultOcrEngine
                .getLanguageVO(fromCode);

        // 查找目标语言（右侧）
        targetLanguage = TranslateManager.getInstance(requireContext().getApplicationContext())
                .translateEngine
                .findLanguage(toCode, true);
        if (targetLanguage != null) {
            // findLanguage may return a language whose key differs from the stored value. In that
            // case the preference is rewritten to that key, so the stored target matches what the
            // screen shows.
            if (!targetLanguage.key.equals(toCode)) {
                PreferenceStore.getInstance(requireContext().getApplicationContext()).putString("file_translate_country_language", targetLanguage.key);
            }
        }

        // 更新UI
        if (sourceLanguage != null) {
            // 设置左侧语言文字和图标
            String langDisplayName = requireContext().getString(sourceLanguage.nameRes);
            // 如果支持罗马音识别，添加Auto标识
            if (AppUtils.isLatinAuto(sourceLanguage)) {
                // For example, a source name X becomes "X (<auto_latin_str>)" when
                // AppUtils.isLatinAuto accepts the source language.
                langDisplayName = new StringBuilder(langDisplayName).append(" (").append(requireContext().getString(StringResources.auto_latin_str)).append(")").toString();
            }
            mViewDataBinding.valueText.setText(langDisplayName);
            // 获取源语言对应的国旗图标资源ID
            int flagResId = LanguageFlags.getFlagResource(sourceLanguage.key);
            mViewDataBinding.iconOne.setImageResource(flagResId);
        }

        if (targetLanguage != null) {
            // 设置右侧语言文字和图标
            String langDisplayName = requireContext().getString(targetLanguage.nameRes);
            mViewDataBinding.captionText.setText(langDisplayName);
            // 获取目标语言对应的国旗图标资源ID
            int flagResId = LanguageFlags.getFlagResource(targetLanguage.key);
            mViewDataBinding.iconThree.setImageResource(flagResId);
        }
    }

    /**
     * Returns the favourite flag of the first loaded history item with this id. Only if no loaded
     * item matches does it fall back to favoriteIds, and a null id is never a favourite.
     */
    public final boolean isFavorite(String itemId) {
        if (itemId == null) return false;
        // 首先从historyItems中获取最新状态（更准确）
        for (TranslationHistoryItem item : historyItems) {
            if (item != null && itemId.equals(item.getId())) {
                return item.isFavorite();
            }
        }
        // 如果在历史列表中找不到，再检查收藏ID集合
        return favoriteIds.contains(itemId);
    }

    /**
     * 选择文件 - 仅支持文件（PDF、Word、图片、TXT）
     */
    public final void pickFiles() {
        // Returning here keeps requireContext below from throwing when the fragment is detached.
        if (!this.isAdded() || getContext() == null) {
            return;
        }

        // 检查用户是否已登录
        if (!LoginManager.getInstance(requireContext()).isLoggedIn()) {
            // When the user is not logged in, a two-button dialog is shown and picking stops. The
            // positive button's action belongs to SelectorHolder.
            String title = getString(StringResources.tips_title_str);
            String message = getString(R.string.translate_login_required);
            String btnText1 = getString(R.string.translate_go_login); // "去登录"
            String btnText2 = getString(R.string.cancel); // "取消"
            DialogFactory.createTwoButtonDialog(
                    requireContext(),
                    title,
                    message,
                    btnText1,
                    btnText2,
                    new SelectorHolder(this, 4),
                    null
            );
            return; // 未登录，阻止文件翻译操作
        }

        // 检查VIP状态
        if (!VipChecker.isVip(requireContext())) {
            // 非VIP用户，显示会员提示对话框
            String title = getString(StringResources.tips_title_str);
            // For a non-VIP user the same two-button pattern is used, with CallbackAdapter2
            // handling the positive button, and no picker is opened.
            String message = getString(R.string.translate_vip_required);
            String btnText1 = getString(R.string.translate_go_vip); // "开通会员"
            String btnText2 = getString(R.string.cancel); // "取消"
            DialogFactory.createTwoButtonDialog(
                    requireContext(),
                    title,
                    message,
                    btnText1,
                    btnText2,
                    new CallbackAdapter2(this, 2),
                    null
            );
            return; // 非VIP用户，阻止文件翻译操作
        }

        try {
            AnalyticsHelper.onOpenFilePicker(requireContext());

            // CATEGORY_OPENABLE restricts results to content that can be opened as a stream.
            // EXTRA_ALLOW_MULTIPLE lets the picker return several files to filePickerLauncher's
            // callback.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 允许多选

            // 根据模块类型设置文件类型过滤器
            if (fileTypeFilter == null) {// 默认情况：支持所有类型
                intent.setType("*/*");
                String[] mimeTypes = {
                        "application/pdf",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "image/*",
                        "text/plain"
                };
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            } else {
                // 根据模块类型设置特定类型过滤器
                switch (fileTypeFilter) {
                    case "doc":
                        // Word模块：只支持Word文件
                        intent.setType("*/*");
                        String[] docTypes = {
                                "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        };
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, docTypes);
                        break;
                    case "image":
                        // 图片模块：只支持图片
                        intent.setType("image/*");
                        break;
                    case "pdf":
                        // PDF模块：只支持PDF文件
                        intent.setType("application/pdf");
                        break;
                    case "text":
                        // 文本模块：只支持文本文件
                        intent.setType("text/*");
                        break;
                    default:
                        // 未知类型：使用默认
                        intent.setType("*/*");
                        break;
                }
            }

            // 使用Intent.createChooser方法创建选择器
            Intent chooser = Intent.createChooser(intent, getString(R.string.select_files));

            // 使用缓存的 ActivityResultLauncher 启动文件选择
            filePickerLauncher.launch(chooser);

        } catch (Exception e) {
            // Any exception while building or launching the chooser ends in this toast, and
            // nothing is retried.
            Toast.makeText(requireContext(), R.string.file_picker_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示错误提示对话框，提供更详细的错误信息和解决建议
     *
     * @param title           对话框标题
     * @param detailedMessage 详细错误消息
     */
    public final void showErrorDialog(String title, String detailedMessage) {
        // 清理UI状态
        hideProgress();
        // The UI and the file detector are reset before the batch check. This way both the batch
        // path and the dialog path leave a clean state for the next file.
        resetUiState();

        // 重置文件检测状态，确保不影响下次处理
        FileBitmapUtils.getInstance().clear();
        // 如果在批量翻译中，跳过当前项继续下一张
        if (isBatchRunning) {
            // In a batch, the error is counted as a failure and no dialog is shown.
            advanceBatch();
            return;
        }

        // 检查Fragment是否还在活动状态
        if (!isAdded()) {
            return;
        }

        try {
            // 创建并展示错误对话框
            DialogCallbacks dialog = new DialogCallbacks(requireContext(), StyleRes.dialogActivityStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            // 设置标题
            dialog.setTitle(title);
            // 设置详细错误消息
            String message = appendErrorSuggestion(detailedMessage);
            TextView messageView = dialog.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }

            // 有可重试的文件时显示重试和取消按钮
            if (selectedUri != null) {
                String retry = getString(R.string.retry);
                String cancel = getString(R.string.cancel);
                TextView positiveButton = dialog.positiveButton;
                if (positiveButton != null) {
                    positiveButton.setText(retry);
                }
                TextView negativeButton = dialog.negativeButton;
                if (negativeButton != null) {
                    negativeButton.setText(cancel);
                }

                // 设置回调处理重试和取消
                dialog.listener = dialog.cancelListener = new FileRetryDialogHandler(this, dialog);
            } else {
                // 如果没有可重试的URI，只显示确定按钮
                View negativeButton = dialog.negativeButton;
                if (negativeButton != null) {
                    negativeButton.setVisibility(View.GONE);
                }
                View buttonDivider = dialog.buttonDivider;
                if (buttonDivider != null) {
                    buttonDivider.setVisibility(View.GONE);
                }
                View positiveButton = dialog.positiveButton;
                if (positiveButton != null) {
                    positiveButton.setBackgroundResource(DrawableResources.bottom_bottom_bg);
                }
                String msg = getString(R.string.ok);
                TextView positiveText = dialog.positiveButton;
                if (positiveText != null) {
                    positiveText.setText(msg);
                }
                // With a single OK button, both confirm and cancel go to a handler that only
                // receives the dialog.
                dialog.listener = dialog.cancelListener = new DismissDialogHandler(dialog);
            }

        } catch (Exception dialogException) {
            // 对话框显示失败时改用Toast提示
           showToast(title + ": " + detailedMessage);
        }
    }

    /**
     * 根据错误类型添加具体的用户建议
     */
    public final String appendErrorSuggestion(String message) {
        // Only the first matching keyword group adds a suggestion, checked in the order memory,
        // permission, network, OCR, translate, and the check is case-sensitive. For example,
        // "network OCR error" gets only the network suggestion. "Memory low" gets none, since it
        // contains neither "memory" nor "内存".
        if (message == null) return "";

        StringBuilder result = new StringBuilder(message);

        // 根据错误关键词添加建议
        if (message.contains("memory") || message.contains("内存")) {
            result.append("\n\n").append(getString(R.string.error_suggestion_memory));
        } else if (message.contains("permission") || message.contains("权限")) {
            result.append("\n\n").append(getString(R.string.error_suggestion_permission));
        } else if (message.contains("network") || message.contains("网络")) {
            result.append("\n\n").append(getString(R.string.error_suggestion_network));
        } else if (message.contains("OCR") || message.contains("识别")) {
            result.append("\n\n").append(getString(R.string.error_suggestion_ocr));
        } else if (message.contains("translate") || message.contains("翻译")) {
            result.append("\n\n").append(getString(R.string.error_suggestion_translate));
        }

        return result.toString();
    }

    /**
     * 根据文件类型处理文件
     *
     * @param fileUri 待处理的文件Uri
     */
    public final void processSelectedFile(@NonNull Uri fileUri) {
        // 统一用检测得到的MIME类型做识别
        String mimeType = null;
        try {
            // 清理之前的资源
            selectedUri = fileUri;
            // Old previews are recycled before the new file is read. releaseBitmaps also clears
            // the detector, which parseFileInfo then fills for this file.
            releaseBitmaps();
            // Reset so that processImageFile's isPreparing guard does not reject this file.
            isPreparing = false;

            // 使用 FileBitmapUtils 检测文件类型
            FileBitmapUtils detector = FileBitmapUtils.getInstance();
            // A false result from parseFileInfo and an empty mimeType both end in the same "cannot
            // recognise" dialog. In both cases this happens before the processing state is shown.
            if (!detector.parseFileInfo(requireContext(), fileUri)) {
                showErrorDialog(getString(StringResources.file_cannot_recognize_type), getString(StringResources.file_select_supported_format));
                return;
            }

            mimeType = detector.mimeType;
            if (TextUtils.isEmpty(mimeType)) {
                showErrorDialog(getString(StringResources.file_cannot_recognize_type), getString(StringResources.file_select_supported_format));
                return;
            }

            // 显示处理状态
            showProcessingState();

            // 根据 MIME 类型分发处理
            if (mimeType.equals("application/pdf")) {
                // Each handler only starts background work and returns. The outcome arrives later
                // through the observer or task that the handler hands the Uri to.
                processPdf(fileUri);
            } else if (mimeType.equals("application/msword")
                    || mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                processWordFile(fileUri);
            } else if (mimeType.startsWith("image/")) {
                processImageFile(fileUri);
            } else if (mimeType.equals("text/plain")) {
                processTextFile(fileUri);
            } else {
                // A type that passed detection but matches no branch shows its own MIME type in
                // the unsupported message.
                showErrorDialog(getString(StringResources.file_unsupported_type), getString(StringResources.file_unsupported_details, mimeType));
            }

        } catch (SecurityException e) {
            // Failures are mapped to dialogs by kind. A SecurityException gets the permission
            // message and an OutOfMemoryError the memory one; anything else gets a generic message
            // carrying e.getMessage().
            showErrorDialog(getString(StringResources.file_permission_error), getString(StringResources.file_permission_details));
        } catch (OutOfMemoryError e) {
            showErrorDialog(getString(StringResources.file_memory_error), getString(StringResources.file_memory_details));
        } catch (Exception e) {
            // 显示文件处理错误
            showErrorDialog(getString(StringResources.file_processing_error), getString(StringResources.file_unknown_error, e.getMessage()));
        }
    }

    /**
     * 显示处理中状态
     */
    public final void showProcessingState() {
        // Hides rowTwo and shows rowOne; resetUiState does the reverse. badgeFrame is left enabled
        // in both states.
        isProcessing = true;
        mViewDataBinding.badgeFrame.setEnabled(true);
        mViewDataBinding.rowTwo.setVisibility(View.GONE);
        mViewDataBinding.rowOne.setVisibility(View.VISIBLE);
    }

    /**
     * 重置为初始状态
     */
    public final void resetUiState() {
        isProcessing = false;
        mViewDataBinding.rowOne.setVisibility(View.GONE);
        mViewDataBinding.rowTwo.setVisibility(View.VISIBLE);
        mViewDataBinding.badgeFrame.setEnabled(true);
    }

    /**
     * 释放Bitmap资源
     */
    public final void releaseBitmaps() {
        // Bitmaps are recycled before the list is cleared, so their pixel memory is released now.
        // Already recycled ones are skipped, so a second call has no further effect.
        try {
            // 释放预览Bitmap资源
            if (previewBitmaps != null) {
                for (Bitmap bitmap : previewBitmaps) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                previewBitmaps.clear();
            }
            // 重置文件检测状态
            FileBitmapUtils.getInstance().clear();
        } catch (Exception e) {
            // 释放失败时忽略
        }
    }


    /**
     * 释放所有资源的统一方法
     */
    public final void releaseResources() {
        try {
            // 重置业务状态
            isProcessing = false;

            // 恢复按钮的透明度
            if (mViewDataBinding != null && mViewDataBinding.badgeFrame != null) {
                mViewDataBinding.badgeFrame.setAlpha(1.0f);
            }

            // 清空批量翻译状态，停止所有后续链式调用
            isBatchRunning = false;
            // Dropping every pending message keeps a queued batch step from running after the view
            // or fragment is gone.
            mainHandler.removeCallbacksAndMessages(null); // 移除所有积压的Handler延迟任务

            // 清空批量翻译URI列表，避免内存泄漏
            batchUris = null;

            // 释放Bitmap资源
            releaseBitmaps();
        } catch (Exception e) {
            // 释放失败时忽略
        }
    }


    /**
     * fileTypeFilter lasts only for this call. pickFiles reads it synchronously while building the
     * intent, and it is cleared afterwards whether or not the picker opened.
     */
    public final void startPickWithType(String type) {
        fileTypeFilter = type;
        if (checkLanguageSupport()) {
            pickFiles();
        }
        fileTypeFilter = null;
    }

    /**
     * 复制内容到剪贴板
     *
     * @param content        要复制的内容
     * @param successMessage 复制成功后提示的文字
     */
    public final void copyToClipboard(String content, String successMessage) {
        // TextUtils.isEmpty covers both null and "", and either one shows only a "nothing to copy"
        // toast.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(requireContext(), R.string.nothing_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed as "translation"; only content is copied.
        ClipData clip = ClipData.newPlainText("translation", content);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(requireContext(), successMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * 分享文件
     *
     * @param filePath 文件路径
     */
    public final void shareFile(@NonNull String filePath) {
        // A missing path and a missing file give the same toast.
        if (TextUtils.isEmpty(filePath)) {
            showToast(getString(R.string.file_not_found));
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            showToast(getString(R.string.file_not_found));
            return;
        }

        try {
            // The authority must match a FileProvider declared for this package. getUriForFile
            // throws if the file lies outside the provider's configured paths, and that ends in
            // the share_failed toast.
            Uri fileUri = androidx.core.content.FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    file
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String mimeType = "*/*";

            // 设置正确的MIME类型
            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            switch (extension) {
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "doc":
                    mimeType = "application/msword";
                    break;
                case "docx":
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "txt":
                    mimeType = "text/plain";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
            }

            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI without
            // holding storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));

        } catch (Exception e) {
            showToast(getString(R.string.share_failed));
        }
    }

    /**
     * 处理PDF文件
     */
    public final void processPdf(Uri fileUri) {
        // PDF_MODE_KEY defaults to 0, which means text extraction. Any other value renders the PDF
        // to a Bitmap for the OCR path.
        int pdfMode = PreferenceStore.getInstance(requireContext()).getInt("PDF_MODE_KEY", 0);
        if (pdfMode == 0) {
            // 模式0：优先文本提取
            Context context = requireContext();
            BackgroundResultHolder<String> textResult = new BackgroundResultHolder<>();
            // The work runs on the executor from App.app's instance. The holder is observed with
            // the view lifecycle owner, so delivery is tied to this fragment's view.
            App.app.getCiInstance().executor.execute(
                new PdfTextExtractTask(context, fileUri, textResult, 1)
            );
            textResult.observe(getViewLifecycleOwner(), new PdfTextExtractCallback(this, fileUri));
        } else {
            // 模式1：转图片OCR
            Context context = requireContext();
            BackgroundResultHolder<Bitmap> bitmapResult = new BackgroundResultHolder<>();
            App.app.getCiInstance().executor.execute(
                new PdfRenderTask(fileUri, 1, context, bitmapResult)
            );
            bitmapResult.observe(getViewLifecycleOwner(), new PdfConvertObserver(this, fileUri));
        }
    }

    /**
     * 处理Word文件
     */
    public final void processWordFile(Uri fileUri) {
        Context context = requireContext();
        BackgroundResultHolder<String> resultHolder = new BackgroundResultHolder<>();
        App.app.getCiInstance().executor.execute(
            new WordExtractTask(context, 3, fileUri, resultHolder)
        );
        // The Word path follows the same pattern as the PDF text path. Only the task and the
        // observer class differ.
        resultHolder.observe(getViewLifecycleOwner(), new ResultObserver(this, fileUri, 0));
    }

    /**
     * 处理TXT文件
     */
    public final void processTextFile(Uri fileUri) {
        Context context = requireContext();
        BackgroundResultHolder<String> resultHolder = new BackgroundResultHolder<>();
        App.app.getCiInstance().executor.execute(
            new TextFileReadTask(context, 1, fileUri, resultHolder)
        );
        resultHolder.observe(getViewLifecycleOwner(), new TextFileObserver(this, fileUri));
    }

    /**
     * 处理图片文件
     */
    public final void processImageFile(@NonNull Uri imageUri) {
        // 检查是否正在处理中
        if (isPreparing) {
            // Returns without any message while an image is still being prepared.
            // processSelectedFile clears the flag before it dispatches here.
            return;
        }

        // The resolver is taken from the application context now, on the calling thread, because
        // requireContext throws once the fragment is detached.
        ContentResolver contentResolver = requireContext().getApplicationContext().getContentResolver();

        // 在后台线程处理
        App.app.getCiInstance().executor.execute(
            new BackgroundTask2(this, 2, contentResolver, imageUri)
        );
    }

    /**
     * ==================== 批量文件翻译 ====================
     */
    public final void processNextBatchItem() {
        // A detached fragment ends the batch with no summary.
        if (!isAdded()) {
            isBatchRunning = false;
            return;
        }
        // The batch ends when it was stopped, has no list, or every index has been visited. For
        // example, with 3 Uris the steps at index 0, 1 and 2 process files, and the step at index
        // 3 shows the summary.
        if (!isBatchRunning || batchUris == null || batchIndex >= batchUris.size()) {
            isBatchRunning = false;
            mainHandler.removeCallbacksAndMessages(null);
            hideProgress();
            // Checked again because getString below needs an attached fragment.
            if (!isAdded()) {
                batchUris = null;
                return;
            }
            // The summary string is formatted with the success count first, then the fail count.
            String summary = getString(R.string.batch_translate_result,
                    batchSuccessCount, batchFailCount);
            showTipsDialog(summary,null);
            batchUris = null;
            batchIndex = 0;
            return;
        }

        Uri currentUri = batchUris.get(batchIndex);
        String fileName = FileNameUtils.getDisplayFileName(getContext(), currentUri);
        int total = batchUris.size();
        // current is zero-based; showProgressMessage adds one for display.
        int current = batchIndex;

        showProgressMessage(current, total, fileName);

        //执行翻译
        processSelectedFile(currentUri);
    }

    public final void advanceBatch() {
        // Outside a batch this does nothing, and the single-file caller shows its own dialog.
        if (!isBatchRunning) return;
        // Each call counts one failure and moves past the current file, so a file is never retried
        // within the batch.
        batchFailCount++;
        batchIndex++;
        // 延迟500ms再处理下一张，让UI有时间响应
        mainHandler.postDelayed(new BatchNextTask(this, 3), 500);
    }

    public final void handleError(int errno, String msg) {
        hideProgress();
        if (isBatchRunning) {
            advanceBatch();
            return;
        }
        // 69004 and 206 each get their own dialog. 206 shows msg with a confirm action that opens
        // the system date settings. Any other code shows the generic error text, then ':', msg, a
        // tab and the code.
        if (errno == 69004) {//ocr识别为空
            showTipsDialog(requireContext().getString(StringResources.translation_orc_no_data),null);
        } else if (errno == 206) {
            showTipsDialog(msg, new DialogCallbacks.DialogListener() {
                @Override
                public void onConfirm() {
                    try {
                        // Any exception from starting the settings screen is swallowed, so confirm
                        // then just closes the dialog.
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
            showTipsDialog(requireContext().getString(StringResources.translation_result_error) + ":" + msg + "\t" + errno,null);
        }
    }

    /**
     * Stacks the first image above the second in one RGB_565 bitmap, both scaled to the wider of
     * the two widths, with a 4-pixel light grey strip between them. Returns null if either file
     * fails to decode or an error is thrown. The inputs are recycled when the other one fails to
     * decode and before a successful return.
     */
    public static Bitmap loadAndStackImages(String beforePath, String afterPath) {
        int SPACING = 4; // 图片间距
        try {

            Bitmap beforeBitmap = decodeSampledBitmap(beforePath);
            Bitmap afterBitmap = decodeSampledBitmap(afterPath);

            if (beforeBitmap == null || afterBitmap == null) {
                if (beforeBitmap != null) beforeBitmap.recycle();
                if (afterBitmap != null) afterBitmap.recycle();
                return null;
            }

            // 调整图片为统一宽度
            int targetWidth = Math.max(beforeBitmap.getWidth(), afterBitmap.getWidth());
            // Heights keep each image's aspect ratio at the common width. For example, 1000x500
            // and 800x600 give targetWidth 1000, beforeHeight 500, afterHeight 600*1.25 = 750, and
            // totalHeight 500+4+750 = 1254.
            int beforeHeight = (int) (beforeBitmap.getHeight() * (targetWidth / (float) beforeBitmap.getWidth()));
            int afterHeight = (int) (afterBitmap.getHeight() * (targetWidth / (float) afterBitmap.getWidth()));

            // 竖向拼接
            int totalHeight = beforeHeight + SPACING + afterHeight;
            Bitmap stackedBitmap = Bitmap.createBitmap(targetWidth, totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(stackedBitmap);

            // 填充白色背景
            canvas.drawColor(Color.WHITE);

            // 绘制上半：原图
            android.graphics.Rect beforeSrc = new android.graphics.Rect(0, 0, beforeBitmap.getWidth(), beforeBitmap.getHeight());
            android.graphics.Rect beforeDst = new android.graphics.Rect(0, 0, targetWidth, beforeHeight);
            canvas.drawBitmap(beforeBitmap, beforeSrc, beforeDst, null);

            // 绘制间距：浅灰背景
            Paint spacingPaint = new Paint();
            spacingPaint.setColor(Color.parseColor("#E0E0E0"));
            // The strip covers rows beforeHeight to beforeHeight+SPACING, 500 to 504 in the
            // example. The second image starts right below it.
            canvas.drawRect(0, beforeHeight, targetWidth, beforeHeight + SPACING, spacingPaint);

            // 绘制下半：译图
            android.graphics.Rect afterSrc = new android.graphics.Rect(0, 0, afterBitmap.getWidth(), afterBitmap.getHeight());
            android.graphics.Rect afterDst = new android.graphics.Rect(0, beforeHeight + SPACING, targetWidth, totalHeight);
            canvas.drawBitmap(afterBitmap, afterSrc, afterDst, null);

            // Inputs are recycled only after drawing, since the canvas reads their pixels while
            // drawing.
            beforeBitmap.recycle();
            afterBitmap.recycle();
            return stackedBitmap;
        } catch (OutOfMemoryError e) {
            // 内存不足时放弃拼接
            return null;
        } catch (Exception e) {
            // 图片加载失败时放弃拼接
            return null;
        }
    }


    /**
     * 按最大尺寸2560x1440计算采样率并解码图片
     */
    public static Bitmap decodeSampledBitmap(String imagePath) {


        // The first decode reads only the bounds. A width or height of 0 or less means the file
        // could not be decoded, and null is returned.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }

        int sampleSize = 1;
        // The sample size doubles only while both halved dimensions, divided by it, stay at or
        // above 1440 and 2560. For example, 4000x6000 halves to 2000x3000, and both qualify, so
        // the size becomes 2. Then 1000 < 1440 stops it, and the image decodes at 2000x3000. A
        // 1000x3000 image stays at 1, because its width never qualifies.
        if (width > 1440 || height > 2560) {
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            while (halfWidth / sampleSize >= 1440 &&
                    halfHeight / sampleSize >= 2560) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = Math.max(1, sampleSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * 分享翻译文本到其他应用
     */
    public final void shareTextContent(@NonNull TranslationHistoryItem item) {
        // With both texts present, the result is the original_text label, ':', a newline, the
        // original, a blank line, then the translated_text label, ':', a newline and the
        // translation. With neither text, a "no content" toast is shown instead.
        StringBuilder content = new StringBuilder();

        // 添加原文
        if (!TextUtils.isEmpty(item.getOriginalText())) {
            content.append(getString(R.string.original_text)).append(":\n");
            content.append(item.getOriginalText()).append("\n\n");
        }

        // 添加译文
        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            content.append(getString(R.string.translated_text)).append(":\n");
            content.append(item.getTranslatedText());
        }

        if (content.length() == 0) {
            showToast(getString(R.string.no_content_to_share));
            return;
        }

        VipChecker.shareText(requireContext(), content.toString());
    }

    /**
     * 分享历史记录项
     */
    public final void shareItem(@NonNull TranslationHistoryItem item) {
        String fileType = item.getFileType();
        // A null type becomes "", because a switch on a null String throws. The empty type then
        // falls to the text-sharing default.
        if (fileType == null) fileType = "";

        switch (fileType) {
            case "IMAGE":
                // 图片类型：显示选项对话框
                String[] options = {
                        getString(R.string.share_translated_image),
                        getString(R.string.share_comparison_image),
                        getString(R.string.share_text_content)
                };

                // ShareOptionListener handles the chosen option with this item. The entries come
                // in the order translated image, comparison image, text.
                new AlertDialog.Builder(requireContext())
                        .setTitle(R.string.share_options)
                        .setItems(options, new ShareOptionListener(this, item))
                        .show();
                break;

            case "DOC":
            case "PDF":
            case "TXT":
            case "TEXT":
            case "WORD":
                // 文档类型：分享结果文件
                String filePath = item.getResultFilePath();
                // An existing result file is shared as it is. Otherwise the file is rebuilt from
                // the translated text through TranslationExporter, under a non-cancellable
                // progress dialog that is passed to ExportShareCallback.
                if (!TextUtils.isEmpty(filePath) && RecordFactory10.fileExists(filePath)) {
                    shareFile(filePath);
                } else {
                    // 文件不存在，尝试生成文件后分享
                    if (!TextUtils.isEmpty(item.getTranslatedText())) {
                        // 显示正在生成文件的对话框
                        android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(requireContext());
                        progressDialog.setMessage(getString(R.string.generating_file));
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        // 生成文件
                        TranslationExporter.exportTranslation(requireContext(), item, new ExportShareCallback(this, item, progressDialog)
                        );
                    } else {
                        showToast(getString(R.string.no_content_to_share));
                    }
                }
                break;

            default:
                // 其他类型：分享文本
                shareTextContent(item);
                break;
        }
    }

    /**
     * 启动翻译目标Activity
     */
    public final void launchTarget(Class<?> cls) {
        // Like showErrorDialog, this resets progress and UI first. In a batch, the success is
        // counted and the next step is posted after 500 ms instead of opening cls.
        hideProgress();
        // 清理UI状态
        resetUiState();
        // 如果在批量翻译中，计为成功并继续下一张
        if (isBatchRunning) {
            batchSuccessCount++;
            batchIndex++;
            mainHandler.postDelayed(new BatchNextTask(this, 3), 500);
            return;
        }
        Intent intent = new Intent(requireContext(), cls);
        activityLauncher.launch(intent);
    }

    public final void showProgressMessage(int current, int total, String fileName) {
        if (!isAdded()) return;
        // For example, current 0, total 3 and name "a.pdf" give "a.pdf" on one line and the
        // please_wait text with "(1/3)" on the next. A null or empty name leaves only the second
        // line.
        String message = getString(R.string.please_wait) + " (" + (current + 1) + "/" + total + ")";
        if (fileName != null && !fileName.isEmpty()) {
            message = fileName + "\n" + message;
        }
        FileTranslateFragment fragment = this;
        if (fragment.isAdded() && fragment.mViewDataBinding != null) {
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // The update goes through runOnUiThread, so progress can be reported from any
                // thread. It is skipped when the fragment is detached, the binding is null or the
                // activity is finishing.
                activity.runOnUiThread(new TaskRunnable4(fragment, message, 4));
            }
        }
    }

    public final void hideProgress() {
        FileTranslateFragment fragment = this;
        if (fragment.isAdded() && fragment.mViewDataBinding != null) {
            Activity activity = fragment.getActivity();
            if (activity != null && !activity.isFinishing()) {
                // Uses the same guards as showProgressMessage, so a late call after the view is
                // gone does nothing.
                activity.runOnUiThread(new HideProgressTask(fragment, 5));
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the footer takes no space when hidden.
     */
    public final void setLoadingVisible(boolean visible) {
        if (mViewDataBinding.footerFrame != null) {
            mViewDataBinding.footerFrame.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void refreshHistoryList() {
        boolean empty;
        if (historyItems == null || historyItems.isEmpty()) {
            empty = true;
        } else {
            List<TranslationHistoryItem> limitedItems = new ArrayList<>(historyItems);
            // Sorting works on a copy, so historyItems keeps the order in which it was loaded.
            Collections.sort(limitedItems, new HistoryItemComparator(0));
            // 限制最多显示10条历史记录
            List<TranslationHistoryItem> displayItems;
            if (limitedItems.size() > 10) {
                // subList is a view of limitedItems, so it is copied below and the adapter gets a
                // list of its own.
                displayItems = limitedItems.subList(0, 10);
            } else {
                displayItems = limitedItems;
            }
            List<TranslationHistoryItem> immutableItems = new ArrayList<>(displayItems);
            adapter.submitList(immutableItems);
            // Posted to the list, so it runs on a later pass of the UI thread after submitList has
            // been called.
            mViewDataBinding.listView.post(new TaskRunnable(this, 5));
            mViewDataBinding.containerLayout.setVisibility(View.GONE);
            mViewDataBinding.listView.setVisibility(View.VISIBLE);
            return;
        }

        // With no history, the placeholder container replaces the list.
        mViewDataBinding.containerLayout.setVisibility(View.VISIBLE);
        mViewDataBinding.listView.setVisibility(View.GONE);
    }
}
