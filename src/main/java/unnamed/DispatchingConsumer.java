/*
 * Consumer whose kind, fixed at construction, decides both how target is cast and what the
 * accepted value must be. Kind 0 hands target and a String to MetadataBandGroup.e, kind 1 removes
 * the cell at an Integer index from a sheet, and any other kind hands a schema attribute to
 * StscState.d.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.impl.schema.StscState;

public final class DispatchingConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MetadataBandGroup.e((MetadataBandGroup) this.target, (String) obj);
                return;
            case 1:
                ((SheetTypeImpl) this.target).removeCell((Integer) obj);
                return;
            default:
                StscState.d((StscState) this.target, (SchemaGlobalAttribute) obj);
                return;
        }
    }
}
