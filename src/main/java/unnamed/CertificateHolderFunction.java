/*
 * Function wrapper that casts its argument to an X509CertificateHolder and returns what
 * TSPTimeStampService.i yields for it.
 */
package unnamed;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;

public final class CertificateHolderFunction implements java.util.function.Function {

	@Override
	public final Object apply(final Object holder) {
		return TSPTimeStampService.i((org.bouncycastle.cert.X509CertificateHolder)holder);
	}
}
