/*
 * Runs the update check and then the ad-value fetch inside a Robolectric activity, and prints each
 * listener callback with an [example] prefix. Both steps share the done flag. A callback sets it,
 * and waitFor pumps the main looper until the flag is true or the time runs out, so the ad fetch
 * starts only after the check has ended or timed out. Between the two steps it reads the latest
 * shown dialog, if any, clicks accept and reports whether an activity was started or the activity
 * is finishing.
 */
package team.pnx.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import team.pnx.forceupdate.ForceListener;
import team.pnx.forceupdate.ForceUpdate;
import team.pnx.forceupdate.R;
import team.pnx.forceupdate.Response;
import team.pnx.getadsvalues.AdsValuesController;

/**
 * An app's part, under Robolectric: checks for an update against the running stub, clicks the
 * dialog's accept button, then fetches the ad values. Run with `mvn -q -P example test`; -Dapi,
 * -DpackageName, -DversionCode, -Dmarket, -Dlanguage and -DadsPackage change the inputs.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateExample {

    /**
     * Set from the callbacks, which run inside the looper's idle() on this thread, and polled by
     * waitFor.
     */
    private boolean done;

    @Test
    public void run() throws InterruptedException {
        String api = System.getProperty("api", "http://127.0.0.1:8080/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The host below the api base is resolved against that base, and the package name and
        // market make up the posted id.
        new ForceUpdate(activity, api).checkForce(
                System.getProperty("packageName", "com.example.app"),
                Integer.parseInt(System.getProperty("versionCode", "10")),
                ForceUpdate.MarketName.find(System.getProperty("market", "GOOGLE")),
                ForceUpdate.Language.find(System.getProperty("language", "ENGLISH")),
                new ForceListener() {
                    public void onResponse(Response response) { print("onResponse"); }
                    public void onAcceptClicked() { print("onAcceptClicked"); }
                    public void onDenyClicked() { print("onDenyClicked"); }
                    // Only onFail and hasDialog end the wait, because onResponse comes first and
                    // the click callbacks come only after a click.
                    public void onFail(Throwable error, Response response) { print("onFail(" + error + ")"); done = true; }
                    public void hasDialog(boolean hasDialog) { print("hasDialog(" + hasDialog + ")"); done = true; }
                });
        // On timeout the run still goes on and reports whatever dialog exists.
        waitFor(() -> done);
        // Null when nothing was shown, as with hasDialog(false) or a failed check that has no
        // saved reply.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            print("no dialog");
        } else {
            print("dialog: title=" + text(dialog, R.id.title) + " | message=" + text(dialog, R.id.text)
                    + " | accept=" + text(dialog, R.id.accept) + " | deny=" + text(dialog, R.id.later));
            // Accept runs the reply's buttonAcceptAction: link starts a view intent on a url or
            // store page, and closeapp finishes the activity.
            dialog.findViewById(R.id.accept).performClick();
            // Null when the click started nothing.
            Intent started = shadowOf(activity).getNextStartedActivity();
            print("after accept: started=" + (started == null ? "none" : started.getDataString())
                    + " finishing=" + activity.isFinishing() + " dialogShowing=" + dialog.isShowing());
        }

        // Without this reset the second wait would return at once on the flag the update check
        // left set.
        done = false;
        // getValues must come last, because it throws IllegalStateException if context or package
        // name is not set yet.
        AdsValuesController.INSTANCE.withContext(activity)
                .withPackageName(System.getProperty("adsPackage", "com.example.app"))
                .withBaseUrl(api)
                .withApiCallback(
                        () -> print("networkUnavailable"),
                        e -> print("onException(" + e + ")"),
                        () -> print("onSuccess"),
                        message -> print("onFailure(" + message + ")"))
                .setOnAdsValuesFetched(type -> {
                    AdsValuesController ads = AdsValuesController.INSTANCE;
                    // The fetch leaves the values on the singleton. type tells whether they came
                    // from the server, the cache or the defaults.
                    print("onFetched(" + type + "): activeAds=" + ads.getActiveAds() + " native=" + ads.getNative()
                            + " rewarded=" + ads.getRewarded() + " interstitial=" + ads.getInterstitial());
                    done = true;
                    // The callback is a Kotlin function returning Unit, so Java must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                })
                .getValues();
        waitFor(() -> done);
    }

    /**
     * Returns Unit so it can serve directly as the body of the Kotlin callbacks passed to
     * withApiCallback.
     */
    private static Unit print(String line) {
        System.out.println("[example] " + line);
        return Unit.INSTANCE;
    }

    /**
     * Assumes the id names a TextView in the dialog, and the cast fails otherwise.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Replies arrive on the main thread, as on a phone: run its looper until done or 10 s pass. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Unlike ForceTestBase.waitFor, this ends silently on timeout, so the example always moves
        // on.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            // Without idling, the posted replies would never run and done would stay false.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
