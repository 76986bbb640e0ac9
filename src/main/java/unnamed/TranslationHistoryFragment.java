/*
 * Shows the user's translation history as a filterable, searchable list, with helpers to share
 * entries and export or share files. Each emission of the manager's history LiveData replaces
 * allItems. refreshList then rebuilds filteredItems from allItems using filterType, searchQuery
 * and keepOrder, hands the adapter a copy and switches between the list and the empty state. Chat
 * conversations are collapsed into one synthetic row per local day by groupByDay. onViewCreated
 * must run setupListeners before setupViews. An orientation change re-inflates the whole layout
 * and restores the filter, order and search text.
 */
package unnamed;

import android.content.Intent;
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

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentTranslationHistoryV4Binding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The binding base supplies mViewDataBinding, and every view access below goes through it;
 * onConfigurationChanged replaces it with a binding for the newly inflated layout.
 */
public class TranslationHistoryFragment extends BaseBindingFragment<FragmentTranslationHistoryV4Binding> {

    /**
     * Obtained in setupViews; its history LiveData is the only thing that fills allItems, and
     * toggleFavorite changes data through it.
     */
    public TranslationHistoryManager viewModel;
    /**
     * Created anew on every setupViews call; refreshList submits to it, so refreshList must not
     * run before setupViews has run once.
     */
    public TranslationHistoryAdapter adapter;

    /**
     * Set in onCreate from the "arg_file_type" argument; with no arguments both flags stay false
     * and fileType stays null.
     */
    public boolean fileOnly = false;
    public boolean textInputOnly = false;
    public String fileType;

    /**
     * Holds one of the FILTER_ codes below; 0 is FILTER_ALL, and text-input-only mode fixes it at
     * FILTER_TEXT.
     */
    public int filterType = 0;

    /**
     * Unfiltered copy of the latest history emission; null entries are kept here and skipped by
     * refreshList.
     */
    public final ArrayList<TranslationHistoryItem> allItems = new ArrayList<>();

    /**
     * Rebuilt from scratch on each refreshList, so it never keeps rows from an earlier filter or
     * query.
     */
    public final ArrayList<TranslationHistoryItem> filteredItems = new ArrayList<>();
    /**
     * 2 in landscape or when screenWidthDp is at least 600, otherwise 1; updateLayoutManager
     * chooses a grid or a plain list from it.
     */
    public int spanCount = 1;
    /**
     * Trimmed search box text; the empty string matches every item.
     */
    public String searchQuery = "";

    /**
     * True leaves refreshList's order as built; false sorts it with HistoryItemComparator(2) after
     * filtering.
     */
    public boolean keepOrder = true;
    /**
     * Stays undefined until onViewCreated; while undefined, onConfigurationChanged only recomputes
     * the span count.
     */
    public int lastOrientation = android.content.res.Configuration.ORIENTATION_UNDEFINED;

    /**
     * Chip codes; the same values are stored in filterType and compared in refreshList and
     * updateFilterChips.
     */
    private static final int FILTER_ALL = 0;
    private static final int FILTER_SCREEN = 1;
    private static final int FILTER_TEXT = 2;
    private static final int FILTER_FILE = 3;
    private static final int FILTER_CHAT = 4;
    private static final int FILTER_STORY = 5;
    private static final int FILTER_SUBTITLE = 6;
    private static final int FILTER_FAVORITES = 7;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_translation_history_v4;
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fragment keeps its defaults and shows the full, chip-filtered
        // history.
        Bundle args = getArguments();
        if (args != null) {
            fileType = args.getString("arg_file_type");
            fileOnly = "FILE_ONLY".equals(fileType);
            textInputOnly = "TEXT_INPUT".equals(fileType);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recorded so the first configuration change can tell whether the orientation actually
        // changed.
        lastOrientation = getResources().getConfiguration().orientation;
        // setupListeners styles and wires the chips first; setupViews then creates the adapter and
        // the history observer, whose emissions drive refreshList.
        setupListeners();
        setupViews();

    }


