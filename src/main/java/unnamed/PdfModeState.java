package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.vo.PdfModeVO;

/**
 * Rows of the PDF mode dialog (text or picture mode) with a radio mark on selectedFlag. A change
 * of selectedFlag shows once the rows are bound again.
 */
public final class PdfModeState extends BaseRecyclerAdapter {
    // 0 is text mode, also the default
    public int selectedFlag = 0;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.mode_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        AreaViewHolder viewHolder = (AreaViewHolder) holder;
        PdfModeVO mode = (PdfModeVO) item;
        viewHolder.setText(R.id.textview, mode.getName());
        viewHolder.setText(R.id.content_textview, mode.getContent());
        // Flag 0 gets the text icon, every other flag the picture icon.
        ((ImageView) viewHolder.getView(R.id.mode_icon)).setImageResource(mode.getFlag() == 0 ? R.drawable.ic_text_mode : R.drawable.ic_image_mode);
        boolean selected = mode.getFlag() == selectedFlag;
        ((ImageView) viewHolder.getView(R.id.check_flag_view)).setImageResource(selected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        viewHolder.itemView.setSelected(selected);
    }
}
