/*
 * Builds a new ConversationPresenter on each get() call from five injected providers, so each
 * dependency is fetched when the presenter is made rather than when the factory is made.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ConversationPresenterFactory implements Factory {
    public final Provider<RecordDao> recordDaoProvider;
    public final Provider<Resolver2> resolverProvider;
    public final Provider<CacheProvider> cacheProvider;
    public final Provider<Executor> executorProvider;
    public final SupplierProvider itemCallbackProvider;

    public ConversationPresenterFactory(Provider executorProvider, Provider resolverProvider, SupplierProvider itemCallbackProvider, Provider recordDaoProvider, Provider cacheProvider) {
        this.executorProvider = executorProvider;
        this.resolverProvider = resolverProvider;
        this.itemCallbackProvider = itemCallbackProvider;
        this.recordDaoProvider = recordDaoProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The argument order (executor, resolver, item callback, DAO, cache) must match the
        // presenter's constructor, and the item-callback value is cast, so a provider yielding
        // another type throws ClassCastException here.
        return new ConversationPresenter(this.executorProvider.get(), this.resolverProvider.get(), (ItemCallback) this.itemCallbackProvider.get(), this.recordDaoProvider.get(), this.cacheProvider.get());
    }
}
