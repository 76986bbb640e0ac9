/*
 * Provider that builds a new ServiceImpl on every get() call from six injected providers. Each
 * dependency is fetched from its provider at that moment, so any scoping comes from those
 * providers, and a new IndexedSupplier with argument 9 is created per call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ServiceFactory implements TypedProvider {
    public final Provider<Context> contextProvider;
    public final Provider<Resolver2> resolverProvider;
    public final Provider<RecordDao> recordDaoProvider;
    public final SupplierProvider itemCallbackProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<CacheProvider> cacheProviderProvider;

    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, SupplierProvider supplierProvider, Provider provider4, Provider provider5) {
        this.contextProvider = provider;
        this.resolverProvider = provider2;
        this.recordDaoProvider = provider3;
        this.itemCallbackProvider = supplierProvider;
        this.executorProvider = provider4;
        this.cacheProviderProvider = provider5;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Resolver2 resolver2 = this.resolverProvider.get();
        RecordDao recordDao = this.recordDaoProvider.get();
        // The supplier returns Object, so its value is cast to ItemCallback; any other type fails
        // here with ClassCastException.
        ItemCallback itemCallback = (ItemCallback) this.itemCallbackProvider.get();
        Executor executor = this.executorProvider.get();
        CacheProvider cacheProvider = this.cacheProviderProvider.get();
        IndexedSupplier indexedSupplier = new IndexedSupplier(9);
        return new ServiceImpl(context, resolver2, recordDao, itemCallback, executor, cacheProvider, indexedSupplier);
    }
}
