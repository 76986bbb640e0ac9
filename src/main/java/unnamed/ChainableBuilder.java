/*
 * Base for self-typed builders that copy themselves through clone, which returns the concrete
 * subclass type.
 */
package unnamed;

public abstract class ChainableBuilder<CHILD extends ChainableBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
   @Override
   public final CHILD clone() {
      try {
         return (CHILD)super.clone();
      } catch (CloneNotSupportedException e) {
         MultiFactory.throwUnchecked(e);
         return null;
      }
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof ChainableBuilder;
   }

   @Override
   public int hashCode() {
      // Every instance equals any other ChainableBuilder, so all instances share one hash taken
      // from a common holder object, which keeps hashCode consistent with equals.
      return SingletonHolder2.HOLDER.hashCode();
   }
}
