/*
 * Abstract data-binding class holding final references to one ImageView, five LinearLayout
 * containers, one FrameLayout and four TextViews, and passing the root view, 0 and the
 * DataBindingComponent to the BaseBinding constructor.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class TranslationSettingAreaViewBinding extends BaseBinding {
    public final ImageView thumbnail;
    public final LinearLayout thumbnailContainer;
    public final TextView titleView;
    public final LinearLayout titleContainer;
    public final FrameLayout frame;
    public final LinearLayout contentContainer;
    public final TextView contentText;
    public final LinearLayout footerContainer;
    public final TextView footerText;
    public final LinearLayout actionContainer;
    public final TextView actionText;

    /**
     * Argument order differs from field order: after component and root come frame, thumbnail, the
     * thumbnail, title, content, footer and action containers, then the title, content, footer and
     * action TextViews, so titleText, the tenth argument, lands in titleView.
     */
    public TranslationSettingAreaViewBinding(DataBindingComponent component, View root, FrameLayout frame, ImageView thumbnail, LinearLayout thumbnailCont, LinearLayout titleCont, LinearLayout contentCont, LinearLayout footerCont, LinearLayout actionCont, TextView titleText, TextView contentText, TextView footerText, TextView actionText) {
        super(root, 0, component);
        this.thumbnail = thumbnail;
        this.thumbnailContainer = thumbnailCont;
        this.titleView = titleText;
        this.titleContainer = titleCont;
        this.frame = frame;
        this.contentContainer = contentCont;
        this.contentText = contentText;
        this.footerContainer = footerCont;
        this.footerText = footerText;
        this.actionContainer = actionCont;
        this.actionText = actionText;
    }
}
