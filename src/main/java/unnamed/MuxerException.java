/*
 * Checked exception with a message and cause; loading the class first records a media3.muxer entry
 * in shared Media3Config state.
 */
package unnamed;

public final class MuxerException extends Exception
{
	static
	{
		synchronized(Media3Config.class)
		{
			// The set's add returns false on a repeat, so packageName grows at most once; holding
			// the Media3Config lock keeps the check and the append together.
			if(Media3Config.mediaTypes.add("media3.muxer"))
				Media3Config.packageName += ", media3.muxer";
		}
	}
	
	public MuxerException(final String message, final Throwable cause)
	{ super(message, cause); }
}
