/*
 * Binds AutoShowVo items into RecyclerView rows and highlights the row whose flag equals the flag
 * given at construction. onCreateViewHolder inflates each row from bottom_item_view as an
 * AreaViewHolder. onBindViewHolder casts the holder and data, picks the row colours from the flag
 * match, then sets the item's name.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.AutoShowVo;
import com.mg.yurao.R;

public final class AutoShowModeAdapter
        extends BaseRecyclerAdapter {

    public final Context context;
    /**
     * The selected mode; onBindViewHolder compares it with each item's getFlag() on every bind.
     */
    public final int flag;

    public AutoShowModeAdapter(FragmentActivity context, int flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.bottom_item_view);
    }

    @Override
    public final void onBindViewHolder(
            int position, RecyclerView.ViewHolder holder, Object data) {

        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
        AutoShowVo item = (AutoShowVo) data;

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of the item it showed before.
        if (flag == item.getFlag()) {
            int white = ContextCompat.getColor(context, R.color.white);
            areaViewHolder.getView(R.id.layout).setBackgroundColor(white);
            areaViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            areaViewHolder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            areaViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }

        areaViewHolder.setText(R.id.tv, item.getName());
    }
}
