/*
 * Base data binding for a two-option direction dialog: a title, a description, two nested option
 * bindings and a footer text. It passes the root view and a count of 2 to BaseBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class DirectionChoiceBindingBase extends BaseBinding {
    public static final int DEFAULT_FLAG = 0;
    public final TextView titleView;
    public final TextView bodyView;
    public final VoskDirectionOptionBindingBase actionA;
    public final VoskDirectionOptionBindingBase actionB;
    public final TextView footerView;
    /** The two direction options (actionA, actionB) as VoskDirectionDialog names them. */
    public final VoskDirectionOptionBindingBase firstOption;
    public final VoskDirectionOptionBindingBase secondOption;

    public DirectionChoiceBindingBase(DataBindingComponent component, View root, TextView title, TextView description, VoskDirectionOptionBindingBase actionButtonA, VoskDirectionOptionBindingBase actionButtonB, TextView version) {
        super(root, 2, component);
        this.titleView = title;
        this.bodyView = description;
        this.actionA = actionButtonA;
        this.actionB = actionButtonB;
        this.footerView = version;
        // firstOption and secondOption hold the same references as actionA and actionB, so both
        // names reach the same nested binding.
        this.firstOption = actionButtonA;
        this.secondOption = actionButtonB;
    }
}
