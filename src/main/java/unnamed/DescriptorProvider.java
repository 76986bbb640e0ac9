/*
 * Interface for objects that hand out a JsonGenerator through getDescriptor.
 */
package unnamed;

public interface DescriptorProvider {
    JsonGenerator getDescriptor();
}
