package com.altavio.remocle.activity.topic.edit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
  public final Fragment fragment;

  public FragmentArgumentsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  /**
   * Returns the fragment's arguments bundle. A null bundle throws IllegalStateException naming the fragment
   * instead of returning null.
   */
  @Override
  public Bundle invoke() {
    Bundle bundle = this.fragment.getArguments();
    if (bundle != null) {
      return bundle;
    }
    throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this.fragment).append(" has null arguments").toString());
  }
}
