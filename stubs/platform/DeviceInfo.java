// Stand-in for a renamed Media3 internal (Util.SDK_INT): the device's API level.
package platform;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
