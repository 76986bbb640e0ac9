package unnamed;

/**
 * Style ids of the dialogs and popups (bottom sheets, centered dialogs, the dialog-styled
 * activity, the camera button animation). They are the aapt ids of the app's R.style.
 */
public final class StyleRes {
    public static int BottomDialogStyle = com.mg.yurao.R.style.BottomDialogStyle;
    public static int take_photo_anim = com.mg.yurao.R.style.take_photo_anim;
    public static int DialogAnimationCenter = com.mg.yurao.R.style.DialogAnimationCenter;
    public static int dialogActivityStyle = com.mg.yurao.R.style.dialogActivityStyle;
    public static int UnifiedDialogTheme = com.mg.yurao.R.style.UnifiedDialogTheme;
}
