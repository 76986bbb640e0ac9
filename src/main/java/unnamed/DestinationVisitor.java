/*
 * Turns a four-argument static call into a one-argument Consumer. The constructor fixes four
 * objects and a kind, and accept casts them and passes them, with the consumed value last, to a
 * static method chosen by the kind. Kind 0 goes to the iText destination copy filter. Every other
 * kind goes to the POI signature marshal listener.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.poifs.crypt.dsig.SignatureMarshalDefaultListener;
import org.w3c.dom.Element;
import org.w3c.dom.traversal.DocumentTraversal;

public final class DestinationVisitor
implements Consumer
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DestinationVisitor(final Object first, final Object second, final Object third, final Object fourth, final int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void accept(final Object value)
    {
        final int kind = this.kind;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        // Any kind other than 0 takes the default branch, so each of the four stored objects must
        // match the listener's parameter types. A mismatch only shows as a ClassCastException when
        // accept runs, not at construction.
        switch(kind) {
            case 0:
                DestinationResolverCopyFilter.c((DestinationResolverCopyFilter)first, (PdfDictionary)second, (PdfObject)third, (PdfName)fourth, (PdfDestination)value);
                return;
            default:
                SignatureMarshalDefaultListener.a((SignatureMarshalDefaultListener)first, (DocumentTraversal)second, (Map)third, (HashMap)fourth, (Element)value);
        }
    }
}
