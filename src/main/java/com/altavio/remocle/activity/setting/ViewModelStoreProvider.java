package com.altavio.remocle.activity.setting;

import k.q.a0;
import k.q.b0;

import o.p.b.a;
import kotlin.jvm.internal.Intrinsics;
import o.p.c.i_2;

public final class ViewModelStoreProvider extends i_2 implements a<a0> {
    public final a ownerProvider;

    @Override
    public a0 a() {
        // ownerProvider is asked for the owner on every call. Anything returned that is not a b0
        // makes the cast throw ClassCastException.
        a0 store = ((b0) ownerProvider.a()).i();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(a ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
