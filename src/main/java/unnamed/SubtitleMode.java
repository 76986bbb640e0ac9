/*
 * Subtitle display modes. Each has a numeric code that fromCode maps back to a mode, and unknown
 * codes fall back to FULLSCREEN.
 */
package unnamed;

public enum SubtitleMode {
    FULLSCREEN(0, DrawableIds4.ic_sub_fullscreen),
    AREA_CUT(1, DrawableIds4.ic_sub_area),
    MENU(2, DrawableIds4.ic_sub_menu),
    SUBTITLE(4, DrawableIds4.ic_sub_subtitle),
    TAP(6, DrawableIds4.ic_sub_tap),
    AUTO_FULL(3, DrawableIds4.ic_sub_auto),
    CONVERSATION(7, DrawableIds4.ic_sub_conversation),
    NONE(5, 0);

    /**
     * Codes 0 to 7 each appear once but not in declaration order; AUTO_FULL has ordinal 5 and code
     * 3, so ordinal() cannot stand in for code.
     */
    public final int code;

    SubtitleMode(int code, int iconRes) {
        this.code = code;
    }

    public static SubtitleMode fromCode(int code) {
        for (SubtitleMode mode : values()) {
            if (mode.code == code) return mode;
        }
        // Any code outside 0 to 7 gives FULLSCREEN.
        return FULLSCREEN;
    }
}
