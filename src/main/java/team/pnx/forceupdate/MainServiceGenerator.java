/*
 * Builds the Retrofit object and the OkHttp clients for the service, keeping one Retrofit instance
 * and one body-level logging interceptor in static fields.
 */
package team.pnx.forceupdate;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

class MainServiceGenerator {
    private static Retrofit retrofit = null;
    private static okhttp3.OkHttpClient httpClient;
    private static HttpLoggingInterceptor LogInterceptor;


    public static Retrofit getRetrofitInstance(String api) {
        // Only the first call's api is used; later calls return the cached instance whatever
        // address they pass.
        if (retrofit == null) {
            LogInterceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY);
            // The scalars converter is added before Gson, so it gets the first chance at String
            // and primitive types. The builder sets no client, so Retrofit uses its own default
            // OkHttpClient.
            retrofit = new Retrofit.Builder().
                    addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(api)
                    .build();
        }
        return retrofit;
    }

    // consoleLogOn adds the body logging interceptor created in getRetrofitInstance
    public static OkHttpClient okHttpClient(Context context, boolean consoleLogOn) {
        try {
            if (consoleLogOn) {
                // getRetrofitInstance must have run before this branch, otherwise LogInterceptor
                // is still null.
                return new OkHttpClient.Builder().
                        readTimeout(30, TimeUnit.SECONDS).
                        addInterceptor(LogInterceptor).
                        connectTimeout(20, TimeUnit.SECONDS).
                        writeTimeout(60, TimeUnit.SECONDS).
                        build();
            } else {
                return new OkHttpClient.Builder().
                        readTimeout(30, TimeUnit.SECONDS).
                        connectTimeout(20, TimeUnit.SECONDS).
                        writeTimeout(60, TimeUnit.SECONDS).
                        build();
            }
        } catch (Exception e) {
            // Any failure while building the client is logged here, and the method then returns
            // null.
            Log.e("sslcer", "getRequestQue:  exception certificate");
            e.printStackTrace();
        }
        return null;

    }
}
