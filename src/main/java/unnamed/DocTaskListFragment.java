/*
 * Lists document translation tasks from the repository's LiveData and lets each row do one of four
 * things: delete the task, open or share its local file, or fetch its translated file with the
 * system DownloadManager. Every enqueued download is tracked in pendingDownloads, keyed by
 * download id, and mirrored as JSON in SharedPreferences so that it survives view recreation. Each
 * addition or removal is saved back at once. Progress reaches the adapter through
 * updateProgressUi, which runs from a one-second main-thread poll and from the download-complete
 * broadcast receiver. A finished download passes its task id and destination path to
 * UpdateLocalPathTask on the repository executor, while failed or vanished downloads are dropped.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DocTaskListFragment extends BaseBindingFragment<RecyclerBindingBase> implements DocTaskAdapter.DocTaskActionListener {

    /**
     * Created in onViewCreated before initData, which binds submitList to it; updateProgressUi
     * returns early while it is still null.
     */
    public DocTaskAdapter adapter;
    /**
     * Set in initData; the refresh, poll and receiver paths all use its executor, so they can run
     * only after initData.
     */
    public DocTranslateManager repository;
    /**
     * Lets onDestroyView unregister downloadReceiver only when it was registered, and only once.
     */
    public boolean receiverRegistered;
    /**
     * Maps a DownloadManager download id to its task and destination path. The map is used only on
     * the main thread, and it is rewritten to SharedPreferences after each addition or removal.
     */
    public final HashMap<Long, PendingDownload> pendingDownloads = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs once a second while any download is pending. It stops by itself once the map is empty
     * or the fragment is no longer added, and schedulePoll starts it.
     */
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAdded()) {
                return;
            }
            updateProgressUi();
            if (!pendingDownloads.isEmpty()) {
                handler.postDelayed(this, 1000L);
            }
        }
    };
    public final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                return;
            }
            // -1 is the fallback when the broadcast carries no id, and such broadcasts are
            // ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (downloadId == -1L) {
                return;
            }
            if (getContext() == null) return;
            // 内存中没有该下载时，从 SharedPreferences 重新加载
            if (!pendingDownloads.containsKey(downloadId)) {
                loadPendingDownloads();
            }
            // A completion for a download this fragment never recorded finds no entry, even after
            // the reload, and stops here.
            PendingDownload pending = pendingDownloads.get(downloadId);
            if (pending == null) {
                return;
            }
            // The broadcast also arrives for failed downloads, so the real status is queried. Any
            // other status, including -1 when the query finds no row, only refreshes the UI.
            DownloadStatus precisionStatus = queryDownloadStatus(downloadId);
            int status = precisionStatus.status;
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                repository.executor.execute(new UpdateLocalPathTask(repository, pending.taskId, pending.localPath));
                removePendingDownload(downloadId);
            } else if (status == DownloadManager.STATUS_FAILED) {
                removePendingDownload(downloadId);
                if (isAdded()) {
                    Toast.makeText(requireContext(), R.string.doc_task_download_failed, Toast.LENGTH_SHORT).show();
                }
            }
            updateProgressUi();
            // Restarts the poll chain, which does nothing if the map is now empty.
            schedulePoll();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doc_task_list;
    }

    @Override
    public void removeObserveForever() {

    }

    @Override
    public void initObserveForever() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag prevents a second registration. The receiver is exported because the completion
        // broadcast comes from the system download provider, which runs as a separate app.
        if (!receiverRegistered && getContext() != null) {
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            ContextCompat.registerReceiver(requireContext(), downloadReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
            receiverRegistered = true;
        }
        // The adapter must exist before initData, because the bound method reference
        // adapter::submitList throws on a null receiver when it is evaluated.
        adapter = new DocTaskAdapter();
        adapter.setOnTaskActionListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mViewDataBinding.recyclerView.setAdapter(adapter);
        initData();
        // Restores saved downloads, settles those that ended while no view existed, then shows
        // progress and starts polling. refreshDownloads needs repository, which initData has just
        // set.
        loadPendingDownloads();
        refreshDownloads();
        updateProgressUi();
        schedulePoll();
    }

    @Override
    public void initData() {
        super.initData();
        repository = DocTranslateManager.getInstance(requireContext());
        // The observer is tied to the view lifecycle, so it detaches when the view is destroyed
        // and is added again on the next onViewCreated.
        repository.taskDao.getAllLiveData().observe(getViewLifecycleOwner(), adapter::submitList);
    }

    @Override
    public void onOpenTask(DocTranslateTask task) {
        // Asks for confirmation and then has the repository delete the task by id in the
        // background; Cancel only closes the dialog.
        if (!isAdded()) return;
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.doc_task_delete_confirm_title)
                .setMessage(R.string.doc_task_delete_confirm_message)
                .setPositiveButton(R.string.delete, (dialog, which) -> repository.deleteTaskInBackground(task.getId()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onDownloadTask(DocTranslateTask task) {
        // 打开本地已下载的文件
        if (!isAdded()) return;

        // A null or empty path, or a file no longer on disk, falls through to the not-found toast
        // below.
        String localFilePath = task.getLocalFilePath();
        if (localFilePath != null && !localFilePath.isEmpty()) {
            File localFile = new File(localFilePath);
            if (localFile.exists()) {
                try {
                    // The authority is the package name plus .fileprovider. getUriForFile throws
                    // if the file lies outside the provider's configured paths, and that case
                    // shows the open-failed toast.
                    Uri fileUri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().getPackageName() + ".fileprovider",
                            localFile
                    );
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String fileType = task.getFileType();
                    String mimeType = getMimeType(fileType);
                    intent.setDataAndType(fileUri, mimeType);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // A null result means no installed app handles this MIME type; checking first
                    // avoids an ActivityNotFoundException from startActivity.
                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(requireContext(), R.string.doc_task_no_app_to_open, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(requireContext(), R.string.doc_task_open_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }

        Toast.makeText(requireContext(), R.string.doc_task_file_not_found, Toast.LENGTH_SHORT).show();
    }

    /**
     * 从文件类型后缀获取MIME类型
     *
     * @param fileType 文件类型后缀，如 "docx", "ppt", "pptx", "xlsx", "xls", "doc", "pdf", "txt"
     * @return MIME类型字符串
     */
    public static String getMimeType(String fileType) {
        // Null, like any unknown extension, maps to the wildcard type. Matching ignores case, so
        // "PDF" gives application/pdf and "zip" gives the wildcard.
        if (fileType == null) {
            return "*/*";
        }

        // 将文件类型转换为小写以便匹配
        String lowerFileType = fileType.toLowerCase();

        // 根据文件类型返回对应的MIME类型
        switch (lowerFileType) {
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "doc":
                return "application/msword";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "xls":
                return "application/vnd.ms-excel";
            case "pdf":
                return "application/pdf";
            case "txt":
                return "text/plain";
            default:
                return "*/*";
        }
    }

    @Override
    public void onShareTask(DocTranslateTask task) {
        // Shares the local file as a stream when it exists; otherwise shares the download link as
        // text; otherwise reports that there is nothing to share. A FileProvider failure ends in a
        // toast and does not fall back to the link.
        if (!isAdded()) return;

        // 尝试使用 FileProvider 分享本地文件
        String localFilePath = task.getLocalFilePath();
        if (localFilePath != null && !localFilePath.isEmpty()) {
            File localFile = new File(localFilePath);
            if (localFile.exists()) {
                String fileType = task.getFileType();
                if (!isAdded()) return;
                try {
                    Uri fileUri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().getPackageName() + ".fileprovider",
                            localFile
                    );
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(getMimeType(fileType));
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The chooser shows the share targets each time, with the shared title string.
                    startActivity(Intent.createChooser(intent, getString(R.string.share)));
                    return;
                } catch (Exception e) {
                    Toast.makeText(requireContext(), R.string.doc_task_share_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // 如果本地文件不存在，尝试分享 downloadUrl
        if (!TextUtils.isEmpty(task.getDownloadUrl())) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The format resource takes the file name first and the URL second.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.doc_task_share_link_text, task.getFileName(), task.getDownloadUrl()));
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
            return;
        }

        Toast.makeText(requireContext(), R.string.doc_task_nothing_to_share, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteTask(DocTranslateTask task) {
        // Starts a DownloadManager download of the task's translated file into the public
        // Downloads folder and records it as pending. A task without a download URL only gets a
        // toast.
        if (!isAdded()) return;
        if (TextUtils.isEmpty(task.getDownloadUrl())) {
            Toast.makeText(requireContext(), R.string.doc_task_download_url_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reloads and reconciles first, so the duplicate check below sees downloads started by an
        // earlier view and no longer counts those that already finished.
        loadPendingDownloads();
        refreshDownloads();

        // 该任务已在下载中时不重复启动
        long taskId = task.getId();
        for (PendingDownload pending : pendingDownloads.values()) {
            if (pending.taskId == taskId) {
                updateProgressUi();
                schedulePoll();
                Toast.makeText(requireContext(), R.string.doc_task_download_started, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        try {
            DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager == null) {
                Toast.makeText(requireContext(), R.string.doc_task_download_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            Uri downloadUri = Uri.parse(task.getDownloadUrl());
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            String originalName = task.getFileName();
            // The name splits at its last dot only when that dot is past index 0. For id 42,
            // "report.docx" becomes translated_report_42.docx, ".hidden" becomes
            // translated_.hidden_42, and "notes" becomes translated_notes_42. A null file name
            // throws here and ends in the failure toast.
            int dotIndex = originalName.lastIndexOf('.');
            String base = dotIndex > 0 ? originalName.substring(0, dotIndex) : originalName;
            String ext = dotIndex > 0 ? originalName.substring(dotIndex) : "";
            String cacheFileName = String.format("translated_%s_%d%s", base, task.getId(), ext);

            // The absolute path is built separately because DownloadManager takes only a directory
            // type and a name. This path is what UpdateLocalPathTask receives on success.
            File cacheFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), cacheFileName);
            String cacheFilePath = cacheFile.getAbsolutePath();

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, cacheFileName);
            request.setTitle(getString(R.string.doc_task_downloading, task.getFileName()));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(getMimeType(task.getFileType()));

            // The id that enqueue returns is the key used by the receiver, the poll and the saved
            // JSON. Saving right away lets a recreated view or a later broadcast find it.
            long downloadId = downloadManager.enqueue(request);
            PendingDownload pendingDownload = new PendingDownload(task.getId(), cacheFilePath);
            pendingDownloads.put(downloadId, pendingDownload);
            savePendingDownloads();
            updateProgressUi();
            schedulePoll();
            Toast.makeText(requireContext(), R.string.doc_task_download_started, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(requireContext(), R.string.doc_task_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the poll first so that no tick runs after the view is gone.
        handler.removeCallbacks(pollRunnable);
        // The flag pairs this call with the registration in onViewCreated, since unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        if (receiverRegistered && getContext() != null) {
            requireContext().unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
        }
        // 清理掉内存中的 pendingDownloads
        pendingDownloads.clear();
        // Saved entries stay in SharedPreferences, so the next onViewCreated restores them.
        super.onDestroyView();
    }

    /**
     * 从SharedPreferences加载已保存的挂起下载
     */
    public void loadPendingDownloads() {
        // Clearing first makes the saved JSON the only source of truth. Any in-memory entry not
        // yet saved would be lost here, which is why every change is saved at once.
        pendingDownloads.clear();
        if (getContext() == null) return;
        SharedPreferences prefs = requireContext().getSharedPreferences("doc_task_pending_downloads", Context.MODE_PRIVATE);
        String json = prefs.getString("pending_downloads", null);
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject value = obj.optJSONObject(key);
                if (value == null) continue;
                long downloadId = Long.parseLong(key);
                long taskId = value.optLong("taskId", -1L);
                String localPath = value.optString("localPath", null);
                // Entries with a missing or non-positive taskId, or an empty path, are skipped
                // silently. A key that is not a number throws and goes to the catch below.
                if (taskId > 0 && !TextUtils.isEmpty(localPath)) {
                    pendingDownloads.put(downloadId, new PendingDownload(taskId, localPath));
                }
            }
        } catch (Exception e) {
            // 数据损坏时清除已保存的记录
            pendingDownloads.clear();
            SharedPreferences prefsToClear = requireContext().getSharedPreferences("doc_task_pending_downloads", Context.MODE_PRIVATE);
            prefsToClear.edit().remove("pending_downloads").apply();
        }
    }

    /**
     * 将挂起的下载保存到SharedPreferences
     */
    public void savePendingDownloads() {
        if (getContext() == null) return;
        // Rewrites the whole map as one JSON object keyed by the decimal download id, for example
        // {"17":{"taskId":42,"localPath":"..."}}. An empty map is stored as {}, which loads back
        // as no entries.
        JSONObject obj = new JSONObject();
        try {
            for (Map.Entry<Long, PendingDownload> entry : pendingDownloads.entrySet()) {
                JSONObject value = new JSONObject();
                value.put("taskId", entry.getValue().taskId);
                value.put("localPath", entry.getValue().localPath);
                obj.put(String.valueOf(entry.getKey()), value);
            }
        } catch (Exception e) {
            // If building the JSON fails, the previously saved value is left as it was.
            return;
        }
        SharedPreferences prefs = requireContext().getSharedPreferences("doc_task_pending_downloads", Context.MODE_PRIVATE);
        prefs.edit().putString("pending_downloads", obj.toString()).apply();
    }

    /**
     * Checks each pending download once against DownloadManager. Successful ones get their path
     * recorded and are removed, failed or unknown (-1) ones are removed, and any other status
     * stays pending.
     */
    public void refreshDownloads() {
        if (getContext() == null) return;
        if (pendingDownloads.isEmpty()) return;

        // Iterates a copy because removePendingDownload changes the map during the loop, which
        // direct iteration over the HashMap would reject.
        HashMap<Long, PendingDownload> pendingCopy = new HashMap<>(pendingDownloads);
        for (Map.Entry<Long, PendingDownload> entry : pendingCopy.entrySet()) {
            long downloadId = entry.getKey();
            DownloadStatus dsStatus = queryDownloadStatus(downloadId);
            int status = dsStatus.status;

            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                repository.executor.execute(new UpdateLocalPathTask(repository, entry.getValue().taskId, entry.getValue().localPath));
                removePendingDownload(downloadId);
            } else if (status == DownloadManager.STATUS_FAILED || status == -1) {
                removePendingDownload(downloadId);
            }
        }
        updateProgressUi();
    }

    /**
     * Rebuilds the adapter's per-task download states from a fresh status query for each pending
     * download, and settles finished and failed ones the same way refreshDownloads does.
     */
    public void updateProgressUi() {
        if (adapter == null) return;
        if (pendingDownloads.isEmpty()) {
            Map<Long, DocTaskAdapter.DownloadState> emptyStates = Collections.emptyMap();
            // With nothing pending, every row's progress indicator is cleared.
            adapter.downloadStates.clear();
            adapter.downloadStates.putAll(emptyStates);
            adapter.notifyDataSetChanged();
            return;
        }

        HashMap<Long, PendingDownload> pendingCopy = new HashMap<>(pendingDownloads);
        HashMap<Long, DocTaskAdapter.DownloadState> states = new HashMap<>();
        // This stays false only when every entry was removed in this pass, and in that case the
        // poll is cancelled below.
        boolean active = false;

        for (Map.Entry<Long, PendingDownload> entry : pendingCopy.entrySet()) {
            DownloadStatus dsStatus = queryDownloadStatus(entry.getKey());
            int status = dsStatus.status;

            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                repository.executor.execute(new UpdateLocalPathTask(repository, entry.getValue().taskId, entry.getValue().localPath));
                pendingDownloads.remove(entry.getKey());
                savePendingDownloads();
                continue;
            }

            if (status == DownloadManager.STATUS_FAILED || status == -1) {
                pendingDownloads.remove(entry.getKey());
                savePendingDownloads();
                continue;
            }

            // 计算下载进度百分比
            int progress = -1;
            long bytesSoFar = dsStatus.bytesSoFar;
            long totalSize = dsStatus.totalSize;
            
            // 仅在总大小已知时计算进度，否则为不确定进度
            if (bytesSoFar >= 0 && totalSize > 0) {
                long percent = (bytesSoFar * 100L) / totalSize;
                progress = (int) Math.min(100, Math.max(0, percent));
            }

            // States are keyed by task id, not download id, because the adapter's rows are tasks.
            states.put(entry.getValue().taskId,
                    new DocTaskAdapter.DownloadState(progress, progress < 0));
            active = true;
        }

        adapter.downloadStates.clear();
        adapter.downloadStates.putAll(states);
        adapter.notifyDataSetChanged();
        if (!active) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    /**
     * 移除挂起下载的辅助方法
     */
    public void removePendingDownload(long downloadId) {
        // Saving right after each removal keeps the stored JSON in step with the map.
        pendingDownloads.remove(downloadId);
        savePendingDownloads();
    }

    /**
     * Immutable record of the task that a download belongs to and the absolute path its file is
     * written to.
     */
    public static final class PendingDownload {
        public final long taskId;
        public final String localPath;

        public PendingDownload(long taskId, String localPath) {
            this.taskId = taskId;
            this.localPath = localPath;
        }
    }

    public void schedulePoll() {
        // Removing first keeps a single poll chain queued, and post runs the first tick
        // immediately instead of after one second.
        handler.removeCallbacks(pollRunnable);
        if (!pendingDownloads.isEmpty()) {
            handler.post(pollRunnable);
        }
    }

    /**
     * 下载状态数据类
     */
    public static final class DownloadStatus {
        /**
         * A DownloadManager STATUS_ constant, or -1 when no row was found or the query failed;
         * both sizes are 0 in that case.
         */
        public final int status;
        public final long bytesSoFar;
        public final long totalSize;

        public DownloadStatus(int status, long bytesSoFar, long totalSize) {
            this.status = status;
            this.bytesSoFar = bytesSoFar;
            this.totalSize = totalSize;
        }
    }

    /**
     * 查询下载请求的详细状态，用于获取真实的 bytesSoFar 和 totalSize
     */
    public DownloadStatus queryDownloadStatus(long downloadId) {
        // requireContext throws if the fragment is detached, so this must be called only while it
        // is attached.
        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return new DownloadStatus(-1, 0, 0);
        }

        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        // Try-with-resources closes the cursor on every path, including the return inside it.
        try (Cursor cursor = downloadManager.query(query)) {
            // An empty cursor means DownloadManager has no row for this id, and it falls through
            // to the -1 status.
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                long bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                return new DownloadStatus(status, bytesSoFar, totalSize);
            }
        } catch (Exception e) {
            // 查询失败时按未知状态处理
        }
        return new DownloadStatus(-1, 0, 0);
    }
}
