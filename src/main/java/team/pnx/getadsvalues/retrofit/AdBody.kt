/*
 * Gson model with a single field, written as the JSON key packageName.
 */
package team.pnx.getadsvalues.retrofit

import com.google.gson.annotations.SerializedName

data class AdBody(
    @SerializedName("packageName")
    val packageName: String
)
