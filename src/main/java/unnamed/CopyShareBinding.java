/*
 * View binding for a layout with copy and share views that maps their view IDs to indices and
 * tracks pending work in one dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it, because no variables or observable fields are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

public final class CopyShareBinding extends BaseBinding
{

	/**
	 * Holds each bound view ID's index and is filled once when the class loads.
	 */
	public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

	static
	{
		VIEW_ID_TO_INDEX.put( R.id.layoutCopy, 1 );
		VIEW_ID_TO_INDEX.put( R.id.layoutShare, 2 );
	}

	/**
	 * Any nonzero value means a rebind is pending; reads and writes happen under the instance
	 * lock.
	 */
	public long dirtyFlags;

	public CopyShareBinding( View root, int numBindings, Object nullableOutPendingBindings )
	{
		super( root, numBindings, nullableOutPendingBindings );
	}

	@Override
	public final void executeBindings()
	{
		synchronized( this )
		{
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized( this )
		{
			if( dirtyFlags != 0 )
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized( this )
		{
			// Set before requestRebind so the rebind it triggers sees pending work.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange( int localFieldId, Object obj, int variableId )
	{
		return false;
	}

	@Override
	public final boolean setVariable( int variableId, Object variable )
	{
		// The layout declares no variables.
		return false;
	}

}
