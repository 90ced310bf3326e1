// Stand-in for com.unity3d.mediation.LevelPlayInitListener (LevelPlay (Unity) init listener): not served by any registry; only the members this app calls.
package com.unity3d.mediation

interface LevelPlayInitListener
