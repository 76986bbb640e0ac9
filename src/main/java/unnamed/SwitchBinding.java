/*
 * Base binding for a layout with two switches, each inside its own RelativeLayout container. It
 * keeps the four views in final fields and passes the root view, 0 and the binding component to
 * the parent binding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

public abstract class SwitchBinding extends BaseBinding {

  public final RelativeLayout firstContainer;
  public final SwitchCompat firstSwitch;
  public final RelativeLayout secondContainer;
  public final SwitchCompat secondSwitch;

  public SwitchBinding(DataBindingComponent bindingComponent, View view, RelativeLayout firstContainer, SwitchCompat firstSwitch, RelativeLayout secondContainer, SwitchCompat secondSwitch) {
    super(view, 0, bindingComponent);
    this.firstContainer = firstContainer;
    this.firstSwitch = firstSwitch;
    this.secondContainer = secondContainer;
    this.secondSwitch = secondSwitch;
  }
}
