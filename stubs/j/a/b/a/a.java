// Stands for androidx.activity's OnBackPressedDispatcherKt (shrunk j.a.b.a.a): a(...) = addCallback$default.
package j.a.b.a;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {}

    /** addCallback(owner, enabled) { onBackPressed }; bit 2 of mask set means enabled takes its default, true. */
    public static OnBackPressedCallback a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled,
            Function1<? super OnBackPressedCallback, Unit> onBackPressed, int mask) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, (mask & 2) != 0 || enabled, onBackPressed);
    }
}
