/*
 * SharingStarted strategy without parameters: all instances compare equal and share one fixed hash
 * code.
 */
package unnamed

class WhileSubscribed : SharingStarted {

    override fun equals(other: Any?): Boolean =
        other is WhileSubscribed

    override fun hashCode(): Int =
        0L.hashCode() * 31 + Long.MAX_VALUE.hashCode()

    override fun toString(): String {
        // The parameter list stays empty, so this prints SharingStarted.WhileSubscribed().
        val params = buildList<String>(2) {}
        return "SharingStarted.WhileSubscribed(" +
                params.joinToString() +
                ")"
    }
}
