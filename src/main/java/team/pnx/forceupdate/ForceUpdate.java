/*
 * Public entry point for the force-update check. The constructor keeps the activity and stores the
 * API address in Force's static field. Each checkForce or getForce starts a new thread, drops the
 * call when a required argument is null, lowercases the market name and hands the work to a fresh
 * Force. The checkForce overloads that take a Language convert it to a short code and set it on
 * that Force first. The nested enums turn outside strings into fixed values and fall back to a
 * default for unknown text.
 */
package team.pnx.forceupdate;

import android.app.Activity;

public class ForceUpdate {

    /**
     * The activity that every checkForce overload passes on for storing the reply and showing the
     * dialog; the getForce overloads never use it.
     */
    Activity activity;

    public ForceUpdate(Activity activity, String api) {
        this.activity = activity;
        // Force.api is static, so creating another ForceUpdate with a different address changes it
        // for all later calls from any instance.
        Force.setApi(api);
    }


    /**
     * Maps a Language to the code given to Force.setLanguage, e.g. FARSI gives fa and INDIA_NAI
     * gives nai. Null, a constant with no case and any exception all give en.
     */
    private String getLang(Language lang) {

        // Null is handled before the switch because switching on a null enum throws.
        if (lang == null) {
            return "en";
        } else {
            try {
                switch (lang) {
                    case ENGLISH:
                        return "en";
                    case FARSI:
                        return "fa";
                    case CHINA:
                        return "zh";
                    case INDIA_NAI:
                        return "nai";
                    case INDIA_CAI:
                        return "cai";
                    case INDIA_SAI:
                        return "sai";
                    case SPANISH:
                        return "es";
                    case ARABIC:
                        return "ar";
                    case FRENCH:
                        return "fr";
                    case MALAY:
                        return "ms";
                    case RUSSIAN:
                        return "ru";
                    case BENGALI:
                        return "bn";
                    case PUNJABI:
                        return "pa";
                    case PORTUGUESE:
                        return "pt";
                    case GERMAN:
                        return "de";
                    case JAPANESE:
                        return "ja";
                    default:
                        return "en";
                }
            } catch (Exception e) {
                return "en";

            }
        }
    }

