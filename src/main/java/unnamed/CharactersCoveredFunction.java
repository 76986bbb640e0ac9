/*
 * Maps a TextPropCollection to its covered character count wherever a ToIntFunction is expected.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.hslf.model.textproperties.TextPropCollection;

public final class CharactersCoveredFunction implements ToIntFunction
{
	public final int applyAsInt(Object v)
	{
		return ((TextPropCollection)v).getCharactersCovered();
	}
}
