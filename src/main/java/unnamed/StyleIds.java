package unnamed;

/**
 * Holds style resource identifiers. The fields are static but not final.
 */
public final class StyleIds {
    public static int Base_CardView = 2131951633;
    public static int CardView = 2131951923;
    public static int CardView_Dark = 2131951924;
    public static int CardView_Light = 2131951925;

    // Names the original table lacks: they take the ids aapt gives them.
    public static int BottomDialogStyle = com.mg.yurao.R.style.BottomDialogStyle;
    public static int take_photo_anim = com.mg.yurao.R.style.take_photo_anim;
}
