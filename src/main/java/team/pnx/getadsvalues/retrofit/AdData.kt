/*
 * Gson model of the response's data object: a list of type integers plus native, rewarded and
 * interstitial integers.
 */
package team.pnx.getadsvalues.retrofit

import com.google.gson.annotations.SerializedName

data class AdData(
    @SerializedName("type")
    val type: List<Int>,
    @SerializedName("native")
    val native: Int,
    @SerializedName("rewarded")
    val rewarded: Int,
    @SerializedName("interstitial")
    val interstitial: Int
)
