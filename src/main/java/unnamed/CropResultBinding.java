package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of crop_result_view as CropResultView reads them: the result card and the translated
 * text. CropResultViewBinding, the generated binding of that layout, passes its views here.
 */
public abstract class CropResultBinding extends BaseBinding {
    public final RelativeLayout contentLayout;
    public final TextView resultTextView;

    public CropResultBinding(Object bindingComponent, View root,
            RelativeLayout contentLayout,
            TextView resultTextView) {
        super(root, 0, bindingComponent);
        this.contentLayout = contentLayout;
        this.resultTextView = resultTextView;
    }
}
