/*
 * An AlertDialog that reshapes its own window in one of two ways. The first centers it at the
 * width from ScreenUtils.getDialogWidth. The second anchors it to the bottom, at full width on a
 * portrait phone and at ScreenUtils.getSheetWidth otherwise. Both share a 0.3 dim, the same
 * animation, a transparent background and cancel on outside touch.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ScreenDialog extends androidx.appcompat.app.AlertDialog {

    public final Context context;

    public ScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    public final void applyCenteredLayout() {
        // Returns early when getWindow is null, since every later step dereferences the window.
        if (this.getWindow() == null) {
            return;
        }
        int deviceWidth = ScreenUtils.getDialogWidth(context);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Only the width is changed; the other attributes are written back as fetched, and
        // setAttributes is what applies the change to the window.
        layoutParams.width = deviceWidth;
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setGravity(Gravity.CENTER);
        this.getWindow().setWindowAnimations(StyleIds.take_photo_anim);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setDimAmount(0.3F);
        this.setCancelable(true);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public final void applyBottomSheetLayout() {
        if (this.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenType(context) == ScreenUtils.ScreenType.PHONE_PORTRAIT ? ViewGroup.LayoutParams.MATCH_PARENT : ScreenUtils.getSheetWidth(context);
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setDimAmount(0.3F);
        this.getWindow().setWindowAnimations(StyleIds.take_photo_anim);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
