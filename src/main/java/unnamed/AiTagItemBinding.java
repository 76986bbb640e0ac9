package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mg.yurao.R;

public final class AiTagItemBinding extends ConstraintViewHolder {
    public static final SparseIntArray tagViewIds;
    public long dirtyFlags;

    @Override
    public final void B() {
        // Every access to dirtyFlags holds this object's lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void G() {
        // Sets the dirty flag under the lock, then calls L after releasing it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        L();
    }

    @Override
    public final boolean J(int i, int i2, Object obj) {
        return false;
    }

    public AiTagItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, constraintLayout);
    }

    static {
        // Maps each view id to an index from 1 to 8. SparseIntArray.get returns 0 for any id not
        // listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        tagViewIds = sparseIntArray;
        sparseIntArray.put(R.id.textview, 1);
        tagViewIds.put(R.id.description_tv, 2);
        tagViewIds.put(R.id.tags_container, 3);
        tagViewIds.put(R.id.tag_ai, 4);
        tagViewIds.put(R.id.tag_vip, 5);
        tagViewIds.put(R.id.iv_selected, 6);
        tagViewIds.put(R.id.tips_tv, 7);
        tagViewIds.put(R.id.pro_flag, 8);
    }
}
