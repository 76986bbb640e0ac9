package unnamed;

import android.view.View;

import com.mg.yurao.module.setting.SettingOnDeviceFragment;

/**
 * Confirm button of SettingOnDeviceFragment's download dialogs: 0 the mobile-data warning, 1 the
 * size confirmation. Both start the download of modelId.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final Object target;
    public final int modelId;
    public final int mode;

    public DownloadClickListener(Object target, int modelId, int mode) {
        this.target = target;
        this.modelId = modelId;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SettingOnDeviceFragment fragment = (SettingOnDeviceFragment) target;
        switch (mode) {
            case 0:
            case 1:
            default:
                fragment.downloadModel(modelId);
                break;
        }
    }
}
