/*
 * Resolves a ViewModelStore lazily. Each invoke asks ownerProducer for an object, casts it to
 * ViewModelStoreOwner and returns its store; a result that is not an owner fails with
 * ClassCastException.
 */
package com.altavio.remocle.activity.topic.edit;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final Function0 ownerProducer;

  public ViewModelStoreProvider(Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public ViewModelStore invoke() {
    return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
  }
}
