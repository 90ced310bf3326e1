// Stand-in for com.mbridge.msdk.out.MBridgeSDKFactory (Mintegral SDK factory): not served by any registry; only the members this app calls.
package com.mbridge.msdk.out

object MBridgeSDKFactory {
    private val sdk = MBridgeSDK()

    @JvmStatic
    fun getMBridgeSDK(): MBridgeSDK = sdk
}
