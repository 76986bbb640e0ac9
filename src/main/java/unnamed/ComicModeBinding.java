package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of home_comic_mode (the comic mode card on the home tab): the card (comicContainer), the
 * OCR engine entry (comicHelpButton), the four text direction options (0 auto, 1 vertical, 2
 * horizontal, 3 right to left), the translation engine entry (comicAiButton) and the two engine
 * labels. HomeComicModeBinding, the generated binding of that layout, passes its views here.
 */
public abstract class ComicModeBinding extends BaseViewHolder {
    public final LinearLayout comicContainer;
    public final LinearLayout comicHelpButton;
    public final LinearLayout orientationOption0;
    public final LinearLayout orientationOption2;
    public final LinearLayout orientationOption3;
    public final LinearLayout orientationOption1;
    public final LinearLayout comicAiButton;
    public final TextView comicOcrText;
    public final TextView engineText;

    public ComicModeBinding(Object bindingComponent, View root,
            LinearLayout comicContainer,
            LinearLayout comicHelpButton,
            LinearLayout orientationOption0,
            LinearLayout orientationOption2,
            LinearLayout orientationOption3,
            LinearLayout orientationOption1,
            LinearLayout comicAiButton,
            TextView comicOcrText,
            TextView engineText) {
        super(root, 0, bindingComponent);
        this.comicContainer = comicContainer;
        this.comicHelpButton = comicHelpButton;
        this.orientationOption0 = orientationOption0;
        this.orientationOption2 = orientationOption2;
        this.orientationOption3 = orientationOption3;
        this.orientationOption1 = orientationOption1;
        this.comicAiButton = comicAiButton;
        this.comicOcrText = comicOcrText;
        this.engineText = engineText;
    }
}
