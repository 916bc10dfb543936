/*
 * A Gson factory that wraps the normal adapter of each type in an envelope reader. Reading first
 * parses the JSON into a tree. An object with a negative numeric code becomes an ErrorModel,
 * returned in place of the requested type. An object with a non-null obj field is replaced by that
 * field's contents, and anything else goes to the normal adapter whole. Writing goes straight to
 * the normal adapter.
 */
package team.pnx.forceupdate;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class OkhomeGsonTypeAdapter implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapped adapter does not call back into
        // it.
        final TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);

        // nullSafe handles JSON null itself, so read never sees a null token.
        return new EnvelopeTypeAdapter<T>(delegateAdapter, jsonElementAdapter).nullSafe();
    }

    public class EnvelopeTypeAdapter<T> extends TypeAdapter<T> {
        TypeAdapter<T> delegateAdapter;
        TypeAdapter<JsonElement> jsonElementAdapter;

        public EnvelopeTypeAdapter(TypeAdapter<T> delegateAdapter, TypeAdapter<JsonElement> jsonElementAdapter) {
            this.delegateAdapter = delegateAdapter;
            this.jsonElementAdapter = jsonElementAdapter;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegateAdapter.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {

            JsonElement jsonElement = jsonElementAdapter.read(in);
            if (jsonElement.isJsonObject()) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                // For a negative code, a missing or null field reads as null (logout_reason as 0)
                // and an object or array field as its JSON text.
                if (jsonObject.has("code") && jsonObject.get("code").getAsInt() < 0) {
                    String code = jsonObject.get("code").getAsString();
                    String obj = text(jsonObject, "obj");
                    String size = text(jsonObject, "size");
                    String message = text(jsonObject, "message");
                    int logout_reason = text(jsonObject, "logout_reason") == null ? 0 : jsonObject.get("logout_reason").getAsInt();
                    String status = text(jsonObject, "status");

                    // e.g. {"code":-2,"message":"bad"} gives an ErrorModel with code "-2", message
                    // "bad", obj null and status "our status code". Only the message
                    // login_required uses the logout form, which keeps the JSON status. The cast
                    // to T is unchecked.
                    if ("login_required".equals(message))
                        return (T) new ErrorModel(message, logout_reason, status);
                    else
                        return (T) new ErrorModel(code, message, obj, "our status code");
                } else if (jsonObject.has("obj") && !jsonObject.get("obj").isJsonNull()) {
                    // e.g. {"code":0,"obj":{"a":1}} is read as {"a":1}.
                    jsonElement = jsonObject.get("obj");
                    Log.e(getClass().getName(), "red: jsonElement>" + jsonElement.toString());
                }


            }
            return delegateAdapter.fromJsonTree(jsonElement);
        }

        private String text(JsonObject jsonObject, String key) {
            JsonElement element = jsonObject.get(key);
            if (element == null || element.isJsonNull()) return null;
            return element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
    }
}
