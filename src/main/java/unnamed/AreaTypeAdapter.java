/*
 * Renders AreaTypeVo items as rows of bottom_item_view. Each row's text is the item's name, and
 * its color comes from comparing the item's flag with the flag fixed at construction. Only rows
 * whose flag equals that flag get the primary color; all other rows are drawn black.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.AreaTypeVo;
import com.mg.yurao.R;

public final class AreaTypeAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final int selectedFlag;

    public AreaTypeAdapter(FragmentActivity context, int selectedFlag) {
        this.context = context;
        this.selectedFlag = selectedFlag;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.bottom_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
        AreaTypeVo data = (AreaTypeVo) item;
        // Both branches set a color, so a recycled row never keeps the highlight from the item it
        // showed before.
        if (selectedFlag == data.getFlag()) {
            int color = ContextCompat.getColor(context, R.color.colorPrimary);
            areaViewHolder.setTextColor(R.id.tv, color);
        } else {
            int color = ContextCompat.getColor(context, R.color.black);
            areaViewHolder.setTextColor(R.id.tv, color);
        }
        areaViewHolder.setText(R.id.tv, data.getName());
    }
}
