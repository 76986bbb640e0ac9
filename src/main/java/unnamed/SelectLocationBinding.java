package unnamed;

import android.view.View;

import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;

/**
 * Views of select_location_view: the draggable crop frame (also read as the selected area) and
 * the confirm button bar.
 */
public abstract class SelectLocationBinding extends BaseBinding {
    public final DragScaleView cropView;
    public final SelectBtnView selectBtnView;
    public final View selectArea;

    public SelectLocationBinding(Object bindingComponent, View root,
            DragScaleView cropView,
            SelectBtnView selectBtnView) {
        super(root, 0, bindingComponent);
        this.cropView = cropView;
        this.selectBtnView = selectBtnView;
        this.selectArea = cropView;
    }
}
