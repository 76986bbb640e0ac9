/*
 * Loads the calendar's styling from the theme once. It resolves the calendar style attribute and
 * reads a styled-attribute array against it. Each day and year style resource id becomes a style
 * object, and a Paint is filled with the range fill color. The TypedArray is recycled at the end,
 * so every attribute is read inside this constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class MaterialCalendarStyles {
   public final yu2 dayInvalidStyle;
   public final yu2 daySelectedStyle;
   public final yu2 dayStyle;
   public final yu2 dayTodayStyle;
   public final Paint rangeFillPaint;
   public final yu2 yearSelectedStyle;
   public final yu2 yearStyle;
   public final yu2 yearTodayStyle;

   public MaterialCalendarStyles(Context context) {
      TypedArray array = context.obtainStyledAttributes(ze6.e(context, lc7.materialCalendarStyle, com.google.android.material.datepicker.b.class.getCanonicalName()).data, we7.MaterialCalendar);
      // An attribute that is not set yields resource id 0, which is still passed on.
      this.dayStyle = yu2.a(array.getResourceId(we7.MaterialCalendar_dayStyle, 0), context);
      this.dayInvalidStyle = yu2.a(array.getResourceId(we7.MaterialCalendar_dayInvalidStyle, 0), context);
      this.daySelectedStyle = yu2.a(array.getResourceId(we7.MaterialCalendar_daySelectedStyle, 0), context);
      this.dayTodayStyle = yu2.a(array.getResourceId(we7.MaterialCalendar_dayTodayStyle, 0), context);
      // This ColorStateList is read here but used only after the year styles, so the array must
      // stay unrecycled until then.
      ColorStateList fillColors = gg6.a(context, array, we7.MaterialCalendar_rangeFillColor);
      this.yearStyle = yu2.a(array.getResourceId(we7.MaterialCalendar_yearStyle, 0), context);
      this.yearSelectedStyle = yu2.a(array.getResourceId(we7.MaterialCalendar_yearSelectedStyle, 0), context);
      this.yearTodayStyle = yu2.a(array.getResourceId(we7.MaterialCalendar_yearTodayStyle, 0), context);
      Paint paint = new Paint();
      this.rangeFillPaint = paint;
      // Only the list's default color is used, so colors for other states are ignored. fillColors
      // must be non-null, otherwise this throws NullPointerException.
      paint.setColor(fillColors.getDefaultColor());
      // Recycling must come after the last read, because the array may not be used once it has
      // been recycled.
      array.recycle();
   }
}
