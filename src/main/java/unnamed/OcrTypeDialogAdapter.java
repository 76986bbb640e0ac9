/*
 * Binds OCR type entries into a RecyclerView for a selection dialog. Each row highlights the entry
 * whose flag equals selectedFlag with accent colours and a check icon, shows VIP and AI tags from
 * the entry, and adjusts tag margins so visible tags are spaced apart. selectedFlag is read on
 * each bind, so a change shows only after rows are rebound.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.yurao.R;

public final class OcrTypeDialogAdapter extends BaseRecyclerAdapter {

    public final Context context;
    /**
     * Starts at 2, so the entry whose flag is 2 is highlighted until a caller changes this field.
     */
    public int selectedFlag = 2;
    /**
     * Evaluated once in the constructor; later binds reuse this value.
     */
    public final boolean hwEnabled;

    public OcrTypeDialogAdapter(FragmentActivity activity) {
        this.context = activity;
        hwEnabled = AppHelper.isHuaweiChannel(activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AreaViewHolder(parent, R.layout.ocr_item_view);
    }

    @Override
    public final void onBindViewHolder(int position, RecyclerView.ViewHolder holder, Object data) {
        OcrTypeVO ocrTypeVo = (OcrTypeVO) data;
        // A null item returns early and leaves the holder showing whatever it was last bound to.
        if (ocrTypeVo == null) {
            return;
        }
        AreaViewHolder viewHolder = (AreaViewHolder) holder;

        final boolean isSelected = ocrTypeVo.getFlag() == selectedFlag;
        Context ctx = this.context;
        if (isSelected) {
            viewHolder.setTextColor(R.id.textview, ContextCompat.getColor(ctx, R.color.colorPrimary));
            viewHolder.setTextColor(R.id.content_textview, ContextCompat.getColor(ctx, R.color.color_50_2dc6ff));
        } else {
            viewHolder.setTextColor(R.id.textview, ContextCompat.getColor(ctx, R.color.color_1d1d1d));
            viewHolder.setTextColor(R.id.content_textview, ContextCompat.getColor(ctx, R.color.color_999999));
        }

        viewHolder.setText(R.id.textview, ocrTypeVo.getName());
        viewHolder.setText(R.id.content_textview, ocrTypeVo.getTips());

        final boolean isVip = ocrTypeVo.isVip();
        final boolean isAi = ocrTypeVo.isAi();

        viewHolder.setVisible(R.id.tag_vip, isVip);
        viewHolder.setVisible(R.id.tag_ai, isAi);
        // The free-count tag is hidden on every bind, whatever the entry holds.
        viewHolder.setVisible(R.id.tag_ai_free_count, false);
        viewHolder.setVisible(R.id.iv_selected, isSelected);
        if (hwEnabled && isAi) {
            viewHolder.setText(R.id.tag_ai, ctx.getString(StringResources.tag_ai_hw));
        }


        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        // Converts 6 dp to pixels: at density 2.0 this gives 12 px, and the cast drops any
        // fraction.
        int dpTab = (int) (metrics.density * 6f);

        View tagAi = viewHolder.findView(R.id.tag_ai);
        // The cast requires the tag's parent to be a LinearLayout; other parents throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagAi.getLayoutParams();
        // Adds the gap only when the VIP tag is visible to its left.
        layoutParams.setMarginStart(isVip ? dpTab : 0);
        tagAi.setLayoutParams(layoutParams);

        View ivSelected = viewHolder.findView(R.id.iv_selected);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ivSelected.getLayoutParams();
        // The check icon gets a gap only when it is shown and at least one tag precedes it.
        int margin = (isSelected && (isVip || isAi)) ? dpTab : 0;
        layoutParams1.setMarginStart(margin);
        ivSelected.setLayoutParams(layoutParams1);

        viewHolder.setVisible(R.id.pro_flag, false);
    }


}
