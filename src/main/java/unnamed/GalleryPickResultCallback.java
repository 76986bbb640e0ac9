package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.R;

/**
 * Callback holder shared by several screens. kind picks the branch, and target is cast to the
 * type that branch expects. For kind 8 it only carries the TranslationActivity that a permission
 * dialog reports to.
 */
public final class GalleryPickResultCallback implements ActivityResultCallback<Boolean>, UnifiedBaseDialog.ButtonClickListener,
        Preference.OnPreferenceClickListener {
    public final int kind;
    public final Object target;

    public GalleryPickResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 3: the camera permission answer of the image translate screen.
     */
    @Override
    public final void onActivityResult(Boolean granted) {
        if (kind != 3) {
            return;
        }
        ImageTranslateFragment fragment = (ImageTranslateFragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        if (Boolean.TRUE.equals(granted)) {
            // 已授权：启动相机预览（与布局完成后的正常启动相同）
            Context context = fragment.requireContext();
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
            future.addListener(new MultiTaskRunnable2(fragment, future, 5), ContextCompat.getMainExecutor(context));
        } else {
            // 拒绝：没有相机无法使用此页
            fragment.requireActivity().finish();
        }
    }

    /**
     * kind 1: the cancel button of the sign-in prompt that opens the file screen.
     */
    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        if (kind != 1) {
            return;
        }
        dialog.dismiss();
        ((Activity) target).finish();
    }

    /**
     * kind 7: the dark mode row of the settings: pick follow system, light or dark.
     */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (kind != 7) {
            return false;
        }
        TranslateSettingsFragment fragment = (TranslateSettingsFragment) target;
        Context context = fragment.requireContext();
        String[] labels = {
                context.getString(R.string.dark_mode_follow_system),
                context.getString(R.string.dark_mode_light),
                context.getString(R.string.dark_mode_dark)
        };
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, DarkModeUtil.getSavedNightMode(context), new DarkModeClickListener(fragment))
                .show();
        return true;
    }
}
