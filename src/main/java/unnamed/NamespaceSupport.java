/*
 * Tracks XML namespace prefix bindings in nested scopes, using one flat array of alternating
 * prefix and URI strings plus a stack of offsets where each scope starts. reset seeds the xml and
 * xmlns bindings, pushScope records where a new scope begins, isBoundTo adds or rebinds a prefix
 * in the innermost scope, and popScope drops everything bound since the matching push. Lookups
 * scan from the newest pair backward, so inner bindings shadow outer ones. Prefixes and URIs are
 * compared with ==, so only the very same String instances match.
 */
package unnamed;

import java.util.Enumeration;

public class NamespaceSupport implements XmlNamespaceResolver
{
	// prefix/URI pairs, stored alternately
	public String[] pairs = new String[32];
	// start of each scope within pairs
	public int[] contextStarts = new int[8];
	/**
	 * Next free slot in pairs; it stays even because entries are always written in prefix/URI
	 * twos.
	 */
	public int top;
	/**
	 * Scratch array filled by getPrefixes; the enumeration it returns reads this shared field, so
	 * a later getPrefixes call changes what an earlier enumeration yields.
	 */
	public String[] prefixCache = new String[16];
	/**
	 * Index of the innermost scope in contextStarts; reset leaves it at 1.
	 */
	public int contextDepth;
	/**
	 * Walks the first count prefixes gathered by getPrefixes.
	 */
	public final class PrefixEnumeration implements Enumeration
	{
		public final String[] prefixes;
		public final int count;
		public int index = 0;
		public PrefixEnumeration(final String[] prefixes, final int count)
		{
			this.prefixes = prefixes;
			this.count = count;
		}
		@Override public final boolean hasMoreElements() { return this.index < this.count; }
		@Override public final Object nextElement()
		{
			if(this.index < this.count) return NamespaceSupport.this.prefixCache[this.index++];
			// Past the end it calls the assertion helper with this message; null is returned only
			// if that helper comes back.
			Assertions.throwNoSuchElementMessage("Illegal access to Namespace prefixes enumeration.");
			return null;
		}
		@Override public final String toString()
		{
			final var sb = new StringBuffer();
			for(int i = 0; i < this.count; ++i)
			{
				sb.append(this.prefixes[i]);
				sb.append(' ');
			}
			return sb.toString();
		}
	}
	@Override public final void reset()
	{
		this.top = 0;
		this.contextDepth = 0;
		this.contextStarts[0] = 0;
		// The two built-in pairs fill slots 0 to 3, leaving top at 4; getPrefixes relies on this
		// layout to skip them.
		this.pairs[this.top++] = XmlConstants.XML_PREFIX;
		this.pairs[this.top++] = XmlNamespaceResolver.XML_NAMESPACE_URI;
		this.pairs[this.top++] = XmlConstants.XMLNS_PREFIX;
		this.pairs[this.top++] = XmlNamespaceResolver.XMLNS_URI;
		this.contextDepth = 1;
	}
	@Override public final void pushScope()
	{
		// Grows before the write at contextDepth + 1: with 8 slots and depth 7, the array doubles
		// to 16 so index 8 exists.
		if(this.contextDepth + 1 == this.contextStarts.length)
		{
			final var tmp = new int[this.contextStarts.length * 2];
			System.arraycopy(this.contextStarts, 0, tmp, 0, this.contextStarts.length);
			this.contextStarts = tmp;
		}
		this.contextStarts[++this.contextDepth] = this.top;
	}
	@Override public final void popScope()
	{ this.top = this.contextStarts[this.contextDepth--]; }
	@Override public final boolean isBoundTo(final String prefix, final String uri)
	{
		// The reserved xml and xmlns prefixes are refused; identity comparison means only the
		// XmlConstants instances themselves are caught.
		if(prefix == XmlConstants.XML_PREFIX || prefix == XmlConstants.XMLNS_PREFIX) return false;
		int i;
		// Searches only the current scope, newest first; a match there is rebound in place instead
		// of adding a duplicate pair.
		for(i = this.top; i > this.contextStarts[this.contextDepth]; i -= 2)
		{
			if(this.pairs[i - 2] == prefix)
			{
				this.pairs[i - 1] = uri;
				return true;
			}
		}
		// Doubles pairs when full, e.g. from 32 to 64 slots, before appending the new pair.
		if(this.top == this.pairs.length)
		{
			final var move = new String[this.top * 2];
			System.arraycopy(this.pairs, 0, move, 0, this.top);
			this.pairs = move;
		}
		this.pairs[this.top++] = prefix;
		this.pairs[this.top++] = uri;
		return true;
	}
	@Override public String getNamespaceURI(final String prefix)
	{
		// Walks every scope from the newest pair down, so the innermost binding of a prefix wins;
		// null when nothing matches.
		for(int i = this.top; i > 0; i -= 2)
			if(this.pairs[i - 2] == prefix) return this.pairs[i - 1];
		return null;
	}
	@Override public final String getPrefix(final String uri)
	{
		String prefix;
		for(int i = this.top; i > 0; i -= 2)
			if(this.pairs[i - 1] == uri)
			{
				prefix = this.pairs[i - 2];
				// Skips a shadowed prefix: with pairs a→u1 then a→u2, asking for u1 finds a, but a
				// now maps to u2, so the search continues.
				if(getNamespaceURI(prefix) == uri) return prefix;
			}
		return null;
	}
	@Override public final Enumeration getPrefixes()
	{
		// Replaces the cache with one sized to top when it may be too small for one entry per
		// pair.
		if(this.prefixCache.length < this.pairs.length / 2) this.prefixCache = new String[this.top];
		int count = 0;
		// skips the built-in prefixes at the start of pairs
		for(int i1 = 2; i1 < this.top - 2;)
		{
			// Advancing before the read puts the first prefix read at index 4 and the last at top
			// - 2, each an even, prefix slot.
			i1 += 2;
			final var prefix = this.pairs[i1];
			int i2;
			// Linear scan drops prefixes already collected, so a prefix bound in several scopes is
			// listed once.
			for(i2 = 0; i2 < count; ++i2) if(this.prefixCache[i2] == prefix) break;
			if(i2 == count) this.prefixCache[count++] = prefix;
		}
		return new PrefixEnumeration(this.prefixCache, count);
	}
	/**
	 * Counts only the pairs bound in the current scope.
	 */
	@Override public final int size() { return (this.top - this.contextStarts[this.contextDepth]) / 2; }
	/**
	 * pos counts pairs from the start of the current scope, so pos 0 is the first prefix bound
	 * there.
	 */
	@Override public final String getNamespacePrefixAt(final int pos)
	{ return this.pairs[pos * 2 + this.contextStarts[this.contextDepth]]; }
}
