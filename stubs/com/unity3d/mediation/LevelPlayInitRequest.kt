// Stand-in for com.unity3d.mediation.LevelPlayInitRequest (LevelPlay (Unity) init request): not served by any registry; only the members this app calls.
package com.unity3d.mediation

open class LevelPlayInitRequest
