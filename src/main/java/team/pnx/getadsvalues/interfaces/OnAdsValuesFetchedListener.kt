/*
 * One-method listener that receives a value-type string when values are fetched.
 */
package team.pnx.getadsvalues.interfaces

interface OnAdsValuesFetchedListener {
    fun onFetched(valueType: String)
}
