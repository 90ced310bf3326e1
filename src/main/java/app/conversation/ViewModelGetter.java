/*
 * Supplies a value to ConversationFragment on demand: kind 0 resolves a MessageAdapter from the
 * fragment's Koin scope, and kinds 1, 2, 3 and any other value return the fragment itself.
 */
package app.conversation;

import adapter.MessageAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelGetter implements Function0 {
    public final int kind;
    public final ConversationFragment owner;

    public ViewModelGetter(ConversationFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // Koin looks up the MessageAdapter with no qualifier and no parameters. Whether
                // each call gets a new adapter depends on how the scope defines it.
                result = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(MessageAdapter.class), null, null);
                break;
            case 1:
                result = (Object)this.owner;
                break;
            case 2:
                result = (Object)this.owner;
                break;
            case 3:
                result = (Object)this.owner;
                break;
            default:
                result = (Object)this.owner;
                break;
        }

        return result;
    }
}
