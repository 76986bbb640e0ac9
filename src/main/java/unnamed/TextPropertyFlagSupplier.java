/*
 * Reports a flag of a CTTextCharacterProperties as a boxed Boolean: mode 0 tells whether lang is
 * set, any other mode whether spc is set. The properties object is fixed at construction and read
 * again on each call.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertyFlagSupplier implements Supplier
{
	public final CTTextCharacterProperties properties;
	public final int mode;
	public TextPropertyFlagSupplier(CTTextCharacterProperties properties, int mode)
	{
		this.mode = mode;
		this.properties = properties;
	}

	@Override
	public final Object get()
	{
		CTTextCharacterProperties properties = this.properties;
		switch (this.mode)
		{
			case 0:
				return Boolean.valueOf(properties.isSetLang());
		}
		return Boolean.valueOf(properties.isSetSpc());
	}
}
