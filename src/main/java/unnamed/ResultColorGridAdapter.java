package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;

/**
 * Grid of the text colours of the result window; the stored text colour is framed and previews the stored text size. The selection is
 * re-read on every bind, so a refresh after saving moves the frame.
 */
public final class ResultColorGridAdapter extends BaseRecyclerAdapter {
    public final Context context;

    public ResultColorGridAdapter(Context context) {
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
        if (item.getColor() == AppHelper.getResultTextColor(context)) {
            viewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppHelper.getResultTextSize(context));
        } else {
            viewHolder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
        }
    }
}
