/*
 * Abstract description of one property: its name, type, metadata and the members that read or
 * write it. Subclasses supply the abstract members. This class derives writability and the read
 * accessor from them and gives empty or null defaults for aliases, property info, reference info
 * and view classes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class PropertyDefinitionBase implements NamedItem {

   public static final PropertyFormat.Options DEFAULT_OPTIONS;

   static {
      DEFAULT_OPTIONS = PropertyFormat.Options.DEFAULT;
   }

   /**
    * True when any write path exists. It checks the mutator first, then the setter, then the field
    * accessor, and stops at the first non-null one.
    */
   public boolean bool() {
      be member = this.getMutator();
      if (member == null) {
         member = this.getSetter();
         if (member == null) {
            member = this.getFieldAccessor();
         }
      }

      return member != null;
   }

   /**
    * Defaults to no aliases. The shared empty list is immutable, so callers cannot add to it.
    */
   public List<QualifiedName> getAliases() {
      return Collections.EMPTY_LIST;
   }

   public tt6 getPropertyInfo() {
      return null;
   }

   public ReferenceInfo getReferenceInfo() {
      return null;
   }

   public Class<?>[] getViewClasses() {
      return null;
   }

   /**
    * Prefers the getter method and falls back to the field accessor. Returns null when neither
    * exists.
    */
   public final be getAccessor() {
      MethodMember getter = this.getGetter();
      if (getter == null) {
         return this.getFieldAccessor();
      }
      return getter;
   }

   public boolean isIgnored() {
      return false;
   }

   public abstract PropertyFormat.Options getFormat();

   public abstract QualifiedName getFullName();

   public abstract MutatorMember getMutator();

   public abstract PropertyMeta getMetadata();

   public abstract FieldMember getFieldAccessor();

   public abstract MethodMember getGetter();

   public abstract ResolvedType2 getCtorParameter();

   public abstract Class<?> getRawType();

   public abstract MethodMember getSetter();

   public abstract QualifiedName getWrapperName();

   public abstract boolean isExplicit();

   public abstract boolean isReadable();

   public abstract boolean isTypeId();

   public abstract boolean isWritable();
}
