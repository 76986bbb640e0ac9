/*
 * A Function whose kind, fixed at construction, selects one of the branches below to run against
 * the captured target. Most kinds unbox the argument as an int index and either read the child at
 * that index or insert a new child there in an XMLBeans element, returning it. Kinds 13, 14 and 16
 * and the default pass the argument as an object instead. The target and kind must match, because
 * a target of another type makes the cast throw ClassCastException.
 */
package unnamed;

import com.itextpdf.kernel.contrast.ContrastAnalyzer;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfPage;
import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.poi.openxml4j.opc.ZipPackage;
import org.apache.xmlbeans.impl.schema.SchemaTypeLoaderImpl;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class IndexedFunction2 implements Function {
    /**
     * The target is held as Object and cast per case, so the constructor accepts any target and a
     * mismatch only shows when apply runs.
     */
    public final Object target;
    /**
     * The kind is chosen at construction together with the target, so the same instance always
     * runs the same branch.
     */
    public final int kind;

    public IndexedFunction2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Index cases unbox the argument, so a null argument throws NullPointerException
                // before the target is touched. The get...Array cases read an existing child and
                // leave the element unchanged.
                return ((AnnotationDocumentImpl.AnnotationImpl) this.target).getDocumentationArray(((Integer) obj).intValue());
            case 1:
                return ((CTBdoContentRunImpl) this.target).getHyperlinkArray(((Integer) obj).intValue());
            case 2:
                // The insertNew cases add a new child at the given position and return it, so
                // applying the same index twice adds two children.
                return ((CTDrawingImpl) this.target).insertNewAnchor(((Integer) obj).intValue());
            case 3:
                return ((CTFFDataImpl) this.target).insertNewCheckBox(((Integer) obj).intValue());
            case 4:
                return ((CTFillStyleListImpl) this.target).insertNewNoFill(((Integer) obj).intValue());
            case 5:
                return ((CTHyperlinkImpl) this.target).insertNewPermStart(((Integer) obj).intValue());
            case 6:
                return ((CTParaRPrImpl) this.target).insertNewRStyle(((Integer) obj).intValue());
            case 7:
                return ((CTPath2DImpl) this.target).insertNewLnTo(((Integer) obj).intValue());
            case 8:
                return ((CTRPrImpl) this.target).insertNewWebHidden(((Integer) obj).intValue());
            case 9:
                return ((CTSdtContentRowImpl) this.target).insertNewCustomXml(((Integer) obj).intValue());
            case 10:
                return ((CTShapetypeImpl) this.target).insertNewFill(((Integer) obj).intValue());
            case 11:
                return ((CTSmartTagRunImpl) this.target).getHyperlinkArray(((Integer) obj).intValue());
            case 12:
                return ((CTSystemColorImpl) this.target).insertNewGamma(((Integer) obj).intValue());
            case 13:
                // Here the argument is a PdfDictionary and the target a PdfPage; both are handed
                // to ContrastAnalyzer.b, and its result is returned unchanged.
                return ContrastAnalyzer.b((PdfPage) this.target, (PdfDictionary) obj);
            case 14:
                // One of DomImpl's (Dom, Dom) lambdas (private; the name no longer says which): taken
                // as removeChild, which removes the captured child from the node it runs on
                return DomImpl.node_removeChild((DomImpl.Dom) obj, (DomImpl.Dom) this.target);
            case 15:
                return ((ElementImpl) this.target).insertNewUnique(((Integer) obj).intValue());
            case 16:
                // Returns the path from the target to the argument; for example, /a/b against
                // /a/b/c/d gives c/d.
                return ((Path) this.target).relativize((Path) obj);
            case 17:
                return ((RealGroupImpl) this.target).getSequenceArray(((Integer) obj).intValue());
            case 18:
                return ((RestrictionTypeImpl) this.target).getMaxExclusiveArray(((Integer) obj).intValue());
            case 19:
                return ((TestsDocumentImpl.TestsImpl) this.target).insertNewTest(((Integer) obj).intValue());
            case 20:
                return ((TextTypeImpl) this.target).getCpArray(((Integer) obj).intValue());
            case 21:
                // ZipPackage's entry lambda (private) builds a package-private EntryTriple, which no code
                // outside openxml4j can build
                throw new UnsupportedOperationException("ZipPackage.EntryTriple is package-private");
            // Kind 22 and above, and any negative kind, land here, so any such kind casts the
            // target to SchemaTypeLoaderImpl and only succeeds if the target really is one.
            default:
                // SchemaTypeLoaderImpl's classpath type-system lambda (private) loads the type system of
                // that name; the public lookup loads it the same way
                return ((SchemaTypeLoaderImpl) this.target).typeSystemForName((String) obj);
        }
    }
}
