/*
 * RecyclerView adapter listing translation types, one row each with a name, an optional
 * description, AI and VIP tags and a selection mark. A row counts as selected when the saved
 * translate_type preference equals its flag, and that preference is read again on each bind. Each
 * row's click goes through a DelegatingClickListener of kind 0 built with this adapter and that
 * row's type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;
import java.util.List;

public final class FloatTranslateTypeAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * getItemCount treats a null list as zero rows.
     */
    public List<TranslateTypeVO> types;

    /**
     * Stays null until setOnItemClickListener is called.
     */
    public FloatTranslateTypeAdapter.OnTypeClickListener listener;
    public final boolean aiEnabled;

    public FloatTranslateTypeAdapter(Context context) {
        this.context = context;
        // Computed once, so the AI tag text follows the channel as it was at construction.
        this.aiEnabled = AppHelper.isHuaweiChannel(context);
        // 初始化为空列表
        this.types = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FloatTranslateTypeAdapter.ViewHolder vh = (FloatTranslateTypeAdapter.ViewHolder) holder;
        View container = vh.container;
        View selectedView = vh.selectedView;
        TextView nameView = vh.nameView;
        TextView descriptionView = vh.descriptionView;
        TextView aiTagView = vh.aiTagView;
        TextView vipTagView = vh.vipTagView;

        // A null entry returns before any view is touched, so a recycled holder keeps what it
        // showed for its previous row.
        TranslateTypeVO typeVO = types.get(position);
        if (typeVO == null) {
            return;
        }
        // When nothing is saved the default 2 applies, so the type whose flag is 2 shows as
        // selected.
        boolean selected = PreferenceStore2.getInstance(context).getInt(
                "translate_type",
                2
        ) == typeVO.getFlag();

        nameView.setText(typeVO.getName());
        if (selected) {
            nameView.setTextColor(ContextCompat.getColor(context, ColorResources.color_4a75f2));
        } else {
            nameView.setTextColor(ContextCompat.getColor(context, ColorResources.color_1d1d1d));
        }
        // TextUtils.isEmpty treats null and an empty string alike; both hide the description with
        // GONE, so it takes no space.
        if (!TextUtils.isEmpty(typeVO.getDescription())) {
            descriptionView.setText(typeVO.getDescription());
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // The AI tag shows for every AI type, but its text is set only when aiEnabled; otherwise
        // it keeps the text it was inflated with.
        aiTagView.setVisibility(typeVO.isAi() ? View.VISIBLE : View.GONE);
        if (aiEnabled && typeVO.isAi()) {
            aiTagView.setText(StringResources.tag_ai_hw);
        }
        vipTagView.setVisibility(typeVO.isVip() ? View.VISIBLE : View.GONE);
        selectedView.setVisibility(selected ? View.VISIBLE : View.GONE);

        // A new listener is created on each bind and captures this row's type (kind 0 of DelegatingClickListener).
        container.setOnClickListener(new DelegatingClickListener(this, typeVO, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only to supply layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.float_translate_type_item, parent, false);
        FloatTranslateTypeAdapter.ViewHolder holder = new FloatTranslateTypeAdapter.ViewHolder(view);
        // Views are looked up once per holder here, so binding does no lookups.
        holder.container = view.findViewById(ViewIds.layout);
        holder.nameView = view.findViewById(ViewIds.tv_name);
        holder.descriptionView = view.findViewById(ViewIds.tv_description);
        holder.aiTagView = view.findViewById(ViewIds.tag_ai);
        holder.vipTagView = view.findViewById(ViewIds.tag_vip);
        holder.selectedView = view.findViewById(ViewIds.iv_selected);
        return holder;
    }

    public void setOnItemClickListener(FloatTranslateTypeAdapter.OnTypeClickListener typeClickListener) {
        this.listener = typeClickListener;
    }

    public interface OnTypeClickListener {
        void onTypeClicked(TranslateTypeVO typeVO);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView nameView;
        public TextView descriptionView;
        public TextView aiTagView;
        public TextView vipTagView;
        public ImageView selectedView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
