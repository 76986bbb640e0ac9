/*
 * A singleton injected component whose close releases the record DAO it provides.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

@ComponentDefinition
@Singleton
public abstract class ClosableComponent implements Closeable {

    @ComponentDefinition.Builder
    public interface ComponentMarker {}

    /**
     * Works only on a ClosableComponentImpl instance, since it casts this to reach the provider.
     */
    @Override
    public final void close() throws java.io.IOException {
        ((RecordDao) ((ClosableComponentImpl) this).recordDaoProvider.get()).close();
    }
}
