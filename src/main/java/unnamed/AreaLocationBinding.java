package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mg.translation.view.AreaDragView;
import com.mg.translation.view.DragAreaScaleView;

/**
 * Base of the area_location_view binding: the drag area, the bottom close bar (confirm), the crop
 * frame, the settings and close buttons and the tips text, as AreaSelectLocationView reads them.
 */
public abstract class AreaLocationBinding extends BaseBinding {
    public final AreaDragView dragArea;
    public final RelativeLayout confirmButton;
    public final DragAreaScaleView cropFrame;
    public final ImageView settingsButton;
    public final ImageView cancelButton;
    public final TextView tipsView;

    public AreaLocationBinding(DataBindingComponent bindingComponent, View root, AreaDragView dragArea, RelativeLayout confirmButton, DragAreaScaleView cropFrame, ImageView settingsButton, ImageView cancelButton, TextView tipsView) {
        super(root, 0, bindingComponent);
        this.dragArea = dragArea;
        this.confirmButton = confirmButton;
        this.cropFrame = cropFrame;
        this.settingsButton = settingsButton;
        this.cancelButton = cancelButton;
        this.tipsView = tipsView;
    }
}
