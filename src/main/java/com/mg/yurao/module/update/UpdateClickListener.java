/*
 * Handles the update dialog's OK button by fetching the new APK, and its Cancel by stopping
 * progress polling. When the system download provider is enabled, it first checks the download id
 * saved as "lastId": a recently finished APK is installed at once, a running download is
 * reattached to a fresh DownloadUtils receiver, and most other cases start a new download. The
 * DownloadUtils, its manager and id are then handed to UpdateManager, whose QueryRunnable polls
 * progress. When the provider is disabled or its state can't be read, the URL opens in a browser
 * and a forced update ends the app.
 */
package com.mg.yurao.module.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;

import com.mg.base.MD5Util;
import com.mg.base.MmkvUtils;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.data.result.UpdateResult;
import com.mg.yurao.dialog.UpdateDialog;

import java.io.File;

class UpdateClickListener implements UpdateDialog.OkClickListen {

    public final UpdateResult result;
    public final UpdateManager manager;

    public UpdateClickListener(UpdateManager mg, UpdateResult result) {
        this.result = result;
        this.manager = mg;
    }

    /**
     * needNewDownload is cleared only when an existing APK is installed, a running download is
     * reattached, or the row lacks the needed columns.
     */
    @Override
    public final void click() {
        Handler handler = manager.handler;
        final UpdateResult result = this.result;
        Activity activity = manager.activity;
        boolean systemDownloadsUseful;
        try {
            final PackageManager packageManager = activity.getPackageManager();
            final String systemDownload = "com.android.providers.downloads";
            // Any disabled state sends the user to the browser path, while DEFAULT and ENABLED
            // count as usable; an exception, such as the provider package being absent, is treated
            // as unusable too.
            final int downloadState = packageManager.getApplicationEnabledSetting(systemDownload);
            systemDownloadsUseful = downloadState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && downloadState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                    && downloadState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        } catch (Exception exception) {
            systemDownloadsUseful = false;
        }
        if (systemDownloadsUseful) {
            final String url = result.getDwnUrl();
            String fileName = activity.getString(R.string.app_name);
            DownloadUtils d = new DownloadUtils();
            // 0 means no earlier download; the value is written by DownloadUtils.startDownload or
            // reset to 0 below.
            long lastId = MmkvUtils.getInstance(BasicApp.instance).getLong("lastId", 0L);

            // 没有历史下载ID或查询不到时，开始新下载
            boolean needNewDownload = true;

            if (lastId > 0) {
                if (d.downloadManager == null) {
                    // The fresh DownloadUtils has no manager yet; its receiver and startDownload
                    // reuse the one set here.
                    d.downloadManager = (DownloadManager) (BasicApp.instance.getSystemService(Context.DOWNLOAD_SERVICE));
                }
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(lastId);
                Cursor cursor = null;

                // A query error leaves needNewDownload true, so a new download is tried.
                try {
                    cursor = d.downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int timeIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP);

                        // If either column is missing, nothing starts, downloadId stays 0 and no
                        // polling is posted, so the click has no visible effect.
                        if (columnIndex >= 0 && timeIndex >= 0) {
                            int status = cursor.getInt(columnIndex);
                            long currentTime = cursor.getLong(timeIndex);

                            // A finished download counts only if modified within 3600000 ms, one
                            // hour; one finished 90 minutes ago falls through to a new download
                            // and its old row is not removed.
                            if (status == DownloadManager.STATUS_SUCCESSFUL
                                    && System.currentTimeMillis() - currentTime < 3600000) {
                                String md5 = MD5Util.md5(url);
                                // The file is found by the MD5 of the URL, matching
                                // startDownload's naming, not by the row's local URI.
                                File file = new File(BasicApp.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), md5 + ".apk");
                                d.file = file;

                                if (file.exists()) {
                                    DownloadUtils.installApk(file); // 直接安装，不加入重试机制
                                    needNewDownload = false;
                                } else {
                                    // Removing the row and resetting lastId keeps a later click
                                    // from matching this stale entry; needNewDownload stays true,
                                    // so a new download follows.
                                    d.downloadManager.remove(lastId);
                                    MmkvUtils.getInstance(BasicApp.instance).putLong(0L, "lastId");
                                }
                            } else if (status == DownloadManager.STATUS_RUNNING) {
                                // Because downloadId becomes nonzero, progress polling is posted
                                // below just as for a new download.
                                needNewDownload = false;
                                d.downloadId = lastId; // 保持当前下载ID，让监听器监听这个下载
                                IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                                filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
                                if (!d.receiverRegistered) {
                                    try {
                                        // RECEIVER_EXPORTED lets broadcasts from the download
                                        // provider, a separate package, reach the receiver; a
                                        // failed registration is ignored and only polling remains.
                                        BasicApp.instance.registerReceiver(d.receiver, filter, Context.RECEIVER_EXPORTED);
                                        d.receiverRegistered = true;
                                    } catch (Exception e) {
                                    }
                                }
                            } else if (status == DownloadManager.STATUS_FAILED) {
                                // A failed download is removed and forgotten, and needNewDownload
                                // stays true.
                                d.downloadManager.remove(lastId);
                                MmkvUtils.getInstance(BasicApp.instance).putLong(0L, "lastId");
                            }
                            // 超时或其他状态（暂停、等待等），需要重新下载
                        } else {
                            // 索引无效，不重新下载
                            needNewDownload = false;
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }

            if (needNewDownload) {
                try {
                    // Registration follows startDownload, so downloadId is already set when a
                    // broadcast can arrive.
                    d.startDownload(url, fileName);
                    // 注册接收器监听新下载
                    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                    filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
                    if (!d.receiverRegistered) {
                        d.app.registerReceiver(d.receiver, filter, Context.RECEIVER_EXPORTED);
                        d.receiverRegistered = true;
                    }
                } catch (Exception e) {
                    // The browser fallback is used only if nothing was enqueued; an exception
                    // after enqueue, e.g. while registering, leaves the download running without a
                    // receiver.
                    if (d.downloadId == 0) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }
            }

            // UpdateManager keeps d so release can unregister its receiver, and polls through the
            // same manager and id.
            manager.downloadUtils = d;
            manager.downloadManager = d.downloadManager;
            manager.downloadId = d.downloadId;

            // downloadId is 0 when an existing APK was installed, the row lacked columns, or
            // nothing was enqueued; polling is then skipped.
            if (manager.downloadId != 0) {
                handler.post(manager.queryRunnable);
            }
        } else {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(result.getDwnUrl()));
            activity.startActivity(browserIntent);
            // When getForceFlag is 1, API 35 and later move the task back and kill the process
            // after 100 ms, while earlier levels finish the activity.
            if (result.getForceFlag() == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    handler.postDelayed(()-> {
                        manager.activity.moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }, 100);
                } else {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public final void cancel() {
        // Only stops progress polling; an enqueued download and its receiver keep running.
        manager.handler.removeCallbacks(manager.queryRunnable);
    }
}
