/*
 * Supplies tab views for a MagicIndicator CommonNavigator bottom bar built from a BottomTabBarInfo
 * list. Each tab inflates layout_main_bottom_tab and shows its title and normal icon. Selecting a
 * tab posts a load of the selected image to the main-thread executor and sets a bold black title.
 * Deselecting clears the Glide request, restores the normal icon and sets a normal grey title.
 * lastIndex is shared by every tab's listener, and no indicator is drawn.
 */
package com.mg.yurao.datapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.mg.base.LogManager;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.databinding.LayoutMainBottomTabBinding;
import com.mg.yurao.module.glide.GlideApp;
import com.mg.yurao.utils.ImageUtils;
import com.mg.yurao.view.BottomTabBarInfo;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BottomTabBarAdapter extends CommonNavigatorAdapter {

    /**
     * Tabs are built by indexing this list, so each index must be below getCount.
     */
    private final List<BottomTabBarInfo> mDataList;
    /**
     * A repeated selection of the same index is skipped. Since the field starts at -1, the first
     * selection of any tab, tab 0 included, is applied.
     */
    private int lastIndex = -1;

    public BottomTabBarAdapter(List<BottomTabBarInfo> dataList) {
        mDataList = dataList;

    }

    @Override
    public int getCount() {
        // A null list yields zero tabs, so getTitleView is never asked for an index.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // The view is inflated without a parent; CommonPagerTitleView hosts it through
        // setContentView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_main_bottom_tab, null);
        commonPagerTitleView.setContentView(itemView);
        // The listeners below capture this binding, so each listener updates only its own tab's
        // views.
        final LayoutMainBottomTabBinding binding = LayoutMainBottomTabBinding.bind(itemView);
        binding.tvTitle.setText(mDataList.get(index).getTitle());
        binding.icon.setImageResource(mDataList.get(index).getNormalRes());
        LogManager.e("getTitleView:" + mDataList.get(index).getTitle() + "\tindex:" + index);
        // The callbacks look up data by their own index argument, which shadows the outer index.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(final int index, int totalCount) {
                LogManager.e("=============onSelected=========" + index + "\t" + totalCount);
                // For example, selecting tab 2 and then tab 2 again returns here on the second
                // call, leaving the icon and title as the first call set them.
                if (index == lastIndex) {
                    return;
                }
                lastIndex = index;


                // The load is posted, so it runs on a later main-thread turn, after the title
                // styling below.
                BasicApp.getInstance().getAppExecutors().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        ImageUtils.loadGifImage(context, mDataList.get(index).getSelectedRes(), binding.icon, true);
                    }
                });

                binding.tvTitle.setTextColor(Color.BLACK);
                binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Clearing the Glide request on the icon stops a pending selected-image load from
                // overwriting the normal icon set next.
                GlideApp.with(context).clear(binding.icon);
                binding.icon.setImageResource(mDataList.get(index).getNormalRes());
                binding.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvTitle.setTextColor(Color.parseColor("#A2A2A2"));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }
        });

        // A click only logs the captured index; this listener does not change the selection.
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogManager.e("=======setOnClickListener========:" + index);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means no indicator is drawn under the tabs.
        return null;
    }
}
