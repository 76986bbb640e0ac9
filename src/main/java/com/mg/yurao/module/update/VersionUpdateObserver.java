package com.mg.yurao.module.update;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import com.mg.yurao.data.result.UpdateResult;
import com.mg.yurao.dialog.UpdateDialog;

import unnamed.ApiResponse;
import unnamed.VersionUpdateInfo;

/**
 * Answer of the version check started by UpdateManager.checkUpdate. A newer version than the
 * installed one opens the update dialog (without a close button when the update is forced); OK
 * downloads the package through DownloadUtils. The listener always gets the answer (null on
 * failure).
 */
public final class VersionUpdateObserver implements Observer<ApiResponse<VersionUpdateInfo>> {
    public final UpdateManager manager;
    public final UpdateManager.UpdateCallbackListen listen;

    public VersionUpdateObserver(UpdateManager manager, UpdateManager.UpdateCallbackListen listen) {
        this.manager = manager;
        this.listen = listen;
    }

    @Override
    public final void onChanged(ApiResponse<VersionUpdateInfo> response) {
        Activity activity = manager.activity;
        if (response == null || !response.isSuccess() || response.getData() == null || activity == null) {
            manager.notifyDownloadFailed(listen);
            return;
        }
        VersionUpdateInfo info = response.getData();
        UpdateResult result = new UpdateResult();
        result.setChannels(info.getChannels());
        result.setDwnUrl(info.getDownloadUrl());
        result.setForceFlag(info.getForceFlag());
        result.setVersion(info.getVersion());
        result.setVersionInfo(info.getVersionInfo());
        listen.onResult(result);
        if (!isNewer(info.getVersion(), BaseUtils.getVersionName(activity)) || info.getDownloadUrl() == null) {
            if (manager.showToast) {
                Toast.makeText(activity, R.string.already_latest_version, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (manager.dialog != null && manager.dialog.isShowing()) {
            manager.dialog.dismiss();
        }
        UpdateDialog dialog = new UpdateDialog(activity, R.style.CustomDialogStyle);
        dialog.context = activity;
        boolean forced = info.getForceFlag() == 1;
        dialog.setCancelable(!forced);
        dialog.clickListener = new UpdateDialog.OkClickListen() {
            @Override
            public void click() {
                // The progress message of UpdateManager's handler hides the buttons and shows the bar.
                if (manager.downloadUtils == null) {
                    manager.downloadUtils = new DownloadUtils();
                }
                manager.downloadUtils.startDownload(info.getDownloadUrl(), activity.getString(R.string.app_name));
                if (!forced) {
                    dialog.dismiss();
                }
            }

            @Override
            public void cancel() {
            }
        };
        manager.dialog = dialog;
        dialog.show();
        dialog.binding.titleTextview.setText(info.getVersion());
        dialog.binding.contentTextview.setText(info.getVersionInfo());
        dialog.binding.closeBtn.setVisibility(forced ? View.GONE : View.VISIBLE);
    }

    /** Dotted numeric compare ("2.10.1" is newer than "2.9"); a part that is not a number counts as 0. */
    public static boolean isNewer(String remote, String local) {
        if (remote == null) {
            return false;
        }
        String[] r = remote.split("\\.");
        String[] l = local == null ? new String[0] : local.split("\\.");
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? toInt(r[i]) : 0;
            int b = i < l.length ? toInt(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
