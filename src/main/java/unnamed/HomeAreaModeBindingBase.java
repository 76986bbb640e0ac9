/*
 * Holds references to ten views of one layout, handed in by a concrete subclass, and passes the
 * root view to BaseBinding together with 0 and the binding component.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HomeAreaModeBindingBase extends BaseBinding
{
    public final FrameLayout avatarFrame;
    public final FrameLayout badgeFrame;
    public final LinearLayout bottomLayout;
    public final View divider;
    public final FrameLayout frameContainer;
    public final ImageView imageView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    
    /**
     * Argument order differs from field order: frameContainer, imageView, badgeFrame, leftLayout,
     * rightLayout, divider, bottomLayout, avatarFrame, titleView, subtitleView, so subclasses must
     * pass views in this sequence.
     */
    public HomeAreaModeBindingBase(final DataBindingComponent dataBindingComponent, final View view, final FrameLayout frameContainer, final ImageView imageView, final FrameLayout badgeFrame, final LinearLayout leftLayout, final LinearLayout rightLayout, final View divider, final LinearLayout bottomLayout, final FrameLayout avatarFrame, final TextView titleView, final TextView subtitleView) {
        super(view, 0, dataBindingComponent);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.badgeFrame = badgeFrame;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.divider = divider;
        this.bottomLayout = bottomLayout;
        this.avatarFrame = avatarFrame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
