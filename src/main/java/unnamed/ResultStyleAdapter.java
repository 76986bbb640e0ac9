/*
 * Shows the available result colour styles as swatches in a RecyclerView. Each row's swatch
 * drawable comes from its style's colour. A click goes to a StyleClickListener built with this
 * adapter, the style and its position. The row whose colour equals the current result colour gets
 * the selected background. initSelection redraws every row so that the highlight follows the
 * stored colour.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.vo.ResultStyleVO;

import java.util.ArrayList;

public final class ResultStyleAdapter extends RecyclerView.Adapter {
    public OnStyleClickListener listener;
    /**
     * The backing list is kept as given, and getItemCount treats null as empty.
     */
    public final ArrayList<ResultStyleVO> styles;
    public final Context context;
    public final boolean darkMode;

    public ResultStyleAdapter(final Context context, ArrayList<ResultStyleVO> styles, final boolean darkMode) {
        this.styles = styles;
        this.context = context;
        this.darkMode = darkMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.speed_style_item_view, viewGroup, false);
        StyleViewHolder holder = new StyleViewHolder(view);
        holder.itemLayout = (FrameLayout) view.findViewById(ViewIds.item_view);
        holder.colorView = (ImageView) view.findViewById(ViewIds.color_name);
        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder e0Var, final int i) {
        StyleViewHolder holder = (StyleViewHolder) e0Var;
        final ResultStyleVO vO = styles.get(i);
        int color = vO.getColor();
        int drawableRes = AppHelper.getResultBackgroundResId(color, false);
        holder.colorView.setBackgroundResource(drawableRes);
        holder.itemLayout.setOnClickListener(new StyleClickListener(this, vO, i, 2));

        // In dark mode the selected style is the one matching the result background colour;
        // otherwise it is the one matching the result text colour.
        int textColor = darkMode ? AppHelper.getResultBackgroundColor(context) : AppHelper.getResultTextColor(context);
        // Both backgrounds are set explicitly, so a recycled row never keeps the selected look
        // from its previous style.
        if (vO.getColor() == textColor) {
            holder.itemLayout.setBackgroundResource(DrawableIds4.translate_result_style_item_p_bg);
        } else {
            holder.itemLayout.setBackgroundResource(DrawableIds4.translate_result_style_item_bg);
        }

    }

    /** Redraws every row, so the stored colour shows as the selected one. */
    public void initSelection() {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    public interface OnStyleClickListener {
        void onStyleSelected(ResultStyleVO styleVo);
    }

    public static final class StyleViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout itemLayout;
        public ImageView colorView;

        public StyleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
