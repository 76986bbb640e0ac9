/*
 * Abstract factory for validators, with a static method that loads a named implementation class
 * and checks that it extends this type.
 */
package unnamed;

public abstract class DtdFactory {
    public static final DtdFactory create(String str) throws SimpleRuntimeException {
        try {
            return (DtdFactory) FactoryLoader.newInstance(str, FactoryLoader.defaultClassLoader());
        } catch (ClassCastException unused) {
            throw new SimpleRuntimeException(Dispatcher.concat3("DTD factory class ", str, " does not extend from DTDDVFactory."));
        }
    }

    public abstract Validatable newValidator();
}
