/*
 * A Consumer whose kind picks one edit on target. Kind 0 removes a schema notation at a boxed
 * Integer index. Kind 1 adds a CRL given as a byte array to revocation data. Any other kind
 * removes a test-case file at an index.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.poifs.crypt.dsig.services.RevocationData;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class ItemRemovalConsumer implements Consumer {
   public final int kind;
   public final Object target;

   public ItemRemovalConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void accept(Object value) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((SchemaDocumentImpl.SchemaImpl)target).removeNotation((Integer)value);
         return;
      case 1:
         ((RevocationData)target).addCRL((byte[])value);
         return;
      default:
         ((TestCaseImpl.FilesImpl)target).removeFile((Integer)value);
      }
   }
}
