/*
 * Shows the update prompt dialog: the OK button starts an update download for the presenter's
 * version info, and the close button stops download progress polling and dismisses the dialog.
 * Both listeners read state shared through the presenter's helper (its activity, handler, progress
 * poller and download fields), so that helper must be set before a click. With no presenter, the
 * OK button does nothing and the close button only dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.CommonDialogAntBinding;

public final class DownloadPromptDialog extends androidx.appcompat.app.AlertDialog {
    public interface Callback {
    }

    public Context context;
    public CommonDialogAntBinding binding;
    public DownloadPresenter presenter;

    public DownloadPromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_ant, null, true, null);
        setContentView(binding.getRoot());
        // Chooses between an in-app download and handing the URL to another app, depending on
        // whether the system download provider is enabled.
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (presenter == null) {
                    return;
                }
                DownloadHelper helper = presenter.helper;
                VersionUpdateInfo versionUpdateInfo = presenter.info;
                Handler handler = helper.handler;
                // Starts as true so that a failed lookup, for example when the provider package is
                // not installed, falls through to the external viewer route.
                boolean downloadManagerDisabled = true;
                Context context = helper.activity;
                try {
                    int setting = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
                    // Settings 2, 3 and 4 are the PackageManager disabled, disabled-by-user and
                    // disabled-until-used states; any other value, such as 0 (default) or 1
                    // (enabled), allows the in-app download.
                    if (setting != 2) {
                        if (setting != 3 && setting != 4) {
                            downloadManagerDisabled = false;
                        }
                    }
                } catch (Exception e) {
                }
                if (!downloadManagerDisabled) {
                    UpdateApkDownloadTask downloadTask = new UpdateApkDownloadTask(versionUpdateInfo.getDownloadUrl(), helper.activity.getString(R.string.app_name));
                    helper.downloadTask = downloadTask;
                    // The task's manager and id are copied onto the helper so that the progress
                    // poller reads them from there.
                    helper.downloadManager = downloadTask.downloadManager;
                    long downloadId = helper.downloadTask.downloadId;
                    helper.downloadId = downloadId;
                    // An id of 0 means no download was queued, so polling starts only for a real
                    // id.
                    if (downloadId != 0) {
                        handler.post(helper.progressPoller);
                        return;
                    }
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(versionUpdateInfo.getDownloadUrl()));
                helper.activity.startActivity(intent);
                // Only a force flag of 1 triggers a follow-up step: on API 35 (VANILLA_ICE_CREAM)
                // and later, a ModelReadyTask is posted with a 100 ms delay, while on older
                // versions the activity is finished at once.
                if (versionUpdateInfo.getForceFlag() == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        handler.postDelayed(new ModelReadyTask(helper, 19), 100);
                    } else {
                        helper.activity.finish();
                    }
                }
            }
        });
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DownloadPresenter downloadPresenter = presenter;
                if (downloadPresenter != null) {
                    // Removing the poller stops further progress updates; nothing here cancels a
                    // download that has already been queued.
                    downloadPresenter.helper.handler.removeCallbacks(downloadPresenter.helper.progressPoller);
                }
                dismiss();
            }
        });
    }
}
