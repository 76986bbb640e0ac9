/*
 * Shows translation history records in a RecyclerView with ListAdapter diffing. Each row has a
 * type badge, file name, date, and share and star buttons, and the row's first child is sized to
 * the list width. Callers feed data through submitList, per-row decisions come from the optional
 * FavoriteChecker and ShareChecker, and taps go to the OnItemClickListener. The item count and
 * view types also count the extraPositions set, and onBindViewHolder maps each adapter position
 * back to the submitted list by subtracting the extra positions before it. Width is measured when
 * a view holder is created and cached in itemWidth for reuse during binding.
 */
package com.mg.yurao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemTranslationHistoryBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * 翻译历史列表适配器
 */
public class TranslationHistoryAdapter extends ListAdapter<TranslationHistoryItem, RecyclerView.ViewHolder> {
    
    // 按线程缓存 SimpleDateFormat
    public static final ThreadLocal<SimpleDateFormat> dateFormatCache = 
        ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()));
    
    /**
     * Receives every row tap. When null, taps do nothing and long presses are not consumed.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Asked with the item's id on each bind; when null, every star shows as not favorite.
     */
    public FavoriteChecker favoriteChecker;
    /** Set by TranslationHistoryFragmentV4; when null, every row shows its share button. */
    public ShareChecker shareChecker;
    
    
    /**
     * Only onFavoriteClick and onShareClick must be implemented; the other callbacks default to
     * doing nothing.
     */
    public interface OnItemClickListener {
        void onFavoriteClick(TranslationHistoryItem item);
        void onShareClick(TranslationHistoryItem item);
        default void onDeleteClick(TranslationHistoryItem item) {}
        default void onItemClick(TranslationHistoryItem item, View view) {}
        default void onItemLongClick(TranslationHistoryItem item) {}
        // No row button calls it yet; HistoryFragment's listener copies the translation here.
        default void onCopyClick(TranslationHistoryItem item) {}
    }
    
    public interface FavoriteChecker {
        boolean isFavorite(String itemId);
    }
    
    public interface RatingChecker {
    }

    /**
     * Consulted for each row on every bind to decide whether its share button is visible.
     */
    public interface ShareChecker {
        boolean canShare(TranslationHistoryItem item);
    }
    
    // 存储需要额外显示的位置
    public final HashSet<Integer> extraPositions = new HashSet<>();
    /**
     * Together with extraShown, this gates the one-time refresh in submitList and decides whether
     * extra positions get view type 5.
     */
    public boolean pendingExtra = false;
    public boolean extraShown = false; // 标记额外位置是否已显示
    
    // 缓存itemWidth
    public int itemWidth = 0;
    
    public TranslationHistoryAdapter() {
        // The shared DIFF_CALLBACK lets submitList work out item moves and changes instead of
        // redrawing the whole list.
        super(DIFF_CALLBACK);
    }
    
    
    /**
     * Items match when their ids match, including two null ids; their contents then count as the
     * same when equals() says so.
     */
    public static final DiffUtil.ItemCallback<TranslationHistoryItem> DIFF_CALLBACK = 
            new DiffUtil.ItemCallback<TranslationHistoryItem>() {
        @Override
        public final boolean areItemsTheSame(@NonNull TranslationHistoryItem oldItem, 
                                     @NonNull TranslationHistoryItem newItem) {
            String oldId = oldItem.getId();
            String newId = newItem.getId();
            return oldId == null ? newId == null : oldId.equals(newId);
        }
        
        @Override
        public final boolean areContentsTheSame(@NonNull TranslationHistoryItem oldItem, 
                                        @NonNull TranslationHistoryItem newItem) {
            // Rebinding of an unchanged id therefore depends on how TranslationHistoryItem defines
            // equals.
            return oldItem.equals(newItem);
        }
    };
    
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
    
    /**
     * 提交列表
     */
    @Override
    public final void submitList(List<TranslationHistoryItem> newList) {
        // 有待显示的额外位置时，应用延迟刷新并清空extraPositions
        if ((pendingExtra || extraShown) && !extraShown) {
            // The block only runs when pendingExtra is true and extraShown is false. It marks the
            // extras as shown, clears extraPositions so getItemCount drops back to the list size,
            // and forces a full redraw before the new list is diffed. Nothing in this class resets
            // extraShown, so later calls skip the block.
            extraShown = true;
            pendingExtra = false;
            extraPositions.clear();
            notifyDataSetChanged();
        }
        
        // The completion callback is empty. ListAdapter diffs in the background and applies the
        // result later, so getCurrentList can still return the old list right after this call.
        super.submitList(newList, () -> {
            // 列表提交完成
        });
    }
    
    @Override
    public final int getItemCount() {
        // Example: 10 submitted items and extraPositions {3, 7} give 12 adapter positions.
        int baseCount = super.getItemCount();
        // 总数增加额外位置的数量
        return baseCount + extraPositions.size();
    }
    
    @Override
    public final int getItemViewType(int position) {
        // 检查是否是额外位置
        if (position >= 0 && position < getItemCount()) {
            // Type 5 marks an extra position only while pendingExtra is set.
            if (pendingExtra && extraPositions.contains(position)) {
                return 5;
            }
        }
        // Everything else, including extra positions while pendingExtra is false, is type 4, the
        // normal row type.
        return 4;
    }
    
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 获取容器宽度
        itemWidth = parent.getWidth();
        // parent.getWidth() is 0 before the list is laid out, so the fallback is screen width
        // minus 32dp. For example, 1080 px at density 3 gives 1080 - 96 = 984.
        if (itemWidth == 0) {
            itemWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels - 
                      (int)(32 * parent.getContext().getResources().getDisplayMetrics().density);
        }
        
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTranslationHistoryBinding binding = 
            ItemTranslationHistoryBinding.inflate(inflater, parent, false);
        
        // 预设置宽度，避免在onBindViewHolder中重复获取
        if (itemWidth > 0 && binding.getRoot() instanceof ViewGroup) {
            ViewGroup itemView = (ViewGroup) binding.getRoot();
            // Only the root's first child, the foreground layer, gets the fixed width; the root
            // keeps its own layout size.
            if (itemView.getChildCount() > 0) {
                View foregroundView = itemView.getChildAt(0);
                ViewGroup.LayoutParams layoutParams = foregroundView.getLayoutParams();
                layoutParams.width = itemWidth;
                foregroundView.setLayoutParams(layoutParams);
            }
        }
        // Every view type, including 5, gets a HistoryViewHolder built from the same row binding.
        return new HistoryViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 只处理 HistoryViewHolder
        if (holder instanceof HistoryViewHolder) {
            // 修正位置：减去之前插入的额外位置
            int adjustedPosition = position;
            // Example: with extraPositions {2, 5}, position 6 has two extras before it, so it
            // shows list item 4.
            int extraBeforeCount = 0;
            for (Integer extraPos : extraPositions) {
                if (extraPos < position) {
                    extraBeforeCount++;
                }
            }
            adjustedPosition = position - extraBeforeCount;
            
            // 使用 submitList 提交的列表
            List<TranslationHistoryItem> currentList = getCurrentList();
            
            // Out-of-range positions return without binding, leaving the recycled row's old
            // content.
            if (adjustedPosition < 0 || adjustedPosition >= currentList.size()) {
                return;
            }
            
            TranslationHistoryItem item = currentList.get(adjustedPosition);
            if (item == null) {
                return;
            }
            
            // 确保前景层在初始位置
            View itemView = holder.itemView;
            // A recycled row may still be scrolled sideways from earlier use; resetting scrollX
            // puts the foreground layer back in place.
            if (itemView.getScrollX() != 0) {
                itemView.scrollTo(0, 0);
            }
            
            // 只在宽度不一致时才更新前景层宽度
            if (itemWidth > 0 && itemView instanceof ViewGroup) {
                ViewGroup itemViewGroup = (ViewGroup) itemView;
                if (itemViewGroup.getChildCount() > 0) {
                    View foregroundView = itemViewGroup.getChildAt(0);
                    // 只在宽度确实需要更新时才设置，避免不必要的布局计算
                    if (foregroundView.getWidth() != itemWidth) {
                        ViewGroup.LayoutParams layoutParams = foregroundView.getLayoutParams();
                        layoutParams.width = itemWidth;
                        foregroundView.setLayoutParams(layoutParams);
                    }
                }
            }
            
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            // 使用缓存的 binding 引用，避免重复查找
            ItemTranslationHistoryBinding binding = historyHolder.binding;
            TextView fileTypeText = binding.fileTypeText;
            // The root, not its first child, receives the row click and long-press listeners
            // below.
            View foregroundView = binding.getRoot();
            ImageView favoriteButton = binding.favoriteButton;
            
            // 设置文件名
            fileTypeText.setText(item.getFileName());
            
            // 根据文件类型设置不同的背景和内容
            String fileType = item.getFileType() != null ? item.getFileType() : "";
            String displayText = "";
            int backgroundResId = R.drawable.bg_file_type_text;
            int iconResId = 0;
            boolean useIcon = false;
            
            // Screen, conversation, image and text-input records show an icon on the badge, and
            // document types show a short label. Null or unknown types fall to the default "FILE"
            // label with the text background.
            switch (fileType) {
                case "SCREEN":
                    // 对话截屏
                    backgroundResId = R.drawable.bg_file_type_screen;
                    iconResId = R.drawable.ic_screenshot_24;
                    useIcon = true;
                    displayText = "";
                    break;
                case "CONVERSATION_GROUP":
                case "CONVERSATION":
                    // 对话翻译
                    backgroundResId = R.drawable.bg_file_type_conversation;
                    iconResId = R.drawable.ic_chat_bubble_24;
                    useIcon = true;
                    displayText = "";
                    break;
                case "IMAGE":
                    // 图片截屏
                    backgroundResId = R.drawable.bg_file_type_image;
                    iconResId = R.drawable.baseline_image_24;
                    useIcon = true;
                    displayText = "";
                    break;
                case "TEXT_INPUT":
                    // 文本输入
                    backgroundResId = R.drawable.bg_file_type_text_input;
                    iconResId = R.drawable.ic_text_format_24;
                    useIcon = true;
                    displayText = "";
                    break;
                case "PDF":
                    backgroundResId = R.drawable.bg_file_type_pdf;
                    displayText = "PDF";
                    useIcon = false;
                    break;
                case "WORD":
                case "DOCX":
                case "DOC":
                    backgroundResId = R.drawable.bg_file_type_doc;
                    displayText = "DOC";
                    useIcon = false;
                    break;
                case "TXT":
                case "TEXT":
                    backgroundResId = R.drawable.bg_file_type_text;
                    displayText = "TXT";
                    useIcon = false;
                    break;

                default:
                    backgroundResId = R.drawable.bg_file_type_text;
                    displayText = "FILE";
                    useIcon = false;
                    break;
            }
            
            // 使用缓存的 view 引用，避免重复查找
            View deleteLayout = binding.deleteLayout;
            ImageView fileTypeIcon = binding.fileTypeIcon;
            TextView fileNameText = binding.fileNameText;

            // 更新 deleteLayout 背景
            deleteLayout.setBackgroundResource(backgroundResId);

            // 根据类型显示文字或图标
            if (useIcon && iconResId != 0) {
                // 显示图标，隐藏文字
                fileNameText.setVisibility(View.GONE);
                fileTypeIcon.setVisibility(View.VISIBLE);
                fileTypeIcon.setImageResource(iconResId);
            } else {
                // 显示文字，隐藏图标
                fileNameText.setVisibility(View.VISIBLE);
                fileTypeIcon.setVisibility(View.GONE);
                fileNameText.setText(displayText);
            }

            // 缓存 SimpleDateFormat，避免每次创建
            SimpleDateFormat dateFormat = dateFormatCache.get();
            // Each thread keeps its own SimpleDateFormat because that class is not thread-safe.
            // The timestamp is read as epoch milliseconds and shown as year/month/day in the
            // default locale.
            if (dateFormat != null) {
                binding.timeText.setText(dateFormat.format(new Date(item.getTimestamp())));
            }
            
            // Tapping the badge container reports a delete request, not an open; it is the only
            // call to onDeleteClick in this adapter.
            binding.fileTypeContainer.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteClick(item);
                }
            });

            // 分享按钮点击事件
            binding.shareButton.setVisibility(shareChecker == null || shareChecker.canShare(item) ? View.VISIBLE : View.GONE);
            // Listeners capture this bind's item, so they are set again on every bind; a recycled
            // row then reports its current item, not an old one.
            binding.shareButton.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onShareClick(item);
                }
            });
            
            // 更新星标状态
            boolean isFavorite = favoriteChecker != null && favoriteChecker.isFavorite(item.getId());
            // The star icon and its tint follow the same isFavorite value. Tapping only notifies
            // the listener, so the star changes only after the caller rebinds the row.
            favoriteButton.setImageResource(isFavorite ? 
                R.drawable.ic_star_filled : R.drawable.ic_star_outline);
            int starColor = isFavorite ? 
                ContextCompat.getColor(foregroundView.getContext(), R.color.favorite_star_color) :
                ContextCompat.getColor(foregroundView.getContext(), R.color.text_hint_v4);
            favoriteButton.setColorFilter(starColor);
            
            // 星标点击事件
            favoriteButton.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onFavoriteClick(item);
                }
            });
            
            // 前景层点击事件
            foregroundView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, v);
                }
            });
            
            // 前景层长按事件
            foregroundView.setOnLongClickListener(v -> {
                // The long press is consumed only when a listener exists; otherwise it stays
                // unhandled.
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick(item);
                    return true;
                }
                return false;
            });
        }
    }
    
    /**
     * ViewHolder for history item
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated binding so onBindViewHolder reuses its view references instead of
         * looking views up again.
         */
        public final ItemTranslationHistoryBinding binding;
        
        public HistoryViewHolder(@NonNull ItemTranslationHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
