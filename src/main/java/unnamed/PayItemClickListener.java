package unnamed;

import android.view.View;

/**
 * Product tap on UnlockFeaturesFragment: the tapped product becomes the chosen one and the pay
 * button's price follows. A stale position after the list shrank is ignored.
 */
public final class PayItemClickListener implements BaseRecyclerAdapter.ItemSelectionListener {
    public final UnlockFeaturesFragment fragment;

    public PayItemClickListener(UnlockFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        if (!fragment.isAdded() || fragment.mViewDataBinding == null || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        ItemModel item = (ItemModel) adapter.getItem(position);
        fragment.payInfo = item;
        if (item != null) {
            fragment.payAdapter.selectedItem = item;
            fragment.payAdapter.notifyDataSetChanged();
            fragment.updatePriceText();
            // The horizontal portrait list scrolls the chosen product into view.
            if (!fragment.isLandscape()) {
                fragment.mViewDataBinding.recyclerView.smoothScrollToPosition(position);
            }
        }
    }
}
