/*
 * Builds a centered, dimmed AlertDialog whose content is inflated from the
 * permission_screen_dialog layout, with confirm and cancel button listeners wired in onCreate. The
 * owning TranslationActivity provides the context for inflation and for the width calculation.
 * Window sizing happens after the content is set.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.mg.translation.main.TranslationActivity;

public final class ScreenCapturePermissionDialog extends androidx.appcompat.app.AlertDialog {

    public GalleryPickResultCallback binding;

    public final TranslationActivity activity;

    public interface DialogCallback {
    }

    public ScreenCapturePermissionDialog(TranslationActivity translationActivity, int i) {
        super(translationActivity, i);
        this.activity = translationActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TranslationActivity translationActivity = this.activity;
        PermissionScreenDialogBinding binding = (PermissionScreenDialogBinding) BindingHelper.inflate(LayoutInflater.from(translationActivity), LayoutRes.permission_screen_dialog, null, false, null);
        setContentView(binding.root);
        // The two listeners are built with this dialog and the fixed integers 17 and 13
        // respectively.
        binding.confirmButton.setOnClickListener(new ActionClickListener2(this, 17));
        binding.cancelButton.setOnClickListener(new DispatchClickListener(this, 13));
        Window window = getWindow();
        // getWindow() can return null; in that case sizing, animation, dimming and the cancel
        // settings below are all skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width comes from ScreenUtils for this activity, while the height wraps the
            // content.
            int width = ScreenUtils.getDialogWidth(translationActivity);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(StyleRes.DialogAnimationCenter);
            // A dim amount of 0.5 darkens the activity behind at half strength, and outside
            // touches or Back then dismiss the dialog.
            window.setDimAmount(0.5f);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }
    }
}
