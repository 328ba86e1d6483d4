package com.altavio.remocle.activity.setting;

import k.q.a0;
import k.q.b0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<a0> implements Function0<a0> {
    public final Function0 ownerProvider;

    @Override
    public a0 invoke() {
        // ownerProvider is asked for the owner on every call. Anything returned that is not a b0
        // makes the cast throw ClassCastException.
        a0 store = ((b0) ownerProvider.invoke()).i();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
