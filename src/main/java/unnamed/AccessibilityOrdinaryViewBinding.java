package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the accessibility_ordinary_view binding: the loading icon, the root, the copy button,
 * the source text, the speech button and the result text.
 */
public abstract class AccessibilityOrdinaryViewBinding extends BaseBinding {
    public final ImageView loadingView;
    public final RelativeLayout rootLayout;
    public final ImageView actionButton;
    public final TextView contentTextView;
    public final ImageView speakerIcon;
    public final TextView resultText;

    public AccessibilityOrdinaryViewBinding(DataBindingComponent bindingComponent, View root, ImageView loadingView, RelativeLayout rootLayout, ImageView actionButton, TextView contentTextView, ImageView speakerIcon, TextView resultText) {
        super(root, 0, bindingComponent);
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentTextView = contentTextView;
        this.speakerIcon = speakerIcon;
        this.resultText = resultText;
    }
}
