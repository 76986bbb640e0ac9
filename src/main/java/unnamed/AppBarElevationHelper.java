/*
 * Builds a StateListAnimator that drives an AppBarLayout's elevation from its state and installs
 * it on the bar. A liftable bar that is not lifted animates to 0, an enabled bar otherwise
 * animates to the given f, and any other state snaps to 0 at once.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarElevationHelper {
    public static final int[] stateListAnimatorAttrs = {android.R.attr.stateListAnimator};

    public static void applyElevationAnimator(AppBarLayout appBarLayout, float f) {
        int integer = appBarLayout.getResources().getInteger(IntegerIds.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // The negative id means state_lifted must be absent for this entry to match.
        int[] liftableStates = {android.R.attr.state_enabled, AttrIds2.state_liftable, -AttrIds2.state_lifted};
        ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f);
        long duration = integer;
        stateListAnimator.addState(liftableStates, liftableAnimator.setDuration(duration));
        // StateListAnimator uses the first entry that matches, so this enabled-only entry must
        // come after the liftable one, which it would otherwise shadow.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(appBarLayout, "elevation", f).setDuration(duration));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f).setDuration(0L));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
