/*
 * Wraps a character sequence as a log message with no parameters or throwable. It turns the
 * sequence into a String on first request and caches that in format. Length, charAt and
 * subSequence read the live chars, while getMessage, toString, hashCode and appendTo use the
 * cached string once it exists. Serialization carries only format, and readObject points chars
 * back at it.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;

public final class LazyCharSequence implements LogMessage, StringAppender, CharSequence
{
	private static final long serialVersionUID = -8398002534962715992L;

	// not serialized; restored from format after deserialization
	public transient CharSequence chars;
	// cached text; the serialized form
	public String format;

	public LazyCharSequence(final CharSequence s)
	{
		chars = s;
	}

	public LazyCharSequence(final String s)
	{
		format = s;
		chars = s;
	}

	private void readObject(final ObjectInputStream ois) throws IOException, ClassNotFoundException
	{
		ois.defaultReadObject();
		chars = format;
	}

	private void writeObject(final ObjectOutputStream os) throws IOException
	{
		// Without this, an instance built from a CharSequence would write a null format and read
		// back with null chars.
		getMessage(); // caches eager value
		os.defaultWriteObject();
	}

	@Override
	public String getFormat()
	{
		return format;
	}

	@Override
	public Object[] getParameters()
	{
		return null;
	}

	@Override
	public Throwable getThrowable()
	{
		return null;
	}

	@Override
	public String getMessage()
	{
		final CharSequence s = format != null ? format : chars;
		// After the first call the text is frozen: a StringBuilder holding "ab" that later grows
		// to "abc" still reports "ab" here while length gives 3; null chars yields "null".
		return format = String.valueOf(s);
	}

	@Override
	public void appendTo(final StringBuilder builder)
	{
		final CharSequence s = format != null ? format : chars;
		builder.append(s);
	}

	@Override
	public int length()
	{
		return chars == null ? 0 : chars.length();
	}

	@Override
	public char charAt(final int index)
	{
		return chars.charAt(index);
	}

	@Override
	public CharSequence subSequence(final int start, final int end)
	{
		return chars.subSequence(start, end);
	}

	@Override
	public String toString()
	{
		return getMessage();
	}

	@Override
	public int hashCode()
	{
		return getMessage().hashCode();
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof LazyCharSequence))
		{
			return false;
		}
		final LazyCharSequence other = (LazyCharSequence) obj;
		return Objects.equals(chars, other.chars) || Objects.equals(getMessage(), other.getMessage());
	}
}
