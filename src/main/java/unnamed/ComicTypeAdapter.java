/*
 * Binds comic type items into list rows and highlights each item whose flag equals the flag given
 * at construction. onCreateViewHolder builds every row holder from the same item layout whatever
 * the view type, and onBindViewHolder casts the holder and item, styles the row as selected or
 * not, then sets the item's name as the row text.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.ComicTypeVo;
import com.mg.yurao.R;

public final class ComicTypeAdapter extends BaseRecyclerAdapter {
    public final Context context;
    /**
     * Compared with each item's getFlag() during binding, so if several items share this flag,
     * every one of them is highlighted.
     */
    public final int selectedFlag;

    public ComicTypeAdapter(FragmentActivity fragmentActivity, int selectedFlag) {
        this.context = fragmentActivity;
        this.selectedFlag = selectedFlag;
    }

    @Override // unnamed.BaseRecyclerAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new AreaViewHolder(viewGroup, R.layout.bottom_item_view);
    }

    @Override // unnamed.BaseRecyclerAdapter
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder viewHolder, Object obj) {
        AreaViewHolder areaViewHolder = (AreaViewHolder) viewHolder;
        ComicTypeVo comicTypeVo = (ComicTypeVo) obj;
        int selected = this.selectedFlag;
        Context context = this.context;
        // Selected rows get a flat white background and primary-colored text, and other rows get
        // the ripple drawable and black text. Both branches set both properties, so a recycled
        // holder never keeps the previous row's look.
        if (selected == comicTypeVo.getFlag()) {
            int layoutId = R.id.layout;
            int color = ContextCompat.getColor(context, R.color.white);
            areaViewHolder.getView(layoutId).setBackgroundColor(color);
            areaViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            areaViewHolder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            areaViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }
        areaViewHolder.setText(R.id.tv, comicTypeVo.getName());
    }
}
