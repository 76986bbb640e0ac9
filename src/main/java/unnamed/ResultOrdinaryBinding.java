package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the result_ordinary_view binding: the views its users read, set once at construction.
 */
public abstract class ResultOrdinaryBinding extends BaseBinding {
    public final ImageView closeBtn;
    public final RelativeLayout lineView;
    public final LinearLayout translationAlertDialogRootView;
    public final ImageView translationResultCopyBtn;
    public final ImageView translationResultShareBtn;
    public final TextView translationResultSourceTextview;
    public final ImageView translationResultSpeechBtn;
    public final TextView translationResultTranslateTextview;
    public final ImageView translationSourceBtn;
    public final TextView translationSourceCountryText;
    public final TextView translationToCountryText;

    public ResultOrdinaryBinding(DataBindingComponent bindingComponent, View root, ImageView closeBtn, RelativeLayout lineView, LinearLayout translationAlertDialogRootView, ImageView translationResultCopyBtn, ImageView translationResultShareBtn, TextView translationResultSourceTextview, ImageView translationResultSpeechBtn, TextView translationResultTranslateTextview, ImageView translationSourceBtn, TextView translationSourceCountryText, TextView translationToCountryText) {
        super(root, 0, bindingComponent);
        this.closeBtn = closeBtn;
        this.lineView = lineView;
        this.translationAlertDialogRootView = translationAlertDialogRootView;
        this.translationResultCopyBtn = translationResultCopyBtn;
        this.translationResultShareBtn = translationResultShareBtn;
        this.translationResultSourceTextview = translationResultSourceTextview;
        this.translationResultSpeechBtn = translationResultSpeechBtn;
        this.translationResultTranslateTextview = translationResultTranslateTextview;
        this.translationSourceBtn = translationSourceBtn;
        this.translationSourceCountryText = translationSourceCountryText;
        this.translationToCountryText = translationToCountryText;
    }
}
