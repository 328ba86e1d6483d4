/*
 * Returns the fragment given at construction on every call. This lets it act as the owner producer
 * for ViewModelStoreProvider, so a view model is scoped to that fragment.
 */
package com.altavio.remocle.activity.topic.timezone;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