    /**
     * @param packageName ---> application packageid
     * @param code        ---> version code of the application
     * @param marketName  ---> your application/MarketName
     * @see  //===== MarketName =======>>>>>>>             GOOGLE ,  MYKET , BAZAAR   =          MarketName.find("string").toString
     * @see //===== ButtonNumber =======>>>>>>>             one , two   =    ButtonNumber.find("string").toString
     * @see //===== ButtonAction =======>>>>>>>             closeapp , continueapp , link   =   ButtonAction.find("string").toString
     * @see //===== IsActive =======>>>>>>>            true , false    =   IsActive.find("string").toString
     * @see //===== ForceStatus =======>>>>>>>             nothing , once , perday , perlogin , fix    =    ForceStatus.find("string").toString
     */
    public void checkForce(String packageName, final int code, final MarketName marketName) {
        // The method returns at once. The thread only enqueues the request, so the reply arrives
        // later through Force's callback; a null packageName or marketName makes the call do
        // nothing and gives no signal.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (packageName != null && marketName != null) {
                        // Market names are lowercased before use, e.g. GOOGLE becomes google, so
                        // the server key ends in _google.
                        new Force().checkForce(activity, packageName, code, marketName.toString().toLowerCase());
                    }
                } catch (Exception e) {
                    // Any exception, not only a null one, is replaced by this
                    // NullPointerException. It is thrown on the worker thread and never reaches
                    // the caller of checkForce.
                    throw new NullPointerException("some value is null");
                }
            }
        }).start();
    }

    /**
     * @param packageName ---> application packageid
     * @param marketName  ---> your application/MarketName
     * @see  ///===== MarketName =======>>>>>>>             GOOGLE , MYKET , BAZAAR =          MarketName.find("string").toString
     * @see //===== ButtonNumber =======>>>>>>>             one , two   =    ButtonNumber.find("string").toString
     * @see //===== ButtonAction =======>>>>>>>             closeapp , continueapp , link   =   ButtonAction.find("string").toString
     * @see //===== IsActive =======>>>>>>>            true , false    =   IsActive.find("string").toString
     * @see //===== ForceStatus =======>>>>>>>             nothing , once , perday , perlogin , fix    =    ForceStatus.find("string").toString
     */
    public void getForce(final String packageName, final MarketName marketName, final ForceListener listener) {
        // Needs packageName, marketName and listener all non-null; otherwise nothing is sent and
        // no callback follows.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (packageName != null && marketName != null && listener != null) {
                        // No activity or version code is passed, so this path only reports the
                        // reply and never stores it or shows a dialog.
                        new Force().getForce(packageName, marketName.toString().toLowerCase(), listener);
                    }
                } catch (Exception e) {
                    throw new NullPointerException("some value is null");
                }
            }
        }).start();
    }

    /**
     * @param packageName ---> application packageid
     * @param code        ---> version code of the application
     * @param marketName  ---> your application/MarketName
     * @param listener    ---> this listener return model from server
     * @see  //===== MarketName =======>>>>>>>             GOOGLE , MYKET , BAZAAR =          MarketName.find("string").toString
     * @see //===== ButtonNumber =======>>>>>>>             one , two   =    ButtonNumber.find("string").toString
     * @see //===== ButtonAction =======>>>>>>>             closeapp , continueapp , link   =   ButtonAction.find("string").toString
     * @see //===== IsActive =======>>>>>>>            true , false    =   IsActive.find("string").toString
     * @see //===== ForceStatus =======>>>>>>>             nothing , once , perday , perlogin , fix    =    ForceStatus.find("string").toString
     */
    public void checkForce(final String packageName, final int code, final MarketName marketName, final ForceListener listener) {
        // Works like the plain checkForce but also requires a non-null listener, which Force
        // informs of the reply or the failure.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (packageName != null && marketName != null && listener != null) {
                        new Force().checkForce(activity, packageName, code, marketName.toString().toLowerCase(), listener);
                    }
                } catch (Exception e) {
                    // Only exceptions thrown while starting the call land here; errors during the
                    // later reply are handled inside Force's callbacks.
                    throw new NullPointerException("some value is null");
                }
            }
        }).start();
    }

    /**
     * @param packageName ---> application packageid
     * @param marketName  ---> your application/MarketName
     * @param listener    ---> this listener return model from server
     * @see  //===== MarketName =======>>>>>>>             GOOGLE , MYKET , BAZAAR =          MarketName.find("string").toString
     * @see //===== ButtonNumber =======>>>>>>>             one , two   =    ButtonNumber.find("string").toString
     * @see //===== ButtonAction =======>>>>>>>             closeapp , continueapp , link   =   ButtonAction.find("string").toString
     * @see //===== IsActive =======>>>>>>>            true , false    =   IsActive.find("string").toString
     * @see //===== ForceStatus =======>>>>>>>             nothing , once , perday , perlogin , fix    =    ForceStatus.find("string").toString
     */
    public void getForce(final String packageName, final MarketName marketName, final RetrofitForceListener listener) {
        // Hands the raw Retrofit response to the listener; nothing is stored or shown on this
        // path.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (packageName != null && marketName != null && listener != null) {
                        new Force().getForce(packageName, marketName.toString().toLowerCase(), listener);
                    }
                } catch (Exception e) {
                    throw new NullPointerException("some value is null");
                }
            }
        }).start();
    }


    /**
     * @param packageName ---> application packageid
     * @param code        ---> version code of the application
     * @param marketName  ---> your application/MarketName
     * @param listener    ---> this listener return model from server
     * @param language    ---> dialog language, null falls back to English
     * @see  //===== MarketName =======>>>>>>>             GOOGLE , MYKET , BAZAAR =          MarketName.find("string").toString
     * @see //===== ButtonNumber =======>>>>>>>             one , two   =    ButtonNumber.find("string").toString
     * @see //===== ButtonAction =======>>>>>>>             closeapp , continueapp , link   =   ButtonAction.find("string").toString
     * @see //===== IsActive =======>>>>>>>            true , false    =   IsActive.find("string").toString
     * @see //===== ForceStatus =======>>>>>>>             nothing , once , perday , perlogin , fix    =    ForceStatus.find("string").toString
     */
    public void checkForce(final String packageName, final int code, final MarketName marketName, final Language language, final ForceListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (packageName != null && marketName != null && listener != null) {
                        Force force = new Force();
                        // The language is set before checkForce so that codes already holds it
                        // when the asynchronous reply shows the dialog.
                        force.setLanguage(getLang(language));
                        force.checkForce(activity, packageName, code, marketName.toString().toLowerCase(), listener);
                    }
                } catch (Exception e) {
                    throw new NullPointerException("some value is null");
                }
            }
        }).start();
    }

    /**
     * @param packageName ---> application packageid
     * @param code        ---> version code of the application
     * @param marketName  ---> your application/MarketName
     * @param language    ---> dialog language, null falls back to English
     */
    public void checkForce(final String packageName, final int code, final MarketName marketName, final Language language) {
        // Works like the five-argument checkForce with a language, but needs no listener and
        // checks only packageName and marketName for null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (packageName != null && marketName != null) {
                        Force force = new Force();
                        force.setLanguage(getLang(language));
                        force.checkForce(activity, packageName, code, marketName.toString().toLowerCase());
                    }
                } catch (Exception e) {
                    throw new NullPointerException("some value is null");

                }
            }
        }).start();
    }

    /**
     * Markets whose lowercased text becomes the suffix of the server key; toString gives the
     * upper-case text, e.g. BAZAAR.
     */
    public enum MarketName {
        GOOGLE("GOOGLE"), MYKET("MYKET"), BAZAAR("BAZAAR");
        private final String text;

        MarketName(final String value) {
            this.text = value;
        }


        /**
         * Matches regardless of case, e.g. myket gives MYKET. Any other text gives GOOGLE, and a
         * null argument throws from toUpperCase, as in every find method here.
         */
        public static MarketName find(String type) {
            MarketName typ = MarketName.GOOGLE;
            switch (type.toUpperCase()) {
                case "GOOGLE":
                    typ = MarketName.GOOGLE;
                    break;
                case "MYKET":
                    typ = MarketName.MYKET;
                    break;
                case "BAZAAR":
                    typ = MarketName.BAZAAR;
                    break;
                default:
                    typ = MarketName.GOOGLE;
                    break;
            }
            return typ;
        }

        /**
         * The text equals the constant's name, so this returns the same string as name().
         */
        public String toString() {
            return text;
        }
    }

    /**
     * Dialog languages; getLang turns each one into the code sent to Force, and toString gives the
     * constant's own name.
     */
    public enum Language {
        ENGLISH("ENGLISH"), FARSI("FARSI"),
        CHINA("CHINA"), INDIA_CAI("INDIA_CAI"),
        INDIA_NAI("INDIA_NAI"), INDIA_SAI("INDIA_SAI"),
        SPANISH("SPANISH"), ARABIC("ARABIC"),
        FRENCH("FRENCH"), MALAY("MALAY"),
        RUSSIAN("RUSSIAN"), BENGALI("BENGALI"),
        PORTUGUESE("PORTUGUESE"), PUNJABI("PUNJABI"),
        GERMAN("GERMAN"), JAPANESE("JAPANESE");

        private final String text;

        Language(final String value) {
            this.text = value;
        }


        /**
         * Case-insensitive lookup, e.g. farsi gives FARSI; unknown text gives ENGLISH.
         */
        public static Language find(String value) {

            switch (value.toUpperCase()) {
                case "ENGLISH":
                    return ENGLISH;
                case "CHINA":
                    return CHINA;
                case "INDIA_CAI":
                    return INDIA_CAI;
                case "INDIA_NAI":
                    return INDIA_NAI;
                case "INDIA_SAI":
                    return INDIA_SAI;
                case "SPANISH":
                    return SPANISH;
                case "ARABIC":
                    return ARABIC;
                case "FRENCH":
                    return FRENCH;
                case "MALAY":
                    return MALAY;
                case "RUSSIAN":
                    return RUSSIAN;
                case "BENGALI":
                    return BENGALI;
                case "PUNJABI":
                    return PUNJABI;
                case "PORTUGUESE":
                    return PORTUGUESE;
                case "GERMAN":
                    return GERMAN;
                case "JAPANESE":
                    return JAPANESE;
                case "FARSI":
                    return FARSI;
                default:
                    return ENGLISH;
            }


        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Text values one and two, matched by find after lowercasing; any other text gives one.
     */
    public enum ButtonNumber {
        one("one"), two("two");
        private final String text;

        ButtonNumber(final String value) {
            this.text = value;
        }


        public static ButtonNumber find(String type) {
            ButtonNumber typ = ButtonNumber.one;
            switch (type.toLowerCase()) {
                case "one":
                    typ = ButtonNumber.one;
                    break;
                case "two":
                    typ = ButtonNumber.two;
                    break;
                default:
                    typ = ButtonNumber.one;
                    break;
            }
            return typ;
        }

        public String toString() {
            return text;
        }
    }

    /**
     * find lowercases its input before matching, e.g. PerDay gives perday; unknown text gives
     * nothing.
     */
    public enum ForceStatus {
        nothing("nothing"), once("once"), perday("perday"), perlogin("perlogin"), fix("fix");
        private final String text;

        ForceStatus(final String value) {
            this.text = value;
        }


        public static ForceStatus find(String type) {
            ForceStatus typ = ForceStatus.nothing;
            switch (type.toLowerCase()) {
                case "nothing":
                    typ = ForceStatus.nothing;
                    break;
                case "once":
                    typ = ForceStatus.once;
                    break;
                case "perday":
                    typ = ForceStatus.perday;
                    break;
                case "perlogin":
                    typ = ForceStatus.perlogin;
                    break;
                case "fix":
                    typ = ForceStatus.fix;
                    break;

                default:
                    typ = ForceStatus.nothing;
                    break;
            }
            return typ;
        }

        public String toString() {
            return text;
        }
    }

    /**
     * The constants are named True and False, but their text is TRUE and FALSE, so toString
     * returns upper case.
     */
    public enum IsActive {
        True("TRUE"), False("FALSE");
        private final String text;

        IsActive(final String value) {
            this.text = value;
        }


        /**
         * Case-insensitive, e.g. true gives True; anything else, such as yes, gives False.
         */
        public static IsActive find(String type) {
            IsActive typ = IsActive.False;
            switch (type.toUpperCase()) {
                case "TRUE":
                    typ = IsActive.True;
                    break;
                case "FALSE":
                    typ = IsActive.False;
                    break;
                default:
                    typ = IsActive.False;
                    break;
            }
            return typ;
        }

        public String toString() {
            return text;
        }
    }

    /**
     * find lowercases before matching, and unknown text gives continueapp rather than closeapp.
     */
    public enum ButtonAction {
        closeapp("closeapp"), continueapp("continueapp"), link("link");
        private final String text;

        ButtonAction(final String value) {
            this.text = value;
        }


        public static ButtonAction find(String type) {

            switch (type.toLowerCase()) {
                case "closeapp":
                    return closeapp;
                case "continueapp":
                    return continueapp;
                case "link":
                    return link;
                default:
                    return continueapp;
            }


        }

        public String toString() {
            return text;
        }
    }

}
