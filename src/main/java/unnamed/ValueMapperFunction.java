/*
 * Binds two captured arguments to one of three static XmlBeans calls and passes the applied value
 * as the last argument. Mode 0 passes a Detail, a Name and a Dom to DomImpl.C. Mode 1 passes two
 * strings and a Dom to DomImpl.H. Any other mode passes a schema type, a validation context and a
 * string to XmlListImpl.b.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.common.ValidationContext;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlListImpl;

public final class ValueMapperFunction implements Function {
    public final int mode;
    public final Object first;
    public final Object second;

    public ValueMapperFunction(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        // The casts are checked only when apply runs, so captured objects of the wrong type for
        // the mode fail here with ClassCastException.
        switch (this.mode) {
            case 0: {
                return DomImpl.C((Detail)this.first, (Name)this.second, (DomImpl.Dom)value);
            }
            case 1: {
                return DomImpl.H((String)this.first, (String)this.second, (DomImpl.Dom)value);
            }
            default: {
                return XmlListImpl.b((SchemaType)this.first, (ValidationContext)this.second, (String)value);
            }
        }
    }
}
