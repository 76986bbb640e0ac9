/*
 * Chains several token parsers so they read as one stream: tokens come from the parser held in c,
 * and when it runs dry the sequence moves to the next array entry until one yields a token or all
 * are spent. nextParserIndex always points one past the parser in c, which appendRemaining uses to
 * flatten nested sequences without replaying parsers already passed, and close() walks the same
 * cursor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class ParserSequence extends lz5 {
    public final jz5[] parsers;
    public int nextParserIndex;
    public boolean pendingCurrent;

    public ParserSequence(jz5[] parsers) {
        super();
        // The first parser is current at once, so an empty array throws
        // ArrayIndexOutOfBoundsException here.
        this.c = parsers[0];
        this.pendingCurrent = false;
        this.parsers = parsers;
        this.nextParserIndex = 1;
    }

    public static ParserSequence merge(br8.a first, jz5 second) {
        // A plain second parser gives a two-entry sequence; a sequence as second is flattened,
        // keeping only its parsers from its current one onward.
        if (!(second instanceof ParserSequence)) {
            return new ParserSequence(new jz5[]{first, second});
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        if (second instanceof ParserSequence) {
            ((ParserSequence) second).appendRemaining(arrayList);
        } else {
            arrayList.add(second);
        }
        return new ParserSequence((jz5[]) arrayList.toArray(new jz5[arrayList.size()]));
    }

    @Override
    public final i06 S1() throws IOException {
        jz5 parser = this.c;
        if (parser == null) {
            return null;
        }
        // When flagged, the parser's current token is handed out once before reading further.
        if (this.pendingCurrent) {
            this.pendingCurrent = false;
            return parser.q();
        }
        i06 nextToken = parser.S1();
        if (nextToken != null) {
            return nextToken;
        }
        // Current parser is exhausted: advance through the remaining ones
        do {
            int i = this.nextParserIndex;
            // Past the last parser the stream ends with null while c stays on the last one.
            if (i >= this.parsers.length) {
                return null;
            }
            this.nextParserIndex = i + 1;
            this.c = this.parsers[i];
            // An empty parser mid-array returns null and the loop moves on; with parsers A, B
            // (empty), C, once A ends B is skipped and C's first token is returned.
            nextToken = this.c.S1();
        } while (nextToken == null);
        return nextToken;
    }

    @Override
    public final jz5 V1() throws IOException {
        // Only a current start of object or array has a subtree to skip; otherwise nothing is
        // consumed.
        if (this.c.q() != i06.START_OBJECT && this.c.q() != i06.START_ARRAY) {
            return this;
        }
        // Depth starts at 1 for the open container; tokens with e set raise it and tokens with f
        // set lower it, so e, e, f, f, f goes 2, 3, 2, 1, 0 and stops on the third f.
        int i = 1;
        while (true) {
            i06 nextToken = S1();
            // Running out of input ends the skip early without an error.
            if (nextToken == null) {
                return this;
            }
            if (nextToken.e) {
                i++;
            } else if (nextToken.f) {
                i--;
                if (i == 0) {
                    return this;
                }
            }
        }
    }

    public final void appendRemaining(ArrayList<jz5> arrayList) {
        // Starting at nextParserIndex - 1 includes the current parser and leaves out those already
        // finished.
        int i = this.nextParserIndex - 1;
        int length = this.parsers.length;
        while (true) {
            int index = i;
            if (index < length) {
                jz5 parser = this.parsers[index];
                // Nested sequences are expanded recursively, so the merged array gets their leaf
                // parsers rather than the sequences.
                if (parser instanceof ParserSequence) {
                    ((ParserSequence) parser).appendRemaining(arrayList);
                } else {
                    arrayList.add(parser);
                }
                i = index + 1;
            } else {
                return;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        while (true) {
            // The current parser is closed before advancing, so it and each later parser are
            // closed once; parsers passed earlier in S1 are not closed here.
            this.c.close();
            int i = this.nextParserIndex;
            if (i >= this.parsers.length) {
                return;
            }
            this.nextParserIndex = i + 1;
            this.c = this.parsers[i];
        }
    }
}
