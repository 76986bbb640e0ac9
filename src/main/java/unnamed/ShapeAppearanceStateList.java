/*
 * Maps sets of view states to ShapeAppearanceModel shapes, with optional per-corner
 * StateListCornerSize overrides applied on top. createFromXml reads an xml resource whose root is
 * a selector. parseStates turns each item into a state set and a shape and appends both to a
 * Builder through addState, and Builder.build copies the builder's fields into a new list.
 * setColors resolves a state array to the first matching entry and then applies the corner
 * overrides for the same states, while setScale, setOffset and copy start from
 * resolveDefaultShape. toBuilder returns a builder whose arrays can grow without writing into this
 * list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParserException;

public final class ShapeAppearanceStateList implements ShapeBuilder {
   /**
    * Number of filled slots in stateMatrix and shapes. Both arrays may be longer, with null slots
    * past this count.
    */
   public final int stateCount;
   /**
    * The first shape added, replaced by any later shape that is added with an empty state set.
    */
   public final ShapeAppearanceModel defaultShape;
   /**
    * Row i is the state set for shapes[i]. Positive attribute ids must be present in the view's
    * states and negated ids must be absent.
    */
   public final int[][] stateMatrix;
   public final ShapeAppearanceModel[] shapes;
   public final StateListCornerSize topLeftCornerSize;
   public final StateListCornerSize topRightCornerSize;
   public final StateListCornerSize bottomLeftCornerSize;
   public final StateListCornerSize bottomRightCornerSize;
   public ShapeAppearanceStateList(Builder builder) {
      this.stateCount = builder.stateCount;        this.defaultShape = builder.defaultShape;        this.stateMatrix = builder.stateMatrix;        this.shapes = builder.shapes;        this.topLeftCornerSize = builder.topLeftCornerSize;        this.topRightCornerSize = builder.topRightCornerSize;        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;        this.bottomRightCornerSize = builder.bottomRightCornerSize;
   }

   @Override
   public final ShapeAppearanceModel setScale(float scale) {
      return this.resolveDefaultShape().setScale(scale);
   }

   @Override
   public final ShapeAppearanceModel setColors(int[] states) {
      // The first pass scans entries in insertion order and keeps the first one whose state set
      // matches states, so the order of addState calls sets priority. An entry with an empty state
      // set matches any states, so entries added after it never win this pass. Example: with
      // entries [{pressed}, {}], states {pressed, enabled} pick 0 and states {enabled} pick 1.
      int index;
      label49: {
         index = 0;

         while(true) {
            if (index >= this.stateCount) {
               index = -1;
               break;
            }

            if (StateSet.stateSetMatches(this.stateMatrix[index], states)) {
               break label49;
            }

            ++index;
         }
      }

      int matchIndex = index;
      if (index < 0) {
         // No state set matched, fall back to the first wildcard entry
         int[] wildCard = StateSet.WILD_CARD;
         index = 0;

         // The second pass uses StateSet.WILD_CARD as the current states. If nothing matches here
         // either, matchIndex stays -1.
         while(true) {
            matchIndex = -1;
            if (index >= this.stateCount) {
               break;
            }

            if (StateSet.stateSetMatches(this.stateMatrix[index], wildCard)) {
               matchIndex = index;
               break;
            }

            ++index;
         }
      }

      ShapeAppearanceModel[] shapes = this.shapes;
      StateListCornerSize bottomRight = this.bottomRightCornerSize;
      StateListCornerSize bottomLeft = this.bottomLeftCornerSize;
      StateListCornerSize topRight = this.topRightCornerSize;
      StateListCornerSize topLeft = this.topLeftCornerSize;
      // With no corner overrides, the stored shape object itself is returned. Otherwise a builder
      // from toBuilder is given the size of each non-null corner for the same states, and build
      // produces the result.
      if (topLeft == null && topRight == null && bottomLeft == null && bottomRight == null) {
         return shapes[matchIndex];
      } else {
         ShapeAppearanceModel.Builder builder = shapes[matchIndex].toBuilder();
         if (topLeft != null) {
            builder.topLeftCornerSize = topLeft.getCornerSizeForState(states);
         }

         if (topRight != null) {
            builder.topRightCornerSize = topRight.getCornerSizeForState(states);
         }

         if (bottomLeft != null) {
            builder.bottomLeftCornerSize = bottomLeft.getCornerSizeForState(states);
         }

         if (bottomRight != null) {
            builder.bottomRightCornerSize = bottomRight.getCornerSizeForState(states);
         }

         return builder.build();
      }
   }

   @Override
   public final ShapeAppearanceModel setOffset(RelativeSizeRule rule) {
      return this.resolveDefaultShape().setOffset(rule);
   }

   @Override
   public final ShapeAppearanceModel[] getAll() {
      return this.shapes;
   }

   @Override
   public final ShapeAppearanceModel copy() {
      return this.resolveDefaultShape();
   }

   @Override
   public final boolean isEmpty() {
      // True when the resolved shape can differ by state: this list has more than one entry, or
      // any non-null corner list has more than one state. A single-entry list with no multi-state
      // corners gives false.
      if (this.stateCount > 1) {
         return true;
      } else {
         StateListCornerSize cornerSize = this.topLeftCornerSize;
         if (cornerSize != null && cornerSize.stateCount > 1) {
            return true;
         } else {
            cornerSize = this.topRightCornerSize;
            if (cornerSize != null && cornerSize.stateCount > 1) {
               return true;
            } else {
               cornerSize = this.bottomLeftCornerSize;
               if (cornerSize != null && cornerSize.stateCount > 1) {
                  return true;
               } else {
                  cornerSize = this.bottomRightCornerSize;
                  return cornerSize != null && cornerSize.stateCount > 1;
               }
            }
         }
      }
   }

   public static ShapeAppearanceStateList createFromXml(Context context, TypedArray array, int index) {
      // Returns null unless the attribute at index refers to a resource of type xml. A missing
      // attribute or a literal value gives resource id 0.
      int resourceId = array.getResourceId(index, 0);
      if (resourceId != 0 && Objects.equals(context.getResources().getResourceTypeName(resourceId), "xml")) {
         Builder builder = new Builder();
         // initDefaults allocates the arrays that addState writes into; without it the first
         // addState fails on a null array.
         builder.initDefaults();

         try {
            XmlResourceParser parser = context.getResources().getXml(resourceId);

            try {
               AttributeSet attributes = Xml.asAttributeSet(parser);

               int type;
               // Skips to the first START_TAG (2) or END_DOCUMENT (1) event, so anything before
               // the root element is passed over.
               do {
                  type = parser.next();
               } while(type != 2 && type != 1);

               if (type != 2) {
                  XmlPullParserException exception = new XmlPullParserException("No start tag found");
                  throw exception;
               }

               // A root other than selector adds no states, and build then returns null.
               if (parser.getName().equals("selector")) {
                  parseStates(builder, context, parser, attributes, context.getTheme());
               }
            } catch (Throwable error) {
               // Closes the parser on any failure, attaching a close failure as suppressed so the
               // original error is the one rethrown.
               if (parser != null) {
                  try {
                     parser.close();
                  } catch (Throwable closeError) {
                     error.addSuppressed(closeError);
                  }
               }

               throw error;
            }

            parser.close();
            return builder.build();
         } catch (Resources.NotFoundException | IOException | XmlPullParserException e) {
            // On a missing resource, an I/O error or a parse error, the arrays and default shape
            // are replaced with fresh defaults before building.
            builder.initDefaults();
            return builder.build();
         }
      } else {
         return null;
      }
   }

   public final ShapeAppearanceModel resolveDefaultShape() {
      // Returns defaultShape unchanged when there are no corner overrides. Otherwise it rebuilds
      // the shape with each overridden corner set to that list's defaultCornerSize, not a
      // state-specific size.
      ShapeAppearanceModel shape = this.defaultShape;
      StateListCornerSize bottomRight = this.bottomRightCornerSize;
      StateListCornerSize bottomLeft = this.bottomLeftCornerSize;
      StateListCornerSize topRight = this.topRightCornerSize;
      StateListCornerSize topLeft = this.topLeftCornerSize;
      if (topLeft == null && topRight == null && bottomLeft == null && bottomRight == null) {
         return shape;
      } else {
         ShapeAppearanceModel.Builder builder = shape.toBuilder();
         if (topLeft != null) {
            builder.topLeftCornerSize = topLeft.defaultCornerSize;
         }

         if (topRight != null) {
            builder.topRightCornerSize = topRight.defaultCornerSize;
         }

         if (bottomLeft != null) {
            builder.bottomLeftCornerSize = bottomLeft.defaultCornerSize;
         }

         if (bottomRight != null) {
            builder.bottomRightCornerSize = bottomRight.defaultCornerSize;
         }

         return builder.build();
      }
   }

   public final Builder toBuilder() {
      Builder builder = new Builder();
      builder.stateCount = this.stateCount;
      builder.defaultShape = this.defaultShape;
      // New arrays of the same length receive the first stateCount entries, so addState on the
      // builder never writes into this list. The inner state arrays, the shapes and the corner
      // lists are shared.
      builder.stateMatrix = new int[this.stateMatrix.length][];
      builder.shapes = new ShapeAppearanceModel[this.shapes.length];
      System.arraycopy(this.stateMatrix, 0, builder.stateMatrix, 0, builder.stateCount);
      System.arraycopy(this.shapes, 0, builder.shapes, 0, builder.stateCount);
      builder.topLeftCornerSize = this.topLeftCornerSize;
      builder.topRightCornerSize = this.topRightCornerSize;
      builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
      builder.bottomRightCornerSize = this.bottomRightCornerSize;
      return builder;
   }

   public static void parseStates(Builder builder, Context context, XmlResourceParser parser, AttributeSet attributes, Resources.Theme theme) throws XmlPullParserException, IOException {
      // Items are the children one level below the selector, and deeper elements are skipped. The
      // loop ends at END_DOCUMENT (1), or at the END_TAG (3) that closes the selector, where the
      // depth drops below innerDepth.
      int innerDepth = 1 + parser.getDepth();

      while(true) {
         int type = parser.next();
         if (type == 1) {
            return;
         }

         int depth = parser.getDepth();
         if (depth < innerDepth && type == 3) {
            return;
         }

         if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
            TypedArray array;
            Resources resources = context.getResources();
            // Without a theme, the attributes are resolved against the resources alone, so theme
            // attribute references in an item are not resolved.
            if (theme == null) {
               array = resources.obtainAttributes(attributes, StyleableAttributes.MaterialShape);
            } else {
               int[] styleable = StyleableAttributes.MaterialShape;
               array = theme.obtainStyledAttributes(attributes, styleable, 0, 0);
            }

            // Both ids default to 0 when the item lacks the attribute. The shape is built from the
            // appearance style and the overlay style.
            int shapeAppearance = array.getResourceId(StyleableAttributes.MaterialShape_shapeAppearance, 0);
            int shapeAppearanceOverlay = array.getResourceId(StyleableAttributes.MaterialShape_shapeAppearanceOverlay, 0);
            ShapeAppearanceModel shape = ShapeAppearanceModel.createFromThemeStyle(context, shapeAppearance, shapeAppearanceOverlay).build();
            array.recycle();
            int attributeCount = attributes.getAttributeCount();
            // Sized for every attribute, then trimmed to the ones kept. Example: an item with
            // state_pressed true, state_enabled false and a shapeAppearance has 3 attributes. It
            // fills [pressed, -enabled, 0] and is stored as [pressed, -enabled].
            int[] states = new int[attributeCount];
            int attributeIndex = 0;
            int stateIndex = 0;

            while(true) {
               if (attributeIndex >= attributeCount) {
                  builder.addState(StateSet.trimStateSet(states, stateIndex), shape);
                  break;
               }

               // Every attribute except the shape references is a state; false values are stored negated
               int attributeName = attributes.getAttributeNameResource(attributeIndex);
               if (attributeName != AttrIds2.shapeAppearance && attributeName != AttrIds2.shapeAppearanceOverlay) {
                  int nextIndex = stateIndex + 1;
                  if (!attributes.getAttributeBooleanValue(attributeIndex, false)) {
                     attributeName = -attributeName;
                  }

                  states[stateIndex] = attributeName;
                  stateIndex = nextIndex;
               }

               ++attributeIndex;
            }
         }
      }
   }

   /**
    * Collects entries before build. The no-arg constructor leaves the arrays null, so initDefaults
    * must run before addState. The shape constructor does both steps itself and adds a wildcard
    * entry.
    */
   public static final class Builder {
      public int stateCount;
      public ShapeAppearanceModel defaultShape;
      public int[][] stateMatrix;
      public ShapeAppearanceModel[] shapes;
      public StateListCornerSize topLeftCornerSize;
      public StateListCornerSize topRightCornerSize;
      public StateListCornerSize bottomLeftCornerSize;
      public StateListCornerSize bottomRightCornerSize;
      public Builder(ShapeAppearanceModel shape) {
         this.initDefaults();
         this.addState(StateSet.WILD_CARD, shape);
      }

      public Builder() {
      }

      public final void addState(int[] states, ShapeAppearanceModel shape) {
         // The first entry always becomes the default, and so does any entry with an empty state
         // set; the last such entry wins.
         if (this.stateCount == 0 || states.length == 0) {
            this.defaultShape = shape;
         }

         // Grows both arrays by 10 slots when they are full. At stateCount 10 with length 10 they
         // become length 20, keeping the first 10 entries.
         if (this.stateCount >= this.stateMatrix.length) {
            int newSize = this.stateCount + 10;
            int[][] newStateMatrix = new int[newSize][];
            System.arraycopy(this.stateMatrix, 0, newStateMatrix, 0, this.stateCount);
            this.stateMatrix = newStateMatrix;
            ShapeAppearanceModel[] newShapes = new ShapeAppearanceModel[newSize];
            System.arraycopy(this.shapes, 0, newShapes, 0, this.stateCount);
            this.shapes = newShapes;
         }

         this.stateMatrix[this.stateCount] = states;
         this.shapes[this.stateCount] = shape;
         ++this.stateCount;
      }

      public final ShapeAppearanceStateList build() {
         // A builder with no entries yields null, not an empty list.
         return this.stateCount == 0 ? null : new ShapeAppearanceStateList(this);
      }

      public final void initDefaults() {
         // Resets the default shape and allocates 10-slot arrays. stateCount and the corner lists
         // are left as they are.
         this.defaultShape = new ShapeAppearanceModel();
         this.stateMatrix = new int[10][];
         this.shapes = new ShapeAppearanceModel[10];
      }
   }
}
