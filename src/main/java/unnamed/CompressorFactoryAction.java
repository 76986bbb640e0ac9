package unnamed;

import java.security.PrivilegedAction;

import org.apache.commons.compress.compressors.CompressorStreamFactory;

/**
 * A stateless PrivilegedAction whose run() returns whatever the static CompressorStreamFactory.a()
 * yields.
 */
public final class CompressorFactoryAction implements PrivilegedAction {
    public CompressorFactoryAction() {
    }

    @Override
    public final Object run() {
        return CompressorStreamFactory.a();
    }
}
