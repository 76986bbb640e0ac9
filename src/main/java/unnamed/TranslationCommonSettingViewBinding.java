package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of translation_common_setting_view (common translation settings dialog): close button,
 * backdrop (settingLayout) and dialog card (maskView), and the rows for source and target
 * language, OCR type, translate type, tone and OCR data with their labels.
 */
public abstract class TranslationCommonSettingViewBinding extends BaseBinding {
    public final ImageView closeBtn;
    public final LinearLayout ocrTypeLayout;
    public final TextView ocrTypeText;
    public final LinearLayout ocrDataLayout;
    public final TextView ocrDataText;
    public final LinearLayout maskView;
    public final FrameLayout settingLayout;
    public final LinearLayout toneLayout;
    public final TextView toneText;
    public final LinearLayout translateTypeLayout;
    public final LinearLayout sourceLanguageLayout;
    public final TextView sourceLanguageText;
    public final LinearLayout targetLanguageLayout;
    public final TextView targetLanguageText;
    public final TextView translateTypeText;

    public TranslationCommonSettingViewBinding(Object bindingComponent, View root,
            ImageView closeBtn,
            LinearLayout ocrTypeLayout,
            TextView ocrTypeText,
            LinearLayout ocrDataLayout,
            TextView ocrDataText,
            LinearLayout maskView,
            FrameLayout settingLayout,
            LinearLayout toneLayout,
            TextView toneText,
            LinearLayout translateTypeLayout,
            LinearLayout sourceLanguageLayout,
            TextView sourceLanguageText,
            LinearLayout targetLanguageLayout,
            TextView targetLanguageText,
            TextView translateTypeText) {
        super(root, 0, bindingComponent);
        this.closeBtn = closeBtn;
        this.ocrTypeLayout = ocrTypeLayout;
        this.ocrTypeText = ocrTypeText;
        this.ocrDataLayout = ocrDataLayout;
        this.ocrDataText = ocrDataText;
        this.maskView = maskView;
        this.settingLayout = settingLayout;
        this.toneLayout = toneLayout;
        this.toneText = toneText;
        this.translateTypeLayout = translateTypeLayout;
        this.sourceLanguageLayout = sourceLanguageLayout;
        this.sourceLanguageText = sourceLanguageText;
        this.targetLanguageLayout = targetLanguageLayout;
        this.targetLanguageText = targetLanguageText;
        this.translateTypeText = translateTypeText;
    }
}
