/*
 * Implements NameRule with a strict identifier test and hands the extended test to
 * IdentifierChars. It reports token type 2 and builds an IdentifierScanner from the symbol table,
 * error reporter and settings it receives.
 */
package unnamed;

/**
 * Checks names character by character, accepting valid surrogate pairs.
 */
public final class IdentifierRule extends NameRule {

	@Override
	public boolean isIdentifier(String text) {
		byte[] charFlags = IdentifierChars.CHAR_FLAGS;
		int length = text.length();
		// Empty text skips the loop and returns false.
		if (length != 0) {
			for (int i = 0; i < length; i++) {
				char ch = text.charAt(i);
				if (!IdentifierChars.isValidChar(ch)) {
					// an invalid char may still start a valid surrogate pair
					if (++i >= length || !IdentifierChars.isHighSurrogate(ch)) {
						return false;
					}
					// The index already moved past the high surrogate, so this reads its partner,
					// and the loop's own increment then steps past the pair. For a valid pair at
					// positions 0 and 1, checking resumes at 2.
					char low = text.charAt(i);
					if (!CharClasses.isLowSurrogate(low) || !IdentifierChars.isValidChar(CharClasses.toCodePoint(ch, low))) {
						return false;
					}
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean isExtendedIdentifier(String text) {
		return IdentifierChars.isValidExtendedIdentifier(text);
	}
    
    @Override
	public short getTokenType() {
		return 2;
	}

	@Override
	public TokenScanner newScanner(
			SymbolTable2 syms,
			XmlErrorReporter err,
			ScanSettings scanSettings) {
		return new IdentifierScanner(syms, err, scanSettings);
	}
}
