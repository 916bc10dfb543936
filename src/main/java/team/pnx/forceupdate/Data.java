/*
 * Holds one JSON record as plain strings and moves it to and from Gson. Each private field carries
 * @SerializedName with its exact, case-sensitive JSON key, and @Expose so the field still counts
 * when Gson is built to keep only exposed fields. The record mixes app and version details, button
 * settings, colors, ids, statuses and times for interstitial, rewarded_video and banner entries,
 * and four per-language text groups (msg, title, accept, deny), each keyed by the same sixteen
 * suffixes. Values arrive through Gson, the positional constructor, setters, or chainable
 * with-methods that change this object in place. Nothing is validated, converted or copied, so
 * callers parse numbers, flags and timestamps themselves.
 */
package team.pnx.forceupdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class is package-private, so only code in team.pnx.forceupdate can name the type, while Gson
 * still reaches it and its private fields by reflection. There is no no-argument constructor, so
 * Gson allocates instances without running the constructor or the field initializers. Any key
 * absent from the JSON therefore stays at the default null. By default Gson skips JSON keys that
 * match no field.
 */
class Data {

    /**
     * The capitalized key PackageID is distinct from the lowercase packageName key below. Gson
     * matches keys exactly, so the two never fill each other. Two fields may not declare the same
     * serialized name, or Gson throws IllegalArgumentException when it builds the adapter, so keep
     * every key in this class unique.
     */
    @SerializedName("PackageID")
    @Expose
    private String packageID = null;
    @SerializedName("apiVersion")
    @Expose
    private String apiVersion=null;

    @SerializedName("appName")
    @Expose
    private String appName=null;

    @SerializedName("marketName")
    @Expose
    private String marketName=null;

    @SerializedName("packageName")
    @Expose
    private String packageName=null;

    /**
     * Every value here is a String, even where the text looks numeric. Gson's String adapter turns
     * a JSON number or boolean into its text, so 42 becomes "42" and true becomes "true". A nested
     * object or array under this key makes the whole parse fail.
     */
    @SerializedName("versionCode")
    @Expose
    private String versionCode=null;

    @SerializedName("versionName")
    @Expose
    private String versionName=null;

    /**
     * forceStatus is kept as raw text, and this class checks it against no set of allowed values.
     * Any meaning of particular values is decided by whatever code reads it.
     */
    @SerializedName("forceStatus")
    @Expose
    private String forceStatus=null;

    @SerializedName("buttonAcceptAction")
    @Expose
    private String buttonAcceptAction=null;

    @SerializedName("buttonDenyAction")
    @Expose
    private String buttonDenyAction=null;

    /**
     * buttonNumber stays text. A count has to be parsed by the reader, and parsing a null or
     * malformed value fails at that point, not when the JSON is read.
     */
    @SerializedName("buttonNumber")
    @Expose
    private String buttonNumber=null;

    /**
     * listForce and dontForce are each held as a single string. No splitting or list handling
     * happens here, so any separator inside the text survives unchanged.
     */
    @SerializedName("listForce")
    @Expose
    private String listForce=null;

    @SerializedName("dontForce")
    @Expose
    private String dontForce=null;

    @SerializedName("ip")
    @Expose
    private String ip=null;

    /**
     * date, like createdAt and updatedAt, is stored as received with no date parsing. Its format
     * is whatever the JSON carries, and a malformed value only surfaces where something parses it.
     */
    @SerializedName("date")
    @Expose
    private String date=null;

    /**
     * Both the key and the Java field start with a capital letter here and in ButtonDenyUrl,
     * unlike the other fields. The accessors still use the usual getButtonAcceptUrl and
     * setButtonAcceptUrl spelling.
     */
    @SerializedName("ButtonAcceptUrl")
    @Expose
    private String ButtonAcceptUrl=null;

    @SerializedName("ButtonDenyUrl")
    @Expose
    private String ButtonDenyUrl=null;

    /**
     * isActive holds text even when the JSON sends a boolean. A JSON true is stored as "true", and
     * a JSON 1 is stored as "1".
     */
    @SerializedName("isActive")
    @Expose
    private String isActive=null;

    @SerializedName("color_background")
    @Expose
    private String colorBackground=null;

    @SerializedName("color_primary_text")
    @Expose
    private String colorPrimaryText=null;

    @SerializedName("color_second_text")
    @Expose
    private String colorSecondText=null;

    @SerializedName("color_other")
    @Expose
    private String colorOther=null;

    /**
     * temp1, temp2 and temp3 are declared right after the color fields, but the constructor takes
     * them after defultLang. Positional callers must follow the constructor's order, not this
     * declaration order.
     */
    @SerializedName("temp_1")
    @Expose
    private String temp1=null;

    @SerializedName("temp_2")
    @Expose
    private String temp2=null;

    @SerializedName("temp_3")
    @Expose
    private String temp3=null;

    /**
     * For app_id and the interstitial, rewarded_video and banner fields, the Java field names
     * repeat the JSON keys, underscores included. Their accessors keep that spelling too, for
     * example getApp_id.
     */
    @SerializedName("app_id")
    @Expose
    private String app_id=null;

    /**
     * Each of the three id/status/time trios (interstitial, rewarded_video, banner) is three
     * independent strings. This class does not tie a status or time to its id, and it attaches no
     * unit to the time values.
     */
    @SerializedName("interstitial_id")
    @Expose
    private String interstitial_id=null;

    @SerializedName("interstitial_status")
    @Expose
    private String interstitial_status=null;

    @SerializedName("interstitial_time")
    @Expose
    private String interstitial_time=null;

    @SerializedName("rewarded_video_id")
    @Expose
    private String rewarded_video_id=null;

    @SerializedName("rewarded_video_status")
    @Expose
    private String rewarded_video_status=null;

    @SerializedName("rewarded_video_time")
    @Expose
    private String rewarded_video_time=null;

    @SerializedName("banner_id")
    @Expose
    private String banner_id=null;

    @SerializedName("banner_status")
    @Expose
    private String banner_status=null;

    @SerializedName("banner_time")
    @Expose
    private String banner_time=null;

