/*
 * Shows a list of OcrTypeVO entries in a RecyclerView, one float_ocr_type_item row for each entry.
 * onCreateViewHolder finds a row's views once and caches them in ViewHolder, and onBindViewHolder
 * fills them for a position. A row counts as selected when its flag equals the OCR type stored in
 * PreferenceStore2. That value is read on every bind, under a key chosen by comicMode, so a new
 * stored value shows only when the rows are bound again.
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

import com.mg.translation.ocr.vo.OcrTypeVO;

import java.util.ArrayList;
import java.util.List;

public final class OcrTypeAdapter extends RecyclerView.Adapter {
    /**
     * Read once at construction from AppHelper for the given context; when true, AI rows get their
     * tag text replaced during binding.
     */
    public final boolean aiEnabled;
    public final Context context;
    /**
     * Public and read only in onBindViewHolder, where it chooses which preference key and default
     * decide the selected row.
     */
    public boolean comicMode = false;
    public OnItemClickListener itemClickListener;
    public List<OcrTypeVO> ocrTypes;

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImageView;
        public TextView nameTextView;
        public TextView descriptionTextView;
        public TextView aiTagTextView;
        public TextView vipTagTextView;
        /**
         * Hides the itemView field of RecyclerView.ViewHolder. This one is set to the child with
         * id ViewIds.layout, so holder.itemView in this adapter means that child, not the row
         * root.
         */
        public View itemView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OcrTypeVO ocrTypeVO);
    }

    public OcrTypeAdapter(Context context) {
        this.context = context;
        this.aiEnabled = AppHelper.isHuaweiChannel(context);
        this.ocrTypes = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        List<OcrTypeVO> list = this.ocrTypes;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        TextView nameTextView = holder.nameTextView;
        final OcrTypeVO ocrTypeVO = this.ocrTypes.get(position);
        // A null entry at this position skips binding entirely and leaves whatever the recycled
        // views showed before.
        if (ocrTypeVO != null) {
            boolean flag;
            ImageView ivSelected;
            boolean z;
            int flag2;
            TextView aiTagTextView;
            TextView descriptionTextView;
            if (this.comicMode) {
                // Example: with comicMode true and nothing stored, the default 15 is used, so only
                // an entry whose getFlag() is 15 is drawn as selected; in normal mode the default
                // is 2.
                flag2 = PreferenceStore2.getInstance(this.context).getInt("comic_ocr_type", 15);
            } else {
                flag2 = PreferenceStore2.getInstance(this.context).getInt("ocr_type", 2);
            }
            // Selection sets the name color (color_4a75f2 when selected, color_1d1d1d otherwise)
            // and, further down, the visibility of the iv_selected icon.
            z = ocrTypeVO.getFlag() == flag2;
            aiTagTextView = holder.aiTagTextView;
            descriptionTextView = holder.descriptionTextView;
            ivSelected = holder.iconImageView;
            nameTextView.setText(ocrTypeVO.getName());

            if (z) {
                nameTextView.setTextColor(ContextCompat.getColor(this.context, ColorResources.color_4a75f2));

            } else {
                nameTextView.setTextColor(ContextCompat.getColor(this.context, ColorResources.color_1d1d1d));
            }

            if (TextUtils.isEmpty(ocrTypeVO.getTips())) {
                descriptionTextView.setVisibility(View.GONE);
            } else {
                descriptionTextView.setText(ocrTypeVO.getTips());
                descriptionTextView.setVisibility(View.VISIBLE);
            }
            flag = ocrTypeVO.isAi();
            // Starts at GONE. The VIP tag relies on this start value, then the variable is
            // reused for the selection icon.
            int visibility = View.GONE;
            // The AI tag shows for every AI entry; its text is replaced only when aiEnabled is
            // also true, and otherwise the text already in the view is kept.
            aiTagTextView.setVisibility(flag ? View.VISIBLE : View.GONE);
            if (this.aiEnabled && ocrTypeVO.isAi()) {
                aiTagTextView.setText(StringResources.tag_ai_hw);
            }
            TextView vipTagTextView = holder.vipTagTextView;
            if (ocrTypeVO.isVip()) {
                visibility = View.VISIBLE;
            }
            vipTagTextView.setVisibility(visibility);
            if (z) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            ivSelected.setVisibility(visibility);

            // The listener is attached to the ViewIds.layout child through the hiding field and
            // receives this adapter, the entry, its position and kind 1.
            holder.itemView.setOnClickListener(new StyleClickListener(this, ocrTypeVO, position, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.float_ocr_type_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.itemView = inflate.findViewById(ViewIds.layout);
        viewHolder.nameTextView = (TextView) inflate.findViewById(ViewIds.tv_name);
        viewHolder.descriptionTextView = (TextView) inflate.findViewById(ViewIds.tv_description);
        viewHolder.aiTagTextView = (TextView) inflate.findViewById(ViewIds.tag_ai);
        viewHolder.vipTagTextView = (TextView) inflate.findViewById(ViewIds.tag_vip);
        viewHolder.iconImageView = (ImageView) inflate.findViewById(ViewIds.iv_selected);
        return viewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
