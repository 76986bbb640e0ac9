/*
 * Consumer that removes a child of a presentation group shape at an Integer index. Mode 0 removes
 * a connector shape, and any other mode removes a picture. A null or non-Integer argument fails at
 * the cast.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class ShapeRemover2 implements Consumer {
  public final CTGroupShapeImpl shapes;
  public final int mode;
  public ShapeRemover2(CTGroupShapeImpl shapes, int mode) {
    this.shapes = shapes;
    this.mode = mode;
  }

    @Override
  public final  void accept(Object index) {
        int currentMode = mode;
        CTGroupShapeImpl target = shapes;
        switch(currentMode) {
          case 0: {
            target.removeCxnSp(((Integer)index).intValue());
            return;
          }

          default: {
            target.removePic(((Integer)index).intValue());
            return;
          }
        }
      }
    }
