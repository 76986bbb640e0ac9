/*
 * Applies one side effect, picked by kind, to a target and returns nothing. Kinds 0, 1, 3, 5, 6
 * and 7 remove the element at the Integer index from the matching XMLBeans type. Kind 2 passes
 * target and input to the static CodeAttribute.b, and kind 4 appends an ExtractorProvider to an
 * ArrayList. Any other kind sets the hdr flag of a CTHeaderFooter from a Boolean input.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.unpack200.bytecode.ByteCode;
import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class ListRemover2 implements Consumer {
   public final Object target;
   public final int kind;

   public ListRemover2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object input) {
      // A kind outside 0 to 7 falls to the default, which needs a CTHeaderFooter target and a
      // Boolean input.
      switch(this.kind) {
         case 0:
            ((CTVectorImpl)this.target).removeI2((Integer)input);
            return;
         case 1:
            ((CTWorkbookImpl)this.target).removeFileRecoveryPr((Integer)input);
            return;
         case 2:
            CodeAttribute.b((ClassConstantPool)this.target, (ByteCode)input);
            return;
         case 3:
            ((DownloadedSchemaEntryImpl)this.target).removeSchemaLocation((Integer)input);
            return;
         // The cast to a raw ArrayList is unchecked, so the provider is appended whatever element
         // type the list was declared with.
         case 4:
            ((ArrayList)this.target).add((ExtractorProvider)input);
            return;
         case 5:
            ((SchemaDocumentImpl.SchemaImpl)this.target).removeImport((Integer)input);
            return;
         case 6:
            ((SheetTypeImpl)this.target).removeTrigger((Integer)input);
            return;
         case 7:
            ((SignedDataObjectPropertiesTypeImpl)this.target).removeDataObjectFormat((Integer)input);
            return;
         // The Boolean is unboxed for setHdr, so a null input throws NullPointerException.
         default:
            ((CTHeaderFooter)this.target).setHdr((Boolean)input);
      }
   }
}
