// Stand-in for com.unity3d.mediation.LevelPlayAdError (LevelPlay (Unity) ad error): not served by any registry; only the members this app calls.
package com.unity3d.mediation

class LevelPlayAdError(val errorCode: Int, val errorMessage: String?) {
    companion object {
        /** LevelPlay's "no fill" code. */
        const val NO_FILL = 509
    }
}
