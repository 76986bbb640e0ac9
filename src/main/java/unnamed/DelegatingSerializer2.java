/*
 * Wraps another ly, held in delegate and also given to the superclass constructor. f, g, k and l
 * forward to the delegate, while h runs the superclass version instead. j wraps the delegate's own
 * j result in a new wrapper that keeps the same view.
 */
package unnamed;

public final class DelegatingSerializer2 extends ly {
   private static final long serialVersionUID = 1L;
   public final ly delegate;
   public final Class<?> view;

   public DelegatingSerializer2(ly delegate, Class<?> view) {
      super(delegate);
      this.delegate = delegate;
      this.view = view;
   }

   @Override
   public final void f(c06<Object> serializer) {
      this.delegate.f(serializer);
   }

   @Override
   public final void g(c06<Object> serializer) {
      this.delegate.g(serializer);
   }

   @Override
   public final void h(ThrowingTask task, k18 provider) throws AuthException {
      // getClass() throws NullPointerException for a null provider before anything else runs, as
      // at k and l.
      provider.getClass();
      super.h(task, provider);
   }

   @Override
   public final ly j(vn6 transformer) {
      return new DelegatingSerializer2(this.delegate.j(transformer), this.view);
   }

   @Override
   public final void k(Object value, dy5 generator, k18 provider) throws Exception {
      provider.getClass();
      this.delegate.k(value, generator, provider);
   }

   @Override
   public final void l(Object value, dy5 generator, k18 provider) throws Exception {
      provider.getClass();
      this.delegate.l(value, generator, provider);
   }
}
