/*
 * Animation listener for one BottomAppBar given at construction; when the animation ends it sets
 * that bar's field c to null, and the start callback changes no state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
   public final BottomAppBar bottomAppBar;

   public BottomAppBarAnimatorListener(BottomAppBar bar) {
      this.bottomAppBar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      int x = BottomAppBar.x;
      this.bottomAppBar.c = null;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      int x = BottomAppBar.x;
   }
}
