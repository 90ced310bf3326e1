// Stand-in for com.unity3d.ironsourceads.InitListener (Unity/IronSource ads init listener): not served by any registry; only the members this app calls.
package com.unity3d.ironsourceads

interface InitListener
