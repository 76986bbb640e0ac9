/*
 * Abstract base whose description is its runtime class name; subclasses supply the label, visitor
 * handling and version.
 */
package unnamed;

public abstract class BaseProcessor implements Describable {
    public Object describe() { return getClass().getName(); }

    public abstract String getLabel();

    public abstract void accept(Visitor v);

    public abstract Version getDescriptor();

    public static interface Listener {}
}
