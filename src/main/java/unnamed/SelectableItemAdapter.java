/*
 * Binds item models into rows that show a title, a formatted price and an indicator that is
 * visible only on the selected item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

public final class SelectableItemAdapter extends BaseRecyclerAdapter {
    /**
     * Compared by reference, not equals, so only the exact instance shown in the list is marked;
     * assigning it does not rebind any rows by itself.
     */
    public ItemModel selectedItem;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new AreaViewHolder(viewGroup, R.layout.vip_item_view_v4);
    }

    @Override
    public final void onBindViewHolder(int i, RecyclerView.ViewHolder holder, Object obj) {
        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
        ItemModel itemModel = (ItemModel) obj;
        // Null items are skipped without changing the row's views.
        if (itemModel == null) {
            return;
        }
        areaViewHolder.setText(R.id.tips_name, itemModel.getTitle());
        areaViewHolder.setText(R.id.price_name, AppHelper.formatRatio(itemModel.getPrice()));
        View findView = areaViewHolder.findView(R.id.selected_indicator);
        if (this.selectedItem == itemModel) {
            findView.setVisibility(View.VISIBLE);
        } else {
            // Uses GONE rather than INVISIBLE, so the indicator takes no layout space on
            // unselected rows.
            findView.setVisibility(View.GONE);
        }
    }
}
