package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.mg.yurao.R;
import com.mg.yurao.module.file.FileActivity;
import com.mg.yurao.module.file.image.ImagePreviewActivity;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * Dialog button, activity result and preference click callbacks of several screens; mode picks
 * the screen.
 */
public final class SettingsResultCallback implements UnifiedBaseDialog.ButtonClickListener, ActivityResultCallback, Preference.OnPreferenceClickListener {
    public final int mode;
    public final Object target;

    public SettingsResultCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onDialogButtonClick(UnifiedBaseDialog dialog) {
        switch (this.mode) {
            case 1:
                // 对话 needs a signed-in user: "go login".
                ConversationFragment conversationFragment = (ConversationFragment) this.target;
                LoginActivity.startLogin(conversationFragment.requireContext());
                return;
            case 2:
                // File translation needs VIP: "go VIP".
                FileActivity fileActivity = (FileActivity) this.target;
                fileActivity.startActivity(new Intent(fileActivity, VipActivity.class));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.mode) {
            case 3: {
                // An image picked from the gallery is shown and translated like a captured one.
                ImageTranslateFragment fragment = (ImageTranslateFragment) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                if (activityResult.getResultCode() != Activity.RESULT_OK || data == null || data.getData() == null || !fragment.isAdded()) {
                    return;
                }
                Uri uri = data.getData();
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapLoader.decodeSampled(fragment.requireContext().getContentResolver(), uri);
                } catch (Exception ignored) {
                    // An unreadable image leaves the preview as it is.
                }
                if (bitmap != null) {
                    fragment.setCaptureState(bitmap, true);
                }
                return;
            }
            case 4:
                // Like the other preview screens, the save runs once the permission request is
                // answered.
                ((ImagePreviewActivity) this.target).saveImage();
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // mode 6: the inpaint engine setting shows its state and offers the model download.
        TranslateSettingsFragment fragment = (TranslateSettingsFragment) this.target;
        if (!fragment.isAdded()) {
            return false;
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.inpaint_engine_setting_title)
                .setMessage(preference.getSummary())
                .setPositiveButton(R.string.inpaint_engine_setting_btn_download, new DialogConfirmListener(fragment))
                .setNegativeButton(R.string.cancel, null)
                .show();
        return true;
    }
}
