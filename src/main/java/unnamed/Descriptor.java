/*
 * Declares an abstract descriptor made of a header, a payload and a long size.
 */
package unnamed;

public abstract class Descriptor {
    public abstract DescriptorHeader getHeader();

    public abstract DescriptorPayload getPayload();

    public abstract long getSize();
}
