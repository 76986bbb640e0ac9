/*
 * Stand-in for iText's com.itextpdf.kernel.pdf.statistics.SizeOfPdfStatisticsAggregator (iText
 * may not be used here, AGPL). It holds only the member the code calls: the merge step that adds
 * up two document counts of one size interval (unnamed/NumberCombiner).
 */
package com.itextpdf.kernel.pdf.statistics;

public final class SizeOfPdfStatisticsAggregator {

    private SizeOfPdfStatisticsAggregator() {
    }

    /** The sum of two counts; a null count fails with NullPointerException. */
    public static Long a(Long count, Long other) {
        return count + other;
    }
}
