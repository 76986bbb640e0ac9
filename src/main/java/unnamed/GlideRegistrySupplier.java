/*
 * get runs one registry build from the stored Glide instance, module list and factory, wrapped in
 * a trace section. While the build runs, inInit is true. A nested get made during the build
 * reports an error and returns null instead of starting again.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

/**
 * Builds the Glide registry on demand and rejects recursive initialization.
 */
public final class GlideRegistrySupplier implements LazyProvider2 {

    public final com.bumptech.glide.a glide;
    public final List modules;
    public final GlideModuleBase factory;
    /**
     * True only while get is inside the build. The finally block clears it even if the build
     * throws, so a later get can try again.
     */
    public boolean inInit;

    public GlideRegistrySupplier(com.bumptech.glide.a glide,
            List modules, GlideModuleBase factory) {
        this.glide = glide;
        this.modules = modules;
        this.factory = factory;
    }

    @Override
    public Object get() {
        if (!this.inInit) {
            // beginSection and endSection are paired through finally, so trace sections stay
            // balanced whether the build returns or throws.
            Trace.beginSection(TraceNames.toSectionName("Glide registry"));
            this.inInit = true;
            try {
                return com.bumptech.glide.f.a(this.glide,
                        this.modules,
                        this.factory);
            } finally {
                this.inInit = false;
                Trace.endSection();
            }
        } else {
            ActionUtil.reportError(
                    "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
            return null;
        }
    }

}
