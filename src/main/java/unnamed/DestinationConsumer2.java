/*
 * Consumer that casts each element to a PdfDestination and passes it to
 * DestinationResolverCopyFilter.e; any other element type throws ClassCastException.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

public final class DestinationConsumer2 implements Consumer {

    public DestinationConsumer2() {
    }

    @Override
    public final void accept(Object element) {
        DestinationResolverCopyFilter.e((PdfDestination)element);
    }
}
