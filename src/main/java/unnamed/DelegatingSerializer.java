package unnamed;

/**
 * Writer that forwards its work to a wrapped writer and carries an array of
 * classes over to the writer it creates on rename.
 */
public final class DelegatingSerializer extends ly {
	private static final long serialVersionUID = 1L;

public final ly delegate;

  public final Class<?>[] types;
  
  /**
   * base goes to the superclass and is also kept as delegate. The types array is stored as given,
   * not copied.
   */
  public DelegatingSerializer(ly base, Class<?>[] types) {
    super(base);
    this.delegate = base;
    this.types = types;
  }

  @Override
  public void f(c06<Object> ser) {
	  delegate.f(ser);
  }
  @Override
  public void g(c06<Object> ser) {
	  delegate.g(ser);
  }
  @Override
	public void h(ThrowingTask next, SerializerProvider2 prov) throws AuthException {
		super.h(next, prov);
	}
  /**
   * The new instance wraps the result of delegate.j and reuses this same types array, so derived
   * instances all share it.
   */
  @Override
  public ly j(Transformer transformer) { return new DelegatingSerializer(delegate.j(transformer), types); }
  @Override
  public void k(Object bean, dy5 jgen, SerializerProvider2 prov) throws Exception {
	  delegate.k(bean, jgen, prov);
  }
  @Override
  public void l(Object bean, dy5 jgen, SerializerProvider2 prov) throws Exception {
	  delegate.l(bean, jgen, prov);
  }
}
