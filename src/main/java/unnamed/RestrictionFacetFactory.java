/*
 * Function that inserts a new facet into a RestrictionTypeImpl at the boxed Integer index it
 * receives and returns it: whiteSpace when caseIndex is 0, minLength for any other caseIndex. A
 * null or non-Integer argument fails on the cast.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;

public final class RestrictionFacetFactory implements Function {
   public final int caseIndex;
   public final RestrictionTypeImpl target;

   public RestrictionFacetFactory(RestrictionTypeImpl target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      int caseIndex = this.caseIndex;
      RestrictionTypeImpl target = this.target;
      int index = (Integer)value;

      switch(caseIndex) {
      case 0:
         return target.insertNewWhiteSpace(index);
      default:
         return target.insertNewMinLength(index);
      }
   }
}
