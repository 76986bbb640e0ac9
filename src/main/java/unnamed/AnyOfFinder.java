/*
 * Finds where any of a list of strings first occurs in a character sequence at or after a start
 * index, and returns that index with the matched string's length, or null when nothing matches. It
 * is used as a two-argument function object. A list with exactly one string goes to
 * StringSearch.indexOf. Any other list size scans position by position and tries the strings in
 * list order at each position.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class AnyOfFinder implements kotlin.jvm.functions.Function2 {

    /**
     * List order decides ties. At a given position the first listed string that matches wins, even
     * if a longer one later in the list also matches there.
     */
    public final List searchStrings;

    public AnyOfFinder(List searchStrings) {
        this.searchStrings = searchStrings;
    }

    // Finds the first index at or after the start where any search string occurs;
    // returns that index paired with the length of the matched string, or null.
    @Override
    public Object invoke(Object textArg, Object startArg) {
        CharSequence text = (CharSequence) textArg;
        int startIndex = (Integer) startArg;
        ValuePair nextFinderOrNull = null;
        // Only a list of exactly one string takes this path. An empty list takes the scan path,
        // finds no candidate at any position and returns null.
        if (1 == this.searchStrings.size()) {
            String first = (String) CollectionUtils.single(this.searchStrings);
            int index = StringSearch.indexOf(text, first, startIndex, false, 4);
            if (index >= 0) {
                nextFinderOrNull = new ValuePair(Integer.valueOf(index), first);
            }
        } else {
            // A negative start is clamped to 0 before the range is built, and the same clamp is
            // repeated for firstIndex in both branches below.
            NumberProgression it = new NumberRange(startIndex < 0 ? 0 : startIndex, text.length(), 1);
            // Plain Strings use String.regionMatches. Other CharSequence types go through
            // StringSearch.regionMatches. Both branches produce the same (index, string) pair.
            if (text instanceof String) {
                int firstIndex = startIndex < 0 ? 0 : startIndex;
                int last = it.last;
                int step = it.step;
                // The scan runs only when the range is non-empty in the direction of the step; for
                // example, a start beyond the last index skips the loop and yields null.
                if (step > 0 && firstIndex <= last || step < 0 && last <= firstIndex) {
                    int index = firstIndex;
                    while (true) {
                        Object found = null;
                        for (Object element : this.searchStrings) {
                            String candidate = (String) element;
                            // String.regionMatches returns false when the candidate would run past
                            // the end of the text, so a long candidate near the end simply fails
                            // to match.
                            if (candidate.regionMatches(0, (String) text, index, candidate.length())) {
                                found = element;
                                break;
                            }
                        }
                        String match = (String) found;
                        if (match != null) {
                            nextFinderOrNull = new ValuePair(Integer.valueOf(index), match);
                            break;
                        } else if (index == last) {
                            break;
                        } else {
                            index += step;
                        }
                    }
                }
            } else {
                int firstIndex = startIndex < 0 ? 0 : startIndex;
                int last = it.last;
                int step = it.step;
                if (step > 0 && firstIndex <= last || step < 0 && last <= firstIndex) {
                    int index = firstIndex;
                    while (true) {
                        Object found = null;
                        Iterator iterator = this.searchStrings.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object element = iterator.next();
                            String candidate = (String) element;
                            if (StringSearch.regionMatches(candidate, false, 0, text, index, candidate.length())) {
                                found = element;
                                break;
                            }
                        }
                        String match = (String) found;
                        if (match != null) {
                            nextFinderOrNull = new ValuePair(Integer.valueOf(index), match);
                            break;
                        } else if (index == last) {
                            break;
                        } else {
                            index += step;
                        }
                    }
                }
            }
        }
        // Converts (index, matched string) into (index, length). For example, text "abcab" with
        // strings ["ca", "b"] and start 0 matches "b" at index 1 and returns (1, 1).
        return nextFinderOrNull != null ? new ValuePair(nextFinderOrNull.first, Integer.valueOf(((String) nextFinderOrNull.second).length())) : null;
    }
}
