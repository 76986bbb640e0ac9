/*
 * Wraps a choice among six static calls that take an int as an IntFunction. The kind fixed at
 * construction chooses the call, and the index is passed through unchanged.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;

/// 根据 kind 调用对应的按索引创建对象的方法
public final class SchemaIntFunction implements IntFunction {
    public final int kind;

    public SchemaIntFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int index) {
        // Kinds 0 to 2 call CTClientDataImpl, 3 calls HemfGraphics and 4 calls
        // SchemaTypeSystemImpl; any other value, negatives included, reaches
        // StscComplexTypeResolver.
        switch (kind) {
            case 0:
                return CTClientDataImpl.g0(index);
            case 1:
                return CTClientDataImpl.P1(index);
            case 2:
                return CTClientDataImpl.V(index);
            case 3:
                return HemfGraphics.d(index);
            case 4:
                return SchemaTypeSystemImpl.k(index);
            default:
                return StscComplexTypeResolver.a(index);
        }
    }
}
