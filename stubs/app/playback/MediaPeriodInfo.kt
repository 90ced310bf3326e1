// Stand-in for a renamed Media3 internal (androidx.media3.exoplayer.MediaPeriodInfo).
package app.playback

class MediaPeriodInfo
