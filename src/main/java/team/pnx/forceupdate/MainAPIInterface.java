/*
 * Declares the one Retrofit call: a form-encoded POST to api/v1/getForceUpdate that sends the
 * package-and-market key as the field PackageID.
 */
package team.pnx.forceupdate;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface MainAPIInterface {

    @FormUrlEncoded
    @POST("api/v1/getForceUpdate")
    Call<Response> getForceUpdate(
            @Field("PackageID") String packageID);

}
