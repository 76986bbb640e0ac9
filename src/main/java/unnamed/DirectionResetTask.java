/*
 * A Runnable that ends a download state on a FloatVoskDirectionView. It clears the left or right
 * downloading flag and then asks the view to refresh that side's status.
 */
package unnamed;

import com.mg.translation.floatview.FloatVoskDirectionView;

public final class DirectionResetTask implements Runnable {

    public final FloatVoskDirectionView owner;
    public final boolean left;

    public DirectionResetTask(
         FloatVoskDirectionView owner,
         boolean left,
         String text
    ) {
        this.owner = owner;
        this.left = left;
    }

    @Override
    public final void run() {

        FloatVoskDirectionView view = this.owner;
        boolean left = this.left;
        // The flag is cleared before updateStatus, so the refresh already sees the side as no
        // longer downloading.
        if (left) {
            view.leftDownloading = false;
        } else {
            view.rightDownloading = false;
        }
        view.updateStatus(left);
    }
}
