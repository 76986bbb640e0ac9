package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.mg.yurao.R;

import java.util.List;

/**
 * The VIP product list of UnlockFeaturesFragment: fills the list, preselects the first product so
 * the pay button shows a price, or tells that loading failed.
 */
public final class PayListObserver implements Observer<ApiResponse<List<ItemModel>>> {
    public final UnlockFeaturesFragment fragment;

    public PayListObserver(UnlockFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiResponse<List<ItemModel>> response) {
        if (!fragment.isAdded() || fragment.mViewDataBinding == null) {
            return;
        }
        fragment.mViewDataBinding.loadingView.setVisibility(View.GONE);
        fragment.mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
        if (response == null || !response.isSuccess() || response.getData() == null) {
            Toast.makeText(fragment.requireContext(), R.string.load_data_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.products.clear();
        fragment.products.addAll(response.getData());
        fragment.payInfo = fragment.products.isEmpty() ? null : fragment.products.get(0);
        fragment.payAdapter.selectedItem = fragment.payInfo;
        fragment.payAdapter.setItems(fragment.products);
        fragment.updatePriceText();
    }
}
