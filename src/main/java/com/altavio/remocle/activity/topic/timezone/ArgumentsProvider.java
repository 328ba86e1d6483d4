/*
 * Supplies a fragment's arguments bundle on demand, for lazy readers such as NavArgsLazy. It reads
 * the bundle when called rather than when built, and throws IllegalStateException naming the
 * fragment if the fragment has no arguments.
 */
package com.altavio.remocle.activity.topic.timezone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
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
