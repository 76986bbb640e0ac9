/*
 * One Comparator that switches on switching_field among three orderings. 0 sorts OcrResultVO items
 * by their rectangles, 1 delegates to Rule.Phoneme.COMPARATOR, and any other value orders Integer
 * colors by brightness.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Rect;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

import org.apache.commons.codec.language.bm.Rule;

public final class OcrRectOrderComparator implements Comparator {
  public OcrRectOrderComparator(final int switching_field) {
    this.switching_field = switching_field;
  }

  @Override
  public int compare(final Object left, final Object right) {
    switch (switching_field) {
      case 0: {
        OcrResultVO a;
        a = (OcrResultVO)left;
        OcrResultVO b;
        b = (OcrResultVO)right;
        // Nulls sort last: a null item, or an item whose rect is null, compares greater than a
        // non-null one, and two such items compare equal.
        if (a == b) {
          return 0;
        }
        if (a == null) {
          return 1;
        }
        if (b == null) {
          return -1;
        }
        Rect rectA = a.getRect();
        Rect rectB = b.getRect();
        if (rectA == null && rectB == null) {
          return 0;
        }
        if (rectA == null) {
          return 1;
        }
        if (rectB == null) {
          return -1;
        }
        // Reading order compares top first, then left, then bottom, then right. With equal tops of
        // 10 and lefts of 5 and 40, the box at left 5 comes first.
        int compare = Integer.compare(rectA.top, rectB.top);
        if (compare != 0) {
          return compare;
        }
        compare = Integer.compare(rectA.left, rectB.left);
        if (compare != 0) {
          return compare;
        }
        compare = Integer.compare(rectA.bottom, rectB.bottom);
        if (compare != 0) {
          return compare;
        }
        return Integer.compare(rectA.right, rectB.right);
      }
      case 1: {
        // Rule.Phoneme.COMPARATOR's lambda
        return Rule.Phoneme.COMPARATOR.compare((Rule.Phoneme)left, (Rule.Phoneme)right);
      }
      default: {
        Integer color1;
        color1 = (Integer)left;
        Integer color2;
        color2 = (Integer)right;
        // Compares weighted luma 0.299R + 0.587G + 0.114B with darker first, ignoring alpha. Pure
        // red gives 76.245 and pure green 149.685, so red sorts first. Both arguments must be
        // non-null Integers.
        return Double.compare(0.299 * Color.red(color1) + 0.587 * Color.green(color1) + 0.114 * Color.blue(color1), 0.299 * Color.red(color2) + 0.587 * Color.green(color2) + 0.114 * Color.blue(color2));
      }
    }
  }

  public final int switching_field;
}
