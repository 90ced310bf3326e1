// Stand-in for a renamed Media3 internal (PlayerId's LogSessionIdApi31): the platform log session id.
package session;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public final LogSessionId logSessionId;

    public LogSessionHolder(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
