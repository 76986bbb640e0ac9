/*
 * Binds a list of offline language models to rows showing the name, the upper-cased code, a status
 * icon and either an action button or a progress bar. Each row's look comes from its
 * OfflineModelItem flags: a downloading item shows only progress, a ready item offers delete, and
 * any other item offers download. Clicks go to the registered OnItemActionListener with the item
 * and its current adapter position. setItemDownloading flips the flag and rebinds one row.
 */
package com.mg.yurao.module.setting.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

public class OfflineModelAdapter extends RecyclerView.Adapter<OfflineModelAdapter.ViewHolder> {
    /**
     * Receives row action requests; the adapter calls it only from button clicks, and only when a
     * position is still valid.
     */
    public interface OnItemActionListener {
        void onDownloadRequested(@NonNull OfflineModelItem item, int position);

        void onDeleteRequested(@NonNull OfflineModelItem item, int position);
    }

    public final Context context;
    /**
     * Holds the list passed to the constructor, not a copy; the diff callback reads it as the old
     * list.
     */
    public List<OfflineModelItem> items;
    public OnItemActionListener listener;

    public OfflineModelAdapter(Context context, ArrayList<OfflineModelItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public final void setItemDownloading(int position, boolean downloading) {
        // Positions outside the list are silently ignored; for example, 5 in a five-item list does
        // nothing.
        if (position >= 0 && position < items.size()) {
            items.get(position).downloading = downloading;
            notifyItemChanged(position);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached when there are no
        // items.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_offline_model, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.statusIcon = view.findViewById(R.id.ivStatus);
        holder.languageName = view.findViewById(R.id.tvLanguageName);
        holder.languageCode = view.findViewById(R.id.tvLanguageCode);
        holder.actionButton = view.findViewById(R.id.btnAction);
        holder.progressBar = view.findViewById(R.id.progressDownload);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OfflineModelItem item = items.get(position);

        holder.languageName.setText(item.languageName);
        // toUpperCase uses the default locale, so "en" shows as "EN".
        holder.languageCode.setText(item.languageCode.toUpperCase());

        // 设置状态图标
        if (item.ready) {
            holder.statusIcon.setImageResource(R.drawable.ic_offline_ready);
            holder.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_4caf50));
        } else {
            holder.statusIcon.setImageResource(R.drawable.ic_baseline_cloud_download_24);
            holder.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_999999));
        }
        holder.statusIcon.setVisibility(View.VISIBLE);

        // 设置按钮状态
        if (item.downloading) {
            holder.actionButton.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else if (item.ready) {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.actionButton.setText(R.string.offline_delete);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.color_ff4444));
            holder.actionButton.setBackgroundResource(R.drawable.btn_outline_bg);
            // The lambda captures the item from this bind but reads the position at click time.
            holder.actionButton.setOnClickListener(v -> {
                if (listener != null) {
                    int pos = holder.getBindingAdapterPosition();
                    // NO_POSITION means the row was removed or is waiting for a layout update, so
                    // the click is dropped.
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onDeleteRequested(item, pos);
                    }
                }
            });
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.actionButton.setText(R.string.offline_download);
            holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.actionButton.setBackgroundResource(R.drawable.button_primary_bg);
            holder.actionButton.setOnClickListener(v -> {
                if (listener != null) {
                    int pos = holder.getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onDownloadRequested(item, pos);
                    }
                }
            });
        }
    }

    /**
     * Views are looked up once in onCreateViewHolder and stored here for reuse on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView statusIcon;
        public TextView languageName;
        public TextView languageCode;
        public TextView actionButton;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
