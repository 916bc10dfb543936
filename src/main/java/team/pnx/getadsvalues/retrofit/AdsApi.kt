/*
 * Retrofit service: one POST whose JSON body is an AdBody, answered by an AdResponse.
 */
package team.pnx.getadsvalues.retrofit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AdsApi {
    @POST("api/v1/getAdsValues")
    fun getAdsValues(@Body body: AdBody): Call<AdResponse>
}
