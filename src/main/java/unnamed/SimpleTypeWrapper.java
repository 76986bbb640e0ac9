/*
 * Class-keyed serializer that only serializes. serialize wraps a non-null value with this class
 * and its type and returns null for null. deserialize always throws.
 */
package unnamed;

public final class SimpleTypeWrapper extends ClassKeyedType {
  private static final long serialVersionUID = 1L;

  @Override
  public final ValueSerializer2<Object> forClass(Class<?> cls) {
    // Identity comparison: the same class reuses this instance, and any other class gets a new
    // wrapper.
    if (cls == this.type) return this;
    return new SimpleTypeWrapper(cls);
  }

  @Override
  public final Object deserialize(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final ValueSerializer2.SerializedForm serialize(Object value) {
    if (value == null) return null;
    return new ValueSerializer2.SerializedForm(SimpleTypeWrapper.class, this.type, value);
  }

  @Override
  public final ValueSerializer2 resolve() {
    return this;
  }

  public SimpleTypeWrapper(Class cls) {
    super(cls);
  }
}
