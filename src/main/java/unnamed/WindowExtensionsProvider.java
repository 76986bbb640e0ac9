/*
 * Builds the window-layout backend from the device's window extensions, or returns null when they
 * can't be used. A WindowLayoutComponent is obtained through SafeWindowLayoutComponentProvider
 * using WindowInfoTracker's class loader. The code then picks the newest backend variant that the
 * vendor API level supports.
 */
package unnamed;

import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

public final class WindowExtensionsProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        try {
            ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
            SafeWindowLayoutComponentProvider provider;
            // A null class loader leaves provider null, which leads straight to the null result.
            if (classLoader != null) {
                provider = new SafeWindowLayoutComponentProvider(classLoader, new ConsumerAdapter(classLoader));
            } else {
                provider = null;
            }

            if (provider != null) {
                WindowLayoutComponent component = provider.getWindowLayoutComponent();
                if (component != null) {
                    ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                    // Levels are tested from highest to lowest, and the first match wins: 9 or
                    // more gives Api9, 6–8 gives Api6, 2–5 gives Api2, exactly 1 gives Api1, and 0
                    // or below gives Api0, which takes no component.
                    int apiLevel = ExtensionsUtil.INSTANCE.getSafeVendorApiLevel();
                    if (apiLevel >= 9) {
                        return new ExtensionWindowBackendApi9(component, adapter);
                    }

                    if (apiLevel >= 6) {
                        return new ExtensionWindowBackendApi6(component, adapter);
                    }

                    if (apiLevel >= 2) {
                        return new ExtensionWindowBackendApi2(component, adapter);
                    }

                    if (apiLevel == 1) {
                        return new ExtensionWindowBackendApi1(component, adapter);
                    }

                    return new ExtensionWindowBackendApi0();
                }
            }
        } catch (Throwable ignored) {
            // window extensions are not available
        }

        return null;
    }
}
