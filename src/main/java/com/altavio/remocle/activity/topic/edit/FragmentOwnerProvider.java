/*
 * Returns the fragment it was built with, serving as the owner producer that
 * ViewModelStoreProvider asks for a store owner.
 */
package com.altavio.remocle.activity.topic.edit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
  public final Fragment fragment;

  public FragmentOwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Fragment invoke() {
    return this.fragment;
  }
}
