package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import com.mg.yurao.module.update.VersionUpdateObserver;

/**
 * Receives the answer of the update check started from the main screen. A successful answer with
 * update data goes to the callback; a version newer than the installed one is then offered in the
 * download dialog (without a close button when the update is forced), otherwise the user is told
 * it is the latest. Any failure is reported through the download helper, which hands null to the
 * same callback.
 */
public final class UpdateObserver implements Observer<ApiResponse<VersionUpdateInfo>> {
    public final DownloadHelper downloadHelper;
    public final DownloadHelper.ResultCallback callback;

    public UpdateObserver(DownloadHelper downloadHelper, DownloadHelper.ResultCallback callback) {
        this.downloadHelper = downloadHelper;
        this.callback = callback;
    }

    @Override
    public final void onChanged(ApiResponse<VersionUpdateInfo> response) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            VersionUpdateInfo info = response.getData();
            callback.onResult(info);
            Activity activity = downloadHelper.activity;
            if (activity == null) {
                return;
            }
            if (!VersionUpdateObserver.isNewer(info.getVersion(), BaseUtils.getVersionName(activity)) || info.getDownloadUrl() == null) {
                if (downloadHelper.showToast) {
                    Toast.makeText(activity, R.string.already_latest_version, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            if (downloadHelper.progressDialog != null && downloadHelper.progressDialog.isShowing()) {
                downloadHelper.progressDialog.dismiss();
            }
            boolean forced = info.getForceFlag() == 1;
            DownloadPromptDialog dialog = new DownloadPromptDialog(activity, R.style.CustomDialogStyle);
            dialog.context = activity;
            dialog.presenter = new DownloadPresenter(downloadHelper, info);
            dialog.setCancelable(!forced);
            downloadHelper.progressDialog = dialog;
            dialog.show();
            dialog.binding.titleTextview.setText(info.getVersion());
            dialog.binding.contentTextview.setText(info.getVersionInfo());
            dialog.binding.closeBtn.setVisibility(forced ? View.GONE : View.VISIBLE);
        } else {
            downloadHelper.reportFailure(callback);
        }
    }
}
