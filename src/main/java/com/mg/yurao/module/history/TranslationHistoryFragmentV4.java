/*
 * Shows the user's translation history as a list that can be filtered, searched and sorted, and
 * sends each entry to a detail screen, a preview or a share action. A LiveData observer fills
 * allItems from the history manager. Every filter chip, search edit, sort toggle and favourite
 * change then runs applyFilters, which rebuilds filteredItems, folds conversation entries into one
 * row per day and gives the adapter a copy. Taps branch on the entry's file type string: some open
 * detail activities with the item as an extra, others stage text or bitmaps on the FileBitmapUtils
 * singleton before starting a preview activity. Both onViewCreated and the re-inflation path call
 * setupListeners before setupViews, so text-input mode has already pinned filterType before the
 * observer that calls applyFilters is registered.
 */
package com.mg.yurao.module.history;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppExecutors;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TranslationHistoryAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentTranslationHistoryV4Binding;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.database.TranslationRepository;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;
import com.mg.yurao.module.file.text.TextPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.file.utils.TranslatedFileGenerator;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.utils.RecyclerViewOptimizer;
import com.mg.yurao.utils.Utils;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.FileUtils;
import unnamed.ResultPostTask;

/**
 * The generated binding comes from BaseFragment and is reassigned when a real orientation change
 * re-inflates the layout, so code must always read it through the field rather than keep its own
 * reference.
 */
public class TranslationHistoryFragmentV4 extends BaseFragment<FragmentTranslationHistoryV4Binding> {

    /**
     * Argument key read once in onCreate. FILE_ONLY and TEXT_INPUT switch the fragment into those
     * modes. Outside file-only mode, any other non-empty value is also the type string that
     * clear-all passes to the history manager.
     */
    public static final String ARG_FILE_TYPE = "arg_file_type";
    public static final String FILE_TYPE_FILE_ONLY = "FILE_ONLY";
    public static final String FILE_TYPE_TEXT_INPUT = "TEXT_INPUT";

    /**
     * Filter ids compared against filterType, one per chip. applyFilters maps them as follows:
     * SCREEN to "SCREEN", TEXT to "TEXT_INPUT" or "TEXT", FILE to the PDF, DOC, DOCX, WORD, IMAGE
     * and TXT types, VOICE to "CONVERSATION", STORY and SUBTITLE to their own strings, and
     * FAVORITE to the item's favourite flag rather than a type.
     */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_SCREEN = 1;
    public static final int FILTER_TEXT = 2;
    public static final int FILTER_FILE = 3;
    public static final int FILTER_VOICE = 4;
    public static final int FILTER_STORY = 5;
    public static final int FILTER_SUBTITLE = 6;
    public static final int FILTER_FAVORITE = 7;

    /**
     * Raw argument value, left null when the fragment has no arguments; the two flags below are
     * derived from it in onCreate.
     */
    public String fileType;
    public boolean fileOnly = false;
    public boolean textInputOnly = false;
    /**
     * Changed only by setFilterType, by the text-input branch of setupListeners, and by the
     * restore step after re-inflation.
     */
    public int filterType = FILTER_ALL;