    /**
     * The JSON key def_lang is stored in a field spelled defult_lang, the constructor parameter is
     * defultLang, and the accessors are getDefult_lang and setDefult_lang. Search for all three
     * spellings when tracing this value.
     */
    @SerializedName("def_lang")
    @Expose
    private String defult_lang=null;

    /**
     * The msg group starts here: sixteen fields whose keys are msg_ followed by en, zh, cai, nai,
     * sai, es, ar, fr, ms, ru, bn, pt, pa, de, ja and fa. The title, accept and deny groups repeat
     * the same suffixes in the same order, and so do the constructor and the accessors.
     */
    @SerializedName("msg_en")
    @Expose
    private String msgEnglish=null;

    @SerializedName("msg_zh")
    @Expose
    private String msgChina=null;

    @SerializedName("msg_cai")
    @Expose
    private String msgIndiaCai=null;

    @SerializedName("msg_nai")
    @Expose
    private String msgIndiaNai=null;

    @SerializedName("msg_sai")
    @Expose
    private String msgIndiaSai=null;

    @SerializedName("msg_es")
    @Expose
    private String msgSpanish=null;

    @SerializedName("msg_ar")
    @Expose
    private String msgArabic=null;

    @SerializedName("msg_fr")
    @Expose
    private String msgFrench=null;

    @SerializedName("msg_ms")
    @Expose
    private String msgMalay=null;

    @SerializedName("msg_ru")
    @Expose
    private String msgRussian=null;

    @SerializedName("msg_bn")
    @Expose
    private String msgBengali=null;

    @SerializedName("msg_pt")
    @Expose
    private String msgPortuguese=null;

    @SerializedName("msg_pa")
    @Expose
    private String msgPunjabi=null;

    @SerializedName("msg_de")
    @Expose
    private String msgGerman=null;

    @SerializedName("msg_ja")
    @Expose
    private String msgJapanese=null;

    @SerializedName("msg_fa")
    @Expose
    private String msgFarsi=null;

    /**
     * The title group mirrors the msg suffixes one for one, so a language added to one group needs
     * a matching field, key, constructor parameter and accessor in each of the other three for the
     * groups to stay parallel.
     */
    @SerializedName("title_en")
    @Expose
    private String titleEnglish=null;

    @SerializedName("title_zh")
    @Expose
    private String titleChina=null;

    @SerializedName("title_cai")
    @Expose
    private String titleIndiaCai=null;

    @SerializedName("title_nai")
    @Expose
    private String titleIndiaNai=null;

    @SerializedName("title_sai")
    @Expose
    private String titleIndiaSai=null;

    @SerializedName("title_es")
    @Expose
    private String titleSpanish=null;

    @SerializedName("title_ar")
    @Expose
    private String titleArabic=null;

    @SerializedName("title_fr")
    @Expose
    private String titleFrench=null;

    @SerializedName("title_ms")
    @Expose
    private String titleMalay=null;

    @SerializedName("title_ru")
    @Expose
    private String titleRussian=null;

    @SerializedName("title_bn")
    @Expose
    private String titleBengali=null;

    @SerializedName("title_pt")
    @Expose
    private String titlePortuguese=null;

    @SerializedName("title_pa")
    @Expose
    private String titlePunjabi=null;

    @SerializedName("title_de")
    @Expose
    private String titleGerman=null;

    @SerializedName("title_ja")
    @Expose
    private String titleJapanese=null;

    @SerializedName("title_fa")
    @Expose
    private String titleFarsi=null;

    /**
     * The accept group follows the same sixteen suffixes. Each text stays separate from its msg
     * and title counterparts, so a language can carry an accept text while its title is null.
     */
    @SerializedName("accept_en")
    @Expose
    private String acceptEnglish=null;

    @SerializedName("accept_zh")
    @Expose
    private String acceptChina=null;

    @SerializedName("accept_cai")
    @Expose
    private String acceptIndiaCai=null;

    @SerializedName("accept_nai")
    @Expose
    private String acceptIndiaNai=null;

    @SerializedName("accept_sai")
    @Expose
    private String acceptIndiaSai=null;

    @SerializedName("accept_es")
    @Expose
    private String acceptSpanish=null;

    @SerializedName("accept_ar")
    @Expose
    private  String acceptArabic=null;

    @SerializedName("accept_fr")
    @Expose
    private String acceptFrench=null;

    @SerializedName("accept_ms")
    @Expose
    private String acceptMalay=null;

    @SerializedName("accept_ru")
    @Expose
    private String acceptRussian=null;

    @SerializedName("accept_bn")
    @Expose
    private String acceptBengali=null;

    @SerializedName("accept_pt")
    @Expose
    private String acceptPortuguese=null;

    @SerializedName("accept_pa")
    @Expose
    private String acceptPunjabi=null;

    @SerializedName("accept_de")
    @Expose
    private String acceptGerman=null;

    @SerializedName("accept_ja")
    @Expose
    private String acceptJapanese=null;

    @SerializedName("accept_fa")
    @Expose
    private String acceptFarsi=null;

    /**
     * The deny group closes the per-language texts with the same suffix order. Any of these may be
     * null when the key was absent or the JSON value was null.
     */
    @SerializedName("deny_en")
    @Expose
    private String denyEnglish=null;

    @SerializedName("deny_zh")
    @Expose
    private String denyChina=null;

    @SerializedName("deny_cai")
    @Expose
    private String denyIndiaCai=null;

    @SerializedName("deny_nai")
    @Expose
    private String denyIndiaNai=null;

    @SerializedName("deny_sai")
    @Expose
    private String denyIndiaSai=null;

    @SerializedName("deny_es")
    @Expose
    private String denySpanish=null;

    @SerializedName("deny_ar")
    @Expose
    private String denyArabic=null;

    @SerializedName("deny_fr")
    @Expose
    private String denyFrench=null;

    @SerializedName("deny_ms")
    @Expose
    private String denyMalay=null;

    @SerializedName("deny_ru")
    @Expose
    private String denyRussian=null;

    @SerializedName("deny_bn")
    @Expose
    private String denyBengali=null;

    @SerializedName("deny_pt")
    @Expose
    private String denyPortuguese=null;

