/*
 * Wraps a single-element Wire adapter so that a List value is read and written as a repeated
 * field. Reading decodes one element through the delegate and wraps it in a list. Tagged encoding
 * and sizing walk the list and delegate each element with the same tag, while the untagged
 * overloads always throw because every element needs its tag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RepeatedProtoAdapter extends com.squareup.wire.d {
    public final com.squareup.wire.d delegate;

    public RepeatedProtoAdapter(com.squareup.wire.d adapter, int i) {
        // The int goes to the superclass unchanged, and the declared value type is List.
        super(i, List.class);
        this.delegate = adapter;
    }

    @Override // com.squareup.wire.d
    public final Object b(ProtoReader protoReader) throws IOException {
        // Each call reads one element and returns it in an immutable one-element list.
        return Collections.singletonList(this.delegate.b(protoReader));
    }

    @Override // com.squareup.wire.d
    public final void d(BinomialCoefficient binomialCoefficient, Object obj) throws IOException {
        List list = (List) obj;
        throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
    }

    @Override // com.squareup.wire.d
    public final void e(BinomialCoefficient binomialCoefficient, int i, Object obj) throws IOException {
        List list = (List) obj;
        int iSize = list.size();
        // Elements are written in list order, each preceded by the same tag i, and an empty list
        // writes nothing.
        for (int i2 = 0; i2 < iSize; i2++) {
            this.delegate.e(binomialCoefficient, i, list.get(i2));
        }
    }

    @Override // com.squareup.wire.d
    public final int f(Object obj) {
        List list = (List) obj;
        throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
    }

    @Override // com.squareup.wire.d
    public final int g(int i, Object obj) {
        List list = (List) obj;
        int size = list.size();
        int total = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // The total is the sum of the tagged sizes of the elements, so three elements of 2
            // bytes give 6 and an empty list gives 0.
            total += this.delegate.g(i, list.get(i2));
        }
        return total;
    }
}
