/*
 * A singleton object whose only behavior is printing itself as kotlin.Unit.
 */
package unnamed

object KotlinUnit {
    override fun toString(): String {
        return "kotlin.Unit"
    }
}
