package unnamed;

import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.io.file.PathFilter;
import org.apache.commons.io.file.PathUtils;
import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

/**
 * One predicate for two cases chosen by path. With 0, operand must be a String; with any other
 * value, it must be a PathFilter.
 */
public final class FilterPredicate4 implements Predicate {

  public final int path;
  public final Object operand;

  public FilterPredicate4(Object operand, int path) {
    this.path = path;
    this.operand = operand;
  }

  @Override
  public final boolean test(Object extension) {
    switch (path) {
      case 0:
        return BindingConfigImpl.b((String) operand, (InterfaceExtensionImpl) extension);
      default:
        return PathUtils.e((PathFilter) operand, (Path) extension);
    }
  }
}
