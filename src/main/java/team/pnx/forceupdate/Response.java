/*
 * Wraps the reply's data object. Gson fills it by its serialized name and leaves it null when data
 * is absent.
 */
package team.pnx.forceupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The api/v1/getForceUpdate reply: {"data": {...}}.
 */
public class Response {

    @SerializedName("data")
    @Expose
    private Data data;

    public Response(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }
}
