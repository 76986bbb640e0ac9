package unnamed;

import com.mg.yurao.R;

/**
 * Style ids, by name (dialog themes and window animations).
 */
public final class StyleResources {
    public static int BottomDialogStyle = R.style.BottomDialogStyle;
    public static int dialogActivityStyle = R.style.dialogActivityStyle;
    public static int take_photo_anim = R.style.take_photo_anim;
}
