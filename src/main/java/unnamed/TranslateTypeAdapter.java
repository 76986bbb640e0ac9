/*
 * Shows a list of TranslateTypeVO entries, each row built from translate_type_item_view. When a
 * row is bound, it reads the stored "translate_type" preference and highlights the entry whose
 * flag matches it with colors and a check mark. The description line appears only when it has
 * text, the AI and VIP tags follow the item's own flags, and the pro flag and tips are hidden.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

public final class TranslateTypeAdapter extends BaseRecyclerAdapter {

    /**
     * Used at bind time for colors and preferences; onCreateViewHolder does not use the context it
     * is given.
     */
    public final Context context;

    public TranslateTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.translate_type_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object item) {
        AreaViewHolder holder1 = ((AreaViewHolder) holder);
        TranslateTypeVO model = (TranslateTypeVO) item;
        // A null item returns before the holder is touched, so its views keep whatever was set on
        // them last.
        if (model == null) {
            return;
        }

        Context context = this.context;

        // Read again on every bind. When the key is absent, the default 2 applies; an item whose
        // flag is 2 then shows as selected before any choice is saved.
        int translateType = PreferenceStore2.getInstance(context).getInt("translate_type", 2);
        boolean selected = model.getFlag() == translateType;

        if (selected) {
            holder1.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
            holder1.setTextColor(R.id.description_tv, ContextCompat.getColor(context, R.color.color_50_2dc6ff));
        } else {
            holder1.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_1d1d1d));
            holder1.setTextColor(R.id.description_tv, ContextCompat.getColor(context, R.color.color_999999));
        }

        holder1.setText(R.id.textview, model.getName());
        String description = model.getDescription();

        // A null or empty description hides the view instead of showing blank text.
        if (description != null && !description.isEmpty()) {
            holder1.setText(R.id.description_tv, description);
            holder1.setVisible(R.id.description_tv, true);
        } else {
            holder1.setVisible(R.id.description_tv, false);
        }

        holder1.setVisible(R.id.tag_ai, model.isAi());
        holder1.setVisible(R.id.tag_vip, model.isVip());
        holder1.setVisible(R.id.iv_selected, selected);

        // Set on every bind because holders are reused, so a recycled row cannot keep these views
        // visible.
        holder1.setVisible(R.id.pro_flag, false);
        holder1.setVisible(R.id.tips_tv, false);
    }

}
