// Stands for androidx.navigation.NavArgsLazy (shrunk k.t.f): hands on to the real one.
package k.t;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class f<Args extends NavArgs> implements kotlin.Lazy<Args> {
    private final NavArgsLazy<Args> lazy;

    public f(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.lazy = new NavArgsLazy<>(navArgsClass, argumentProducer);
    }

    @Override public Args getValue() { return lazy.getValue(); }
    @Override public boolean isInitialized() { return lazy.isInitialized(); }
}
