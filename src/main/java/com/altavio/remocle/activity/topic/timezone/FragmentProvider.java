package com.altavio.remocle.activity.topic.timezone;

import k.m.b.Fragment;

import o.p.b.Function0;
import o.p.c.Lambda;

/**
 * Returns the same fragment on every call; it serves as the view-model store owner.
 */
public final class FragmentProvider extends Lambda implements Function0<Fragment> {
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
