/*
 * Shows translation history entries in a RecyclerView whose row count is the submitted list's size
 * plus a set of extra highlight positions that have no backing item. Binding turns an adapter
 * position into a list index by subtracting the highlight positions before it. It then fills the
 * row's label or icon, date and favorite star from the item and attaches click listeners.
 * onCreateViewHolder records a row width that both creation and binding force onto each row's
 * first child. submitList drops the highlight rows once, while a clear is pending, before handing
 * the list to the diffing base class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public final class TranslationHistoryAdapter extends ListAdapter<TranslationHistoryItem, RecyclerView.ViewHolder> {

    /**
     * Each thread gets its own formatter because SimpleDateFormat keeps mutable state and is not
     * thread-safe; the supplier builds one on a thread's first get.
     */
    public static final ThreadLocal<SimpleDateFormat> LOCAL_DATE_FORMAT = ThreadLocal.withInitial(new IndexedSupplier(12));

    /**
     * Set through setOnItemClickListener, and it may be null until then.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Row width in pixels from the last onCreateViewHolder call; while it is 0, no width is forced
     * on rows.
     */
    public int itemWidth = 0;
    /**
     * Adapter positions of rows with no list item behind them; each one adds a row to getItemCount
     * and shifts later items down by one.
     */
    public final HashSet<Integer> highlightPositions = new HashSet<>();
    /**
     * While true, highlight positions get view type 5, and the next submitList empties the set.
     */
    public boolean pendingClear = false;
    /**
     * Set by the first clearing submitList; after that, the clear never runs again.
     */
    public boolean cleared = false;
    /**
     * Optional; when it is null, every row is drawn as not favorite.
     */
    public FavoriteChecker favoriteChecker;

    public static final DiffUtil.ItemCallback<TranslationHistoryItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<TranslationHistoryItem>() {
        @Override
        public boolean areContentsTheSame(TranslationHistoryItem oldItem, TranslationHistoryItem newItem) {
            // Content equality is whatever the item's equals compares; rows whose items are equal
            // are not rebound.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(TranslationHistoryItem oldItem, TranslationHistoryItem newItem) {
            String oldId = oldItem.getId();
            String newId = newItem.getId();
            // Null-safe id match: two items with null ids count as the same item.
            return oldId == null ? newId == null : oldId.equals(newId);
        }
    };

    /**
     * Implementers must supply detail and star clicks; the other three callbacks default to doing
     * nothing.
     */
    public interface OnItemClickListener {
        void onDetailClick(TranslationHistoryItem item);

        void onStarClick(TranslationHistoryItem item);

        default void onItemClick(TranslationHistoryItem item, View view) {}

        default void onItemDelete(TranslationHistoryItem item) {}

        default void onItemAction(TranslationHistoryItem item) {}
    }

    public TranslationHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final int getItemCount() {
        int actualCount = super.getItemCount();
        // For example, 10 list items and 2 highlight positions report 12 rows.
        return actualCount + highlightPositions.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 5 applies only when a clear is pending and the position is a highlight row; all
        // other positions, in range or not, get type 4.
        if (position >= 0 && position < getItemCount() &&
            pendingClear && highlightPositions.contains(position)) {
            return 5;
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only HistoryViewHolder, so every holder made there passes this
        // check.
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            int actualPosition = position;
            // Highlight rows placed before this position have no backing list item
            int highlightCount = 0;
            for (Integer highlightPos : highlightPositions) {
                if (highlightPos < position) {
                    highlightCount++;
                }
            }
            // For example, with highlights {1, 4}, position 5 has two before it and maps to index
            // 3, while position 4 is itself a highlight and maps to -1, so its row is not bound.
            actualPosition = highlightPositions.contains(position) ? -1 : position - highlightCount;

            List<TranslationHistoryItem> items = getCurrentList();
            // A row with no valid index or a null item keeps whatever views and listeners it had
            // when it was recycled.
            if (actualPosition >= 0 && actualPosition < items.size()) {
                TranslationHistoryItem item = items.get(actualPosition);
                if (item != null) {
                    // Undoes any horizontal scroll left on a recycled row so that the row opens at
                    // its start.
                    if (holder.itemView.getScrollX() != 0) {
                        holder.itemView.scrollTo(0, 0);
                    }

                    // Keep the row content as wide as the list so swipe actions stay hidden
                    if (itemWidth > 0 && holder.itemView instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) holder.itemView;
                        if (viewGroup.getChildCount() > 0) {
                            View layout = viewGroup.getChildAt(0);
                            // Reset only when the measured width differs, so rows already at full
                            // width skip a new layout pass.
                            if (layout.getWidth() != itemWidth) {
                                ViewGroup.LayoutParams params = layout.getLayoutParams();
                                params.width = itemWidth;
                                layout.setLayoutParams(params);
                            }
                        }
                    }

                    TranslationHistoryItemBindingBase binding = historyHolder.binding;
                    TextView fileNameText = binding.fileNameText;
                    View fileTypeContainer = binding.fileTypeBackground;
                    View rootView = binding.root;
                    ImageView starButton = binding.starIcon;

                    fileNameText.setText(item.getFileName());

                    String fileType = item.getFileType();
                    // Null is treated as empty, which matches no case and falls through to the
                    // FILE label.
                    if (fileType == null) {
                        fileType = "";
                    }
                    String fileTypeText = "";
                    int backgroundRes = R.drawable.bg_file_type_text;
                    int iconRes = 0;
                    boolean showIcon = false;

                    // The String switch is case-sensitive, so a lower-case pdf gets the generic
                    // FILE label, not PDF.
                    switch (fileType) {
                        case "TXT":
                        case "TEXT":
                            fileTypeText = "TXT";
                            backgroundRes = R.drawable.bg_file_type_text;
                            break;
                        case "DOC":
                        case "DOCX":
                        case "WORD":
                            fileTypeText = "DOC";
                            backgroundRes = R.drawable.bg_file_type_doc;
                            break;
                        case "PDF":
                            fileTypeText = "PDF";
                            backgroundRes = R.drawable.bg_file_type_pdf;
                            break;
                        // From here on, types show an icon in place of the text label; both
                        // conversation types share one background and one icon.
                        case "SCREEN":
                            fileTypeText = "";
                            backgroundRes = R.drawable.bg_file_type_screen;
                            iconRes = R.drawable.ic_screenshot_24;
                            showIcon = true;
                            break;
                        case "IMAGE":
                            fileTypeText = "";
                            backgroundRes = R.drawable.bg_file_type_image;
                            iconRes = R.drawable.baseline_image_24;
                            showIcon = true;
                            break;
                        case "TEXT_INPUT":
                            fileTypeText = "";
                            backgroundRes = R.drawable.bg_file_type_text_input;
                            iconRes = R.drawable.ic_text_format_24;
                            showIcon = true;
                            break;
                        case "CONVERSATION":
                            fileTypeText = "";
                            backgroundRes = R.drawable.bg_file_type_conversation;
                            iconRes = R.drawable.ic_chat_bubble_24;
                            showIcon = true;
                            break;
                        case "CONVERSATION_GROUP":
                            fileTypeText = "";
                            backgroundRes = R.drawable.bg_file_type_conversation;
                            iconRes = R.drawable.ic_chat_bubble_24;
                            showIcon = true;
                            break;
                        default:
                            fileTypeText = "FILE";
                            backgroundRes = R.drawable.bg_file_type_text;
                            break;
                    }

                    // The background is set on every bind, so a recycled row never keeps a
                    // previous type's color.
                    fileTypeContainer.setBackgroundResource(backgroundRes);

                    TextView fileTypeTextView = binding.fileTypeLabel;
                    ImageView fileTypeIconView = binding.fileTypeIcon;

                    // The icon shows only when the type asked for one and supplied a resource;
                    // otherwise the text label shows, even when it is empty.
                    if (showIcon && iconRes != 0) {
                        fileTypeTextView.setVisibility(View.GONE);
                        fileTypeIconView.setVisibility(View.VISIBLE);
                        fileTypeIconView.setImageResource(iconRes);
                    } else {
                        fileTypeTextView.setVisibility(View.VISIBLE);
                        fileTypeIconView.setVisibility(View.GONE);
                        fileTypeTextView.setText(fileTypeText);
                    }

                    SimpleDateFormat sdf = LOCAL_DATE_FORMAT.get();
                    // A null formatter skips the date, so a recycled row keeps its earlier date
                    // text.
                    if (sdf != null) {
                        // The timestamp goes to Date, so it is read as epoch milliseconds and
                        // formatted in the formatter's time zone.
                        String dateStr = sdf.format(new Date(item.getTimestamp()));
                        binding.dateText.setText(dateStr);
                    }

                    // New listeners are made on each bind and capture the current item, so clicks
                    // on a recycled row act on the item last bound there.
                    binding.primaryAction.setOnClickListener(new StarAndLanguageItemClickListener(0, historyHolder, item));
                    binding.secondaryAction.setOnClickListener(new HistoryItemClickListener(historyHolder, item));

                    boolean isFavorite = false;
                    if (favoriteChecker != null) {
                        String itemId = item.getId();
                        // The checker is asked with the raw id, which may be null.
                        isFavorite = favoriteChecker.isFavorite(itemId);
                    }

                    // Icon and tint are both chosen on every bind, so a recycled row never shows
                    // the other favorite state.
                    starButton.setImageResource(isFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
                    starButton.setColorFilter(ContextCompat.getColor(
                        rootView.getContext(),
                        isFavorite ? R.color.favorite_star_color : R.color.text_hint_v4));

                    starButton.setOnClickListener(new StarClickListener(TranslationHistoryAdapter.this, item, 1));

                    rootView.setOnClickListener(new HistoryRowClickListener(historyHolder, item, 1));
                    rootView.setOnLongClickListener(new HistoryLongClickListener(historyHolder, item));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int width = parent.getWidth();
        // Before layout the parent has no width yet; estimate it from the screen
        if (width == 0) width = parent.getContext().getResources().getDisplayMetrics().widthPixels - (int) (32 * parent.getContext().getResources().getDisplayMetrics().density);
        // For example, an unmeasured parent on a 1080 px screen at density 3 gives 1080 - 96 =
        // 984; each holder creation overwrites this adapter-wide width.
        itemWidth = width;

        TranslationHistoryItemBindingBase binding = (TranslationHistoryItemBindingBase) BindingHelper.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_translation_history,
                parent,
                false,
                null);

        // Sets the first child's width unconditionally because a new row has not been measured
        // yet; binding later repeats this only on a mismatch.
        if (itemWidth > 0 && binding.root instanceof ViewGroup) {
            ViewGroup rootGroup = (ViewGroup) binding.root;
            if (rootGroup.getChildCount() > 0) {
                View layout = rootGroup.getChildAt(0);
                ViewGroup.LayoutParams params = layout.getLayoutParams();
                params.width = itemWidth;
                layout.setLayoutParams(params);
            }
        }

        return new HistoryViewHolder(binding);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TranslationHistoryItemBindingBase binding;
        // The click listeners read the adapter's listener through it at click time.
        public final TranslationHistoryAdapter adapter = TranslationHistoryAdapter.this;

        public HistoryViewHolder(TranslationHistoryItemBindingBase binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final void submitList(List<TranslationHistoryItem> list) {
        // Drop pending highlight rows once before the new list is applied
        if ((pendingClear || cleared) && !cleared) {
            // The test above reduces to pendingClear && !cleared, so this block runs at most once
            // in the adapter's life.
            cleared = true;
            pendingClear = false;
            highlightPositions.clear();
            // Full refresh, because the row count just dropped by the removed highlight rows,
            // which the differ's old list does not reflect.
            notifyDataSetChanged();
        }

        // The runner is passed as the commit callback, so it runs only after the new list has been
        // applied.
        super.submitList(list, new CallbackRunner2(this, 9));
    }

    public interface HistoryMarker {}

    public interface FavoriteChecker {
        /**
         * Returns whether the item with this id is a favorite; it is called once per bound row.
         */
        boolean isFavorite(String itemId);
    }
}
