package unnamed;

import java.nio.file.Path;
import java.util.function.UnaryOperator;

import org.apache.commons.io.file.PathUtils;

public final class PathNormalizer implements UnaryOperator {
   public final Object apply(Object path) {
      // The argument must be a Path; any other type throws ClassCastException.
      return PathUtils.c((Path)path);
   }
}