    @SerializedName("deny_pa")
    @Expose
    private String denyPunjabi=null;

    @SerializedName("deny_de")
    @Expose
    private String denyGerman=null;

    @SerializedName("deny_ja")
    @Expose
    private String denyJapanese=null;

    @SerializedName("deny_fa")
    @Expose
    private String denyFarsi=null;

    /**
     * createdAt and updatedAt are the last keys and remain unparsed strings, like date.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt=null;

    /**
     * With Gson's default settings a null field is left out of serialized output. An object
     * re-serialized after a partial parse therefore emits only the keys that carry values.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt=null;

/**
 * Stores all 102 arguments unchanged, nulls included. The order matches the fields except that
 * defultLang and then temp1, temp2 and temp3 come right after banner_time, whereas the fields
 * place temp1 to temp3 after colorOther. Every parameter is a String, so the compiler cannot catch
 * two arguments passed in swapped positions. Gson does not call this constructor when it reads
 * JSON.
 */
public Data(String packageID, String apiVersion, String appName, String marketName, String packageName, String versionCode, String versionName, String forceStatus, String buttonAcceptAction, String buttonDenyAction, String buttonNumber, String listForce, String dontForce, String ip, String date, String buttonAcceptUrl, String buttonDenyUrl, String isActive, String colorBackground, String colorPrimaryText, String colorSecondText, String colorOther, String app_id, String interstitial_id, String interstitial_status, String interstitial_time, String rewarded_video_id, String rewarded_video_status, String rewarded_video_time, String banner_id, String banner_status, String banner_time, String defultLang, String temp1, String temp2, String temp3, String msgEnglish, String msgChina, String msgIndiaCai, String msgIndiaNai, String msgIndiaSai, String msgSpanish, String msgArabic, String msgFrench, String msgMalay, String msgRussian, String msgBengali, String msgPortuguese, String msgPunjabi, String msgGerman, String msgJapanese, String msgFarsi, String titleEnglish, String titleChina, String titleIndiaCai, String titleIndiaNai, String titleIndiaSai, String titleSpanish, String titleArabic, String titleFrench, String titleMalay, String titleRussian, String titleBengali, String titlePortuguese, String titlePunjabi, String titleGerman, String titleJapanese, String titleFarsi, String acceptEnglish, String acceptChina, String acceptIndiaCai, String acceptIndiaNai, String acceptIndiaSai, String acceptSpanish, String acceptArabic, String acceptFrench, String acceptMalay, String acceptRussian, String acceptBengali, String acceptPortuguese, String acceptPunjabi, String acceptGerman, String acceptJapanese, String acceptFarsi, String denyEnglish, String denyChina, String denyIndiaCai, String denyIndiaNai, String denyIndiaSai, String denySpanish, String denyArabic, String denyFrench, String denyMalay, String denyRussian, String denyBengali, String denyPortuguese, String denyPunjabi, String denyGerman, String denyJapanese, String denyFarsi, String createdAt, String updatedAt) {
        this.packageID = packageID;
        this.apiVersion = apiVersion;
        this.appName = appName;
        this.marketName = marketName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.forceStatus = forceStatus;
        this.buttonAcceptAction = buttonAcceptAction;
        this.buttonDenyAction = buttonDenyAction;
        this.buttonNumber = buttonNumber;
        this.listForce = listForce;
        this.dontForce = dontForce;
        this.ip = ip;
        this.date = date;
        // ButtonAcceptUrl and ButtonDenyUrl are assigned without this. because the capitalized
        // field names differ from the lowercase parameters, so no parameter shadows them.
        ButtonAcceptUrl = buttonAcceptUrl;
        ButtonDenyUrl = buttonDenyUrl;
        this.isActive = isActive;
        this.colorBackground = colorBackground;
        this.colorPrimaryText = colorPrimaryText;
        this.colorSecondText = colorSecondText;
        this.colorOther = colorOther;
        this.app_id = app_id;
        this.interstitial_id = interstitial_id;
        this.interstitial_status = interstitial_status;
        this.interstitial_time = interstitial_time;
        this.rewarded_video_id = rewarded_video_id;
        this.rewarded_video_status = rewarded_video_status;
        this.rewarded_video_time = rewarded_video_time;
        this.banner_id = banner_id;
        this.banner_status = banner_status;
        this.banner_time = banner_time;
        // The parameter defultLang fills the field defult_lang, which maps to the JSON key
        // def_lang.
        this.defult_lang = defultLang;
        // The temp fields are assigned here, in constructor-parameter order. Each assignment is
        // independent, so the order of these statements has no effect on the result.
        this.temp1 = temp1;
        this.temp2 = temp2;
        this.temp3 = temp3;
        // The sixty-four per-language assignments run group by group (msg, title, accept, deny),
        // each group in the same suffix order as the parameter list.
        this.msgEnglish = msgEnglish;
        this.msgChina = msgChina;
        this.msgIndiaCai = msgIndiaCai;
        this.msgIndiaNai = msgIndiaNai;
        this.msgIndiaSai = msgIndiaSai;
        this.msgSpanish = msgSpanish;
        this.msgArabic = msgArabic;
        this.msgFrench = msgFrench;
        this.msgMalay = msgMalay;
        this.msgRussian = msgRussian;
        this.msgBengali = msgBengali;
        this.msgPortuguese = msgPortuguese;
        this.msgPunjabi = msgPunjabi;
        this.msgGerman = msgGerman;
        this.msgJapanese = msgJapanese;
        this.msgFarsi = msgFarsi;
        this.titleEnglish = titleEnglish;
        this.titleChina = titleChina;
        this.titleIndiaCai = titleIndiaCai;
        this.titleIndiaNai = titleIndiaNai;
        this.titleIndiaSai = titleIndiaSai;
        this.titleSpanish = titleSpanish;
        this.titleArabic = titleArabic;
        this.titleFrench = titleFrench;
        this.titleMalay = titleMalay;
        this.titleRussian = titleRussian;
        this.titleBengali = titleBengali;
        this.titlePortuguese = titlePortuguese;
        this.titlePunjabi = titlePunjabi;
        this.titleGerman = titleGerman;
        this.titleJapanese = titleJapanese;
        this.titleFarsi = titleFarsi;
        this.acceptEnglish = acceptEnglish;
        this.acceptChina = acceptChina;
        this.acceptIndiaCai = acceptIndiaCai;
        this.acceptIndiaNai = acceptIndiaNai;
        this.acceptIndiaSai = acceptIndiaSai;
        this.acceptSpanish = acceptSpanish;
        this.acceptArabic = acceptArabic;
        this.acceptFrench = acceptFrench;
        this.acceptMalay = acceptMalay;
        this.acceptRussian = acceptRussian;
        this.acceptBengali = acceptBengali;
        this.acceptPortuguese = acceptPortuguese;
        this.acceptPunjabi = acceptPunjabi;
        this.acceptGerman = acceptGerman;
        this.acceptJapanese = acceptJapanese;
        this.acceptFarsi = acceptFarsi;
        this.denyEnglish = denyEnglish;
        this.denyChina = denyChina;
        this.denyIndiaCai = denyIndiaCai;
        this.denyIndiaNai = denyIndiaNai;
        this.denyIndiaSai = denyIndiaSai;
        this.denySpanish = denySpanish;
        this.denyArabic = denyArabic;
        this.denyFrench = denyFrench;
        this.denyMalay = denyMalay;
        this.denyRussian = denyRussian;
        this.denyBengali = denyBengali;
        this.denyPortuguese = denyPortuguese;
        this.denyPunjabi = denyPunjabi;
        this.denyGerman = denyGerman;
        this.denyJapanese = denyJapanese;
        this.denyFarsi = denyFarsi;
        // The timestamps are assigned last as plain text, with no parsing or defaulting.
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Each getter returns the stored reference as is. The result is null when Gson found no key,
     * the JSON value was null, or a setter cleared it.
     */
    public String getPackageID() {
        return packageID;
    }

    /**
     * Each setter stores its argument without checks or trimming. Passing null clears the value,
     * and that key then drops out of default Gson output.
     */
    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * A version code comes back as text, so compare versions only after parsing. As strings,
     * "10".compareTo("9") is negative because '1' sorts before '9', which would rank version 10
     * below version 9.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getForceStatus() {
        return forceStatus;
    }

    public void setForceStatus(String forceStatus) {
        this.forceStatus = forceStatus;
    }

    public String getButtonAcceptAction() {
        return buttonAcceptAction;
    }

    public void setButtonAcceptAction(String buttonAcceptAction) {
        this.buttonAcceptAction = buttonAcceptAction;
    }

    public String getButtonDenyAction() {
        return buttonDenyAction;
    }

    public void setButtonDenyAction(String buttonDenyAction) {
        this.buttonDenyAction = buttonDenyAction;
    }

    /**
     * Integer.parseInt on this value throws NumberFormatException for null, an empty string or
     * text with stray characters such as "2 ". Parse inside a guard where a bad value must not
     * stop the caller.
     */
    public String getButtonNumber() {
        return buttonNumber;
    }

    public void setButtonNumber(String buttonNumber) {
        this.buttonNumber = buttonNumber;
    }

    public String getListForce() {
        return listForce;
    }

    public void setListForce(String listForce) {
        this.listForce = listForce;
    }

    public String getDontForce() {
        return dontForce;
    }

    public void setDontForce(String dontForce) {
        this.dontForce = dontForce;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the capitalized field ButtonAcceptUrl. The accessor name follows normal camel case
     * even though the field and its JSON key do not.
     */
    public String getButtonAcceptUrl() {
        return ButtonAcceptUrl;
    }

    /**
     * Writes the capitalized field through this.ButtonAcceptUrl. The lowercase parameter name
     * would not shadow it in any case.
     */
    public void setButtonAcceptUrl(String buttonAcceptUrl) {
        this.ButtonAcceptUrl = buttonAcceptUrl;
    }

    public String getButtonDenyUrl() {
        return ButtonDenyUrl;
    }

    public void setButtonDenyUrl(String buttonDenyUrl) {
        this.ButtonDenyUrl = buttonDenyUrl;
    }

    /**
     * Boolean.parseBoolean on this value returns true only for "true" in any letter case. A stored
     * "1" or "yes" gives false, and null gives false rather than throwing.
     */
    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getColorBackground() {
        return colorBackground;
    }

    public void setColorBackground(String colorBackground) {
        this.colorBackground = colorBackground;
    }

    public String getColorPrimaryText() {
        return colorPrimaryText;
    }

    public void setColorPrimaryText(String colorPrimaryText) {
        this.colorPrimaryText = colorPrimaryText;
    }

    public String getColorSecondText() {
        return colorSecondText;
    }

    public void setColorSecondText(String colorSecondText) {
        this.colorSecondText = colorSecondText;
    }

    public String getColorOther() {
        return colorOther;
    }

    public void setColorOther(String colorOther) {
        this.colorOther = colorOther;
    }

    /**
     * The temp accessors pass text through unchanged. This class reads nothing from these fields
     * and attaches no meaning to them.
     */
    public String getTemp1() {
        return temp1;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public String getTemp2() {
        return temp2;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public String getTemp3() {
        return temp3;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }



    /**
     * The underscore spelling of these accessor names mirrors the field names, so calls must use
     * getApp_id, not getAppId.
     */
    public String getApp_id() {
        return app_id;
    }
    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getInterstitial_id() {
        return interstitial_id;
    }

    public void setInterstitial_id(String interstitial_id) {
        this.interstitial_id = interstitial_id;
    }

    public String getInterstitial_status() {
        return interstitial_status;
    }

    public void setInterstitial_status(String interstitial_status) {
        this.interstitial_status = interstitial_status;
    }

    /**
     * The time is returned as text with no unit attached. A reader needs Long.parseLong or
     * similar, which fails on null or non-digit text.
     */
    public String getInterstitial_time() {
        return interstitial_time;
    }

    public void setInterstitial_time(String interstitial_time) {
        this.interstitial_time = interstitial_time;
    }

    public String getRewarded_video_id() {
        return rewarded_video_id;
    }

    public void setRewarded_video_id(String rewarded_video_id) {
        this.rewarded_video_id = rewarded_video_id;
    }

    public String getRewarded_video_status() {
        return rewarded_video_status;
    }

    public void setRewarded_video_status(String rewarded_video_status) {
        this.rewarded_video_status = rewarded_video_status;
    }

    public String getRewarded_video_time() {
        return rewarded_video_time;
    }

    public void setRewarded_video_time(String rewarded_video_time) {
        this.rewarded_video_time = rewarded_video_time;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getBanner_status() {
        return banner_status;
    }

    public void setBanner_status(String banner_status) {
        this.banner_status = banner_status;
    }

    public String getBanner_time() {
        return banner_time;
    }

    public void setBanner_time(String banner_time) {
        this.banner_time = banner_time;
    }

    /**
     * Reads defult_lang, the value that came from the JSON key def_lang.
     */
    public String getDefult_lang() {
        return defult_lang;
    }
    /**
     * Replaces the value written back out under def_lang. Null removes that key from default Gson
     * output.
     */
    public void setDefult_lang(String defult_lang) {
        this.defult_lang = defult_lang;
    }

    /**
     * Each per-language getter returns only its own field, with no fallback here. A missing
     * translation comes back null rather than being replaced by another language's text.
     */
    public String getMsgEnglish() {
        return msgEnglish;
    }

    public void setMsgEnglish(String msgEnglish) {
        this.msgEnglish = msgEnglish;
    }

    public String getMsgChina() {
        return msgChina;
    }

    public void setMsgChina(String msgChina) {
        this.msgChina = msgChina;
    }

    public String getMsgIndiaCai() {
        return msgIndiaCai;
    }

    public void setMsgIndiaCai(String msgIndiaCai) {
        this.msgIndiaCai = msgIndiaCai;
    }

    public String getMsgIndiaNai() {
        return msgIndiaNai;
    }

    public void setMsgIndiaNai(String msgIndiaNai) {
        this.msgIndiaNai = msgIndiaNai;
    }

    public String getMsgIndiaSai() {
        return msgIndiaSai;
    }

    public void setMsgIndiaSai(String msgIndiaSai) {
        this.msgIndiaSai = msgIndiaSai;
    }

    public String getMsgSpanish() {
        return msgSpanish;
    }

    public void setMsgSpanish(String msgSpanish) {
        this.msgSpanish = msgSpanish;
    }

    public String getMsgArabic() {
        return msgArabic;
    }

    public void setMsgArabic(String msgArabic) {
        this.msgArabic = msgArabic;
    }

    public String getMsgFrench() {
        return msgFrench;
    }

    public void setMsgFrench(String msgFrench) {
        this.msgFrench = msgFrench;
    }

    public String getMsgMalay() {
        return msgMalay;
    }

    public void setMsgMalay(String msgMalay) {
        this.msgMalay = msgMalay;
    }

    public String getMsgRussian() {
        return msgRussian;
    }

    public void setMsgRussian(String msgRussian) {
        this.msgRussian = msgRussian;
    }

    public String getMsgBengali() {
        return msgBengali;
    }

    public void setMsgBengali(String msgBengali) {
        this.msgBengali = msgBengali;
    }

    public String getMsgPortuguese() {
        return msgPortuguese;
    }

    public void setMsgPortuguese(String msgPortuguese) {
        this.msgPortuguese = msgPortuguese;
    }

    public String getMsgPunjabi() {
        return msgPunjabi;
    }

    public void setMsgPunjabi(String msgPunjabi) {
        this.msgPunjabi = msgPunjabi;
    }

    public String getMsgGerman() {
        return msgGerman;
    }

    public void setMsgGerman(String msgGerman) {
        this.msgGerman = msgGerman;
    }

    public String getMsgJapanese() {
        return msgJapanese;
    }

    public void setMsgJapanese(String msgJapanese) {
        this.msgJapanese = msgJapanese;
    }

    public String getMsgFarsi() {
        return msgFarsi;
    }

    public void setMsgFarsi(String msgFarsi) {
        this.msgFarsi = msgFarsi;
    }

    /**
     * Title getters behave like the msg getters: one field each, returned as is, null when absent.
     */
    public String getTitleEnglish() {
        return titleEnglish;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }

    public String getTitleChina() {
        return titleChina;
    }

    public void setTitleChina(String titleChina) {
        this.titleChina = titleChina;
    }

    public String getTitleIndiaCai() {
        return titleIndiaCai;
    }

    public void setTitleIndiaCai(String titleIndiaCai) {
        this.titleIndiaCai = titleIndiaCai;
    }

    public String getTitleIndiaNai() {
        return titleIndiaNai;
    }

    public void setTitleIndiaNai(String titleIndiaNai) {
        this.titleIndiaNai = titleIndiaNai;
    }

    public String getTitleIndiaSai() {
        return titleIndiaSai;
    }

    public void setTitleIndiaSai(String titleIndiaSai) {
        this.titleIndiaSai = titleIndiaSai;
    }

    public String getTitleSpanish() {
        return titleSpanish;
    }

    public void setTitleSpanish(String titleSpanish) {
        this.titleSpanish = titleSpanish;
    }

    public String getTitleArabic() {
        return titleArabic;
    }

    public void setTitleArabic(String titleArabic) {
        this.titleArabic = titleArabic;
    }

    public String getTitleFrench() {
        return titleFrench;
    }

    public void setTitleFrench(String titleFrench) {
        this.titleFrench = titleFrench;
    }

    public String getTitleMalay() {
        return titleMalay;
    }

    public void setTitleMalay(String titleMalay) {
        this.titleMalay = titleMalay;
    }

    public String getTitleRussian() {
        return titleRussian;
    }

    public void setTitleRussian(String titleRussian) {
        this.titleRussian = titleRussian;
    }

    public String getTitleBengali() {
        return titleBengali;
    }

    public void setTitleBengali(String titleBengali) {
        this.titleBengali = titleBengali;
    }

    public String getTitlePortuguese() {
        return titlePortuguese;
    }

    public void setTitlePortuguese(String titlePortuguese) {
        this.titlePortuguese = titlePortuguese;
    }

    public String getTitlePunjabi() {
        return titlePunjabi;
    }

    public void setTitlePunjabi(String titlePunjabi) {
        this.titlePunjabi = titlePunjabi;
    }

    public String getTitleGerman() {
        return titleGerman;
    }

    public void setTitleGerman(String titleGerman) {
        this.titleGerman = titleGerman;
    }

    public String getTitleJapanese() {
        return titleJapanese;
    }

    public void setTitleJapanese(String titleJapanese) {
        this.titleJapanese = titleJapanese;
    }

    public String getTitleFarsi() {
        return titleFarsi;
    }

    public void setTitleFarsi(String titleFarsi) {
        this.titleFarsi = titleFarsi;
    }

    /**
     * Accept getters likewise return their single field, with no fallback to another language.
     */
    public String getAcceptEnglish() {
        return acceptEnglish;
    }

    public void setAcceptEnglish(String acceptEnglish) {
        this.acceptEnglish = acceptEnglish;
    }

    public String getAcceptChina() {
        return acceptChina;
    }

    public void setAcceptChina(String acceptChina) {
        this.acceptChina = acceptChina;
    }

    public String getAcceptIndiaCai() {
        return acceptIndiaCai;
    }

    public void setAcceptIndiaCai(String acceptIndiaCai) {
        this.acceptIndiaCai = acceptIndiaCai;
    }

    public String getAcceptIndiaNai() {
        return acceptIndiaNai;
    }

    public void setAcceptIndiaNai(String acceptIndiaNai) {
        this.acceptIndiaNai = acceptIndiaNai;
    }

    public String getAcceptIndiaSai() {
        return acceptIndiaSai;
    }

    public void setAcceptIndiaSai(String acceptIndiaSai) {
        this.acceptIndiaSai = acceptIndiaSai;
    }

    public String getAcceptSpanish() {
        return acceptSpanish;
    }

    public void setAcceptSpanish(String acceptSpanish) {
        this.acceptSpanish = acceptSpanish;
    }

    public String getAcceptArabic() {
        return acceptArabic;
    }

    public void setAcceptArabic(String acceptArabic) {
        this.acceptArabic = acceptArabic;
    }

    public String getAcceptFrench() {
        return acceptFrench;
    }

    public void setAcceptFrench(String acceptFrench) {
        this.acceptFrench = acceptFrench;
    }

    public String getAcceptMalay() {
        return acceptMalay;
    }

    public void setAcceptMalay(String acceptMalay) {
        this.acceptMalay = acceptMalay;
    }

    public String getAcceptRussian() {
        return acceptRussian;
    }

    public void setAcceptRussian(String acceptRussian) {
        this.acceptRussian = acceptRussian;
    }

    public String getAcceptBengali() {
        return acceptBengali;
    }

    public void setAcceptBengali(String acceptBengali) {
        this.acceptBengali = acceptBengali;
    }

    public String getAcceptPortuguese() {
        return acceptPortuguese;
    }

    public void setAcceptPortuguese(String acceptPortuguese) {
        this.acceptPortuguese = acceptPortuguese;
    }

    public String getAcceptPunjabi() {
        return acceptPunjabi;
    }

    public void setAcceptPunjabi(String acceptPunjabi) {
        this.acceptPunjabi = acceptPunjabi;
    }

    public String getAcceptGerman() {
        return acceptGerman;
    }

    public void setAcceptGerman(String acceptGerman) {
        this.acceptGerman = acceptGerman;
    }

    public String getAcceptJapanese() {
        return acceptJapanese;
    }

    public void setAcceptJapanese(String acceptJapanese) {
        this.acceptJapanese = acceptJapanese;
    }

    public String getAcceptFarsi() {
        return acceptFarsi;
    }

    public void setAcceptFarsi(String acceptFarsi) {
        this.acceptFarsi = acceptFarsi;
    }

    /**
     * Deny getters likewise return their single field, with no fallback to another language.
     */
    public String getDenyEnglish() {
        return denyEnglish;
    }

    public void setDenyEnglish(String denyEnglish) {
        this.denyEnglish = denyEnglish;
    }

    public String getDenyChina() {
        return denyChina;
    }

    public void setDenyChina(String denyChina) {
        this.denyChina = denyChina;
    }

    public String getDenyIndiaCai() {
        return denyIndiaCai;
    }

    public void setDenyIndiaCai(String denyIndiaCai) {
        this.denyIndiaCai = denyIndiaCai;
    }

    public String getDenyIndiaNai() {
        return denyIndiaNai;
    }

    public void setDenyIndiaNai(String denyIndiaNai) {
        this.denyIndiaNai = denyIndiaNai;
    }

    public String getDenyIndiaSai() {
        return denyIndiaSai;
    }

    public void setDenyIndiaSai(String denyIndiaSai) {
        this.denyIndiaSai = denyIndiaSai;
    }

    public String getDenySpanish() {
        return denySpanish;
    }

    public void setDenySpanish(String denySpanish) {
        this.denySpanish = denySpanish;
    }

    public String getDenyArabic() {
        return denyArabic;
    }

    public void setDenyArabic(String denyArabic) {
        this.denyArabic = denyArabic;
    }

    public String getDenyFrench() {
        return denyFrench;
    }

    public void setDenyFrench(String denyFrench) {
        this.denyFrench = denyFrench;
    }

    public String getDenyMalay() {
        return denyMalay;
    }

    public void setDenyMalay(String denyMalay) {
        this.denyMalay = denyMalay;
    }

    public String getDenyRussian() {
        return denyRussian;
    }

    public void setDenyRussian(String denyRussian) {
        this.denyRussian = denyRussian;
    }

    public String getDenyBengali() {
        return denyBengali;
    }

    public void setDenyBengali(String denyBengali) {
        this.denyBengali = denyBengali;
    }

    public String getDenyPortuguese() {
        return denyPortuguese;
    }

    public void setDenyPortuguese(String denyPortuguese) {
        this.denyPortuguese = denyPortuguese;
    }

    public String getDenyPunjabi() {
        return denyPunjabi;
    }

    public void setDenyPunjabi(String denyPunjabi) {
        this.denyPunjabi = denyPunjabi;
    }

    public String getDenyGerman() {
        return denyGerman;
    }

    public void setDenyGerman(String denyGerman) {
        this.denyGerman = denyGerman;
    }

    public String getDenyJapanese() {
        return denyJapanese;
    }

    public void setDenyJapanese(String denyJapanese) {
        this.denyJapanese = denyJapanese;
    }

    public String getDenyFarsi() {
        return denyFarsi;
    }

    public void setDenyFarsi(String denyFarsi) {
        this.denyFarsi = denyFarsi;
    }

    /**
     * Returns the timestamp exactly as received. Two values can be ordered correctly only after
     * parsing them with a matching format.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Accepts any text, so a value in a different format from the one received is stored and later
     * serialized unchanged.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    /**
     * Each with-method assigns its field and then returns this, the same object rather than a new
     * one. A chain such as d.withAppName("a").withIp("b") therefore modifies d itself, and every
     * other holder of that reference sees the change. No synchronization is used, so sharing an
     * instance across threads while chaining on it leaves the visible state unspecified.
     */
    public Data withPackageID(String packageID) {
        this.packageID = packageID;
        return this;
    }

    public Data withApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
        return this;
    }

    public Data withAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public Data withMarketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public Data withPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public Data withVersionCode(String versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public Data withVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public Data withForceStatus(String forceStatus) {
        this.forceStatus = forceStatus;
        return this;
    }

    /**
     * Among the button settings, only the accept URL has a with-method here. buttonAcceptAction,
     * buttonDenyAction, buttonNumber and ButtonDenyUrl change through their set methods or the
     * constructor.
     */
    public Data withButtonAcceptUrl(String buttonAcceptUrl) {
        this.ButtonAcceptUrl = buttonAcceptUrl;
        return this;
    }

    public Data withListForce(String listForce) {
        this.listForce = listForce;
        return this;
    }

    public Data withDontForce(String dontForce) {
        this.dontForce = dontForce;
        return this;
    }

    public Data withIp(String ip) {
        this.ip = ip;
        return this;
    }

    public Data withDate(String date) {
        this.date = date;
        return this;
    }

    /**
     * Stores the flag as text, so a chain passing "false" sets the string "false", not a boolean.
     */
    public Data withIsActive(String isActive) {
        this.isActive = isActive;
        return this;
    }

    public Data withColorBackground(String colorBackground) {
        this.colorBackground = colorBackground;
        return this;
    }

    public Data withColorPrimaryText(String colorPrimaryText) {
        this.colorPrimaryText = colorPrimaryText;
        return this;
    }

    public Data withColorSecondText(String colorSecondText) {
        this.colorSecondText = colorSecondText;
        return this;
    }

    public Data withColorOther(String colorOther) {
        this.colorOther = colorOther;
        return this;
    }

    /**
     * The temp with-methods behave like the setters, and a null argument again clears the value.
     */
    public Data withTemp1(String temp1) {
        this.temp1 = temp1;
        return this;
    }

    public Data withTemp2(String temp2) {
        this.temp2 = temp2;
        return this;
    }

    public Data withTemp3(String temp3) {
        this.temp3 = temp3;
        return this;
    }


    /**
     * Among the ad-related fields, app_id and interstitial_id are the two with chainable forms.
     * The status and time fields and all banner and rewarded_video fields use their setters.
     */
    public Data withApp_id(String app_id) {
        this.app_id = app_id;
        return this;
    }

    public Data withInterstitial_id(String interstitial_id) {
        this.interstitial_id = interstitial_id;
        return this;
    }


    /**
     * The msg, title, accept and deny groups each have a with-method for every one of the sixteen
     * suffixes, so a whole group can be filled in one chain on a single instance.
     */
    public Data withMsgEnglish(String msgEnglish) {
        this.msgEnglish = msgEnglish;
        return this;
    }

    public Data withMsgChina(String msgChina) {
        this.msgChina = msgChina;
        return this;
    }

    public Data withMsgIndiaCai(String msgIndiaCai) {
        this.msgIndiaCai = msgIndiaCai;
        return this;
    }

    public Data withMsgIndiaNai(String msgIndiaNai) {
        this.msgIndiaNai = msgIndiaNai;
        return this;
    }

    public Data withMsgIndiaSai(String msgIndiaSai) {
        this.msgIndiaSai = msgIndiaSai;
        return this;
    }

    public Data withMsgSpanish(String msgSpanish) {
        this.msgSpanish = msgSpanish;
        return this;
    }

    public Data withMsgArabic(String msgArabic) {
        this.msgArabic = msgArabic;
        return this;
    }

    public Data withMsgFrench(String msgFrench) {
        this.msgFrench = msgFrench;
        return this;
    }

    public Data withMsgMalay(String msgMalay) {
        this.msgMalay = msgMalay;
        return this;
    }

    public Data withMsgRussian(String msgRussian) {
        this.msgRussian = msgRussian;
        return this;
    }

    public Data withMsgBengali(String msgBengali) {
        this.msgBengali = msgBengali;
        return this;
    }

    public Data withMsgPortuguese(String msgPortuguese) {
        this.msgPortuguese = msgPortuguese;
        return this;
    }

    public Data withMsgPunjabi(String msgPunjabi) {
        this.msgPunjabi = msgPunjabi;
        return this;
    }

    public Data withMsgGerman(String msgGerman) {
        this.msgGerman = msgGerman;
        return this;
    }

    public Data withMsgJapanese(String msgJapanese) {
        this.msgJapanese = msgJapanese;
        return this;
    }

    public Data withMsgFarsi(String msgFarsi) {
        this.msgFarsi = msgFarsi;
        return this;
    }

    /**
     * The title with-methods follow the same suffix order as the fields, which makes a chain easy
     * to check against the declarations above.
     */
    public Data withTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
        return this;
    }

    public Data withTitleChina(String titleChina) {
        this.titleChina = titleChina;
        return this;
    }

    public Data withTitleIndiaCai(String titleIndiaCai) {
        this.titleIndiaCai = titleIndiaCai;
        return this;
    }

    public Data withTitleIndiaNai(String titleIndiaNai) {
        this.titleIndiaNai = titleIndiaNai;
        return this;
    }

    public Data withTitleIndiaSai(String titleIndiaSai) {
        this.titleIndiaSai = titleIndiaSai;
        return this;
    }

    public Data withTitleSpanish(String titleSpanish) {
        this.titleSpanish = titleSpanish;
        return this;
    }

    public Data withTitleArabic(String titleArabic) {
        this.titleArabic = titleArabic;
        return this;
    }

    public Data withTitleFrench(String titleFrench) {
        this.titleFrench = titleFrench;
        return this;
    }

    public Data withTitleMalay(String titleMalay) {
        this.titleMalay = titleMalay;
        return this;
    }

    public Data withTitleRussian(String titleRussian) {
        this.titleRussian = titleRussian;
        return this;
    }

    public Data withTitleBengali(String titleBengali) {
        this.titleBengali = titleBengali;
        return this;
    }

    public Data withTitlePortuguese(String titlePortuguese) {
        this.titlePortuguese = titlePortuguese;
        return this;
    }

    public Data withTitlePunjabi(String titlePunjabi) {
        this.titlePunjabi = titlePunjabi;
        return this;
    }

    public Data withTitleGerman(String titleGerman) {
        this.titleGerman = titleGerman;
        return this;
    }

    public Data withTitleJapanese(String titleJapanese) {
        this.titleJapanese = titleJapanese;
        return this;
    }

    public Data withTitleFarsi(String titleFarsi) {
        this.titleFarsi = titleFarsi;
        return this;
    }

    /**
     * The accept with-methods overwrite any text already stored for that language without merging.
     */
    public Data withAcceptEnglish(String acceptEnglish) {
        this.acceptEnglish = acceptEnglish;
        return this;
    }

    public Data withAcceptChina(String acceptChina) {
        this.acceptChina = acceptChina;
        return this;
    }

    public Data withAcceptIndiaCai(String acceptIndiaCai) {
        this.acceptIndiaCai = acceptIndiaCai;
        return this;
    }

    public Data withAcceptIndiaNai(String acceptIndiaNai) {
        this.acceptIndiaNai = acceptIndiaNai;
        return this;
    }

    public Data withAcceptIndiaSai(String acceptIndiaSai) {
        this.acceptIndiaSai = acceptIndiaSai;
        return this;
    }

    public Data withAcceptSpanish(String acceptSpanish) {
        this.acceptSpanish = acceptSpanish;
        return this;
    }

    public Data withAcceptArabic(String acceptArabic) {
        this.acceptArabic = acceptArabic;
        return this;
    }

    public Data withAcceptFrench(String acceptFrench) {
        this.acceptFrench = acceptFrench;
        return this;
    }

    public Data withAcceptMalay(String acceptMalay) {
        this.acceptMalay = acceptMalay;
        return this;
    }

    public Data withAcceptRussian(String acceptRussian) {
        this.acceptRussian = acceptRussian;
        return this;
    }

    public Data withAcceptBengali(String acceptBengali) {
        this.acceptBengali = acceptBengali;
        return this;
    }

    public Data withAcceptPortuguese(String acceptPortuguese) {
        this.acceptPortuguese = acceptPortuguese;
        return this;
    }

    public Data withAcceptPunjabi(String acceptPunjabi) {
        this.acceptPunjabi = acceptPunjabi;
        return this;
    }

    public Data withAcceptGerman(String acceptGerman) {
        this.acceptGerman = acceptGerman;
        return this;
    }

    public Data withAcceptJapanese(String acceptJapanese) {
        this.acceptJapanese = acceptJapanese;
        return this;
    }

    public Data withAcceptFarsi(String acceptFarsi) {
        this.acceptFarsi = acceptFarsi;
        return this;
    }

    /**
     * The deny with-methods close the per-language chainable forms. Each one touches only its own
     * field.
     */
    public Data withDenyEnglish(String denyEnglish) {
        this.denyEnglish = denyEnglish;
        return this;
    }

    public Data withDenyChina(String denyChina) {
        this.denyChina = denyChina;
        return this;
    }

    public Data withDenyIndiaCai(String denyIndiaCai) {
        this.denyIndiaCai = denyIndiaCai;
        return this;
    }

    public Data withDenyIndiaNai(String denyIndiaNai) {
        this.denyIndiaNai = denyIndiaNai;
        return this;
    }

    public Data withDenyIndiaSai(String denyIndiaSai) {
        this.denyIndiaSai = denyIndiaSai;
        return this;
    }

    public Data withDenySpanish(String denySpanish) {
        this.denySpanish = denySpanish;
        return this;
    }

    public Data withDenyArabic(String denyArabic) {
        this.denyArabic = denyArabic;
        return this;
    }

    public Data withDenyFrench(String denyFrench) {
        this.denyFrench = denyFrench;
        return this;
    }

    public Data withDenyMalay(String denyMalay) {
        this.denyMalay = denyMalay;
        return this;
    }

    public Data withDenyRussian(String denyRussian) {
        this.denyRussian = denyRussian;
        return this;
    }

    public Data withDenyBengali(String denyBengali) {
        this.denyBengali = denyBengali;
        return this;
    }

    public Data withDenyPortuguese(String denyPortuguese) {
        this.denyPortuguese = denyPortuguese;
        return this;
    }

    public Data withDenyPunjabi(String denyPunjabi) {
        this.denyPunjabi = denyPunjabi;
        return this;
    }

    public Data withDenyGerman(String denyGerman) {
        this.denyGerman = denyGerman;
        return this;
    }

    public Data withDenyJapanese(String denyJapanese) {
        this.denyJapanese = denyJapanese;
        return this;
    }

    public Data withDenyFarsi(String denyFarsi) {
        this.denyFarsi = denyFarsi;
        return this;
    }

    /**
     * Sets the timestamp text without checking its format and returns the same instance for
     * further chaining.
     */
    public Data withCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * The last chainable setter returns this like the others. Ending a chain here still leaves the
     * caller holding the original object, not a copy.
     */
    public Data withUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

}
