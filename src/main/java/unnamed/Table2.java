/*
 * Generic table type over row, column and value parameters, with a nested cell type; neither
 * declares any members.
 */
package unnamed;

@PlatformCompatible
public interface Table2<R, C, V> {

    interface Cell<R, C, V> { }
}
