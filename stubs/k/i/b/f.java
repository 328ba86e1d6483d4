// Stand-in for the shrunk static holder k.i.b.f (R8 merged androidx ktx helpers): each member hands on to its real counterpart.
package k.i.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class f {
    private f() {}

    /** createViewModelLazy (by viewModels()); the store producer gives a ViewModelStore. */
    public static <VM extends ViewModel> Lazy<VM> j(Fragment fragment, KClass<VM> viewModelClass,
            final Function0<?> storeProducer, final Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        final Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, () -> {
            Object store = storeProducer.invoke();
            return (ViewModelStore) store;
        }, factoryProducer);
        return new Lazy<VM>() {
            @Override public VM getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }

    /** createViewModelLazy under its real name. */
    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0<?> storeProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return j(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
