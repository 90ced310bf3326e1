// Stand-in for a renamed Media3 internal (DeviceInfo): the playback device's description.
package player

open class DeviceInfoChange
