// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config, not served by
// any registry): the keys a realtime update changed.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
