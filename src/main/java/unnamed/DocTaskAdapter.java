package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 文档翻译任务列表 Adapter
 */
public final class DocTaskAdapter extends ListAdapter<DocTranslateTask, DocTaskAdapter.DocTaskViewHolder> {

    /**
     * 下载状态记录（用于显示下载进度）
     */
    public static final class DownloadState {
        public final int progress; // negative when unknown
        public final boolean indeterminate;

        public DownloadState(int code, boolean indeterminate) {
            this.progress = code;
            this.indeterminate = indeterminate;
        }
    }

    /**
     * Keyed by task id. An entry means the task is downloading, and it overrides the stored status
     * in that row. The diff callback ignores this map, so changing it needs an explicit rebind.
     */
    public final HashMap<Long, DownloadState> downloadStates = new HashMap<>();

    public interface DocTaskActionListener {
        void onOpenTask(DocTranslateTask task);
        void onDownloadTask(DocTranslateTask task);
        void onShareTask(DocTranslateTask task);
        void onDeleteTask(DocTranslateTask task);
    }

    public DocTaskActionListener listener;

    public DocTaskAdapter() {
        super(new DiffUtil.ItemCallback<DocTranslateTask>() {
            @Override
            public boolean areItemsTheSame(@NonNull DocTranslateTask oldItem,
                                           @NonNull DocTranslateTask newItem) {
                // Rows are matched by id, so a task keeps its row while its fields change.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull DocTranslateTask oldItem,
                                              @NonNull DocTranslateTask newItem) {
                // Only status, progress and update time decide whether a row is redrawn. A change
                // to any other field alone does not refresh the row.
                return oldItem.getStatus() == newItem.getStatus() &&
                        oldItem.getProgress() == newItem.getProgress() &&
                        oldItem.getUpdatedAt() == newItem.getUpdatedAt();
            }
        });
    }

