/*
 * Holds integer resource identifiers for fragment fade, open and close animations, each with an
 * enter value and an exit value.
 */
package unnamed;

/**
 * 动画资源文件.
 */
public final class FragmentAnimRes {

    public static int fragment_fade_enter = 2130837511;
    public static int fragment_fade_exit = 2130837512;

    public static int fragment_open_enter = 2130837513;
    public static int fragment_open_exit = 2130837514;

    public static int fragment_close_enter = 2130837509;
    public static int fragment_close_exit = 2130837510;
}
