/*
 * Compares two objects as ExtractorProvider instances by handing both to ExtractorFactory.j and
 * returning its result unchanged.
 */
package unnamed;

import java.util.Comparator;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ExtractorProvider;

public final class ExtractorProviderComparator implements Comparator {

    public ExtractorProviderComparator() {
    }

    @Override
    public final int compare(Object firstProvider, Object secondProvider) {
        // Both arguments must be ExtractorProviders, or ClassCastException is thrown before j
        // runs.
        return ExtractorFactory.j((ExtractorProvider) firstProvider, (ExtractorProvider) secondProvider);
    }
}
