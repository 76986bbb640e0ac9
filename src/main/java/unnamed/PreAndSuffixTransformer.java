/*
 * Wraps text between a fixed prefix and suffix; for example prefix [ and suffix ] turn abc into
 * [abc].
 */
package unnamed;

public final class PreAndSuffixTransformer extends Transformer {
   public final String prefix;
   public final String suffix;

   public PreAndSuffixTransformer(String prefix, String suffix) {
      this.prefix = prefix;
      this.suffix = suffix;
   }

   @Override
   public final String transform(String text) {
      StringBuilder builder = new StringBuilder();
      builder.append(this.prefix);
      // StringBuilder appends a null prefix, text or suffix as the four letters null.
      builder.append(text);
      builder.append(this.suffix);
      return builder.toString();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // With prefix < and suffix > this gives [PreAndSuffixTransformer('<','>')].
      builder.append("[PreAndSuffixTransformer('");
      builder.append(this.prefix);
      builder.append("','");
      builder.append(this.suffix);
      builder.append("')]");
      return builder.toString();
   }
}
