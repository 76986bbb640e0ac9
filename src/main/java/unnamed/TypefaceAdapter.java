package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.vo.TypeFaceVO;

/**
 * Lists the built-in typefaces, each row drawn in its own typeface, and highlights the row whose
 * position equals the stored font type.
 */
public final class TypefaceAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final int selectedPosition;

    public TypefaceAdapter(Context context, int selectedPosition) {
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.bottom_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
        TypeFaceVO typeFace = (TypeFaceVO) item;
        // Both branches set the colour, so a recycled row never keeps another row's highlight.
        int color = typeFace.getPosition() == selectedPosition ? R.color.colorPrimary : R.color.black;
        areaViewHolder.setTextColor(R.id.tv, ContextCompat.getColor(context, color));
        areaViewHolder.setText(R.id.tv, typeFace.getName());
        ((TextView) areaViewHolder.getView(R.id.tv)).setTypeface(typeFace.getTypeface());
    }
}
