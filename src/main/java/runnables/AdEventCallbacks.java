/*
 * Receives notice when an ad is shown and when it is hidden.
 */
package runnables;

import app.chat.MultiTypeProvider;

public interface AdEventCallbacks {
    void onAdShown();
    void onAdHidden();
    MultiTypeProvider EMPTY = new MultiTypeProvider(11);
}
