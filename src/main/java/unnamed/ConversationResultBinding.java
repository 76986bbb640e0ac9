package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of conversation_result_view as ConversationResultView reads them: the root card, the
 * message list, the two language labels (title = source, subtitle = target) and the icon, action,
 * arrow, badge, thumbnail and close buttons.
 */
public abstract class ConversationResultBinding extends BaseViewHolder {
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View iconView;
    public final View actionView;
    public final View arrowView;
    public final View badgeView;
    public final View thumbnailView;
    public final View closeView;

    public ConversationResultBinding(Object bindingComponent, View root,
            ConstraintLayout rootLayout,
            RecyclerView listView,
            TextView titleView,
            TextView subtitleView,
            View iconView,
            View actionView,
            View arrowView,
            View badgeView,
            View thumbnailView,
            View closeView) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.arrowView = arrowView;
        this.badgeView = badgeView;
        this.thumbnailView = thumbnailView;
        this.closeView = closeView;
    }
}
