/*
 * Returns the DictionaryFragment it was built with, for kind 0, kind 1 and any other kind alike.
 * kind never changes the result.
 */
package app.conversation;

import kotlin.jvm.functions.Function0;

public final class OwnerGetter implements Function0 {
    public final int kind;
    public final DictionaryFragment owner;

    public OwnerGetter(DictionaryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = (Object)this.owner;
                break;
            case 1:
                result = (Object)this.owner;
                break;
            default:
                result = (Object)this.owner;
                break;
        }

        return result;
    }
}
