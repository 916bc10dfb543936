/*
 * Runs ForceUpdate against a MockWebServer started fresh for each test. answer queues a reply
 * built from the base record, and each request takes the next queued one. Replies arrive through
 * the main looper, so tests wait with waitFor or shownDialog before asserting, then read what was
 * posted with takeRequest. The tests cover the full check and dialog, the generator's own
 * Retrofit, listener calls for usable and unusable replies, language choice, the saved-reply
 * fallback, inactive apps, getForce with both listener kinds and the preference helpers.
 */
package team.pnx.forceupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Call;

import team.pnx.forceupdate.ForceUpdate.Language;
import team.pnx.forceupdate.ForceUpdate.MarketName;

/** The update checks, through ForceUpdate as an app calls it, against a local server. */
public class ForceUpdateTest extends ForceTestBase {

    /**
     * JUnit makes one instance per test method, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private ForceUpdate forceUpdate;

    @Before
    public void startServer() throws Exception {
        server.start();
        // The server root is the base against which paths such as api/v1/getForceUpdate resolve.
        forceUpdate = new ForceUpdate(activity, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void answer(String... overrides) {
        // Queued responses are served in order, one per request.
        server.enqueue(new MockResponse().setBody(replyJson(overrides)));
    }

    private static Dialog shownDialog() throws InterruptedException {
        // Waits for any dialog at all, so when several checks run, the tests wait on the shown
        // count instead.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkForcePostsThePackageIdSavesTheReplyAndShowsItsDialog() throws Exception {
        answer("color_other", "00FF00");
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE);

        Dialog dialog = shownDialog();
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v1/getForceUpdate", request.getPath());
        // The form field PackageID is the package name, an underscore and the market name in lower
        // case.
        assertEquals("PackageID=com.example.app_google", request.getBody().readUtf8());
        assertEquals("Update", text(dialog, R.id.title));
        assertEquals("Please update", text(dialog, R.id.text));
        assertEquals("Go", text(dialog, R.id.accept));
        assertEquals("Later", text(dialog, R.id.later));
        // color_other 00FF00 is read as RGB with full alpha, giving 0xFF00FF00 on the accept text.
        assertEquals(0xFF00FF00, ((TextView) dialog.findViewById(R.id.accept)).getCurrentTextColor());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.later).getVisibility());
        // The check saved the reply, so a fresh CCodes loads it back.
        assertEquals("com.example.app_google", new CCodes().loadResponse(activity).getData().getPackageID());
    }

    @Test
    public void serviceGeneratorsRetrofitReadsTheForceUpdateReply() throws Exception {
        answer();
        // The same request through MainServiceGenerator's Retrofit, run synchronously with
        // execute.
        Response reply = MainServiceGenerator.getRetrofitInstance(server.url("/").toString())
                .create(MainAPIInterface.class).getForceUpdate("com.example.app_google").execute().body();
        assertEquals("com.example.app_google", reply.getData().getPackageID());
    }

    @Test
    public void listenerHearsTheReplyTheDialogAndTheClick() throws Exception {
        answer();
        Events events = new Events();
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE, events);
        // Two calls are expected: onResponse and then the decision.
        waitFor(() -> events.calls.size() == 2);
        assertEquals(Arrays.asList("onResponse", "hasDialog(true)"), events.calls);
        // versionCode arrives as a string.
        assertEquals("20", events.response.getData().getVersionCode());

        shownDialog().findViewById(R.id.accept).performClick();
        // The click is the third call heard.
        assertEquals("onAcceptClicked", events.calls.get(2));
    }

    @Test
    public void listenerHearsHasDialogFalseAndOnFailForAnUnusableReply() throws Exception {
        // First reply: the latest code equals installed 10, so the decision is no dialog.
        answer("versionCode", "10");
        // Second reply: parsed but without data, so onFail gets the reply and no error.
        server.enqueue(new MockResponse().setBody("{\"message\":\"no data\"}"));
        // Third reply: a 404 has no parsed body, so onFail gets null for both.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"error\":\"unknown\"}"));
        List<String> expected = Arrays.asList(
                "onResponse", "hasDialog(false)",
                "onResponse", "onFail(null, response)",
                "onResponse", "onFail(null, null)");

        Events events = new Events();
        for (int i = 0; i < 3; i++) {
            forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE, events);
            // Each check adds exactly two calls, giving counts of 2, 4 and 6 after the three
            // checks.
            int calls = 2 * (i + 1);
            waitFor(() -> events.calls.size() == calls);
        }
        assertEquals(expected, events.calls);
        // None of the three checks showed a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void dialogTextsComeInTheGivenLanguageElseEnglishElseTheRepliesDefault() throws Exception {
        // Three identical replies, one per check, each with def_lang fa.
        answer("def_lang", "fa");
        answer("def_lang", "fa");
        answer("def_lang", "fa");
        Events events = new Events();

        // Japanese is asked for and the record has ja texts, deny included.
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE, Language.JAPANESE, events);
        assertEquals("ja title", text(shownDialog(), R.id.title));
        assertEquals("ja later", text(ShadowDialog.getLatestDialog(), R.id.later));

        // The cast selects the overload taking a Language. A null language falls back to English,
        // not to def_lang.
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE, (Language) null);
        // Waiting on the shown count, since the latest dialog is already non-null from the first
        // check.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
        assertEquals("Update", text(ShadowDialog.getLatestDialog(), R.id.title));

        // Without a language argument, the reply's def_lang fa decides.
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE);
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 3);
        assertEquals("fa title", text(ShadowDialog.getLatestDialog(), R.id.title));
    }

    @Test
    public void unreachableServerFallsBackToTheSavedReply() throws Exception {
        // A reply saved earlier with its own title.
        new CCodes().saveResponse(activity, reply("title_en", "Saved"));
        // With the server down the request fails.
        server.shutdown();

        Events events = new Events();
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE, events);
        waitFor(() -> events.calls.size() == 2);
        // The network error reaches onFail with no reply, then the saved reply is decided on and
        // shown.
        assertEquals(Arrays.asList("onFail(t, null)", "hasDialog(true)"), events.calls);
        assertEquals("Saved", text(shownDialog(), R.id.title));
    }

    @Test
    public void inactiveAppGetsAOneButtonDialogOnEveryCallThatFinishesTheActivity() throws Exception {
        // isActive FALSE shows a dialog even with an up-to-date code 10, and does so on every
        // call.
        answer("isActive", "FALSE", "versionCode", "10");
        answer("isActive", "FALSE", "versionCode", "10");
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE);
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE);
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only accept remains, and it finishes the activity.
        assertEquals(View.GONE, dialog.findViewById(R.id.later).getVisibility());
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.accept).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getForceWithForceListenerHandsOverTheReplyOnly() throws Exception {
        answer();
        Events events = new Events();
        // getForce with a ForceListener only fetches: the id carries the myket market, and the
        // listener hears onResponse once.
        forceUpdate.getForce("com.example.app", MarketName.MYKET, events);
        waitFor(() -> events.calls.size() == 1);

        assertEquals("PackageID=com.example.app_myket", server.takeRequest().getBody().readUtf8());
        // The body still carries the base record's google id, because the server answers whatever
        // is queued.
        assertEquals("com.example.app_google", events.response.getData().getPackageID());
        // Nothing was saved. loadResponse then gives data whose fields are null rather than null
        // data.
        assertNull(new CCodes().loadResponse(activity).getData().getPackageID());
        // Runs pending main-looper work so a late dialog or callback would show before the
        // asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, events.calls.size());
    }

    @Test
    public void getForceWithRetrofitForceListenerHandsOverTheRawReply() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"error\":\"unknown\"}"));
        // A one-element array lets the anonymous listener hand the value out.
        retrofit2.Response<?>[] raw = new retrofit2.Response<?>[1];
        forceUpdate.getForce("com.example.app", MarketName.BAZAAR, new RetrofitForceListener() {
            @Override
            public void onResponse(retrofit2.Response<Response> response) {
                raw[0] = response;
            }

            @Override
            public void onAcceptClicked() {
            }

            @Override
            public void onDenyClicked() {
            }

            @Override
            public void onFail(Call<Response> call, Throwable t) {
            }
        });
        waitFor(() -> raw[0] != null);

        // The raw response keeps the 404 code and the unparsed error body.
        assertEquals(404, raw[0].code());
        assertEquals("{\"error\":\"unknown\"}", raw[0].errorBody().string());
    }

    @Test
    public void preferencesHelpersRateLimitChecksAndKeepStrings() {
        CCodes codes = new CCodes();
        // The first call is true and the one right after is false, so the first call records a
        // time that blocks the next.
        assertTrue(codes.checkTimeForUpdate(activity));
        assertFalse(codes.checkTimeForUpdate(activity));

        // An unknown key gives null.
        assertNull(codes.getStringSHP(activity, "token"));
        codes.setStringSHP(activity, "token", "abc");
        // A fresh CCodes reads the value, so strings live outside the instance.
        assertEquals("abc", new CCodes().getStringSHP(activity, "token"));
        codes.saveResponse(activity, reply());
        // saveResponse also stores fields under their own keys, PackageID among them.
        assertEquals("com.example.app_google", codes.getStringSHP(activity, "PackageID"));
    }

    @Test
    public void clickedButtonStartsTheLinkOfTheReply() throws Exception {
        answer("ButtonAcceptUrl", "https://example.com/new");
        forceUpdate.checkForce("com.example.app", 10, MarketName.GOOGLE);
        shownDialog().findViewById(R.id.accept).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // ButtonAcceptUrl replaces the store link, and the click starts an ACTION_VIEW on it.
        assertEquals("https://example.com/new", started.getDataString());
    }
}
