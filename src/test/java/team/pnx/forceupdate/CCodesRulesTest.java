/*
 * Calls CCodes directly, without a server. Each check saves a record and then asks showForceUpdate
 * to decide on it, while Events records the listener calls and Robolectric's shadow counts the
 * dialogs. State carries from one check to the next within a test through the activity's stored
 * values and the shared codes instance, which the once, perday and language cases rely on. Records
 * come from ForceTestBase, and each case overrides only the fields it is about.
 */
package team.pnx.forceupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules that the update check rests on: which build is asked, when, in which words and with which buttons. */
public class CCodesRulesTest extends ForceTestBase {

    /**
     * Shared by every check in a test, so a language set with setLang stays in force for the later
     * checks.
     */
    private final CCodes codes = new CCodes();

    /** As Force does with a usable reply: save it, then decide on it. */
    private Events check(int installed, Response reply) {
        Events events = new Events();
        codes.saveResponse(activity, reply);
        codes.showForceUpdate(activity, installed, reply, events);
        return events;
    }

    private boolean updateApplies(int installed, String listForce, String dontForce) {
        // An update applies only when the listener hears hasDialog(true). The record's latest
        // versionCode is 20, so installed 20 means up to date.
        return check(installed, reply("listForce", listForce, "dontForce", dontForce)).calls.contains("hasDialog(true)");
    }

    private static int dialogs() {
        // Counts every dialog shown so far in the test, so the counts below are cumulative.
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void versionCodeDecidesWhetherAnUpdateApplies() {
        // Installed equals the latest code, so no list matters.
        assertFalse("latest equals installed", updateApplies(20, "all", ""));
        // dontForce is a comma list of exempted codes that wins over listForce all, and 10 is in
        // 9,10.
        assertFalse("in the dontForce list", updateApplies(10, "all", "9,10"));
        assertTrue("not in the dontForce list", updateApplies(11, "all", "9,10"));
        // ALL in dontForce exempts every installed code.
        assertFalse("dontForce all", updateApplies(10, "all", "ALL"));
        // Without all, listForce names the codes that must update: 10 is listed and 11 is not.
        assertTrue("in the listForce list", updateApplies(10, "9,10", ""));
        assertFalse("not in the listForce list", updateApplies(11, "9,10", ""));
        assertTrue("listForce single value", updateApplies(10, "10", ""));
        // Empty lists or missing keys force no code.
        assertFalse("neither", updateApplies(10, "", ""));
        assertFalse("neither given", updateApplies(10, null, null));
    }

    @Test
    public void nothingNeverShowsTheDialog() {
        // nothing reports hasDialog(false) and shows no dialog, even though listForce all covers
        // code 10.
        assertEquals(Arrays.asList("hasDialog(false)"), check(10, reply("forceStatus", "nothing")).calls);
        assertEquals(0, dialogs());
    }

    @Test
    public void onceShowsAgainOnlyWhenTheLatestCodeOrAListChanges() {
        check(10, reply("forceStatus", "once"));
        assertEquals(1, dialogs());
        // The same once reply again still reports hasDialog(true), yet no second dialog appears.
        assertEquals(Arrays.asList("hasDialog(true)"), check(10, reply("forceStatus", "once")).calls);
        assertEquals(1, dialogs());
        // Changing listForce from all to 10 shows the dialog again.
        check(10, reply("forceStatus", "once", "listForce", "10"));
        assertEquals(2, dialogs());
        // So does a new latest code, 20 becoming 21.
        check(10, reply("forceStatus", "once", "listForce", "10", "versionCode", "21"));
        assertEquals(3, dialogs());
    }

    @Test
    public void perdayShowsOncePerDayOrWhenTheLatestCodeChanges() {
        check(10, reply("forceStatus", "perday"));
        // With perday, a changed list alone shows nothing more on the same day.
        check(10, reply("forceStatus", "perday", "listForce", "10"));
        assertEquals(1, dialogs());
        // A new latest code does show again on the same day.
        check(10, reply("forceStatus", "perday", "listForce", "10", "versionCode", "21"));
        assertEquals(2, dialogs());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // showFUpdateToday holds the year directly followed by the day of year. Setting it to
        // yesterday makes the next check the first of a new day.
        codes.setStringSHP(activity, "showFUpdateToday",
                "" + yesterday.get(Calendar.YEAR) + yesterday.get(Calendar.DAY_OF_YEAR));
        check(10, reply("forceStatus", "perday", "listForce", "10", "versionCode", "21"));
        assertEquals(3, dialogs());
    }

    @Test
    public void perloginAndFixShowOnEveryCall() {
        // perlogin and fix show on every call whatever was saved, four dialogs for four checks.
        check(10, reply("forceStatus", "perlogin"));
        check(10, reply("forceStatus", "perlogin"));
        check(10, reply("forceStatus", "fix"));
        check(10, reply("forceStatus", "fix"));
        assertEquals(4, dialogs());
    }

    @Test
    public void oneButtonHidesLaterAndTheSeparator() {
        // ONE matches the enum constant one regardless of case, leaving only the accept button.
        check(10, reply("buttonNumber", "ONE"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.later).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.separator).getVisibility());
    }

