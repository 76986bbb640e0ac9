/*
 * Bundles UI and I/O callbacks around one target: a reselected navigation item goes to
 * MainActivity.selectTabForMenuItem, an activity result starts screen capture on
 * TranslationActivity, a dialog button opens the VIP screen or finishes the install screen, and a
 * failure forwards a language-detection error. The IOFunction and Supplier paths pass through to
 * an IOBaseStream close hook and the minimum fling velocity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import androidx.activity.result.ActivityResult;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationBarView;
import com.mg.translation.main.TranslationActivity;
import com.mg.yurao.module.main.MainActivity;
import com.mg.yurao.module.update.InstallActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.io.IOException;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IORunnable;

/**
 * Each method casts target to its own type, so only the method matching how the instance was built
 * may run. kind matters only in onDialogButtonClick.
 */
public final class NavigationActionHandler implements UnifiedBaseDialog.ButtonClickListener, OnFailureListener, NavigationBarView.OnItemReselectedListener, PrivacyDialog.Callback, ActivityResultCallback2, IOFunction, Supplier {

    public final int kind;
    public final Object target;

    public NavigationActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        MainActivity.selectTabForMenuItem((MainActivity) this.target, menuItem);
    }

    @Override
    public Object apply(Object obj) throws IOException {
        return ((IOBaseStream) this.target).onClose((IORunnable) obj);
    }

    @Override
    public void onActivityResult(Object obj) {
        TranslationActivity activity = (TranslationActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        // The result itself is ignored; without capture support the capture service starts with
        // null and 0, otherwise screen capture is requested.
        if (!activity.isCaptureSupported()) {
            activity.startCaptureService(null, 0);
        } else {
            activity.requestScreenCapture();
        }
    }

    @Override
    public Object get() {
        return ((ViewConfiguration) this.target).getScaledMinimumFlingVelocity();
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        switch (this.kind) {
            // kind 0 expects an ImageTranslateFragment and opens VipActivity from its context; any
            // other kind expects an InstallActivity and finishes it.
            case 0:
                Fragment fragment = (ImageTranslateFragment) this.target;
                fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                break;
            default:
                Activity activity = (InstallActivity) this.target;
                activity.finish();
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        LanguageDetectRequest holder = (LanguageDetectRequest) this.target;
        String msg = e.getMessage();
        // A null message is concatenated as the text null after the prefix.
        holder.callback.onError("Language detection error: " + msg);
    }
}
