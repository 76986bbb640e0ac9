/*
 * Base binding for a translation-history list item. It keeps eight child views under their layout
 * names and again under the names the history adapter reads, so both sets of fields point at the
 * same view objects.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TranslationHistoryItemBindingBase extends BaseBinding {
    public static final int VIEW_TYPE;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final FrameLayout leftFrame;
    public final TextView leftText;
    public final FrameLayout rightFrame;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The same views under the names TranslationHistoryAdapter uses: favourite (starIcon, also the
     * primary action), share (secondary action), file name, file type badge, icon and label, date.
     */
    public final ImageView starIcon;
    public final View primaryAction;
    public final View secondaryAction;
    public final TextView fileNameText;
    public final View fileTypeBackground;
    public final ImageView fileTypeIcon;
    public final TextView fileTypeLabel;
    public final TextView dateText;

    static {
        VIEW_TYPE = 0;
    }

    public TranslationHistoryItemBindingBase(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, TextView textView, FrameLayout frameLayout2, ImageView imageView3, TextView textView2, TextView textView3) {
        super(view, 0, dataBindingComponent);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.leftFrame = frameLayout;
        this.leftText = textView;
        this.rightFrame = frameLayout2;
        this.badgeImage = imageView3;
        this.titleText = textView2;
        this.subtitleText = textView3;
        // The aliases are plain references to the same views: starIcon and primaryAction are both
        // leftImage, and secondaryAction is rightImage. Changing one set of fields therefore means
        // matching the other, and leftFrame has no alias.
        this.starIcon = imageView;
        this.primaryAction = imageView;
        this.secondaryAction = imageView2;
        this.fileNameText = textView;
        // The alias mapping continues here: rightFrame is the file-type background, badgeImage its
        // icon, titleText its label and subtitleText the date, while leftText is the file name.
        this.fileTypeBackground = frameLayout2;
        this.fileTypeIcon = imageView3;
        this.fileTypeLabel = textView2;
        this.dateText = textView3;
    }
}
