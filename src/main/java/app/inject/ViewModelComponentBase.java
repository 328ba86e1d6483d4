/*
 * Abstract type exposing Hilt's view-model factories entry point; ViewModelFactoryImpl extends it.
 */
package app.inject;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase
    implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
