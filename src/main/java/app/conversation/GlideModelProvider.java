/*
 * Supplies a value to PhrasesFragment on demand: kind 0 resolves a CategoryAdapter from the
 * fragment's Koin scope, and any other kind returns the fragment itself.
 */
package app.conversation;

import adapter.CategoryAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class GlideModelProvider implements Function0 {
    public final int kind;
    public final PhrasesFragment owner;

    public GlideModelProvider(PhrasesFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                // Koin resolves the CategoryAdapter with no qualifier and no parameters, so the
                // scope's definition decides whether each call gets a shared instance or a new
                // one.
                result = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(CategoryAdapter.class), null, null);
                break;
            default:
                result = this.owner;
                break;
        }

        return result;
    }
}
