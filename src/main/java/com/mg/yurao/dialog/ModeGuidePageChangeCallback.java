/*
 * A ViewPager2 page-change callback that overrides only onPageSelected.
 */
package com.mg.yurao.dialog;

import androidx.viewpager2.widget.ViewPager2;

class ModeGuidePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
        throw null;
    }
}
