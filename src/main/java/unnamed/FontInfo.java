/*
 * Plain mutable holder of font details; it has no behaviour, and callers fill and read the fields.
 */
package unnamed;

public final class FontInfo {
   public String[] altNames;
   public String name;
   public short family;
   public short pitch;
   public String panose;
   public Validatable validator;
   public boolean embedded;
}
