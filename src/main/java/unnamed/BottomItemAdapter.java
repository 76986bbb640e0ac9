/*
 * Binds FullShowVo items into rows of one layout, marking the item whose flag equals the flag
 * given at construction. The matching row gets a white background and primary-colored text. Every
 * other row gets the ripple drawable and black text.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.FullShowVo;
import com.mg.yurao.R;

public final class BottomItemAdapter extends BaseRecyclerAdapter {

    /**
     * Fixed for the adapter's lifetime, so showing a different selection takes a new adapter.
     */
    public final int selectedFlag;
    public final Context context;

    public BottomItemAdapter(FragmentActivity context, int flag) {
        this.context = context;
        this.selectedFlag = flag;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type uses the same layout, and the context argument and viewType are ignored.
        return new AreaViewHolder(parent, R.layout.bottom_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder viewHolder, Object data) {
        AreaViewHolder holder = (AreaViewHolder) viewHolder;
        FullShowVo showVo = (FullShowVo) data;
        // Both branches set background and text color because holders are recycled. A row bound
        // once as selected would otherwise keep its white look when reused.
        if (selectedFlag == showVo.getFlag()) {
            holder.getView(R.id.layout)
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.setTextColor(R.id.tv, ContextCompat
                    .getColor(context, R.color.colorPrimary));
        } else {
            holder.getView(R.id.layout)
                    .setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            holder.setTextColor(R.id.tv, ContextCompat
                    .getColor(context, R.color.black));
        }

        holder.setText(R.id.tv, showVo.getName());
    }

}
