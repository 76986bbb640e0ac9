/*
 * Predicate whose mode picks the call and the roles of target and value. Mode 0 passes a
 * GenericRecordJsonWriter and a GenericRecord to its static c. Any other mode passes a Class
 * target and a SlideShowProvider value to SlideShowFactory.f.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class RecordFilter implements Predicate<Object> {
    public final int mode;
    public final Object target;

    public RecordFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean test(Object value) {
        int i = mode;
        Object target2 = target;
        switch (i) {
            case 0: {
                GenericRecordJsonWriter genericRecordJsonWriter = (GenericRecordJsonWriter) target2;
                // Both casts fail with ClassCastException if target or value has another type.
                return GenericRecordJsonWriter.c(genericRecordJsonWriter, (GenericRecord) value);
            }
            default: {
                SlideShowProvider slideShowProvider = (SlideShowProvider) value;
                // Here the roles swap: the stored target is the Class and the tested value is the
                // provider.
                return SlideShowFactory.f((Class) target2, slideShowProvider);
            }
        }
    }
}
