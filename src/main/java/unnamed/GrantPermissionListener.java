package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.mg.yurao.module.home.HomeFragmentV4;

/** "Grant permission" button of HomeFragmentV4's usage-stats dialog: opens the system usage-access screen. */
public final class GrantPermissionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public GrantPermissionListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        dialog.dismiss();
        if (!f.isAdded()) return;
        f.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
