package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of translation_setting_screen_area_view (area and screen translation settings): the
 * dialog card, the back button and the rows for source language, screen mode (with the target
 * language label), area mode and OCR training data with their labels.
 */
public abstract class ScreenSettingBinding extends BaseBinding {
    public final LinearLayout contentView;
    public final ImageView backButton;
    public final LinearLayout sourceLanguageRow;
    public final LinearLayout screenModeRow;
    public final LinearLayout areaModeRow;
    public final LinearLayout ocrTrainingRow;
    public final TextView sourceLanguageText;
    public final TextView translateLanguageText;
    public final TextView areaModeText;
    public final TextView ocrTrainingText;

    public ScreenSettingBinding(Object bindingComponent, View root,
            LinearLayout contentView,
            ImageView backButton,
            LinearLayout sourceLanguageRow,
            LinearLayout screenModeRow,
            LinearLayout areaModeRow,
            LinearLayout ocrTrainingRow,
            TextView sourceLanguageText,
            TextView translateLanguageText,
            TextView areaModeText,
            TextView ocrTrainingText) {
        super(root, 0, bindingComponent);
        this.contentView = contentView;
        this.backButton = backButton;
        this.sourceLanguageRow = sourceLanguageRow;
        this.screenModeRow = screenModeRow;
        this.areaModeRow = areaModeRow;
        this.ocrTrainingRow = ocrTrainingRow;
        this.sourceLanguageText = sourceLanguageText;
        this.translateLanguageText = translateLanguageText;
        this.areaModeText = areaModeText;
        this.ocrTrainingText = ocrTrainingText;
    }
}
