/*
 * Defines a character test, with a matcher that accepts only the '.' character and a matcher that
 * rejects every character; each describes itself as a CharMatcher-style string.
 */
package unnamed;

public abstract class CharPredicate implements TypedMarker<Character> {
    public abstract boolean matches(char c);

    public static final class DotMatcher extends MatcherBase {
        @Override
        public final boolean matches(char c) { return '.' == c; }


		@Override
        public final String toString() {
            final char[] buf;
            char c;
            (buf = new char[6])[0] = '\\';
            buf[1] = 'u';
            c = '.';
            // Four hex digits of the character, filled in from the right.
            for (int i = 0; i < 4; i++) {
                // The low four bits pick the hex digit, and the shift then brings the next four
                // bits down.
                buf[5 - i] = "0123456789ABCDEF".charAt(c & 0xF);
                c = (char)(c >> 4);
            }
            return new StringBuilder("CharMatcher.is('").append(String.copyValueOf(buf)).append("')").toString();
        }
    }

    public static final class NoMatch extends NoneBase {
        /**
         * Shared instance, usable anywhere because the matcher holds no state.
         */
        public static final NoMatch INSTANCE = new NoMatch();

        @Override
        public final boolean matches(char c) { return false; }
    }

    public static abstract class MatcherBase extends CharPredicate {}



    public static abstract class NoneBase extends MatcherBase {
        @Override
        public final String toString() { return "CharMatcher.none()"; }
    }
}
