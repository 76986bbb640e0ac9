/*
 * Data binding implementation for a layout with one bound ImageView and no variables. A single
 * dirty flag records whether a rebind is pending. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;

public final class ViewBindingImpl extends AreaProgressbarViewBinding {

	/**
	 * Starts non-zero, so a rebind counts as pending until executeBindings first runs.
	 */
	public long dirtyFlags = -1L;

	public ViewBindingImpl(DataBindingComponent bindingComponent, View root) {

		// mapBindings is asked for one view, and element 0 is the ImageView handed to the
		// superclass.
		super(bindingComponent, root, (ImageView) BaseBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

		// Clears the tag data binding placed on the view.
		this.imageView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0 ;
        }
    }

    @Override
	public boolean hasPendingBindings() {

		synchronized (this) {

			return (dirtyFlags != 0);
		}
	}

	@Override
	public void invalidateAll() {

		synchronized (this) {
			// set the dirty flags
			dirtyFlags = 1;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int n, Object object, int n2) {

		return false;
	}

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
