/*
 * Final subclass of Sink2 whose protected constructor passes null for all three parent arguments.
 */
package unnamed;

public final class DefaultPlaceholder extends Sink2 {
    protected DefaultPlaceholder() {
        super(null, null, null);
    }
}
