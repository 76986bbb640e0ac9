/*
 * Defines a Wire protobuf message with five fields on tags 1 to 5: a version string, a params
 * message, a map of images, and repeated sprites and audios. The constructor stores the image map
 * as a read-only copy. The nested adapter decodes tags in any order and keeps tags it does not
 * know as raw bytes for re-encoding. It writes the known fields back and computes the encoded size
 * over the same layout. The hash is computed once and cached in the inherited c_3 field.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MovieEntity extends com.squareup.wire.b<MovieEntity, Object> {
   /**
    * A single adapter is shared by every instance and is handed to the superclass together with
    * unknownFields.
    */
   public static final MovieEntityAdapter ADAPTER = new MovieEntityAdapter();
   private static final long serialVersionUID = 0L;
   @ProtoField
   public final List<AudioEntity> audios;
   @ProtoField
   public final Map<String, ByteData> images;
   @ProtoField
   public final MovieParams params;
   @ProtoField
   public final List<SpriteEntity> sprites;
   @ProtoField
   public final String version;

   public MovieEntity(String version, MovieParams params, LinkedHashMap images, ListHolder sprites, ListHolder audios, ByteData unknownFields) {
      super(ADAPTER, unknownFields);
      this.version = version;
      this.params = params;
      Map imageMap;
      // An empty input map is replaced by the shared empty map, so no copy is made.
      if(images.isEmpty()) {
         imageMap = Collections.EMPTY_MAP;
      } else {
         // Copying first keeps later changes to the caller's map from reaching this entity, and
         // the null checks run on the copy that is actually kept.
         LinkedHashMap copy = new LinkedHashMap(images);
         // A null key or value aborts construction; if Checks.fail returns normally, throw null
         // raises a NullPointerException.
         if(copy.containsKey(null)) {
            Checks.fail("images.containsKey(null)");
            throw null;
         }
         if(copy.containsValue(null)) {
            Checks.fail("images.containsValue(null)");
            throw null;
         }
         imageMap = Collections.unmodifiableMap(copy);
      }
      this.images = imageMap;
      this.sprites = ListUtils.copyNonNullList("sprites", sprites);
      this.audios = ListUtils.copyNonNullList("audios", audios);
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof MovieEntity)) {
         return false;
      } else {
         MovieEntity entity = (MovieEntity)other;
         // Compares the d() results first, then version and params null-safely, then the map and
         // both lists by value.
         return this.d().equals(entity.d()) && ListUtils.equalsNullSafe(this.version, entity.version) && ListUtils.equalsNullSafe(this.params, entity.params) && this.images.equals(entity.images) && this.sprites.equals(entity.sprites) && this.audios.equals(entity.audios);
      }
   }

   @Override
   public int hashCode() {
      // A value of 0 in c_3 means the hash is not computed yet, so a hash that works out to 0 is
      // recomputed on every call. Each step adds one field's hash and multiplies by 37. If d()
      // hashes to 1 and every field is null or empty, the steps give 37, 1369, 50653, 1874161,
      // 69343994 and finally 69343995, because an empty list hashes to 1.
      int result = this.c_3;
      if(result == 0) {
         result = this.d().hashCode() * 37;
         String version = this.version;
         result = (result + (version != null ? version.hashCode() : 0)) * 37;
         MovieParams params = this.params;
         result = (result + (params != null ? params.hashCode() : 0)) * 37;
         result = (this.images.hashCode() + result) * 37;
         result = (this.sprites.hashCode() + result) * 37;
         this.c_3 = this.audios.hashCode() + result;
         result = this.c_3;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.version != null) {
         builder.append(", version=");
         builder.append(this.version);
      }

      if(this.params != null) {
         builder.append(", params=");
         builder.append(this.params);
      }

      if(!this.images.isEmpty()) {
         builder.append(", images=");
         builder.append(this.images);
      }

      if(!this.sprites.isEmpty()) {
         builder.append(", sprites=");
         builder.append(this.sprites);
      }

      if(!this.audios.isEmpty()) {
         builder.append(", audios=");
         builder.append(this.audios);
      }

      // Every appended part starts with ", ", so replacing the first two characters swaps that
      // separator for the prefix. With only version "2" set, ", version=2" becomes
      // "MovieEntity{version=2}". With nothing set, the empty builder becomes "MovieEntity{}".
      StringBuilder result = builder.replace(0, 2, "MovieEntity{");
      result.append('}');
      return result.toString();
   }

   public static final class MovieEntityAdapter extends com.squareup.wire.d {
      public final com.squareup.wire.d.j mapAdapter = new com.squareup.wire.d.j<>();

      public MovieEntityAdapter() {
         super(3, MovieEntity.class);
      }

      @Override
      public final Object b(ProtoReader reader) throws IOException {
         ByteData unknownFields = ByteData.EMPTY;
         LinkedHashMap images = new LinkedHashMap();
         List emptyList = Collections.emptyList();
         ListHolder sprites = new ListHolder();
         ListHolder audios = new ListHolder();
         // The token from beginMessage is handed back to endMessage once nextTag returns -1, which
         // ends the loop.
         long token = reader.beginMessage();
         String version = null;
         MovieParams params = null;
         Buffer2 buffer = null;
         BinomialCoefficient writer = null;

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               if(buffer != null) {
                  unknownFields = buffer.readByteString(buffer.size);
               }

               return new MovieEntity(version, params, images, sprites, audios, unknownFields);
            }

            if(tag != 1) {
               if(tag != 2) {
                  if(tag != 3) {
                     if(tag != 4) {
                        if(tag != 5) {
                           // 未知字段：原样保存到 unknownFields
                           int encoding = reader.peekedEncoding;
                           Object value = FieldEncodings.toWireType(encoding).b(reader);
                           // The buffer is created at the first unknown tag, and the starting
                           // unknownFields are written into it before it is reset; at the end of
                           // the message the buffer's bytes replace unknownFields.
                           if(buffer == null) {
                              buffer = new Buffer2();
                              writer = new BinomialCoefficient(buffer);

                              try {
                                 writer.writeTo(unknownFields);
                              } catch (IOException e) {
                                 Errors.throwAssertion();
                                 return null;
                              }

                              unknownFields = ByteData.EMPTY;
                           }

                           try {
                              FieldEncodings.toWireType(encoding).e(writer, tag, value);
                           } catch (IOException e) {
                              Errors.throwAssertion();
                              return null;
                           }
                        } else {
                           // Repeated tags 4 and 5 each append one decoded element per occurrence,
                           // in wire order.
                           audios.add(AudioEntity.ADAPTER.b(reader));
                        }
                     } else {
                        sprites.add(SpriteEntity.ADAPTER.b(reader));
                     }
                  } else {
                     // Each tag-3 occurrence adds its entries to the map, and a key seen again
                     // overwrites the earlier value.
                     images.putAll((Map)this.mapAdapter.b(reader));
                  }
               } else {
                  // A repeated tag 2 replaces the earlier params instead of merging with them.
                  params = (MovieParams)MovieParams.ADAPTER.b(reader);
               }
            } else {
               version = (String)i_2.b(reader);
            }
         }
      }

      @Override
      public final void d(BinomialCoefficient writer, Object value) throws IOException {
         MovieEntity entity = (MovieEntity) value;
         // Null version and params are left out of the output, while the map and both lists are
         // passed to their adapters unconditionally.
         if(entity.version != null) {
            i_2.e(writer, 1, entity.version);
         }

         if(entity.params != null) {
            MovieParams.ADAPTER.e(writer, 2, entity.params);
         }

         this.mapAdapter.e(writer, 3, entity.images);
         SpriteEntity.ADAPTER.a().e(writer, 4, entity.sprites);
         AudioEntity.ADAPTER.a().e(writer, 5, entity.audios);
         // The d() bytes are written after all known fields.
         writer.writeTo(entity.d());
      }

      @Override
      public final int f(Object value) {
         MovieEntity entity = (MovieEntity) value;
         int size;
         if(entity.version != null) {
            size = i_2.g(1, entity.version);
         } else {
            size = 0;
         }

         int withParams = size;
         if(entity.params != null) {
            withParams = size + MovieParams.ADAPTER.g(2, entity.params);
         }

         // Adds up the same parts that d writes: each present field's tagged size plus d().size().
         // The total therefore matches the bytes written.
         return AudioEntity.ADAPTER.a().g(5, entity.audios) + (SpriteEntity.ADAPTER.a().g(4, entity.sprites) + (withParams + this.mapAdapter.g(3, entity.images))) + entity.d().size();
      }
   }
}
