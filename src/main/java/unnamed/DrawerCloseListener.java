package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Updates the drawer for the navigation view and sets the scrim colour when the animation ends.
 */
public final class DrawerCloseListener extends AnimatorListenerAdapter {

    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;

    public DrawerCloseListener(DrawerLayout layout, NavigationView panel) {
        this.drawerLayout = layout;
        this.navigationView = panel;
    }

    /**
     * This runs only once the animation ends, including after a cancel, so both drawer updates
     * wait until it has finished.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        NavigationView panel = navigationView;
        DrawerLayout layout = drawerLayout;
        layout.c(panel, false);
        layout.setScrimColor(-1728053248);
    }
}
