/*
 * Builds rows for the scene picker, where each item is a scene code string. The row matching the
 * stored "SCENES_TYPE_VALUE" is highlighted. Code "0" shows the screen-translate label, and any
 * other code shows the chat-translate label.
 */
package com.mg.yurao.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.PreferenceUtils;
import com.mg.yurao.R;

import java.util.List;

public class ScenesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context mContext;

    public ScenesAdapter(Context context, List<String> data) {
        super(R.layout.bottom_item_view, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String type) {
        // The default "0" means the screen-translate row is highlighted until another value is
        // stored.
        String scenesValue = PreferenceUtils.getInstance(mContext).getString("SCENES_TYPE_VALUE", "0");

        if (type.equals(scenesValue)) {
            baseViewHolder.setBackgroundColor(R.id.layout, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // Resetting both the background and the text color keeps a reused holder from showing
            // a stale highlight.
            baseViewHolder.getView(R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.black));
        }

        // For example, "0" gives the screen label, while "1" or any other string gives the chat
        // label.
        if (type.equals("0")) {
            baseViewHolder.setText(R.id.textview, mContext.getString(R.string.text_translate_scenes_screen_translate));
        } else {
            baseViewHolder.setText(R.id.textview, mContext.getString(R.string.text_translate_scenes_chat_translate));
        }


    }
}