    @Test
    public void withoutAGivenLanguageOrDefaultTheDeviceLanguageIsUsed() {
        Locale device = Locale.getDefault();
        try {
            // The record has ja texts and no def_lang, so with no language chosen the device's
            // Japanese is used.
            Locale.setDefault(Locale.JAPANESE);
            check(10, reply("def_lang", null));
            assertEquals("ja title", text(ShadowDialog.getLatestDialog(), R.id.title));
            // The text null counts as a missing def_lang.
            check(10, reply("def_lang", "null"));
            assertEquals("ja msg", text(ShadowDialog.getLatestDialog(), R.id.text));
            // A language set on codes wins over the reply's def_lang.
            codes.setLang("fa");
            check(10, reply("def_lang", "ja"));
            assertEquals("fa title", text(ShadowDialog.getLatestDialog(), R.id.title));
        } finally {
            // The default locale is JVM-wide, so it is restored even on failure to keep it from
            // leaking into later tests.
            Locale.setDefault(device);
        }
    }

    @Test
    public void loadResponseGivesBackWhatSaveResponseStored() {
        Response saved = reply("ButtonAcceptUrl", "https://example.com", "def_lang", "fa", "date", "2026-01-01");
        codes.saveResponse(activity, saved);
        Gson gson = new Gson();
        // Compared as JSON trees, so Data needs no equals, and extra fields such as the accept url
        // must survive storage.
        assertEquals(gson.toJsonTree(saved.getData()), gson.toJsonTree(codes.loadResponse(activity).getData()));
    }

    private Intent clickAccept(String... overrides) {
        // Shows a dialog for the record with the overrides, clicks accept and checks that the
        // listener heard the click last. Returns the intent started, or null.
        Events events = check(10, reply(overrides));
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals("onAcceptClicked", events.calls.get(events.calls.size() - 1));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void closeappFinishesAndContinueappDismisses() {
        clickAccept("buttonAcceptAction", "CloseApp");
        // closeapp on accept finishes the activity.
        assertTrue(activity.isFinishing());

        // The base record's deny action is continueapp: later only dismisses the dialog, and
        // onDenyClicked follows hasDialog(true).
        Events events = check(10, reply());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("onDenyClicked", events.calls.get(1));
    }

    @Test
    public void linkOpensTheUrlElseTheStorePageOfTheMarket() {
        // A link deny action with ButtonDenyUrl opens that url.
        Events events = check(10, reply("buttonDenyAction", "link", "ButtonDenyUrl", "https://example.com/later"));
        ShadowDialog.getLatestDialog().findViewById(R.id.later).performClick();
        assertEquals("https://example.com/later", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("onDenyClicked", events.calls.get(1));

        // Without ButtonAcceptUrl, accept opens the store page of the record's marketName for
        // packageName, and GOOGLE gives the web address.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", clickAccept().getDataString());
        assertEquals("https://myket.ir/app/com.example.app", clickAccept("marketName", "MYKET").getDataString());
        // BAZAAR also pins the intent to that store app's package.
        Intent bazaar = clickAccept("marketName", "BAZAAR");
        assertEquals("bazaar://details?id=com.example.app", bazaar.getDataString());
        assertEquals("com.farsitel.bazaar", bazaar.getPackage());
        // With no marketName the generic market scheme is used.
        assertEquals("market://details?id=com.example.app", clickAccept("marketName", null).getDataString());
    }
}
