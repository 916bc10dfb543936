/*
 * Top-level Gson model pairing a status string with the nested AdData object under the key data.
 */
package team.pnx.getadsvalues.retrofit

import com.google.gson.annotations.SerializedName

data class AdResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: AdData
)
