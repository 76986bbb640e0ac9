/*
 * One click listener serves many views: the kind fixed at construction picks a branch in onClick,
 * and that branch casts target to the type it expects and acts on it. The branches close setting
 * panels or a dialog, open SettingsActivity, take a camera photo into the cache directory, lower
 * the stored result text size, copy a translation, set a history filter, or close a translation
 * view. Kind and target must match, because a mismatched target throws ClassCastException when the
 * view is clicked, not when the listener is built.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.ConversationResultView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.TranslationView;
import com.mg.yurao.module.setting.SettingsActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 8 each have their own case, and every other value falls to the
     * TranslationView branch.
     */
    public final int kind;
    public final Object target;

    public ViewClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                BaseFloatView commonSettingView = (CommonSettingView) obj;
                commonSettingView.dismiss();
                return;
            case 1:
                ConversationResultView conversationResultView = (ConversationResultView) obj;
                conversationResultView.onActionClick();
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) obj;
                // This uses requireContext, so a click while the fragment is detached throws
                // IllegalStateException.
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), SettingsActivity.class));
                return;
            case 3:
                ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment) obj;
                // Without the permission, this click only asks for it and does not take a picture.
                if (ContextCompat.checkSelfPermission(imageTranslateFragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // If the permission is granted but no ImageCapture has been set up yet, the
                    // click does nothing.
                    if (imageTranslateFragment.imageCapture != null) {
                        AnalyticsHelper.init(imageTranslateFragment.requireContext());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                        // The name is the current time to the second, formatted with Locale.US so
                        // the digits stay ASCII; two captures in the same second get the same
                        // path.
                        File file = new File(imageTranslateFragment.requireContext().getCacheDir(), simpleDateFormat.format(new Date()) + ".jpg");
                        ImageCapture.OutputFileOptions build = new ImageCapture.OutputFileOptions.Builder(file).build();
                        // The capture runs on the fragment's executor, and PhotoSavedCallback
                        // receives the fragment and the same File the capture writes to.
                        imageTranslateFragment.imageCapture.takePicture(build, imageTranslateFragment.executor, new PhotoSavedCallback(imageTranslateFragment, file));
                        return;
                    }
                    return;
                }
                imageTranslateFragment.requestCameraPermission();
                return;
            case 4:
                ((DismissableDialog) obj).dismiss();
                return;
            case 5:
                BaseFloatView readingSettingView = (ReadingSettingView) obj;
                readingSettingView.dismiss();
                return;
            case 6:
                ResultSettingView resultSettingView = (ResultSettingView) obj;
                BaseFloatView.bouncePress(view);
                Context context = resultSettingView.appContext;
                // The stored size, or 12 when unset, drops by one and is saved and shown only
                // while it stays above 2. A stored 12 becomes 11; a stored 3 becomes 2, which is
                // discarded, so 3 is the lowest size this reaches.
                int i6 = PreferenceStore.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12) - 1;
                if (i6 > 2) {
                    PreferenceStore.getInstance(context).putInt(i6, "TEXTSIZE_DEFAULT_SIZE_KEY");
                    resultSettingView.binding.secondLabel.setText(String.valueOf(i6));
                    return;
                }
                return;
            case 7:
                TranslationDetailFragment translationDetailFragment = (TranslationDetailFragment) obj;
                TranslationHistoryItem translationHistoryItem = translationDetailFragment.translationItem;
                if (translationHistoryItem != null) {
                    translationDetailFragment.copyText(translationHistoryItem.getTranslatedText(), false);
                    return;
                }
                return;
            case 8:
                ((TranslationHistoryFragment) obj).setFilterType(1);
                return;
            default:
                // Closing on click is on by default: the fade runs unless
                // setting_click_close_state was stored as false.
                TranslationView translationView = (TranslationView) obj;
                if (PreferenceStore.getInstance(translationView.context).getBoolean("setting_click_close_state", true)) {
                    translationView.fadeOut();
                    return;
                }
                return;
        }
    }
}
