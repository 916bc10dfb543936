/*
 * Sends the force-update request for a key built as package name, underscore, market, e.g.
 * com.example and bazaar give com.example_bazaar, and handles the asynchronous reply. The
 * checkForce variants store a good reply through codes and show the update dialog with it; on a
 * network failure they show the dialog from the last stored reply instead. The listener variant of
 * checkForce also reports each outcome to its listener. The getForce variants only forward the
 * reply or the failure to their listener, and the API address is a static value shared by all
 * instances and set from ForceUpdate.
 */
package team.pnx.forceupdate;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Callback;

public class Force {
    private static String api;
    private String TAG = Force.class.getSimpleName();
    CCodes codes;
    public Force() {
        // codes belongs to this instance, so a language set through setLanguage applies only to
        // calls made on this same Force.
        codes = new CCodes();
    }

    protected static void setApi(String api) {
        Force.api = api;
    }

    public static String getApi() {
        return api;
    }

    protected void setLanguage(String lang) {
        codes.setLang(lang);
    }


    protected void checkForce(Activity activity, String packagename, int versionCode, String market) {

        Call<Response> call = RestClient.getAccountClient().getForceUpdate(packagename + "_" + market);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                try {
                    // A 200 with a null body makes getData throw, and the catch below logs it;
                    // only a body carrying data is stored and shown.
                    if (response.code() == 200 && response.body().getData() != null) {
                        codes.saveResponse(activity, response.body());
                        codes.showForceUpdate(activity, versionCode, response.body(), null);
                    } else {
                        BaseSettings.loge(Force.this, "force update onResponse: something went wrong in server" + response);
                    }

                } catch (Exception e) {
                    BaseSettings.loge(Force.this, "force update onResponse: something went wrong in server" + e.getMessage());

                }

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {

                try {
                    // fall back to the last saved response
                    codes.showForceUpdate(activity, versionCode, codes.loadResponse(activity), null);

                } catch (Exception e) {
                    BaseSettings.loge(Force.this, "force update onResponse: something went wrong in server" + e.getMessage());

                }
            }
        });
    }

    protected void checkForce(Activity activity, String packagename, int versionCode, String market, ForceListener listener) {

        Call<Response> call = RestClient.getAccountClient().getForceUpdate(packagename + "_" + market);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                try {

                    // The listener receives the body before any status check, so for a non-2xx
                    // reply it gets Retrofit's null body here and then onFail.
                    listener.onResponse(response.body());
                    if (response.code() == 200 && response.body().getData() != null) {

                        codes.saveResponse(activity, response.body());
                        codes.showForceUpdate(activity, versionCode, response.body(), listener);
                    } else {

                        listener.onFail(null, response.body());
                        BaseSettings.loge(Force.this, "force update onResponse: something went wrong in server" + response);
                    }

                } catch (Exception e) {

                    // This catch also covers exceptions thrown by the listener itself, which then
                    // receives onFail with that exception.
                    listener.onFail(e, response.body());
                    BaseSettings.loge(Force.this, "force update onResponse: something went wrong in server" + e.getMessage());

                }

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {

                try {
                    // onFail comes first and the fallback dialog from the saved reply follows, so
                    // a listener can see a failure and then a dialog.
                    listener.onFail(t, null);
                    codes.showForceUpdate(activity, versionCode, codes.loadResponse(activity), listener);

                } catch (Exception e) {
                    BaseSettings.loge(Force.this, "force update onResponse: something went wrong in server" + e.getMessage());

                }
            }
        });
    }

    protected void getForce(String packagename, String market, ForceListener listener) {

        Call<Response> call = RestClient.getAccountClient().getForceUpdate(packagename + "_" + market);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // There is no status check here, so a non-2xx reply reaches the listener as a null
                // body.
                listener.onResponse(response.body());

            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                listener.onFail(t, null);
            }
        });
    }

    protected void getForce(String packagename, String market, RetrofitForceListener listener) {

        Call<Response> call = RestClient.getAccountClient().getForceUpdate(packagename + "_" + market);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // The listener gets the whole Retrofit response and must check the status itself.
                listener.onResponse(response);
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                listener.onFail(call, t);
            }
        });
    }


}
