/*
 * Decides whether to show an update dialog from a server Response, builds and styles that dialog,
 * and keeps both the response and its own bookkeeping in one private SharedPreferences file.
 * saveResponse and loadResponse round-trip every Data field under fixed keys. showForceUpdate
 * reads the force mode and asks checkVersionCode whether the installed code is targeted; for
 * repeat-limited modes it also compares against values stored on earlier calls. forceUpdateDialog
 * picks localized texts through checkLang and four per-language getters, applies optional hex
 * colors, and wires the buttons to finish, dismiss, or open a store or URL. Results reach the
 * caller through ForceListener callbacks, and checkTimeForUpdate separately throttles how often a
 * check is due.
 */
package team.pnx.forceupdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import team.pnx.forceupdate.fonts.IranSansBoldTextView;
import team.pnx.forceupdate.fonts.IranSansTextView;

/**
 * Per-instance state is limited to the language override, the latest dialog and the installed
 * version code passed to showForceUpdate; everything that must survive restarts lives in the
 * preferences file opened in each method.
 */
class CCodes {
    private String TAG = CCodes.class.getSimpleName();
    /**
     * Language override set by setLang; when non-null, checkLang returns it before looking at the
     * response or the device locale.
     */
    private String lang;
    /**
     * Latest dialog built by forceUpdateDialog, replaced on each call; the continueapp handlers
     * dismiss whatever this field holds at click time.
     */
    protected Dialog dialog;
    /**
     * Installed version code recorded by showForceUpdate; checkVersionCode compares against this
     * field rather than a parameter, so it must be set before that check runs.
     */
    private int versionCode = 0;

    /**
     * Takes effect for dialogs built after the call, because checkLang reads it while
     * forceUpdateDialog sets the texts; passing null restores the def_lang and locale fallback.
     */
    protected void setLang(String lang) {
        this.lang = lang;
    }
    protected String getLang() {
        return lang;
    }

    public String getStringSHP(Context context, String STRING_KEY) {
        // Every method uses this same file name, so keys written through setStringSHP share one
        // namespace with the saved response and bookkeeping keys; a caller key such as
        // "versionCode" would overwrite stored response data.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Library_ForceUpdate_SharedDB", Context.MODE_PRIVATE);
        return sharedPreferences.getString(STRING_KEY, null);
    }

    /**
     * Writes one string with apply, which updates the in-memory copy at once and saves to disk in
     * the background; a null value removes the key, so a later getStringSHP returns null.
     */
    public void setStringSHP(Context context, String STRING_KEY, String STRING_TEXT) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("Library_ForceUpdate_SharedDB", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(STRING_KEY, STRING_TEXT);
        editor.apply();
    }

