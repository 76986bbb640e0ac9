/*
 * Consumer that casts each element to PdfDestination and hands it to
 * DestinationResolverCopyFilter.f; any other element type throws ClassCastException.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

public final class DestinationFilterConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        DestinationResolverCopyFilter.f((PdfDestination) obj);
    }
}
