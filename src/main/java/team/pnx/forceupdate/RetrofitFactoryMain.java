/*
 * Creates a Retrofit service on Force.getApi(). Its client is the package's base client with the
 * encryption and decryption interceptors added. The scalars converter is registered before Gson,
 * so Retrofit, which tries converters in order, treats String bodies as plain text. Everything
 * else goes through Gson with the package's type adapter factory.
 */
package team.pnx.forceupdate;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

class RetrofitFactoryMain {

    /**
     * Builds the service on Force.getApi() from the package's client, interceptors and type
     * adapter.
     */
    static <T> T getRestClient(Class<T> serviceClass, boolean consoleLogOn) {
        if (consoleLogOn) {
            // okHttpClient needs the log interceptor that only getRetrofitInstance creates.
            MainServiceGenerator.getRetrofitInstance(Force.getApi());
        }
        // newBuilder copies the base client's settings, so adding the two interceptors here leaves
        // that client unchanged.
        OkHttpClient client = MainServiceGenerator.okHttpClient(null, consoleLogOn).newBuilder()
                .addInterceptor(new EncryptionBodyInterceptor())
                .addInterceptor(new DecryptionResponseInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(Force.getApi())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapterFactory(new OkhomeGsonTypeAdapter())
                        .create()))
                .build()
                .create(serviceClass);
    }
}
