package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of conversation_result_view as ConversationResultView reads them. Every field is
 * final and assigned once in the constructor, so a holder keeps the same view references for its
 * whole life.
 */
public abstract class ConversationResultBinding extends BaseBinding {

    public final ImageView actionView;

    public final ImageView arrowView;

    public final ImageView badgeView;

    public final ImageView closeView;

    public final ImageView iconView;

    public final RecyclerView listView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleView;

    public final ImageView thumbnailView;

    public final TextView titleView;

    public ConversationResultBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView, ImageView thumbnailView, ImageView arrowView, ImageView closeView, ImageView badgeView, RecyclerView listView, ConstraintLayout rootLayout, ImageView actionView) {
        // The second base-constructor argument is fixed at 0 for every subclass rather than taken
        // as a parameter.
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbnailView = thumbnailView;
        this.arrowView = arrowView;
        this.closeView = closeView;
        this.badgeView = badgeView;
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
    }
}
