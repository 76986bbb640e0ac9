/*
 * Downloads an update APK through the system DownloadManager and installs it when the download
 * finishes. startDownload enqueues a request into the app's external Downloads folder and records
 * the id. The receiver built in the constructor, once a caller registers it, reads that same
 * downloadId when a completion or notification-click broadcast arrives, then hands the local file
 * to installApk. The receiver, downloadManager, downloadId and file are shared mutable fields, and
 * unregisterReceiver keeps receiverRegistered in step with the real registration.
 */
package com.mg.yurao.module.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mg.base.MD5Util;
import com.mg.base.MmkvUtils;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;

import java.io.File;
import server.stubserver.LocalRedirect;

/**
 * UpdateClickListener and UpdateManager read and write these public fields directly, so their
 * values can change outside this class.
 */
public class DownloadUtils {
    public BasicApp app;
    public DownloadManager downloadManager;
    /**
     * Destination of the current download; the receiver replaces it with the path DownloadManager
     * reports on success.
     */
    public File file;
    /**
     * Stays 0 until enqueue succeeds or a caller sets an existing id; the receiver queries only
     * this id, not the id carried by the broadcast.
     */
    public long downloadId;
    public DownloadManager.Request request;
    
    /**
     * Callers check this before registering, and unregisterReceiver clears it, so the receiver is
     * neither registered twice nor unregistered when absent.
     */
    public boolean receiverRegistered;
    
    public BroadcastReceiver receiver;
    
    /**
     * Opens the system installer for file through a FileProvider URI whose authority is the
     * package name plus ".fileprovider"; a null or missing file is ignored. If building or
     * starting that intent throws, the fallback resends it when the app may request package
     * installs, and otherwise redirects it to InstallActivity with the absolute path under
     * "start_install_file_key". An exception from the fallback's startActivity is not caught and
     * reaches the caller.
     */
    public static void installApk(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        
        String filePath = file.getAbsolutePath();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try {
            // The read grant lets the installer open the content URI pointing into this app's
            // storage.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(BasicApp.instance, BasicApp.instance.getApplicationContext().getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            BasicApp.instance.startActivity(intent);
        } catch (Exception e) {
            if (BasicApp.instance.getPackageManager().canRequestPackageInstalls()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(BasicApp.instance, BasicApp.instance.getApplicationContext().getPackageName() + ".fileprovider", file);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                // Setting the class makes this an explicit launch of InstallActivity, which finds
                // the file by its path extra.
                intent.setClass(BasicApp.instance, InstallActivity.class);
                intent.putExtra("start_install_file_key", file.getAbsolutePath());
            }
            
            BasicApp.instance.startActivity(intent);
            String installPath = file.getAbsolutePath();
        }
    }
    
    /**
     * The request URI is what LocalRedirect.url returns for data, but the file name comes from the
     * MD5 of the raw data, so one source URL normally maps to the same <md5>.apk that
     * UpdateClickListener later looks for.
     */
    public final void startDownload(String data, String name) {
        request = new DownloadManager.Request(Uri.parse(LocalRedirect.url(data)));
        request.setAllowedOverRoaming(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(name);
        request.setDescription(app.getString(R.string.offline_downloading));
        request.setVisibleInDownloadsUi(true);
        request.setMimeType("application/vnd.android.package-archive");
        
        String md5 = MD5Util.md5(data);
        // Example: if md5(data) is "ab12", the target is <external files>/Download/ab12.apk, and
        // an old copy is deleted first so the download writes a fresh file.
        file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), md5 + ".apk");
        
        if (file.exists()) {
            // When the old file can't be deleted, a millisecond timestamp is appended, e.g.
            // ab12_1234.apk; UpdateClickListener only looks for ab12.apk, so such a file is not
            // reused.
            if (!file.delete()) {
                String path = file.getAbsolutePath();
                String fileName = md5 + "_" + System.currentTimeMillis() + ".apk";
                file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
                file.getName();
            }
        }
        request.setDestinationUri(Uri.fromFile(file));
        
        // UpdateClickListener may already have set the manager; otherwise it is fetched here.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        
        // If the service is unavailable nothing is enqueued, and downloadId keeps its previous
        // value, which is still recorded below.
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }
        // Saving the id under "lastId" lets a later click resume, reuse or discard this download.
        MmkvUtils.getInstance(app).putLong(downloadId, "lastId");
    }
    
    /**
     * Does nothing when not registered. IllegalArgumentException means the system does not know
     * the receiver, so the flag is cleared; any other exception leaves it set.
     */
    public final void unregisterReceiver() {
        if (receiverRegistered) {
            try {
                app.unregisterReceiver(receiver);
                receiverRegistered = false;
            } catch (IllegalArgumentException ignored) {
                receiverRegistered = false;
            } catch (Exception ignored) {
            }
        }
    }
    
    /**
     * The receiver reads app, downloadManager and downloadId only when a broadcast arrives, so
     * assigning app after creating it is fine; downloadManager must be set by then, or the query
     * throws and the catch reports a failure.
     */
    public DownloadUtils(){
        receiverRegistered=false;
        receiver= new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = null;
                try {
                    cursor = downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int filePosIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                        if (columnIndex >= 0) {
                            int status = cursor.getInt(columnIndex);
                            if (filePosIndex >= 0) {
                                int filePos = cursor.getInt(filePosIndex);
                            }
                            // Only success and failure stop listening; running, pending or paused
                            // rows leave the receiver registered for the next broadcast.
                            switch (status) {
                                case DownloadManager.STATUS_SUCCESSFUL:
                                    columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                                    if (columnIndex < 0) {
                                        unregisterReceiver();
                                        return;
                                    }
                                    final String downloadFileLocalUri = cursor.getString(columnIndex);
                                    if (downloadFileLocalUri != null) {
                                        file = new File(downloadFileLocalUri.replace("file://", ""));
                                        installApk(file);
                                    }
                                    unregisterReceiver();
                                    break;
                                case DownloadManager.STATUS_FAILED:
                                    Toast.makeText(app, app.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                                    unregisterReceiver();
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any error, including a null downloadManager, shows the failure toast and
                    // stops listening.
                    Toast.makeText(app, app.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                    unregisterReceiver();
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        };
        app = BasicApp.basicApp;
    }
}
