/*
 * Abstract data binding base for a layout holding a LinearLayout and two TextViews, which it keeps
 * as public final fields so subclasses and callers can reach them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VipCardBindingBase extends BaseBinding
{
	public final TextView primaryText;
	public final TextView secondaryText;
	public final LinearLayout layout;


	public VipCardBindingBase(DataBindingComponent component, View root, LinearLayout layout, TextView primaryText, TextView secondaryText)
	{
		super(root, 0, component);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.layout = layout;
	}

}
