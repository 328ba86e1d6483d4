// Stand-in for the shrunk static holder m.a.v.a (R8 merged Kotlin stdlib, Splitties and app helpers): each member hands on to its real counterpart.
package m.a.v;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public final class a {
    private a() {}

    /** kotlin.math.roundToInt(Float). */
    public static int R(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** kotlin.collections.toList(Array). */
    public static <T> List<T> i0(T[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    /** The application context (Splitties appCtx), taken from the running process. */
    public static Context w() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Toast from a string resource (Splitties createToast). */
    public static Toast r(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** Toast from a text (Splitties createToast). */
    public static Toast s(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** kotlin.lazy(initializer), as the shrunk Lazy type o.c. */
    public static <T> o.c<T> I(kotlin.jvm.functions.Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new o.c<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }

    /** kotlin.lazy(initializer), under its real name. */
    public static <T> o.c<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) { return I(initializer); }

    /** io.reactivex.plugins.RxJavaPlugins.onError. */
    public static void M(Throwable error) { io.reactivex.plugins.RxJavaPlugins.onError(error); }

    /** Kotlin TODO(reason): always throws NotImplementedError (mask 1 = no reason given). */
    public static void l0(String reason, int mask) {
        throw new kotlin.NotImplementedError("An operation is not implemented" + ((mask & 1) != 0 || reason == null ? "." : ": " + reason));
    }

    /** kotlinx.coroutines CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope a(kotlin.coroutines.CoroutineContext context) {
        final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    /** kotlinx.coroutines Job() (the default-arguments form). */
    public static kotlinx.coroutines.CompletableJob b(kotlinx.coroutines.Job parent, int mask, Object marker) {
        return kotlinx.coroutines.JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    /** kotlinx.coroutines launch (the default-arguments form: empty context, default start). */
    public static kotlinx.coroutines.Job H(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask, Object marker) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void d0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
