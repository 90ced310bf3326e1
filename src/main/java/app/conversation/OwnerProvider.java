/*
 * Returns the TranslationFragment it was built with, whatever the kind: 0, 1, 2 and any other
 * value all yield that same owner.
 */
package app.conversation;

import kotlin.jvm.functions.Function0;

public final class OwnerProvider implements Function0 {
    public final int kind;
    public final TranslationFragment owner;

    public OwnerProvider(TranslationFragment owner, int kind) {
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
            case 2:
                result = (Object)this.owner;
                break;
            default:
                result = (Object)this.owner;
                break;
        }

        return result;
    }
}
