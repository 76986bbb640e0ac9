package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the translate_bottom_layout binding: the views its users read, set once at construction.
 */
public abstract class TranslateBottomLayoutBinding extends BaseBinding {
    public final LinearLayout mainCenterView;
    public final ImageView closeBtn;
    public final EditText edittext;
    public final ImageView swapButton;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView sourceTextview;
    public final TextView toTextview;

    public TranslateBottomLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout mainCenterView, ImageView closeBtn, EditText edittext, ImageView swapButton, RecyclerView recyclerView, LinearLayout rootLayout, TextView sourceTextview, TextView toTextview) {
        super(root, 0, bindingComponent);
        this.mainCenterView = mainCenterView;
        this.closeBtn = closeBtn;
        this.edittext = edittext;
        this.swapButton = swapButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.sourceTextview = sourceTextview;
        this.toTextview = toTextview;
    }
}
