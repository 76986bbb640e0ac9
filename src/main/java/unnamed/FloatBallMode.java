/*
 * Enumerates the floating ball's modes. Each mode bundles a numeric id, a ColorResources value,
 * drawables for the normal, left-docked, right-docked and dragging states, and a default flag.
 * Callers look modes up by id through fromId, which falls back to NORMAL.
 */
package unnamed;

public enum FloatBallMode {
    /**
     * Only READING supplies a drag icon; the other modes pass 0 there.
     */
    READING(0, ColorResources.float_ball_reading_primary, DrawableIds4.ic_float_ball_reading,
            DrawableIds4.ic_float_ball_reading_docked_left, DrawableIds4.ic_float_ball_reading_docked_right,
            DrawableIds4.ic_float_ball_reading_drag, false),
    /**
     * NORMAL is the only mode flagged as default, and it is also what fromId returns for unknown
     * ids.
     */
    NORMAL(1, ColorResources.float_ball_normal_primary, DrawableIds4.ic_float_ball_normal,
            DrawableIds4.ic_float_ball_normal_docked_left, DrawableIds4.ic_float_ball_normal_docked_right, 0, true),
    AREA_SELECT(2, ColorResources.float_ball_area_primary, DrawableIds4.ic_float_ball_area,
            DrawableIds4.ic_float_ball_area_docked_left, DrawableIds4.ic_float_ball_area_docked_right, 0, false),
    STORY(3, ColorResources.float_ball_story_primary, DrawableIds4.ic_float_ball_story,
            DrawableIds4.ic_float_ball_story_docked_left, DrawableIds4.ic_float_ball_story_docked_right, 0, false),
    COMIC(4, ColorResources.float_ball_comic_primary, DrawableIds4.ic_float_ball_comic,
            DrawableIds4.ic_float_ball_comic_docked_left, DrawableIds4.ic_float_ball_comic_docked_right, 0, false);

    public final int id;
    public final int titleRes;
    public final int iconRes;
    public final int dockedLeftIconRes;
    public final int dockedRightIconRes;
    public final int dragIconRes;
    public final boolean defaultMode;

    FloatBallMode(int id, int titleRes, int iconRes, int dockedLeftIconRes, int dockedRightIconRes, int dragIconRes, boolean defaultMode) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.dockedLeftIconRes = dockedLeftIconRes;
        this.dockedRightIconRes = dockedRightIconRes;
        this.dragIconRes = dragIconRes;
        this.defaultMode = defaultMode;
    }

    /**
     * Scans values() linearly; ids 0 to 4 follow declaration order, so fromId(3) gives STORY and
     * fromId(9) falls through to NORMAL.
     */
    public static FloatBallMode fromId(int id) {
        for (FloatBallMode mode : values()) {
            if (mode.id == id) return mode;
        }
        return NORMAL;
    }
}
