/*
 * Holds one declaration's data in public mutable fields and serves it through the NotationHolder
 * getters, most of which return a field as is. The name and the declaration type are read from the
 * declaration object, so it must be set before either getter runs. The named list is built from
 * the entries array once and cached. The value lists are wrapped anew on each call and differ only
 * in a boolean flag.
 */
package unnamed;

public final class EntityDeclaration2 implements NotationHolder {
   public Key dtd;
   public TypeDescriptor entityInfo;
   public boolean standalone;
   public boolean external;
   public TypeDescriptor3 declaration;
   public QualifiedNameImpl notation;
   public short status;
   public short validity = 0;
   public String[] values;
   public String baseUri;
   public TypeDescriptor2[] entries;
   public ImmutableNamedList entityMap;

   @Override
   public final TypeDescriptor getTypeDescriptor() {
      return this.entityInfo;
   }

   @Override
   public final DeclarationType getDeclarationType() {
      // A null declaration makes this getter and getName throw NullPointerException.
      return this.declaration.secondType;
   }

   // Built lazily from the entries on first access
   @Override
   public final synchronized NamedList getNamedList() {
      // Synchronization keeps two threads from building separate lists. While entries is null this
      // returns null and tries again on later calls, and entries replaced after the first build
      // are not seen, because the cached list is kept.
      if (this.entityMap == null && this.entries != null) {
         this.entityMap = new ImmutableNamedList(this.entries);
      }

      return this.entityMap;
   }

   @Override
   public final String getBaseUri() {
      return this.baseUri;
   }

   @Override
   public final TextList getValues() {
      // A null or empty array yields the shared TextLists.EMPTY. Otherwise a new ArrayTextList
      // wraps the array with the flag false, and getValuesFlagged does the same with the flag
      // true.
      return this.values != null && this.values.length != 0 ? new ArrayTextList(this.values, false) : TextLists.EMPTY;
   }

   @Override
   public final NotationInfo getNotation() {
      return this.notation;
   }

   @Override
   public final short getValidity() {
      return this.validity;
   }

   @Override
   public final short getStatus() {
      return this.status;
   }

   @Override
   public final KeyDefinition getKey() {
      return this.dtd;
   }

   @Override
   public final TypeDescriptor3 getDeclaration() {
      return this.declaration;
   }

   @Override
   public final boolean isStandalone() {
      return this.standalone;
   }

   @Override
   public final TextList getValuesFlagged() {
      return this.values != null && this.values.length != 0 ? new ArrayTextList(this.values, true) : TextLists.EMPTY;
   }

   @Override
   public final boolean isExternal() {
      return this.external;
   }

   @Override
   public final String getName() {
      return this.declaration.name;
   }
}
