/*
 * Shows one checkbox per list entry, checked for the first mIndex positions. setList and setIndex
 * only store their values, so the boxes show them on the next bind.
 */
package com.mg.yurao.datapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

import java.util.List;

public class VideoProgressAdapter extends RecyclerView.Adapter<VideoProgressAdapter.BossPositionViewHolder> {
    private final Context mContext;
    /**
     * Only the size of this list is used; the entries' values are never read.
     */
    private List<Integer> mList;
    /**
     * The number of leading checkboxes shown as checked.
     */
    private int mIndex;

    public VideoProgressAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BossPositionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_look_progress_view, viewGroup, false);

        return new BossPositionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BossPositionViewHolder viewHolder, int i) {
        // For example, with mIndex 3 and five items, positions 0 to 2 are checked (1 to 3 are at
        // most 3) and positions 3 and 4 are not. With mIndex 0, none are checked.
        viewHolder.checkBox.setChecked((i + 1) <= mIndex);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setList(List<Integer> list) {
        this.mList = list;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    static class BossPositionViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;


        BossPositionViewHolder(View itemView) {
            super(itemView);
            // The checkbox is looked up once per holder and reused on every bind.
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
