/*
 * Identifies a codec by name plus secure and tunneled flags, so it can be used as a map or set
 * key. Keys are equal only when all three parts match.
 */
package codec;

import android.text.TextUtils;

public final class CodecKey
{
    public final String name;
    public final boolean secure;
    public final boolean tunneled;

    public CodecKey(String name, boolean secure, boolean tunneled) {
        this.name = name;
        this.secure = secure;
        this.tunneled = tunneled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check is used rather than instanceof. The class is final, so the two
        // behave the same here.
        if (obj == null || obj.getClass() != CodecKey.class) {
            return false;
        }
        CodecKey codecKey = (CodecKey) obj;
        // TextUtils.equals treats two null names as equal, so keys with a null name can still
        // match.
        return TextUtils.equals(this.name, codecKey.name) && this.secure == codecKey.secure && this.tunneled == codecKey.tunneled;
    }

    @Override
    public final int hashCode() {
        // The flags add 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
        // so keys that differ only in a flag hash differently.
        return (net.pubnative.lite.sdk.banner.presenter.a_2.d(31, 31, this.name) + (this.secure ? 1231 : 1237)) * 31 + (this.tunneled ? 1231 : 1237);
    }
}