    /**
     * Rebuilds a Response from the keys saveResponse writes; argument order must match Data's
     * constructor and every key must match the saved one, including the capitalized PackageID,
     * ButtonAcceptUrl and ButtonDenyUrl. Keys never saved come back null, so a first run still
     * yields a Response whose fields are all null.
     */
    protected Response loadResponse(Activity activity) {
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("Library_ForceUpdate_SharedDB", Context.MODE_PRIVATE);
            // Values read here are the normalized forms saveResponse wrote, for example the
            // upper-cased marketName and lower-cased forceStatus, not the raw server text.
            Data data = new Data(
                    sharedPreferences.getString("PackageID", null),
                    sharedPreferences.getString("apiVersion", null),
                    sharedPreferences.getString("appName", null),
                    sharedPreferences.getString("marketName", null),
                    sharedPreferences.getString("packageName", null),
                    sharedPreferences.getString("versionCode", null),
                    sharedPreferences.getString("versionName", null),
                    sharedPreferences.getString("forceStatus", null),
                    sharedPreferences.getString("buttonAcceptAction", null),
                    sharedPreferences.getString("buttonDenyAction", null),
                    sharedPreferences.getString("buttonNumber", null),
                    sharedPreferences.getString("listForce", null),
                    sharedPreferences.getString("dontForce", null),
                    sharedPreferences.getString("ip", null),
                    sharedPreferences.getString("date", null),
                    sharedPreferences.getString("ButtonAcceptUrl", null),
                    sharedPreferences.getString("ButtonDenyUrl", null),
                    sharedPreferences.getString("isActive", null),
                    sharedPreferences.getString("color_background", null),
                    sharedPreferences.getString("color_primary_text", null),
                    sharedPreferences.getString("color_second_text", null),
                    sharedPreferences.getString("color_other", null),
                    sharedPreferences.getString("app_id", null),
                    sharedPreferences.getString("interstitial_id", null),
                    sharedPreferences.getString("interstitial_status", null),
                    sharedPreferences.getString("interstitial_time", null),
                    sharedPreferences.getString("rewarded_video_id", null),
                    sharedPreferences.getString("rewarded_video_status", null),
                    sharedPreferences.getString("rewarded_video_time", null),
                    sharedPreferences.getString("banner_id", null),
                    sharedPreferences.getString("banner_status", null),
                    sharedPreferences.getString("banner_time", null),
                    sharedPreferences.getString("def_lang", null),
                    sharedPreferences.getString("temp_1", null),
                    sharedPreferences.getString("temp_2", null),
                    sharedPreferences.getString("temp_3", null),
                    sharedPreferences.getString("msg_en", null),
                    sharedPreferences.getString("msg_zh", null),
                    sharedPreferences.getString("msg_cai", null),
                    sharedPreferences.getString("msg_nai", null),
                    sharedPreferences.getString("msg_sai", null),
                    sharedPreferences.getString("msg_es", null),
                    sharedPreferences.getString("msg_ar", null),
                    sharedPreferences.getString("msg_fr", null),
                    sharedPreferences.getString("msg_ms", null),
                    sharedPreferences.getString("msg_ru", null),
                    sharedPreferences.getString("msg_bn", null),
                    sharedPreferences.getString("msg_pt", null),
                    sharedPreferences.getString("msg_pa", null),
                    sharedPreferences.getString("msg_de", null),
                    sharedPreferences.getString("msg_ja", null),
                    sharedPreferences.getString("msg_fa", null),
                    sharedPreferences.getString("title_en", null),
                    sharedPreferences.getString("title_zh", null),
                    sharedPreferences.getString("title_cai", null),
                    sharedPreferences.getString("title_nai", null),
                    sharedPreferences.getString("title_sai", null),
                    sharedPreferences.getString("title_es", null),
                    sharedPreferences.getString("title_ar", null),
                    sharedPreferences.getString("title_fr", null),
                    sharedPreferences.getString("title_ms", null),
                    sharedPreferences.getString("title_ru", null),
                    sharedPreferences.getString("title_bn", null),
                    sharedPreferences.getString("title_pt", null),
                    sharedPreferences.getString("title_pa", null),
                    sharedPreferences.getString("title_de", null),
                    sharedPreferences.getString("title_ja", null),
                    sharedPreferences.getString("title_fa", null),
                    sharedPreferences.getString("accept_en", null),
                    sharedPreferences.getString("accept_zh", null),
                    sharedPreferences.getString("accept_cai", null),
                    sharedPreferences.getString("accept_nai", null),
                    sharedPreferences.getString("accept_sai", null),
                    sharedPreferences.getString("accept_es", null),
                    sharedPreferences.getString("accept_ar", null),
                    sharedPreferences.getString("accept_fr", null),
                    sharedPreferences.getString("accept_ms", null),
                    sharedPreferences.getString("accept_ru", null),
                    sharedPreferences.getString("accept_bn", null),
                    sharedPreferences.getString("accept_pt", null),
                    sharedPreferences.getString("accept_pa", null),
                    sharedPreferences.getString("accept_de", null),
                    sharedPreferences.getString("accept_ja", null),
                    sharedPreferences.getString("accept_fa", null),
                    sharedPreferences.getString("deny_en", null),
                    sharedPreferences.getString("deny_zh", null),
                    sharedPreferences.getString("deny_cai", null),
                    sharedPreferences.getString("deny_nai", null),
                    sharedPreferences.getString("deny_sai", null),
                    sharedPreferences.getString("deny_es", null),
                    sharedPreferences.getString("deny_ar", null),
                    sharedPreferences.getString("deny_fr", null),
                    sharedPreferences.getString("deny_ms", null),
                    sharedPreferences.getString("deny_ru", null),
                    sharedPreferences.getString("deny_bn", null),
                    sharedPreferences.getString("deny_pt", null),
                    sharedPreferences.getString("deny_pa", null),
                    sharedPreferences.getString("deny_de", null),
                    sharedPreferences.getString("deny_ja", null),
                    sharedPreferences.getString("deny_fa", null),
                    sharedPreferences.getString("createdAt", null),
                    sharedPreferences.getString("updatedAt", null)
            );

            return new Response(data);

        } catch (Exception e) {

        }
        // Reached only when building the Data or Response threw and the exception was swallowed
        // above, so callers must handle a null result.
        return null;
    }

    /**
     * Persists every Data field under the keys loadResponse reads. Some fields are case-normalized
     * so the string switches elsewhere match: marketName and isActive upper-cased, forceStatus,
     * both button actions and buttonNumber lower-cased.
     */
    protected void saveResponse(Activity activity, Response response) {
        try {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("Library_ForceUpdate_SharedDB", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("PackageID", response.getData().getPackageID());
            editor.putString("apiVersion", response.getData().getApiVersion());
            editor.putString("appName", response.getData().getAppName());
            // A null marketName, forceStatus, button action, buttonNumber or isActive makes its
            // case conversion throw; the catch below swallows it before apply, so none of this
            // call's edits are committed and earlier stored values stay.
            editor.putString("marketName", response.getData().getMarketName().toUpperCase());
            editor.putString("packageName", response.getData().getPackageName());
            editor.putString("versionCode", response.getData().getVersionCode());
            editor.putString("versionName", response.getData().getVersionName());
            editor.putString("forceStatus", response.getData().getForceStatus().toLowerCase());
            editor.putString("buttonAcceptAction", response.getData().getButtonAcceptAction().toLowerCase());
            editor.putString("buttonDenyAction", response.getData().getButtonDenyAction().toLowerCase());
            // buttonNumber matters after saving because showForceUpdate reads it back from
            // preferences instead of from the response, so a saved "two" is what enables the
            // second button.
            editor.putString("buttonNumber", response.getData().getButtonNumber().toLowerCase());
            editor.putString("listForce", response.getData().getListForce());
            editor.putString("dontForce", response.getData().getDontForce());
            editor.putString("ip", response.getData().getIp());
            editor.putString("date", response.getData().getDate());
            editor.putString("ButtonAcceptUrl", response.getData().getButtonAcceptUrl());
            editor.putString("ButtonDenyUrl", response.getData().getButtonDenyUrl());
            editor.putString("isActive", response.getData().getIsActive().toUpperCase());
            editor.putString("color_background", response.getData().getColorBackground());
            editor.putString("color_primary_text", response.getData().getColorPrimaryText());
            editor.putString("color_second_text", response.getData().getColorSecondText());
            editor.putString("color_other", response.getData().getColorOther());
            editor.putString("app_id", response.getData().getApp_id());
            editor.putString("interstitial_id", response.getData().getInterstitial_id());
            editor.putString("interstitial_status", response.getData().getInterstitial_status());
            editor.putString("interstitial_time", response.getData().getInterstitial_time());
            editor.putString("rewarded_video_id", response.getData().getRewarded_video_id());
            editor.putString("rewarded_video_status", response.getData().getRewarded_video_status());
            editor.putString("rewarded_video_time", response.getData().getRewarded_video_time());
            editor.putString("banner_id", response.getData().getBanner_id());
            editor.putString("banner_status", response.getData().getBanner_status());
            editor.putString("banner_time", response.getData().getBanner_time());
            // def_lang holds the response's default language, which checkLang uses when no
            // override is set.
            editor.putString("def_lang", response.getData().getDefult_lang());
            editor.putString("temp_1", response.getData().getTemp1());
            editor.putString("temp_2", response.getData().getTemp2());
            editor.putString("temp_3", response.getData().getTemp3());
            editor.putString("msg_en", response.getData().getMsgEnglish());
            editor.putString("msg_zh", response.getData().getMsgChina());
            editor.putString("msg_cai", response.getData().getMsgIndiaCai());
            editor.putString("msg_nai", response.getData().getMsgIndiaNai());
            editor.putString("msg_sai", response.getData().getMsgIndiaSai());
            editor.putString("msg_es", response.getData().getMsgSpanish());
            editor.putString("msg_ar", response.getData().getMsgArabic());
            editor.putString("msg_fr", response.getData().getMsgFrench());
            editor.putString("msg_ms", response.getData().getMsgMalay());
            editor.putString("msg_ru", response.getData().getMsgRussian());
            editor.putString("msg_bn", response.getData().getMsgBengali());
            editor.putString("msg_pt", response.getData().getMsgPortuguese());
            editor.putString("msg_pa", response.getData().getMsgPunjabi());
            editor.putString("msg_de", response.getData().getMsgGerman());
            editor.putString("msg_ja", response.getData().getMsgJapanese());
            editor.putString("msg_fa", response.getData().getMsgFarsi());
            editor.putString("title_en", response.getData().getTitleEnglish());
            editor.putString("title_zh", response.getData().getTitleChina());
            editor.putString("title_cai", response.getData().getTitleIndiaCai());
            editor.putString("title_nai", response.getData().getTitleIndiaNai());
            editor.putString("title_sai", response.getData().getTitleIndiaSai());
            editor.putString("title_es", response.getData().getTitleSpanish());
            editor.putString("title_ar", response.getData().getTitleArabic());
            editor.putString("title_fr", response.getData().getTitleFrench());
            editor.putString("title_ms", response.getData().getTitleMalay());
            editor.putString("title_ru", response.getData().getTitleRussian());
            editor.putString("title_bn", response.getData().getTitleBengali());
            editor.putString("title_pt", response.getData().getTitlePortuguese());
            editor.putString("title_pa", response.getData().getTitlePunjabi());
            editor.putString("title_de", response.getData().getTitleGerman());
            editor.putString("title_ja", response.getData().getTitleJapanese());
            editor.putString("title_fa", response.getData().getTitleFarsi());
            editor.putString("accept_en", response.getData().getAcceptEnglish());
            editor.putString("accept_zh", response.getData().getAcceptChina());
            editor.putString("accept_cai", response.getData().getAcceptIndiaCai());
            editor.putString("accept_nai", response.getData().getAcceptIndiaNai());
            editor.putString("accept_sai", response.getData().getAcceptIndiaSai());
            editor.putString("accept_es", response.getData().getAcceptSpanish());
            editor.putString("accept_ar", response.getData().getAcceptArabic());
            editor.putString("accept_fr", response.getData().getAcceptFrench());
            editor.putString("accept_ms", response.getData().getAcceptMalay());
            editor.putString("accept_ru", response.getData().getAcceptRussian());
            editor.putString("accept_bn", response.getData().getAcceptBengali());
            editor.putString("accept_pt", response.getData().getAcceptPortuguese());
            editor.putString("accept_pa", response.getData().getAcceptPunjabi());
            editor.putString("accept_de", response.getData().getAcceptGerman());
            editor.putString("accept_ja", response.getData().getAcceptJapanese());
            editor.putString("accept_fa", response.getData().getAcceptFarsi());
            editor.putString("deny_en", response.getData().getDenyEnglish());
            editor.putString("deny_zh", response.getData().getDenyChina());
            editor.putString("deny_cai", response.getData().getDenyIndiaCai());
            editor.putString("deny_nai", response.getData().getDenyIndiaNai());
            editor.putString("deny_sai", response.getData().getDenyIndiaSai());
            editor.putString("deny_es", response.getData().getDenySpanish());
            editor.putString("deny_ar", response.getData().getDenyArabic());
            editor.putString("deny_fr", response.getData().getDenyFrench());
            editor.putString("deny_ms", response.getData().getDenyMalay());
            editor.putString("deny_ru", response.getData().getDenyRussian());
            editor.putString("deny_bn", response.getData().getDenyBengali());
            editor.putString("deny_pt", response.getData().getDenyPortuguese());
            editor.putString("deny_pa", response.getData().getDenyPunjabi());
            editor.putString("deny_de", response.getData().getDenyGerman());
            editor.putString("deny_ja", response.getData().getDenyJapanese());
            editor.putString("deny_fa", response.getData().getDenyFarsi());
            editor.putString("createdAt", response.getData().getCreatedAt());
            editor.putString("updatedAt", response.getData().getUpdatedAt());

            // A single apply commits all keys together; until this line nothing from this call is
            // written.
            editor.apply();

        } catch (Exception e) {

        }
    }

    /**
     * Inactive responses always get a non-cancelable one-button dialog. Otherwise the lowercased
     * forceStatus picks a mode: nothing never shows, once repeats only after a change, perday
     * repeats on a new day or version, perlogin and fix show whenever checkVersionCode reports an
     * update. Normal paths report through hasDialog; any exception is logged and passed to onFail,
     * possibly after hasDialog already fired.
     */
    protected void showForceUpdate(Activity activity, int versionCode, Response response, ForceListener listener) {
        try {
            // Stored first because checkVersionCode, called below, reads this field.
            this.versionCode = versionCode;
            //Check UpdateStatus
            String forceStatus = response.getData().getForceStatus();
            String response_versionCode = response.getData().getVersionCode();
            String list_force = response.getData().getListForce();
            String dont_force = response.getData().getDontForce();

            SharedPreferences sharedPreferences = activity.getSharedPreferences("Library_ForceUpdate_SharedDB", Context.MODE_PRIVATE);
            // Values saved by the previous once or perday call; with nothing stored the default
            // "0" compares unequal to any response value other than "0".
            String last_show_versionCode = sharedPreferences.getString("lastShowVersionCode", "0");
            String last_list_force = sharedPreferences.getString("lastListForceUpdate", "0");
            String last_dont_force = sharedPreferences.getString("lastListDontForceUpdate", "0");

            // A missing isActive is treated as active; the "TRUE" is written into the response
            // object itself, so the dialog's click handlers later see the same value.
            if (response.getData().getIsActive()==null){
                response.getData().setIsActive("TRUE");
            }

            // Inactive response: the dialog is shown without the version check or force mode,
            // always with one button, and its accept handler finishes the activity.
            if (response.getData().getIsActive().toUpperCase().equals("FALSE")) {


                if (listener != null) {
                    listener.hasDialog(true);
                } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");

                forceUpdateDialog(activity, false, false, response, listener);
            }else {


                // true means the installed code is targeted for an update by the latest code and
                // the two lists, as decided in checkVersionCode.
                boolean updateAvailable = checkVersionCode(activity, response);

                // Read from preferences, not the response, so it reflects the last saveResponse;
                // any value other than "two" after lowercasing, including a missing key, gives one
                // button.
                String buttonNumber = sharedPreferences.getString("buttonNumber", "one").toLowerCase();
                boolean twoButtons = false;
                switch (buttonNumber) {
                    case "one":
                        break;
                    case "two":
                        twoButtons = true;
                        break;
                }



                // A null forceStatus throws here and ends in onFail; unrecognized modes are
                // handled like nothing by the default case.
                switch (forceStatus.toLowerCase()) {
                    case "nothing":
                        if (listener != null) {
                            listener.hasDialog(false);
                        } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");
                        break;
                    case "once":
                        if (updateAvailable) {
                            // hasDialog(true) is reported whenever an update is available, before
                            // the repeat check below, so it also fires on runs where the dialog
                            // stays hidden.
                            if (listener != null) {
                                listener.hasDialog(true);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");

                            // The last-shown values are written whether or not the dialog appears,
                            // but the comparison below uses the copies read at the top of the
                            // method, so it sees the previous call's values.
                            SharedPreferences.Editor editor = sharedPreferences.edit();

                            editor.putString("lastShowVersionCode", response_versionCode);
                            editor.putString("lastListForceUpdate", list_force);
                            editor.putString("lastListDontForceUpdate", dont_force);

                            // Example: last shown "12" and response "13" differ, so the dialog
                            // shows again although showFUpdate is already true; the same code with
                            // unchanged lists keeps it hidden. A list change counts only when the
                            // new list is non-null.
                            boolean showForceUpdate = sharedPreferences.getBoolean("showFUpdate", false);
                            if (!showForceUpdate || !last_show_versionCode.equals(response_versionCode) ||
                                    (list_force != null && !last_list_force.equals(list_force)) ||
                                    (dont_force != null && !last_dont_force.equals(dont_force))) {
                                // Set only when the dialog is about to show, so a false flag means
                                // no once-mode dialog has been shown since these preferences were
                                // created.
                                editor.putBoolean("showFUpdate", true);
                                forceUpdateDialog(activity, false, twoButtons, response, listener);
                            }

                            // Not reached if forceUpdateDialog throws; then none of these
                            // bookkeeping writes are saved and the next call compares against the
                            // older values.
                            editor.apply();
                        } else {
                            if (listener != null) {
                                listener.hasDialog(false);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");
                        }
                        break;
                    case "perday":
                        if (updateAvailable) {
                            // As in once, hasDialog(true) fires whenever an update is available,
                            // even if today's dialog was already shown.
                            if (listener != null) {
                                listener.hasDialog(true);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");

                            SharedPreferences.Editor editor = sharedPreferences.edit();

                            editor.putString("lastShowVersionCode", response_versionCode);
                            editor.putString("lastListForceUpdate", list_force);
                            editor.putString("lastListDontForceUpdate", dont_force);
                            Calendar calendar = Calendar.getInstance();
                            // Year and day-of-year are joined as digits with no separator; day 5
                            // and day 45 of one year give strings ending in 5 and 45, so
                            // consecutive days never share a string.
                            String date = "" + calendar.get(Calendar.YEAR) + calendar.get(Calendar.DAY_OF_YEAR);
                            String showFUpdateToday = sharedPreferences.getString("showFUpdateToday", "0");

                            // Unlike once, a changed force or don't-force list does not bring the
                            // dialog back here; only a new day string or a new version code does.
                            if (!date.equals(showFUpdateToday) || !last_show_versionCode.equals(response_versionCode)) {
                                // Recorded before the dialog is built and saved by the apply
                                // below, so a second call on the same day for the same version
                                // stays hidden.
                                editor.putString("showFUpdateToday", date);
                                forceUpdateDialog(activity, false, twoButtons, response, listener);
                            }

                            editor.apply();
                        } else {
                            if (listener != null) {
                                listener.hasDialog(false);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");
                        }
                        break;
                    case "perlogin":
                        // Shows on every call that finds an update; no bookkeeping is read or
                        // written, so the frequency follows how often the caller invokes this
                        // method.
                        if (updateAvailable) {
                            if (listener != null) {
                                listener.hasDialog(true);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");

                            forceUpdateDialog(activity, false, twoButtons, response, listener);
                        } else {
                            if (listener != null) {
                                listener.hasDialog(false);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");
                        }
                        break;
                    case "fix":
                        // Handled the same way as perlogin in this method.
                        if (updateAvailable) {
                            if (listener != null) {
                                listener.hasDialog(true);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");

                            forceUpdateDialog(activity, false, twoButtons, response, listener);
                        } else {
                            if (listener != null) {
                                listener.hasDialog(false);
                            } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");
                        }
                        break;
                    // Unknown forceStatus values report that no dialog is shown.
                    default:
                        if (listener != null) {
                            listener.hasDialog(false);
                        } else BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");
                        break;
                }
            }
        } catch (Exception e) {
            // Covers exceptions from every step above, including building the dialog; onFail
            // receives the original response along with the exception.
            BaseSettings.loge(this, "showDialogForceUpdate: " + e.getMessage());
            if (listener != null) {
                listener.onFail(e, response);
            } else
                BaseSettings.loge(this, "showDialogForceUpdate: _forceListener is null");
        }

    }

    /**
     * Order matters: a match with the latest code returns false first, the don't-force list can
     * then veto, and only then can the force list approve; anything unmatched returns false. Both
     * lists are plain text compared by exact string equality, never numerically, so an installed
     * code above the latest is still decided by the lists.
     */
    private boolean checkVersionCode(Activity activity, Response response) {
        String latestCode = response.getData().getVersionCode();
        String listForce = response.getData().getListForce();
        String dontForce = response.getData().getDontForce();
        String[] listForceUpdate = new String[0];
        String[] listDontForceUpdate = new String[0];


        // A list is split only when it contains a comma; a single value such as "10" or "all"
        // stays whole and is handled by the else branches below. Entries are not trimmed, so "9,
        // 10" yields " 10", which does not match 10.
        if (!TextUtils.isEmpty(listForce) && listForce.contains(",")){
            listForceUpdate = listForce.split(",");
        }
        if (!TextUtils.isEmpty(dontForce) && dontForce.contains(",")){
            listDontForceUpdate = dontForce.split(",");
        }

        try {
            // latestCode is the server's latest code as text. Example: installed 12 and latest
            // "12" gives false. A null latestCode makes equals throw; that is ignored, so the list
            // checks still run.
            if (latestCode.equals("" + versionCode)) {
                return false;
            }
        } catch (Exception e) {
        }

        try {
            // Example with installed 10: dontForce "9,10" returns false in the loop, and "10" or
            // "all" returns false in the single-value branch. A null dontForce throws inside the
            // try and is ignored, so the force list still decides. The keyword all is recognized
            // only as the whole value, not as a list entry.
            if (listDontForceUpdate != null && listDontForceUpdate.length > 0){
                for (String s : listDontForceUpdate) {
                    if (s.contentEquals("" + versionCode)) {
                        return false;
                    }
                }
            }else {
                if (dontForce.contentEquals("" + versionCode) || dontForce.toLowerCase().equals("all")) {
                    return false;
                }
            }
        } catch (Exception e) {
        }

        try {
            // Example with installed 10 and latest "12": listForce "8,10" returns true, "8,9"
            // falls through to the final false, and "all" returns true. A null listForce throws in
            // the single-value branch and also ends in false.
            if (listForceUpdate != null && listForceUpdate.length > 0){
                for (String s : listForceUpdate) {
                    if (s.contentEquals("" + versionCode)) {
                        return true;
                    }
                }
            }else {
                return listForce.contentEquals("" + versionCode) || listForce.toLowerCase().equals("all");
            }
        } catch (Exception e) {
        }


        // Reached when no force-list entry matched or a check threw.
        return false;
    }

    /**
     * Builds and shows the dialog from R.layout.dialog_force. The button handlers read the action
     * and isActive from the response at click time, while URLs, market name and package name are
     * captured now. Every call in showForceUpdate passes false for cancelable, so back presses and
     * outside taps do not close it; only the button actions do.
     */
    private void forceUpdateDialog(Activity activity, boolean cancelable, boolean twoButtons, Response response, ForceListener listener) {

        // Captured as final locals for the anonymous click handlers, so these four values are
        // fixed when the dialog is built.
        final String packageName = response.getData().getPackageName();
        final String buttonAcceptUrl = response.getData().getButtonAcceptUrl();
        final String buttonDenyUrl = response.getData().getButtonDenyUrl();
        final String marketName = response.getData().getMarketName();

        dialog = new Dialog(activity);

        // The title feature has to be removed before setContentView, because requestWindowFeature
        // fails once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_force);
        dialog.setCancelable(cancelable);
        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Store links use the response's packageName when present, otherwise the running app's
        // package.
        final String CURRENT_PACKAGE_NAME = (packageName != null) ? packageName : activity.getPackageName();
        // The casts require the layout's views to be these font classes; a mismatch throws out of
        // this method, which showForceUpdate turns into onFail before any dialog is shown.
        TextView btn_ok = (IranSansBoldTextView) dialog.findViewById(R.id.accept);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Inactive responses finish the activity regardless of the configured accept
                    // action.
                    if (response.getData().getIsActive().toUpperCase().equals("FALSE")){
                        activity.finish();
                    }else {
                        // An unrecognized action does nothing here but still reaches
                        // onAcceptClicked below; a null action throws and goes to onFail instead.
                        switch (response.getData().getButtonAcceptAction().toLowerCase()) {
                            case "closeapp":
                                activity.finish();
                                break;
                            case "continueapp":
                                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                                break;
                            // Target order: the explicit accept URL, then a store picked by
                            // marketName, then a generic market URI when marketName is null.
                            // marketName is upper-cased here, so both saved and raw values match,
                            // but a non-null name outside the three cases opens nothing.
                            case "link":
                                try {
                                    if (buttonAcceptUrl != null) {
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buttonAcceptUrl)));
                                    } else if (marketName != null) {
                                        switch (marketName.toUpperCase()) {
                                            case "BAZAAR":
                                                Intent bazaarIntent = new Intent(Intent.ACTION_VIEW);
                                                bazaarIntent.setData(Uri.parse("bazaar://details?id=" + CURRENT_PACKAGE_NAME));
                                                // setPackage limits the intent to that one store
                                                // app; if it is not installed startActivity throws
                                                // ActivityNotFoundException, which the fallback
                                                // below handles.
                                                bazaarIntent.setPackage("com.farsitel.bazaar");
                                                activity.startActivity(bazaarIntent);
                                                break;
                                            case "GOOGLE":
                                                // Opened as a plain https URL, so any app or browser
                                                // that handles the link can open it.
                                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + CURRENT_PACKAGE_NAME)));
                                                break;
                                            case "MYKET":
                                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://myket.ir/app/" + CURRENT_PACKAGE_NAME)));
                                                break;
                                        }
                                    } else {
                                        // The generic market scheme lets whichever installed store
                                        // registers it open the listing.
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CURRENT_PACKAGE_NAME)));
                                    }
                                } catch (ActivityNotFoundException anfe) {
                                    // Retries with the generic market URI; if nothing handles that
                                    // either, the exception escapes this inner try and the outer
                                    // catch reports it through onFail.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CURRENT_PACKAGE_NAME)));
                                }
                                break;
                        }
                    }
                    // Called after the action ran, including after finish or an unrecognized
                    // action.
                    if (listener != null) {
                        listener.onAcceptClicked();
                    } else BaseSettings.loge(CCodes.this, "forceUpdateDialog: _forceListener is null");
                } catch (Exception e) {
                    if (listener != null) listener.onFail(e, response);
                }
            }
        });

        TextView msg = (IranSansTextView) dialog.findViewById(R.id.text);
        TextView title = (IranSansBoldTextView) dialog.findViewById(R.id.title);
        TextView btn_later = (IranSansTextView) dialog.findViewById(R.id.later);
        TextView separator = dialog.findViewById(R.id.separator);
        LinearLayout background = dialog.findViewById(R.id.background);

        // Texts come from the response fields for the chosen language; a missing translation
        // passes null, which TextView shows as empty text.
        String lang = checkLang(response);

        msg.setText(getText(response, lang));
        title.setText(getTitle(response, lang));
        btn_ok.setText(getAccept(response, lang));
        btn_later.setText(getLater(response, lang));

        // Colors are hex digits without the leading #, so "FFFFFF" becomes "#FFFFFF"; the literal
        // text "null", in any case, counts as a missing value.
        String colorBackground = response.getData().getColorBackground();
        String colorPrimaryText = response.getData().getColorPrimaryText();
        String colorSecondText = response.getData().getColorSecondText();
        String colorOther = response.getData().getColorOther();

        // Each color sits in its own try, so one unparsable value leaves only that element at its
        // layout default.
        try {
            if (colorBackground != null && !colorBackground.toLowerCase().equals("null")){
                GradientDrawable shape = new GradientDrawable();
                // GradientDrawable takes the radius in pixels, so 8 * 3 gives 24 pixels regardless
                // of screen density.
                shape.setCornerRadius((8 * 3));
                shape.setColor(Color.parseColor("#" + colorBackground));

                // setBackground exists from API 16; older devices use the deprecated
                // setBackgroundDrawable instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    background.setBackground(shape);
                } else {
                    //noinspection deprecation
                    background.setBackgroundDrawable(shape);
                }
            }
        }catch (Exception e){

        }
        try {
            if (colorPrimaryText != null && !colorPrimaryText.toLowerCase().equals("null")) {
                title.setTextColor(Color.parseColor("#" + colorPrimaryText));
            }
        }catch (Exception e){

        }
        try {
            // The secondary color is shared by the message and the later button, while the primary
            // color styles only the title and colorOther only the accept button.
            if (colorSecondText != null && !colorSecondText.toLowerCase().equals("null")) {
                msg.setTextColor(Color.parseColor("#" + colorSecondText));
                btn_later.setTextColor(Color.parseColor("#" + colorSecondText));
            }
        }catch (Exception e){

        }
        try {
            if (colorOther != null && !colorOther.toLowerCase().equals("null")) {btn_ok.setTextColor(Color.parseColor("#" + colorOther));}
        }catch (Exception e){

        }

        // With one button, the later button and its separator are removed from the layout, leaving
        // accept as the dialog's only control.
        if (!twoButtons) {
            try {
                btn_later.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
            }catch (Exception e){

            }
        } else {
            btn_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Mirrors the accept handler but uses the deny action and deny URL. The
                        // fallbacks are the same, and a failure goes to onFail instead of onDenyClicked.
                        if (response.getData().getIsActive().toUpperCase().equals("FALSE")){
                            activity.finish();
                        }else {
                            switch (response.getData().getButtonDenyAction().toLowerCase()) {
                                case "closeapp":
                                    activity.finish();
                                    break;
                                case "continueapp":
                                    if (dialog != null && dialog.isShowing()) dialog.dismiss();
                                    break;
                                case "link":
                                    try {
                                        if (buttonDenyUrl != null) {
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buttonDenyUrl)));
                                        } else if (marketName != null) {
                                            switch (marketName.toUpperCase()) {
                                                case "BAZAAR":
                                                    Intent bazaarIntent = new Intent(Intent.ACTION_VIEW);
                                                    bazaarIntent.setData(Uri.parse("bazaar://details?id=" + CURRENT_PACKAGE_NAME));
                                                    bazaarIntent.setPackage("com.farsitel.bazaar");
                                                    activity.startActivity(bazaarIntent);
                                                    break;
                                                case "GOOGLE":
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + CURRENT_PACKAGE_NAME)));
                                                    break;
                                                case "MYKET":
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://myket.ir/app/" + CURRENT_PACKAGE_NAME)));
                                                    break;
                                            }
                                        } else {
                                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CURRENT_PACKAGE_NAME)));
                                        }
                                    } catch (ActivityNotFoundException anfe) {
                                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CURRENT_PACKAGE_NAME)));
                                    }
                                    break;
                            }

                        }
                        // onDenyClicked fires after whichever action ran, including finish and an
                        // unrecognized action.
                        if (listener != null) {
                            listener.onDenyClicked();
                        } else BaseSettings.loge(CCodes.this, "forceUpdateDialog: _forceListener is null");
                    }catch (Exception e){
                        if (listener != null) listener.onFail(e, response);
                    }
                }
            });
        }

        try {
            // A failure to show is ignored; by then showForceUpdate has already reported
            // hasDialog(true).
            dialog.show();
        }catch (Exception e){

        }
    }

    /**
     * Priority: the setLang override, then the response's def_lang unless it is null or the text
     * "null", then the device locale's language code. Example: no override and def_lang "fa" gives
     * "fa"; no override and def_lang "null" on a German-locale device gives "de". Any exception
     * gives "en".
     */
    private String checkLang(Response response) {
        try {

            return (getLang() != null) ? getLang() : (response.getData().getDefult_lang() == null || response.getData().getDefult_lang().toLowerCase().equals("null")) ? Locale.getDefault().getLanguage() : response.getData().getDefult_lang();

        } catch (Exception e) {
            return "en";
        }
    }

    /**
     * Maps a language code, case-insensitively, to the message field; an unknown code falls back
     * to English, and a null lang throws inside the try and also gets English.
     */
    private String getText(Response response, String lang){

        try {
            switch (lang.toLowerCase()) {
                case "en":
                    return response.getData().getMsgEnglish();
                case "zh":
                    return response.getData().getMsgChina();
                case "cai":
                    return response.getData().getMsgIndiaCai();
                case "nai":
                    return response.getData().getMsgIndiaNai();
                case "sai":
                    return response.getData().getMsgIndiaSai();
                case "es":
                    return response.getData().getMsgSpanish();
                case "ar":
                    return response.getData().getMsgArabic();
                case "fr":
                    return response.getData().getMsgFrench();
                case "ms":
                    return response.getData().getMsgMalay();
                case "ru":
                    return response.getData().getMsgRussian();
                case "bn":
                    return response.getData().getMsgBengali();
                case "pt":
                    return response.getData().getMsgPortuguese();
                case "pa":
                    return response.getData().getMsgPunjabi();
                case "de":
                    return response.getData().getMsgGerman();
                case "ja":
                    return response.getData().getMsgJapanese();
                case "fa":
                    return response.getData().getMsgFarsi();
                default:
                    return response.getData().getMsgEnglish();
            }
        }catch (Exception e){
            // A null response makes this fallback throw as well, so that exception leaves the
            // method and reaches forceUpdateDialog's caller.
            return response.getData().getMsgEnglish();
        }

    }
    /**
     * Same code mapping and English fallback as getText, applied to the title fields.
     */
    private String getTitle(Response response, String lang){

        try {
            switch (lang.toLowerCase()) {
                case "en":
                    return response.getData().getTitleEnglish();
                case "zh":
                    return response.getData().getTitleChina();
                case "cai":
                    return response.getData().getTitleIndiaCai();
                case "nai":
                    return response.getData().getTitleIndiaNai();
                case "sai":
                    return response.getData().getTitleIndiaSai();
                case "es":
                    return response.getData().getTitleSpanish();
                case "ar":
                    return response.getData().getTitleArabic();
                case "fr":
                    return response.getData().getTitleFrench();
                case "ms":
                    return response.getData().getTitleMalay();
                case "ru":
                    return response.getData().getTitleRussian();
                case "bn":
                    return response.getData().getTitleBengali();
                case "pt":
                    return response.getData().getTitlePortuguese();
                case "pa":
                    return response.getData().getTitlePunjabi();
                case "de":
                    return response.getData().getTitleGerman();
                case "ja":
                    return response.getData().getTitleJapanese();
                case "fa":
                    return response.getData().getTitleFarsi();
                default:
                    return response.getData().getTitleEnglish();
            }
        }catch (Exception e){
            return response.getData().getTitleEnglish();
        }

    }
    /**
     * Same code mapping and English fallback, for the accept button label.
     */
    private String getAccept(Response response, String lang){

        try {
            switch (lang.toLowerCase()) {
                case "en":
                    return response.getData().getAcceptEnglish();
                case "zh":
                    return response.getData().getAcceptChina();
                case "cai":
                    return response.getData().getAcceptIndiaCai();
                case "nai":
                    return response.getData().getAcceptIndiaNai();
                case "sai":
                    return response.getData().getAcceptIndiaSai();
                case "es":
                    return response.getData().getAcceptSpanish();
                case "ar":
                    return response.getData().getAcceptArabic();
                case "fr":
                    return response.getData().getAcceptFrench();
                case "ms":
                    return response.getData().getAcceptMalay();
                case "ru":
                    return response.getData().getAcceptRussian();
                case "bn":
                    return response.getData().getAcceptBengali();
                case "pt":
                    return response.getData().getAcceptPortuguese();
                case "pa":
                    return response.getData().getAcceptPunjabi();
                case "de":
                    return response.getData().getAcceptGerman();
                case "ja":
                    return response.getData().getAcceptJapanese();
                case "fa":
                    return response.getData().getAcceptFarsi();
                default:
                    return response.getData().getAcceptEnglish();
            }
        }catch (Exception e){
            return response.getData().getAcceptEnglish();
        }

    }
    /**
     * Same code mapping for the later button label; it reads the deny fields, matching the deny
     * action this button runs.
     */
    private String getLater(Response response, String lang){

        try {
            switch (lang.toLowerCase()) {
                case "en":
                    return response.getData().getDenyEnglish();
                case "zh":
                    return response.getData().getDenyChina();
                case "cai":
                    return response.getData().getDenyIndiaCai();
                case "nai":
                    return response.getData().getDenyIndiaNai();
                case "sai":
                    return response.getData().getDenyIndiaSai();
                case "es":
                    return response.getData().getDenySpanish();
                case "ar":
                    return response.getData().getDenyArabic();
                case "fr":
                    return response.getData().getDenyFrench();
                case "ms":
                    return response.getData().getDenyMalay();
                case "ru":
                    return response.getData().getDenyRussian();
                case "bn":
                    return response.getData().getDenyBengali();
                case "pt":
                    return response.getData().getDenyPortuguese();
                case "pa":
                    return response.getData().getDenyPunjabi();
                case "de":
                    return response.getData().getDenyGerman();
                case "ja":
                    return response.getData().getDenyJapanese();
                case "fa":
                    return response.getData().getDenyFarsi();
                default:
                    return response.getData().getDenyEnglish();
            }
        }catch (Exception e){
            return response.getData().getDenyEnglish();
        }

    }


    /**
     * Throttle for update checks, independent of the dialog logic. Returns true and stores the
     * current hour and day-of-year when the hour is more than 8 past the stored hour or the day
     * has changed; otherwise returns false and writes nothing. Example on the same day with stored
     * hour 3: now 12 gives 11 < 12, true; now 11 gives false.
     */
    public boolean checkTimeForUpdate(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("Library_ForceUpdate_SharedDB", Context.MODE_PRIVATE);
        // Both defaults are 0 and day-of-year runs from 1 to 366, so the first call always returns
        // true whatever the hour.
        int lastTime = sharedPreferences.getInt(
                "lastTimeCheckUpdate", 0);
        int lastDay = sharedPreferences.getInt(
                "lastDayCheckUpdate", 0);

        final Calendar calendar = Calendar.getInstance();
        int nowTime = calendar.get(Calendar.HOUR_OF_DAY);
        int nowDay = calendar.get(Calendar.DAY_OF_YEAR);
        // Hours are compared within one day: with a stored hour of 15 or later, adding 8 reaches
        // 23 or more, so no later hour that day exceeds it and only the day change below can
        // return true.
        if ((lastTime + 8) < nowTime) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(
                    "lastTimeCheckUpdate", nowTime);
            editor.putInt(
                    "lastDayCheckUpdate", nowDay);
            editor.apply();
            return true;
        } else {
            // The year is not stored, so the same day number in the following year counts as the
            // same day and falls back to the hour comparison.
            if (lastDay != nowDay) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(
                        "lastTimeCheckUpdate", nowTime);
                editor.putInt(
                        "lastDayCheckUpdate", nowDay);
                editor.apply();
                return true;
            } else {
                return false;
            }
        }
    }

}
