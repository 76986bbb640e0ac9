/*
 * Appends each accepted item to a shared ArrayList. Mode 0 adds it as is; other modes first cast
 * it to CFRuleBase, so an item of another type throws ClassCastException and is not added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.poi.hssf.record.CFRuleBase;

public final class ListCollector implements Consumer {
  public final int mode;

  public final ArrayList list;

  public ListCollector(ArrayList list, int mode) {
    this.mode = mode;
    this.list = list;
  }

  @Override
  public final void accept(Object item) {
    int mode = this.mode;
    ArrayList list = this.list;
    switch (mode) {
      case 0:
        list.add(item);
        break;
      default:
        list.add((CFRuleBase) item);
        break;
    }
  }
}
