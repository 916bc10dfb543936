/*
 * Forwards the request unchanged and logs the response body object, altering neither request nor
 * response. It also holds toJson, which turns form-encoded text into a JSON object string.
 */
package team.pnx.forceupdate;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

class EncryptionBodyInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TAG = EncryptionBodyInterceptor.class.getSimpleName();
    private static final boolean DEBUG = true;
    private static final String PUT = "PUT";
    private static final String GET = "GET";
    private static final String POST = "POST";
    private boolean encrypt;

    /**
     * Returns data as it is when it already parses as a JSON object; otherwise it splits on & and
     * =, e.g. a=1&b gives {"a":"1","b":""}. A pair with more than one =, such as a=1=2, also gets
     * an empty value, and a repeated key keeps only its last value.
     */
    private String toJson(String data) {
        try {
            new JSONObject(data);
            return data;
        } catch (JSONException e) {
            JSONObject jsonObject = new JSONObject();
            String[] splitedData = data.split("&");
            for (String string : splitedData) {
                String[] keyValue = string.split("=");
                try {
                    jsonObject.put(keyValue[0], keyValue.length == 2 ? keyValue[1] : "");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            return jsonObject.toString();
        }

    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);

        Log.e(TAG, "intercept:response  " + response.body().toString());
        return response;
    }

}
