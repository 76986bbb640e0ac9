/*
 * VIEW_IDS maps eight view ids of the card layout to indexes 1 to 8. dirtyFlags is a flag word: G
 * sets it to 1 and then calls L, B resets it to 0, and E reports whether it is non-zero. All three
 * read or write dirtyFlags while holding this instance's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.mg.yurao.R;

public final class RecommendCardBinding extends t8 {
    // Maps the views of the card layout to their binding indexes.
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.item_card, 1);
        VIEW_IDS.put(R.id.recommend_tag, 2);
        VIEW_IDS.put(R.id.tips_name, 3);
        VIEW_IDS.put(R.id.price_name, 4);
        VIEW_IDS.put(R.id.original_price, 5);
        VIEW_IDS.put(R.id.price_unit, 6);
        VIEW_IDS.put(R.id.save_amount, 7);
        VIEW_IDS.put(R.id.selected_indicator, 8);
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // L runs after the synchronized block ends, so it is not called while this instance's
        // monitor is held.
        L();
    }

    @Override
    public final void B() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public RecommendCardBinding(cq3 component, View view, FrameLayout item) {
        super(component, view, item);
    }

    @Override
    public final boolean J(int i, int i2, Object obj) {
        // Returns false for any id and value.
        return false;
    }
}
