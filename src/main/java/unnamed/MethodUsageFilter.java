/*
 * Predicate that casts each element to MethodUsage and returns whatever InterfaceExtensionImpl.a
 * reports for it.
 */
package unnamed;

import com.github.javaparser.resolution.MethodUsage;

import java.util.function.Predicate;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class MethodUsageFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return InterfaceExtensionImpl.a((MethodUsage) obj);
    }
}