    /**
     * Text-input-only mode hides the filter row and the search bar, fixes filterType at
     * FILTER_TEXT and returns before attaching any search, sort, export or clear listener. The
     * other mode restyles the chips to All and wires every control.
     */
    public final void setupListeners() {
        if (textInputOnly) {
            mViewDataBinding.filterLayout.setVisibility(View.GONE);
            // The card around the chips (absent from the sw600dp/sw720dp layouts).
            if (mViewDataBinding.filterCardContainer != null) {
                mViewDataBinding.filterCardContainer.setVisibility(View.GONE);
            }
            // No refreshList here; the list fills once the history observer fires with filterType
            // already set.
            filterType = FILTER_TEXT;
        } else {
            mViewDataBinding.filterLayout.setVisibility(View.VISIBLE);
            // Only restyles the chips and leaves filterType untouched; after re-inflation the
            // caller restyles again with the saved type.
            updateFilterChips(FILTER_ALL);
            mViewDataBinding.chipAll.setOnClickListener(v -> setFilterType(FILTER_ALL));     // 全部
            mViewDataBinding.chipScreen.setOnClickListener(v -> setFilterType(FILTER_SCREEN));  // 截屏翻译
            mViewDataBinding.chipTextInput.setOnClickListener(v -> setFilterType(FILTER_TEXT));    // 文字翻译
            mViewDataBinding.chipFile.setOnClickListener(v -> setFilterType(FILTER_FILE));    // 文档翻译
            mViewDataBinding.chipConversation.setOnClickListener(v -> setFilterType(FILTER_CHAT));    // 聊天翻译
            mViewDataBinding.chipStory.setOnClickListener(v -> setFilterType(FILTER_STORY));   // 看图说话
            mViewDataBinding.chipSubtitle.setOnClickListener(v -> setFilterType(FILTER_SUBTITLE));// 看电影
            mViewDataBinding.chipFavorite.setOnClickListener(v -> setFilterType(FILTER_FAVORITES));  // 我的收藏
        }

        if (textInputOnly) {
            if (mViewDataBinding.searchAndActionsLayout != null) {
                mViewDataBinding.searchAndActionsLayout.setVisibility(View.GONE);
            }
            // Returning here leaves the search box, sort, export and clear buttons without
            // listeners, since they are hidden in this mode.
            return;
        }

        mViewDataBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            @MainThread
            public void afterTextChanged(@NonNull Editable s) {
                // Trimming makes "  abc " search for "abc", and whitespace-only input becomes the
                // empty query that shows everything.
                searchQuery = s.toString().trim();
                refreshList();
            }
        });

        mViewDataBinding.sortBtn.setOnClickListener(v -> {
            // The button (an icon) describes the action the next tap will perform.
            keepOrder = !keepOrder;
            mViewDataBinding.sortBtn.setContentDescription(keepOrder ? 
                    getString(R.string.cancel_smart_order) :
                    getString(R.string.restore_original_order));
            refreshList();
        });

        // Export: the holder's last case asks for txt or csv (HistoryExportListener).
        mViewDataBinding.exportBtn.setOnClickListener(new ClearButtonClickListener(this, 15));

        // The search box's clear button; clearing all history is the activity's menu item.
        mViewDataBinding.clearSearchBtn.setOnClickListener(v -> mViewDataBinding.searchEditText.setText(""));
    }

    /**
     * Gets the shared manager, builds the adapter and chooses the layout manager. It then
     * configures the RecyclerView with the shared pool and registers the history observer and the
     * click handlers. Each call makes a new adapter and a new observer bound to the current view
     * lifecycle owner, so it is called again after re-inflation.
     */
    public final void setupViews() {
        viewModel = TranslationHistoryManager.getInstance(requireContext());
        adapter = new TranslationHistoryAdapter();

        int orientation = getResources().getConfiguration().orientation;
        int screenWidthDp = getResources().getConfiguration().screenWidthDp;
        boolean isTablet = screenWidthDp >= 600;
        boolean isLandscape = orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // For example, a 360dp phone in portrait gives 1, the same phone in landscape gives 2, and
        // an 800dp tablet in portrait gives 2.
        spanCount = isLandscape || isTablet ? 2 : 1;
        updateLayoutManager();

        mViewDataBinding.historyRecyclerView.setAdapter(adapter);
        RecyclerView recyclerView = mViewDataBinding.historyRecyclerView;
        // The pool is a static one held by ModeSelector, so any RecyclerView given the same pool
        // can reuse this list's recycled views.
        RecyclerView.RecycledViewPool pool = ModeSelector.sharedPool;
        if (recyclerView != null) {
            recyclerView.setRecycledViewPool(pool);
            recyclerView.setItemViewCacheSize(5);
            // Tells the RecyclerView that adapter changes don't change its own size, so it can
            // skip re-measuring itself on updates.
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        // Applied to the static pool even when the RecyclerView is missing, raising the
        // recycled-view cap for VIEW_TYPE_FOR_CACHE to 25.
        pool.setMaxRecycledViews(VIEW_TYPE_FOR_CACHE, 25);

        // Each emission replaces allItems wholesale; a null emission leaves it empty, and the list
        // then shows the empty state.
        viewModel.getHistory().observe(getViewLifecycleOwner(), items -> {
            allItems.clear();
            if (items != null) {
                allItems.addAll(items);
            }
            refreshList();
        });

        adapter.setOnItemClickListener(new TranslationHistoryAdapter.OnItemClickListener() {
            // Nothing in the adapter calls this one; it offers the same actions as a row tap.
            @Override
            public void onDetailClick(TranslationHistoryItem item) {
                onItemAction(item);
            }

            @Override
            public void onStarClick(TranslationHistoryItem item) {
                viewModel.toggleFavorite(new TranslationHistoryManager.ResultCallback<Object>() {
                    @Override
                    public void onEmpty() {
                    }

                    // The history LiveData re-emits after the update; the row's star follows it.
                    @Override
                    public void onResult(java.io.Serializable id) {
                    }
                }, item.getId());
            }

            // Share options: translated image, comparison image, text (HistoryActionListener's 0, 1, 2).
            @Override
            public void onItemAction(TranslationHistoryItem item) {
                String[] actions = {getString(R.string.share_screenshot), getString(R.string.share_comparison_image), getString(R.string.share_text_content)};
                new androidx.appcompat.app.AlertDialog.Builder(requireContext()).setTitle(R.string.share_options)
                        .setItems(actions, new HistoryActionListener(TranslationHistoryFragment.this, item)).show();
            }
        });
        // Stars are read from allItems (CallbackAdapter3's isFavorite).
        adapter.favoriteChecker = new CallbackAdapter3(this, 4)::isFavorite;
    }

    /**
     * Android calls this only for configuration changes the hosting activity declares it handles
     * itself. A real orientation change re-inflates the layout so the resource variant for the new
     * orientation is used. Any other change just recomputes the span count.
     */
    @Override
    public final void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (lastOrientation != android.content.res.Configuration.ORIENTATION_UNDEFINED && lastOrientation != newConfig.orientation) {
            int newOrientation = newConfig.orientation;
            lastOrientation = newOrientation;

            if (getView() != null && getActivity() != null) {
                // Saved before setup runs, because setupListeners sets filterType to FILTER_TEXT
                // in text-input-only mode, and the fresh search box starts empty.
                int savedFilterType = filterType;
                boolean savedKeepOrder = keepOrder;
                String savedSearchQuery = searchQuery;


                // With no parent nothing is rebuilt, although lastOrientation has already been
                // updated.
                ViewGroup parent = (ViewGroup) getView().getParent();
                if (parent != null) {
                    // The index is kept so the new view takes the same place among its siblings.
                    int index = parent.indexOfChild(getView());
                    parent.removeView(getView());

                    int layoutId = R.layout.fragment_translation_history_v4;
                    // Inflating the same layout id after the change picks the variant for the new
                    // orientation, for example one without filterCardContainer. attachToRoot is
                    // false because addView inserts the view at the saved index.
                    View newView = getLayoutInflater().inflate(layoutId, parent, false);
                    parent.addView(newView, index);

                    // The old binding's listeners leave with the removed view; setupListeners and
                    // setupViews wire the new binding from scratch.
                    mViewDataBinding = androidx.databinding.DataBindingUtil.bind(newView);

                    setupListeners();
                    setupViews();

                    filterType = savedFilterType;
                    keepOrder = savedKeepOrder;

                    // Needed because setupListeners has just styled the All chip as selected.
                    updateFilterChips(savedFilterType);

                    // setText fires afterTextChanged, which sets searchQuery again and refreshes.
                    // An empty saved query skips this, and searchQuery is already "".
                    if (!TextUtils.isEmpty(savedSearchQuery) && mViewDataBinding.searchEditText != null) {
                        mViewDataBinding.searchEditText.setText(savedSearchQuery);
                    }

                    // allItems still holds the last emission, so this fills the new adapter at
                    // once instead of waiting for the LiveData.
                    refreshList();
                    return;
                }
            }
        } else {
            // Also reached on the first change while lastOrientation is undefined, and when only
            // the screen width changes.
            lastOrientation = newConfig.orientation;
            int newOrientation = newConfig.orientation;
            int newScreenWidthDp = newConfig.screenWidthDp;
            boolean newIsTablet = newScreenWidthDp >= 600;
            boolean newIsLandscape = newOrientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            // Rotating a 400dp-wide phone gives 2 in landscape and 1 in portrait; a tablet gives 2
            // both ways, so its layout manager is kept.
            int newSpanCount = newIsLandscape || newIsTablet ? 2 : 1;

            if (newSpanCount != spanCount) {
                spanCount = newSpanCount;
                updateLayoutManager();
            }
        }
    }

    /**
     * Installs a new layout manager each time: a grid with spanCount columns when it is above 1,
     * otherwise a vertical linear list.
     */
    public final void updateLayoutManager() {
        if (mViewDataBinding != null && mViewDataBinding.historyRecyclerView != null) {
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager =
                    spanCount > 1 ? new GridLayoutManager(requireContext(), spanCount)
                            : new LinearLayoutManager(requireContext());
            mViewDataBinding.historyRecyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Case-insensitive substring match against the original text, translated text and file name,
     * with null fields treated as empty. For example, the query "Hello" matches a translation "say
     * hello world".
     */
    public final boolean matchesSearch(TranslationHistoryItem item) {
        if (searchQuery.isEmpty()) {
            return true;
        }

        String query = searchQuery.toLowerCase();
        String originalText = item.getOriginalText() != null ? item.getOriginalText().toLowerCase() : "";
        String translatedText = item.getTranslatedText() != null ? item.getTranslatedText().toLowerCase() : "";
        String fileName = item.getFileName() != null ? item.getFileName().toLowerCase() : "";

        return originalText.contains(query) || translatedText.contains(query) || fileName.contains(query);
    }

    /**
     * Tapping the chip that is already selected returns here and skips the restyle and the
     * refresh.
     */
    public final void setFilterType(int type) {
        if (filterType == type) return;
        filterType = type;
        updateFilterChips(type);

        refreshList();
    }

    /**
     * Exactly one chip is styled as selected for codes 0 to 7; any other value leaves all of them
     * unselected.
     */
    public final void updateFilterChips(int selectedType) {

        styleFilterChip(mViewDataBinding.chipAll, selectedType == FILTER_ALL);           // 全部
        styleFilterChip(mViewDataBinding.chipScreen, selectedType == FILTER_SCREEN);        // 截屏翻译
        styleFilterChip(mViewDataBinding.chipTextInput, selectedType == FILTER_TEXT);          // 文字翻译
        styleFilterChip(mViewDataBinding.chipFile, selectedType == FILTER_FILE);          // 文档翻译
        styleFilterChip(mViewDataBinding.chipConversation, selectedType == FILTER_CHAT);          // 聊天翻译
        styleFilterChip(mViewDataBinding.chipStory, selectedType == FILTER_STORY);         // 看图说话
        styleFilterChip(mViewDataBinding.chipSubtitle, selectedType == FILTER_SUBTITLE);      // 看电影
        styleFilterChip(mViewDataBinding.chipFavorite, selectedType == FILTER_FAVORITES);  // 我的收藏
    }

    /**
     * The compound drawables are tinted with the text color so a chip's icon follows its selected
     * state.
     */
    public final void styleFilterChip(TextView chip, boolean selected) {
        int backgroundRes = selected ? R.drawable.bg_filter_chip_selected : R.drawable.bg_filter_chip_normal;
        int textColor = selected ? ContextCompat.getColor(requireContext(), android.R.color.white) : ContextCompat.getColor(requireContext(), R.color.text_secondary_v4);
        chip.setBackgroundResource(backgroundRes);
        chip.setTextColor(textColor);
        TextViewCompat.setCompoundDrawableTintList(chip, android.content.res.ColorStateList.valueOf(textColor));
    }

    /**
     * Three paths. All and Chat pass their matches through groupByDay, which folds conversations
     * into per-day group rows. Every other filter matches items by type or favorite flag and adds
     * them directly in allItems order. The search query applies on all three paths before
     * grouping.
     */
    public final void refreshList() {
        filteredItems.clear();

        ArrayList<TranslationHistoryItem> filteredList = new ArrayList<>();

        if (filterType == FILTER_ALL) {
            for (TranslationHistoryItem item : allItems) {
                if (item != null && matchesSearch(item)) {
                    filteredList.add(item);
                }
            }

            // Under All, non-conversation items pass through and each day's conversations become
            // one group row.
            ArrayList<TranslationHistoryItem> groupedList = groupByDay(filteredList);
            filteredItems.addAll(groupedList);
        } else if (filterType == FILTER_CHAT) {

            ArrayList<TranslationHistoryItem> conversationItems = new ArrayList<>();
            for (TranslationHistoryItem item : allItems) {
                if (item != null && "CONVERSATION".equals(item.getFileType()) && matchesSearch(item)) {
                    conversationItems.add(item);
                }
            }

            // Every input here is a conversation, so the result holds only group rows, one per
            // local day.
            ArrayList<TranslationHistoryItem> groupedConversations = groupByDay(conversationItems);
            filteredItems.addAll(groupedConversations);
        } else {

            for (TranslationHistoryItem item : allItems) {
                if (item == null) continue;

                String fileType = item.getFileType();
                // A null type becomes "", which no type case accepts, so such items appear only
                // under All, Favorites when starred, or an unknown filter code.
                if (fileType == null) fileType = "";

                boolean matches = false;
                switch (filterType) {
                    case FILTER_SCREEN:
                        matches = "SCREEN".equals(fileType);
                        break;
                    case FILTER_TEXT:
                        matches = "TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType);
                        break;
                    case FILTER_FILE:
                        // The document filter accepts any of five stored type strings.
                        matches = "PDF".equals(fileType) || "DOC".equals(fileType) || "WORD".equals(fileType)
                                || "IMAGE".equals(fileType) || "TXT".equals(fileType);
                        break;
                    case FILTER_CHAT:
                        matches = "CONVERSATION".equals(fileType);
                        break;
                    case FILTER_STORY:
                        matches = "STORY".equals(fileType);
                        break;
                    case FILTER_SUBTITLE:
                        matches = "SUBTITLE".equals(fileType);
                        break;
                    case FILTER_FAVORITES:

                        // Favorites ignores the type, so a starred item of any kind appears here.
                        matches = item.isFavorite();
                        break;
                    default:
                        // An unrecognised filterType shows every non-null item that matches the
                        // search.
                        matches = true;
                        break;
                }

                if (matches && matchesSearch(item)) {
                    filteredItems.add(item);
                }
            }
        }

        // 排序
        if (!keepOrder) {
            // When keepOrder is true, the All and Chat lists still come back sorted from
            // groupByDay once they contain a conversation.
            Collections.sort(filteredItems, new HistoryItemComparator(2));
        }
        // A fresh copy is submitted, so the next clear() of filteredItems doesn't alter the list
        // the adapter holds.
        adapter.submitList(new ArrayList<>(filteredItems));
        // 空状态
        boolean empty = filteredItems.isEmpty();
        // Only one of the empty-state layout and the list is visible at a time.
        mViewDataBinding.emptyStateLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mViewDataBinding.historyRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void removeObserveForever() {
    }

    /**
     * Non-conversation items keep their order. Conversation items are bucketed by local midnight,
     * and each bucket becomes a synthetic CONVERSATION_GROUP item with its id, label and count.
     * Without conversations the input order is returned unsorted; with them, all items and groups
     * are sorted together.
     */
    public final ArrayList<TranslationHistoryItem> groupByDay(ArrayList<TranslationHistoryItem> items) {
        ArrayList<TranslationHistoryItem> result = new ArrayList<>();
        // A LinkedHashMap keeps the buckets in first-seen order until the final sort.
        Map<Long, List<TranslationHistoryItem>> groupedByDate = new LinkedHashMap<>();

        for (TranslationHistoryItem item : items) {
            if (item == null) continue;
            if ("CONVERSATION".equals(item.getFileType())) {
                long timestamp = item.getTimestamp();
                // The Calendar uses the default time zone, so day boundaries are the device's
                // local midnights.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // For example, items at 09:10 and 22:45 on the same local day both get that day's
                // 00:00:00.000 as their key.
                long dayKey = calendar.getTimeInMillis();

                if (!groupedByDate.containsKey(dayKey)) {
                    groupedByDate.put(dayKey, new ArrayList<>());
                }
                groupedByDate.get(dayKey).add(item);
            } else {
                result.add(item);
            }
        }

        // This return skips the sort, so with no conversations the caller's order is kept.
        if (groupedByDate.isEmpty()) {
            return result;
        }

        ArrayList<TranslationHistoryItem> groupedItems = new ArrayList<>();
        for (Map.Entry<Long, List<TranslationHistoryItem>> entry : groupedByDate.entrySet()) {
            long dayTimestamp = entry.getKey();
            int itemCount = entry.getValue().size();

            TranslationHistoryItem groupItem = new TranslationHistoryItem();
            // Embedding the midnight timestamp gives each day's group row a distinct id.
            groupItem.setId("conversation_group_" + dayTimestamp);
            groupItem.setFileType("CONVERSATION_GROUP");
            groupItem.setTimestamp(dayTimestamp);

                Calendar today = Calendar.getInstance();
                Calendar groupDate = Calendar.getInstance();
                groupDate.setTimeInMillis(dayTimestamp);

                String dateLabel;
                // The label is the today string, the yesterday string, or a yyyy-MM-dd date; both
                // year and day of year must match.
                if (today.get(Calendar.YEAR) == groupDate.get(Calendar.YEAR) &&
                        today.get(Calendar.DAY_OF_YEAR) == groupDate.get(Calendar.DAY_OF_YEAR)) {
                    dateLabel = getString(R.string.today);
                } else {
                    // Calendar.add carries into the year, so on 1 January the comparison day
                    // becomes 31 December of the previous year.
                    today.add(Calendar.DAY_OF_YEAR, -1);
                    if (today.get(Calendar.YEAR) == groupDate.get(Calendar.YEAR) &&
                            today.get(Calendar.DAY_OF_YEAR) == groupDate.get(Calendar.DAY_OF_YEAR)) {
                        dateLabel = getString(R.string.yesterday);
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    dateLabel = dateFormat.format(new Date(dayTimestamp));
                }
            }

            // The file name shows the label with the bucket size, for example the yesterday string
            // followed by " (3)".
            groupItem.setFileName(dateLabel + " (" + itemCount + ")");
            // The group's midnight timestamp is stored as text in originalText, and the bare label
            // in translatedText.
            groupItem.setOriginalText(String.valueOf(dayTimestamp));
            groupItem.setTranslatedText(dateLabel);

            groupedItems.add(groupItem);
        }

        ArrayList<TranslationHistoryItem> finalResult = new ArrayList<>();
        finalResult.addAll(result);
        finalResult.addAll(groupedItems);
        // Groups are sorted together with the plain items, so a day's group can sit between
        // ordinary entries.
        Collections.sort(finalResult, new HistoryItemComparator(2));
        return finalResult;
    }

    /**
     * Stacks the first image above the second, both scaled to the wider of the two widths, with a
     * 4-pixel grey divider between them. For example, 1080x1920 and 720x1280 give a target width
     * of 1080 and a second height of 1280*1.5=1920, for a total of 1920+1920+4=3844. It returns
     * null if either image fails to decode or drawing fails.
     */
    public static Bitmap blendBitmaps(String beforePath, String afterPath) {
        try {
            Bitmap beforeBitmap = decodeSampledBitmap(beforePath);
            Bitmap afterBitmap = decodeSampledBitmap(afterPath);

            if (beforeBitmap == null || afterBitmap == null) {
                // Whichever image did decode is recycled before returning, so its memory is freed
                // at once.
                if (beforeBitmap != null) beforeBitmap.recycle();
                if (afterBitmap != null) afterBitmap.recycle();
                return null;
            }

            int targetWidth = Math.max(beforeBitmap.getWidth(), afterBitmap.getWidth());
            float beforeScale = (float) targetWidth / beforeBitmap.getWidth();
            float afterScale = (float) targetWidth / afterBitmap.getWidth();

            int beforeHeight = (int)(beforeBitmap.getHeight() * beforeScale);
            int afterHeight = (int)(afterBitmap.getHeight() * afterScale);

            int spacing = 4;
            int totalHeight = beforeHeight + afterHeight + spacing;

            // RGB_565 uses two bytes per pixel and has no alpha channel.
            Bitmap result = Bitmap.createBitmap(targetWidth, totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(result);

            // The white fill sits under both images, so any transparent areas of the sources end
            // up white.
            canvas.drawColor(0xFFFFFFFF);

            canvas.drawBitmap(beforeBitmap,
                new Rect(0, 0, beforeBitmap.getWidth(), beforeBitmap.getHeight()),
                new Rect(0, 0, targetWidth, beforeHeight), null);

            Paint dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawRect(0, beforeHeight, targetWidth, beforeHeight + spacing, dividerPaint);

            canvas.drawBitmap(afterBitmap,
                new Rect(0, 0, afterBitmap.getWidth(), afterBitmap.getHeight()),
                new Rect(0, beforeHeight + spacing, targetWidth, totalHeight), null);

            // Both sources are recycled after drawing, so the returned bitmap is the only one left
            // for the caller.
            beforeBitmap.recycle();
            afterBitmap.recycle();
            return result;

        } catch (OutOfMemoryError e) {
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * First reads only the bounds, then decodes with a power-of-two sample size chosen so large
     * images shrink toward 2560 by 1440. For example, 5120 tall by 2880 wide halves to 2560 and
     * 1440; the loop reaches 2 and decodes at 2560x1440. At 4000x1000 the width half (500) fails
     * the loop test, so it decodes at full size.
     */
    public static Bitmap decodeSampledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // A missing or unreadable file leaves non-positive bounds, so null is returned without a
        // second decode.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        int sampleSize = 1;
        if (options.outHeight > 2560 || options.outWidth > 1440) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while ((halfHeight / sampleSize) >= 2560 && (halfWidth / sampleSize) >= 1440) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = Math.max(1, sampleSize);
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns early when the fragment isn't added, because getString and requireContext need an
     * attached context. The labeled original and translated sections are each included only when
     * non-empty.
     */
    public final void shareHistoryItem(TranslationHistoryItem item) {
        if (!isAdded()) {
            return;
        }

        StringBuilder shareText = new StringBuilder();
        if (!TextUtils.isEmpty(item.getOriginalText())) {
            shareText.append(getString(R.string.original_text)).append(":\n")
                    .append(item.getOriginalText()).append("\n\n");
        }
        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            shareText.append(getString(R.string.translated_text)).append(":\n")
                    .append(item.getTranslatedText());
        }

        if (shareText.length() == 0) {
            showToast(getString(R.string.no_content_to_share));
            return;
        }

        // The assembled text is passed to VipChecker.shareText together with the context.
        VipChecker.shareText(requireContext(), shareText.toString());
    }

    /**
     * Writes content to an "exports" folder under the app's external files directory, replacing
     * any file with the same name. It then shows the full path in a toast and opens a share
     * chooser for the file. Any failure while writing shows the export-failed toast instead.
     */
    public final void exportToFile(String content, String fileName, String mimeType) {
        try {
            File exportDir = new File(requireContext().getExternalFilesDir(null), "exports");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }

            File exportFile = new File(exportDir, fileName);

            FileWriter writer = new FileWriter(exportFile);
            writer.write(content);
            writer.close();

            showToast(getString(R.string.export_success, exportFile.getAbsolutePath()));

            shareFile(exportFile, mimeType);

        } catch (Exception e) {
            showToast(getString(R.string.export_failed));
        }
    }

    /**
     * The authority is the package name plus ".fileprovider". getUriForFile throws when no
     * provider with that authority covers the file, and every failure here is swallowed without a
     * message.
     */
    public final void shareFile(File file, String mimeType) {
        try {
            Uri fileUri = FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // The read grant lets the receiving app open the content URI without storage access of
            // its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        } catch (Exception e) {
        }
    }

    /**
     * View type whose recycled-view cap setupViews raises to 25 in the shared pool.
     */
    private static final int VIEW_TYPE_FOR_CACHE = 4;

    /**
     * Fields containing a comma, newline or double quote are wrapped in quotes with inner quotes
     * doubled; null becomes an empty field. For example, He said "hi", ok becomes "He said ""hi"",
     * ok".
     */
    public static String toCsvField(String field) {
        if (field == null) return "";
        if (field.contains(",") || field.contains("\n") || field.contains("\"")) {
            return "\"" + field.replace("\"", "\"\"") + "\"";
        }
        return field;
    }

    /**
     * Shows file-not-found when the path is empty or the file doesn't exist. Otherwise it shares
     * the file through the provider with a MIME type taken from its extension, and shows
     * share-failed on any exception.
     */
    public final void shareFileByPath(String filePath) {
        if (!isAdded()) {
            return;
        }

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
            Uri fileUri = FileProvider.getUriForFile(requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    file);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            String mimeType;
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
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                default:
                    mimeType = "*/*";
                    break;
            }
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
        } catch (Exception e) {
            showToast(getString(R.string.share_failed));
        }
    }
}
