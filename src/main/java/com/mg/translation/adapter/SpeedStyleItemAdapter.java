/*
 * Shows a row of colour swatches for choosing a style and highlights the one that matches the
 * stored colour. The constructor flag decides whether the comparison uses the stored primary
 * colour or the stored result colour. Clicks go to an optional listener, and the highlight moves
 * only after that choice is stored and the list is rebound.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.translation.R;

import java.util.ArrayList;

public class SpeedStyleItemAdapter extends RecyclerView.Adapter<SpeedStyleItemAdapter.ViewHolder> {

    public final Context context;
    /**
     * Items are cast to ResultStyleVO when bound, so the list must hold only that type.
     */
    public final ArrayList styles;
    /**
     * True compares swatches with the primary style colour, false with the result style colour.
     */
    public final boolean primaryStyle;
    public OnItemClickListen itemClickListener;

    public SpeedStyleItemAdapter(Context context, ArrayList styles, boolean primaryStyle) {
        this.styles = styles;
        this.context = context;
        this.primaryStyle = primaryStyle;
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they are only stable while the list order does not change.
        return position;
    }

    @Override
    public final int getItemCount() {
        // A null list shows no swatches.
        return styles == null ? 0 : styles.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ResultStyleVO vo = (ResultStyleVO) styles.get(position);
        // The swatch drawable is looked up from the item's colour value; the second argument is
        // always false here.
        viewHolder.colorView.setBackgroundResource(BaseUtils.getStyleColorRes(vo.getColor(), false));
        FrameLayout itemView = viewHolder.itemLayout;
        // The listener field is read at click time, so it may be set after the list is bound.
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(vo);
            }
        });
        // Highlight the currently selected style
        int color = primaryStyle ? BaseUtils.getPrimaryStyleColor(context) : BaseUtils.getResultStyleColor(context);
        // Example: if the stored result colour equals this item's colour and primaryStyle is
        // false, the item gets the highlighted background; every other swatch gets the plain one.
        if (vo.getColor() == color) {
            itemView.setBackgroundResource(R.drawable.translate_result_style_item_p_bg);
        } else {
            itemView.setBackgroundResource(R.drawable.translate_result_style_item_bg);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain ids item_view and color_name for the holder's fields.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.speed_style_item_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.itemLayout = view.findViewById(R.id.item_view);
        holder.colorView = view.findViewById(R.id.color_name);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout itemLayout;
        public ImageView colorView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the chosen style; saving it and refreshing the list is left to the receiver.
     */
    public interface OnItemClickListen {
        void onItemClick(ResultStyleVO vo);
    }
}
