/*
 * Holds four parallel resource tables for five guide pages, one entry per mode at the same index.
 * A RecyclerView adapter for ViewPager2 binds page position p to iconResIds[p],
 * backgroundResIds[p], titleResIds[p] and descriptionResIds[p]. The page count comes from
 * iconResIds alone, so all four arrays must keep the same length and order.
 */
package com.mg.yurao.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;

/**
 * 增强版模式说明弹窗
 */
public class ModeGuideEnhancedDialog extends BaseDialog {

    // 为每个标签页提供图标资源
    public static final int[] iconResIds = {
            R.drawable.ic_float_normal,
            R.drawable.ic_float_reading,
            R.drawable.ic_float_area,
            R.drawable.ic_gamepad_24,
            R.drawable.ic_float_comic
    };

    // 为每个标签页提供背景资源
    public static final int[] backgroundResIds = {
            R.drawable.gradient_mode_normal,
            R.drawable.gradient_mode_reading,
            R.drawable.gradient_mode_area,
            R.drawable.bg_mode_tab_story,
            R.drawable.gradient_comic_icon
    };

    // 为每个标签页提供标题资源ID
    public static final int[] titleResIds = {
            R.string.mode_normal,
            R.string.mode_reading,
            R.string.mode_area,
            R.string.mode_story,
            R.string.mode_comic
    };

    // 为每个标签页提供描述资源ID
    public static final int[] descriptionResIds = {
            R.string.mode_normal_desc,
            R.string.mode_reading_desc,
            R.string.mode_area_desc,
            R.string.mode_story_desc,
            R.string.mode_comic_desc
    };

    protected ModeGuideEnhancedDialog() {
        super(null, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    /**
     * 模式说明分页适配器（供ViewPager2使用）
     */
    public class ModeGuidePagerAdapter extends RecyclerView.Adapter<ModeGuidePagerAdapter.ViewHolder> {

        /**
         * As an inner class, the adapter can only be created from a dialog instance. Each view is
         * looked up once and stored on the holder, so binding needs no further findViewById calls.
         */
        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout params while attachToRoot stays false, because
            // ViewPager2's RecyclerView attaches the page itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mode_guide_page, parent, false);

            ViewHolder holder = new ViewHolder(view);
            holder.iconContainer = view.findViewById(R.id.icon_container);
            holder.modeIcon = view.findViewById(R.id.mode_icon);
            holder.modeTitle = view.findViewById(R.id.mode_title);
            holder.modeDescription = view.findViewById(R.id.mode_description);

            return holder;
        }

        /**
         * For example, position 3 binds bg_mode_tab_story, ic_gamepad_24, mode_story and
         * mode_story_desc. A position past any array's end would throw
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public final void onBindViewHolder(ViewHolder holder, int position) {
            // 设置背景图标
            holder.iconContainer.setBackgroundResource(backgroundResIds[position]);

            // 设置图标
            holder.modeIcon.setImageResource(iconResIds[position]);

            // 设置标题
            holder.modeTitle.setText(titleResIds[position]);

            // 设置描述
            holder.modeDescription.setText(descriptionResIds[position]);
        }

        @Override
        public final int getItemCount() {
            // Five, the length of iconResIds; if any other array were shorter, the last pages
            // would throw when bound.
            return iconResIds.length;
        }

        /**
         * The fields stay null until onCreateViewHolder fills them, since the constructor only
         * passes itemView to the superclass.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public FrameLayout iconContainer;
            public ImageView modeIcon;
            public TextView modeTitle;
            public TextView modeDescription;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
