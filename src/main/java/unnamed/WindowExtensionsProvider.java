package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/**
 * Chooses a layout backend by vendor API level: 9 and up, 6–8, 2–5, exactly 1, otherwise an empty
 * backend. Returns null when there is no class loader or component, or when anything throws.
 */
public final class WindowExtensionsProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // Catches Throwable because the extension classes may be absent at runtime, which raises
        // linkage errors rather than exceptions.
        try {
            ClassLoader classLoader = WindowLayoutTracker.class.getClassLoader();
            LayoutComponentProvider provider;
            if (classLoader != null) {
                provider = new LayoutComponentProvider(classLoader, new LoaderConsumerAdapter(classLoader));
            } else {
                provider = null;
            }

            if (provider != null) {
                WindowLayoutComponent component = provider.getLayoutComponent();
                if (component != null) {
                    LoaderConsumerAdapter adapter = new LoaderConsumerAdapter(classLoader);
                    int apiLevel = ExtensionVersion.vendorApiLevel();
                    if (apiLevel >= 9) {
                        return new LayoutBackendV9(component, adapter);
                    }

                    if (apiLevel >= 6) {
                        return new LayoutBackendV6(component, adapter);
                    }

                    if (apiLevel >= 2) {
                        return new LayoutBackendV2(component, adapter);
                    }

                    if (apiLevel == 1) {
                        return new LayoutBackendV1(component, adapter);
                    }

                    return new EmptyLayoutBackend();
                }
            }
        } catch (Throwable ignored) {
            // window extensions are not available
        }

        return null;
    }
}
