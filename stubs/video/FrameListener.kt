// Stand-in for a renamed Media3 internal: told when video frames are shown or dropped.
package video

interface FrameListener {
  fun onAdShown()
  fun onAdHidden()
}
