// Stand-in for a renamed Firebase transport internal (EventInternal): the payload of an event.
package transport

open class FeedbackDialogNativeCallback
