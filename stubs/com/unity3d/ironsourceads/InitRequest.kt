// Stand-in for com.unity3d.ironsourceads.InitRequest (Unity/IronSource ads init request): not served by any registry; only the members this app calls.
package com.unity3d.ironsourceads

open class InitRequest
