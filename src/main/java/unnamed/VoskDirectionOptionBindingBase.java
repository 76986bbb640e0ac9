/*
 * Binding base for one option row, holding an image and two text views, with radioIcon and
 * rightIcon as second names for imageView and subtitleView.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class VoskDirectionOptionBindingBase extends BaseBinding {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    /** The radio icon (imageView) and the language label (subtitleView) as VoskDirectionDialog names them. */
    public final ImageView radioIcon;
    public final TextView rightIcon;

    public VoskDirectionOptionBindingBase(DataBindingComponent com, View appBar, ImageView obj, TextView content, TextView actionTv) {
        super(appBar, 0, com);
        imageView = obj;
        titleView = content;
        subtitleView = actionTv;
        radioIcon = obj;
        // rightIcon is a TextView, the same object as subtitleView, despite its name.
        rightIcon = actionTv;
    }
}
