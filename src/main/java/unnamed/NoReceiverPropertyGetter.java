/*
 * Property reference built with PropertyReferenceBase.NO_RECEIVER and a trailing 0; its get
 * invokes the callable from getGetter with the receiver passed in.
 */
package unnamed;

public class NoReceiverPropertyGetter extends ReflectedPropertyBase
    {
        public NoReceiverPropertyGetter(Class c, String name, String signature)
        {
            super(PropertyReferenceBase.NO_RECEIVER, c, name, signature, 0);
        }

        @Override
        public Object get(Object receiver) {
            return getGetter().call(receiver);
        }

            
            
        }
