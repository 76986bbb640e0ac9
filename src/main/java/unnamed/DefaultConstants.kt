/*
 * Holds the shared default option and mode values used as constants.
 */
package unnamed

object DefaultConstants {

    @JvmField
    val typeConstant: DefaultOptions = DefaultOptions.DEFAULT

    @JvmField
    val modeConstant: DefaultMode = DefaultMode.DEFAULT

}
