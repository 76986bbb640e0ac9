/*
 * Centered dialog for the translation activity. It inflates the permission layout, sets it as
 * content, and gives each of the two buttons a listener built around this dialog. It then styles
 * the window: transparent background, width from the screen helper, height from the content,
 * centered with the center animation and half dimming. Tapping outside or pressing back cancels
 * it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.mg.translation.main.TranslationActivity;

public final class OverlayPermissionDialog extends AppCompatDialog {
    /**
     * Used as the dialog's context in the constructor, and again in onCreate for inflating the
     * layout and measuring the width.
     */
    public final TranslationActivity activity;

    public TaskDispatcher3 callback;

    public interface PermissionListener {
    }

    public OverlayPermissionDialog(TranslationActivity translationActivity, int i) {
        super(translationActivity, i);
        this.activity = translationActivity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TranslationActivity translationActivity = this.activity;
        // Inflated with no parent and without attaching, so setContentView below decides the
        // layout.
        PermissionDialogBinding binding = (PermissionDialogBinding) BindingHelper.inflate(LayoutInflater.from(translationActivity), LayoutRes.permission_dialog, null, false, null);
        setContentView(binding.root);
        binding.primaryButton.setOnClickListener(new ViewActionListener(this, 7));
        binding.secondaryButton.setOnClickListener(new SwitchClickListener(this, 9));
        Window window = getWindow();
        // With no window, styling is skipped, but the content and button listeners are already
        // set.
        if (window == null) {
            return;
        }
        // A transparent background removes the default dialog backdrop, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int b = ScreenUtils.getDialogWidth(translationActivity);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = b;
        // The width comes from the screen helper and the height from the content.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(StyleRes.DialogAnimationCenter);
        // 0.5 darkens the content behind the dialog halfway; 0 would not dim it and 1 would make
        // it fully dark.
        window.setDimAmount(0.5f);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
