/*
 * Binds KeyVo items to bottom_item_view rows, showing each item's name and highlighting the row
 * whose flag equals the type passed at construction. A match gets a white background and
 * primary-colored text; any other row gets the ripple background and black text.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.KeyVo;
import com.mg.yurao.R;

public final class KeyAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final int type;

    public KeyAdapter(FragmentActivity fragmentActivity, int type) {
        this.context = fragmentActivity;
        this.type = type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.bottom_item_view);
    }

    @Override
    public final void onBindViewHolder(int i, RecyclerView.ViewHolder holder, Object obj) {
        AreaViewHolder baseViewHolder = (AreaViewHolder) holder;
        KeyVo keyVo = (KeyVo) obj;
        Context context = this.context;
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's highlight.
        if (this.type == keyVo.getFlag()) {
            baseViewHolder.getView(R.id.layout).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            baseViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            baseViewHolder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }
        baseViewHolder.setText(R.id.tv, keyVo.getName());
    }
}
