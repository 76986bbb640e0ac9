/*
 * Contract for opening a session, which may throw AuthException; ProviderHolder implements
 * getProvider by returning its public provider field, which is null until set.
 */
package unnamed;

public interface SessionProviderSource extends BaseContract{
    ThrowingTask openSession()throws AuthException;

    abstract class ProviderHolder implements SessionProviderSource{
        public SerializerProvider2 provider;

        @Override
        public final SerializerProvider2 getProvider(){
            return provider;
        }
    }
}
