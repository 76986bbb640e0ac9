/*
 * Recycler adapter listing translation styles. Each row inflates mode_item_view, shows the style's
 * name and content, and marks the style whose flag equals selectedFlag with a checked radio icon
 * and the selected state.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslateStyleVO;

public final class TranslateStyleAdapter extends BaseRecyclerAdapter
{
	/**
	 * Only binding reads this, so changing it redraws nothing until rows are bound again.
	 */
	public int selectedFlag;

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final Context context, final ViewGroup viewGroup, final int n) {
		return new AreaViewHolder(viewGroup, R.layout.mode_item_view);
	}

	@Override
	public final void onBindViewHolder(final int n, final RecyclerView.ViewHolder holder, final Object o) {
		final AreaViewHolder areaViewHolder = (AreaViewHolder)holder;
		final TranslateStyleVO translateStyleVO = (TranslateStyleVO)o;
		// A null item returns early, so a recycled row keeps whatever it showed last.
		if (translateStyleVO == null) {
			return;
		}
		areaViewHolder.setText(R.id.textview, translateStyleVO.getName());
		areaViewHolder.setText(R.id.content_textview, translateStyleVO.getContent());
		// Example: with selectedFlag 2, a style with flag 2 gets the checked icon and is selected,
		// and every other row is unchecked.
		final boolean b = translateStyleVO.getFlag() == this.selectedFlag;
		((ImageView)areaViewHolder.getView(R.id.check_flag_view)).setImageResource(b ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
		areaViewHolder.itemView.setSelected(b);
	}
}
