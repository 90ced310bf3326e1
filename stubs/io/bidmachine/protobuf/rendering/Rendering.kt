// Stand-in for io.bidmachine.protobuf.rendering.Rendering (BidMachine protobuf message): not served by any registry; only the members this app calls.
package io.bidmachine.protobuf.rendering

class Rendering {
    class Phase {
        class Event {
            class EventName
            class Task {
                class TaskName
            }
        }

        class ViewComponent {
            class ViewComponentType
        }
    }
}
