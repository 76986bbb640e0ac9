/*
 * Maps three ConfigKey constants to the integers 0, 1 and 2 and back again. The static block fills
 * the HashMap first and mirrors it into the SparseArray, so both directions agree. An unmapped key
 * or integer, such as 3, raises an error instead of returning a default.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping
{
	public static final SparseArray<ConfigKey> valueToPriority;
	public static final HashMap<ConfigKey, Integer> priorityToValue;

	public PriorityMapping()
	{
	}

	static
	{
		valueToPriority = new SparseArray();
		priorityToValue = new HashMap();
		priorityToValue.put(ConfigKey.DEFAULT, 0);
		priorityToValue.put(ConfigKey.VERY_LOW, 1);
		priorityToValue.put(ConfigKey.HIGHEST, 2);
		for (final ConfigKey v : priorityToValue.keySet())
		{
			// SparseArray.append still places keys in order when the HashMap yields them out of
			// order.
			valueToPriority.append(priorityToValue.get(v), v);
		}
	}

	public static int toValue(final ConfigKey v)
	{
		final Integer value = priorityToValue.get(v);
		if (value != null)
		{
			return value;
		}
		else
		{
			Checks.throwIllegalStateWith(v, "PriorityMapping is missing known Priority value ");
			return 0;
		}
	}

	public static ConfigKey fromValue(final int i)
	{
		final ConfigKey v = valueToPriority.get(i);
		if (v != null)
		{
			return v;
		}
		else
		{
			Assertions.throwIllegalArgumentMessage(MessageBuilder.appendInt(i, "Unknown Priority for value "));
			return null;
		}
	}
}
