package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemViewHolder4 extends BaseViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Binds the three views once. The fields are final, so the same views serve every bind.
     */
    public ItemViewHolder4(cq3 com, View appBar, ImageView obj, TextView content, TextView actionTv) {
        super(appBar, 0, com);
        imageView = obj;
        titleView = content;
        subtitleView = actionTv;
    }
}
