/*
 * Reads an ApiConfig out of the settings for every value it exposes, and logs at verbose level
 * when credentials are set. The version string is fetched once, at construction.
 */
package unnamed

import android.os.Looper

class ApiCredentials(val settings: ApiSettings) {
    private val tokenMasker by lazy { SensitiveDataMasker.create(listOf("accessToken")) }
    /**
     * Computed once. Off the main thread it registers a CredentialsObserver and yields the
     * listeners. On the main thread it logs an error and stays null.
     */
    val flow by lazy {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            (settings.config as ApiConfig).listeners.register(CredentialsObserver(this))
            (settings.config as ApiConfig).listeners
        } else {
            Logger5.error("UI thread")
            null
        }
    }

    @Volatile
    var flows = (settings.config as ApiConfig).entries

    val version: String = (settings.config as ApiConfig).versionProvider.invoke()

    fun setCredentials(token: String) {
        val logger = (settings.config as ApiConfig).logger
        // the masked message is built, but only the level is passed to the logger
        "[SET CREDENTIALS IN API] " + tokenMasker.mask(token)
        logger.log(ApiLogger.Level.VERBOSE)
    }

}
