/*
 * A data binding class for a layout with no variables, so binding only tracks one dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Every read and write of the flag is made under the instance lock.
 * viewsWithIds maps the layout's view ids to the values 1 to 14.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public
final class ModesDialogBinding extends BaseItemBinding {
    @Override
	public final void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag value, and setting it marks everything for rebinding.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
	public final boolean onFieldChange(
            final int localFieldId , final Object object , final int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    /**
     * Filled once in the static block below. Each key is a ViewIds constant and each value is a
     * number from 1 to 14.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();


    static {

        viewsWithIds.put(ViewIds.dialog_card , 1);
        viewsWithIds.put(ViewIds.tv_title , 2);
        viewsWithIds.put(ViewIds.btn_close , 3);
        viewsWithIds.put(ViewIds.modes_container , 4);
        viewsWithIds.put(ViewIds.option_normal , 5);
        viewsWithIds.put(ViewIds.iv_normal_check , 6);
        viewsWithIds.put(ViewIds.option_reading , 7);
        viewsWithIds.put(ViewIds.iv_reading_check , 8);
        viewsWithIds.put(ViewIds.option_area , 9);
        viewsWithIds.put(ViewIds.iv_area_check , 10);
        viewsWithIds.put(ViewIds.option_story , 11);
        viewsWithIds.put(ViewIds.iv_story_check , 12);
        viewsWithIds.put(ViewIds.option_comic , 13);
        viewsWithIds.put(ViewIds.iv_comic_check , 14);
    }

	public ModesDialogBinding(final DataBindingComponent bindingComponent , View
                                      root , FrameLayout card) {
        // The card view is passed on to BaseItemBinding, along with the root.
        super(bindingComponent , root , card);
    }

	@Override
	public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll has run since the last executeBindings.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
	public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the only work is clearing the flag.
            dirtyFlags = 0;
        }
    }
    public long dirtyFlags;

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
