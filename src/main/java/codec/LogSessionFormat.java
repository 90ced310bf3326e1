/*
 * Copies a player session's log session id into a media format under the key "log-session-id",
 * unless the id is the platform's "none" value.
 */
package codec;

import android.media.metrics.LogSessionId;

import session.LogSessionHolder;
import session.PlayerSession;

public abstract class LogSessionFormat
{
    public static void setLogSessionId(AppOpenAdGate appOpenAdGate, PlayerSession playerSession) {
        LogSessionHolder logSessionHolder = playerSession.logSession;
        // getClass() makes a missing log session holder fail with NullPointerException before the
        // id is read.
        logSessionHolder.getClass();
        LogSessionId logSessionId = logSessionHolder.logSessionId;
        // The "none" id leaves the format untouched, so no key is written at all.
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        appOpenAdGate.mediaFormat.setString("log-session-id", logSessionId.getStringId());
    }
}
