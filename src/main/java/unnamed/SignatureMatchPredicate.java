/*
 * Predicate built around a keyword, with two modes. Mode 0 passes an X509Certificate and the
 * keyword to SignatureConfig.a, and any other mode compares a string with the keyword, ignoring
 * case.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.function.Predicate;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;

public final class SignatureMatchPredicate implements Predicate
{

	public final int mode;
	public final String keyWord;

	public SignatureMatchPredicate( String keyWord, int mode )
	{
		this.mode = mode;
		this.keyWord = keyWord;
	}

	@Override
	public final boolean test( Object i )
	{

		switch( mode )
		{
		case 0:
			String string = keyWord;
			X509Certificate cert = ( X509Certificate ) i;
			return SignatureConfig.a( string, cert );
		default:
			return keyWord.equalsIgnoreCase( ( String ) i );
		}

	}

}
