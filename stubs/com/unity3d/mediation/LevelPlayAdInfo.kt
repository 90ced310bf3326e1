// Stand-in for com.unity3d.mediation.LevelPlayAdInfo (LevelPlay (Unity) ad info): not served by any registry; only the members this app calls.
package com.unity3d.mediation

open class LevelPlayAdInfo
