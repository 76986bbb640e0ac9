/*
 * Maps an XML signature Reference to its URI; other arguments fail the cast.
 */
package unnamed;

import java.util.function.Function;

import javax.xml.crypto.dsig.Reference;

public final class UriExtractor implements Function {
   @Override
   public final Object apply(Object reference) {
      return ((Reference)reference).getURI();
   }
}
