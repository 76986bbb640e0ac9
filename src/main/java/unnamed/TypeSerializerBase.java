package unnamed;

import java.io.IOException;

public abstract class TypeSerializerBase {
   public abstract String getPropertyName();

   public abstract TypeIncludeEnum.Mode getTypeInclusion();

   public abstract TypeSerializerBase withDefaultImpl(PropertyInfo property);

   /**
    * The mapping depends on the declaration order of the inclusion enum, so reordering its
    * constants changes the result. Only the metadata, parent and payload property forms carry a
    * property name; the two wrapper forms do not.
    */
   public final ParsingState buildTypeSerializer(JsonToken token, Object value) {
      ParsingState state = new ParsingState(token, value);
      switch(this.getTypeInclusion().ordinal()) {
      case 0:
         state.inclusion = ParsingState.Inclusion.METADATA_PROPERTY;
         state.propertyName = this.getPropertyName();
         return state;
      case 1:
         state.inclusion = ParsingState.Inclusion.WRAPPER_OBJECT;
         return state;
      case 2:
         state.inclusion = ParsingState.Inclusion.WRAPPER_ARRAY;
         return state;
      case 3:
         state.inclusion = ParsingState.Inclusion.PARENT_PROPERTY;
         state.propertyName = this.getPropertyName();
         return state;
      case 4:
         state.inclusion = ParsingState.Inclusion.PAYLOAD_PROPERTY;
         state.propertyName = this.getPropertyName();
         return state;
      default:
         // Any ordinal above 4 ends here and throws.
         ErrorUtil.unreachable();
         throw null;
      }
   }

   public abstract ParsingState writeTypePrefix(JsonGenerator generator, ParsingState state) throws IOException;

   public abstract ParsingState writeTypeSuffix(JsonGenerator generator, ParsingState state) throws IOException;
}