    public void setOnTaskActionListener(DocTaskActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DocTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_doc_task, parent, false);
        return new DocTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DocTaskViewHolder holder, int position) {
        DocTranslateTask task = getItem(position);

        // 文件信息
        holder.fileNameView.setText(task.getFileName());
        holder.fileSizeView.setText(formatFileSize(task.getFileSize()));
        // Falls back to the raw language value when no name is set.
        holder.sourceLangView.setText(task.getSourceLanguageName() != null
                ? task.getSourceLanguageName() : task.getSourceLanguage());
        holder.targetLangView.setText(task.getTargetLanguageName() != null
                ? task.getTargetLanguageName() : task.getTargetLanguage());
        holder.timeView.setText(formatTime(task.getCreatedAt()));

        // 状态显示（考虑下载中）
        DownloadState downloadState = downloadStates.get(task.getId());
        updateStatusUi(task, downloadState, holder);

        // 按钮点击
        holder.downloadButton.setOnClickListener(v -> {
            if (listener != null) listener.onDownloadTask(task);
        });
        holder.shareButton.setOnClickListener(v -> {
            if (listener != null) listener.onShareTask(task);
        });
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null) listener.onDeleteTask(task);
        });

        // 已下载的任务可点击整个条目
        holder.itemView.setOnClickListener(null);
        // Only rows with status 3 that are not downloading open on tap.
        if (downloadState == null && task.getStatus() == 3) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) listener.onOpenTask(task);
            });
        }
    }

    /**
     * 统一更新状态相关 UI（状态文本、进度条、按钮）
     */
    private void updateStatusUi(DocTranslateTask task, DownloadState downloadState,
                                DocTaskViewHolder holder) {
        String statusText;
        int statusColor;

        if (downloadState != null) {
            // 下载中
            boolean indeterminate = downloadState.indeterminate;
            int progress = downloadState.progress;
            statusColor = Color.parseColor("#2196F3");
            // A negative progress shows the plain downloading text without a value.
            if (progress >= 0) {
                statusText = holder.itemView.getContext()
                        .getString(R.string.doc_task_status_downloading_progress, progress);
            } else {
                statusText = holder.itemView.getContext().getString(R.string.doc_task_status_downloading);
            }

            holder.statusView.setText(statusText);
            holder.statusView.setBackgroundTintList(ColorStateList.valueOf(statusColor));
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setIndeterminate(indeterminate);
            // In indeterminate mode, or when progress is unknown, the bar keeps its previous
            // value.
            if (!indeterminate && progress >= 0) {
                holder.progressBar.setProgress(progress);
            }
            holder.actionLayout.setVisibility(View.GONE);
            holder.errorView.setVisibility(View.GONE);

        } else {
            // Status codes as handled here are 0 uploading, 1 translating with task progress, 2
            // completed, 3 downloaded and 4 failed. Any other code shows grey "Unknown".
            switch (task.getStatus()) {
                case 0:
                    statusText = holder.itemView.getContext().getString(R.string.doc_task_status_uploading);
                    statusColor = Color.parseColor("#FF9800");
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setIndeterminate(true);
                    holder.actionLayout.setVisibility(View.GONE);
                    holder.errorView.setVisibility(View.GONE);
                    break;

                case 1:
                    statusText = holder.itemView.getContext().getString(R.string.doc_task_status_translating);
                    statusColor = Color.parseColor("#2196F3");
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.setIndeterminate(false);
                    holder.progressBar.setProgress(task.getProgress());
                    holder.actionLayout.setVisibility(View.GONE);
                    holder.errorView.setVisibility(View.GONE);
                    break;

                case 2:
                    statusText = holder.itemView.getContext().getString(R.string.doc_task_status_completed);
                    statusColor = Color.parseColor("#4CAF50");
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.shareButton.setVisibility(View.VISIBLE);
                    holder.errorView.setVisibility(View.GONE);
                    break;

                case 3:
                    statusText = holder.itemView.getContext().getString(R.string.doc_task_status_downloaded);
                    statusColor = Color.parseColor("#00BCD4");
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.shareButton.setVisibility(View.VISIBLE);
                    holder.errorView.setVisibility(View.GONE);
                    break;

                case 4:
                    statusText = holder.itemView.getContext().getString(R.string.doc_task_status_failed);
                    statusColor = Color.parseColor("#F44336");
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionLayout.setVisibility(View.VISIBLE);
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.shareButton.setVisibility(View.GONE);
                    // Hidden when there is no message. The text is still set, so a stale message
                    // from a recycled row is replaced.
                    holder.errorView.setVisibility(task.getErrorMsg() != null
                            ? View.VISIBLE : View.GONE);
                    holder.errorView.setText(task.getErrorMsg());
                    break;

                default:
                    statusText = "Unknown";
                    statusColor = Color.parseColor("#9E9E9E");
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionLayout.setVisibility(View.GONE);
                    holder.errorView.setVisibility(View.GONE);
                    break;
            }

            holder.statusView.setText(statusText);
            holder.statusView.setBackgroundTintList(ColorStateList.valueOf(statusColor));
        }
    }

    /**
     * Zero or negative sizes give "0 B". The unit index is floor(log base 1024), capped at GB. For
     * example, 1,536,000 bytes gives index 2, and 1536000 / 1048576 ≈ 1.46, shown as "1.5 MB".
     * Sizes above that range stay in GB with grouping, such as "2,048 GB".
     */
    private String formatFileSize(long bytes) {
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB"};
        int digitGroup = (int) (Math.log10(bytes) / Math.log10(1024));
        digitGroup = Math.min(digitGroup, units.length - 1);
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, digitGroup))
                + " " + units[digitGroup];
    }

    /**
     * Elapsed time is measured in 24-hour spans, not calendar days. Under 24 hours shows only the
     * time, so 23 hours ago from yesterday still shows HH:mm. Under 7 days shows month, day and
     * time, and anything older shows the date. A future timestamp gives a negative diff and shows
     * the time only.
     */
    private String formatTime(long timestamp) {
        long diff = System.currentTimeMillis() - timestamp;
        long day = 24 * 60 * 60 * 1000L;

        if (diff < day) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
        } else if (diff < 7 * day) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(timestamp));
        } else {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timestamp));
        }
    }

    /**
     * Views are looked up once per holder, so binding does no findViewById calls.
     */
    public final class DocTaskViewHolder extends RecyclerView.ViewHolder {
        public final DocTaskAdapter adapter = DocTaskAdapter.this;
        public final TextView fileNameView;
        public final TextView fileSizeView;
        public final TextView statusView;
        public final TextView sourceLangView;
        public final TextView targetLangView;
        public final TextView timeView;
        public final ProgressBar progressBar;
        public final View actionLayout;
        public final TextView downloadButton;
        public final TextView shareButton;
        public final TextView deleteButton;
        public final TextView errorView;

        public DocTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView fileIconView = itemView.findViewById(R.id.ivFileIcon);
            fileNameView = itemView.findViewById(R.id.tvFileName);
            fileSizeView = itemView.findViewById(R.id.tvFileSize);
            statusView = itemView.findViewById(R.id.tvStatus);
            sourceLangView = itemView.findViewById(R.id.tvSourceLang);
            targetLangView = itemView.findViewById(R.id.tvTargetLang);
            timeView = itemView.findViewById(R.id.tvTime);
            progressBar = itemView.findViewById(R.id.progressBar);
            actionLayout = itemView.findViewById(R.id.actionLayout);
            downloadButton = itemView.findViewById(R.id.btnDownload);
            shareButton = itemView.findViewById(R.id.btnShare);
            deleteButton = itemView.findViewById(R.id.btnDelete);
            errorView = itemView.findViewById(R.id.tvErrorMsg);
        }
    }
}
