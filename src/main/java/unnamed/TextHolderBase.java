/*
 * Abstract binding base that hands the root view and component to BaseBinding and keeps a title
 * TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class TextHolderBase extends BaseBinding {

    public final TextView title;

    public TextHolderBase(final DataBindingComponent databinding, View root, TextView title) {
        super(root, 0, databinding);
        this.title = title;
    }
}
