package unnamed;

import android.view.View;

import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

public final class PayListObserver implements ValueObserver
{

	public final UnlockFeaturesFragment fragment;

	public PayListObserver( UnlockFeaturesFragment fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public final void onChanged( Object response )
	{

		ApiResponse response2 = ( ApiResponse ) response;

		UnlockFeaturesFragment fragment = this.fragment;
		ArrayList products = fragment.products;

		// Results that arrive after detach, or after the binding is gone, are dropped.
		if( !fragment.isAdded() )
			return;

		final FragmentUnlockFeaturesV4Binding binding = fragment.mViewDataBinding;
		if( binding == null )
			return;

		View loadLayout = binding.loadingView;
		loadLayout.setVisibility( View.GONE );

		if( response2 != null && response2.isSuccess() )
		{
			binding.recyclerView.setVisibility( View.VISIBLE );
			List<ItemModel> list = ( List ) response2.getData();
			// A null or empty list keeps the earlier products, so an empty success still shows the
			// old items.
			if( list != null && !list.isEmpty() )
			{
				products.clear();
				products.addAll( list );
			}
			if( !products.isEmpty() )
			{
				// An earlier selection is kept. The first product is the default only when nothing
				// was chosen.
				if( fragment.payInfo == null )
				{
					fragment.payInfo = ( ItemModel ) products.get( 0 );
				}

				fragment.payAdapter.selectedItem = fragment.payInfo;
				fragment.updatePriceText();
			}
			fragment.payAdapter.setItems( products );
			ModeSelector.attach( binding.recyclerView, fragment.payAdapter );
			// Scrolls to the selection only in portrait. The post runs later on the UI thread, and
			// index is -1 when payInfo is not in the list.
			if( fragment.isAdded() && fragment.mViewDataBinding != null && !fragment.isLandscape()
					&& fragment.payInfo != null && !products.isEmpty() )
			{
				int index = products.indexOf( fragment.payInfo );
				if( index >= 0 )
				{
					binding.recyclerView.post( new DelayedUpdateRunnable( fragment, index, 2 ) );
				}
			}
		}
		else
		{
			// Failure or a null response shows an error. The loading view is already hidden and
			// the list stays unchanged.
			fragment.showToast( R.string.load_buy_error );
		}
	}
}