    public RoomTranslationHistoryManager historyManager;
    public TranslationHistoryAdapter adapter;
    /**
     * Unfiltered snapshot, replaced wholesale on each LiveData delivery. Favourite toggles patch
     * entries here in place, so the next applyFilters pass sees the change before the database
     * emits again.
     */
    public final java.util.ArrayList<TranslationHistoryItem> allItems = new java.util.ArrayList<>();
    /**
     * Holds the result of the last applyFilters pass; the adapter receives a separate copy of it.
     */
    public final java.util.ArrayList<TranslationHistoryItem> filteredItems = new java.util.ArrayList<>();
    /**
     * 1 gives a linear list and 2 a grid. It is recomputed from the configuration in setupViews
     * and onConfigurationChanged.
     */
    public int spanCount = 1;
    /**
     * Trimmed search text; an empty string disables text matching in matchesQuery.
     */
    public String searchQuery = "";
    /**
     * When false, applyFilters sorts ascending by timestamp. When true, it keeps the order built
     * before the sort step.
     */
    public boolean newestFirst = true;
    /**
     * Last known orientation. It stays UNDEFINED until onViewCreated reads the current
     * configuration, and onConfigurationChanged treats an UNDEFINED value as "no rotation".
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_translation_history_v4;
    }

    /**
     * Takes one of two paths. If the orientation is unchanged or still unknown, only the span
     * count is recomputed: for example, a portrait window widened to 700dp yields 2 and swaps in a
     * GridLayoutManager. A real rotation replaces the root view with a freshly inflated layout in
     * the same parent slot, rebinds, reruns setup, and restores the filter, sort and search state.
     */
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: stored orientation PORTRAIT and new orientation PORTRAIT take this branch.
        // Stored PORTRAIT and new LANDSCAPE skip it and re-inflate.
        if (orientation == Configuration.ORIENTATION_UNDEFINED || orientation == newConfig.orientation) {
            orientation = newConfig.orientation;
            int screenWidthDp = newConfig.screenWidthDp;
            // Two columns in landscape or at 600dp width or more, otherwise one. setupViews
            // applies the same rule.
            int newSpanCount = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || screenWidthDp >= 600) ? 2 : 1;
            if (newSpanCount != spanCount) {
                spanCount = newSpanCount;
                updateLayoutManager();
            }
            return;
        }
        // Orientation changed: re-inflate the layout and restore the filter state.
        orientation = newConfig.orientation;
        // With no view or no activity there is nothing to rebuild; orientation has already been
        // updated, so the next callback compares against the new value.
        if (getView() == null || getActivity() == null) {
            return;
        }

        // Captured before setup runs, because setupListeners overwrites filterType in text-input
        // mode and restyles the chips for FILTER_ALL.
        final int savedFilterType = filterType;
        final String savedSearchQuery = searchQuery;
        final boolean savedNewestFirst = newestFirst;

        // A detached root has no parent to reinsert into, so the method stops. The saved index
        // puts the new view at the old position among its siblings.
        final ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
        if (parent == null) return;
        final int index = parent.indexOfChild(binding.getRoot());
        parent.removeView(binding.getRoot());

        View newView = getLayoutInflater().inflate(R.layout.fragment_translation_history_v4, parent, false);
        parent.addView(newView, index);
        // From here on every binding access targets the new view tree; listeners set on the old
        // views leave with them.
        binding = DataBindingUtil.bind(newView);

        setupListeners();
        setupViews();

        filterType = savedFilterType;
        newestFirst = savedNewestFirst;
        // Restyles the chips after setupListeners styled them for FILTER_ALL.
        updateChipStates(filterType);
        if (!TextUtils.isEmpty(savedSearchQuery)) {
            if (binding.searchEditText != null) {
                // setText fires the TextWatcher installed by setupListeners, which stores
                // searchQuery and runs applyFilters. The explicit call below covers the
                // empty-query case, where nothing is set.
                binding.searchEditText.setText(savedSearchQuery);
            }
        }
        applyFilters();
    }

    /**
     * Without arguments both mode flags stay false and fileType stays null, which gives the
     * full-history mode with every chip shown.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.fileType = args.getString(ARG_FILE_TYPE);
            this.fileOnly = FILE_TYPE_FILE_ONLY.equals(this.fileType);
            this.textInputOnly = FILE_TYPE_TEXT_INPUT.equals(this.fileType);
        }
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records the orientation at view creation, so onConfigurationChanged can tell a rotation
        // from other configuration changes.
        this.orientation = getResources().getConfiguration().orientation;
        setupListeners();

        setupViews();
    }

    @Override
    public final void initView() {
    }

    /** The activity's clear-all menu item asks through here; the dialog is the activity's. */
    public final void showTipsDialog(String message, String positiveStr, String negativeStr,
            unnamed.DialogCallbacks.DialogListener callback) {
        ((com.mg.yurao.base.BaseActivity) requireActivity()).showTipsDialog(message, positiveStr, negativeStr, callback);
    }


    /**
     * Gets the history manager singleton, builds a fresh adapter, picks the layout manager, tunes
     * the RecyclerView, and starts observing the history LiveData. It also installs the click
     * listener and the shareChecker that the adapter consults per item.
     */
    public final void setupViews() {
        historyManager = RoomTranslationHistoryManager.getInstance(requireContext());
        adapter = new TranslationHistoryAdapter();
        Configuration configuration = this.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        spanCount = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE || screenWidthDp >= 600) ? 2 : 1;
        updateLayoutManager();
        binding.historyRecyclerView.setAdapter(adapter);
        RecyclerView recyclerView = binding.historyRecyclerView;
        // The pool is shared through RecyclerViewOptimizer, so recycled item views can be reused
        // by any other list attached to the same pool.
        RecyclerView.RecycledViewPool viewPool = RecyclerViewOptimizer.sharedViewPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        viewPool.setMaxRecycledViews(4, 25);
        // Bound to the view lifecycle owner, so deliveries stop when the view is destroyed. Each
        // emission replaces allItems entirely (null becomes empty) and refilters, which shows the
        // empty state when the database returns nothing.
        historyManager.getAllLiveData().observe(getViewLifecycleOwner(), items -> {
            allItems.clear();
            if (items != null) {
                allItems.addAll(items);
            }
            applyFilters();
        });


        adapter.setOnItemClickListener(new TranslationHistoryAdapter.OnItemClickListener() {

            @Override
            public void onItemLongClick(TranslationHistoryItem item) {
                if (historyManager == null) return;
                final boolean wasFavorite = item.isFavorite();
                historyManager.toggleFavorite(item.getId(), new RoomTranslationHistoryManager.HistoryCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        boolean newFavoriteState = !wasFavorite;
                        item.setFavorite(newFavoriteState);
                        // The clicked object may not be the same instance as the entry in
                        // allItems, so the entry with the same id is updated too; a null id
                        // matches nothing. The following applyFilters makes an unfavourited entry
                        // vanish at once under FILTER_FAVORITE.
                        for (int i = 0; i < allItems.size(); i++) {
                            TranslationHistoryItem _item = allItems.get(i);
                            if (_item != null && item.getId() != null && item.getId().equals(_item.getId())) {
                                _item.setFavorite(newFavoriteState);
                                break;
                            }
                        }
                        applyFilters();

                        showToast(getString(wasFavorite ? R.string.removed_from_favorites : R.string.added_to_favorites));
                        item.getId();
                    }

                    @Override
                    public void onInvalidInput() {
                        showToast(getString(R.string.operation_failed));
                    }

                });
            }

            @Override
            public void onDeleteClick(TranslationHistoryItem item) {
                if (!isAdded()) return;
                String fileType = item.getFileType();
                // A switch on a null String throws NullPointerException, so a null type is turned
                // into "" and lands in the default branch.
                if (fileType == null) {
                    fileType = "";
                }
                switch (fileType) {
                    // Screen and story entries offer a screenshot or text. The screenshot path
                    // must be non-empty and exist, otherwise the user gets a not-found toast.
                    case "SCREEN":
                    case "STORY":
                        if (isAdded()) {
                            String[] options = {
                                    getString(R.string.share_screenshot),
                                    getString(R.string.share_text_content)
                            };
                            new android.app.AlertDialog.Builder(requireContext())
                                    .setTitle(R.string.share_options)
                                    .setItems(options, (dialog, which) -> {
                                        if (which == 0) {
                                            String imagePath = item.getResultFilePath();
                                            if (!TextUtils.isEmpty(imagePath) && FileUtils.fileExists(imagePath)) {
                                                shareFileByPath(imagePath);
                                            } else {
                                                showToast(getString(R.string.file_not_found));
                                            }
                                        } else {
                                            shareText(item);
                                        }
                                    })
                                    .show();
                        }
                        break;
                    // Image entries offer three choices. The option array order must match the
                    // index checks in the click handler below.
                    case "IMAGE":
                        if (isAdded()) {
                            String[] options = {
                                    getString(R.string.share_translated_image),
                                    getString(R.string.share_comparison_image),
                                    getString(R.string.share_text_content)
                            };
                            new android.app.AlertDialog.Builder(requireContext())
                                    .setTitle(R.string.share_options)
                                    .setItems(options, (dialog, which) -> {
                                        // Index 2 shares the text, index 1 builds a comparison
                                        // image and index 0 shares the result file path.
                                        if (which == 2) {
                                            shareText(item);
                                            return;
                                        }
                                        if (which == 1) {
                                            shareComparisonImage(item);
                                            return;
                                        }
                                        // Index 0 checks only that the path is non-empty here;
                                        // shareFileByPath checks again that the file exists.
                                        String imagePath = item.getResultFilePath();
                                        if (!TextUtils.isEmpty(imagePath)) {
                                            shareFileByPath(imagePath);
                                        } else {
                                            showToast(getString(R.string.file_not_found));
                                        }
                                    })
                                    .show();
                        }
                        break;
                    // Document types reuse an existing result file when there is one. Otherwise
                    // they generate a file from the translated text, and with no translated text
                    // they only show a toast.
                    case "PDF":
                    case "DOC":
                    case "DOCX":
                    case "WORD":
                    case "TXT":
                        if (!isAdded()) return;
                        String existingPath = item.getResultFilePath();
                        if (!TextUtils.isEmpty(existingPath) && FileUtils.fileExists(existingPath)) {
                            shareFileByPath(existingPath);
                        } else if (!TextUtils.isEmpty(item.getTranslatedText())) {
                            if (!isAdded()) return;
                            // The dialog cannot be cancelled, so the user cannot start a second
                            // generation mid-way. Both callbacks dismiss it, even when the
                            // fragment has detached, so it never stays on screen.
                            ProgressDialog progressDialog = new ProgressDialog(requireContext());
                            progressDialog.setMessage(getString(R.string.generating_file));
                            progressDialog.setCancelable(false);
                            progressDialog.show();

                            TranslatedFileGenerator.generate(requireContext(), item, new TranslatedFileGenerator.GenerateCallback() {
                                @Override
                                public void onSuccess(File file) {
                                    if (!isAdded()) {
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    // Persists the generated path, so the next share of this entry
                                    // takes the existingPath branch without generating again.
                                    item.setResultFilePath(file.getAbsolutePath());
                                    if (historyManager != null) {
                                        historyManager.updateItem(item);
                                    }

                                    file.getAbsolutePath();
                                    progressDialog.dismiss();
                                    shareFileByPath(file.getAbsolutePath());
                                }

                                @Override
                                public void onFailure() {
                                    if (!isAdded()) {
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    progressDialog.dismiss();
                                    showToast(getString(R.string.generate_file_failed));
                                }
                            });
                        } else {
                            showToast(getString(R.string.no_content_to_share));
                        }
                        break;
                    default:
                        shareText(item);
                        break;
                }
            }

            @Override
            public void onFavoriteClick(TranslationHistoryItem item) {
                if (historyManager == null) return;
                historyManager.loadItemById(item.getId(), new RoomTranslationHistoryManager.HistoryCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean result) {
                    }

                    @Override
                    public void onInvalidInput() {
                    }
                });
            }

            @Override
            public void onShareClick(TranslationHistoryItem item) {
                if (!isAdded() || getContext() == null) return;

                String fileType = item.getFileType();

                item.getId();
                item.getFilePath();
                item.getResultFilePath();
                if (item.getOriginalText() != null) {
                    item.getOriginalText().length();
                }
                if (item.getTranslatedText() != null) {
                    item.getTranslatedText().length();
                }
                if (item.getOriginalText() != null && !item.getOriginalText().isEmpty()) {
                    item.getOriginalText().substring(0, Math.min(100, item.getOriginalText().length()));
                }
                if (item.getTranslatedText() != null && !item.getTranslatedText().isEmpty()) {
                    item.getTranslatedText().substring(0, Math.min(100, item.getTranslatedText().length()));
                }
                item.getPdfType();

                if ("CONVERSATION".equals(fileType)) {
                    // Truncates to local midnight of the entry's day. For example, a timestamp at
                    // 15:42 gives that day's 00:00 in the default time zone. The date string is
                    // formatted from the raw timestamp but names the same day.
                    long timestamp = item.getTimestamp();

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(timestamp);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long dateMillis = calendar.getTimeInMillis();


                    String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timestamp));


                    ConversationHistoryDetailActivity.start(requireContext(), dateStr, dateMillis);
                    return;
                }

                if ("CONVERSATION_GROUP".equals(fileType)) {
                    long dateMillis;
                    try {
                        // Group rows store the day-start millis as text in originalText (see
                        // groupConversationItems). If parsing fails, the fallback timestamp is
                        // also the day start for such rows. translatedText holds the row's label,
                        // so the passed date string can be the localised today or yesterday text
                        // instead of yyyy-MM-dd.
                        dateMillis = Long.parseLong(item.getOriginalText());
                    } catch (NumberFormatException e) {
                        dateMillis = item.getTimestamp();
                    }
                    String dateStr = item.getTranslatedText();
                    if (TextUtils.isEmpty(dateStr)) {
                        dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(dateMillis));
                    }

                    ConversationHistoryDetailActivity.start(requireContext(), dateStr, dateMillis);
                    return;
                }


                if ("SCREEN".equals(fileType)) {
                    Context context = requireContext();
                    Intent intent = new Intent(context, ScreenTranslationDetailActivity.class);
                    intent.putExtra("extra_item", item);
                    context.startActivity(intent);
                    return;
                }
                if ("STORY".equals(fileType)) {
                    Context context = requireContext();
                    Intent intent = new Intent(context, StoryHistoryDetailActivity.class);
                    intent.putExtra("extra_item", item);
                    context.startActivity(intent);
                    return;
                }
                if ("SUBTITLE".equals(fileType)) {
                    Context context = requireContext();
                    Intent intent = new Intent(context, SubtitleHistoryDetailActivity.class);
                    intent.putExtra("extra_item", item);
                    context.startActivity(intent);
                    return;
                }

                if ("TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType)) {
                    Context context = requireContext();
                    Intent intent = new Intent(context, TranslationHistoryDetailActivity.class);
                    intent.putExtra("extra_item", item);
                    context.startActivity(intent);
                    return;
                }

                // Every type below needs a source path. An empty path stops with a toast before
                // any preview state on FileBitmapUtils is touched.
                String filePath = item.getFilePath();
                if (TextUtils.isEmpty(filePath)) {
                    Toast.makeText(requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Same null-to-empty guard as in the share handler, needed before switching on the
                // string.
                if (fileType == null) {
                    fileType = "";
                }
                switch (fileType) {
                    case "PDF":
                        // pdfType 0 opens the text preview with the stored texts. Any other value
                        // renders a bitmap off the main thread and opens the image preview.
                        int pdfType = item.getPdfType();
                        FileBitmapUtils.getInstance().fromHistory = true;
                        if (pdfType == 0) {
                            FileBitmapUtils.getInstance().originalText = item.getOriginalText();
                            FileBitmapUtils.getInstance().translatedText = item.getTranslatedText();
                            Intent intent = new Intent(requireContext(), PdfTextPreviewActivity.class);
                            startActivity(intent);
                            break;
                        }

                        // Decoding runs on the disk IO executor. The result is checked on the main
                        // thread for null, recycled and isAdded before it is staged on
                        // FileBitmapUtils; otherwise the user gets the failure toast.
                        AppExecutors.getInstance().diskIO.execute(() -> {
                            Bitmap finalBitmap = FileUtils.getPdfBitmap(historyManager.getContext(), item, 0, true).getBitmap();
                            AppExecutors.getInstance().mainThread.execute(() -> {
                                if (finalBitmap != null && !finalBitmap.isRecycled() && isAdded()) {
                                    FileBitmapUtils.getInstance().setBitmap(finalBitmap);
                                    Intent intent = new Intent(requireContext(), PdfImagePreviewActivity.class);
                                    startActivity(intent);
                                } else if (isAdded()) {
                                    Toast.makeText(requireContext(), R.string.pdf_generate_failed, Toast.LENGTH_SHORT).show();
                                }
                            });
                        });
                        break;

                    case "TXT":
                        String originalText = item.getOriginalText();
                        String translatedText = item.getTranslatedText();
                        // A TXT preview needs at least one of the two texts; with both empty, the
                        // toast shows and nothing is staged.
                        if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(translatedText)) {
                            Toast.makeText(requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        FileBitmapUtils.getInstance().fromHistory = true;
                        FileBitmapUtils.getInstance().fileName = item.getFileName();
                        FileBitmapUtils.getInstance().originalText = originalText;
                        FileBitmapUtils.getInstance().translatedText = translatedText;

                        Intent textIntent = new Intent(requireContext(), TextPreviewActivity.class);
                        startActivity(textIntent);
                        break;

                    case "DOCX":
                    case "DOC":
                    case "WORD":
                        // Word types need translated text. The rest of the work is handed to
                        // ResultPostTask on the disk IO executor, together with this fragment and
                        // the text.
                        String docxText = item.getTranslatedText();
                        if (TextUtils.isEmpty(docxText)) {
                            Toast.makeText(requireContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        FileBitmapUtils.getInstance().fromHistory = true;
                        FileBitmapUtils.getInstance().fileName = item.getFileName();
                        AppExecutors.getInstance().diskIO.execute(new ResultPostTask(TranslationHistoryFragmentV4.this, docxText, 1));
                        break;

                    case "IMAGE":
                        FileBitmapUtils.getInstance().fromHistory = true;
                        // The enhanced bitmap is built on the disk IO executor from the source
                        // path, both texts and the blocks JSON. The preview then gets the id,
                        // texts, path and languages as extras, while the bitmap travels through
                        // the FileBitmapUtils singleton.
                        AppExecutors.getInstance().diskIO.execute(() -> {
                            Bitmap enhancedBitmap = TranslatedImageEnhancer.enhanceTranslations(
                                    item, item.getFilePath(), item.getOriginalText(),
                                    item.getTranslatedText(), item.getBlocksJson());
                            AppExecutors.getInstance().mainThread.execute(() -> {
                                if (isAdded()) {
                                    FileBitmapUtils.getInstance().setBitmap(enhancedBitmap);
                                    Intent intent = new Intent(requireContext(), ImagePreviewActivity.class);
                                    intent.putExtra("history_item_id", item.getId());
                                    intent.putExtra("original_text", item.getOriginalText());
                                    intent.putExtra("translated_text", item.getTranslatedText());
                                    intent.putExtra("original_file_path", item.getFilePath());
                                    intent.putExtra("original_language", item.getOriginalLanguage());
                                    intent.putExtra("translated_language", item.getTranslatedLanguage());
                                    startActivity(intent);
                                }
                            });
                        });
                        break;

                    default:
                        Context context = requireContext();
                        Intent intent = new Intent(context, TranslationHistoryDetailActivity.class);
                        intent.putExtra("extra_item", item);
                        context.startActivity(intent);
                        break;
                }
            }
        });

        // Called by the adapter for each item. Screen and story entries always qualify because
        // they can at least share text. Every other entry needs an existing result file plus
        // either a type that TranslatedFileGenerator supports for sharing or the file filter being
        // active.
        adapter.shareChecker = item -> {
            String fileType_ = item.getFileType();
            if ("SCREEN".equals(fileType_) || "STORY".equals(fileType_)) {
                return true;
            }

            String filePath = item.getResultFilePath();
            return !TextUtils.isEmpty(filePath) && FileUtils.fileExists(filePath) &&
                    (TranslatedFileGenerator.isSupportedForSharing(fileType_) || FILTER_FILE == filterType);

        };
    }

    /**
     * Wires up the filter chips and the search, sort and clear controls. In text-input mode it
     * hides them all and pins filterType to FILTER_TEXT, so only TEXT_INPUT and TEXT entries ever
     * show.
     */
    public final void setupListeners() {
        if (textInputOnly) {
            binding.filterLayout.setVisibility(View.GONE);
            // The layouts have no divider views around the filters; the card holding them is hidden.
            if (binding.filterCardContainer != null) binding.filterCardContainer.setVisibility(View.GONE);
            filterType = FILTER_TEXT;
        } else {
            binding.filterLayout.setVisibility(View.VISIBLE);
            // Initial styling assumes FILTER_ALL; the re-inflation path restyles the chips
            // afterwards for the restored filter.
            updateChipStates(FILTER_ALL);
            binding.chipAll.setOnClickListener(v -> setFilterType(FILTER_ALL));
            binding.chipScreen.setOnClickListener(v -> setFilterType(FILTER_SCREEN));
            binding.chipTextInput.setOnClickListener(v -> setFilterType(FILTER_TEXT));
            binding.chipFile.setOnClickListener(v -> setFilterType(FILTER_FILE));
            binding.chipConversation.setOnClickListener(v -> setFilterType(FILTER_VOICE));
            binding.chipStory.setOnClickListener(v -> setFilterType(FILTER_STORY));
            binding.chipSubtitle.setOnClickListener(v -> setFilterType(FILTER_SUBTITLE));
            binding.chipFavorite.setOnClickListener(v -> setFilterType(FILTER_FAVORITE));
        }

        if (textInputOnly) {
            if (binding.searchAndActionsLayout != null) {
                binding.searchAndActionsLayout.setVisibility(View.GONE);
            }
        } else {
            binding.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trimming makes "  cat " and "cat" filter the same way. The clear button is
                    // shown only while the trimmed query is non-empty.
                    String query = s.toString().trim();
                    searchQuery = query;
                    binding.clearSearchBtn.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                    applyFilters();
                }
            });
            binding.clearSearchBtn.setOnClickListener(v -> {
                // setText("") also fires the watcher. The explicit reset below leaves searchQuery,
                // the button and the list consistent either way.
                binding.searchEditText.setText("");
                TranslationHistoryFragmentV4.this.searchQuery = "";
                binding.clearSearchBtn.setVisibility(View.GONE);
                applyFilters();
            });
            binding.sortBtn.setOnClickListener(v -> {
                // Each tap flips the order and refilters. For example, from the default
                // newest-first, one tap shows the oldest entries first and toasts the matching
                // label.
                newestFirst = !newestFirst;
                applyFilters();
                showToast(newestFirst ? getString(R.string.newest_first) : getString(R.string.oldest_first));
            });
            binding.exportBtn.setOnClickListener(v -> {
                // Under FILTER_FAVORITE the dialog text is the favourites-specific message; every
                // other filter shows the delete-all title.
                boolean isClearFavorite = filterType == FILTER_FAVORITE;
                String content = isClearFavorite ? getString(R.string.confirm_clear_favorite_history) : "";
                // The shared confirm dialog has one text: the title, or the favourites message.
                showConfirmDialog(isClearFavorite ? content : getString(R.string.delete_all_title),
                        getString(R.string.confirms), getString(R.string.cancel),
                        new CommonDialog.CommonClickListen() {
                            @Override
                            public void onConfirm() {
                                if (historyManager == null) return;
                                TranslationRepository repository = historyManager.repository;
                                // In file-only mode, the current chip picks the call, and every
                                // branch reports through clearCallback. Success toasts the
                                // clear-success string; onInvalidInput shows nothing.
                                if (fileOnly) {
                                    RoomTranslationHistoryManager.HistoryCallback<Void> clearCallback =
                                            new RoomTranslationHistoryManager.HistoryCallback<Void>() {
                                                @Override
                                                public void onSuccess(Void result) {
                                                    showToast(getString(com.mg.translation.R.string.history_clear_success_str));
                                                }

                                                @Override
                                                public void onInvalidInput() {
                                                }
                                            };
                                    switch (filterType) {
                                        case FILTER_ALL:
                                            historyManager.loadAllItems(clearCallback);
                                            break;
                                        case FILTER_SCREEN:
                                            historyManager.loadItemsByFileType("SCREEN", clearCallback);
                                            break;
                                        case FILTER_TEXT:
                                            historyManager.loadItemsByFileType("TEXT_INPUT", clearCallback);
                                            break;
                                        // The file filter loads every record, converts them to
                                        // domain items and passes them to
                                        // clearScreenTranslationFiles. Completion reports success,
                                        // and an error at any step ends in onInvalidInput.
                                        case FILTER_FILE:
                                            // A failure while loading records goes to the error
                                            // callback.
                                            repository.loadAllRecords()
                                                    .map(records -> historyManager.convertToDomainItems(records))
                                                    .flatMapCompletable(items -> historyManager.clearScreenTranslationFiles(items))
                                                    .subscribe(() -> clearCallback.onSuccess(null), error -> clearCallback.onInvalidInput());
                                            break;
                                        case FILTER_VOICE:
                                            historyManager.loadItemsByFileType("CONVERSATION", clearCallback);
                                            break;
                                        case FILTER_STORY:
                                            historyManager.loadItemsByFileType("STORY", clearCallback);
                                            break;
                                        case FILTER_SUBTITLE:
                                            historyManager.loadItemsByFileType("SUBTITLE", clearCallback);
                                            break;
                                        case FILTER_FAVORITE:
                                            // The favourites branch runs the DAO delete on the IO
                                            // scheduler and observes on the main thread, so
                                            // showToast in the callback runs on the UI thread.
                                            repository.dao.deleteFavoriteRecords()
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnComplete(() -> {
                                                    })
                                                    .doOnError(error -> {
                                                    })
                                                    .subscribe(() -> clearCallback.onSuccess(null), error -> clearCallback.onInvalidInput());
                                            break;
                                        default:
                                            historyManager.loadAllItems(clearCallback);
                                            break;
                                    }
                                    return;
                                }

                                // Outside file-only mode the argument fileType decides and the
                                // current chip is ignored. A null or empty value takes the
                                // all-items call; any other value is passed as the type string.
                                if (TextUtils.isEmpty(fileType)) {
                                    historyManager.loadAllItems(new RoomTranslationHistoryManager.HistoryCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void result) {
                                            showToast(getString(com.mg.translation.R.string.history_clear_success_str));
                                        }

                                        @Override
                                        public void onInvalidInput() {
                                        }
                                    });
                                } else {
                                    historyManager.loadItemsByFileType(fileType, new RoomTranslationHistoryManager.HistoryCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void result) {
                                            showToast(getString(com.mg.translation.R.string.history_clear_success_str));
                                        }

                                        @Override
                                        public void onInvalidInput() {
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            });
        }
    }

    /**
     * Builds the visible list in three ways. FILTER_ALL keeps every non-null item that matches the
     * query, then groups conversations. FILTER_VOICE keeps only CONVERSATION entries, then groups
     * them. All other filters test each item's type in the switch. For example, under FILTER_FILE
     * an IMAGE entry passes and a SCREEN entry does not.
     */
    public final void applyFilters() {
        // Cleared first and refilled at the end, so it always mirrors this pass alone.
        filteredItems.clear();

        java.util.ArrayList<TranslationHistoryItem> filtered = new java.util.ArrayList<>();
        if (filterType == FILTER_ALL) {
            for (TranslationHistoryItem item : allItems) {
                if (item == null) continue;
                if (!matchesQuery(item)) continue;
                filtered.add(item);
            }
            // Grouping sorts by timestamp, newest first, so ALL and VOICE come out newest-first
            // whatever order allItems has. The other filters keep allItems order while newestFirst
            // is true.
            filtered = groupConversationItems(filtered);
        } else if (filterType == FILTER_VOICE) {
            java.util.ArrayList<TranslationHistoryItem> conversationOnly = new java.util.ArrayList<>();
            for (TranslationHistoryItem item : allItems) {
                if (item == null) continue;
                String item_type = item.getFileType();
                if (!"CONVERSATION".equals(item_type)) continue;
                if (!matchesQuery(item)) continue;
                conversationOnly.add(item);
            }
            filtered = groupConversationItems(conversationOnly);
        } else {
            for (TranslationHistoryItem item : allItems) {
                if (item == null) continue;
                String item_type = item.getFileType();
                // A null type becomes "", which fails every type test. Under FILTER_FAVORITE such
                // an entry can still pass on its flag.
                if (item_type == null) {
                    item_type = "";
                }
                boolean pass;
                switch (filterType) {
                    case FILTER_SCREEN:
                        pass = "SCREEN".equals(item_type);
                        break;
                    case FILTER_TEXT:
                        pass = "TEXT_INPUT".equals(item_type) || "TEXT".equals(item_type);
                        break;
                    case FILTER_VOICE:
                        pass = "CONVERSATION".equals(item_type);
                        break;
                    case FILTER_STORY:
                        pass = "STORY".equals(item_type);
                        break;
                    case FILTER_SUBTITLE:
                        pass = "SUBTITLE".equals(item_type);
                        break;
                    case FILTER_FAVORITE:
                        pass = item.isFavorite();
                        break;
                    case FILTER_FILE:
                        pass = "PDF".equals(item_type) || "DOC".equals(item_type)
                                || "DOCX".equals(item_type)
                                || "WORD".equals(item_type) || "IMAGE".equals(item_type)
                                || "TXT".equals(item_type);
                        break;
                    default:
                        pass = true;
                        break;
                }
                if (!pass) continue;
                if (!matchesQuery(item)) continue;
                filtered.add(item);
            }
        }
        if (!newestFirst) {
            // The ascending sort runs after grouping, so group rows are placed by their day-start
            // timestamp. Collections.sort is stable, so entries with equal timestamps keep their
            // relative order.
            java.util.Collections.sort(filtered, (a, b) -> Long.compare(a.getTimestamp(), b.getTimestamp()));
        }
        filteredItems.addAll(filtered);
        // The adapter gets a separate copy, so clearing filteredItems on the next pass does not
        // change the list the adapter holds.
        adapter.submitList(new java.util.ArrayList<>(filteredItems));
        boolean empty = filteredItems.isEmpty();
        // Exactly one of the empty-state layout and the list is visible at any time.
        binding.emptyStateLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.historyRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * An empty query matches everything. Otherwise it is a case-insensitive substring test over
     * the original text, the translated text and the file name, with null fields treated as "".
     * For example, "Report" matches the file name "q3_report.pdf". Matching runs before grouping,
     * so a day's group row appears if any of its conversations matches, and its count includes
     * only the matching ones.
     */
    public final boolean matchesQuery(TranslationHistoryItem item) {
        if (searchQuery.isEmpty()) return true;
        String query = searchQuery.toLowerCase();
        String origin = item.getOriginalText() != null ? item.getOriginalText().toLowerCase() : "";
        String translated = item.getTranslatedText() != null ? item.getTranslatedText().toLowerCase() : "";
        String fileName = item.getFileName() != null ? item.getFileName().toLowerCase() : "";
        return origin.contains(query) || translated.contains(query) || fileName.contains(query);
    }

    /**
     * Splits the input into non-conversation items, kept as they are, and CONVERSATION items,
     * bucketed by local day start. Each bucket becomes one synthetic CONVERSATION_GROUP row. The
     * LinkedHashMap keeps first-seen day order until the final sort.
     */
    public final java.util.ArrayList<TranslationHistoryItem> groupConversationItems(java.util.ArrayList<TranslationHistoryItem> items) {
        java.util.ArrayList<TranslationHistoryItem> result = new java.util.ArrayList<>();
        java.util.Map<Long, java.util.List<TranslationHistoryItem>> conversationsByDay = new java.util.LinkedHashMap<>();

        for (TranslationHistoryItem item : items) {
            if (item == null) continue;
            if ("CONVERSATION".equals(item.getFileType())) {
                long timestamp = item.getTimestamp();
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
                calendar.set(java.util.Calendar.MINUTE, 0);
                calendar.set(java.util.Calendar.SECOND, 0);
                calendar.set(java.util.Calendar.MILLISECOND, 0);
                long dayStart = calendar.getTimeInMillis();
                if (!conversationsByDay.containsKey(dayStart)) {
                    conversationsByDay.put(dayStart, new java.util.ArrayList<>());
                }
                conversationsByDay.get(dayStart).add(item);
            } else {
                result.add(item);
            }
        }

        // Returning early skips the final sort, so with no conversation items the list keeps its
        // incoming order.
        if (conversationsByDay.isEmpty()) {
            return result;
        }

        java.util.ArrayList<TranslationHistoryItem> groupItems = new java.util.ArrayList<>();
        for (java.util.Map.Entry<Long, java.util.List<TranslationHistoryItem>> entry : conversationsByDay.entrySet()) {
            long dateMillis = entry.getKey();
            java.util.List<TranslationHistoryItem> dayItems = entry.getValue();
            int count = dayItems.size();

            TranslationHistoryItem groupItem = new TranslationHistoryItem();
            // The id is derived from the day start, so the same day yields the same id on every
            // pass.
            groupItem.setId("conversation_group_" + dateMillis);
            groupItem.setFileType("CONVERSATION_GROUP");
            groupItem.setTimestamp(dateMillis);

            // The label is the today string, the yesterday string, or yyyy-MM-dd. Subtracting a
            // day rolls the year over, so on 1 January "yesterday" is 31 December of the previous
            // year; comparing both YEAR and DAY_OF_YEAR handles that case.
            java.util.Calendar today = java.util.Calendar.getInstance();
            java.util.Calendar groupDay = java.util.Calendar.getInstance();
            groupDay.setTimeInMillis(dateMillis);
            String dateStr;
            if (today.get(java.util.Calendar.YEAR) == groupDay.get(java.util.Calendar.YEAR)
                    && today.get(java.util.Calendar.DAY_OF_YEAR) == groupDay.get(java.util.Calendar.DAY_OF_YEAR)) {
                dateStr = getString(R.string.today);
            } else {
                today.add(java.util.Calendar.DAY_OF_YEAR, -1);
                if (today.get(java.util.Calendar.YEAR) == groupDay.get(java.util.Calendar.YEAR)
                        && today.get(java.util.Calendar.DAY_OF_YEAR) == groupDay.get(java.util.Calendar.DAY_OF_YEAR)) {
                    dateStr = getString(R.string.yesterday);
                } else {
                    dateStr = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date(dateMillis));
                }
            }

            // Example: three conversations yesterday give the yesterday string followed by " (3)".
            // originalText and translatedText carry the day millis and the bare label that
            // onShareClick reads back.
            groupItem.setFileName(dateStr + " (" + count + ")");
            groupItem.setOriginalText(String.valueOf(dateMillis));
            groupItem.setTranslatedText(dateStr);

            groupItems.add(groupItem);
        }

        java.util.ArrayList<TranslationHistoryItem> finalResult = new java.util.ArrayList<>();
        finalResult.addAll(result);
        finalResult.addAll(groupItems);

        // Newest first. A group's timestamp is midnight, so its row sorts below any other entries
        // from later on the same day.
        java.util.Collections.sort(finalResult, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));

        return finalResult;
    }

    public final void setFilterType(int type) {
        // Tapping the chip that is already selected does nothing, which avoids restyling and
        // refiltering.
        if (filterType == type) return;
        filterType = type;
        updateChipStates(filterType);
        applyFilters();
    }

    /**
     * The filter ids are distinct, so at most one chip is styled as selected; an unknown id leaves
     * all chips unselected.
     */
    public final void updateChipStates(int type) {
        styleChip(binding.chipAll, type == FILTER_ALL);
        styleChip(binding.chipScreen, type == FILTER_SCREEN);
        styleChip(binding.chipTextInput, type == FILTER_TEXT);
        styleChip(binding.chipFile, type == FILTER_FILE);
        styleChip(binding.chipConversation, type == FILTER_VOICE);
        styleChip(binding.chipStory, type == FILTER_STORY);
        styleChip(binding.chipSubtitle, type == FILTER_SUBTITLE);
        styleChip(binding.chipFavorite, type == FILTER_FAVORITE);
    }

    /**
     * A selected chip gets the selected background and white text; an unselected one gets the
     * normal background and the secondary text colour. The compound drawables are tinted with the
     * same colour as the text.
     */
    public final void styleChip(TextView chip, boolean selected) {
        int bg = selected ? R.drawable.bg_filter_chip_selected : R.drawable.bg_filter_chip_normal;
        int textColor = selected ? ContextCompat.getColor(requireContext(), android.R.color.white)
                : ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);
        chip.setBackgroundResource(bg);
        chip.setTextColor(textColor);
        TextViewCompat.setCompoundDrawableTintList(chip, ColorStateList.valueOf(textColor));
    }

    public final void updateLayoutManager() {
        // Returns quietly before the first bind. Otherwise each call installs a new manager: a
        // GridLayoutManager with spanCount columns when it is above 1, or a LinearLayoutManager.
        if (binding == null || binding.historyRecyclerView == null) return;
        RecyclerView.LayoutManager layoutManager;
        if (spanCount > 1) {
            layoutManager = new GridLayoutManager(requireContext(), spanCount);
        } else {
            layoutManager = new LinearLayoutManager(requireContext());
        }
        binding.historyRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Builds a labelled block: the original label, a colon and newline, the text and a blank line,
     * then the translated label and its text. Either part is left out when its text is empty, and
     * when both are empty only a toast is shown.
     */
    public final void shareText(TranslationHistoryItem item) {
        if (!isAdded()) return;
        StringBuilder content = new StringBuilder();

        if (!TextUtils.isEmpty(item.getOriginalText())) {
            content.append(getString(R.string.original_text)).append(":\n")
                    .append(item.getOriginalText()).append("\n\n");
        }
        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            content.append(getString(R.string.translated_text)).append(":\n")
                    .append(item.getTranslatedText());
        }

        if (content.length() == 0) {
            showToast(getString(R.string.no_content_to_share));
            return;
        }

        Utils.shareText(requireContext(), content.toString());
    }

    private void shareComparisonImage(TranslationHistoryItem item) {
        // The context is captured on the main thread because requireContext throws once the
        // fragment is detached, and the background task can outlive attachment.
        final Context context = requireContext();
        AppExecutors.getInstance().diskIO.execute(() -> {
            String path = null;
            Bitmap combined = combineImages(item.getFilePath(), item.getResultFilePath());
            if (combined != null) {
                try {
                    File dir = new File(context.getExternalFilesDir(null), "exports");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The current millis in the name keeps successive exports from overwriting
                    // each other in the exports folder.
                    File file = new File(dir, "comparison_" + System.currentTimeMillis() + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        combined.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    path = file.getAbsolutePath();
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    // The combined bitmap is recycled after writing whether or not the write
                    // succeeded. path stays null on any failure, which leads to the share_failed
                    // toast.
                    combined.recycle();
                }
            }
            final String resultPath = path;
            AppExecutors.getInstance().mainThread.execute(() -> {
                if (!isAdded()) return;
                if (resultPath != null) {
                    shareFileByPath(resultPath);
                } else {
                    showToast(getString(R.string.share_failed));
                }
            });
        });
    }

    /**
     * Checks that the path is non-empty and the file exists, then builds a content URI through
     * FileProvider and sends an ACTION_SEND chooser. The authority is the package name plus
     * ".fileprovider", which must match a provider declared by the app.
     */
    public final void shareFileByPath(String filePath) {
        if (!isAdded()) return;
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
            Uri fileUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            String mimeType;
            switch (extension) {
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "docx":
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "doc":
                    mimeType = "application/msword";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "txt":
                    mimeType = "text/plain";
                    break;
                default:
                    mimeType = "*/*";
                    break;
            }
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Grants the receiving app read access to the content URI for this share.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.share_failed));
        }
    }

    /**
     * Writes the content to a file of that name in the app's external "exports" folder, replacing
     * any file with the same name. It toasts the absolute path, then offers the file with the
     * given MIME type through shareFile; any failure shows the export_failed toast.
     */
    public final void exportToFile(String content, String fileName, String mimeType) {
        try {
            File exportDir = new File(requireContext().getExternalFilesDir(null), "exports");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            File file = new File(exportDir, fileName);
            FileWriter writer = new FileWriter(file);
            writer.write(content);
            writer.close();
            showToast(getString(R.string.export_success, file.getAbsolutePath()));
            shareFile(file, mimeType);
        } catch (Exception e) {
            e.getMessage();
            showToast(getString(R.string.export_failed));
        }
    }

    /**
     * Like shareFileByPath, but the caller supplies the MIME type, the chooser uses the plain
     * share title, and failures show no toast.
     */
    public final void shareFile(File file, String mimeType) {
        try {
            Uri fileUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName()
                    + ".fileprovider", file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Wraps the text in quotes only when it contains a comma, newline or double quote, doubling
     * any inner quotes. Example: He said "hi" becomes "He said ""hi""". Null becomes "", and other
     * text is returned unchanged.
     */
    public static String escapeCsv(String text) {
        if (text == null) return "";
        if (text.contains(",") || text.contains("\n") || text.contains("\"")) {
            return "\"" + text.replace("\"", "\"\"") + "\"";
        }
        return text;
    }

    /**
     * Stacks the original image above the translated one, both scaled to the wider width, with a
     * 4px grey strip between them. Both source bitmaps are recycled. Returns null if either image
     * fails to decode, or on OutOfMemoryError or any exception.
     */
    public static Bitmap combineImages(String originalImagePath, String translatedImagePath) {
        try {
            Bitmap originalBitmap = decodeSampledBitmap(originalImagePath);
            Bitmap translatedBitmap = decodeSampledBitmap(translatedImagePath);

            if (originalBitmap == null || translatedBitmap == null) {
                if (originalBitmap != null) originalBitmap.recycle();
                if (translatedBitmap != null) translatedBitmap.recycle();
                return null;
            }

            // Example: a 1000x500 original and a 500x1000 translation give width 1000 and scales 1
            // and 2, so the heights are 500 and 2000 and the total is 2504. The strip covers rows
            // 500 to 504, and the translation is drawn from row 504.
            int width = Math.max(originalBitmap.getWidth(), translatedBitmap.getWidth());

            float originalScale = (float) width / originalBitmap.getWidth();
            float translatedScale = (float) width / translatedBitmap.getWidth();
            int originalHeight = (int) (originalBitmap.getHeight() * originalScale);
            int translatedHeight = (int) (translatedBitmap.getHeight() * translatedScale);
            int totalHeight = originalHeight + translatedHeight + 4;


            // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha, so
            // the canvas is first filled with white.
            Bitmap combinedBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(combinedBitmap);
            canvas.drawColor(Color.WHITE);

            Rect originalSrc = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            Rect originalDst = new Rect(0, 0, width, originalHeight);
            canvas.drawBitmap(originalBitmap, originalSrc, originalDst, null);

            // 4px separator line between the two images
            Paint linePaint = new Paint();
            linePaint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawRect(0, originalHeight, width, originalHeight + 4, linePaint);

            Rect translatedSrc = new Rect(0, 0, translatedBitmap.getWidth(), translatedBitmap.getHeight());
            Rect translatedDst = new Rect(0, originalHeight + 4, width, totalHeight);
            canvas.drawBitmap(translatedBitmap, translatedSrc, translatedDst, null);

            originalBitmap.recycle();
            translatedBitmap.recycle();

            return combinedBitmap;

        } catch (OutOfMemoryError e) {
            e.getMessage();
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Reads only the bounds first. A file that cannot be decoded reports non-positive sizes, and
     * the method returns null. Otherwise it picks a power-of-two sample size against a 1440x2560
     * limit and decodes for real in RGB_565.
     */
    public static Bitmap decodeSampledBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;

        int maxHeight = 2560;
        int maxWidth = 1440;
        int inSampleSize = 1;

        // Example: 4000x6000 (width x height) gives halves of 2000 and 3000. With factor 1 both
        // halves meet the limits, so the factor becomes 2. 3000/2 is below 2560, so the loop stops
        // and the image decodes at about 2000x3000.
        if (options.outHeight > maxHeight || options.outWidth > maxWidth) {
            final int halfHeight = options.outHeight / 2;
            final int halfWidth = options.outWidth / 2;

            // Both halves must stay at or above their limits for the factor to grow. A tall,
            // narrow 1000x6000 image has half-width 500 and keeps factor 1.
            while ((halfHeight / inSampleSize) >= maxHeight && (halfWidth / inSampleSize) >= maxWidth) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = Math.max(1, inSampleSize);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(imagePath, options);
    }

    @Override
    public final void releaseResources() {
    }
}
