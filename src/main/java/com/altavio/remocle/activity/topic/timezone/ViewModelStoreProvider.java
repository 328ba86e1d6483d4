package com.altavio.remocle.activity.topic.timezone;

import k.q.ViewModelStore;
import k.q.ViewModelStoreOwner;

import o.p.b.Function0;
import o.p.c.Intrinsics;
import o.p.c.Lambda;

/**
 * Asks ownerProducer for its owner on every call and returns that owner's store. The owner must
 * implement ViewModelStoreOwner, or the cast fails.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    public final Function0 ownerProducer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
