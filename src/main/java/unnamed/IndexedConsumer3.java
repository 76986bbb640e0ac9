package unnamed;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.poi.hslf.model.textproperties.HSLFTabStop;
import org.apache.poi.hslf.model.textproperties.HSLFTabStopPropCollection;
import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

/**
 * One Consumer class behind several call sites: index picks which call runs on target, and target
 * must have the type that case casts to. Index 0 to 4 select fixed calls; any other index adds the
 * accepted Path to target as an ArrayList.
 */
public final class IndexedConsumer3 implements Consumer
{

    @Override
    public final void accept(Object o) {
    switch(this.index){
        case 0:((HSLFTabStopPropCollection)o).addTabStop((HSLFTabStop)this.target); break;
        case 1:((ParagraphPropertyFetcher)this.target).setValue(o); break;
        case 2:((RestrictionDocumentImpl.RestrictionImpl)this.target).removeMaxInclusive(((Integer)o).intValue()); break;
        case 3:((SignatureConfig)this.target).setSignatureDescription(((String)o)); break;
        case 4:((UnsignedSignaturePropertiesTypeImpl)this.target).removeAttributeCertificateRefs(((Integer)o).intValue()); break;
        default:((ArrayList)this.target).add(((Path)o));  break;
    }
    }
    public final Object target;
    public final int index;
    public IndexedConsumer3(Object target,int index){
        super();
        this.index=index;
        this.target=target;
    }
}
