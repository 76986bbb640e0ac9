/*
 * Mutable holder that describes a typed value by a short type code, a name, a value and related
 * ValueType data, plus a static compatibility check. normalize folds ranges of codes together
 * before typesMatch compares them. copyFrom fills a descriptor from any TypedValueInfo, and clear
 * resets it. The getters substitute empty ElementArray and ShortSequence values when the fields
 * are null.
 */
package unnamed;

public final class TypeDescriptor3 implements TypedValueInfo
{
	public ValueType firstType;
	public short type;
	public Object value;
	public ValueType secondType;
	public String name;
	public ValueType[] paramTypes;
	public ShortSequence subtypeList;

	/** Maps derived type codes onto the code of their base type. */
	public static short normalize(short kind)
	{
		// Codes 21 to 29 become 2 and 30 to 42 become 4; 20 or less and 43 upward are unchanged.
		// Example: 25 gives 2 and 35 gives 4.
		if (kind > 20)
		{
			if (kind <= 29)
			{
				return 2;
			}
			if (kind <= 42)
			{
				kind = 4;
			}
		}
		return kind;
	}

	/**
	 * Normalized codes 1 and 2 match each other in either order; any other pair of different codes
	 * never matches. Equal codes match, except 43 and 44. These also need subtype lists of equal
	 * length whose items match pairwise by the same rule, with a null list counting as empty.
	 * Example: two 43s with lists [25] and [1] match, since 25 normalizes to 2.
	 */
	public static boolean typesMatch(TypeDescriptor3 first, TypeDescriptor3 second)
	{
		short firstKind = normalize(first.type);
		short secondKind = normalize(second.type);
		boolean matches = false;
		if (firstKind != secondKind)
		{
			boolean compatible;
			if (firstKind == 1 && secondKind == 2)
			{
				compatible = true;
			}
			else if (firstKind == 2 && secondKind == 1)
			{
				compatible = true;
			}
			else
			{
				compatible = false;
			}

			return compatible;
		} else {
			if (firstKind != 44 && firstKind != 43)
			{
				matches = true;
			}
			else
			{
				ShortSequence firstList = first.subtypeList;
				ShortSequence secondList = second.subtypeList;
				int firstLength;
				if (firstList != null)
				{
					firstLength = firstList.getLength();
				}
				else
				{
					firstLength = 0;
				}

				int secondLength;
				if (secondList != null)
				{
					secondLength = secondList.getLength();
				}
				else
				{
					secondLength = 0;
				}

				if (firstLength == secondLength)
				{
					int i = 0;

					while (true)
					{
						if (i >= firstLength)
						{
							matches = true;
							break;
						}

						short firstItem = normalize(firstList.item(i));
						short secondItem = normalize(secondList.item(i));
						if (firstItem != secondItem && (firstItem != 1 || secondItem != 2))
						{
							if (firstItem == 2 && secondItem == 1)
							{
								;
							}
							else
							{
								break;
							}
						}

						++i;
					}
				}
			}

			return matches;
		}
	}

	@Override
	public final ValueType getFirstType()
	{
		return this.firstType;
	}

	@Override
	public final ValueType getSecondType()
	{
		return this.secondType;
	}

	@Override
	public final String getName()
	{
		return this.name;
	}

	@Override
	public final ShortSequence getSubtypeList()
	{
		ShortSequence list = this.subtypeList;
		if (list == null)
		{
			list = ShortListImpl.EMPTY_LIST;
		}

		return list;
	}

	@Override
	public final ElementArray getParamTypes()
	{
		// Builds a new ElementArray around the same array on each call.
		Object result = this.paramTypes;
		if (result == null)
		{
			result = ElementArray.EMPTY;
		}
		else
		{
			result = (ElementArray) (new ElementArray(this.paramTypes, this.paramTypes.length));
		}

		return (ElementArray) result;
	}

	@Override
	public final Object getValue()
	{
		return this.value;
	}

	@Override
	public final short getType()
	{
		return this.type;
	}

	public final void copyFrom(TypedValueInfo source)
	{
		if (source == null)
		{
			this.clear();
		}
		else if (source instanceof TypeDescriptor3)
		{
			// A copy from the same class shares paramTypes and subtypeList by reference.
			TypeDescriptor3 other = (TypeDescriptor3)source;
			this.name = other.name;
			this.value = other.value;
			this.type = other.type;
			this.firstType = other.firstType;
			this.secondType = other.secondType;
			this.paramTypes = other.paramTypes;
			this.subtypeList = other.subtypeList;
		}
		else
		{
			this.name = source.getName();
			this.value = source.getValue();
			this.type = source.getType();
			this.firstType = source.getFirstType();
			ValueType effectiveType = source.getSecondType();
			this.secondType = effectiveType;
			// The second type decides whether parameter types apply, falling back to the first
			// when it is absent; only kind 43 copies them, into a fresh array.
			if (effectiveType == null)
			{
				effectiveType = this.firstType;
			}

			if (effectiveType != null && effectiveType.getKind() == 43)
			{
				ElementArray elements = source.getParamTypes();
				this.paramTypes = new ValueType[elements.size];
				int i = 0;

				while (true)
				{
					if (i >= elements.size)
					{
						break;
					}

					this.paramTypes[i] = (ValueType)elements.get(i);
					++i;
				}
			}
			else
			{
				this.paramTypes = null;
			}

			this.subtypeList = source.getSubtypeList();
		}

	}

	public final void clear()
	{
		this.name = null;
		this.value = null;
		this.type = 45;
		this.firstType = null;
		this.secondType = null;
		this.paramTypes = null;
		this.subtypeList = null;
	}

	/**
	 * Returns the value's toString, or the name when there is no value; the result is null when
	 * both are null.
	 */
	public final String getValueString()
	{
		Object result = this.value;
		if (result == null)
		{
			result = this.name;
		}
		else
		{
			result = result.toString();
		}

		return (String) result;
	}
}
