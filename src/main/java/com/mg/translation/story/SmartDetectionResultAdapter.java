/*
 * RecyclerView adapter that lists detection results, each shown either as a text result (original,
 * translation, optional extra text) or as a scene description. onCreateViewHolder inflates a
 * data-binding row, and onBindViewHolder fills it and wires clicks that flip an item's expanded or
 * selected flag in place and rebind that row. The adapter keeps a weak reference to the
 * RecyclerView it is attached to, so postSafely can hold work back until layout and scrolling
 * settle. It takes the shared deduplicator instance when it is built.
 */
package com.mg.translation.story;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.databinding.ItemSmartDetectionResultBinding;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SmartDetectionResultAdapter extends RecyclerView.Adapter<SmartDetectionResultAdapter.ViewHolder> {
    public final ArrayList<SmartDetectionResultItem> items = new ArrayList<>();
    public final Context context;
    /**
     * Only used in onBindViewHolder; SimpleDateFormat is not thread-safe, so keep every use on one
     * thread.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public OnItemClickListener itemClickListener;
    public OnDataChangedListener dataChangedListener;
    public final SmartDetectionDeduplicator deduplicator;
    /**
     * Weak so the adapter does not keep a detached RecyclerView alive; set on attach and cleared
     * on detach.
     */
    public WeakReference<RecyclerView> recyclerViewRef;

    public interface OnItemClickListener {
        void onItemClick();
        void onItemLongClick();
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public SmartDetectionResultAdapter(Context context) {
        this.context = context;
        this.deduplicator = SmartDetectionDeduplicator.getInstance();
    }

    public final int getResultCount() {
        return items.size();
    }

    // Runs the action once the RecyclerView is idle, retrying up to 10 times before forcing it
    public final void postSafely(int i, Runnable runnable) {
        // i counts attempts, so callers start at 0. Each retry is queued on the view's message
        // queue with post. With no attached RecyclerView the action runs at once on the calling
        // thread. Exceptions thrown by the action are caught and dropped.
        RecyclerView rv = recyclerViewRef != null ? recyclerViewRef.get() : null;
        if (rv == null || (!rv.isComputingLayout() && rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)) {
            try {
                runnable.run();
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (i < 10) {
            rv.post(() -> postSafely(i + 1, runnable));
        } else {
            try {
                runnable.run();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // Positions outside the list are ignored, leaving the row as it was.
        if (i >= 0 && i < items.size()) {
            SmartDetectionResultItem item = items.get(i);
            ItemSmartDetectionResultBinding b = holder.binding;
            b.timeText.setText(timeFormat.format(new Date(item.timestamp)));
            b.highlightView.setVisibility(item.highlighted ? View.VISIBLE : View.GONE);
            if (item.isTextResult()) {
                b.typeText.setText(R.string.smart_detection_type_text);
                b.typeText.setBackgroundResource(R.drawable.bg_scene_tag);
                b.originalLayout.setVisibility(View.VISIBLE);
                b.translatedLayout.setVisibility(View.VISIBLE);
                b.sceneLayout.setVisibility(View.GONE);
                // Collapsed rows are limited to 3 lines of original text and 4 of translation or
                // extra text; scene rows allow 5.
                boolean z = item.expanded;
                b.originalText.setText(item.originalText);
                b.originalText.setMaxLines(z ? Integer.MAX_VALUE : 3);
                b.translatedText.setText(item.translatedText);
                b.translatedText.setMaxLines(z ? Integer.MAX_VALUE : 4);
                if (!TextUtils.isEmpty(item.extraText)) {
                    b.extraLayout.setVisibility(View.VISIBLE);
                    b.extraText.setText(item.extraText);
                    b.extraText.setMaxLines(z ? Integer.MAX_VALUE : 4);
                } else {
                    b.extraLayout.setVisibility(View.GONE);
                }
            } else {
                b.typeText.setText(R.string.smart_detection_type_scene);
                b.typeText.setBackgroundResource(R.drawable.bg_mode_badge_scene);
                b.originalLayout.setVisibility(View.GONE);
                b.translatedLayout.setVisibility(View.GONE);
                b.extraLayout.setVisibility(View.GONE);
                b.sceneLayout.setVisibility(View.VISIBLE);
                b.sceneText.setText(item.sceneText);
                b.sceneText.setMaxLines(item.expanded ? Integer.MAX_VALUE : 5);
            }
            b.selectedView.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            if (item.expanded) {
                b.expandIcon.setImageResource(R.drawable.ic_baseline_expand_less_24);
                // Resets any rotation left on a recycled view, since only the icon drawable marks
                // the state.
                b.expandIcon.setRotation(0f);
            } else {
                b.expandIcon.setImageResource(R.drawable.ic_baseline_expand_more_24);
                b.expandIcon.setRotation(0f);
            }
            // Listeners are set again on each bind because holders are reused; each lambda
            // captures this bind's item.
            b.actionButton.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick();
                }
            });
            b.expandIcon.setOnClickListener(v -> {
                if (item.expanded) {
                    item.expanded = false;
                    // The position is read at click time rather than from i, because rows may have
                    // moved since the bind.
                    notifyItemChanged(holder.getAdapterPosition());
                } else {
                    item.expanded = true;
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
            b.contentLayout.setOnClickListener(v -> {
                // Flips selection in the item itself; the rebind then shows or hides selectedView.
                item.selected = !item.selected;
                notifyItemChanged(holder.getAdapterPosition());
            });
            b.contentLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemLongClick();
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemSmartDetectionResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_smart_detection_result, viewGroup, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // With the reference cleared, postSafely runs actions at once.
        this.recyclerViewRef = null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSmartDetectionResultBinding binding;
        public static final int ITEM_TYPE = 0;
        public ViewHolder(ItemSmartDetectionResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.dataChangedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
