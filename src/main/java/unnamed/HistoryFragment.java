/*
 * Shows saved translation records as a list that can be filtered by file kind or favourites,
 * searched, sorted by time, exported as CSV and acted on row by row. Records load once from the
 * history manager's database into allItems. Every change of filter, query, order or favourites
 * goes through applyFilters, which rebuilds filteredItems, hands the adapter a copy and refreshes
 * the count and empty-state views. Favourite ids are saved as a JSON array in PreferenceStore2 on
 * each toggle. applyFilters uses the adapter, so it must not run before onViewCreated creates it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentHistoryBinding;
import com.mg.yurao.module.file.database.entities.TranslationRecord;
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

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> {

    /**
     * Created in onViewCreated and null before then, so applyFilters called earlier would throw
     * NullPointerException.
     */
    public TranslationHistoryAdapter adapter;
    public TranslationHistoryManager viewModel;

    /**
     * Ids of favourite records, loaded from preferences when the view is created. The adapter's
     * favoriteChecker reads this same set, so toggles show on the next bind without copying.
     */
    public final HashSet<String> favoriteIds = new HashSet<>();
    /**
     * Rating per record id, parsed at view creation from the stored JSON object of id to integer.
     */
    public final HashMap<String, Integer> ratings = new HashMap<>();
    /**
     * Every loaded record. It is replaced as a whole when the database load completes and shrunk
     * by deleteItem; it starts empty, so filters applied before loading show nothing.
     */
    public List<TranslationHistoryItem> allItems = new ArrayList<>();
    /**
     * Rows currently shown, rebuilt from allItems by applyFilters. Export and the count text both
     * use it, so they follow the active filter and search.
     */
    public final ArrayList<TranslationHistoryItem> filteredItems = new ArrayList<>();

    /**
     * One of all, pdf, doc, image, text or favorites, set by the filter chips.
     */
    public String filterType = "all";
    /**
     * Empty means no text filter; matching lowercases both sides, so case does not matter.
     */
    public String searchQuery = "";
    /** Sort order of the list, flipped by the sort button. */
    public boolean newestFirst = true;
    public boolean autoLoad = true;

    @Override
    public void initObserveForever() {
    }

    @Override
    public void removeObserveForever() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must exist before any listener or the load callback runs, since each of those paths ends
        // in applyFilters calling submitList.
        adapter = new TranslationHistoryAdapter();
        mViewDataBinding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewDataBinding.historyRecyclerView.setAdapter(adapter);
        RecyclerView list = mViewDataBinding.historyRecyclerView;
        // Gives the list a fresh recycled view pool and keeps up to five off-screen rows cached
        // for quick reuse while scrolling.
        if (list != null) {
            list.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            list.setItemViewCacheSize(5);
            list.setHasFixedSize(true);
            list.setNestedScrollingEnabled(true);
        }
        // A method reference bound to the set, so later additions and removals are seen without
        // reassigning the checker.
        adapter.favoriteChecker = favoriteIds::contains;

        adapter.setOnItemClickListener(new TranslationHistoryAdapter.OnItemClickListener() {
            // Tapping a row copies its translation.
            @Override
            public void onDetailClick(TranslationHistoryItem item) {
                copyToClipboard(item.getTranslatedText());
            }

            @Override
            public void onStarClick(TranslationHistoryItem item) {
                toggleFavorite(item);
            }

            @Override
            public void onItemClick(TranslationHistoryItem item, View anchor) {
                showItemMenu(HistoryFragment.this, item, anchor);
            }

            @Override
            public void onItemDelete(TranslationHistoryItem item) {
                confirmDelete(item);
            }

            @Override
            public void onItemAction(TranslationHistoryItem item) {
                shareItem(item);
            }
        });

        mViewDataBinding.searchEditText.addTextChangedListener(new TrimmedTextWatcher(this));

        // Clearing fires the watcher, which resets the query and refilters.
        mViewDataBinding.clearSearchBtn.setOnClickListener(v -> mViewDataBinding.searchEditText.setText(""));

        // Parallel to types: chips[i] selects types[i]; both arrays must keep the same length.
        Chip[] chips = {mViewDataBinding.filterAll, mViewDataBinding.filterPdf, mViewDataBinding.filterDoc,
                mViewDataBinding.filterImage, mViewDataBinding.filterText, mViewDataBinding.filterFavorites};
        String[] types = {"all", "pdf", "doc", "image", "text", "favorites"};
        for (int i = 0; i < chips.length; i++) {
            String type = types[i];
            // Each listener captures its own copy of type. A click checks only the clicked chip,
            // unchecks the others, then refilters.
            chips[i].setOnClickListener(v -> {
                filterType = type;
                for (Chip chip : chips) chip.setChecked(chip == v);
                applyFilters();
            });
        }

        // Switches between newest-first and oldest-first and re-sorts through applyFilters; the
        // filter and query stay as they are.
        mViewDataBinding.sortBtn.setOnClickListener(v -> {
            newestFirst = !newestFirst;
            applyFilters();
        });
        mViewDataBinding.exportBtn.setOnClickListener(v -> exportCsv());

        viewModel = TranslationHistoryManager.getInstance(requireContext());
        // Both preference values are read inside one try, so malformed favourite JSON also skips
        // the ratings, can leave favoriteIds empty or partly filled, and is caught without any
        // message.
        try {
            // The defaults of an empty JSON array and an empty object make a first launch parse to
            // an empty set and map.
            String json = PreferenceStore2.getInstance(requireContext()).getString("favorite_translation_ids", "[]");
            JSONArray arr = new JSONArray(json);
            favoriteIds.clear();
            for (int i = 0; i < arr.length(); i++) favoriteIds.add(arr.getString(i));

            String ratingJson = PreferenceStore2.getInstance(requireContext()).getString("translation_rating_data", "{}");
            JSONObject obj = new JSONObject(ratingJson);
            ratings.clear();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                ratings.put(k, obj.getInt(k));
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // The spinner stays until one of the two callbacks runs. Both hide it, and an error also
        // toasts a load failure and leaves the list unchanged.
        setLoading(true);
        TranslationHistoryManager manager = viewModel;
        manager.database.loadAllRecords()
                .subscribe(records -> {
                    ArrayList<TranslationHistoryItem> items = new ArrayList<>();
                    for (TranslationRecord record : records) {
                        // Converts each stored record into a list item; allItems is swapped only
                        // after the whole list is built.
                        items.add(TranslationHistoryManager.toHistoryItem(record));
                    }
                    allItems = items;
                    applyFilters();
                    setLoading(false);
                }, throwable -> {
                    setLoading(false);
                    showToast(getString(R.string.load_data_failed));
                });
    }

    public final void setLoading(boolean loading) {
        mViewDataBinding.loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps an item that passes the type test, then the favourites test, then the search test. For
     * the type test, all and favorites accept any file, and a null file name counts only as text.
     * Otherwise the lowercase extension decides: Report.DOCX passes doc and notes.TXT passes text.
     * An unknown filterType accepts every item.
     */
    public final void applyFilters() {
        filteredItems.clear();
        for (TranslationHistoryItem item : allItems) {
            boolean match = "all".equals(filterType) || "favorites".equals(filterType);
            if (!match) {
                String path = item.getFileName();
                if (path == null) match = "text".equals(filterType);
                else {
                    String lower = path.toLowerCase();
                    switch (filterType) {
                        case "pdf":
                            match = lower.endsWith(".pdf");
                            break;
                        case "doc":
                            match = lower.endsWith(".doc") || lower.endsWith(".docx");
                            break;
                        case "image":
                            match = lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                                    || lower.endsWith(".gif") || lower.endsWith(".bmp") || lower.endsWith(".webp");
                            break;
                        case "text":
                            match = lower.endsWith(".txt");
                            break;
                        default:
                            match = true;
                            break;
                    }
                }
            }
            // Under favorites only ids in favoriteIds survive; the type test has already let every
            // item through.
            if (!match || ("favorites".equals(filterType) && !favoriteIds.contains(item.getId())))
                continue;

            // A case-insensitive substring search over original text, translation and file name,
            // with null fields treated as empty. Query "hel" keeps a row whose translation is
            // "Hello".
            if (!searchQuery.isEmpty()) {
                String q = searchQuery.toLowerCase();
                String original = item.getOriginalText() != null ? item.getOriginalText().toLowerCase() : "";
                String trans = item.getTranslatedText() != null ? item.getTranslatedText().toLowerCase() : "";
                String file = item.getFileName() != null ? item.getFileName().toLowerCase() : "";
                if (!(original.contains(q) || trans.contains(q) || file.contains(q))) continue;
            }
            filteredItems.add(item);
        }
        // Sorts by timestamp, descending when newestFirst is set. A fresh copy is submitted, so
        // the adapter is not given the list this method clears on its next run.
        Collections.sort(filteredItems, (a, b) -> newestFirst ? Long.compare(b.getTimestamp(), a.getTimestamp()) : Long.compare(a.getTimestamp(), b.getTimestamp()));
        adapter.submitList(new ArrayList<>(filteredItems));
        updateCountText();
        updateEmptyState();
    }

    public final void updateCountText() {
        // Shows the number of rows after filtering, not the total loaded.
        String text = getString(R.string.history_count_format, filteredItems.size());
        mViewDataBinding.resultCountText.setText(text);
    }

    public final void updateEmptyState() {
        boolean empty = filteredItems.isEmpty();
        mViewDataBinding.emptyStateLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        mViewDataBinding.historyRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Message priority: an active search wins, then any filter other than all (favorites
        // included), and only otherwise the plain no-history text.
        if (empty) {
            if (!searchQuery.isEmpty()) mViewDataBinding.emptyStateText.setText(R.string.no_search_results);
            else if (!"all".equals(filterType)) mViewDataBinding.emptyStateText.setText(R.string.no_filtered_results);
            else mViewDataBinding.emptyStateText.setText(R.string.no_history_records);
        }
    }

    /**
     * Static, with the host passed in. The favourite entry's title reflects membership at the
     * moment the menu opens.
     */
    public static void showItemMenu(HistoryFragment host, TranslationHistoryItem item, View anchor) {
        PopupMenu popup = new PopupMenu(host.requireContext(), anchor);
        popup.getMenuInflater().inflate(R.menu.menu_history_item, popup.getMenu());

        boolean isFav = host.favoriteIds.contains(item.getId());
        MenuItem favItem = popup.getMenu().findItem(R.id.action_favorite);
        favItem.setTitle(isFav ? R.string.remove_from_favorites : R.string.add_to_favorites);
        // Returns true for each handled item so the menu consumes the click, and false for unknown
        // ids. Only the two copy actions toast; tapping a row copies the translation without a
        // toast.
        popup.setOnMenuItemClickListener(mi -> {
            if (R.id.action_copy_original == mi.getItemId()) {
                host.copyToClipboard(item.getOriginalText());
                host.showToast(host.getString(R.string.text_copied));
                return true;
            }
            if (R.id.action_copy_translated == mi.getItemId()) {
                host.copyToClipboard(item.getTranslatedText());
                host.showToast(host.getString(R.string.text_copied));
                return true;
            }
            if (R.id.action_favorite == mi.getItemId()) {
                host.toggleFavorite(item);
                return true;
            }
            if (R.id.action_share == mi.getItemId()) {
                host.shareItem(item);
                return true;
            }
            if (R.id.action_delete == mi.getItemId()) {
                host.confirmDelete(item);
                return true;
            }
            return false;
        });
        popup.show();
    }

    public final void copyToClipboard(String text) {
        // Null or empty text leaves the clipboard untouched, so copying a row with no translation
        // keeps whatever was copied before.
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translation", text);
        clipboard.setPrimaryClip(clip);
    }

    public final void shareItem(TranslationHistoryItem item) {
        // Builds labelled sections for original and translated text and skips empty ones; with
        // both empty the chooser still opens with an empty message.
        String shareText = "";
        if (!TextUtils.isEmpty(item.getOriginalText())) {
            shareText += getString(R.string.original_text) + ":\n" + item.getOriginalText() + "\n\n";
        }
        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            shareText += getString(R.string.translated_text) + ":\n" + item.getTranslatedText();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    /**
     * The confirm button closes the dialog before deleting; cancel is handled by a
     * DialogActionListener.
     */
    public final void confirmDelete(TranslationHistoryItem item) {
        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(requireContext());
        builder.title = getString(R.string.delete);
        builder.message = getString(R.string.delete_history_confirm);
        builder.positiveText = getString(R.string.confirm);
        builder.positiveListener = dialog -> {
            dialog.dismiss();
            deleteItem(item);
        };
        builder.negativeText = getString(R.string.cancel);
        builder.negativeListener = new DialogActionListener(16);
        builder.createAndShow();
    }

    /** Removes the row from the database and, once gone, from the shown list. */
    public final void deleteItem(TranslationHistoryItem item) {
        // The shown list changes only in onResult: the item leaves allItems (matched with equals)
        // and its id leaves favoriteIds. onEmpty shows a failure toast and keeps the row.
        viewModel.loadById(new TranslationHistoryManager.ResultCallback() {
            @Override
            public void onEmpty() {
                showToast(getString(R.string.operation_failed));
            }

            @Override
            public void onResult(java.io.Serializable result) {
                allItems.remove(item);
                favoriteIds.remove(item.getId());
                applyFilters();
            }
        }, item.getId());
    }

    /** Exports the rows currently shown as CSV (time, file, original, translation). */
    public final void exportCsv() {
        // Writes the header, then one line per shown row with the raw timestamp number. A row with
        // timestamp 123, file a,b.pdf, original Hi and translation Hallo becomes
        // 123,"a,b.pdf",Hi,Hallo.
        StringBuilder csv = new StringBuilder("time,file,original,translation\n");
        for (TranslationHistoryItem item : filteredItems) {
            csv.append(item.getTimestamp()).append(',')
                    .append(escapeCsv(item.getFileName())).append(',')
                    .append(escapeCsv(item.getOriginalText())).append(',')
                    .append(escapeCsv(item.getTranslatedText())).append('\n');
        }
        // The current time in the name keeps repeated exports from overwriting each other, unless
        // two exports fall in the same millisecond.
        exportToFile(csv.toString(), "history_" + System.currentTimeMillis() + ".csv", "text/csv");
    }

    public final void exportToFile(String content, String filename, String mime) {
        try {
            // The mkdirs result is not checked, so a failure to create the folder surfaces when
            // the writer opens the file and lands in the catch.
            File dir = new File(requireContext().getExternalFilesDir(null), "exports");
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, filename);
            // try-with-resources closes the writer even if writing fails, before the catch shows
            // the failure toast.
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(content);
            }

            showToast(getString(R.string.export_success, file.getAbsolutePath()));
            // Sharing starts only after a successful write and follows the success toast that
            // shows the file path.
            shareFile(file, mime);
        } catch (Exception e) {
            showToast(getString(R.string.export_failed));
        }
    }

    public final void shareFile(File file, String mime) {
        try {
            // The authority is the package name plus .fileprovider and must match a FileProvider
            // the app declares. Otherwise getUriForFile throws and the share is skipped without a
            // message.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mime);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app temporary read access to the content URI, which it could
            // not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Flips membership of the item's id and toasts the new state. It then saves the whole set as a
     * JSON array, replacing the stored one, and refilters so the favorites view and stars update.
     * The array order follows HashSet iteration, not the order favourites were added.
     */
    public final void toggleFavorite(TranslationHistoryItem item) {
        String id = item.getId();
        if (favoriteIds.contains(id)) {
            favoriteIds.remove(id);
            showToast(getString(R.string.removed_from_favorites));
        } else {
            favoriteIds.add(id);
            showToast(getString(R.string.added_to_favorites));
        }
        try {
            JSONArray arr = new JSONArray();
            for (String favoriteId : favoriteIds) arr.put(favoriteId);
            PreferenceStore2.getInstance(requireContext()).putString("favorite_translation_ids", arr.toString());
        } catch (Exception e) {
            e.getMessage();
        }
        applyFilters();
    }

    // Quotes a CSV field when it contains a comma, line break or quote.
    public static String escapeCsv(String s) {
        // Null becomes an empty field, and plain text passes through unchanged. He said "hi", ok
        // becomes the same text wrapped in quotes, with each inner quote doubled.
        if (s == null) return "";
        if (s.contains(",") || s.contains("\n") || s.contains("\"")) {
            return "\"" + s.replace("\"", "\"\"") + "\"";
        }
        return s;
    }

    public final void showToast(final String message) {
        // Callbacks such as the database load can arrive after the fragment is detached, when
        // requireContext would throw IllegalStateException; this check skips the toast then.
        if (isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
