/*
 * IOBiFunction over a Path: caseIndex 0 opens a DirectoryStream over its direct entries, filtered
 * by the second argument; any other value returns a Files.walk stream using the given
 * FileVisitOptions. Both results hold open resources that the caller must close.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class PathStreamOpener implements IOBiFunction {
   public final int caseIndex;

   public PathStreamOpener(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object apply(Object first, Object second) throws IOException {
      int caseIndex = this.caseIndex;
      Path path = (Path)first;

      return caseIndex != 0 
         ? Files.walk(path, (FileVisitOption[])second)
         : Files.newDirectoryStream(path, (DirectoryStream.Filter)second);
   }
}
