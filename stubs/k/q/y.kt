// Stands for androidx.lifecycle.ViewModelLazy (shrunk k.q.y): hands on to the real one.
package k.q

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class y<VM : ViewModel>(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> by ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
