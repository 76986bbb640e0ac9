/*
 * Consumer whose mode decides both the target's type and the action: modes 0 to 2 cast the target
 * to an XmlBeans implementation and remove the element at the Integer index, while any other mode
 * passes the target and a PackagePart argument to XMLSlideShow.i. A target or argument of the
 * wrong type for the mode throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class XmlRemoverConsumer implements Consumer
{
	public final Object target;
	public final int mode;
	public XmlRemoverConsumer(Object target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void accept(Object t)
	{
		switch (this.mode)
		{
			case 0 :
				((RestrictionDocumentImpl.RestrictionImpl)this.target).removeTotalDigits(((Integer)t).intValue());
				return;
			case 1 :
				((RestrictionTypeImpl)this.target).removeMinExclusive(((Integer)t).intValue());
				return ;
			case 2 :
				((UnsignedSignaturePropertiesTypeImpl)this.target).removeSigAndRefsTimeStamp(((Integer)t).intValue());
				return ;
			default :
				// Here the argument must be a PackagePart, not an Integer index.
				XMLSlideShow.i((XMLSlideShow)this.target, (PackagePart)t);
		}
	}
}
