/*
 * Arrangement sizes three kinds of items (small, medium and large) so that they fill a given
 * amount of space. The constructor takes one choice of counts, fits the small size within its
 * bounds, and derives the large and medium sizes from it. It then scores how far the large size
 * moved from the one requested. findBest builds an Arrangement for every mix of the given counts
 * and keeps the one with the lowest cost.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class Arrangement {
    public final float cost;
    public final int largeCount;
    public float largeSize;
    public int mediumCount;
    public float mediumSize;
    public final int priority;
    public int smallCount;
    public float smallSize;

    /**
     * The small size is fitted first, and the large and medium sizes follow from it. The cost is
     * worked out last, from the fitted sizes, and is the only final field set from them.
     */
    public Arrangement(int priority, float targetSmallSize, float minSmallSize, float maxSmallSize, int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount, float availableSpace) {
        this.priority = priority;
        float clampedSmallSize = MathUtils.clamp(targetSmallSize, minSmallSize, maxSmallSize);
        this.smallSize = clampedSmallSize;
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;
        // This is the space left over (positive) or lacking (negative) for each small item when
        // every item takes its requested size. When smallCount is 0 the division gives Infinity or
        // NaN, but both branches below check smallCount > 0 first.
        float smallDelta = (availableSpace - ((smallCount * clampedSmallSize) + ((mediumCount * mediumSize) + (largeCount * largeSize)))) / smallCount;
        if (smallCount > 0 && smallDelta > 0.0f) {
            this.smallSize = clampedSmallSize + Math.min(smallDelta, maxSmallSize - clampedSmallSize);
        } else if (smallCount > 0 && smallDelta < 0.0f) {
            this.smallSize = clampedSmallSize + Math.max(smallDelta, minSmallSize - clampedSmallSize);
        }
        float newSmallSize = smallCount > 0 ? this.smallSize : 0.0f;
        this.smallSize = newSmallSize;
        // The medium size is the mean of the small and large sizes, so each medium item uses half
        // a small size plus half a large size. Solving for the large size gives this line and the
        // next. Example: space 100, 2 small at 10, 1 medium, 2 large: 25 is used by small sizes,
        // and large = 75 / 2.5 = 30.
        float smallSpace = ((this.mediumCount / 2.0f) + this.smallCount) * newSmallSize;
        float newLargeSize = (availableSpace - smallSpace) / (this.largeCount + (this.mediumCount / 2.0f));
        this.largeSize = newLargeSize;
        float newMediumSize = (newSmallSize + newLargeSize) / 2.0f;
        this.mediumSize = newMediumSize;
        // If the large size moved, medium items absorb up to 10% of their size to pull it back.
        // Example: space 110, target small 10 (max 12), 2 small, 1 medium, requested large 30:
        // small = 12, large = 32, medium = 22. largeDelta = -4 and adjustment = min(4, 2.2) = 2.2,
        // so medium = 24.2 and large = 30.9.
        if (this.mediumCount > 0 && newLargeSize != largeSize) {
            float largeDelta = (largeSize - newLargeSize) * this.largeCount;
            float adjustment = Math.min(Math.abs(largeDelta), newMediumSize * 0.1f * this.mediumCount);
            if (largeDelta > 0.0f) {
                this.mediumSize = newMediumSize - (adjustment / this.mediumCount);
                this.largeSize = (adjustment / this.largeCount) + this.largeSize;
            } else {
                this.mediumSize = newMediumSize + (adjustment / this.mediumCount);
                this.largeSize -= adjustment / this.largeCount;
            }
        }
        // Invalid size orderings get the maximum cost
        float arrangementCost;
        // With all three kinds present, the sizes must run large > medium > small. Otherwise large
        // only needs to exceed small, or has nothing to be compared with. The cost is priority
        // times the drift of large from the size requested, so the example above costs 0.9 ×
        // priority.
        if (largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0) {
            float currentMediumSize = this.mediumSize;
            if (this.largeSize > currentMediumSize && currentMediumSize > this.smallSize) {
                arrangementCost = priority * Math.abs(largeSize - this.largeSize);
            } else {
                arrangementCost = Float.MAX_VALUE;
            }
        } else if (largeCount <= 0 || this.smallCount <= 0 || this.largeSize > this.smallSize) {
            arrangementCost = priority * Math.abs(largeSize - this.largeSize);
        } else {
            arrangementCost = Float.MAX_VALUE;
        }
        this.cost = arrangementCost;
    }

    /**
     * Large counts form the outer loop and small counts the inner one, and priority rises with
     * each candidate, so later mixes pay more for the same drift. The strict < keeps the earlier
     * candidate on a tie. A cost of 0 ends the search at once. Empty count arrays return null. A
     * candidate with cost Float.MAX_VALUE is still returned if nothing beats it.
     */
    public static Arrangement findBest(float availableSpace, float targetSmallSize, float minSmallSize, float maxSmallSize, int[] smallCounts, float mediumSize, int[] mediumCounts, float largeSize, int[] largeCounts) {
        int priority = 1;
        Arrangement best = null;
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    Arrangement arrangement = new Arrangement(priority, targetSmallSize, minSmallSize, maxSmallSize, smallCount, mediumSize, mediumCount, largeSize, largeCount, availableSpace);
                    priority++;
                    float arrangementCost = arrangement.cost;
                    if (best == null || arrangementCost < best.cost) {
                        if (arrangement.cost == 0.0f) {
                            return arrangement;
                        }
                        best = arrangement;
                    }
                }
            }
        }
        return best;
    }

    public final String toString() {
        return "Arrangement [priority=" + this.priority + ", smallCount=" + this.smallCount + ", smallSize=" + this.smallSize + ", mediumCount=" + this.mediumCount + ", mediumSize=" + this.mediumSize + ", largeCount=" + this.largeCount + ", largeSize=" + this.largeSize + ", cost=" + this.cost + "]";
    }
}
