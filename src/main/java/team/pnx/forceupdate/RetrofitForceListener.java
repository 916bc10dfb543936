/*
 * Callbacks for the getForce path: they receive the raw Retrofit response, or the call and its
 * error on failure.
 */
package team.pnx.forceupdate;

import retrofit2.Call;

interface RetrofitForceListener {
    void onResponse(retrofit2.Response<Response> response);

    void onAcceptClicked();

    void onDenyClicked();

    void onFail(Call<Response> call, Throwable t);

}
