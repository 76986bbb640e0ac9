/*
 * Shows saved translation history as a searchable, filterable list with actions on each item. On
 * view creation it wires the list, the search box and the filter chips, reads favorite ids and
 * ratings from MMKV, and then loads every record through the history manager into items. Search,
 * chip, favorite and load changes all go through applyFilters, which rebuilds filteredItems from
 * items and pushes a copy to the adapter, the count text and the empty state. Tapping an item
 * opens a popup menu for copy, share, favorite, delete and .txt or .docx export, and the exported
 * files are shared through a FileProvider.
 */
package com.mg.yurao.module.file;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.mg.base.MmkvUtils;
import com.mg.translation.dialog.UnifiedDialog;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TranslationHistoryAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentHistoryBinding;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import unnamed.App;
import unnamed.ImageSaveTask;
import unnamed.ModeSelector;
import unnamed.TranslationExporter;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 历史记录Fragment
public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {

    // 筛选类型与存储键
    private static final String ALL = "all";
    private static final String PDF = "pdf";
    private static final String DOC = "doc";
    private static final String IMAGE = "image";
    private static final String TEXT = "text";
    private static final String FAVORITES = "favorites";
    /**
     * Both keys hold JSON text in MMKV: favorites are stored as an array of item ids, and ratings
     * as an object that maps an item id to an int.
     */
    private static final String FAVORITE_KEY = "favorite_translation_ids";
    private static final String RATING_KEY = "translation_rating_data";



    public RoomTranslationHistoryManager historyManager;
    public TranslationHistoryAdapter adapter;

    /**
     * The adapter's favoriteChecker reads this set live, so adding or removing ids shows in the
     * adapter without setting the checker again.
     */
    public final HashSet<String> favoriteIds = new HashSet<>();

    public final HashMap<String, Integer> ratings = new HashMap<>();
    /**
     * Holds the full list from the last successful load; loadHistory replaces it, the delete
     * callback removes from it, and the clear callback empties it.
     */
    public List<TranslationHistoryItem> items = new ArrayList<>();
    /**
     * Derived from items on each applyFilters call; the count text and updateEmptyState read its
     * size.
     */
    public final ArrayList<TranslationHistoryItem> filteredItems = new ArrayList<>();
    /**
     * Holds one of the tag constants above and is set by the chips; searchQuery holds the trimmed
     * search text, where empty means no search.
     */
    public String typeFilter = ALL;
    public String searchQuery = "";
    public boolean isFirstLoad = true;


    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_history;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化RecyclerView、搜索、筛选和数据
        initRecyclerView();
        initSearch();
        initFilterChips();
        initButtons();
        // initData runs last because a successful load ends in applyFilters, which needs the
        // adapter and the views set up by the calls above.
        initData();

    }

    @Override
    public final void releaseResources() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    private void initRecyclerView() {
        adapter = new TranslationHistoryAdapter();
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.historyRecyclerView.setAdapter(adapter);

        // RecyclerView优化：共享缓存池、缓存数量、固定尺寸
        RecyclerView recyclerView = binding.historyRecyclerView;
        if (recyclerView != null) {
            // The pool comes from ModeSelector, so view holders can be reused by any list that
            // shares it; fixed size tells RecyclerView that its own bounds do not change with the
            // item contents.
            recyclerView.setRecycledViewPool(ModeSelector.sharedPool);
            recyclerView.setItemViewCacheSize(5);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(true);
        }
        adapter.favoriteChecker = itemId -> favoriteIds.contains(itemId);


        adapter.setOnItemClickListener(new TranslationHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TranslationHistoryItem item, View view) {
                showItemMenu(item, view);
            }

            @Override
            public void onShareClick(TranslationHistoryItem item) {
                // 直接分享项目
                shareItem(item);
            }

            @Override
            public void onFavoriteClick(TranslationHistoryItem item) {
                // 收藏切换
                toggleFavorite(item);
            }

            @Override
            public void onItemLongClick(TranslationHistoryItem item) {
                // 长按删除
                confirmDelete(item);
            }

            @Override
            public void onCopyClick(TranslationHistoryItem item) {
                // 复制译文
                copyToClipboard(item.getTranslatedText());
                showToastIfAttached(getString(R.string.copied_to_clipboard));
            }

        });
    }

    private void initSearch() {
        // 搜索文本监听逻辑
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {    String query = editable.toString().trim();
                searchQuery = query;

                // 更新清除按钮显示状态
                binding.clearSearchBtn.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                applyFilters();
            }
        });

        // 清除按钮点击逻辑
        binding.clearSearchBtn.setOnClickListener(v -> {
            // Setting empty text also fires afterTextChanged above, which resets searchQuery and
            // filters again.
            binding.searchEditText.setText("");
            searchQuery = "";
            binding.clearSearchBtn.setVisibility(View.GONE);
            applyFilters();
        });
    }

    private void initFilterChips() {
        // The two arrays are paired by index, so a chip and its tag must sit at the same position
        // in both.
        Chip[] chips = {binding.filterAll, binding.filterPdf, binding.filterDoc, binding.filterImage, binding.filterText, binding.filterFavorites};
        String[] filterTags = {ALL, PDF, DOC, IMAGE, TEXT, FAVORITES};

        for (int i = 0; i < chips.length; i++) {
            // Each iteration copies its tag into a local, so each click lambda captures its own
            // tag.
            String filterTag = filterTags[i];
            chips[i].setOnClickListener(v -> {
                typeFilter = filterTag;
                // 重置所有chip样式
                for (Chip chip : chips) {
                    // Checks only the clicked chip and unchecks the rest, so exactly one chip ends
                    // up checked.
                    chip.setChecked(chip == v);
                }
                applyFilters();
            });
        }
    }

    private void initButtons() {
        // 筛选按钮
        binding.sortBtn.setOnClickListener(v -> {
        });

        // 导出按钮（布局里没有清空按钮）
        binding.exportBtn.setOnClickListener(v -> {
        });


    }

    private void initData() {
        // 初始化历史管理器
        historyManager = RoomTranslationHistoryManager.getInstance(requireContext());

        // 加载收藏和评分数据
        try {
            // A missing key falls back to an empty JSON array or object, so a first run loads
            // nothing and raises no error.
            String favStr = MmkvUtils.getInstance(requireContext()).getString(FAVORITE_KEY, "[]");
            JSONArray favArray = new JSONArray(favStr);
            favoriteIds.clear();
            for (int i = 0; i < favArray.length(); i++) {
                favoriteIds.add(favArray.getString(i));
            }

            String ratingStr = MmkvUtils.getInstance(requireContext()).getString(RATING_KEY, "{}");
            JSONObject ratingObj = new JSONObject(ratingStr);
            ratings.clear();
            Iterator<String> keys = ratingObj.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                ratings.put(id, ratingObj.getInt(id));
            }
        } catch (Exception e) {
            // Any JSON error is swallowed: favorites parsed before the failure stay, ratings may
            // be partly filled, and loading still goes on to loadHistory.
            e.getMessage();
        }

        // 加载历史数据
        loadHistory();
    }

    private void loadHistory() {
        // 显示加载状态
        setLoading(true);

        // 加载数据
        RoomTranslationHistoryManager manager = historyManager;
        RoomTranslationHistoryManager.HistoryCallback<List<TranslationHistoryItem>> callback = new RoomTranslationHistoryManager.HistoryCallback<List<TranslationHistoryItem>>() {
            @Override
            public void onSuccess(List<TranslationHistoryItem> historyItems) {
                // The result may arrive after the fragment has left its host, and isAdded keeps it
                // from touching views or getString then.
                if (!isAdded()) return;
                // A null result becomes an empty list, so applyFilters can iterate it safely.
                items = historyItems == null ? new ArrayList<>() : historyItems;
                applyFilters();
                setLoading(false);
            }

            @Override
            public void onInvalidInput() {
                if (!isAdded()) return;
                // On failure items keeps its previous contents, the spinner is hidden, and the
                // empty state reflects whatever filteredItems already holds.
                setLoading(false);
                updateEmptyState();
            }
        };
        // Entities are turned into items with toItemList before they reach the callback, and any
        // stream error goes to onInvalidInput instead.
        manager.repository.loadAllRecords().subscribe(
                entities -> callback.onSuccess(manager.toItemList(entities)),
                throwable -> callback.onInvalidInput());
    }

    public final void applyFilters() {
        filteredItems.clear();


        for (TranslationHistoryItem item : items) {
            // 类型过滤
            boolean typeMatch = ALL.equals(typeFilter) ||
                    FAVORITES.equals(typeFilter);

            // ALL and FAVORITES accept every file type at this point, and favorites are narrowed
            // by id further down.
            if (!typeMatch) {
                // 文件类型判断
                String fileName = item.getFileName();
                if (fileName == null) {
                    // An item with no file name is treated as plain text, so it matches only the
                    // TEXT filter; with PDF selected, a null name gives false and the item is
                    // skipped.
                    typeMatch = TEXT.equals(typeFilter);

                } else {
                    // Starting at true lets an unknown tag fall through to the default branch and
                    // match. Matching uses the lower-cased extension, so "Scan.JPEG" passes IMAGE
                    // and "notes.TXT" passes TEXT.
                    typeMatch = true;
                    String lowerCaseFileName = fileName.toLowerCase();
                    switch (typeFilter) {
                        case PDF:
                            typeMatch = lowerCaseFileName.endsWith(".pdf");
                            break;
                        case DOC:
                            typeMatch = lowerCaseFileName.endsWith(".doc") ||
                                    lowerCaseFileName.endsWith(".docx");
                            break;
                        case IMAGE:
                            typeMatch = lowerCaseFileName.endsWith(".jpg") ||
                                    lowerCaseFileName.endsWith(".jpeg") ||
                                    lowerCaseFileName.endsWith(".png") ||
                                    lowerCaseFileName.endsWith(".gif") ||
                                    lowerCaseFileName.endsWith(".bmp") ||
                                    lowerCaseFileName.endsWith(".webp");
                            break;
                        case TEXT:
                            typeMatch = lowerCaseFileName.endsWith(".txt");
                            break;
                        default:
                            // 默认匹配所有类型
                            break;
                    }
                }
            }

            if (!typeMatch) {
                continue;
            }

            // 收藏过滤
            if (FAVORITES.equals(typeFilter) && !favoriteIds.contains(item.getId())) {
                continue;
            }

            // 搜索过滤
            if (!searchQuery.isEmpty()) {
                // Search is a case-insensitive substring test on the original text, the translated
                // text and the file name, where null fields count as empty. For example, the query
                // "abc" keeps an item whose only hit is the file "ABC.pdf".
                String query = searchQuery.toLowerCase();
                String original = item.getOriginalText() == null ? "" : item.getOriginalText().toLowerCase();
                String translated = item.getTranslatedText() == null ? "" : item.getTranslatedText().toLowerCase();
                String fileName = item.getFileName() == null ? "" : item.getFileName().toLowerCase();

                if (!original.contains(query) &&
                        !translated.contains(query) &&
                        !fileName.contains(query)) {
                    continue;
                }
            }

            filteredItems.add(item);
        }
        // 排序
        Collections.sort(filteredItems, (a, b) -> Long.compare(b.getTimestamp(),a.getTimestamp()));
        // 更新Adapter
        adapter.submitList(new ArrayList<>(filteredItems));


        // 更新记录计数
        String countText = getString(R.string.history_count_format, filteredItems.size());
        binding.resultCountText.setText(countText);


        updateEmptyState();
    }

    public final void updateEmptyState() {
        boolean isEmpty = filteredItems.isEmpty();
        binding.emptyStateLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.historyRecyclerView.setVisibility(isEmpty ? RecyclerView.GONE : RecyclerView.VISIBLE);

        if (isEmpty) {
            // Message priority: a non-empty search comes first, then any chip other than ALL
            // (favorites included), and otherwise the plain no-history text.
            if (!searchQuery.isEmpty()) {
                binding.emptyStateText.setText(R.string.no_search_results);
            } else if (!ALL.equals(typeFilter)) {
                binding.emptyStateText.setText(R.string.no_filtered_results);
            } else {
                binding.emptyStateText.setText(R.string.no_history_records);
            }
        }
    }

    public final void setLoading(boolean isLoading) {
        binding.loadingProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public final void showItemMenu(TranslationHistoryItem item, View view) {
        PopupMenu popupMenu = new PopupMenu(requireContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_history_item, popupMenu.getMenu());

        // 动态设置收藏菜单标题
        boolean isFavorite = favoriteIds.contains(item.getId());
        // The title is taken from the current favorite state each time, and a new PopupMenu is
        // built on every tap, so the title matches the item when the menu opens.
        popupMenu.getMenu().findItem(R.id.action_favorite).setTitle(isFavorite ? R.string.remove_from_favorites : R.string.add_to_favorites);

        popupMenu.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();

            if (itemId == R.id.action_delete) {
                confirmDelete(item);
                return true;
            }

            return false;
        });
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            int itemId = menuItem.getItemId();


            if (itemId == R.id.action_delete) {
                confirmDelete(item);
                return true;
            } else if (itemId == R.id.action_copy) {
                copyToClipboard(item.getTranslatedText());
                showToastIfAttached(getString(R.string.copied_to_clipboard));
                return true;
            } else if (itemId == R.id.action_share) {
                shareItem(item);

                return true;
            } else if (itemId == R.id.action_export_txt) {
                // The file name carries the current time in milliseconds, so repeated exports
                // normally produce separate files.
                exportToFile(item.getTranslatedText(), "translation_" + System.currentTimeMillis() + ".txt", "text/plain");
                return true;
            } else if (itemId == R.id.action_export_docx) {
                // A .docx is a zipped Word document, so the translation goes through the app's Word
                // writer (as TranslationExporter does) and is then shared like the other exports.
                App.instance.getCiInstance().executor.execute(new ImageSaveTask(requireContext(), new TranslationExporter.Callback() {
                    @Override
                    public void onSuccess(File file) {
                        // The task can finish after the fragment is detached, so the toast and the
                        // share happen only while it is still added.
                        if (isAdded()) {
                            showToastIfAttached(getString(R.string.export_success, file.getAbsolutePath()));
                            shareFile(file, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (isAdded()) showToastIfAttached(getString(R.string.export_failed));
                    }
                }, "translation_" + System.currentTimeMillis() + ".docx", item.getTranslatedText()));
                return true;
            } else if (itemId == R.id.action_favorite) {
                // 收藏/取消收藏
                toggleFavorite(item);
                return true;
            }

            return false;
        });

        popupMenu.show();
    }

    public final void toggleFavorite(TranslationHistoryItem item) {
        String itemId = item.getId();
        if (favoriteIds.contains(itemId)) {
            favoriteIds.remove(itemId);
            showToastIfAttached(getString(R.string.removed_from_favorites));
        } else {
            favoriteIds.add(itemId);
            showToastIfAttached(getString(R.string.added_to_favorites));
        }

        // 保存收藏
        try {
            // The whole set is written again as a JSON array on each toggle, so the stored order
            // follows HashSet iteration. The applyFilters call after saving makes an unfavorited
            // item disappear at once while the FAVORITES chip is active.
            JSONArray array = new JSONArray();
            for (String id : favoriteIds) {
                array.put(id);
            }
            MmkvUtils.getInstance(requireContext()).putString(FAVORITE_KEY, array.toString());
        } catch (Exception e) {
            e.getMessage();
        }

        // 更新筛选
        applyFilters();
    }

    public final void confirmDelete(TranslationHistoryItem item) {
        // Nothing changes until the user confirms. A null id is ignored; otherwise the id goes to
        // historyManager with a HistoryFragment$5 callback, which removes the item from items and
        // filters again on success.
        new UnifiedDialog.Builder(requireContext())
                .title(getString(R.string.delete))
                .message(getString(R.string.delete_history_confirm))
                .confirm(getString(R.string.confirm), v -> {
                    if (item.getId() != null) {
                        historyManager.loadItemById(item.getId(), new HistoryFragment$5(this, item));
                    }


                })
                .cancel(getString(R.string.cancel), v -> {
                })
                .show();
    }

    public final void copyToClipboard(String text) {
        // Null or empty text returns without touching the clipboard.
        if (TextUtils.isEmpty(text)) return;

        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translation", text);
        clipboard.setPrimaryClip(clip);
    }

    public final void shareItem(TranslationHistoryItem item) {
        StringBuilder shareText = new StringBuilder();

        // Each part is added only when it is non-empty. With both parts, the text is label, colon
        // and newline, then the original, a blank line, the second label, colon and newline, then
        // the translation; with neither part, an empty string is still sent.
        if (!TextUtils.isEmpty(item.getOriginalText())) {
            shareText.append(getString(R.string.original_text)).append(":\n")
                    .append(item.getOriginalText()).append("\n\n");
        }
        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            shareText.append(getString(R.string.translated_text)).append(":\n")
                    .append(item.getTranslatedText());
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

    public static String escapeCsv(String text) {
        if (text == null) return "";
        // Wraps the text in quotes and doubles any inner quotes only when it holds a comma, a
        // newline or a quote. For example, say "hi", ok becomes "say ""hi"", ok", plain text is
        // returned unchanged, and null becomes an empty string.
        if (text.contains(",") || text.contains("\n") || text.contains("\"")) {
            return "\"" + text.replace("\"", "\"\"") + "\"";
        }
        return text;
    }

    public final void exportToFile(String content, String fileName, String mimeType) {
        try {
            // Files go to an exports folder under the app's external files directory, and mkdirs
            // is tried only when that folder is missing.
            File exportDir = new File(requireContext().getExternalFilesDir(null), "exports");
            if (!exportDir.exists()) exportDir.mkdirs();

            File file = new File(exportDir, fileName);
            // try-with-resources closes the writer before the file is shared, so the receiving app
            // reads the full content.
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(content);
            }

            showToastIfAttached(getString(R.string.export_success, file.getAbsolutePath()));

            // 分享文件
            shareFile(file, mimeType);
        } catch (Exception e) {
            e.getMessage();
            // Any exception, whether from the folder, the write or the share setup, ends in the
            // failure toast, and later steps are skipped.
            showToastIfAttached(getString(R.string.export_failed));
        }
    }

    public final void shareFile(File file,String mimeType) {
        try {
            // The authority must match the FileProvider declared for this package, and
            // getUriForFile throws for a file outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant lets the chosen app open the content URI without storage permission
            // of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (Exception e) {
            // A failure here ends silently with no toast.
            e.getMessage();
        }
    }


    public final void showToastIfAttached(String message) {
        // requireContext throws once the fragment is detached, and several callers run from
        // asynchronous callbacks, so the toast is skipped in that case.
        if (isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
