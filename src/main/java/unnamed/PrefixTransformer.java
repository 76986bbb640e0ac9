/*
 * Transformer that prepends a fixed prefix; transform and toString both build their text through
 * MultiFactory.appendTwo, the latter as [PrefixTransformer('prefix')].
 */
package unnamed;

public final class PrefixTransformer extends Transformer
{
	public final String prefix;

	public PrefixTransformer(String prefix)
	{
		this.prefix = prefix;
	}

	@Override
	public final String transform(String str)
	{
		return MultiFactory.appendTwo(new StringBuilder(), this.prefix, str);
	}

	@Override
	public final String toString()
	{
		return MultiFactory.appendTwo(new StringBuilder("[PrefixTransformer('"), this.prefix, "')]");
	}
}
