// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (Firebase Remote
// Config, not served by any registry).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigException(message: String) : Exception(message)
