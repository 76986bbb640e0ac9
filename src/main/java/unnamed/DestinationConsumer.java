/*
 * Carries a context object and two stored arguments. On accept it passes them, together with the
 * consumed element, to one of two static methods. The HashMap constructor sets kind 0, which calls
 * CpBands.d. The DestinationResolverCopyFilter constructor sets kind 1, which calls
 * DestinationResolverCopyFilter.b. Because each constructor fixes kind together with the stored
 * types, the casts on the stored fields always match. Only the consumed element's type is checked
 * when accept runs.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CpBands;

public final class DestinationConsumer implements Consumer {
    public final int kind;
    public final Object context;
    public final Object firstArg;
    public final Object secondArg;

    public DestinationConsumer(HashMap context, CpBandsOrMapFunction firstArg, HashMap secondArg) {
        this.kind = 0;
        this.context = context;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public DestinationConsumer(DestinationResolverCopyFilter context, PdfObject firstArg, PdfObject secondArg) {
        this.kind = 1;
        this.context = context;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CpBands.d((HashMap) this.context, (CpBandsOrMapFunction) this.firstArg, (HashMap) this.secondArg, (CPMethodOrField) obj);
                break;
            default:
                DestinationResolverCopyFilter.b((DestinationResolverCopyFilter) this.context, (PdfObject) this.firstArg, (PdfObject) this.secondArg, (PdfDestination) obj);
        }
    }
}
