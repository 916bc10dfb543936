/*
 * Base for the CCodes and ForceUpdate tests. record starts from RECORD and applies overrides,
 * replyJson wraps the result under data as the server would send it, and reply parses that same
 * text with Gson. Tests that call CCodes directly therefore see the same object as those going
 * through the mock server. waitFor pumps the main looper for the asynchronous replies, and Events
 * turns each callback into a comparable string.
 */
package team.pnx.forceupdate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An activity as an app has it, the reply records and a listener that writes down each call. */
@RunWith(RobolectricTestRunner.class)
public abstract class ForceTestBase {

    /**
     * Single quotes are accepted because JsonParser reads leniently. Every value is a string,
     * versionCode 20 included. The fa texts lack accept and deny, while ja has all four.
     */
    static final String RECORD = "{'PackageID':'com.example.app_google','packageName':'com.example.app',"
            + "'marketName':'GOOGLE','versionCode':'20','forceStatus':'perlogin','buttonAcceptAction':'link',"
            + "'buttonDenyAction':'continueapp','buttonNumber':'two','listForce':'all','dontForce':'',"
            + "'isActive':'TRUE','color_other':'1565C0','title_en':'Update','msg_en':'Please update',"
            + "'accept_en':'Go','deny_en':'Later','title_fa':'fa title','msg_fa':'fa msg',"
            + "'title_ja':'ja title','msg_ja':'ja msg','accept_ja':'ja go','deny_ja':'ja later'}";

    Activity activity;

    @Before
    public void openActivity() {
        // A new activity before each test, so finishing state and started intents from one test
        // never carry over.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The record as JSON, with each key/value pair of overrides put in (a null value removes it). */
    static JsonObject record(String... overrides) {
        // Parsed anew each call, so overrides never alter the shared text.
        JsonObject record = JsonParser.parseString(RECORD).getAsJsonObject();
        // Overrides must come as key and value pairs, so the array length must be even.
        for (int i = 0; i < overrides.length; i += 2) {
            if (overrides[i + 1] == null) record.remove(overrides[i]);
            else record.addProperty(overrides[i], overrides[i + 1]);
        }
        return record;
    }

    static String replyJson(String... overrides) {
        JsonObject reply = new JsonObject();
        // Nested under data to match Response's serialized name.
        reply.add("data", record(overrides));
        return reply.toString();
    }

    static Response reply(String... overrides) {
        return new Gson().fromJson(replyJson(overrides), Response.class);
    }

    /** Runs the main looper, where the replies arrive as on a phone, until done or 5 s pass. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            // This fails the test on timeout. The condition is checked first, so a condition
            // already true returns without idling.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static class Events implements ForceListener {
        /**
         * Copy-on-write, so the test thread can read or iterate the calls while callbacks append
         * to them.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();
        /**
         * The last reply heard by onResponse, null until one arrives.
         */
        Response response;

        @Override
        public void onResponse(Response response) {
            this.response = response;
            calls.add("onResponse");
        }

        @Override
        public void onAcceptClicked() {
            calls.add("onAcceptClicked");
        }

        @Override
        public void onDenyClicked() {
            calls.add("onDenyClicked");
        }

        @Override
        public void onFail(Throwable error, Response response) {
            // Records only whether each argument was null. For example, a network error with no
            // reply gives onFail(t, null).
            calls.add("onFail(" + (error == null ? "null" : "t") + ", " + (response == null ? "null" : "response") + ")");
        }

        @Override
        public void hasDialog(boolean hasDialog) {
            calls.add("hasDialog(" + hasDialog + ")");
        }
    }
}
