/*
 * Parses an XML Schema QName string against a ValidationContext2 and returns it as a QNameValue.
 * parseValue splits at the first colon, checks the prefix and the local part as NCNames, resolves
 * the prefix to a namespace URI and passes each part through the context's getSymbol. getLength
 * measures the raw text, and equality looks only at URI and local part.
 */
package unnamed;

public final class QNameDatatype extends StringLengthCounter {
   public static final String EMPTY = "".intern();

   @Override
   public final Object parseValue(String content, ValidationContext2 context) throws FormattedException {
      int colon = content.indexOf(":");
      String prefix;
      String localpart;
      // Requires colon > 0, so ":a" is not split: it is treated as unprefixed, with the colon kept
      // in the local part that is checked next.
      if (colon > 0) {
         prefix = context.getSymbol(content.substring(0, colon));
         localpart = content.substring(colon + 1);
      } else {
         prefix = EMPTY;
         localpart = content;
      }

      if (prefix.length() > 0 && !CharClassifier.isValidNCName(prefix)) {
         Object[] args = new Object[]{content, "QName"};
         throw new FormattedException("cvc-datatype-valid.1.2.1", args);
      } else if (!CharClassifier.isValidNCName(localpart)) {
         Object[] args = new Object[]{content, "QName"};
         throw new FormattedException("cvc-datatype-valid.1.2.1", args);
      } else {
         // An unprefixed name also looks up a URI, under the empty prefix, and a null result is
         // accepted there, leaving the value with no namespace; only a non-empty prefix without a
         // binding is an error.
         String uri = context.getURI(prefix);
         if (prefix.length() > 0 && uri == null) {
            Object[] args = new Object[]{content, prefix};
            throw new FormattedException("UndeclaredPrefix", args);
         } else {
            String localSymbol = context.getSymbol(localpart);
            String rawname = context.getSymbol(content);
            AttrName value = new QNameDatatype.QNameValue();
            value.setValues(prefix, localSymbol, rawname, uri);
            return value;
         }
      }
   }

   @Override
   public final short getTypeCode() {
      return 2079;
   }

   @Override
   public final int getLength(Object value) {
      return ((QNameDatatype.QNameValue)value).rawname.length();
   }

   public static final class QNameValue extends AttrName implements XmlValueMarker {
      @Override
      public final boolean equals(Object other) {
         if (other instanceof AttrName) {
            AttrName name = (AttrName)other;
            // Compared with ==, so the match depends on uri and localpart being the same
            // instances, as the getSymbol results from parseValue are; prefix and rawname are
            // ignored, so p:a and q:a bound to the same URI are equal.
            if (this.uri == name.uri && this.localpart == name.localpart) {
               return true;
            }
         }

         return false;
      }

      @Override
      public final String toString() {
         return this.rawname;
      }
   }
}
