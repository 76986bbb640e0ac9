package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public
final class ModesDialogBinding extends BaseItemBinding {
    /**
     * The single dirty bit 1 marks everything for rebinding. The rebind is requested outside the
     * lock.
     */
    @Override
	public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false means no field change ever triggers a rebind.
     */
    @Override
	public final boolean onFieldChange(
            final int localFieldId , final int fieldId , final Object object) {
        return false;
    }

    /**
     * Maps each layout view id to its fixed index, 1 to 14, in the binding.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    static {

        VIEWS_WITH_IDS.put(ViewIds.dialog_card , 1);
        VIEWS_WITH_IDS.put(ViewIds.tv_title , 2);
        VIEWS_WITH_IDS.put(ViewIds.btn_close , 3);
        VIEWS_WITH_IDS.put(ViewIds.modes_container , 4);
        VIEWS_WITH_IDS.put(ViewIds.option_normal , 5);
        VIEWS_WITH_IDS.put(ViewIds.iv_normal_check , 6);
        VIEWS_WITH_IDS.put(ViewIds.option_reading , 7);
        VIEWS_WITH_IDS.put(ViewIds.iv_reading_check , 8);
        VIEWS_WITH_IDS.put(ViewIds.option_area , 9);
        VIEWS_WITH_IDS.put(ViewIds.iv_area_check , 10);
        VIEWS_WITH_IDS.put(ViewIds.option_story , 11);
        VIEWS_WITH_IDS.put(ViewIds.iv_story_check , 12);
        VIEWS_WITH_IDS.put(ViewIds.option_comic , 13);
        VIEWS_WITH_IDS.put(ViewIds.iv_comic_check , 14);
    }

	public ModesDialogBinding(final DataBindingComponent bindingComponent , View
                                      root , FrameLayout card) {
        super(bindingComponent , root , card);
    }

	@Override
	public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flags.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
	public final void clearDirtyFlags() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Guarded by this. Only 1 (pending) and 0 (clean) are written here.
     */
    public long mDirtyFlags;
}
