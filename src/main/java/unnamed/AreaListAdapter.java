/*
 * Binds area entries to rows of a recycler list and highlights every entry whose flag equals the
 * flag given at construction. All rows share one item layout, and each bind sets the text color
 * before the name.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.AreaShowVo;
import com.mg.yurao.R;

public final class AreaListAdapter extends BaseRecyclerAdapter {

    /**
     * Kept from the constructor's activity and used only to resolve color resources while binding.
     */
    public final Context context;
    /**
     * Every item whose flag equals this value is drawn in the primary color, and all others in
     * black.
     */
    public final int selectedFlag;

    public AreaListAdapter(FragmentActivity activity, int selectedFlag) {
        this.context = activity;
        this.selectedFlag = selectedFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder type.
        return new AreaViewHolder(parent, R.layout.bottom_item_view);
    }

    @Override
    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        AreaViewHolder viewHolder = (AreaViewHolder) holder;
        AreaShowVo model = (AreaShowVo) item;
        // Both branches set a color, so a recycled holder never keeps the highlight from an item
        // it showed earlier.
        if (selectedFlag == model.getFlag()) {
            viewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            viewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }
        viewHolder.setText(R.id.tv, model.getName());
    }
}
