/*
 * Navigation bar item that swaps in rail-specific margin and layout resources and stretches its
 * height when the parent leaves the height unconstrained.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView extends NavigationBarItemView
{
	public RailNavigationItemView(Context context)
	{
		super(context);
	}

	@Override
	public final int getItemDefaultMarginResId()
	{
		return DimenIds.mtrl_navigation_rail_icon_margin;
	}

	@Override
	public final int getItemLayoutResId()
	{
		return LayoutIds.mtrl_navigation_rail_item;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Mode 0 is MeasureSpec.UNSPECIFIED; the height grows to the spec size when that is
		// larger, e.g. measured 56 with size 80 gives 80, while width and its state stay as
		// measured.
		if (View.MeasureSpec.getMode(heightMeasureSpec) == 0)
		{
			int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
			int desiredHeight = Math.max(getMeasuredHeight(), availableHeight);
			setMeasuredDimension(getMeasuredWidthAndState(), desiredHeight);
		}
	}
}
