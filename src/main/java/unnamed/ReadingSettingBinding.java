package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of translation_reading_setting_view (reading mode settings dialog): close button, the
 * dialog card and the rows for source language, translation language, translate type and style
 * with their labels; the backdrop is the root view (rootView).
 */
public abstract class ReadingSettingBinding extends BaseBinding {
    public final ImageView closeButton;
    public final LinearLayout dialogCard;
    public final LinearLayout styleLayout;
    public final LinearLayout translateTypeLayout;
    public final LinearLayout sourceLanguageLayout;
    public final LinearLayout translateLanguageLayout;
    public final TextView styleText;
    public final TextView sourceLanguageText;
    public final TextView translateLanguageText;
    public final TextView translateTypeText;

    public ReadingSettingBinding(Object bindingComponent, View root,
            ImageView closeButton,
            LinearLayout dialogCard,
            LinearLayout styleLayout,
            LinearLayout translateTypeLayout,
            LinearLayout sourceLanguageLayout,
            LinearLayout translateLanguageLayout,
            TextView styleText,
            TextView sourceLanguageText,
            TextView translateLanguageText,
            TextView translateTypeText) {
        super(root, 0, bindingComponent);
        this.closeButton = closeButton;
        this.dialogCard = dialogCard;
        this.styleLayout = styleLayout;
        this.translateTypeLayout = translateTypeLayout;
        this.sourceLanguageLayout = sourceLanguageLayout;
        this.translateLanguageLayout = translateLanguageLayout;
        this.styleText = styleText;
        this.sourceLanguageText = sourceLanguageText;
        this.translateLanguageText = translateLanguageText;
        this.translateTypeText = translateTypeText;
    }
}
