/*
 * Sorts OcrTextPlacer placement candidates from highest to lowest priority, because the second
 * argument's priority is compared first. For example, priorities 0.9 and 0.4 order 0.9 first.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        OcrTextPlacer.PlacementCandidate placementCandidate = (OcrTextPlacer.PlacementCandidate) first;
        return Float.compare(((OcrTextPlacer.PlacementCandidate) second).priority, placementCandidate.priority);
    }
}
