/*
 * Each call to get builds a new TransportBackendProvider from the Context held in a ViewFloatStore
 * and a ContextSource obtained from a ContextSourceProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements TypedProvider {
    /**
     * Typed as Object, but get casts it to ViewFloatStore and uses its value field as the Context,
     * so anything stored here must have that type.
     */
    public final Object contextFactory;
    public final Object sourceProvider;

    public ContextProviderFactory(ViewFloatStore layoutRegistrationCallback, ContextSourceProvider contextSourceProvider) {
        this.contextFactory = layoutRegistrationCallback;
        this.sourceProvider = contextSourceProvider;
    }

    public ContextProviderFactory() {
        this.contextFactory = new AttrName();
        this.sourceProvider = new FontInfo();
    }

    @Override
    public Object get() {
        // Both fields are read on every call, so each provider gets the store's current value and
        // a fresh source.
        Context context = (Context)((ViewFloatStore)this.contextFactory).value;
        Object source = ((ContextSourceProvider)this.sourceProvider).get();
        return new TransportBackendProvider(context, (ContextSource)source);
    }
}
