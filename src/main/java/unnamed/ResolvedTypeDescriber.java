/*
 * Maps a resolved type to its description string; any other argument fails the cast.
 */
package unnamed;

import com.github.javaparser.resolution.types.ResolvedType;

import java.util.function.Function;

public final class ResolvedTypeDescriber implements Function {
   @Override
   public final Object apply(Object type) {
      return ((ResolvedType)type).describe();
   }
}
