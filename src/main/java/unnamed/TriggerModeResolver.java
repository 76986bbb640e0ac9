package unnamed;

/**
 * Maps a stored story trigger mode (1 manual, 2 interval polling) to its place in the trigger
 * option list: 0 manual, 1 interval polling.
 */
public final class TriggerModeResolver {

    private TriggerModeResolver() {
    }

    /** Any mode other than 2 counts as manual. */
    public static int resolve(int mode) {
        return mode == 2 ? 1 : 0;
    }
}
