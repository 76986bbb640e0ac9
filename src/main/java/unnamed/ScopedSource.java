package unnamed;

/**
 * Marker subtype of TypedHolder that declares no operations of its own.
 */
@TypeMarker4
interface ScopedSource<T> extends TypedHolder<T>
{
  // no specific operations
}
