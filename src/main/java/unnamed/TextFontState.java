/*
 * Mutable holder whose public fields are filled elsewhere and read through ResultProvider3
 * getters; name, type, value, second type and subtype list come from the embedded TypeDescriptor3,
 * not from fields of their own.
 */
package unnamed;

public final class TextFontState implements ResultProvider3 {
   public XmlAttributeImpl attribute = null;
   public TypeDefinition descriptor = null;
   public boolean flag = false;
   /**
    * Created once and final, so its contents may change but the object is never replaced.
    */
   public final TypeDescriptor3 typeDescriptor = new TypeDescriptor3();
   public short count = 0;
   public short validity = 0;
   public String[] values = null;
   public String label = null;

   @Override
   public final TypeDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final TypeDefinition getSecondType() {
      return this.typeDescriptor.secondType;
   }

   @Override
   public final Object getValue() {
      return this.typeDescriptor.value;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final DelegatingContract getHolder() {
      return this.attribute;
   }

   @Override
   public final StringList getValueList() {
      String[] values = this.values;
      // Both value lists give the shared CacheStats.EMPTY when values is null or empty, otherwise
      // a new StringArrayList built from values, with false here and true in the alternate list.
      return (StringList)(values != null && values.length != 0 ? new StringArrayList(this.values, false) : CacheStats.EMPTY);
   }

   @Override
   public final short getValidity() {
      return this.validity;
   }

   @Override
   public final short getCount() {
      return this.count;
   }

   @Override
   public final TypeDescriptor3 getTypeDescriptor() {
      return this.typeDescriptor;
   }

   @Override
   public final StringList getAlternateValueList() {
      String[] values = this.values;
      return (StringList)(values != null && values.length != 0 ? new StringArrayList(this.values, true) : CacheStats.EMPTY);
   }

   @Override
   public final ShortSequence getSubtypeList() {
      return this.typeDescriptor.getSubtypeList();
   }

   @Override
   public final boolean isFlagSet() {
      return this.flag;
   }

   @Override
   public final String getName() {
      return this.typeDescriptor.name;
   }

   @Override
   public final short getType() {
      return this.typeDescriptor.type;
   }
}
