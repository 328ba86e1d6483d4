// Plain stand-in for Hilt's ViewModelComponentBuilder (hilt-android, not served): handed to the view-model factory factory.
package dagger.hilt.android.internal.builders;

public interface ViewModelComponentBuilder {}
