package unnamed;

import com.mg.translation.R;

/**
 * Animation and dialog style ids, by name.
 */
public final class AnimResources {
    public static int BottomDialogStyle = R.style.BottomDialogStyle;
    public static int float_ball_breathe = R.anim.float_ball_breathe;
    public static int float_ball_pulse = R.anim.float_ball_pulse;
    public static int ld_rotate_anim = R.anim.ld_rotate_anim;
    public static int pop_enter_anim = R.anim.pop_enter_anim;
    public static int pop_exit_anim = R.anim.pop_exit_anim;
}
