/*
 * Callbacks for an API call's outcome: success, failure message, thrown exception, or no network.
 */
package team.pnx.getadsvalues.interfaces

interface ApiCallback {
    fun onSuccess()
    fun onFailure(message: String)
    fun onException(exception: Throwable)
    fun networkUnavailable()
}
