/*
 * Holds an error reply from the server. OkhomeGsonTypeAdapter builds it in one of two ways: with
 * code, message, obj and a status, or, for a login_required message, with the message, a logout
 * reason and the status.
 */
package team.pnx.forceupdate;

class ErrorModel {
    public String error_type;
    public String obfuscated_phone_number;
    public String two_factor_identifier;
    public String url_challenge;
    public String tow_factore_username;
    public String checkpoint_url;
    public int logout_reason;
    public String code = "";
    public String message = "";
    public Object obj;
    public String status = "";

    public ErrorModel(String code, String message, Object obj, String error) {
        this.code = code;
        this.message = message;
        this.obj = obj;
        this.status = error;
    }

    /**
     * code keeps its default empty string in this form.
     */
    public ErrorModel(String message, int logout_reason, String error) {
        status = error;
        this.logout_reason = logout_reason;
        this.message = message;

    }

    public ErrorModel() {
    }
}
