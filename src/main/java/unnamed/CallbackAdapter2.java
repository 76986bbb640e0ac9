package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mg.yurao.module.comic.ComicTranslateFragment;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOSupplier;

/**
 * The comic screen's image picker result (as ActivityResultCallback), a dialog button (kind 2: the
 * file screen's VIP prompt opens the VIP screen; otherwise the home screen's sign-in) and
 * FileUtils.sizeOfAsBigInteger's lambda (as IOSupplier over a File). The picked images are
 * loaded on the fragment's executor: one by FailureNotifyTask, several by ListRunnable.
 */
public final class CallbackAdapter2 implements ActivityResultCallback, UnifiedBaseDialog.ButtonClickListener, IOSupplier {
    public final int kind;
    public final Object source;

    public CallbackAdapter2(Object component2, int kind) {
        this.kind = kind;
        this.source = component2;
    }

    @Override
    public void onActivityResult(Object obj) {
        ComicTranslateFragment fragment = (ComicTranslateFragment) this.source;
        Executor executor = fragment.executor;
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // Cancelled results or results without data do nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            // Clip data takes precedence. getData is read only when there is no clip data or it
            // has no items.
            if (clipData != null && clipData.getItemCount() > 0) {
                ArrayList uriList = new ArrayList(clipData.getItemCount());
                int index = 0;
                while (true) {
                    if (!(index < clipData.getItemCount())) {
                        break;
                    }
                    Uri itemUri = clipData.getItemAt(index).getUri();
                    if (itemUri != null) {
                        uriList.add(itemUri);
                    }
                    index++;
                }
                // One URI goes to the single-item task and several go as a list. If no clip item
                // has a URI, nothing runs.
                if (uriList.size() == 1) {
                    Uri uri = (Uri) uriList.get(0);
                    executor.execute(new FailureNotifyTask(fragment, uri, 0));
                    return;
                } else if (!uriList.isEmpty()) {
                    executor.execute(new ListRunnable(fragment, uriList, 2));
                    return;
                } else {
                    return;
                }
            } else {
                Uri uri2 = data.getData();
                if (uri2 != null) {
                    executor.execute(new FailureNotifyTask(fragment, uri2, 0));
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        Object obj = this.source;
        // Kind 2 opens the VIP screen from the file screen. Every other kind starts login from a
        // HomeFragment.
        switch (kind) {
            case 2:
                {
                    FileTranslateFragment fragment = (FileTranslateFragment) obj;
                    fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                    return;
                }
            default:
                LoginActivity.startLogin(((HomeFragment) obj).requireContext());
                return;
        }
    }

    @Override
    public Object get() throws IOException {
        // FileUtils.sizeOfAsBigInteger's lambda
        return PathUtils.sizeOfAsBigInteger(((File) this.source).toPath());
    }
}
