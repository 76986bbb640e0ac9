/*
 * Immutable protobuf-style message holding four nullable floats, x, y, width and height, plus a
 * byte sequence that the reader fills from field tags it does not map. LayoutAdapter decodes it
 * from a ProtoReader, encodes it under tags 1 to 4 and computes its encoded size. Equality and
 * hashing cover all four floats and the value from d(). A null field is left out of the encoding
 * and of toString, and it adds zero to the hash.
 */
package unnamed;

import java.io.IOException;

public final class Layout2 extends com.squareup.wire.b<Layout2, Object> {
   private static final long serialVersionUID = 0L;
   /**
    * Single shared adapter for decoding, encoding and sizing; the constructor also hands it to the
    * base class.
    */
   public static final LayoutAdapter ADAPTER;
   @ProtoField
   public final Float x;
   @ProtoField
   public final Float y;
   @ProtoField
   public final Float width;
   @ProtoField
   public final Float height;

   static {
      ADAPTER = new LayoutAdapter(3, Layout2.class);
   }

   public Layout2(Float x, Float y, Float width, Float height, ByteSequence unknownFields) {
      super(ADAPTER, unknownFields);
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Layout2)) {
         return false;
      } else {
         Layout2 layout = (Layout2)other;
         boolean equal;
         if (this.d().equals(layout.d()) && ListUtils.equalsNullSafe(this.x, layout.x) && ListUtils.equalsNullSafe(this.y, layout.y) && ListUtils.equalsNullSafe(this.width, layout.width) && ListUtils.equalsNullSafe(this.height, layout.height)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is cached in c_3, and zero means not yet computed, so a layout whose hash really
      // is zero is recomputed on every call.
      int result = this.c_3;
      if (result == 0) {
         // Chain with factor 37: ((((d*37 + x)*37 + y)*37 + width)*37 + height), where a null
         // float counts as 0; int overflow simply wraps.
         int hash = this.d().hashCode() * 37;
         Float value = this.x;
         int part;
         if (value != null) {
            part = value.hashCode();
         } else {
            part = 0;
         }

         hash = (hash + part) * 37;
         value = this.y;
         if (value != null) {
            part = value.hashCode();
         } else {
            part = 0;
         }

         hash = (hash + part) * 37;
         value = this.width;
         if (value != null) {
            part = value.hashCode();
         } else {
            part = 0;
         }

         hash = (hash + part) * 37;
         value = this.height;
         if (value != null) {
            part = value.hashCode();
         } else {
            part = 0;
         }

         result = hash + part;
         this.c_3 = result;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      Float value = this.x;
      if (value != null) {
         builder.append(", x=");
         builder.append(value);
      }

      value = this.y;
      if (value != null) {
         builder.append(", y=");
         builder.append(value);
      }

      value = this.width;
      if (value != null) {
         builder.append(", width=");
         builder.append(value);
      }

      value = this.height;
      if (value != null) {
         builder.append(", height=");
         builder.append(value);
      }

      // Every appended part starts with ", ", so replacing the first two characters turns ",
      // x=1.0, y=2.0" into "Layout{x=1.0, y=2.0}". With all fields null the builder is empty, the
      // end index clamps to 0 and the result is "Layout{}".
      builder.replace(0, 2, "Layout{");
      builder.append('}');
      return builder.toString();
   }

   /**
    * Reads, writes and sizes Layout2; b, d and f must agree on tags 1 to 4 mapping to x, y, width
    * and height.
    */
   public static final class LayoutAdapter extends com.squareup.wire.d {
      public LayoutAdapter(int encoding, Class type) {
         super(encoding, type);
      }

      @Override
      public final Object b(ProtoReader reader) throws IOException {
         ByteSequence unknownFields = ByteSequence.EMPTY;
         long token = reader.beginMessage();
         Buffer2 buffer = null;
         Float x = null;
         Float y = null;
         Float width = null;
         Float height = null;
         // Created together with the buffer on the first unmapped tag, then reused for every later
         // one.
         BinomialCoefficient writer = null;

         while(true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of the message; the token from beginMessage must be
            // handed back before the result is built.
            if (tag == -1) {
               reader.endMessage(token);
               // Only when an unmapped tag was seen does the buffered data replace the empty byte
               // sequence.
               if (buffer != null) {
                  unknownFields = buffer.toByteString(buffer.length);
               }

               return new Layout2(x, y, width, height, unknownFields);
            }

            if (tag != 1) {
               if (tag != 2) {
                  if (tag != 3) {
                     if (tag != 4) {
                        // unknown tags are kept as raw unknown fields
                        int encoding = reader.fieldEncoding;
                        // The value is read with an adapter chosen from the field's wire encoding,
                        // so its bytes are consumed even though no field stores them.
                        Object value = FieldEncodings.adapterFor(encoding).b(reader);
                        if (buffer == null) {
                           buffer = new Buffer2();
                           writer = new BinomialCoefficient(buffer);

                           try {
                              // Writes the current unknownFields into the new buffer; that value
                              // is still EMPTY at this point, and it is then reset so the buffer
                              // holds the only copy.
                              writer.writeTo(unknownFields);
                           } catch (IOException e) {
                              // An IOException while writing to the in-memory buffer goes to
                              // ResultHandlerFactory.throwAssertion; the null return follows only
                              // if that call returns.
                              ResultHandlerFactory.throwAssertion();
                              return null;
                           }

                           unknownFields = ByteSequence.EMPTY;
                        }

                        try {
                           // Re-encodes the unmapped value under its original tag and encoding, so
                           // writing the message again carries it along.
                           FieldEncodings.adapterFor(encoding).e(writer, tag, value);
                        } catch (IOException e) {
                           ResultHandlerFactory.throwAssertion();
                           return null;
                        }
                     } else {
                        height = ErrorMessageBuilder.readFloat(reader);
                     }
                  } else {
                     width = ErrorMessageBuilder.readFloat(reader);
                  }
               } else {
                  y = ErrorMessageBuilder.readFloat(reader);
               }
            } else {
               x = ErrorMessageBuilder.readFloat(reader);
            }
         }
      }

      @Override
      public final void d(BinomialCoefficient writer, Object value) throws IOException {
         Layout2 layout = (Layout2)value;
         Float field = layout.x;
         com.squareup.wire.d floatAdapter = com.squareup.wire.d.h;
         if (field != null) {
            floatAdapter.e(writer, 1, field);
         }

         field = layout.y;
         if (field != null) {
            floatAdapter.e(writer, 2, field);
         }

         field = layout.width;
         if (field != null) {
            floatAdapter.e(writer, 3, field);
         }

         field = layout.height;
         if (field != null) {
            floatAdapter.e(writer, 4, field);
         }

         writer.writeTo(layout.d());
      }

      @Override
      public final int f(Object value) {
         Layout2 layout = (Layout2)value;
         Float field = layout.x;
         com.squareup.wire.d floatAdapter = com.squareup.wire.d.h;
         int size;
         if (field != null) {
            size = floatAdapter.g(1, field);
         } else {
            size = 0;
         }

         field = layout.y;
         int part;
         if (field != null) {
            part = floatAdapter.g(2, field);
         } else {
            part = 0;
         }

         size += part;
         field = layout.width;
         if (field != null) {
            part = floatAdapter.g(3, field);
         } else {
            part = 0;
         }

         size += part;
         field = layout.height;
         if (field != null) {
            part = floatAdapter.g(4, field);
         } else {
            part = 0;
         }

         return size + part + layout.d().size();
      }
   }
}
