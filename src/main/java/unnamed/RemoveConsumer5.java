/*
 * Performs one action on a bound target chosen by kind, with the target typed only as Object and
 * cast inside each branch. The branches differ in effect. Kind 0 passes a string to
 * MetadataBandGroup.k and kind 1 adds a sub-record to a list. Kind 2 sets a shape id, and kinds 3,
 * 4 and the default each remove an indexed child.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hssf.record.SubRecord;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class RemoveConsumer5 implements Consumer {
  public final int kind;
  /**
   * Must be of the class that kind's branch casts to; a mismatch surfaces only on accept, as a
   * ClassCastException.
   */
  public final Object target;

  public RemoveConsumer5(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    Object receiver = this.target;
    switch (this.kind) {
      case 0:
        MetadataBandGroup.k((MetadataBandGroup) receiver, (String) value);
        return;
      case 1:
        ArrayList list = (ArrayList) receiver;
        SubRecord subRecord = (SubRecord) value;
        // Appends without checking, so the same sub-record passed twice is stored twice.
        list.add(subRecord);
        return;
      case 2:
        EscherTextboxWrapper wrapper = (EscherTextboxWrapper) receiver;
        int shapeId = ((Integer) value).intValue();
        wrapper.setShapeId(shapeId);
        return;
      case 3:
        SheetTypeImpl sheet = (SheetTypeImpl) receiver;
        int sectionIndex = ((Integer) value).intValue();
        sheet.removeSection(sectionIndex);
        return;
      case 4:
        SigPolicyQualifiersListTypeImpl qualifiers = (SigPolicyQualifiersListTypeImpl) receiver;
        int qualifierIndex = ((Integer) value).intValue();
        qualifiers.removeSigPolicyQualifier(qualifierIndex);
        return;
      // Any kind outside 0 to 4 lands here and removes a counter signature.
      default:
        UnsignedSignaturePropertiesTypeImpl properties = (UnsignedSignaturePropertiesTypeImpl) receiver;
        int signatureIndex = ((Integer) value).intValue();
        properties.removeCounterSignature(signatureIndex);
    }
  }
}
