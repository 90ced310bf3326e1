// Stand-in for com.smaato.sdk.core.remoteconfig.publisher.Param (Smaato remote-config parameter): not served by any registry; only the members this app calls.
package com.smaato.sdk.core.remoteconfig.publisher

open class Param(@JvmField val name: String?)
