/*
 * Callbacks for a force-update check: Force calls onResponse and onFail, and passes the listener
 * on to codes.showForceUpdate.
 */
package team.pnx.forceupdate;

import androidx.annotation.Nullable;

public interface ForceListener {
    void onResponse(Response response);

    void onAcceptClicked();

    void onDenyClicked();

    void onFail(@Nullable Throwable error, @Nullable Response response);

    void hasDialog(boolean hasDialog);
}
