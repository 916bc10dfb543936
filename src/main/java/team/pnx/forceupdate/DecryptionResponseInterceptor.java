/*
 * Sits in an OkHttp chain: it forwards the request unchanged and logs the response. When the
 * response is successful, it reads the whole body as UTF-8. For URLs containing either of two
 * fixed path fragments, it replaces the body with that same text wrapped in double quotes and
 * keeps the original content type; every other response passes through as it came.
 */
package team.pnx.forceupdate;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

class DecryptionResponseInterceptor implements Interceptor {
    public String TAG = "ResponseInterceptor";

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Log.e(TAG, "intercept: *****************\n");
        Log.e(TAG, "intercept: *****************\n");
        Log.e(TAG, "intercept: *****************\n");

        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);
        Log.e(TAG, "intercept: response " + response.body().toString());
        if (response.isSuccessful()) {
            BufferedSource source = response.body().source();
            // Pulls the whole body into the source's buffer, so the read below sees all of it
            // rather than only what has arrived so far.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();


            // Reads from a clone, which leaves the original buffer unread, so the body can still
            // be consumed downstream when it is not replaced.
            String responseBodyString = buffer.clone().readString(Charset.forName("UTF-8"));
            Log.e(TAG, "intercept: responseBodyString" + responseBodyString);
            MediaType contentType = response.body().contentType();
            if (request.url().toString().contains("a1b110796cb1f096555a0ac2dcec33a68/Getb479a36e1290f1edce98ce77dfa8e247") ||
                    request.url().toString().contains("AppSettingsAPI/GetAppSettings")) {
                // The wrapped text reads as a JSON string literal, e.g. abc becomes "abc".
                ResponseBody body = ResponseBody.create(contentType, "\"" + responseBodyString + "\"");
                response = response.newBuilder().body(body).build();
            }
        }
        return response;
    }
}
