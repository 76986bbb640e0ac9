package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.vo.AreaShowVo;
import com.mg.yurao.R;

import unnamed.AreaViewHolder;
import unnamed.BaseRecyclerAdapter;

/**
 * Rows of the result display dialog (BottomAreaShowDialog): the option whose flag equals
 * selectedFlag shows in the primary colour. Like AreaTypeAdapter, the selection is fixed at
 * construction; the dialog closes on a pick.
 */
public final class AreaShowAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final int selectedFlag;

    public AreaShowAdapter(FragmentActivity context, int selectedFlag) {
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
        AreaShowVo data = (AreaShowVo) item;
        // Both branches set a colour because recycled holders keep the previous row's colour.
        int color = ContextCompat.getColor(context, selectedFlag == data.getFlag() ? R.color.colorPrimary : R.color.black);
        areaViewHolder.setTextColor(R.id.tv, color);
        areaViewHolder.setText(R.id.tv, data.getName());
    }
}
