package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of translation_story_setting_view (story mode settings sheet): the backdrop (bottomBar)
 * and the sheet, the close button, and the rows for source language, feedback, engine and trigger
 * mode (configButton) with their labels; the second row's label shows the target language.
 */
public abstract class StorySettingBinding extends BaseBinding {
    public final FrameLayout bottomBar;
    public final ImageView closeButton;
    public final LinearLayout engineRow;
    public final LinearLayout sheetLayout;
    public final LinearLayout sourceRow;
    public final LinearLayout feedbackButton;
    public final LinearLayout configButton;
    public final TextView engineNameText;
    public final TextView sourceLanguageText;
    public final TextView targetLanguageText;
    public final TextView triggerModeText;
    public final LinearLayout settingLayout;

    public StorySettingBinding(Object bindingComponent, View root,
            FrameLayout bottomBar,
            ImageView closeButton,
            LinearLayout engineRow,
            LinearLayout sheetLayout,
            LinearLayout sourceRow,
            LinearLayout feedbackButton,
            LinearLayout configButton,
            TextView engineNameText,
            TextView sourceLanguageText,
            TextView targetLanguageText,
            TextView triggerModeText) {
        super(root, 0, bindingComponent);
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.engineRow = engineRow;
        this.sheetLayout = sheetLayout;
        this.sourceRow = sourceRow;
        this.feedbackButton = feedbackButton;
        this.configButton = configButton;
        this.engineNameText = engineNameText;
        this.sourceLanguageText = sourceLanguageText;
        this.targetLanguageText = targetLanguageText;
        this.triggerModeText = triggerModeText;
        // The sheet, as the language picker lines up with it.
        this.settingLayout = sheetLayout;
    }
}
