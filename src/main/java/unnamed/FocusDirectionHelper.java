/*
 * Geometry for directional focus search, given a source rectangle and a direction code (17, 33,
 * 66, 130: the Android FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN values the error message
 * names). The helpers test whether a target lies in the source's beam or beyond it, and measure
 * major-axis gaps and minor-axis center distances. isCandidate combines the beam test with
 * getMajorAxisGap to decide whether the first rectangle beats the second. FocusOrderComparator
 * sorts items by their bounds in reading order. Any other code goes to
 * RecordFactory8.throwIllegalArgumentMessage, and the method then returns false or 0.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class FocusDirectionHelper {

    /**
     * Returns true when first should be preferred over second for a move from source in the given
     * direction.
     */
    public static boolean isCandidate(int direction, Rect source, Rect first, Rect second) {
        boolean firstInBeam = isInDirectionOverlap(direction, source, first);
        // If second is in the beam itself, or first is not, first cannot win, so the result is
        // false.
        if (isInDirectionOverlap(direction, source, second) || !firstInBeam) {
            return false;
        }

        // second has not yet been passed by the source in the given direction
        boolean secondNotBeyond;
        switch(direction) {
            case 17:
                secondNotBeyond = source.left < second.right;
                break;
            case 33:
                secondNotBeyond = source.top < second.bottom;
                break;
            case 66:
                secondNotBeyond = source.right > second.left;
                break;
            case 130:
                secondNotBeyond = source.bottom > second.top;
                break;
            default:
                RecordFactory8.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        // Example: direction 17, source.left 100, second.right 120. Second still reaches past the
        // source's leading edge, so it is no rival and first wins.
        if (secondNotBeyond) {
            return true;
        }

        // Left and right stop here: a second outside the beam never beats a first inside it.
        if (direction == 17 || direction == 66) {
            return true;
        }

        // For up or down, first still wins if its gap is smaller than second's far-edge distance.
        // Example: direction 33, source.top 100, first.bottom 90 gives gap 10. With second.top 50
        // the distance is 50, so true. With second.top 95 it is 5, so false.
        int gap = getMajorAxisGap(direction, source, first);
        int farEdgeDistance;
        switch(direction) {
            case 17:
                farEdgeDistance = source.left - second.left;
                break;
            case 33:
                farEdgeDistance = source.top - second.top;
                break;
            case 66:
                farEdgeDistance = second.right - source.right;
                break;
            case 130:
                farEdgeDistance = second.bottom - source.bottom;
                break;
            default:
                RecordFactory8.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        // Math.max keeps the threshold at least 1, so a touching or overlapping first (gap 0)
        // always wins.
        return gap < Math.max(1, farEdgeDistance);
    }

    /**
     * For up and down it checks that the x ranges overlap; for left and right, the y ranges. Edges
     * count as inclusive, so target.left equal to source.right still overlaps.
     */
    public static boolean isInDirectionOverlap(int direction, Rect source, Rect target) {
        boolean horizontalOverlap;
        switch(direction) {
            case 17:
                horizontalOverlap = false;
                break;
            case 33:
                horizontalOverlap = true;
                break;
            case 66:
                horizontalOverlap = false;
                break;
            case 130:
                horizontalOverlap = true;
                break;
            default:
                RecordFactory8.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        boolean overlaps;
        if(horizontalOverlap) {
            if(target.right >= source.left && target.left <= source.right) {
                overlaps = true;
            } else {
                overlaps = false;
            }
        } else if(target.bottom >= source.top && target.top <= source.bottom) {
            overlaps = true;
        } else {
            overlaps = false;
        }

        return overlaps;
    }

    /**
     * For 17 this is true when target.left is strictly left of source.left, and target.right is
     * either left of source.right or at or left of source.left. Example: source 100..200 with
     * target 50..150 gives true; target 150..250 gives false.
     */
    public static boolean isFullyBeyond(int direction, Rect source, Rect target) {
        switch(direction) {
            case 17:
                return (source.right > target.right || source.left >= target.right) && source.left > target.left;
            case 33:
                return (source.bottom > target.bottom || source.top >= target.bottom) && source.top > target.top;
            case 66:
                return (source.left < target.left || source.right <= target.left) && source.right < target.right;
            case 130:
                return (source.top < target.top || source.bottom <= target.top) && source.bottom < target.bottom;
            default:
                RecordFactory8.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * Distance from the source's leading edge to the target's facing edge, clamped at 0. Example:
     * direction 66 with source.right 100 and target.left 150 gives 50; overlapping rectangles give
     * 0.
     */
    public static int getMajorAxisGap(int direction, Rect source, Rect target) {
        int near;
        int far;
        switch(direction) {
            case 17:
                near = source.left;
                far = target.right;
                break;
            case 33:
                near = source.top;
                far = target.bottom;
                break;
            case 66:
                near = target.left;
                far = source.right;
                break;
            case 130:
                near = target.top;
                far = source.bottom;
                break;
            default:
                RecordFactory8.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }

        return Math.max(0, near - far);
    }

    /**
     * Measures on the minor axis with integer halves. Example: direction 17, source top 0 and
     * height 10 gives center 5, target top 20 and height 5 gives center 22, so the result is 17.
     */
    public static int getCenterDistance(int direction, Rect source, Rect target) {
        int sourceCenter;
        int targetCenter;
        switch(direction) {
            case 17:
            case 66:
                sourceCenter = source.top + source.height() / 2;
                targetCenter = target.top + target.height() / 2;
                return Math.abs(sourceCenter - targetCenter);
            case 33:
            case 130:
                sourceCenter = source.left + source.width() / 2;
                targetCenter = target.left + target.width() / 2;
                return Math.abs(sourceCenter - targetCenter);
            default:
                RecordFactory8.throwIllegalArgumentMessage("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
    }

    public interface ItemCollection<T, V> {}

    /**
     * Compares by top ascending, then left, then bottom ascending, then right. Left and right are
     * descending when isRtl. The result is 0 only when all four edges match.
     */
    public static final class FocusOrderComparator<T> implements Comparator<T> {
        /**
         * Both rectangles are overwritten on every compare call, so two sorts running at once on
         * one instance would clobber each other's bounds.
         */
        public final Rect firstBounds = new Rect();
        public final Rect secondBounds = new Rect();
        public final boolean isRtl;
        public final BoundsProvider<T> boundsProvider;

        public FocusOrderComparator(boolean isRtl, BoundsProvider<T> boundsProvider) {
            this.isRtl = isRtl;
            this.boundsProvider = boundsProvider;
        }

        @Override
        public final int compare(T first, T second) {
            BoundsProvider<T> provider = this.boundsProvider;
            Rect firstRect = this.firstBounds;
            provider.getBounds(first, firstRect);
            Rect secondRect = this.secondBounds;
            provider.getBounds(second, secondRect);
            int firstValue = firstRect.top;
            int secondValue = secondRect.top;
            if(firstValue < secondValue) {
                return -1;
            } else if(firstValue > secondValue) {
                return 1;
            } else {
                firstValue = firstRect.left;
                secondValue = secondRect.left;
                boolean rtl = this.isRtl;
                // Example: first.left 200, second.left 50. Under RTL this returns -1; otherwise it
                // falls through to the final return 1. Right edges follow the same pattern.
                if(firstValue < secondValue) {
                    if(!rtl) {
                        return -1;
                    }
                } else if(firstValue > secondValue) {
                    if(rtl) {
                        return -1;
                    }
                } else {
                    firstValue = firstRect.bottom;
                    secondValue = secondRect.bottom;
                    if(firstValue < secondValue) {
                        return -1;
                    }

                    if(firstValue > secondValue) {
                        return 1;
                    }

                    firstValue = firstRect.right;
                    secondValue = secondRect.right;
                    if(firstValue < secondValue) {
                        if(!rtl) {
                            return -1;
                        }
                    } else {
                        if(firstValue > secondValue) {
                            if(rtl) {
                                return -1;
                            }

                            return 1;
                        }

                        return 0;
                    }
                }

                return 1;
            }
        }
    }

    /**
     * Implementations must set all four edges of outBounds, because the comparator passes the same
     * rectangles each time and stale edges would otherwise remain.
     */
    public static interface BoundsProvider<T> {
        void getBounds(T item, Rect outBounds);
    }
}
