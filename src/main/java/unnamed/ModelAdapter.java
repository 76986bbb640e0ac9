/*
 * Binds a list of offline language-model items to RecyclerView rows, inflating one layout per row
 * and caching its child views in a holder. Each bind reads the item's downloading and downloaded
 * flags to pick the status icon and to decide whether the row shows a progress bar, a delete
 * button or a download button. Button clicks go to listener objects built from the adapter, the
 * item and the holder. setDownloading flips an item's downloading flag and asks RecyclerView to
 * rebind that one row, which swaps the button for the progress bar or back.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one OfflineModelLanguageItem, and its flags choose between a delete button, a download button
 * and a progress bar.
 */
public final class ModelAdapter
        extends RecyclerView.Adapter {

    /**
     * Callbacks a host supplies for the download and delete actions, receiving the item and its
     * adapter position.
     */
    public interface OnItemActionListener {
        void onDownload(OfflineModelLanguageItem model, int position);

        void onDelete(OfflineModelLanguageItem model, int position);
    }

    public final Context context;
    /**
     * Holds the same list object the constructor was given, so changes made through either
     * reference are the same data and show on screen only after a notify call.
     */
    public List<OfflineModelLanguageItem> models;
    public OnItemActionListener listener;

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public ModelAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.models = arrayList;
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (models == null) return 0;
        return models.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        OfflineModelLanguageItem model = models.get(position);

        TextView nameText = vh.nameText;
        ProgressBar progress = vh.progressBar;
        TextView actionBtn = vh.actionButton;

        // 赋值
        nameText.setText(model.label);
        // model.code must be non-null; for example "en" is shown as "EN".
        vh.codeText.setText(model.code.toUpperCase());

        // 状态图标
        if (model.downloaded) {
            // The icon depends only on downloaded, so an item still downloading keeps the cloud
            // icon until its downloaded flag is set.
            vh.statusIcon.setImageResource(R.drawable.ic_offline_ready);
            vh.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_4caf50));
        } else {
            vh.statusIcon.setImageResource(R.drawable.ic_baseline_cloud_download_24);
            vh.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.color_999999));
        }
        // Set on every bind, so a reused holder is visible whatever state it was left in.
        vh.statusIcon.setVisibility(View.VISIBLE);

        // 按钮 / 动画状态
        if (model.downloading) {
            // downloading is checked first, so an item with both flags set shows only the progress
            // bar.
            actionBtn.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        } else if (model.downloaded) {
            actionBtn.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            actionBtn.setText(R.string.offline_delete);
            actionBtn.setTextColor(ContextCompat.getColor(context, R.color.color_ff4444));
            actionBtn.setBackgroundResource(R.drawable.btn_outline_bg);
            // A fresh listener on every bind, so a reused row never keeps the previous item's
            // action.
            actionBtn.setOnClickListener(new ModelDeleteClickListener(this, model, vh));
        } else {
            actionBtn.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            actionBtn.setText(R.string.offline_download);
            actionBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
            actionBtn.setBackgroundResource(R.drawable.button_primary_bg);
            // Same as the delete branch, but with primary styling and the download listener.
            actionBtn.setOnClickListener(new ItemDownloadClickListener(this, model, vh));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_offline_model, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.statusIcon = view.findViewById(R.id.ivStatus);
        holder.nameText = view.findViewById(R.id.tvLanguageName);
        holder.codeText = view.findViewById(R.id.tvLanguageCode);
        holder.actionButton = view.findViewById(R.id.btnAction);
        holder.progressBar = view.findViewById(R.id.progressDownload);
        return holder;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView statusIcon;
        public TextView nameText, codeText, actionButton;
        public ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
        }
    }

    // 对外提供设置下载状态的方法
    public final void setDownloading(int position, boolean isDownloading) {
        // Out-of-range positions are ignored; for a three-item list, position 3 or -1 changes
        // nothing and triggers no redraw.
        if (position >= 0 && position < models.size()) {
            models.get(position).downloading = isDownloading;
            notifyItemChanged(position);
        }
    }
}
