/*
 * Adds nothing of its own; it passes every argument to IndexedTextBase.
 */
package unnamed

class CharSequenceMatcher(text: String, input: CharSequence, startIndex: Int) : IndexedTextBase(text, input, startIndex) {
}
