/*
 * Drops rows whose item status equals "HIDDEN", through MenuAdapter.isVisible; create returns one
 * shared stateless instance.
 */
package com.ellenia.direto.adapters;

import rx.functions.Func1;

final class MenuAdapter$$Lambda$5 implements Func1 {
    private static final MenuAdapter$$Lambda$5 instance = new MenuAdapter$$Lambda$5();

    private MenuAdapter$$Lambda$5() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return MenuAdapter.isVisible((MenuAdapter.AdapterItem) obj);
    }
}
