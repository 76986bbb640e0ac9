/*
 * Maps a JavaParser `Node` through the static `InterfaceExtensionImpl.i` and returns its result.
 */
package unnamed;

import com.github.javaparser.ast.Node;

import java.util.function.Function;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class InterfaceExtensionMapper implements Function {
    @Override
    public final Object apply(Object o) {
        return InterfaceExtensionImpl.i((Node) o);
    }
}
