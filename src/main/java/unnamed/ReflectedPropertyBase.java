/*
 * A property reference that reads a property from the receiver it is given when invoked, and that
 * serves as its own reflected callable.
 */
package unnamed;

/**
 * Property reference whose invocation reads the property of a single receiver.
 */
public abstract class ReflectedPropertyBase extends PropertyReference implements KCallableImpl {
   public ReflectedPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public final KCallableImpl.ReflectedMemberData getReflectedMemberData() {
      // Reads the member data through getReflected cast to KCallableImpl, so a reflected object of
      // another type fails the cast.
      return ((KCallableImpl) this.getReflected()).getReflectedMemberData();
   }

   @Override
   public final ReflectedCallable computeReflected() {
      return this;
   }

   @Override
   public final Object invoke(Object receiver) {
      return this.get(receiver);
   }
}
