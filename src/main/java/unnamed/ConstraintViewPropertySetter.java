/*
 * Pushes interpolated values onto a view by reflection: the setter name is "set" plus
 * customAttr.b, the ordinal of customAttr.c picks the parameter type, and tempValues is converted
 * to that type before the call. The two color cases turn four floats into a packed ARGB int
 * through clamp255. A setter that is missing, inaccessible or throws is handed to
 * CustomAttributeErrors.onSetterFailed rather than rethrown.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ConstraintViewPropertySetter
{
	// Branch-free clamp of v into 0..255
	public static int clamp255(int v)
	{
		// Worked values: v = -5 masks to 0, val = -255, result 0; v = 300 gives val = 45, masked
		// to 0, result 255; v = 100 gives val = -155, kept, result 100.
		int val = (v & ~(v >> 31)) - 255;
		return (val & val >> 31) + 255;
	}

	public static void applyCustomAttribute(androidx.constraintlayout.widget.a customAttr, View view, float[] tempValues)
	{
		Class<?> paramTypes = view.getClass();
		String methodName = "set" + customAttr.b;
		try
		{
			String hexString;
			Method local;
			switch (customAttr.c.ordinal())
			{
				case 0 :
					// The cast truncates toward zero, so 2.9 sets 2.
					local = paramTypes.getMethod(methodName, new Class[] { Integer.TYPE });
					local.invoke(view, new Object[] { Integer.valueOf((int)tempValues[0]) });
					break;
				case 1 :
					local = paramTypes.getMethod(methodName, new Class[] { Float.TYPE });
					local.invoke(view, new Object[] { Float.valueOf(tempValues[0]) });
					break;
				case 2 :
					local = paramTypes.getMethod(methodName, new Class[] { Integer.TYPE });
					// Channels 0 to 2 are raised to the power 0.4545… before scaling, e.g. 0.5
					// becomes (int)(255 * 0.7297) = 186; this case and case 3 need at least four
					// entries in tempValues.
					int numValues = (int)(255.0F * (float)Math.pow(tempValues[0], 0.45454545454545453D));

					int numValues2 = clamp255(numValues);
					int numValues3 = (int)(255.0F * (float)Math.pow(tempValues[1], 0.45454545454545453D));

					int numValues4 = clamp255(numValues3);
					int numValues5 = (int)(255.0F * (float)Math.pow(tempValues[2], 0.45454545454545453D));

					int numValues6 = clamp255(numValues5);
					// Alpha is scaled linearly, so 0.5 becomes 127.
					int numValues7 = (int)(255.0F * tempValues[3]);

					int numValues8 = clamp255(numValues7);
					// tempValues[3] fills the top byte, then channels 0, 1 and 2 fill the lower
					// bytes in that order.
					int color = numValues8 << 24 | numValues2 << 16 | numValues4 << 8 | numValues6;
					local.invoke(view, new Object[] { Integer.valueOf(color) });
					break;
				case 3 :
					local = paramTypes.getMethod(methodName, new Class[] { Drawable.class });
					numValues = (int)(255.0F * (float)Math.pow(tempValues[0], 0.45454545454545453D));

					numValues2 = clamp255(numValues);
					numValues3 = (int)(255.0F * (float)Math.pow(tempValues[1], 0.45454545454545453D));

					numValues4 = clamp255(numValues3);
					numValues5 = (int)(255.0F * (float)Math.pow(tempValues[2], 0.45454545454545453D));

					numValues6 = clamp255(numValues5);
					numValues7 = (int)(255.0F * tempValues[3]);

					numValues8 = clamp255(numValues7);
					color = numValues8 << 24 | numValues2 << 16 | numValues4 << 8 | numValues6;
					ColorDrawable methodValue = new ColorDrawable();
					methodValue.setColor(color);
					local.invoke(view, new Object[] { methodValue });
					break;
				case 4 :
					// RuntimeException is not among the caught types, so it reaches the caller.
					hexString = "unable to interpolate strings " + customAttr.b;
					throw new RuntimeException(hexString);
				case 5 :
					local = paramTypes.getMethod(methodName, new Class[] { Boolean.TYPE });
					// Exactly 0.5 maps to false.
					local.invoke(view, new Object[] { Boolean.valueOf(tempValues[0] > 0.5F) });
					break;
				case 6 :
					local = paramTypes.getMethod(methodName, new Class[] { Float.TYPE });
					local.invoke(view, new Object[] { Float.valueOf(tempValues[0]) });
					break;
			}
		}
		catch (NoSuchMethodException e)
		{
			CustomAttributeErrors.onSetterFailed(view);
		}
		catch (IllegalAccessException e)
		{
			CustomAttributeErrors.onSetterFailed(view);
		}
		catch (InvocationTargetException e)
		{
			CustomAttributeErrors.onSetterFailed(view);
		}
	}
}
