/*
 * Installs an update file once the app may install packages. onCreate reads the path from the
 * launching intent. For an existing file it shows a permission dialog whose actions are handled
 * elsewhere; otherwise it finishes. onActivityResult checks the permission, hands the file to
 * UpdateApkDownloadTask.installApk, then ends the screen. The main-thread handler serves that
 * delayed ending and is cleared in onDestroy.
 */
package com.mg.yurao.module.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;

import unnamed.DialogFactory;
import unnamed.UpdateApkDownloadTask;
import unnamed.NavigationActionHandler;
import unnamed.StringResources;
import unnamed.TaskDispatcher3;
import unnamed.TaskRunnable;

public class InstallActivity extends Activity {

    public String filePath;
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            this.filePath = intent.getStringExtra("start_install_file_key");
        }
        // A missing extra, or a path whose file no longer exists, falls through to finish().
        if (this.filePath != null) {
            if (new File(this.filePath).exists()) {
                this.handler = new Handler(Looper.getMainLooper());
                DialogFactory.createPermissionDialog(this, getString(StringResources.update_install_permission_title), getString(StringResources.update_install_permission_msg), getString(StringResources.update_install_permission_grant), new TaskDispatcher3(this, 2), new NavigationActionHandler(this, 1));
                return;
            }
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback, so nothing posted in onActivityResult
            // runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 10001) {
            // Only request code 10001 is acted on; without the permission a denial toast replaces
            // the install.
            if (getPackageManager().canRequestPackageInstalls()) {
                UpdateApkDownloadTask.installApk(new File(this.filePath));
            } else {
                Toast.makeText(this, getString(StringResources.update_install_permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
        // On Android 15 and later, the immediate finish() is replaced by a task posted on the
        // handler 100 ms later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            this.handler.postDelayed(new TaskRunnable(this, 8), 100);
        } else {
            finish();
        }
    }
}
