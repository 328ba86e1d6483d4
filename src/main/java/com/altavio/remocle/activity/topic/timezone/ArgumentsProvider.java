package com.altavio.remocle.activity.topic.timezone;

import android.os.Bundle;

import k.m.b.Fragment;

import o.p.b.Function0;
import o.p.c.Lambda;

/**
 * Supplies the fragment's argument bundle to navigation args. It throws IllegalStateException when
 * the fragment was created without arguments.
 */
public final class ArgumentsProvider extends Lambda implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.mArguments;
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
