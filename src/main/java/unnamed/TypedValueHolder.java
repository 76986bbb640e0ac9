/*
 * Mutable holder of an int tag and a LazyLogger payload, which start as 0 and null.
 */
package unnamed;

/**
 * 通用类型持有类
 */
public final class TypedValueHolder implements TypedValueSource {
    public int tag;
    public LazyLogger payload;
}
