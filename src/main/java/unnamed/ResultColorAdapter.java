package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;

/**
 * Grid of the background colours of the result window (name swatches); the stored result background colour is framed. The selection is
 * re-read on every bind, so a refresh after saving moves the frame.
 */
public final class ResultColorAdapter extends BaseRecyclerAdapter {
    public final Context context;

    public ResultColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.result_style_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object data) {
        AreaViewHolder viewHolder = (AreaViewHolder) holder;
        ResultStyleVO item = (ResultStyleVO) data;
        TextView textView = viewHolder.getView(R.id.color_name);
        textView.setBackgroundResource(BaseUtils.getColorBackground(item.getColor(), false));
        if (item.getColor() == AppHelper.getResultBackgroundColor(context)) {
            viewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
        } else {
            viewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
        }
    }
}
