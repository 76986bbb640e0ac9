package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the translation_setting_comic_view binding: the views its users read, set once at construction.
 */
public abstract class TranslationSettingComicViewBinding extends BaseBinding {
    public final ImageView closeBtn;
    public final LinearLayout ocrLayout;
    public final TextView ocrTypeTextview;
    public final LinearLayout orientationLayout;
    public final TextView orientationTextview;
    public final LinearLayout resultSettingLayout;
    public final LinearLayout rootLayout;
    public final FrameLayout topTitleview;
    public final LinearLayout translateLayout;
    public final LinearLayout translationSourceLayout;
    public final TextView translationSourceTextview;
    public final LinearLayout translationToLayout;
    public final TextView translationToTextview;
    public final TextView translationTypeTextview;

    public TranslationSettingComicViewBinding(DataBindingComponent bindingComponent, View root, ImageView closeBtn, LinearLayout ocrLayout, TextView ocrTypeTextview, LinearLayout orientationLayout, TextView orientationTextview, LinearLayout resultSettingLayout, LinearLayout rootLayout, FrameLayout topTitleview, LinearLayout translateLayout, LinearLayout translationSourceLayout, TextView translationSourceTextview, LinearLayout translationToLayout, TextView translationToTextview, TextView translationTypeTextview) {
        super(root, 0, bindingComponent);
        this.closeBtn = closeBtn;
        this.ocrLayout = ocrLayout;
        this.ocrTypeTextview = ocrTypeTextview;
        this.orientationLayout = orientationLayout;
        this.orientationTextview = orientationTextview;
        this.resultSettingLayout = resultSettingLayout;
        this.rootLayout = rootLayout;
        this.topTitleview = topTitleview;
        this.translateLayout = translateLayout;
        this.translationSourceLayout = translationSourceLayout;
        this.translationSourceTextview = translationSourceTextview;
        this.translationToLayout = translationToLayout;
        this.translationToTextview = translationToTextview;
        this.translationTypeTextview = translationTypeTextview;
    }
}
