/*
 * Continuation for the suspending TopicsClient.requestTopics. When resumed, it records the result,
 * sets the top bit of state, and calls requestTopics again with itself.
 */
package topics2;

import kotlin.coroutines.Continuation;

public final class TopicContinuation extends we.c_2
{
    public TopicsClient cachedOwner;
    public Object result;
    public int state;
    public final TopicsClient owner;

    public TopicContinuation(TopicsClient owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit, so state turns negative while its lower
        // bits are kept.
        this.state |= Integer.MIN_VALUE;
        // The second argument is passed as null. Only the owner and this continuation go back in.
        return TopicsClient.requestTopics(this.owner, null, this);
    }
}
