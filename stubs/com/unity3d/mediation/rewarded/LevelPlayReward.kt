// Stand-in for com.unity3d.mediation.rewarded.LevelPlayReward (LevelPlay (Unity) reward): not served by any registry; only the members this app calls.
package com.unity3d.mediation.rewarded

class LevelPlayReward(val name: String, val amount: Int)
